/*
 * Inflates the video screen, builds the path of the chosen hidden video from the intent's name
 * list and position, and starts playback with a media controller anchored to the video view.
 */
package smart.calculator_test.gallerylock.calculator.vault.getallVideos;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.widget.MediaController;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import smart.calculator_test.gallerylock.calculator.vault.databinding.ActivityVideoPlayBinding;

/**
 * Plays one hidden video, picked by name from the list passed in; the names are bare, in
 * hidden/file/pics.
 */
public class Mp4Player extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityVideoPlayBinding binding = ActivityVideoPlayBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Intent intent = getIntent();
        // The caller must put "imagesList" in the intent; "position" falls back to 0, the first
        // name in the list.
        ArrayList<String> videos = intent.getStringArrayListExtra("imagesList");
        binding.VideoView.setVideoPath(Environment.getExternalStorageDirectory().getAbsolutePath()
                + "/.sms/amp/ajk/new/system/cs/lms/obbb/file/pics/" + videos.get(intent.getIntExtra("position", 0)));
        // The controller gives play, pause and seek controls, drawn against the view it is
        // anchored to.
        MediaController mediaController = new MediaController(this);
        mediaController.setAnchorView(binding.VideoView);
        binding.VideoView.setMediaController(mediaController);
        // A start requested before the file is prepared is remembered by VideoView, and playback
        // begins once preparation ends.
        binding.VideoView.start();
    }
}

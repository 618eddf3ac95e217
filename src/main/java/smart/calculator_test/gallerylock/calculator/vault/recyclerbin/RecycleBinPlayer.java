/*
 * Plays one video from the recycle bin. The caller's name list and position pick a file name,
 * which is appended to a recyclerbin folder under the external storage root and handed to a
 * VideoView with a MediaController.
 */
package smart.calculator_test.gallerylock.calculator.vault.recyclerbin;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import smart.calculator_test.gallerylock.calculator.vault.R;

public class RecycleBinPlayer extends AppCompatActivity {

    public ArrayList<String> images;

    public int position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_play);
        Intent intent = getIntent();
        ImageView imagee=(ImageView)findViewById(R.id.imagee);


        if (intent != null) {
            images = intent.getExtras().getStringArrayList("imagesList");
            // Position defaults to 0 when the extra is missing.
            position = intent.getExtras().getInt("position", 0);
        }

        VideoView video_player_view = (VideoView) this
                .findViewById(R.id.VideoView);

        // The name at position is joined to the folder, so with the list a.mp4, b.mp4 and position
        // 1 the path ends in /recyclerbin/b.mp4.
        String VideoURL=Environment.getExternalStorageDirectory().getAbsolutePath()+"/.sms/amp/ajk/new/system/cs/lms/obbb/recyclerbin/"+images.get(position);


        video_player_view.setVideoPath(VideoURL);

        MediaController mediaController = new MediaController(this);

        // Anchoring places the playback controls over the video view.
        mediaController.setAnchorView(video_player_view);
        video_player_view.setMediaController(mediaController);
        video_player_view.start();
    }






}

package smart.calculator_test.gallerylock.calculator.vault.activities;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageButton;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.util.ArrayList;

import smart.calculator_test.gallerylock.calculator.vault.R;

public class Mp3PlayerActivity extends AppCompatActivity {
    public int position;
    MediaPlayer mp;
    public ArrayList<String> filePath;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mp3_player);
        // The return value is discarded. The track name comes from the static field
        // MusicActivity.selectedFileName instead.
        getIntent();
        mp = new MediaPlayer();
        Toast.makeText(Mp3PlayerActivity.this, ""+MusicActivity.selectedFileName, Toast.LENGTH_SHORT).show();
        ImageButton playbtn=(ImageButton) findViewById(R.id.play);
        playbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // setDataSource is valid only while the player is idle, so the player is reset
                    // first; a tap after a pause or during playback starts the track again.
                    mp.reset();
                    mp.setDataSource(Environment.getExternalStorageDirectory().getAbsolutePath()+"/.sms/amp/ajk/new/system/cs/lms/obbb/file/pics/audio"+ File.separator+MusicActivity.selectedFileName);
                    mp.prepare();
                    mp.start();
                }    catch(Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public void pause(View view) {
        if(mp != null){
            mp.pause();
        }
    }

    public void stop(View view) {
        stopPlayer();
    }

    /**
     * Releasing and then recreating the player returns it to the idle state, so play can set a
     * data source again. It does not reset the player to null.
     */
    private void stopPlayer() {
        if(mp != null){
            mp.release();
            mp = new MediaPlayer();
        }
    }
    @Override
    protected void onStop() {
        super.onStop();
        // Releases playback resources when the screen is no longer visible. A fresh idle player
        // remains for a later play tap, and is released when the screen is destroyed.
        stopPlayer();
    }

    @Override
    protected void onDestroy() {
        mp.release();
        super.onDestroy();
    }
}

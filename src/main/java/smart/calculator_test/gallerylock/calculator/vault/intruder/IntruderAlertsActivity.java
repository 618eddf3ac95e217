/*
 * Reads the selfie setting from SelfieSharedPreference, mirrors it in the toggle image and
 * caption, and flips it between 1 and 0 on each tap. Both gallery buttons replace the content view
 * with a four-column grid of the files in "Intruder Pictures" on external storage. A tap on a
 * picture opens IntruderImageDisplayActivity with the name list and the tapped position. A native
 * ad is requested at creation, and its area is hidden when there is no connection or loading
 * fails.
 */
package smart.calculator_test.gallerylock.calculator.vault.intruder;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import smart.calculator_test.gallerylock.calculator.vault.R;
import smart.calculator_test.gallerylock.calculator.vault.activities.IntruderImageDisplayActivity;
import smart.calculator_test.gallerylock.calculator.vault.adapters.OnlyImagesAdapter;
import smart.calculator_test.gallerylock.calculator.vault.databinding.ActivitySelfiePicturesBinding;
import smart.calculator_test.gallerylock.calculator.vault.databinding.MainRecyclerviewBinding;
import smart.calculator_test.gallerylock.calculator.vault.getallimages.MainRecyclerViewer;
import smart.calculator_test.gallerylock.calculator.vault.interfaces.NativeAdListener;
import smart.calculator_test.gallerylock.calculator.vault.utils.AdmobUtils;
import smart.calculator_test.gallerylock.calculator.vault.utils.AppUtils;

/**
 * Turns intruder selfies on and off; the gallery of the pictures the lock screen took replaces
 * this screen's content.
 */
public class IntruderAlertsActivity extends AppCompatActivity {
    /** SelfieSharedPreference key: 1 (also when missing) takes a selfie on a wrong PIN, 0 not. */
    public static final String SELFIE = "intruder_selfie";

    /**
     * Holds the switch screen's views; after showGallery swaps the content view, the ad callbacks
     * still write to these views.
     */
    ActivitySelfiePicturesBinding binding;
    SelfieSharedPreference selfie;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySelfiePicturesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        selfie = new SelfieSharedPreference(this);
        showSwitch();
        loadNativeAd();

        binding.turnon.setOnClickListener(v -> {
            // Any stored value other than 1 counts as off, so a tap on such a value writes 1.
            selfie.setint(SELFIE, selfie.getInt(SELFIE) == 1 ? 0 : 1);
            showSwitch();
        });
        binding.intruderGallery.setOnClickListener(v -> showGallery());
        binding.sharefiles.setOnClickListener(v -> showGallery());
    }

    private void showSwitch() {
        boolean on = selfie.getInt(SELFIE) == 1;
        // Image and caption both come from the one stored value, so they always agree.
        binding.turnon.setImageResource(on ? R.drawable.shape_done : R.drawable.shape_off);
        binding.mytext.setText(on ? "Intruder selfie is on" : "Intruder selfie is off");
    }

    private void showGallery() {
        MainRecyclerviewBinding gallery = MainRecyclerviewBinding.inflate(getLayoutInflater());
        // The grid replaces the switch screen within this same activity rather than starting a new
        // one.
        setContentView(gallery.getRoot());
        // Sharing is not offered on this grid.
        gallery.imagesShare.setVisibility(View.GONE);
        String folder = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Intruder Pictures";
        // Making the folder first means the listing below reads an existing directory, which gives
        // an empty array when it holds no files.
        new File(folder).mkdirs();
        // Only bare file names are kept; the adapter gets the folder separately to join with them.
        ArrayList<String> names = new ArrayList<>(Arrays.asList(new File(folder).list()));
        // The message shows only when the folder has no files.
        gallery.tvMsg.setVisibility(names.isEmpty() ? View.VISIBLE : View.GONE);
        gallery.imageShow.setLayoutManager(new GridLayoutManager(this, 4));
        gallery.imageShow.setAdapter(new OnlyImagesAdapter(names, folder));
        gallery.imageShow.addOnItemTouchListener(new MainRecyclerViewer(this, gallery.imageShow, new MainRecyclerViewer.ClickListener() {
            @Override
            public void onClick(View view, int position) {
                Intent intent = new Intent(IntruderAlertsActivity.this, IntruderImageDisplayActivity.class);
                // The same list the adapter shows is sent, so a grid position indexes the matching
                // name.
                intent.putExtra("imagesList", names);
                intent.putExtra("position", position);
                startActivity(intent);
            }

            // Long presses do nothing on this grid.
            @Override
            public void onLongClick(View view, int position) {
            }
        }));
    }

    /** As in Settings: without a connection or an ad, the whole ad area is hidden. */
    private void loadNativeAd() {
        // With no connection, no ad request is made at all.
        if (AppUtils.INSTANCE.isInternetConnected(this)) {
            AdmobUtils.Companion.loadNativeAd(this, binding.adContainer, getString(R.string.native_ad), new NativeAdListener() {
                @Override
                public void nativeAdLoaded() {
                    // Only the shimmer placeholder goes away; the filled ad container stays
                    // visible.
                    binding.loadingLayout.shimmerContainerNative.setVisibility(View.GONE);
                }

                @Override
                public void adLoadingFailed() {
                    binding.nativeLayout.setVisibility(View.GONE);
                }
            });
        } else {
            binding.nativeLayout.setVisibility(View.GONE);
        }
    }
}

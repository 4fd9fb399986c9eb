/*
 * Plays one video whose address arrives in the "url" extra, shows the "name" and "description"
 * extras as text, and loads a child-directed banner ad. Playback waits for a tap on the play
 * image, which hides the image, shows the VideoView and spinner, attaches a
 * FullScreenMediaController and sets the path. When the player is prepared, it seeks to
 * video_position and then starts or pauses. The controller's full-screen callback sends the URL
 * and current position to VideoActivity and requests an interstitial that shows itself once
 * loaded.
 */
package com.caltavio.anbiyaa.kids;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class CartoonDetails extends AppCompatActivity implements FullScreenVideoCallBack {

    @BindView(R.id.iv_banner)
    ImageView ivBanner;
    FullScreenMediaController mediaControls;
    TextView videoName, videoStorie;
    private Unbinder unbinder;
    @BindView(R.id.iv_play_video)
     ImageView ivPlayVideo;
    @BindView(R.id.video_view)
    VideoView videoView;
    @BindView(R.id.progressBar1)
    ProgressBar progressBar1;
    @BindView(R.id.fl_start_crunch)
    FrameLayout flStartCrunch;

    /**
     * Static, so one value is shared by every CartoonDetails instance; each onCreate overwrites it
     * with its own "url" extra.
     */
    private static String VIDEO_URL;
    /**
     * Read when the player is prepared: 0 means start playing, and any other value seeks there and
     * stays paused.
     */
    int video_position;

    private AdView mAdView;
    InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cartoon_details);
        ButterKnife.bind(this);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        loadBannerAd();
        videoName = findViewById(R.id.videoname);
        videoStorie = findViewById(R.id.videosorie);

        // CoverAdapter and EpisodAdapter both put this extra; a missing extra gives null.
        VIDEO_URL = getIntent().getStringExtra("url");


        videoName.setText(getIntent().getStringExtra("name"));
        // EpisodAdapter sends no "description" extra, so getStringExtra returns null and the
        // TextView shows empty text.
        videoStorie.setText(getIntent().getStringExtra("description"));

        // btn to play video
        ivPlayVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // hide view and show loading
                ivPlayVideo.setVisibility(View.GONE);
                videoView.setVisibility(View.VISIBLE);
                progressBar1.setVisibility(View.VISIBLE);
                try {
                    //set the media controller in the VideoView
                    if (mediaControls == null) {
                        // Created on the first tap only, then reused by later taps. The activity
                        // is passed as the FullScreenVideoCallBack it calls.
                        mediaControls = new FullScreenMediaController(CartoonDetails.this, false, CartoonDetails.this);
                    }
                    videoView.setMediaController(mediaControls);
                    //set the path of the video to be played
                    videoView.setVideoPath(VIDEO_URL);

                } catch (Exception e) {
                    Log.e("Error", e.getMessage());
                    e.printStackTrace();
                }

                videoView.requestFocus();
                //we also set an setOnPreparedListener in order to know when the video
                //file is ready for playback
                videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mediaPlayer) {
                        // hide loading view
                        progressBar1.setVisibility(View.GONE);
                        // Example: with video_position 0, seekTo(0) then start() plays from the
                        // beginning; with 5000, it seeks to 5 s and pauses.
                        videoView.seekTo(video_position);
                        if (video_position == 0) {
                            videoView.start();
                        } else {
                            videoView.pause();
                        }
                    }
                });
            }
        });
    }

    @Override
    public void navigateToFullScreenVideoScreen() {
        Intent intent = new Intent(CartoonDetails.this, VideoActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("video_url", VIDEO_URL);
        bundle.putInt("video_position", videoView.getCurrentPosition());
        intent.putExtras(bundle);
        loadFullScreenAd();
        startActivity(intent);
    }

    /**
     * The banner uses the adView already in the layout and tags its request as family-designed and
     * child-directed.
     */
    private void loadBannerAd() {
        mAdView = findViewById(R.id.adView);
        Bundle extras = new Bundle();
        extras.putBoolean("is_designed_for_families", true);
        AdRequest adRequest = new AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                .tagForChildDirectedTreatment(true)
                .build();
        // Start loading the ad in the background.
        mAdView.loadAd(adRequest);

    }

    private void loadFullScreenAd() {


        // Each full-screen request builds a new InterstitialAd, replacing the previous reference
        // in mInterstitialAd.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));

        Bundle extras = new Bundle();
        // Tagged for families and child-directed treatment, like the banner.
        extras.putBoolean("is_designed_for_families", true);
        AdRequest adRequest = new AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                .tagForChildDirectedTreatment(true)
                .build();
        mInterstitialAd.loadAd(adRequest);
        // When loading finishes, showInterstitial displays the ad.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                showInterstitial();
            }
        });

        // Counted on every request, whether or not the ad later loads.
        Config.CLICKS++;
    }

    private void showInterstitial() {
        // isLoaded guards against showing an ad that is not ready.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();

        }
    }
}

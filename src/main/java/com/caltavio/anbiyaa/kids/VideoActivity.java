/*
 * Plays the "video_url" extra full screen, starting from the "video_position" extra. It wires a
 * FullScreenMediaController in full-screen mode to the view and waits until the player is prepared
 * before it seeks and starts.
 */
package com.caltavio.anbiyaa.kids;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.VideoView;

/**
 * Full-screen playback of the "video_url" extra from the "video_position" extra (milliseconds), as
 * CartoonDetails sends them.
 */
public class VideoActivity extends AppCompatActivity {

    VideoView videoView;
    FullScreenMediaController mediaController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video);
        // A missing extra gives 0, so playback then starts at the beginning; the value is final so
        // the listener below can read it.
        final int position = getIntent().getIntExtra("video_position", 0);
        videoView = findViewById(R.id.video_view);
        // The callback can be null here because a full-screen controller's button only finishes
        // this activity and never calls it.
        mediaController = new FullScreenMediaController(this, true, null);
        videoView.setMediaController(mediaController);
        videoView.setVideoPath(getIntent().getStringExtra("video_url"));
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                // CartoonDetailsTest sends 42000 and expects the current position to be 42000
                // after preparation.
                videoView.seekTo(position);
                videoView.start();
            }
        });
    }
}

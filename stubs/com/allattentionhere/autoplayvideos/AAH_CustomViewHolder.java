// Small working replacement for a part of the autoplay-videos library
// (com.allattentionhere.autoplayvideos, not served by any registry here), written for this app from
// its callers: a list row whose VideoView plays the row's video when AAH_CustomRecyclerView says so.
package com.allattentionhere.autoplayvideos;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.VideoView;

public class AAH_CustomViewHolder extends RecyclerView.ViewHolder {

    private final VideoView videoView;
    private String videoUrl;
    /** The path the video view was given: the saved file or the url; null while stopped. */
    private String source;

    public AAH_CustomViewHolder(View itemView, VideoView videoView) {
        super(itemView);
        this.videoView = videoView;
    }

    /** Hands the row's video to the recycler view; a row bound anew stops what it played before. */
    public void setVideoUrl(String videoUrl) {
        stop();
        this.videoUrl = videoUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    void play(String path) {
        if (!path.equals(source)) {
            source = path;
            videoView.setVideoPath(path);
        }
        if (!videoView.isPlaying()) {
            videoView.start();
        }
    }

    void pause() {
        if (source != null) {
            videoView.pause();
        }
    }

    void stop() {
        if (source != null) {
            videoView.stopPlayback();
            source = null;
        }
    }
}

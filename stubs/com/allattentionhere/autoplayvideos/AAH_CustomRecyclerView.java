// Small working replacement for the autoplay-videos library's recycler view
// (com.allattentionhere.autoplayvideos, not served by any registry here), written for this app from
// its callers. After each layout and scroll it plays the video of the first row (or, unless
// setPlayOnlyFirstVideo(true), of every row) that is at least setVisiblePercent visible and pauses
// the others; preDownload saves videos into setDownloadPath off the main thread, and a row plays its
// saved file when there is one.
package com.allattentionhere.autoplayvideos;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class AAH_CustomRecyclerView extends RecyclerView {

    private static final String TAG = "AAH_CustomRecyclerView";

    private Activity activity;
    private boolean playOnlyFirstVideo;
    private boolean checkForMp4;
    private boolean downloadVideos;
    private String downloadPath;
    private float visiblePercent = 100f;

    public AAH_CustomRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setRecyclerListener(new RecyclerListener() {
            @Override
            public void onViewRecycled(ViewHolder holder) {
                if (holder instanceof AAH_CustomViewHolder) {
                    ((AAH_CustomViewHolder) holder).stop();
                }
            }
        });
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setPlayOnlyFirstVideo(boolean playOnlyFirstVideo) {
        this.playOnlyFirstVideo = playOnlyFirstVideo;
    }

    /** With true, only urls that end in .mp4 are played. */
    public void setCheckForMp4(boolean checkForMp4) {
        this.checkForMp4 = checkForMp4;
    }

    public void setDownloadPath(String downloadPath) {
        this.downloadPath = downloadPath;
    }

    public void setDownloadVideos(boolean downloadVideos) {
        this.downloadVideos = downloadVideos;
    }

    public void setVisiblePercent(float visiblePercent) {
        this.visiblePercent = visiblePercent;
    }

    /**
     * Saves each url that is not saved yet, one after the other on a background thread, then asks
     * the activity's UI thread to choose the playing rows again so that they take the saved file.
     */
    public void preDownload(List<String> urls) {
        if (!downloadVideos) {
            return;
        }
        final List<String> pending = new ArrayList<>(urls);
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                for (String url : pending) {
                    File file = savedFile(url);
                    if (file.exists()) {
                        continue;
                    }
                    try {
                        download(url, file);
                    } catch (IOException e) {
                        Log.w(TAG, "could not download " + url, e);
                        continue;
                    }
                    if (activity != null) {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                playVisibleVideos();
                            }
                        });
                    }
                }
            }
        }, "AAH-download");
        thread.setDaemon(true);
        thread.start();
    }

    /** Stops every row's video, for instance when the screen is left. */
    public void stopVideos() {
        for (int i = 0; i < getChildCount(); i++) {
            ViewHolder holder = getChildViewHolder(getChildAt(i));
            if (holder instanceof AAH_CustomViewHolder) {
                ((AAH_CustomViewHolder) holder).stop();
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        playVisibleVideos();
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        playVisibleVideos();
    }

    private void playVisibleVideos() {
        boolean played = false;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            ViewHolder holder = getChildViewHolder(child);
            if (!(holder instanceof AAH_CustomViewHolder)) {
                continue;
            }
            AAH_CustomViewHolder row = (AAH_CustomViewHolder) holder;
            String url = row.getVideoUrl();
            boolean play = !(playOnlyFirstVideo && played)
                    && url != null && (!checkForMp4 || url.toLowerCase().endsWith(".mp4"))
                    && visiblePercent(child) >= visiblePercent;
            if (play) {
                row.play(source(url));
                played = true;
            } else {
                row.pause();
            }
        }
    }

    /** The share of the row's height, in percent, that lies inside this view. */
    private float visiblePercent(View child) {
        if (child.getHeight() == 0) {
            return 0;
        }
        int visible = Math.min(child.getBottom(), getHeight()) - Math.max(child.getTop(), 0);
        return Math.max(visible, 0) * 100f / child.getHeight();
    }

    private String source(String url) {
        if (downloadVideos && downloadPath != null) {
            File file = savedFile(url);
            if (file.exists()) {
                return file.getPath();
            }
        }
        return url;
    }

    private File savedFile(String url) {
        return new File(downloadPath, Uri.decode(url.substring(url.lastIndexOf('/') + 1)));
    }

    /** Writes to a side file first, so that a broken download is never taken for a saved video. */
    private static void download(String url, File file) throws IOException {
        File part = new File(file.getPath() + ".part");
        file.getParentFile().mkdirs();
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(15000);
        try (InputStream in = connection.getInputStream();
             OutputStream out = new FileOutputStream(part)) {
            byte[] buffer = new byte[8192];
            int count;
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
        } finally {
            connection.disconnect();
        }
        if (!part.renameTo(file)) {
            part.delete();
            throw new IOException("could not save " + file);
        }
    }
}

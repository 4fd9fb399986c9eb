/*
 * Drives CartoonDetails under Robolectric. openAndPlay starts it with "name", "description" and
 * "url" extras and taps the play icon. One test then checks the labels, the progress bar and
 * playback once prepared, and the other follows the full-screen button into VideoActivity and back
 * out. Prepared events are fired by hand through ShadowVideoView's stored listener, so each test
 * chooses when playback begins.
 */
package com.caltavio.anbiyaa.kids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowVideoView;

@RunWith(RobolectricTestRunner.class)
public class CartoonDetailsTest {

    /**
     * This url is sent as the extra and then expected as the video path in both activities.
     */
    private static final String URL = "http://media.example/cartoonar/nouh/3.mp4";

    private CartoonDetails openAndPlay() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CartoonDetails.class)
                .putExtra("name", "الحلقة الثالثة").putExtra("description", "السفينة").putExtra("url", URL);
        CartoonDetails activity = Robolectric.buildActivity(CartoonDetails.class, intent).setup().get();
        // Both tests start from the state right after the play tap.
        activity.ivPlayVideo.performClick();
        return activity;
    }

    @Test
    public void playShowsProgressThenStartsTheUrlOncePrepared() {
        CartoonDetails activity = openAndPlay();
        assertEquals("الحلقة الثالثة", ((TextView) activity.findViewById(R.id.videoname)).getText().toString());
        assertEquals("السفينة", ((TextView) activity.findViewById(R.id.videosorie)).getText().toString());
        // Right after the tap the play icon is hidden and the progress bar shows, until the video
        // is prepared.
        assertEquals(View.GONE, activity.ivPlayVideo.getVisibility());
        assertEquals(View.VISIBLE, activity.progressBar1.getVisibility());
        ShadowVideoView video = shadowOf(activity.videoView);
        assertEquals(URL, video.getVideoPath());

        // The listener receives null, so it must not use its MediaPlayer argument.
        video.getOnPreparedListener().onPrepared(null);

        assertEquals(View.GONE, activity.progressBar1.getVisibility());
        assertTrue(activity.videoView.isPlaying());
    }

    @Test
    public void fullScreenButtonOpensVideoActivityWhichPlaysFromThePositionAndLeaves() {
        CartoonDetails activity = openAndPlay();
        // CLICKS is static and shared by every test in the run, so the test compares it with this
        // baseline instead of a fixed number.
        int clicks = Config.CLICKS;

        activity.mediaControls.fullScreenButton.performClick();

        assertEquals(clicks + 1, Config.CLICKS);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(URL, started.getStringExtra("video_url"));
        // A default of -1 makes a missing extra fail, instead of passing as position 0.
        assertEquals(0, started.getIntExtra("video_position", -1));

        // The position is overwritten with a value other than 0, so the test shows that
        // VideoActivity seeks rather than starting from the beginning.
        started.putExtra("video_position", 42000);
        VideoActivity full = Robolectric.buildActivity(VideoActivity.class, started).setup().get();
        ShadowVideoView video = shadowOf(full.videoView);
        assertEquals(URL, video.getVideoPath());
        video.getOnPreparedListener().onPrepared(null);
        assertEquals(42000, full.videoView.getCurrentPosition());
        assertTrue(full.videoView.isPlaying());

        // VideoActivity builds its controller in full-screen mode, so this button finishes the
        // activity.
        full.mediaController.fullScreenButton.performClick();

        assertTrue(full.isFinishing());
    }
}

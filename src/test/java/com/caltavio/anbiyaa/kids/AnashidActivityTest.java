/*
 * Checks AnashidActivity under Robolectric: it lists 50 nasheeds, only the first visible row's
 * video plays, leaving the screen stops that video, and a file saved under MyVideo in external
 * storage is played in place of the url. Each test idles the main looper after setup, so that work
 * posted during setup has run before the rows are checked.
 */
package com.caltavio.anbiyaa.kids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.widget.VideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowVideoView;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class AnashidActivityTest {

    /**
     * Returns the VideoView of the row bound at that position; a row that is not laid out gives
     * null here and the test fails with an exception.
     */
    private static VideoView video(AnashidActivity activity, int position) {
        return activity.recyclerView.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.video);
    }

    @Test
    public void firstVisibleNasheedPlaysAloneAndStopsWhenTheScreenIsLeft() {
        ActivityController<AnashidActivity> controller = Robolectric.buildActivity(AnashidActivity.class).setup();
        ShadowLooper.idleMainLooper();
        AnashidActivity activity = controller.get();
        assertEquals(50, activity.recyclerView.getAdapter().getItemCount());
        MyVideosAdapter.MyViewHolder second = (MyVideosAdapter.MyViewHolder) activity.recyclerView.findViewHolderForAdapterPosition(1);
        assertEquals("أسناني", second.name.getText().toString());

        // Only the first row may play, even when the second row is also fully visible.
        assertTrue(video(activity, 0).isPlaying());
        assertFalse(video(activity, 1).isPlaying());
        // With no saved file, the row plays the raw url, with each space still written as %20.
        assertEquals("http://media.example/cartoonar/anashid/أحمد%20يا%20حبيبي-طارق%20العربي%20طرقان-سبيستون.mp4",
                shadowOf(video(activity, 0)).getVideoPath());

        // Leaving the screen through pause and stop is expected to stop every row's video.
        controller.pause().stop();

        assertEquals(ShadowVideoView.STOP, shadowOf(video(activity, 0)).getCurrentVideoState());
    }

    @Test
    public void aSavedVideoIsPlayedFromItsFile() throws Exception {
        // The name is the url's last path segment with %20 decoded to spaces, which is the name
        // that savedFile looks for, so the row picks up this file.
        File saved = new File(Environment.getExternalStorageDirectory() + "/MyVideo",
                "أحمد يا حبيبي-طارق العربي طرقان-سبيستون.mp4");
        saved.getParentFile().mkdirs();
        // createNewFile returns false for a file that already exists, so the test also fails if an
        // earlier run left the file behind.
        assertTrue(saved.createNewFile());

        AnashidActivity activity = Robolectric.buildActivity(AnashidActivity.class).setup().get();
        ShadowLooper.idleMainLooper();

        assertEquals(saved.getPath(), shadowOf(video(activity, 0)).getVideoPath());
        assertTrue(video(activity, 0).isPlaying());
    }
}

/*
 * Checks the home screen's navigation and EpisodesActivity's grid spacing under Robolectric. A
 * cover tap, a series tap followed by an episode tap, and the nasheeds button must each start the
 * expected activity, with intents read back through getNextStartedActivity. The expected titles
 * and urls are the ones MainActivity builds, so a change to those lists must be made here too. The
 * last test calls GridSpacingItemDecoration directly with a fake parent.
 */
package com.caltavio.anbiyaa.kids;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    /**
     * Scrolling alone only asks for a new layout, so the helper measures and lays out the list at
     * its current size to bind the target row; without that step findViewHolderForAdapterPosition
     * returns null.
     */
    private static View card(RecyclerView recyclerView, int position) {
        recyclerView.scrollToPosition(position);
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(recyclerView.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(recyclerView.getHeight(), View.MeasureSpec.EXACTLY));
        recyclerView.layout(recyclerView.getLeft(), recyclerView.getTop(), recyclerView.getRight(), recyclerView.getBottom());
        return recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void coverTapOpensDetailsOfThatCover() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.viewpager);
        assertEquals(3, pager.getAdapter().getCount());

        // The pager starts on page 0, so its first child is the first cover's page.
        pager.getChildAt(0).performClick();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(CartoonDetails.class.getName(), started.getComponent().getClassName());
        assertEquals("قصة آدم", started.getStringExtra("name"));
        assertEquals("أول الأنبياء، وقصة خلقه في الجنة.", started.getStringExtra("description"));
        assertEquals("http://media.example/cartoonar/covers/adam.mp4", started.getStringExtra("url"));
    }

    @Test
    public void seriesTapOpensItsThirtyEpisodesAndAnEpisodeTapOpensDetails() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView series = home.findViewById(R.id.recycler_view);
        View yusuf = card(series, 1);
        assertEquals("قصة يوسف", ((TextView) yusuf.findViewById(R.id.title)).getText().toString());

        // The tap goes to the thumbnail, which is the view expected to open the episodes.
        yusuf.findViewById(R.id.thumbnail).performClick();

        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(EpisodesActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("http://media.example/anbiaa/pics/yusuf.png", started.getStringExtra("image"));
        assertEquals("قصة يوسف", started.getStringExtra("name"));
        // All thirty keys, from ep1 to ep30, must hold the urls in order; for n = 7 that is
        // episode 7 of the second series.
        for (int n = 1; n <= 30; n++) {
            assertEquals("http://media.example/cartoonar/yusuf/" + n + ".mp4", started.getStringExtra("ep" + n));
        }

        EpisodesActivity episodes = Robolectric.buildActivity(EpisodesActivity.class, started).setup().get();
        // Up navigation from the episodes screen is expected to return to the home screen.
        assertEquals(MainActivity.class.getName(), episodes.getSupportParentActivityIntent().getComponent().getClassName());
        RecyclerView list = episodes.findViewById(R.id.recycler_view7);
        assertEquals(30, list.getAdapter().getItemCount());
        // Position 29 is the last of the thirty episodes.
        View last = card(list, 29);
        assertEquals("الحلقة الثلاثون", ((TextView) last.findViewById(R.id.title)).getText().toString());

        last.findViewById(R.id.thumbnail).performClick();

        Intent details = shadowOf(episodes).getNextStartedActivity();
        assertEquals(CartoonDetails.class.getName(), details.getComponent().getClassName());
        assertEquals("الحلقة الثلاثون", details.getStringExtra("name"));
        assertEquals("http://media.example/cartoonar/yusuf/30.mp4", details.getStringExtra("url"));
    }

    @Test
    public void nasheedsButtonOpensTheNasheedsScreen() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        activity.findViewById(R.id.btn_anashid).performClick();

        assertEquals(AnashidActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void gridSpacingSplitsTheSpacingAcrossColumns() {
        // A one-element array lets the anonymous RecyclerView read a position that the loop
        // changes, since a captured local variable must be effectively final.
        final int[] position = new int[1];
        RecyclerView parent = new RecyclerView(RuntimeEnvironment.getApplication()) {
            // Answering with the chosen position lets the decoration work without an adapter or a
            // real child.
            @Override
            public int getChildAdapterPosition(View child) {
                return position[0];
            }
        };
        // {includeEdge, position, left, top, right, bottom} for three columns and spacing 30.
        int[][] cases = {{1, 0, 30, 30, 10, 30}, {1, 1, 20, 30, 20, 30}, {1, 2, 10, 30, 30, 30}, {1, 3, 30, 0, 10, 30},
                {0, 0, 0, 0, 20, 0}, {0, 1, 10, 0, 10, 0}, {0, 2, 20, 0, 0, 0}, {0, 3, 0, 30, 20, 0}};
        for (int[] row : cases) {
            // The expected values follow column = position % 3. With edges, left = 30 − 10·column
            // and right = 10·(column + 1), top is 30 only in the first row and bottom is always
            // 30. Without edges, left = 10·column and right = 20 − 10·column, and top is 30 from
            // the second row on; position 3 therefore gives 0, 30, 20, 0.
            position[0] = row[1];
            Rect offsets = new Rect();
            // A new decoration is built for each case, because includeEdge differs between rows of
            // the table.
            new EpisodesActivity.GridSpacingItemDecoration(3, 30, row[0] == 1)
                    .getItemOffsets(offsets, new View(parent.getContext()), parent, new RecyclerView.State());
            // Rect equality compares all four sides, so one wrong offset fails the case.
            assertEquals(new Rect(row[2], row[3], row[4], row[5]), offsets);
        }
    }
}

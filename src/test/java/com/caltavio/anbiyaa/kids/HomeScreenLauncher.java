/*
 * Prints the home screen instead of checking it: it builds MainActivity, prints its title, walks
 * the view tree for visible text, then prints the number of covers and series, which are 3 and 2
 * for the lists MainActivity builds.
 */
package com.caltavio.anbiyaa.kids;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start: launches the launcher activity under Robolectric and prints what the home
 * screen shows. Surefire runs it only when asked for by name (-Dtest=HomeScreenLauncher).
 */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenLauncher {

    @Test
    public void start() {
        // setup takes the activity through create, start and resume and makes it visible, so its
        // views are attached to the decor view before the walk.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        System.out.println("Home screen: " + activity.getTitle());
        print(activity.getWindow().getDecorView());
        System.out.println("covers: " + ((ViewPager) activity.findViewById(R.id.viewpager)).getAdapter().getCount());
        System.out.println("series: " + ((RecyclerView) activity.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
    }

    /**
     * Walks the tree depth first, printing a parent before its children; buttons are TextViews, so
     * their labels are printed too.
     */
    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            // Returning here skips the whole subtree, so children of a hidden parent are never
            // printed, even when they are marked visible themselves.
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  [" + view.getClass().getSimpleName() + "] " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}

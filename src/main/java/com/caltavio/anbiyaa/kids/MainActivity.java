/*
 * Builds the home screen from lists written into the code and hands them to adapters: three covers
 * go to a ViewPager through CoverAdapter, two series go to a two-column grid through AnimAdapter,
 * and a button starts AnashidActivity. HomeScreenTest expects a cover tap to send the cover's
 * title, description and url to CartoonDetails, and a series tap to send its image, name and
 * thirty episode urls to EpisodesActivity. Nothing is kept between calls, so each onCreate
 * rebuilds every list from scratch.
 */
package com.caltavio.anbiyaa.kids;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Home screen: a pager of covers, a grid of series and the way into the nasheeds.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The superclass must be created before any content view is set on the window.
        super.onCreate(savedInstanceState);
        // The layout has to be inflated here, before the findViewById calls below, or those calls
        // find nothing.
        setContentView(R.layout.activity_main);

        // Each cover's fourth argument is the video its details screen plays, and the order of the
        // adds is the pager's page order, so page 0 is the first cover added.
        List<Data> coverList = new ArrayList<>();
        // HomeScreenTest taps page 0 and expects exactly this title, description and video url, so
        // any edit here must be made in that test too.
        coverList.add(new Data("http://media.example/anbiaa/covers/adam.png", "قصة آدم",
                "أول الأنبياء، وقصة خلقه في الجنة.", "http://media.example/cartoonar/covers/adam.mp4"));
        coverList.add(new Data("http://media.example/anbiaa/covers/ibrahim.png", "قصة إبراهيم",
                "إبراهيم والنار التي صارت بردا وسلاما.", "http://media.example/cartoonar/covers/ibrahim.mp4"));
        coverList.add(new Data("http://media.example/anbiaa/covers/younes.png", "قصة يونس",
                "يونس في بطن الحوت.", "http://media.example/cartoonar/covers/younes.mp4"));

        // Each series takes an image, a title and a description, then its episode urls in order;
        // the tests expect the nth url to reach EpisodesActivity as the extra "ep" plus n, so here
        // the third url becomes "ep3".
        List<Anime> animeList = new ArrayList<>();
        // Six lines of five urls give thirty episodes, and EpisodesActivity is expected to list
        // all of them.
        animeList.add(new Anime("http://media.example/anbiaa/pics/nouh.png", "قصة نوح",
                "سفينة نوح والطوفان، في ثلاثين حلقة.",
                "http://media.example/cartoonar/nouh/1.mp4", "http://media.example/cartoonar/nouh/2.mp4", "http://media.example/cartoonar/nouh/3.mp4", "http://media.example/cartoonar/nouh/4.mp4", "http://media.example/cartoonar/nouh/5.mp4",
                "http://media.example/cartoonar/nouh/6.mp4", "http://media.example/cartoonar/nouh/7.mp4", "http://media.example/cartoonar/nouh/8.mp4", "http://media.example/cartoonar/nouh/9.mp4", "http://media.example/cartoonar/nouh/10.mp4",
                "http://media.example/cartoonar/nouh/11.mp4", "http://media.example/cartoonar/nouh/12.mp4", "http://media.example/cartoonar/nouh/13.mp4", "http://media.example/cartoonar/nouh/14.mp4", "http://media.example/cartoonar/nouh/15.mp4",
                "http://media.example/cartoonar/nouh/16.mp4", "http://media.example/cartoonar/nouh/17.mp4", "http://media.example/cartoonar/nouh/18.mp4", "http://media.example/cartoonar/nouh/19.mp4", "http://media.example/cartoonar/nouh/20.mp4",
                "http://media.example/cartoonar/nouh/21.mp4", "http://media.example/cartoonar/nouh/22.mp4", "http://media.example/cartoonar/nouh/23.mp4", "http://media.example/cartoonar/nouh/24.mp4", "http://media.example/cartoonar/nouh/25.mp4",
                "http://media.example/cartoonar/nouh/26.mp4", "http://media.example/cartoonar/nouh/27.mp4", "http://media.example/cartoonar/nouh/28.mp4", "http://media.example/cartoonar/nouh/29.mp4", "http://media.example/cartoonar/nouh/30.mp4"));
        // This second series sits at grid position 1, where HomeScreenTest expects it when it
        // checks the title, image and all thirty episode urls.
        animeList.add(new Anime("http://media.example/anbiaa/pics/yusuf.png", "قصة يوسف",
                "يوسف وإخوته، من البئر إلى مصر، في ثلاثين حلقة.",
                "http://media.example/cartoonar/yusuf/1.mp4", "http://media.example/cartoonar/yusuf/2.mp4", "http://media.example/cartoonar/yusuf/3.mp4", "http://media.example/cartoonar/yusuf/4.mp4", "http://media.example/cartoonar/yusuf/5.mp4",
                "http://media.example/cartoonar/yusuf/6.mp4", "http://media.example/cartoonar/yusuf/7.mp4", "http://media.example/cartoonar/yusuf/8.mp4", "http://media.example/cartoonar/yusuf/9.mp4", "http://media.example/cartoonar/yusuf/10.mp4",
                "http://media.example/cartoonar/yusuf/11.mp4", "http://media.example/cartoonar/yusuf/12.mp4", "http://media.example/cartoonar/yusuf/13.mp4", "http://media.example/cartoonar/yusuf/14.mp4", "http://media.example/cartoonar/yusuf/15.mp4",
                "http://media.example/cartoonar/yusuf/16.mp4", "http://media.example/cartoonar/yusuf/17.mp4", "http://media.example/cartoonar/yusuf/18.mp4", "http://media.example/cartoonar/yusuf/19.mp4", "http://media.example/cartoonar/yusuf/20.mp4",
                "http://media.example/cartoonar/yusuf/21.mp4", "http://media.example/cartoonar/yusuf/22.mp4", "http://media.example/cartoonar/yusuf/23.mp4", "http://media.example/cartoonar/yusuf/24.mp4", "http://media.example/cartoonar/yusuf/25.mp4",
                "http://media.example/cartoonar/yusuf/26.mp4", "http://media.example/cartoonar/yusuf/27.mp4", "http://media.example/cartoonar/yusuf/28.mp4", "http://media.example/cartoonar/yusuf/29.mp4", "http://media.example/cartoonar/yusuf/30.mp4"));

        ViewPager viewPager = findViewById(R.id.viewpager);
        // The adapter gets this activity as well as the list, and the tests find the details
        // screen among the activities this activity started.
        viewPager.setAdapter(new CoverAdapter(coverList, this));

        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        // A span count of 2 puts two series on each row, so the two series here share the first
        // row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        // The item count of this adapter is what HomeScreenLauncher prints as the number of
        // series.
        recyclerView.setAdapter(new AnimAdapter(this, animeList));

        // The nasheeds button is the home screen's only way into AnashidActivity.
        findViewById(R.id.btn_anashid).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // MainActivity.this is needed here, because inside the anonymous listener plain
                // this is the listener and not a Context.
                startActivity(new Intent(MainActivity.this, AnashidActivity.class));
            }
        });
    }
}

/*
 * Screen that reads an image string and thirty episode strings from the launching Intent under the
 * keys "image" and "ep1" to "ep30". It wraps each one in an Episode with an Arabic title numbering
 * the episodes first to thirtieth and one shared description. The list is shown in a single-column
 * RecyclerView through EpisodAdapter, spaced by GridSpacingItemDecoration. A child-directed banner
 * ad is requested during onCreate and destroyed in onDestroy. loadFullScreenAd builds and requests
 * an interstitial, and its listener shows the ad through showInterstitial once loading finishes.
 */
package com.caltavio.anbiyaa.kids;

import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;

public class EpisodesActivity extends AppCompatActivity {
    /**
     * Filled in onCreate from Intent extras; getStringExtra yields null for an absent key, and
     * that null is passed unchanged into the matching Episode.
     */
    String Image,ep1,ep2,ep3,ep4,ep5,ep6,ep7,ep8,ep9,ep10,ep11,ep12,ep13,ep14,ep15,ep16,ep17,ep18,ep19,ep20,ep21,ep22,ep23,ep24,ep25,ep26,ep27,ep28,ep29,ep30;


    /**
     * Built once in onCreate; list index 0 to 29 matches ep1 to ep30 and is the order the adapter
     * receives.
     */
    List<Episode> episodlist;
    private Unbinder unbinder;

    /**
     * Assigned in loadBannerAd during onCreate; onDestroy dereferences it, so the banner lookup
     * must stay in onCreate.
     */
    private AdView mAdView;
    /**
     * Only created by loadFullScreenAd; showInterstitial dereferences it, so it must not run
     * before that method has.
     */
    InterstitialAd mInterstitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before binding and before any findViewById, or the view lookups
        // below find nothing.
        setContentView(R.layout.activity_episodes);
        ButterKnife.bind(this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Runs after setContentView because loadBannerAd looks up R.id.adView in this layout.
        loadBannerAd();
        Image = getIntent().getStringExtra("image");
        ep1 = getIntent().getStringExtra("ep1");
        ep2 = getIntent().getStringExtra("ep2");
        ep3 = getIntent().getStringExtra("ep3");
        ep4 = getIntent().getStringExtra("ep4");
        ep5 = getIntent().getStringExtra("ep5");
        ep6 = getIntent().getStringExtra("ep6");
        ep7 = getIntent().getStringExtra("ep7");
        ep8 = getIntent().getStringExtra("ep8");
        ep9 = getIntent().getStringExtra("ep9");
        ep10 = getIntent().getStringExtra("ep10");
        ep11 = getIntent().getStringExtra("ep11");
        ep12 = getIntent().getStringExtra("ep12");
        ep13 = getIntent().getStringExtra("ep13");
        ep14 = getIntent().getStringExtra("ep14");
        ep15 = getIntent().getStringExtra("ep15");
        ep16 = getIntent().getStringExtra("ep16");
        ep17 = getIntent().getStringExtra("ep17");
        ep18 = getIntent().getStringExtra("ep18");
        ep19 = getIntent().getStringExtra("ep19");
        ep20 = getIntent().getStringExtra("ep20");
        ep21 = getIntent().getStringExtra("ep21");
        ep22 = getIntent().getStringExtra("ep22");
        ep23 = getIntent().getStringExtra("ep23");
        ep24 = getIntent().getStringExtra("ep24");
        ep25 = getIntent().getStringExtra("ep25");
        ep26 = getIntent().getStringExtra("ep26");
        ep27 = getIntent().getStringExtra("ep27");
        ep28 = getIntent().getStringExtra("ep28");
        ep29 = getIntent().getStringExtra("ep29");
        ep30 = getIntent().getStringExtra("ep30");

        episodlist = new ArrayList<>();

        // Every entry shares the same image and description string; only the title and the episode
        // string from the extras differ.
        episodlist.add(new Episode(Image,"الحلقة الأولى"," معهم العديد من المغامرات المثيرة.",ep1));
        episodlist.add(new Episode(Image,"الحلقة الثانية",    " معهم العديد من المغامرات المثيرة.",ep2));
        episodlist.add(new Episode(Image,"الحلقة الثالثة",     " معهم العديد من المغامرات المثيرة.",ep3));
        episodlist.add(new Episode(Image,"الحلقة الرابعة"," معهم العديد من المغامرات المثيرة.",ep4));
        episodlist.add(new Episode(Image,"الحلقة الخامسة",    " معهم العديد من المغامرات المثيرة.",ep5));
        episodlist.add(new Episode(Image,"الحلقة السادسة",     " معهم العديد من المغامرات المثيرة.",ep6));

        episodlist.add(new Episode(Image,"الحلقة السابعة"," معهم العديد من المغامرات المثيرة.",ep7));
        episodlist.add(new Episode(Image," الحلقة الثامنة",   " معهم العديد من المغامرات المثيرة.",ep8));
        episodlist.add(new Episode(Image," الحلقة التاسعة",     " معهم العديد من المغامرات المثيرة.",ep9));
        episodlist.add(new Episode(Image,"الحلقة العاشرة" ," معهم العديد من المغامرات المثيرة.",ep10));
        episodlist.add(new Episode(Image,"الحلقة الحادية عشر",   " معهم العديد من المغامرات المثيرة.",ep11));
        episodlist.add(new Episode(Image,"الحلقة الثانية عشر",     " معهم العديد من المغامرات المثيرة.",ep12));

        episodlist.add(new Episode(Image,"الحلقة الثالثة عشر",   " معهم العديد من المغامرات المثيرة.",ep13));
        episodlist.add(new Episode(Image,"الحلقة الرابعة عشر",    " معهم العديد من المغامرات المثيرة.",ep14));
        episodlist.add(new Episode(Image,"الحلقة الخامسة عشر",   " معهم العديد من المغامرات المثيرة.",ep15));
        episodlist.add(new Episode(Image,"الحلقة السادسة عشر",    " معهم العديد من المغامرات المثيرة.",ep16));
        episodlist.add(new Episode(Image,"الحلقة السابعة عشر",   " معهم العديد من المغامرات المثيرة.",ep17));
        episodlist.add(new Episode(Image,"الحلقة الثامنة عشر"," معهم العديد من المغامرات المثيرة.",ep18));
        episodlist.add(new Episode(Image,"الحلقة التاسعة عشر",    " معهم العديد من المغامرات المثيرة.",ep19));
        episodlist.add(new Episode(Image,"الحلقة العشرون",  " معهم العديد من المغامرات المثيرة.",ep20));

        episodlist.add(new Episode(Image,"الحلقة الحادية والعشرون",   " معهم العديد من المغامرات المثيرة.",ep21));
        episodlist.add(new Episode(Image,"الحلقة الثانية والعشرون",    " معهم العديد من المغامرات المثيرة.",ep22));
        episodlist.add(new Episode(Image,"الحلقة الثالثة والعشرون"," معهم العديد من المغامرات المثيرة.",ep23));
        episodlist.add(new Episode(Image,"الحلقة الرابعة و العشرون",    " معهم العديد من المغامرات المثيرة.",ep24));
        episodlist.add(new Episode(Image,"الحلقة الخامسة والعشرون",   " معهم العديد من المغامرات المثيرة.",ep25));
        episodlist.add(new Episode(Image,"الحلقة السادسة والعشرون",    " معهم العديد من المغامرات المثيرة.",ep26));

        episodlist.add(new Episode(Image,"الحلقة السابعة والعشرون",   " معهم العديد من المغامرات المثيرة.",ep27));
        episodlist.add(new Episode(Image,"الحلقة الثامنة والعشرون",    " معهم العديد من المغامرات المثيرة.",ep28));
        episodlist.add(new Episode(Image,"الحلقة التاسعة و العشرون"," معهم العديد من المغامرات المثيرة.",ep29));
        episodlist.add(new Episode(Image,"الحلقة الثلاثون"," معهم العديد من المغامرات المثيرة.",ep30));


        RecyclerView mRecyclerView = findViewById(R.id.recycler_view7);
        EpisodAdapter mAdapter = new EpisodAdapter(this, episodlist);
        // A span count of 1 makes the grid a single vertical column.
        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(this, 1);
        mRecyclerView.setLayoutManager(mLayoutManager);
        // The span count passed here must match the layout manager's (1) for the column arithmetic
        // to hold. With span 1 and includeEdge true, every item gets 10dp left, 10dp right and
        // 10dp below, and only the first item gets 10dp above.
        mRecyclerView.addItemDecoration(new EpisodesActivity.GridSpacingItemDecoration(1, dpToPx(10), true));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setAdapter(mAdapter);

    }


    /**
     * Multiplies dp by the display density and rounds, e.g. 10 dp at density 2.0 gives 20.0, so 20
     * px.
     */
    private int dpToPx(int dp) {
        Resources r = getResources();
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics()));
    }


    private void loadBannerAd() {

        // Initiate a AdMob banner ad
        mAdView = this.findViewById(R.id.adView);

        // The extras bundle is attached for the AdMob adapter only and flags the request as
        // designed for families.
        Bundle extras = new Bundle();

        extras.putBoolean("is_designed_for_families", true);

        // tagForChildDirectedTreatment(true) marks this request as child-directed alongside the
        // family flag.
        AdRequest request = new AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                .tagForChildDirectedTreatment(true)
                .build();

        // Loading is asynchronous; the banner fills in later without blocking onCreate.
        mAdView.loadAd(request);
    }

    @Override
    protected void onDestroy() {
        // Releases the banner so it keeps no hold on this finished screen.
        mAdView.destroy();
        super.onDestroy();
    }

    /**
     * Creates a fresh interstitial on each call, with the ad unit from the
     * interstitial_full_screen string resource, and requests it. The listener's onAdLoaded calls
     * showInterstitial, so the ad appears as soon as it arrives.
     */
    private void loadFullScreenAd() {

        // Initiate a AdMob full screen ad
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
        mInterstitialAd.setAdListener(new AdListener() {

            @Override
            public void onAdLoaded() {
                // Show the ad
                showInterstitial();
            }
        });

        // Counts each call of this method, whether or not the ad later loads.
        Config.CLICKS++;

    }

    /**
     * Shows the interstitial only when it reports loaded; called from onAdLoaded this is true, and
     * at any other time it does nothing rather than show an empty ad.
     */
    private void showInterstitial() {

        // Show the ad if it's ready
        if (mInterstitialAd.isLoaded()) {

            mInterstitialAd.show();

        }

    }
    /**
     * Gives items in a spanCount-column grid equal gaps. With includeEdge, the outer edges also
     * get the full spacing.
     */
    public static class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

        private int spanCount;
        private int spacing;
        private boolean includeEdge;

        public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
            this.spanCount = spanCount;
            this.spacing = spacing;
            this.includeEdge = includeEdge;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view); // item position
            // Items fill rows left to right, so the remainder of the position gives the column,
            // e.g. position 4 with 3 columns is column 1.
            int column = position % spanCount; // item column

            if (includeEdge) {
                // Integer division splits the spacing so neighbouring offsets add up to one full
                // gap. With 3 columns and spacing 30, left/right are 30/10, 20/20 and 10/30, so
                // every gap and both edges are 30.
                outRect.left = spacing - column * spacing / spanCount; // spacing - column * ((1f / spanCount) * spacing)
                outRect.right = (column + 1) * spacing / spanCount; // (column + 1) * ((1f / spanCount) * spacing)

                // Only the first row gets top spacing; every item gets bottom spacing, so rows are
                // separated by one gap each.
                if (position < spanCount) { // top edge
                    outRect.top = spacing;
                }
                outRect.bottom = spacing; // item bottom
            } else {
                // Without edges, the same 3 columns and spacing 30 give left/right 0/20, 10/10 and
                // 20/0, so the inner gaps are 30 and the outer edges 0.
                outRect.left = column * spacing / spanCount; // column * ((1f / spanCount) * spacing)
                outRect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (column + 1) * ((1f /    spanCount) * spacing)
                // Top spacing goes on every row but the first, so there is no gap above the grid.
                if (position >= spanCount) {
                    outRect.top = spacing; // item top
                }
            }
        }
    }
}

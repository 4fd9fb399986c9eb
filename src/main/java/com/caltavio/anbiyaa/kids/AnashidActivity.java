/*
 * Shows a scrolling list of song videos that play automatically as they come into view, with a
 * child-directed banner ad underneath. onCreate fills a list of MyModel entries, each holding two
 * address strings and a title, and wraps it in MyVideosAdapter with a Picasso loader. It then
 * configures the autoplay list: one video plays at a time, an item must be half visible to play,
 * and clips are saved to external storage before playing. Every video address is queued for
 * pre-download before the adapter is attached, and onStop halts playback. A separate interstitial
 * helper loads a full-screen ad and shows it as soon as it arrives.
 */
package com.caltavio.anbiyaa.kids;

import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.allattentionhere.autoplayvideos.AAH_CustomRecyclerView;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs the whole screen in one activity: the list data, the autoplay view setup and the ad
 * requests all live here, and the shared state is the video list, the bound list view and the two
 * ad objects.
 */
public class AnashidActivity extends AppCompatActivity {

    // Declaration
    private final List<MyModel> modelList = new ArrayList<>();
    /**
     * Null until loadFullScreenAd runs, and replaced by a fresh instance on each call, so
     * showInterstitial must only run after that method has assigned it.
     */
    InterstitialAd mInterstitialAd;
    /**
     * Injected by ButterKnife.bind in onCreate; it stays null before that call, so nothing may
     * touch it earlier.
     */
    @BindView(R.id.rv_home)
    AAH_CustomRecyclerView recyclerView;
    private Unbinder unbinder;
    /**
     * Looked up from the inflated layout in loadBannerAd, which only works once setContentView has
     * run.
     */
    private AdView mAdView;


    /**
     * The order of steps matters: the layout is inflated and bound first, then the list is filled,
     * the view configured, downloads queued, and only then the adapter attached.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_anashid);
        // Binding resolves the annotated fields against the layout set just above; swapping these
        // two lines would leave recyclerView unresolved and the later calls on it would throw a
        // NullPointerException.
        ButterKnife.bind(this);

        // Show banner ad
        loadBannerAd();

        // One Picasso instance tied to this activity's context is shared by every row, so all
        // thumbnails go through the same loader.
        Picasso picasso = Picasso.with(this);

        // Add video to MyModel List
        modelList.add(new MyModel("http://media.example/cartoonar/anashid/أحمد%20يا%20حبيبي-طارق%20العربي%20طرقان-سبيستون.mp4", "", "أحمد يا حبيبي"));
        // Entries are appended in a fixed order, and the adapter receives them in that same order,
        // so the first entry added is the one at the top of the list.
        modelList.add(new MyModel("http://media.example/cartoonar/anashid/أسناني%20واوا%20ـ%20قناة%20طيور%20الجنة%20ـ%20بدون%20إيقاع%20،%20رائعة%20للأطفال%20عن%20الاهتمام%20بالأسنان.mp4", "http://media.example/anbiaa/pics/asnani.png", "أسناني"));
        modelList.add(new MyModel("http://media.example/cartoonar/anashid/أناشيد%20أطفال%20%20قـطـتي%20نميرة.mp4", "http://media.example/anbiaa/pics/qitatisaghira.png", "قـطـتي نميرة"));
        modelList.add(new MyModel("http://media.example/cartoonar/anashid/أناشيد%20أطفال%20%20يــــا%20مــدرســــــتــي.mp4", "http://media.example/anbiaa/pics/yamadrasty.png", "يــــا مــدرســــــتــي"));
        modelList.add(new MyModel("http://media.example/cartoonar/anashid/أناشيد%20إسلامية%20بدون%20موسيقى%20_%20بسم%20الله%20للأطفال.mp4", "http://media.example/anbiaa/pics/bismilah.png", "بسم الله"));
        modelList.add(new MyModel("http://media.example/cartoonar/anashid/أناشيد%20اسلامية%20جميلة%20من%20طيور%20الجنة%20ياالله%20ياالله%20(2).mp4", "http://media.example/anbiaa/pics/yaallah.png", "ياالله ياالله"));
        modelList.add(new MyModel("http://media.example/cartoonar/anashid/أناشيد%20قناة%20المجد%20للأطفال%20القديمة%20%20%20%20قطرة%20ماء.mp4", "http://media.example/anbiaa/pics/qatra.png", "قطرة ماء"));
        modelList.add(new MyModel("http://media.example/cartoonar/anashid/أنشودة%20قمر%20سيدنا%20النبي%20سبيس%20تون%20-%20طارق%20العربي%20طرقان%20Spacetoon.mp4", "http://media.example/anbiaa/pics/qamar.png", "قمر سيدنا النبي"));
        modelList.add(new MyModel("http://media.example/cartoonar/anashid/أنشودة%20(%20دنونه%20)%20بدون%20موسيقى%20أناشيد%20اسلامية%20للاطفال%20بدون%20ايقاع%20أناشيد%20قناة%20سمسم.mp4", "http://media.example/anbiaa/pics/danouna.png", "أنشودة دنونه"));
        modelList.add(new MyModel("http://media.example/cartoonar/anashid/إن%20الحياة%20قليلة%20لذاتها%20\uf494.mp4", "http://media.example/anbiaa/pics/hayat.png", "إن الحياة قليلة لذاتها"));
        modelList.add(new MyModel("http://media.example/cartoonar/anashid/اجمل%20انشودة%20اسلامية,%20اناشيد%20دينية%20اسلامية,%20اناشيد%20اسلامي%20,%20نشيد%20اسلامي.mp4", "http://media.example/anbiaa/pics/anashid.png", "انشودة اسلامية"));
        modelList.add(new MyModel("http://media.example/cartoonar/anashid/الأرنب%20والثعلب%20طيور%20الجنة%20بدون%20إيقاع.mp4", "http://media.example/anbiaa/pics/arnab.png", "الأرنب والثعلب"));
        modelList.add(new MyModel("http://media.example/cartoonar/anashid/البندورة%20طيور%20الجنة%20بدون%20إيقاع.mp4", "http://media.example/anbiaa/pics/bandora.png", "البندورة"));
        modelList.add(new MyModel("http://media.example/cartoonar/anashid/السيرة%20العطرة%20اناشيد%20بدون%20ايقاع.mp4", "http://media.example/anbiaa/pics/sira.png", "السيرة العطرة"));
        modelList.add(new MyModel("http://media.example/cartoonar/anashid/النسخة%20الرسمية%20%20%20نشيد%20نوري%20اكتمل%20%23فضل%20شاكر%20%20%20Fadhl%20Shaker.mp4", "http://media.example/anbiaa/pics/nouri.png", "نوري اكتمل"));
        modelList.add(new MyModel("http://media.example/cartoonar/anashid/اناشيد%20اسلامية%20رائعة.mp4", "http://media.example/anbiaa/pics/farchi.png", "انشودة اسلامية"));
        modelList.add(new MyModel("http://media.example/cartoonar/anashid/اناشيد%20الروضة%20-%20تعليم%20الاطفال%20-%20نشيد%20بسم%20الله%20(%20BISMILLAH%20)%20بدون%20موسيقى%20-%20بدون%20ايقاع.mp4", "http://media.example/anbiaa/pics/bismi.png", "بسم الله"));
        modelList.add(new MyModel("http://media.example/cartoonar/anashid/اناشيد%20الروضة%20-%20تعليم%20الاطفال%20-%20نشيد%20تعليم%20الألوان%20-%20الوان%20(1)%20Colors%20بدون%20موسيقى%20-%20بدون%20ايقاع.mp4", "http://media.example/anbiaa/pics/alwan.png", "الوان"));
        modelList.add(new MyModel("http://media.example/cartoonar/anashid/بابا%20اسناني%20واوا%20بدون%20موسيقى.mp4", "http://media.example/anbiaa/pics/asnani.png", "بابا اسناني واوا"));
        modelList.add(new MyModel("http://media.example/cartoonar/anashid/توت%20توت%20-%20أشرف%20يوسف%20-%20بدون%20إيقاع%20-%20%23كناري.mp4", "http://media.example/anbiaa/pics/toutout.png", "توت توت"));
        modelList.add(new MyModel("http://media.example/cartoonar/anashid/جئنا%20_%20فرقة%20كناري%20_بدون%20إيقاع.mp4", "http://media.example/anbiaa/pics/darajati.png", "جئنا"));
        modelList.add(new MyModel("http://media.example/cartoonar/anashid/حرف%20الجيم%20%20بدون%20إيقاع%20%20-%20طيور%20بيبي.mp4", "http://media.example/anbiaa/pics/jim.png", "حرف الجيم"));
        modelList.add(new MyModel("http://media.example/cartoonar/anashid/رسول%20الله%20بشرانا%20%20%20أناشيد%20إسلامية%20للأطفال.mp4", "http://media.example/anbiaa/pics/mohamad.png", "رسول الله بشرانا"));
        modelList.add(new MyModel("http://media.example/cartoonar/anashid/سوف%20نبقى%20هنا%20%20%20رامي%20محمد%20Rami%20Mohamed%20%20%20sawf%20nabqa%20hona.mp4", "http://media.example/anbiaa/pics/sanabka.png", "سوف نبقى هنا"));
        modelList.add(new MyModel("http://media.example/cartoonar/anashid/صابونتي%20-%20نغم%20ياسر%20-%20بدون%20إيقاع%20%23كناري.mp4", "http://media.example/anbiaa/pics/sabounty.png", "صابونتي"));
        modelList.add(new MyModel("http://media.example/cartoonar/anashid/صلى%20عليك%20الله%20ياخير%20الورى%20تعداد%20حبات%20الرمآل%20وأكثرا.mp4", "http://media.example/anbiaa/pics/khayrlwara.png", "ياخير الورى"));
        modelList.add(new MyModel("http://media.example/cartoonar/anashid/طق%20طق%20مين%20مين%20أنا%20لين%20,بدون%20إيقاع.mp4", "http://media.example/anbiaa/pics/nacnac.png", "طق طق مين مين أنا لين"));
        modelList.add(new MyModel("http://media.example/cartoonar/anashid/فيديو%20كليب%20عربية%20صغيرة%20-%20فرقة%20كناري%20-%20بدون%20ايقاع.mp4", "http://media.example/anbiaa/pics/arabia.png", "عربية صغيرة"));
        modelList.add(new MyModel("http://media.example/cartoonar/anashid/فيديو%20كليب%20نور%20%23رمضان%20-%20ريماس%20العزاوي%20%23كناري%20بدون%20إيقاع.mp4", "http://media.example/anbiaa/pics/ramadan.png", "نور رمضان"));
        modelList.add(new MyModel("http://media.example/cartoonar/anashid/لا%20اله%20الا%20الله%20محمد%20رسول%20الله%20%23%20للاطفال%23.mp4", "http://media.example/anbiaa/pics/lailahailalah.png", "لا اله الا الله"));
        modelList.add(new MyModel("http://media.example/cartoonar/anashid/ماما%20جابت%20بيبي%20بدون%20ايقاع%20أو%20موسيقى%20-%20طيور%20الجنة.mp4", "http://media.example/anbiaa/pics/mamajabt.png", "ماما جابت بيبي"));
        modelList.add(new MyModel("http://media.example/cartoonar/anashid/محمد%20بشار%20-%20قمرٌ%20%20%20Mohammad%20Bashar%20-%20Qamaron.mp4", "http://media.example/anbiaa/pics/kamaron.png", "قمرٌ"));
        modelList.add(new MyModel("http://media.example/cartoonar/anashid/نبي%20الهدى%20%20%20أناشيد%20إسلامية%20أطفال.mp4", "http://media.example/anbiaa/pics/nabiyolhoda%20(2).png", "نبي الهدى"));
        modelList.add(new MyModel("http://media.example/cartoonar/anashid/%5bHD%5d%20أنشودة%20رائعة%20لن%20تمل%20سماعها%20%20%20زمن%20جميل%20كان%20فيه%20سمونا.mp4", "http://media.example/anbiaa/pics/onchoda.png", "أنشودة"));
        modelList.add(new MyModel("http://media.example/cartoonar/anashid/نشيد%20أركان%20الإسلام%20الخمسة%20-%20اناشيد%20إسلامية%20للاطفال.mp4", "http://media.example/anbiaa/pics/arkan.png", "أركان الإسلام الخمسة"));
        modelList.add(new MyModel("http://media.example/cartoonar/anashid/نشيد%20إلى%20الصلاة%20(قناة%20روضه).mp4", "http://media.example/anbiaa/pics/ilasalat.png", "إلى الصلاة"));
        modelList.add(new MyModel("http://media.example/cartoonar/anashid/نشيد%20اسماء%20الله%20الحسنى%20قناة%20المجد%20للأطفال.mp4", "http://media.example/anbiaa/pics/asmae.png", "اسماء الله الحسنى"));
        modelList.add(new MyModel("http://media.example/cartoonar/anashid/نشيد%20الوضوء%20من%20قناة%20أزهرى.mp4", "http://media.example/anbiaa/pics/wodoa.png", "الوضوء"));
        modelList.add(new MyModel("http://media.example/cartoonar/anashid/نشيد%20بابا%20جابلي%20بالون%20-%20اناشيد%20اطفال%20-%20بدون%20موسيقى.mp4", "http://media.example/anbiaa/pics/babajab.png", "بابا جابلي بالون"));
        modelList.add(new MyModel("http://media.example/cartoonar/anashid/نشيد%20خروف%20العيد%20-%20إخراج%20%20%20مـبروك%20تليمة.mp4", "http://media.example/anbiaa/pics/kharouf.png", "خروف العيد"));
        modelList.add(new MyModel("http://media.example/cartoonar/anashid/نشيد%20لا%20إله%20إلا%20الله%20قناة%20المجد%20للأطفال.mp4", "http://media.example/anbiaa/pics/allah.png", "لا إله إلا الله"));
        modelList.add(new MyModel("http://media.example/cartoonar/anashid/نشيد%20ليلة%20القدر.mp4", "http://media.example/anbiaa/pics/qadr.png", "ليلة القدر"));
        modelList.add(new MyModel("http://media.example/cartoonar/anashid/نشيد%20ولد%20الهدى.mp4", "http://media.example/anbiaa/pics/wolidalhoda.png", "ولد الهدى"));
        modelList.add(new MyModel("http://media.example/cartoonar/anashid/نور%20في%20الأجواء%20تألق%20مع%20الكلمات%20سبيس%20تون%20أنشودة%20الحج.mp4", "http://media.example/anbiaa/pics/haj.png", "أنشودة الحج"));
        modelList.add(new MyModel("http://media.example/cartoonar/anashid/وردة%20بيضا%20-%20ريماس%20العزاوي%20(بدون%20إيقاع).mp4", "http://media.example/anbiaa/pics/warda.png", "وردة بيضاء"));
        modelList.add(new MyModel("http://media.example/cartoonar/anashid/يارب%20نور%20دربي%20لعبد%20المجيد%20الفوزان%20بجوده%20عاليه.mp4", "http://media.example/anbiaa/pics/nourdarbi.png", "يارب نور دربي"));
        modelList.add(new MyModel("http://media.example/cartoonar/anashid/((%20قرآني%20في%20قلبي%20))%20للزهراوات%20_%20الحفل%20التكريمي%20الثاني%20لحفاظ%20مؤسسة%20إتقان.mp4", "http://media.example/anbiaa/pics/qorani.png", "قرآني في قلبي"));
        modelList.add(new MyModel("http://media.example/cartoonar/anashid/HD%20-%20أنشودة%20تحفيزية%20خيالية%20لن%20تمل%20سماعها%20ستصيبك%20بإدمانها%20من%20روعتها%20(2).mp4", "http://media.example/anbiaa/pics/asmou.png", "أنشودة"));
        modelList.add(new MyModel("http://media.example/cartoonar/anashid/%5bHD%5d%20نشيد%20أكثر%20من%20رائع%20ستعيد%20سماعه%20أكثر%20من%20مرة%20%20%20أرحنا%20بالصلاة%20أيا%20بلال.mp4", "http://media.example/anbiaa/pics/arihna.png", "أرحنا بالصلاة أيا بلال"));
        modelList.add(new MyModel("http://media.example/cartoonar/anashid/%5bHD%5d%20ياربي%20علمني%20ان%20لا%20اضيق%20ولا%20احزن%20%20%20كلمات%20في%20الصميم.mp4", "http://media.example/anbiaa/pics/yarabi.png", "ياربي علمني"));

        // Create the adapter, using picasso for the thumbnails
        MyVideosAdapter myVideosAdapter = new MyVideosAdapter(modelList, picasso);

        // Set recyclerView Layout manager
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // A vertical linear layout stacks one video per row; the autoplay settings below decide
        // which visible row plays.
        recyclerView.setLayoutManager(linearLayoutManager);

        // Set recyclerView animator
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // Set activity
        recyclerView.setActivity(this);

        // set to scroll play only the first video
        recyclerView.setPlayOnlyFirstVideo(true);

        // don't check whether the url of the video is direct
        recyclerView.setCheckForMp4(false);

        // Set downloaded videos path
        recyclerView.setDownloadPath(Environment.getExternalStorageDirectory() + "/MyVideo");

        // enable downloading the videos before playing
        recyclerView.setDownloadVideos(true);

        // choose the visibility percent limit to play when reached
        recyclerView.setVisiblePercent(50f);

        // add urls to be predownloaded if not already downloaded
        List<String> downloadUrls = new ArrayList<>();
        for (MyModel contentModels : modelList) {
            if (contentModels.getVideo_url() != null && contentModels.getVideo_url().contains("http")) {
                downloadUrls.add(contentModels.getVideo_url());
            }
        }
        // Pre-download is requested before setAdapter, so downloading can start before any row is
        // drawn; with downloading enabled above, playback uses the saved file in the folder set by
        // setDownloadPath.
        recyclerView.preDownload(downloadUrls);

        // Set recyclerView adapter
        recyclerView.setAdapter(myVideosAdapter);

        // Nudge the list so the first visible video starts playing
        recyclerView.smoothScrollBy(0, 1);
        // The second call undoes the first, so the list ends where it started; only a scroll event
        // is produced, and the position is unchanged.
        recyclerView.smoothScrollBy(0, -1);
    }

    /**
     * Stops every playing video whenever the activity leaves the screen, so sound does not
     * continue while another app or screen is in front.
     */
    @Override
    protected void onStop() {
        super.onStop();
        // Called after super.onStop; playback is not restarted in any lifecycle method of this
        // activity, and only the scroll nudge in onCreate starts it.
        recyclerView.stopVideos();
    }

    /**
     * Builds a banner request that marks the traffic as child-directed in two ways: a network
     * extras bundle for the AdMob adapter and the request's own child-directed tag.
     */
    private void loadBannerAd() {
        // Depends on setContentView having run; if R.id.adView is missing from the inflated layout
        // this returns null and loadAd below throws.
        mAdView = findViewById(R.id.adView);
        Bundle extras = new Bundle();
        // The extras bundle is passed only to the AdMob adapter through addNetworkExtrasBundle, so
        // other mediation adapters do not see this flag.
        extras.putBoolean("is_designed_for_families", true);

        AdRequest adRequest = new AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                .tagForChildDirectedTreatment(true)
                .build();

        // Loading is asynchronous; the banner appears in its layout slot when the response
        // arrives, and no listener is attached to react to success or failure.
        mAdView.loadAd(adRequest);
    }


    /**
     * Creates a new interstitial each time it is called, loads it with the unit id from resources,
     * and shows it from the listener as soon as loading finishes.
     */
    private void loadFullScreenAd() {
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
        // Unlike the banner request, this one carries no child-directed tag and no families extras
        // bundle.
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mInterstitialAd.loadAd(adRequest);
        // The listener is set on the same object that loadAd was called on, so onAdLoaded always
        // refers to the current mInterstitialAd instance.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                showInterstitial();
            }
        });

        // The shared counter is bumped on every call, whether or not the ad later loads or is
        // shown.
        Config.CLICKS++;
    }

    /**
     * Shows the interstitial only when it reports loaded, so a call before loading finishes does
     * nothing instead of failing; it assumes mInterstitialAd is already assigned, which holds when
     * it is reached through onAdLoaded.
     */
    private void showInterstitial() {
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }
}

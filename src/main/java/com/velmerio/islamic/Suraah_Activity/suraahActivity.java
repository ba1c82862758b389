/*
 * Shows a scrollable list of twenty-one surah audio entries together with an adaptive banner ad.
 * onCreate attaches a banner AdView to its container and starts loading it, records a flag in
 * shared preferences, wires the back button, then fills the String fields through
 * init_suraah_link. Each field is wrapped with a title and logo into a MyListData array that
 * MyListAdapter renders in a vertical RecyclerView. Both the back button and the system back
 * action open MainNew and finish this screen. The banner width comes from getAdSize, which
 * converts the screen width into density-independent units.
 */
package com.velmerio.islamic.Suraah_Activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.NativeBannerAd;
import com.velmerio.islamic.MainNewDesign.MainNew;
import com.velmerio.islamic.MyListAdapter;
import com.velmerio.islamic.MyListData;
import com.velmerio.islamic.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.NativeAd;

public class suraahActivity extends AppCompatActivity {
    /**
     * Audio URLs for each surah, assigned only in init_suraah_link; they stay null until that
     * method runs, so it must run before the list array is built.
     */
    String suraah_yaseen;
    String surah_taubah;
    String surah_nisa;
    String surah_bakrah;
    String surah_araf;
    String surah_anfal;
    String surah_anam;
    String surah_al_imran;
    String surah_yusuf;
    String surah_yunus;
    String surah_taha;
    String surah_nahl;
    String surah_maryum;
    String surah_maidah;
    String surah_kahf;
    String surah_isra;
    String surah_ibrahim;
    String surah_hud;
    String surah_hijar;
    String surah_ambiya;
    String surah_rad;
    ImageView backbtn;

    /**
     * Banner view created in code instead of inflated from the layout; loadBanner gives it an
     * adaptive size before calling loadAd, as the ads library requires a size before loading.
     */
    private AdView adView;
    private FrameLayout adContainerView;
    private NativeBannerAd mNativeBannerAd;
    NativeAd nativeAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_suraah);
        adContainerView = findViewById(R.id.ad_view_in_suraah);
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.banner));
        // The view is placed in the layout's FrameLayout before loading starts, so a loaded ad
        // appears in that container without further steps.
        adContainerView.addView(adView);
        loadBanner();
        backbtn = findViewById(R.id.back_btn_s);
        // Stores the value from_suraat under key surat in the SHARED_PREFS file each time this
        // screen is created; apply writes asynchronously, but the in-memory value is visible to
        // readers right away.
        SharedPreferences preferences = getSharedPreferences("SHARED_PREFS", MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("surat", "from_suraat");
        editor.apply();
        // Returns to MainNew by starting it explicitly and then finishing this activity, so this
        // screen is not left on the back stack.
        backbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(suraahActivity.this, MainNew.class);
                startActivity(intent);
                finish();
            }
        });
        // Must precede the array literal below, which reads the URL fields; calling it later would
        // hand null URLs to every row.
        init_suraah_link();
        // Array order is the display order, so Ambiya and Rad appear before Hijar even though the
        // fields are declared in a different order.
        MyListData[] myListData = new MyListData[]{
                new MyListData(suraah_yaseen, R.drawable.logo, "Surah Yaseen"),
                new MyListData(surah_taubah, R.drawable.logo, "Surah Taubah"),
                new MyListData(surah_nisa, R.drawable.logo, "Surah Nisa"),
                new MyListData(surah_bakrah, R.drawable.logo, "Surah Bakrah"),
                new MyListData(surah_araf, R.drawable.logo, "Surah Araf"),
                new MyListData(surah_anfal, R.drawable.logo, "Surah Anfal"),
                new MyListData(surah_anam, R.drawable.logo, "Surah Anam"),
                new MyListData(surah_al_imran, R.drawable.logo, "Surah Al Imran"),
                new MyListData(surah_yusuf, R.drawable.logo, "Surah Yusuf"),
                new MyListData(surah_yunus, R.drawable.logo, "Surah Yunus"),
                new MyListData(surah_taha, R.drawable.logo, "Surah Taha"),
                new MyListData(surah_nahl, R.drawable.logo, "Surah Nahl"),
                new MyListData(surah_maryum, R.drawable.logo, "Surah Maryum"),
                new MyListData(surah_maidah, R.drawable.logo, "Surah Maidah"),
                new MyListData(surah_kahf, R.drawable.logo, "Surah Kahf"),
                new MyListData(surah_isra, R.drawable.logo, "Surah Isra"),
                new MyListData(surah_ibrahim, R.drawable.logo, "Surah Ibrahim"),
                new MyListData(surah_hud, R.drawable.logo, "Surah Hud"),
                new MyListData(surah_ambiya, R.drawable.logo, "Surah Ambiya"),
                new MyListData(surah_rad, R.drawable.logo, "Surah Rad"),
                new MyListData(surah_hijar, R.drawable.logo, "Surah Hijar"),



        };
        RecyclerView recyclerView = findViewById(R.id.recyclerviewSuraahs);
        // The adapter gets the application context, not the activity, so it does not keep a
        // reference to this screen.
        MyListAdapter adapter = new MyListAdapter(myListData,getApplicationContext());
        // The RecyclerView's own size does not depend on its contents, and the list is fixed at
        // twenty-one rows, so layout passes can be skipped when items change.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        recyclerView.setAdapter(adapter);

    }

    /**
     * Assigns each surah field its remote MP3 address. The strings are passed unchanged as the
     * first MyListData argument, so editing one changes only what its matching row receives.
     */
    public void init_suraah_link() {
        suraah_yaseen = "https://audio-one.example/o/surahs_new%2Fyaseen.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN";
        surah_taubah = "https://audio-two.example/o/suraahs%2Fsuraahs%2Fsurat_taubah.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN";
        surah_nisa = "https://audio-two.example/o/suraahs%2Fsuraahs%2Fsurat_nisa.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN";
        surah_bakrah = "https://audio-two.example/o/suraahs%2Fsuraahs%2Fsurat_bakrah_c.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN";
        surah_araf = "https://audio-two.example/o/suraahs%2Fsuraahs%2Fsurat_araf.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN";
        surah_anfal = "https://audio-two.example/o/suraahs%2Fsuraahs%2Fsurat_anfal.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN";
        surah_anam = "https://audio-two.example/o/suraahs%2Fsuraahs%2Fsurat_anam.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN";
        surah_al_imran = "https://audio-two.example/o/suraahs%2Fsuraahs%2Fsurat_al_imran.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN";
        surah_yusuf = "https://audio-two.example/o/suraahs%2Fsuraahs%2Fsurah_yusuf.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN";
        surah_yunus = "https://audio-two.example/o/suraahs%2Fsuraahs%2Fsurah_yunus.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN";
        surah_taha = "https://audio-two.example/o/suraahs%2Fsuraahs%2Fsurah_taha.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN";
        surah_nahl = "https://audio-one.example/o/surahs_new%2Fsurah_nahl.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN";
        surah_maryum = "https://audio-one.example/o/surahs_new%2Fsurah_maryam.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN";
        surah_maidah = "https://audio-one.example/o/surahs_new%2Fsurah_maidah.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN";
        surah_kahf = "https://audio-one.example/o/surahs_new%2Fsurah_kahf.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN";
        surah_isra = "https://audio-one.example/o/surahs_new%2Fsurah_isra.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN";
        surah_ibrahim = "https://audio-one.example/o/surahs_new%2Fsurah_ibrahim%2Cmp3.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN";
        surah_hud = "https://audio-one.example/o/surahs_new%2Fsurah_hud.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN";
        surah_hijar = "https://audio-one.example/o/surahs_new%2Fsurah_hijar.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN";
        surah_ambiya = "https://audio-one.example/o/surahs_new%2Fsurah_ambiya.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN";
        surah_rad = "https://audio-one.example/o/surahs_new%2Fsurah_al_rad.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN";



    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        startActivity(new Intent(suraahActivity.this, MainNew.class));
        finish();
    }

    /**
     * Request a banner ad with an adaptive banner size to display from
     * the library.
     */
    private void loadBanner() {
        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder().build();

        // Get the adaptive banner height.
        AdSize adSize = getAdSize();
        // Set the adaptive ad size to the ad view.
        adView.setAdSize(adSize);
        // Start loading the ad in the background.
        adView.loadAd(adRequest);
    }

    /**
     * Builds an anchored adaptive banner size for the current orientation, using the full display
     * width in dp as the ad width.
     */
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the
        // ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Converts pixels to dp and truncates the result; for example, 1080 pixels at density 3.0
        // gives 360, and 1080 at 2.75 gives 392.
        int adWidth = (int) (widthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }
}

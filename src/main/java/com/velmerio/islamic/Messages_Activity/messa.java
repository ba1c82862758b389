/*
 * Shows a fixed list of short sayings in a scrolling list, with an adaptive AdMob banner and a top
 * hint that text can be copied by long press. onCreate places the banner first, then wires the
 * back button, fills listofmessages through add(), and hands that list to adapter_msg inside a
 * vertical RecyclerView. Both the on-screen back button and the system back start more_more_n and
 * finish this activity, so it is not left on the back stack. The banner width comes from
 * getAdSize, which turns the screen width in pixels into density-independent pixels.
 */
package com.velmerio.islamic.Messages_Activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velmerio.islamic.More_n.more_more_n;
import com.velmerio.islamic.R;
import com.velmerio.islamic.for_more.messages.adapter_msg;
import com.velmerio.islamic.for_more.messages.model_msg;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.List;

/**
 * Every view and list field is assigned in onCreate, so none of them can be used before it runs.
 */
public class messa extends AppCompatActivity {

    /**
     * Created in code rather than inflated, so that loadBanner can give it a size computed from
     * the screen before loading.
     */
    private AdView adView;
    private FrameLayout adContainerView;

    RecyclerView recyclerView;
    ConstraintLayout root;
    List<model_msg> listData;
    adapter_msg adapter;
    ImageView back;

    NativeAd nativeAd;
    ArrayList<String> listofmessages;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_messa);

        // Load an ad into the AdMob banner view.
        adContainerView = findViewById(R.id.ad_view_in_message);
        // The ad unit id and the size must both be set before loadAd runs in loadBanner, or the
        // request cannot be made.
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.banner));
        adContainerView.addView(adView);
        // loadBanner reads adView, so this call has to come after the view is created and added to
        // its container.
        loadBanner();


        recyclerView = findViewById(R.id.rec_for_messages);
        root = findViewById(R.id.root_for_message);
        back = findViewById(R.id.back_btn_m);
        // The listener is an anonymous class, so it names the activity as messa.this when building
        // the Intent.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(messa.this, more_more_n.class);
                startActivity(intent);
                // finish() after startActivity removes this screen, so going back from more_more_n
                // does not return here.
                finish();
            }
        });


        // Both lists must exist before add() runs, because add() appends to listofmessages and
        // would throw a NullPointerException on a null field.
        listData = new ArrayList<>();
        listofmessages = new ArrayList<>();
        add();

        // The list content is fixed once add() has run, so item changes never need to resize the
        // RecyclerView itself.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        // The adapter gets listofmessages itself, the strings filled by add(), and the application
        // context rather than the activity.
        adapter = new adapter_msg(listofmessages, getApplicationContext());
        recyclerView.setAdapter(adapter);


        // The Snackbar is attached to root and stays on screen for LENGTH_LONG.
        Snackbar snackbar = Snackbar.make(root, "Text can be copied using long press on text", Snackbar.LENGTH_LONG);
        View snackBarView = snackbar.getView();
        // The cast assumes the Snackbar view sits in a FrameLayout-type parent; any other
        // LayoutParams type would throw ClassCastException here.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) snackBarView.getLayoutParams();
        // Changing gravity alone has no effect until the params are set back on the view in the
        // next step, which moves the Snackbar from the bottom to the top.
        params.gravity = Gravity.TOP;
        snackBarView.setLayoutParams(params);
        snackbar.show();
    }


    /**
     * Appends 48 fixed strings in the order they are shown in the list; calling it a second time
     * would add every message again.
     */
    public void add() {

        listofmessages.add("If you live your life according to Quran and hadith you will feel peace in your mind");
        listofmessages.add("Born from different mothers skins of all colors come together as brothers. that’s the beauty of Islam");
        listofmessages.add("You feel empty? Pray and cry to ALLAH. Tell him all the problems you have. You will have more than you imagine");
        listofmessages.add("No one is allowed to take from another what he does not allow him of his own free will Prophet Muhammad (PBUH)");
        listofmessages.add("Life is journey from ALLAH to ALLAH");
        listofmessages.add("Men and women have equal rewards for their deeds Quran 3:195");
        listofmessages.add("If you do something only to please Allah, you will surely get the good reward. None of any good work is worthless");
        listofmessages.add("Beware of envy for envy devours good works like the fire devours fuel Prophet Muhammad (PBUH)");
        listofmessages.add("O you who believe! seek help through patience and prayers indeed, Allah is with the patient Quran 2:153");
        listofmessages.add("No matter what how much wealth one may have, if his life is without Allah, the life is worthless");
        listofmessages.add("When you don’t understand what’s happening in your life, Just close your eyes, and take a deep breath and say, “Ya Allah, I know this is your plan just help me through it");
        listofmessages.add("In Islam every life is important. There is no difference between white and black, short and tall, poor and rich. We all are the creation of Allah. We are the same");
        listofmessages.add("God is gentle and loves gentleness in all things Prophet Muhammad (PBUH)");
        listofmessages.add("When you suffer for your sadness and loose, remember your sins are wiping out and you are getting saved from hellfire. ALLAH always knows what is best for you.When you suffer for your sadness and loss, remember your sins are wiping out and you are getting saved from hellfire.");
        listofmessages.add("God does not look upon your bodies and appearances. He looks upon your hearts and your deeds");
        listofmessages.add("A person’s tongue can give you the taste of his heart");
        listofmessages.add("When Someone is behaving unjustly to you, find peace in the truth of the situation, knowing that Allah is enough as a witness");
        listofmessages.add("Allah says, If Allah knows any good in your hearts, He will give you something better than what was taken from you Quran 8:70");
        listofmessages.add("Allah sometimes tests us to make us stronger. To make us the better person. Your entire thoughts will be changed and you can feel the truth of this life. You will be a mature person. So in hard times learn from that");
        listofmessages.add("Avoid suspicion as much as possible, for suspicion in some cases is a sin, And spy not on each other behind their backs");
        listofmessages.add("Do not follow the majority, follow the truth Imam Ali");
        listofmessages.add("If ALLAH guide you to remember Him, It’s a sign that ALLAH loves you");
        listofmessages.add("Forgiveness is the best revenge");
        listofmessages.add("Treat people the way you want to be treated");
        listofmessages.add("Work for a better life as if you live forever, and work for a better end as if you die tomorrow");
        listofmessages.add("See the bad inside yourself, and see the good inside others");
        listofmessages.add("The moment you start arguing with a fool, you have already lost");
        listofmessages.add("Do not feel ashamed if the amount of charity is small because to refuse the needy is an act of greater shame");
        listofmessages.add("Keep your thoughts cleaner than pure water. As water drops make a river, thoughts make character and faith");
        listofmessages.add("There is a key to every door");
        listofmessages.add("There is no might nor power except in ALLAH");
        listofmessages.add("ALLAH is not unaware of what you do");
        listofmessages.add("Fear not, surely ALLAH is with us");
        listofmessages.add("Do start with Bismillah");
        listofmessages.add("Do end with Alhamdulillah");
        listofmessages.add("Do appreciate with Subhan Allah");
        listofmessages.add("Hope with InshAllah");
        listofmessages.add("Take everyday as a chance to become a better Muslim");
        listofmessages.add("Your sin is not greater than Allah mercy");
        listofmessages.add("Kindness is mark of faith, and whoever has not kindness has no faith");
        listofmessages.add("The greatest of richness is richness of the soul");
        listofmessages.add("The strongest among you is the one who controls his anger");
        listofmessages.add("A kind word is a form of charity");
        listofmessages.add("Seek knowledge from cradle to the grave");
        listofmessages.add("Do not waste water even if you are at a running stream");
        listofmessages.add("He is not a true believer who eats his fill while his neighbor is hungry");
        listofmessages.add("Speak good or remain silent");
        listofmessages.add("Remember your own faults when you want to mention of others");

    }

    /**
     * The parent's back handling runs first, then more_more_n is started and this activity is
     * finished, the same as the on-screen back button.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent = new Intent(messa.this, more_more_n.class);
        startActivity(intent);
        finish();
    }

    /**
     * The size must be set on adView before loadAd, because an AdView without a size cannot load.
     */
    private void loadBanner() {
        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder().build();

        // Get the ad size with screen width.
        AdSize adSize = getAdSize();

        // Set the adaptive ad size to the ad view.
        adView.setAdSize(adSize);

        // Start loading the ad in the background.
        adView.loadAd(adRequest);
    }

    /**
     * Builds an anchored adaptive banner size for the current orientation from the screen width in
     * dp.
     */
    private AdSize getAdSize() {
        // Determine the screen width to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = outMetrics.widthPixels;

        // The cast truncates; for example 1080 pixels at density 2.75 gives 392.7, so the banner
        // is asked for at 392 dp.
        int adWidth = (int) (adWidthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }


}

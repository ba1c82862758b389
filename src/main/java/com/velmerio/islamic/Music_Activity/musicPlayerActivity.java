/*
 * Plays one recitation whose URL and title come from static fields of MyListAdapter, with an
 * adaptive banner and a background image that changes over time. onCreate starts the banner,
 * schedules a timer that picks a random image from images, hides the playback buttons, creates the
 * MediaPlayer and runs TalkToServer, which prepares the player off the main thread and shows the
 * buttons only once it is ready. Play toggles start and pause through counter_playcheck, and
 * forward and rewind seek 5 s within bounds. Back reads a saved flag to choose between
 * suraahActivity and kalimatActivity after freeing the player, and onDestroy stops the timer and
 * releases the player.
 */
package com.velmerio.islamic.Music_Activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.ads.NativeBannerAd;
import com.velmerio.islamic.Kalimaat_Activity.kalimatActivity;
import com.velmerio.islamic.MyListAdapter;
import com.velmerio.islamic.R;
import com.velmerio.islamic.Suraah_Activity.suraahActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.NativeAd;

import java.io.IOException;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Plays the audio at MyListAdapter.selectedUrl under the title selectedTitle. It rotates the
 * background image every 10 s and shows a banner ad.
 */
public class musicPlayerActivity extends AppCompatActivity {

    private ConstraintLayout rootLayout;
    /**
     * Owned by this activity and cancelled in onDestroy, so no background change is posted after
     * the screen is gone.
     */
    private Timer backgroundTimer;

    ImageView _btn_play, _btn_forward, _btn_rewind;
    MediaPlayer mediaPlayer;
    TextView status;
    ProgressBar progressBar;
    /**
     * MediaPlayer positions are in milliseconds, so both steps are 5 seconds.
     */
    int backwardTime = 5000;
    int forwardTime = 5000;

    double starttime = 0;
    /**
     * Stays 0 until the play button first starts playback, so forward cannot seek before that.
     */
    double finalTime = 0;
    ConstraintLayout constraintLayout;
    int counter = 0;
    /**
     * 0 means not started or paused, 1 means playing; onBackPressed also reads it to decide
     * whether stop() may be called.
     */
    int counter_playcheck = 0;

    NativeAd nativeAd;

    private AdView adView;
    private FrameLayout adContainerView;
    private NativeBannerAd mNativeBannerAd;


    /**
     * Keeps the controls hidden while the player is being prepared and shows them again once it
     * is ready.
     */
    public class TalkToServer extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            // onPreExecute runs on the UI thread before doInBackground, so the buttons are hidden
            // before any preparing begins.
            _btn_play.setVisibility(View.GONE);
            _btn_forward.setVisibility(View.GONE);
            _btn_rewind.setVisibility(View.GONE);
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // Preparing blocks until the stream is ready, so it runs here, off the main thread. A
            // failure, or back releasing the player meanwhile, cancels the task: onCancelled then
            // runs instead of onPostExecute.
            try {
                // setDataSource is accepted only on a player in the idle state, which holds here
                // because the player was just created in onCreate and the task runs once.
                mediaPlayer.setDataSource(MyListAdapter.selectedUrl);
                mediaPlayer.prepare();
            } catch (IOException | IllegalStateException e) {
                e.printStackTrace();
                // cancel(false) does not interrupt the thread; it only marks the task so that
                // onCancelled is called instead of onPostExecute.
                cancel(false);
            }
            return null;
        }

        @Override
        protected void onCancelled(Void aVoid) {
            // The spinner is removed but the playback buttons stay hidden, because there is
            // nothing prepared to play.
            progressBar.setVisibility(View.GONE);
            Toast.makeText(getApplicationContext(), "Could not load the recitation", Toast.LENGTH_SHORT).show();
        }
        @Override
        protected void onPostExecute(Void aVoid) {
            // Runs on the UI thread after a successful prepare, so the player is now ready for
            // start().
            progressBar.setVisibility(View.GONE);
            _btn_play.setVisibility(View.VISIBLE);
            _btn_forward.setVisibility(View.VISIBLE);
            _btn_rewind.setVisibility(View.VISIBLE);


            Toast toast = Toast.makeText(getApplicationContext(),"Press the play button",Toast.LENGTH_SHORT);
            // The hint is placed at the top centre of the screen instead of the default position.
            toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0);
            toast.show();
        }

        @Override
        protected void onProgressUpdate(Void... values) {

        }
    }



    /**
     * Seven drawable ids; getRandomNumber picks an index between 0 and 6 from this array.
     */
    int[] images = {R.drawable.one, R.drawable.two, R.drawable.three, R.drawable.four, R.drawable.five, R.drawable.six,
            R.drawable.seven};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_music_player);


        // Load an ad into the AdMob banner view.
        adContainerView = findViewById(R.id.ad_view2t);
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.banner));
        adContainerView.addView(adView);
        loadBanner();


        // Switch the background to a random image every 10 seconds
        rootLayout = findViewById(R.id.root00);
        backgroundTimer = new Timer();
        // scheduleAtFixedRate fires first after 1000 ms and then every 10000 ms on the Timer's own
        // thread, which is why the view change is posted with runOnUiThread.
        backgroundTimer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    public void run() {
                        if(rootLayout!=null) {
                            rootLayout.setBackgroundResource(images[getRandomNumber()]);
                        }
                    }
                });
            }
        }, 1000, 10000);


        // connecting music
        _btn_play = findViewById(R.id.play_btn);
        _btn_forward = findViewById(R.id.forward);
        _btn_rewind = findViewById(R.id.rewind);

        status = findViewById(R.id.curent_ayat);
        progressBar = findViewById(R.id.progress);

        // The buttons stay hidden until TalkToServer finishes preparing, so start() is never
        // reached on an unprepared player.
        _btn_play.setVisibility(View.GONE);
        _btn_forward.setVisibility(View.GONE);
        _btn_rewind.setVisibility(View.GONE);

        status.setText(MyListAdapter.selectedTitle);
        // The player must exist before TalkToServer runs, because doInBackground calls
        // setDataSource and prepare on this field.
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        new TalkToServer().execute();


        _btn_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // finalTime is captured on every start, and the forward button takes its bound from
                // it.
                if (counter_playcheck == 0) {
                    mediaPlayer.start();
                    starttime = mediaPlayer.getCurrentPosition();
                    // getDuration is read only after start, so finalTime stays 0 until this branch
                    // runs once.
                    finalTime = mediaPlayer.getDuration();
                    _btn_play.setImageResource(R.drawable.pause_selector);
                    counter_playcheck = 1;

                }else {
                    mediaPlayer.pause();
                    _btn_play.setImageResource(R.drawable.play_selector);
                    counter_playcheck = 0;
                }
            }
        });

        _btn_forward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                starttime = mediaPlayer.getCurrentPosition();
                // For example, with finalTime 15000 a position of 9000 seeks to 14000, while 12000
                // would pass 15000 and is left as is; with finalTime still 0 the check always
                // fails.
                if ((int) starttime + forwardTime <= finalTime) {
                    starttime = starttime + forwardTime;
                    mediaPlayer.seekTo((int) starttime);
                }
            }
        });


        _btn_rewind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                starttime = mediaPlayer.getCurrentPosition();
                // For example, 7000 seeks to 2000, while 3000 or exactly 5000 gives no value above
                // 0 and does not seek.
                if ((int) starttime - backwardTime > 0) {
                    starttime = starttime - backwardTime;
                    mediaPlayer.seekTo((int) starttime);
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        SharedPreferences preferences = getSharedPreferences("SHARED_PREFS", Context.MODE_PRIVATE);
        // Only the exact value from_suraat returns to suraahActivity; any other value, including
        // the empty default when the key is missing, goes to kalimatActivity.
        String savedSurah = preferences.getString("surat", "");
        if (savedSurah.equals("from_suraat")) {
            if (mediaPlayer!=null){
                // stop() is valid only once playback has started, and never after reset().
                if (counter_playcheck == 1) {
                    mediaPlayer.stop();
                }
                // reset returns the player to idle before release frees its resources.
                mediaPlayer.reset();
                mediaPlayer.release();
            }
            startActivity(new Intent(musicPlayerActivity.this, suraahActivity.class));
            finish();
        } else {
            if (mediaPlayer!=null){
                if (counter_playcheck == 1) {
                    mediaPlayer.stop();
                }
                mediaPlayer.reset();
                mediaPlayer.release();
            }
            startActivity(new Intent(musicPlayerActivity.this, kalimatActivity.class));
            finish();
        }
    }


    @Override
    protected void onDestroy() {
        backgroundTimer.cancel();
        // Runs after any release in onBackPressed, so the player is released here on every way of
        // leaving the screen.
        mediaPlayer.release();
        super.onDestroy();
    }

    /**
     * Returns a random index into images. A new Random is created on every call.
     */
    private int getRandomNumber() {
        Random rand = new Random();
        // nextInt(images.length) returns 0 to length minus 1, so the index is always within
        // images.
        return rand.nextInt(images.length);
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

    private AdSize getAdSize() {
        // Determine the screen width to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = outMetrics.widthPixels;

        // The cast truncates; for example 1440 pixels at density 3.5 gives 411.4, so the banner is
        // asked for at 411 dp.
        int adWidth = (int) (adWidthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }
}

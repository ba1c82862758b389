/*
 * Tests the list screens that feed musicPlayerActivity and the player itself under Robolectric's
 * paused main looper, with ShadowMediaPlayer giving every data source a 12 s length. AsyncTask
 * work goes to a PausedExecutorService that runs only on executor.runAll, so each test decides
 * when preparation happens relative to the main looper. MyListAdapter's static URL and title are
 * reset before each test because they carry over between tests.
 */
package com.velmerio.islamic.Music_Activity;

import static com.velmerio.islamic.Rows.nextStarted;
import static com.velmerio.islamic.Rows.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velmerio.islamic.Kalimaat_Activity.kalimatActivity;
import com.velmerio.islamic.MainNewDesign.MainNew;
import com.velmerio.islamic.MyListAdapter;
import com.velmerio.islamic.R;
import com.velmerio.islamic.Suraah_Activity.suraahActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.time.Duration;
import java.util.Timer;
import java.util.TimerTask;

@RunWith(RobolectricTestRunner.class)
public class PlayerTest {
    /**
     * JUnit builds a new test instance for each test, so each test gets its own executor and no
     * queued tasks.
     */
    private final PausedExecutorService executor = new PausedExecutorService();

    @Before
    public void setUp() {
        // Robolectric's MediaPlayer stands in for the stream: a 12 s recitation.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(12000, 0));
        // Background tasks wait in executor until runAll, instead of running as soon as they are
        // submitted.
        ShadowPausedAsyncTask.overrideExecutor(executor);
        MyListAdapter.selectedUrl = "https://audio.example/recitation.mp3";
        MyListAdapter.selectedTitle = "Recitation";
    }

    /**
     * Builds the player, runs its queued background preparation, then idles the main looper so the
     * results posted back to the main thread are delivered; the order matters because idling first
     * would find nothing to deliver.
     */
    private ActivityController<musicPlayerActivity> prepared(Intent intent) {
        ActivityController<musicPlayerActivity> player = Robolectric.buildActivity(musicPlayerActivity.class, intent).setup();
        executor.runAll();
        shadowOf(Looper.getMainLooper()).idle();
        return player;
    }

    /**
     * Idling after the click runs anything the click posted before the assertions read the
     * position.
     */
    private static void press(View button) {
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String title(View row) {
        return ((TextView) row.findViewById(R.id.textView)).getText().toString();
    }

    @Test
    public void surahListShowsItsRowsInArrayOrderAndBackOpensMainMenu() {
        suraahActivity surahs = Robolectric.buildActivity(suraahActivity.class).setup().get();
        RecyclerView list = surahs.findViewById(R.id.recyclerviewSuraahs);
        // 21 rows; positions 18, 19 and 20 are the last three, in array order.
        assertEquals(21, list.getAdapter().getItemCount());
        assertEquals("Surah Yaseen", title(row(list, 0)));
        assertEquals("Surah Ambiya", title(row(list, 18)));
        assertEquals("Surah Rad", title(row(list, 19)));
        assertEquals("Surah Hijar", title(row(list, 20)));
        // getCreatedFromResId confirms that the row image came from R.drawable.logo.
        assertEquals(R.drawable.logo, shadowOf(((ImageView) row(list, 0).findViewById(R.id.imageView))
                .getDrawable()).getCreatedFromResId());

        surahs.findViewById(R.id.back_btn_s).performClick();
        assertEquals(MainNew.class.getName(), nextStarted());
        // A fresh instance checks the system back key separately from the on-screen button.
        Robolectric.buildActivity(suraahActivity.class).setup().get().onBackPressed();
        assertEquals(MainNew.class.getName(), nextStarted());
    }

    @Test
    public void rowClickOpensThePlayerWithThatRowsRecitation() {
        suraahActivity surahs = Robolectric.buildActivity(suraahActivity.class).setup().get();
        // Position 2 is "Surah Nisa". The click must set the static URL to that row's recitation
        // before starting the player.
        row(surahs.findViewById(R.id.recyclerviewSuraahs), 2).performClick();
        // The adapter starts the player from the application context, so the intent is read from
        // the application's record.
        Intent started = shadowOf(surahs.getApplication()).getNextStartedActivity();
        assertEquals(musicPlayerActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(MyListAdapter.selectedUrl.contains("surat_nisa.mp3"));

        musicPlayerActivity player = prepared(started).get();
        assertEquals("Surah Nisa", ((TextView) player.findViewById(R.id.curent_ayat)).getText().toString());
        // The player's data source must be exactly the URL the row published.
        assertEquals(DataSource.toDataSource(MyListAdapter.selectedUrl), shadowOf(player.mediaPlayer).getDataSource());
    }

    @Test
    public void controlsShowOncePreparedAndPlayTogglesWithPause() {
        // Built without running the executor, so preparation has not happened and only the
        // progress view may show.
        musicPlayerActivity player = Robolectric.buildActivity(musicPlayerActivity.class).setup().get();
        ImageView play = player.findViewById(R.id.play_btn);
        assertEquals(View.GONE, play.getVisibility());
        assertEquals(View.GONE, player.findViewById(R.id.forward).getVisibility());
        assertEquals(View.VISIBLE, player.findViewById(R.id.progress).getVisibility());

        executor.runAll();
        // Prepared off the main thread, before the main looper has run anything.
        assertEquals(ShadowMediaPlayer.State.PREPARED, shadowOf(player.mediaPlayer).getState());
        // Idling delivers the prepared result: the controls appear, progress hides and a toast
        // prompts for play.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, play.getVisibility());
        assertEquals(View.VISIBLE, player.findViewById(R.id.rewind).getVisibility());
        assertEquals(View.GONE, player.findViewById(R.id.progress).getVisibility());
        assertEquals("Press the play button", ShadowToast.getTextOfLatestToast());

        // Each click toggles playback and swaps the button image between pause_selector and
        // play_selector.
        play.performClick();
        assertTrue(player.mediaPlayer.isPlaying());
        assertEquals(R.drawable.pause_selector, shadowOf(play.getDrawable()).getCreatedFromResId());
        play.performClick();
        assertFalse(player.mediaPlayer.isPlaying());
        assertEquals(R.drawable.play_selector, shadowOf(play.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void seekButtonsMoveFiveSecondsWithinTheRecitation() {
        musicPlayerActivity player = prepared(null).get();
        View play = player.findViewById(R.id.play_btn);
        View forward = player.findViewById(R.id.forward);
        View rewind = player.findViewById(R.id.rewind);
        // Play takes the bounds, the second press pauses so the position stays put.
        play.performClick();
        play.performClick();
        // No looper time passes between the two clicks, so paused is near 0.
        int paused = player.mediaPlayer.getCurrentPosition();

        // Of 12 s, the third step forward and the third step back would leave the recitation.
        press(forward);
        press(forward);
        press(forward);
        assertEquals(paused + 10000, player.mediaPlayer.getCurrentPosition());
        press(rewind);
        press(rewind);
        press(rewind);
        assertEquals(paused, player.mediaPlayer.getCurrentPosition());

        // The buttons measure from where playback is now, 6 s after play was pressed.
        play.performClick();
        // Advances the clock 6 s while playing, so now is about 6000 and rewind must give about
        // 1000.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        play.performClick();
        int now = player.mediaPlayer.getCurrentPosition();
        press(rewind);
        assertEquals(now - 5000, player.mediaPlayer.getCurrentPosition());
    }

    @Test
    public void aRecitationThatFailsToLoadKeepsTheControlsHiddenAndSaysSo() {
        // setDataSource for this URL now throws IOException, so preparation fails.
        ShadowMediaPlayer.addException(DataSource.toDataSource(MyListAdapter.selectedUrl), new IOException("offline"));
        musicPlayerActivity player = prepared(null).get();
        assertEquals(View.GONE, player.findViewById(R.id.play_btn).getVisibility());
        assertEquals(View.GONE, player.findViewById(R.id.progress).getVisibility());
        // The failure must hide both the controls and the progress view and show this toast.
        assertEquals("Could not load the recitation", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backFromPlayerReleasesItAndReturnsToTheListThatOpenedIt() {
        // Creating the surah list first records it as the origin that the player's back handling
        // reads.
        Robolectric.buildActivity(suraahActivity.class).setup();
        ActivityController<musicPlayerActivity> opened = prepared(null);
        musicPlayerActivity player = opened.get();
        player.findViewById(R.id.play_btn).performClick();
        // As on a device, a call in a state that does not allow it throws.
        shadowOf(player.mediaPlayer).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.ASSERT);
        // Back must release the player (state END) while it is playing, start the origin list and
        // finish.
        player.onBackPressed();
        assertEquals(suraahActivity.class.getName(), nextStarted());
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player.mediaPlayer).getState());
        assertTrue(player.isFinishing());
        opened.destroy();
        // The timer is private, so it is read by reflection. java.util.Timer throws
        // IllegalStateException when scheduling on a cancelled timer, so the throw proves destroy
        // cancelled it.
        Timer background = ReflectionHelpers.getField(player, "backgroundTimer");
        assertThrows("the background timer is cancelled", IllegalStateException.class, () -> background.schedule(new TimerTask() {
            @Override
            public void run() {
            }
        }, 0));

        // Creating kalimatActivity writes "from_kalimaat", so this player's back must return to
        // the kalima list.
        Robolectric.buildActivity(kalimatActivity.class).setup();
        prepared(null).get().onBackPressed();
        assertEquals(kalimatActivity.class.getName(), nextStarted());
    }

    @Test
    public void kalimaListShowsTheSixKalimasAndBackOpensMainMenu() {
        kalimatActivity kalimas = Robolectric.buildActivity(kalimatActivity.class).setup().get();
        RecyclerView list = kalimas.findViewById(R.id.recyclerviewKalimas);
        // Six kalimas; positions 0 and 5 are the first and the last.
        assertEquals(6, list.getAdapter().getItemCount());
        assertEquals("First Kalima Tayyab", title(row(list, 0)));
        assertEquals("Sixth Kalima Radde Kufr", title(row(list, 5)));

        kalimas.findViewById(R.id.back_btn_k).performClick();
        assertEquals(MainNew.class.getName(), nextStarted());
        Robolectric.buildActivity(kalimatActivity.class).setup().get().onBackPressed();
        assertEquals(MainNew.class.getName(), nextStarted());
    }
}

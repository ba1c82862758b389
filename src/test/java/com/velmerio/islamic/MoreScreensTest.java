/*
 * Drives the screens reached from more_more_n through their views and checks what they show, store
 * and start, using Rows to bind list rows and to read the next started activity. Some static state
 * must be set before musicPlayerActivity is built: MyListAdapter's selected URL and title, and
 * ShadowMediaPlayer's media info provider.
 */
package com.velmerio.islamic;

import static com.velmerio.islamic.Rows.nextStarted;
import static com.velmerio.islamic.Rows.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.velmerio.islamic.Messages_Activity.messa;
import com.velmerio.islamic.More_n.more_more_n;
import com.velmerio.islamic.Music_Activity.musicPlayerActivity;
import com.velmerio.islamic.Suraah_Activity.suraahActivity;
import com.velmerio.islamic.Tasheb_Activity.tasbehCounter;
import com.velmerio.islamic.fourQul.qulAct;
import com.velmerio.islamic.suraah_yaseen.yasenPdf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.net.URLEncoder;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MoreScreensTest {

    /**
     * Throws ClassCastException if the view is not a TextView, which fails the test at that point.
     */
    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    @Test
    public void messagesListInOrderAndLongPressCopiesOne() {
        messa messages = Robolectric.buildActivity(messa.class).setup().get();
        RecyclerView list = messages.findViewById(R.id.rec_for_messages);
        // 48 messages, so positions run 0 to 47 and row 47 is the last.
        assertEquals(48, list.getAdapter().getItemCount());
        assertTrue(text(row(list, 0)).startsWith("If you live your life according to Quran"));
        assertEquals("Remember your own faults when you want to mention of others", text(row(list, 47)));

        // Position 4 is the fifth message. A long press must copy its text to the clipboard and
        // show a toast.
        View fifth = row(list, 4);
        fifth.performLongClick();
        ClipboardManager clipboard = (ClipboardManager) messages.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied text is read from the first item of the primary clip.
        assertEquals("Life is journey from ALLAH to ALLAH", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("text copied", ShadowToast.getTextOfLatestToast());

        messages.findViewById(R.id.back_btn_m).performClick();
        assertEquals(more_more_n.class.getName(), nextStarted());
        assertTrue(messages.isFinishing());
    }

    @Test
    public void tasbeehCountSurvivesRestartAndResetIsSaved() {
        tasbehCounter counter = Robolectric.buildActivity(tasbehCounter.class).setup().get();
        for (int i = 0; i < 3; i++) {
            counter.findViewById(R.id.counterplus).performClick();
        }
        assertEquals("3", text(counter.findViewById(R.id.count)));

        // A fresh instance must show 3, so the count is stored outside the activity, and
        // Robolectric keeps preferences within one test.
        tasbehCounter restarted = Robolectric.buildActivity(tasbehCounter.class).setup().get();
        assertEquals("3", text(restarted.findViewById(R.id.count)));
        restarted.findViewById(R.id.counterrefresh).performClick();
        assertEquals("0", text(restarted.findViewById(R.id.count)));
        // Checks the stored value under "saved" as well as the TextView, so that reset writes
        // through to storage.
        assertEquals(0, tasbehCounter.getPreference(restarted, "saved"));
    }

    @Test
    public void fourQulShowsTheFourSurahs() {
        qulAct qul = Robolectric.buildActivity(qulAct.class).setup().get();
        // The content root's first child is a scrolling container. Its first child holds all four
        // surahs as one text, which is why contains is used.
        ViewGroup scroll = (ViewGroup) ((ViewGroup) qul.findViewById(android.R.id.content)).getChildAt(0);
        String shown = text(scroll.getChildAt(0));
        for (String surah : new String[]{"Al-Kafirun", "Al-Ikhlas", "Al-Falaq", "An-Nas"}) {
            assertTrue(surah, shown.contains("Surah " + surah));
        }
    }

    @Test
    public void yaseenLoadsTheViewerAndReloadsUntilThePageHasATitle() throws Exception {
        yasenPdf yaseen = Robolectric.buildActivity(yasenPdf.class).setup().get();
        WebView webView = yaseen.findViewById(R.id.webView);
        // The expected URL is the viewer prefix followed by the PDF address, URL-encoded as one
        // parameter so that its ? and & characters do not split the viewer's query.
        assertEquals("http://drive.google.com/viewerng/viewer?embedded=true&url="
                + URLEncoder.encode("https://firebasestorage.googleapis.com/v0/b/YOUR_BUCKET.appspot.com/o/"
                + "quranpdf%2Fsuraat_yaseen.pdf?alt=media&token=YOUR_TOKEN", "UTF-8"), shadowOf(webView).getLastLoadedUrl());

        // A page that finishes with an empty title must make the client reload that view exactly
        // once and keep progress_cv visible.
        WebView untitled = titled(yaseen, "");
        shadowOf(webView).getWebViewClient().onPageFinished(untitled, "");
        assertEquals(1, shadowOf(untitled).getReloadInvocations());
        assertEquals(View.VISIBLE, yaseen.findViewById(R.id.progress_cv).getVisibility());

        // A non-empty title ends the retries and hides progress_cv.
        shadowOf(webView).getWebViewClient().onPageFinished(titled(yaseen, "suraat_yaseen.pdf"), "");
        assertEquals(View.GONE, yaseen.findViewById(R.id.progress_cv).getVisibility());
    }

    /**
     * Overrides only getTitle, so onPageFinished can be given any title without loading a page.
     */
    private static WebView titled(Context context, final String title) {
        return new WebView(context) {
            @Override
            public String getTitle() {
                return title;
            }
        };
    }

    @Test
    public void backFromEachMoreScreenOpensMore() {
        // The screen name is the assertion message, so a failure names the screen whose back
        // target was wrong.
        for (Class<? extends Activity> screen : List.of(messa.class, tasbehCounter.class, qulAct.class, yasenPdf.class)) {
            Activity activity = Robolectric.buildActivity(screen).setup().get();
            activity.onBackPressed();
            assertEquals(screen.getName(), more_more_n.class.getName(), nextStarted());
            assertTrue(activity.isFinishing());
        }
    }

    @Test
    @Config(qualifiers = "w360dp-xhdpi")
    public void bannersAreAsWideAsTheScreenInDp() {
        // The player is built last and prepares the selected URL, so the media info and selection
        // must exist first.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(12000, 0));
        MyListAdapter.selectedUrl = "https://audio.example/recitation.mp3";
        MyListAdapter.selectedTitle = "Recitation";
        assertBanner(Robolectric.buildActivity(messa.class).setup().get(), R.id.ad_view_in_message);
        assertBanner(Robolectric.buildActivity(suraahActivity.class).setup().get(), R.id.ad_view_in_suraah);
        assertBanner(Robolectric.buildActivity(musicPlayerActivity.class).setup().get(), R.id.ad_view2t);
    }

    private static void assertBanner(Activity screen, int containerId) {
        // The AdView is expected as the first child of the container FrameLayout.
        AdView adView = (AdView) ((FrameLayout) screen.findViewById(containerId)).getChildAt(0);
        assertEquals(360, adView.getAdSize().getWidth());
    }
}

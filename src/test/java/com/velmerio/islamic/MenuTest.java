/*
 * Robolectric tests of the menu screens: each click is followed by Rows.nextStarted, which returns
 * the next started activity recorded by the application, and the months list is read through
 * Rows.row. Started intents are queued, so every nextStarted assertion must follow the click that
 * it checks and none may be skipped.
 */
package com.velmerio.islamic;

import static com.velmerio.islamic.Rows.nextStarted;
import static com.velmerio.islamic.Rows.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velmerio.islamic.Kalimaat_Activity.kalimatActivity;
import com.velmerio.islamic.MainNewDesign.MainNew;
import com.velmerio.islamic.Messages_Activity.messa;
import com.velmerio.islamic.More_n.more_more_n;
import com.velmerio.islamic.Suraah_Activity.suraahActivity;
import com.velmerio.islamic.Tasheb_Activity.tasbehCounter;
import com.velmerio.islamic.fourQul.qulAct;
import com.velmerio.islamic.suraah_yaseen.yasenPdf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    @Test
    public void launcherOpensSurahsKalimasAndMore() {
        // Resolves the launcher entry from the manifest, so this fails if another activity becomes
        // the launcher.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.velmerio.islamic");
        assertEquals(MainNew.class.getName(), launch.getComponent().getClassName());
        // setup takes the activity through create, start, resume and visible, so all listeners are
        // in place before the clicks.
        MainNew menu = Robolectric.buildActivity(MainNew.class, launch).setup().get();
        menu.findViewById(R.id.btn_suraahs).performClick();
        assertEquals(suraahActivity.class.getName(), nextStarted());
        menu.findViewById(R.id.btn_kalimas).performClick();
        assertEquals(kalimatActivity.class.getName(), nextStarted());
        menu.findViewById(R.id.btn_more).performClick();
        assertEquals(more_more_n.class.getName(), nextStarted());
    }

    @Test
    public void moreScreenOpensItsScreensAndListsTheMonthsInOrder() {
        more_more_n more = Robolectric.buildActivity(more_more_n.class).setup().get();
        more.findViewById(R.id.btn_messages).performClick();
        assertEquals(messa.class.getName(), nextStarted());
        more.findViewById(R.id.btn_tasbeeh).performClick();
        assertEquals(tasbehCounter.class.getName(), nextStarted());
        more.findViewById(R.id.btn_four_qul).performClick();
        assertEquals(qulAct.class.getName(), nextStarted());
        more.findViewById(R.id.btn_yaseen).performClick();
        assertEquals(yasenPdf.class.getName(), nextStarted());

        // row binds a holder through the adapter directly, so rows can be read without a layout
        // pass.
        RecyclerView months = more.findViewById(R.id.rec_for_months);
        String[] names = {"Muharram", "Safar", "Rabi al-Awwal", "Rabi al-Thani", "Jumada al-Awwal",
                "Jumada al-Thani", "Rajab", "Shaban", "Ramadan", "Shawwal", "Dhu al-Qadah", "Dhu al-Hijjah"};
        assertEquals(names.length, months.getAdapter().getItemCount());
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], ((TextView) row(months, i).findViewById(R.id.name_month)).getText().toString());
        }
        // Position 8 is Ramadan, the ninth month, so its note is checked there.
        assertEquals("Month of fasting; Laylat al-Qadr",
                ((TextView) row(months, 8).findViewById(R.id.note_month)).getText().toString());
    }

    @Test
    public void backFromMoreOpensMainMenu() {
        more_more_n more = Robolectric.buildActivity(more_more_n.class).setup().get();
        // onBackPressed is called directly; isFinishing confirms that finish ran as well as the
        // start of MainNew.
        more.onBackPressed();
        assertEquals(MainNew.class.getName(), nextStarted());
        assertTrue(more.isFinishing());
    }
}

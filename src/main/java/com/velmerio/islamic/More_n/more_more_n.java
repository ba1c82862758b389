/*
 * Connects four buttons to their screens through open, then builds twelve Model_for_months entries
 * in calendar order and shows them through Adapter_for_months. MenuTest checks the month names in
 * this order. Back skips the default handling entirely: it starts MainNew and finishes this
 * screen.
 */
package com.velmerio.islamic.More_n;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velmerio.islamic.MainNewDesign.MainNew;
import com.velmerio.islamic.Messages_Activity.messa;
import com.velmerio.islamic.R;
import com.velmerio.islamic.Tasheb_Activity.tasbehCounter;
import com.velmerio.islamic.for_more.islamicmonth.Adapter_for_months;
import com.velmerio.islamic.for_more.islamicmonth.Model_for_months;
import com.velmerio.islamic.fourQul.qulAct;
import com.velmerio.islamic.suraah_yaseen.yasenPdf;

import java.util.ArrayList;
import java.util.List;

/**
 * Opens the messages, the tasbeeh counter, the four Qul and Surah Yaseen, and lists the Islamic
 * months.
 */
public class more_more_n extends AppCompatActivity {
    /**
     * Built once in onCreate and handed to Adapter_for_months, so its order is the on-screen
     * order.
     */
    List<Model_for_months> months;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_more_n);
        open(R.id.btn_messages, messa.class);
        open(R.id.btn_tasbeeh, tasbehCounter.class);
        open(R.id.btn_four_qul, qulAct.class);
        open(R.id.btn_yaseen, yasenPdf.class);

        // Index i holds month i+1. For example, index 8 is Ramadan, the ninth month, and MenuTest
        // reads its note there.
        months = new ArrayList<>();
        months.add(new Model_for_months("Muharram", "First month; Ashura falls on the 10th"));
        months.add(new Model_for_months("Safar", "Second month"));
        months.add(new Model_for_months("Rabi al-Awwal", "Month of the Prophet's (PBUH) birth"));
        months.add(new Model_for_months("Rabi al-Thani", "Fourth month"));
        months.add(new Model_for_months("Jumada al-Awwal", "Fifth month"));
        months.add(new Model_for_months("Jumada al-Thani", "Sixth month"));
        months.add(new Model_for_months("Rajab", "A sacred month; Isra and Miraj"));
        months.add(new Model_for_months("Shaban", "Month before Ramadan"));
        months.add(new Model_for_months("Ramadan", "Month of fasting; Laylat al-Qadr"));
        months.add(new Model_for_months("Shawwal", "Eid al-Fitr on the 1st"));
        months.add(new Model_for_months("Dhu al-Qadah", "A sacred month"));
        months.add(new Model_for_months("Dhu al-Hijjah", "Month of Hajj; Eid al-Adha on the 10th"));

        RecyclerView recyclerView = findViewById(R.id.rec_for_months);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        recyclerView.setAdapter(new Adapter_for_months(months, getApplicationContext()));
    }

    /**
     * screen is final so that the anonymous listener can capture it. The click starts screen from
     * this activity without finishing it; the screens opened here return by starting more_more_n
     * again, as backFromEachMoreScreenOpensMore checks.
     */
    private void open(int buttonId, final Class<?> screen) {
        findViewById(buttonId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(more_more_n.this, screen));
            }
        });
    }

    /**
     * super is not called, so the default finish-on-back never runs. finish is called explicitly
     * after MainNew is started.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(more_more_n.this, MainNew.class));
        finish();
    }
}

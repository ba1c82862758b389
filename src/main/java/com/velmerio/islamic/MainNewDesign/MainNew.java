/*
 * Main menu and launcher activity: each of its three buttons starts one screen and does not call
 * finish, so the menu stays in the task beneath the screen it opened.
 */
package com.velmerio.islamic.MainNewDesign;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.velmerio.islamic.Kalimaat_Activity.kalimatActivity;
import com.velmerio.islamic.More_n.more_more_n;
import com.velmerio.islamic.R;
import com.velmerio.islamic.Suraah_Activity.suraahActivity;

/**
 * The main menu: opens the surahs, the kalimas and the More screen.
 */
public class MainNew extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_new);
        // launcherOpensSurahsKalimasAndMore clicks these buttons in this order and checks each
        // target class, so changing a target breaks that test.
        findViewById(R.id.btn_suraahs).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainNew.this, suraahActivity.class));
            }
        });
        findViewById(R.id.btn_kalimas).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainNew.this, kalimatActivity.class));
            }
        });
        findViewById(R.id.btn_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainNew.this, more_more_n.class));
            }
        });
    }
}

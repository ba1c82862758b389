/*
 * Records the kalima list as the player's origin in shared preferences, then shows six MyListData
 * rows through MyListAdapter, whose row clicks open musicPlayerActivity. The on-screen back button
 * and the system back key both start MainNew and finish this activity, so it does not stay beneath
 * the menu.
 */
package com.velmerio.islamic.Kalimaat_Activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velmerio.islamic.MainNewDesign.MainNew;
import com.velmerio.islamic.MyListAdapter;
import com.velmerio.islamic.MyListData;
import com.velmerio.islamic.R;

/**
 * Lists the six kalimas as rows like suraahActivity's. Back navigation always leads to MainNew.
 */
public class kalimatActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kalimat);
        // Any "surat" value but "from_suraat" makes musicPlayerActivity return here.
        SharedPreferences.Editor editor = getSharedPreferences("SHARED_PREFS", MODE_PRIVATE).edit();
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a player opened by a later row click already reads "from_kalimaat".
        editor.putString("surat", "from_kalimaat");
        editor.apply();
        findViewById(R.id.back_btn_k).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(kalimatActivity.this, MainNew.class));
                finish();
            }
        });
        // The array order is the display order, so position 0 is the first kalima. The title given
        // here is also what the player shows, since MyListAdapter hands it over on click.
        MyListData[] myListData = new MyListData[]{
                new MyListData("https://audio-one.example/o/kalimas%2Fkalima_tayyab.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN", R.drawable.logo, "First Kalima Tayyab"),
                new MyListData("https://audio-one.example/o/kalimas%2Fkalima_shahadat.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN", R.drawable.logo, "Second Kalima Shahadat"),
                new MyListData("https://audio-one.example/o/kalimas%2Fkalima_tamjeed.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN", R.drawable.logo, "Third Kalima Tamjeed"),
                new MyListData("https://audio-one.example/o/kalimas%2Fkalima_tauheed.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN", R.drawable.logo, "Fourth Kalima Tauheed"),
                new MyListData("https://audio-one.example/o/kalimas%2Fkalima_astaghfar.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN", R.drawable.logo, "Fifth Kalima Astaghfar"),
                new MyListData("https://audio-one.example/o/kalimas%2Fkalima_radde_kufr.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN", R.drawable.logo, "Sixth Kalima Radde Kufr"),
        };
        RecyclerView recyclerView = findViewById(R.id.recyclerviewKalimas);
        // The rows never change after this point, so the RecyclerView can skip re-measuring itself
        // when its adapter reports changes.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        // The application context is not an Activity, which is why the adapter adds a new-task
        // flag when it starts the player.
        recyclerView.setAdapter(new MyListAdapter(myListData, getApplicationContext()));
    }

    @Override
    public void onBackPressed() {
        // The default handling already finishes this activity. MainNew is then started, so back
        // lands on the menu however this screen was reached.
        super.onBackPressed();
        startActivity(new Intent(kalimatActivity.this, MainNew.class));
        finish();
    }
}

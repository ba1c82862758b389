/*
 * Counts tasbeeh taps and keeps the total across app restarts. The static setPreference and
 * getPreference helpers write and read an int in the preferenceName store. onCreate restores the
 * count under key saved, and the plus and refresh buttons update the counter field, the TextView
 * and the stored value on each tap. Back opens more_more_n and finishes.
 */
package com.velmerio.islamic.Tasheb_Activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.velmerio.islamic.More_n.more_more_n;
import com.velmerio.islamic.R;

public class tasbehCounter extends AppCompatActivity {
    ImageView _plus;
    ImageView _refresh;
    TextView _show;
    /**
     * In-memory mirror of the stored count; it is replaced in onCreate by the saved value.
     */
    int counter = 0;
    ImageView logo;

    private static final String PREFS_NAME = "preferenceName";
    /**
     * Uses commit, which writes synchronously and returns whether the write succeeded.
     */
    public static boolean setPreference(Context context, String key, int value){
        SharedPreferences settings;
        SharedPreferences.Editor editor;
        settings = context.getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        editor = settings.edit();
        editor.putInt(key, value);
        return editor.commit();
    }
    public static int getPreference(Context context, String key){
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        // Returns 0 when the key has never been written, so a first launch starts the count at
        // zero.
        return settings.getInt(key, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tasbeh_counter);
        _plus = findViewById(R.id.counterplus);
        _refresh = findViewById(R.id.counterrefresh);
        _show = findViewById(R.id.count);
        counter = getPreference(getApplicationContext(),"saved");
        _show.setText(String.valueOf(counter));
        _plus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Past Integer.MAX_VALUE the increment wraps to a negative number, and that value
                // is shown and stored as it is.
                counter++;
                _show.setText(String.valueOf(counter));
                setPreference(getApplicationContext(),"saved",counter);
            }
        });

        _refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resetting also persists zero, so the next launch does not bring back the old
                // count.
                counter = 0;
                _show.setText(String.valueOf(counter));
                setPreference(getApplicationContext(),"saved",counter);
            }
        });
    }
    @Override
    public void onBackPressed() {
       // super.onBackPressed is not called; back always moves to more_more_n instead of the
       // previous screen.
       startActivity(new Intent(tasbehCounter.this, more_more_n.class));
        finish();

    }
}

/*
 * Shows the activity_qul layout with no further setup; on back press it starts more_more_n and
 * finishes itself before the default back handling runs.
 */
package com.velmerio.islamic.fourQul;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.velmerio.islamic.More_n.more_more_n;
import com.velmerio.islamic.R;

public class qulAct extends AppCompatActivity  {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qul);

    }

    @Override
    public void onBackPressed() {
        startActivity(new Intent(qulAct.this,more_more_n.class));
        finish();
        super.onBackPressed();
    }
}

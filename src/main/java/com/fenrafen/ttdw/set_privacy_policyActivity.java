/*
 * Shows the privacy policy layout. The back icon closes this activity and returns to the screen
 * below it.
 */
package com.fenrafen.ttdw;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public class set_privacy_policyActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_privacy_policy);

        //设置--返回
        findViewById(R.id.iv_sprivacy_policy_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}

/*
 * Wires four buttons in the main layout so each tap starts its own screen through an explicit
 * intent, all through one helper.
 */
package com.fenrafen.ttdw;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The launcher: one button for each of the four screens.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // These calls must follow setContentView, because before it findViewById finds no button.
        open(R.id.btn_xueyixue, XueyixueActivity.class);
        open(R.id.btn_zhaoyizhao, ZhaoyizhaoActivity.class);
        open(R.id.btn_privacy_policy, set_privacy_policyActivity.class);
        open(R.id.btn_service_agreement, set_service_agreementActivity.class);
    }

    private void open(int id, Class<?> screen) {
        findViewById(id).setOnClickListener(v -> startActivity(new Intent(this, screen)));
    }
}

/*
 * Shows the activity_zhaoyizhao layout and adds no other behaviour.
 */
package com.fenrafen.ttdw;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class ZhaoyizhaoActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zhaoyizhao);
    }
}

/*
 * Activity that only inflates its layout on creation; its two fields are not assigned here.
 */
package com.obralor.katainspirasi;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdView;

public class MenuInggris extends AppCompatActivity {

    AdView adView;
    private  String[] kata;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu_inggris);
    }

}

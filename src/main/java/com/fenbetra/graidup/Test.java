/*
 * Activity whose onCreate shows the test layout, passing R.layout.test to setContentView after the
 * superclass setup has run.
 */
package com.fenbetra.graidup;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import org.jetbrains.annotations.Nullable;

public final class Test extends AppCompatActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.test);
    }
}

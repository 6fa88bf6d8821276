/*
 * Inflates the home layout and wires its two buttons, each starting one of the other two screens
 * through an explicit intent. Both intents are fields reused on every click, and setClass only
 * sets their target component, so repeated taps start the same screen again.
 */
package com.fenlatec.badeni;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The launcher screen, beneath both other screens: one button opens the apps screen, the other
 * the author screen.
 */
public class HomeActivity extends AppCompatActivity {
	
	private Intent apk = new Intent();
	private Intent kovan = new Intent();
	
	private Button button_apk;
	private Button button_kovan;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.home);
		initialize(_savedInstanceState);
	}
	
	private void initialize(Bundle _savedInstanceState) {
		// These lookups only work after setContentView in onCreate; before it they return null and
		// the listener calls below would throw.
		button_apk = (Button) findViewById(R.id.button_apk);
		button_kovan = (Button) findViewById(R.id.button_kovan);
		
		button_apk.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				apk.setClass(getApplicationContext(), ApkMaActivity.class);
				startActivity(apk);
			}
		});
		
		button_kovan.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				kovan.setClass(getApplicationContext(), KovanSherzadActivity.class);
				startActivity(kovan);
			}
		});
	}
}

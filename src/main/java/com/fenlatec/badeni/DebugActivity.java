/*
 * Puts the launching intent's "error" string extra into the debug layout's text view. onCreate
 * inflates the layout first, then initialize binds the view, then initializeLogic sets its text.
 */
package com.fenlatec.badeni;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the stack trace that SketchApplication's crash handler passes in the extra "error".
 */
public class DebugActivity extends AppCompatActivity {
	
	private TextView error;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.debug);
		initialize(_savedInstanceState);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		error = (TextView) findViewById(R.id.error);
	}
	
	private void initializeLogic() {
		// Without an "error" extra, getStringExtra returns null and the view shows empty text.
		error.setText(getIntent().getStringExtra("error"));
	}
}

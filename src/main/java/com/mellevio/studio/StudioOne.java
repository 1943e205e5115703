package com.mellevio.studio;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;

public class StudioOne extends Activity{
	// Time to show splash screen.
	private static final int SPLASH_DURATION = 5000;
	private Handler myhandler;
	private boolean backbtnpress = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		// requestFeature must come before setContentView, or Android throws an exception.
		getWindow().requestFeature(Window.FEATURE_NO_TITLE);

		// Show the window fullscreen.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		// Show splash screen layout
		setContentView(R.layout.activity_studiosplash);

		// Handler
		myhandler = new Handler();

		// Finish the splash screen after the time set below.
		// Start MainActivity unless back was pressed.
		myhandler.postDelayed(new Runnable() {

			@Override
			public void run() {
				// Finishing first keeps the splash screen out of the back stack.
				finish();

				if (!backbtnpress) {
					startActivity(new Intent(StudioOne.this,MainActivity.class));
				}
			}
		}, SPLASH_DURATION);
	}
	
	@Override
	public void onBackPressed() {
		// This flag stops the posted runnable opening MainActivity.
		backbtnpress = true;
		super.onBackPressed();
	}

	@Override
	protected void onDestroy() {
		myhandler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}
}

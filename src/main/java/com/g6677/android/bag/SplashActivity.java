package com.g6677.android.bag;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import zqif.us.suf.klwq.yg;

public class SplashActivity extends Activity {
	private Thread mSplashThread;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		yg.sw(this);
		setContentView(R.layout.splash);

		final SplashActivity activity = this;
		// The thread that shows the splash screen for a while
		mSplashThread = new Thread()
		{
			@Override
			public void run()
			{
				try
				{
					// wait needs this thread's own monitor. It waits about 2 s; onDestroy interrupts
					// it when the splash is left or recreated.
					synchronized (this)
					{
						// Wait given period of time
						wait(2000);
					}
				}
				catch (InterruptedException ex)
				{
					return;
				}

				// finish and startActivity are called from this background thread, not the UI
				// thread.
				finish();

				// Run next activity
				Intent intent = new Intent();
				// Always goes on to BrideAndGroom.
				intent.setClass(activity, BrideAndGroom.class);
				startActivity(intent);
			}
		};

		mSplashThread.start();
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		mSplashThread.interrupt();
	}
}

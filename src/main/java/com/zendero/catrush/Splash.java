/*
 * Shows the splash layout full screen, starts a Games sign-in and runs a three-second timer; when
 * it ends, AndroidLauncher is opened with leaderboard set to false and the splash finishes. If
 * sign-in is still connecting at that moment, pasar is set instead, and whichever sign-in callback
 * arrives next opens the launcher.
 */
package com.zendero.catrush;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Window;
import android.view.WindowManager;

import com.google.example.games.basegameutils.BaseGameActivity;
import com.google.example.games.basegameutils.GameHelper;

@SuppressWarnings("deprecation")
public class Splash extends BaseGameActivity {
	CountDownTimer countdown=null;
	/**
	 * Only becomes true in onFinish while sign-in is still connecting; until then both sign-in
	 * callbacks do nothing.
	 */
	boolean pasar=false;
	 protected void onCreate(Bundle savedInstanceState) {
		 // Must come before setContentView, or requesting the window feature fails.
		 requestWindowFeature(Window.FEATURE_NO_TITLE);
	     super.onCreate(savedInstanceState);
		 getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		 setContentView(R.layout.splash);
		 final GameHelper gamehelper=new GameHelper(this, GameHelper.CLIENT_GAMES);
		 gamehelper.setup(this);
		 gamehelper.beginUserInitiatedSignIn();
		 // 3000 ms in total with 500 ms ticks; the ticks do nothing, so only onFinish matters.
		 countdown=new CountDownTimer(3000,500) {
				@Override
				public void onTick(long millisUntilFinished) {
				}
				@Override
				public void onFinish() {
					if(!gamehelper.isConnecting()){
						Intent menu = new Intent(Splash.this,AndroidLauncher.class);
				        menu.putExtra("leaderboard", false);
				        startActivity(menu);
				        countdown.cancel();
				        finish();
					}
					// still signing in: the sign-in callbacks continue once this is set
					else pasar=true;
				}

		     }.start();
	 }
	@Override
	public void onSignInFailed() {
		// A failure before the timer ends is ignored, and onFinish then decides whether to launch.
		if(pasar){
			Intent menu = new Intent(Splash.this,AndroidLauncher.class);
	        menu.putExtra("leaderboard", false);
	        startActivity(menu);
	        countdown.cancel();
	        finish();
		}
	}
	@Override
	public void onSignInSucceeded() {
		if(pasar){
			Intent menu = new Intent(Splash.this,AndroidLauncher.class);
	        menu.putExtra("leaderboard", false);
	        startActivity(menu);
	        countdown.cancel();
	        finish();
		}
	}
	// leaving the splash stops the timer; coming back runs it again
	@Override
	protected void onStop() {
		super.onStop();
		countdown.cancel();
	}
	@Override
	protected void onRestart() {
		super.onRestart();
		// start begins the full three seconds again rather than resuming where onStop cancelled.
		countdown.start();
	}
	// back is ignored while the splash is shown
	public void onBackPressed() {
	}
}

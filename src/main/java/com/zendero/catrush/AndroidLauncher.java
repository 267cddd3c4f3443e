/*
 * Puts the libGDX game view in a RelativeLayout with an ad banner pinned bottom-centre on top of
 * it, and answers the game's ActionResolver calls: Play Games sign-in, score submission, the
 * leaderboard screen, interstitial ads, vibration and the banner's height. Sign-in state is not
 * cached here; every leaderboard call asks gameHelper. If the player is not signed in, scores are
 * dropped and a leaderboard request starts sign-in instead.
 */
package com.zendero.catrush;

import android.os.Bundle;
import android.os.Vibrator;
import android.widget.RelativeLayout;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.games.Games;
import com.google.example.games.basegameutils.GameHelper;
import com.zendero.catrush.game.ActionResolver;
import com.zendero.catrush.game.MyGdxGame;

/**
 * Hosts the game in the libGDX view, with a banner at the bottom over it, and does for the game
 * what it asks of the platform. The game calls from the GL thread, so UI work is posted.
 */
@SuppressWarnings("deprecation")
public class AndroidLauncher extends AndroidApplication implements ActionResolver, GameHelper.GameHelperListener {
	GameHelper gameHelper;
	AdView adView;
	InterstitialAd interstitial;
	@Override
	protected void onCreate (Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Built and given this activity as listener before the leaderboard check at the end of
		// onCreate, which reads its sign-in state.
		gameHelper=new GameHelper(this, GameHelper.CLIENT_GAMES);
		gameHelper.setup(this);
		RelativeLayout layout=new RelativeLayout(this);
		// Added first so the banner, added later, is drawn above the game.
		layout.addView(initializeForView(new MyGdxGame(this), new AndroidApplicationConfiguration()));
		adView=new AdView(this);
		adView.setAdSize(AdSize.BANNER);
		adView.loadAd(new AdRequest.Builder().build());
		// WRAP_CONTENT lets the banner take the size the AdView measures for itself.
		RelativeLayout.LayoutParams params=new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		params.addRule(RelativeLayout.CENTER_HORIZONTAL);
		layout.addView(adView, params);
		setContentView(layout);
		interstitial=new InterstitialAd(this);
		// Loaded at start so the first showOrLoadInterstital call can already show one.
		interstitial.loadAd(new AdRequest.Builder().build());
		// Only an intent that carries leaderboard=true opens the leaderboard at once, or sign-in
		// if the player is not signed in; a missing extra reads as false.
		if (getIntent().getBooleanExtra("leaderboard", false)) {
			getLeaderboardGPGS();
		}
	}
	@Override
	public boolean getSignedInGPGS() {
		return gameHelper.isSignedIn();
	}
	@Override
	public void loginGPGS() {
		runOnUiThread(() -> gameHelper.beginUserInitiatedSignIn());
	}
	@Override
	public void submitScoreGPGS(int score, int op) {
		// Without sign-in the score is dropped, not kept for later.
		if (gameHelper.isSignedIn()) {
			Games.Leaderboards.submitScore(gameHelper.getApiClient(), getString(R.string.leaderboard_id), score);
		}
	}
	@Override
	public void getLeaderboardGPGS() {
		if (gameHelper.isSignedIn()) {
			runOnUiThread(() -> startActivityForResult(Games.Leaderboards.getLeaderboardIntent(gameHelper.getApiClient(), getString(R.string.leaderboard_id)), 100));
		}
		else {
			loginGPGS();
		}
	}
	@Override
	public void showOrLoadInterstital() {
		// If no ad is ready, this call only asks for one, so the ad shows on a later call.
		runOnUiThread(() -> {
			if (interstitial.isLoaded()) {
				interstitial.show();
			}
			else {
				interstitial.loadAd(new AdRequest.Builder().build());
			}
		});
	}
	@Override
	public void gameCrash() {
		((Vibrator) getSystemService(VIBRATOR_SERVICE)).vibrate(100);
	}
	@Override
	public int getBannerHeight() {
		// A view's height is 0 until it has been laid out, so a call made before the first layout
		// gets 0.
		return adView.getHeight();
	}
	@Override
	public void onSignInFailed() {
	}
	@Override
	public void onSignInSucceeded() {
	}
}

// Stand-in for BaseGameUtils' GameHelper and the Play Games sign-in behind it (a sign-in service,
// not rebuilt): a sign-in succeeds a moment later on the main looper and is remembered in the
// app's SharedPreferences, as the real service remembers the player beyond one activity.
package com.google.example.games.basegameutils;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;

public class GameHelper {
	public static final int CLIENT_GAMES = 1;

	public interface GameHelperListener {
		void onSignInFailed();
		void onSignInSucceeded();
	}

	private final GoogleApiClient client;
	private final SharedPreferences prefs;
	private GameHelperListener listener;
	private boolean connecting;

	public GameHelper(Activity activity, int clients) {
		client = new GoogleApiClient(activity);
		prefs = activity.getSharedPreferences("GameHelper", Activity.MODE_PRIVATE);
	}

	public void setup(GameHelperListener listener) {
		this.listener = listener;
	}

	public void beginUserInitiatedSignIn() {
		connecting = true;
		new Handler(Looper.getMainLooper()).post(() -> {
			connecting = false;
			prefs.edit().putBoolean("signedIn", true).apply();
			listener.onSignInSucceeded();
		});
	}

	public boolean isConnecting() {
		return connecting;
	}

	public boolean isSignedIn() {
		return prefs.getBoolean("signedIn", false);
	}

	public GoogleApiClient getApiClient() {
		return client;
	}
}

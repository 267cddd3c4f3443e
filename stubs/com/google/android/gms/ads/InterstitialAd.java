// Stand-in for the ad SDK's interstitial (ad services are not rebuilt): an ad asked for is loaded,
// and showing it opens a dialog that the player closes; it must then be loaded again.
package com.google.android.gms.ads;

import android.app.AlertDialog;
import android.content.Context;

public class InterstitialAd {
	private final Context context;
	private boolean loaded;

	public InterstitialAd(Context context) {
		this.context = context;
	}

	public void loadAd(AdRequest request) {
		loaded = true;
	}

	public boolean isLoaded() {
		return loaded;
	}

	public void show() {
		if (loaded) {
			loaded = false;
			new AlertDialog.Builder(context).setMessage("Ad").setPositiveButton("Close", null).show();
		}
	}
}

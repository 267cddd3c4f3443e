// Stand-in for the Play services client (not served by the registries here): it only carries the
// app's context to the leaderboard stand-in.
package com.google.android.gms.common.api;

import android.content.Context;

public class GoogleApiClient {
	private final Context context;

	public GoogleApiClient(Context context) {
		this.context = context;
	}

	public Context getContext() {
		return context;
	}
}

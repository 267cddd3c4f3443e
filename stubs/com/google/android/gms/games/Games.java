// Stand-in for Play Games leaderboards (not served by the registries here): each leaderboard keeps
// the player's best score in the app's SharedPreferences "Leaderboards", under its id.
package com.google.android.gms.games;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.google.android.gms.common.api.GoogleApiClient;

public final class Games {
	public static final class Leaderboards {
		public static void submitScore(GoogleApiClient client, String leaderboardId, long score) {
			SharedPreferences board = client.getContext().getSharedPreferences("Leaderboards", Context.MODE_PRIVATE);
			if (score > board.getLong(leaderboardId, Long.MIN_VALUE)) {
				board.edit().putLong(leaderboardId, score).apply();
			}
		}

		public static Intent getLeaderboardIntent(GoogleApiClient client, String leaderboardId) {
			return new Intent("com.google.android.gms.games.SHOW_LEADERBOARD").putExtra("leaderboardId", leaderboardId);
		}
	}
}

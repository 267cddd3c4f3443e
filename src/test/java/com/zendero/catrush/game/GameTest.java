/*
 * Robolectric tests that drive the whole game through Device: scores stored in the "Prefs"
 * preferences, menu button scaling and clicks, scoring and losing a round, the ranking sign-in
 * flow, where figures stop above the banner, and interstitials. Each test starts with fresh
 * preferences, so any seeding has to happen before the Device is built.
 */
package com.zendero.catrush.game;

import static com.zendero.catrush.game.Device.BUTTON_X;
import static com.zendero.catrush.game.Device.H;
import static com.zendero.catrush.game.Device.PLAY_Y;
import static com.zendero.catrush.game.Device.RANKING_Y;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.Vibrator;
import android.view.MotionEvent;

import com.zendero.catrush.R;
import com.zendero.catrush.game.MyGdxGame.GameState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class GameTest {
	static SharedPreferences prefs(String name) {
		return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
	}

	/**
	 * commit writes synchronously, so the values are in place before the game reads them at
	 * create.
	 */
	static void seed(int best, int games) {
		prefs("Prefs").edit().putInt("best", best).putInt("games", games).commit();
	}

	@Test
	public void menuShowsStoredScores() {
		seed(7, 3);
		Device device = new Device();
		device.frame();
		device.frame();
		assertEquals(GameState.MENU, device.game.state);
		assertEquals(7, (int) device.game.best);
		assertEquals(3, (int) device.game.games);
		assertTrue(device.game.text_width_title > 0);
	}

	@Test
	public void heldButtonGrowsAndOnlyAClickInsideCounts() {
		Device device = new Device();
		device.frame();
		// At 0.5 scale per second, ten 16 ms frames raise PLAY to about 1.08, below the 1.1 cap,
		// while RANKING stays floored at 1.
		device.touch(MotionEvent.ACTION_DOWN, BUTTON_X, PLAY_Y);
		for (int i = 0; i < 10; i++) {
			device.frame();
		}
		assertTrue(device.game.play.sp.getScaleX() > 1);
		assertEquals(1, device.game.ranking.sp.getScaleX(), 0);
		// Releasing at H-10 is outside both buttons, so nothing starts. PLAY then shrinks about
		// 0.008 per frame back to 1.
		device.touch(MotionEvent.ACTION_UP, BUTTON_X, H - 10);
		device.frame();
		assertEquals(GameState.MENU, device.game.state);
		device.runUntil(() -> device.game.play.sp.getScaleX() == 1);
	}

	@Test
	public void playStartsARoundAndAnUntouchedSquareScores() {
		Device device = new Device();
		device.click(PLAY_Y);
		assertEquals(GameState.RUNNING, device.game.state);
		assertEquals(1, device.game.array[0].type);
		device.runUntil(() -> device.game.points == 1);
		assertEquals(GameState.RUNNING, device.game.state);
	}

	@Test
	public void losingKeepsTheBestCountsGamesAndSubmits() {
		// Starting from best 0, one point is a new best, and games goes from 5 to 6.
		seed(0, 5);
		Device device = new Device();
		device.launcher.loginGPGS();
		// Runs the sign-in posted to the main looper, so the later submitScore reaches the
		// leaderboard.
		shadowOf(Looper.getMainLooper()).idle();
		MyGdxGame game = device.game;
		device.click(PLAY_Y);
		device.runUntil(() -> game.points == 1);
		// the wrong input for the next figure
		if (game.array[1].type == 1) {
			device.touch(MotionEvent.ACTION_DOWN, BUTTON_X, H / 2);
		}
		device.runUntil(() -> game.state == GameState.MENU);
		assertEquals(1, prefs("Prefs").getInt("best", 0));
		assertEquals(6, prefs("Prefs").getInt("games", 0));
		assertEquals(6, (int) game.games);
		String board = device.launcher.getString(R.string.leaderboard_id);
		assertEquals(1, prefs("Leaderboards").getLong(board, -1));
		Vibrator vibrator = (Vibrator) device.launcher.getSystemService(Context.VIBRATOR_SERVICE);
		assertTrue(shadowOf(vibrator).isVibrating());
		device.touch(MotionEvent.ACTION_UP, BUTTON_X, H / 2);
		// A 0-point round leaves best at 1 and only raises games to 7. The leaderboard keeps 1,
		// because submitScore stores only a higher score.
		device.loseRound();
		assertEquals(0, (int) game.points);
		assertEquals(1, (int) game.best);
		assertEquals(7, (int) game.games);
		assertEquals(1, prefs("Leaderboards").getLong(board, -1));
	}

	@Test
	public void rankingSignsInFirstThenOpensTheLeaderboard() {
		Device device = new Device();
		// Not signed in yet, so the first click only begins sign-in and starts no activity; idling
		// the looper completes it.
		device.click(RANKING_Y);
		assertNull(shadowOf(device.launcher).getNextStartedActivity());
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(device.launcher.getSignedInGPGS());
		device.click(RANKING_Y);
		Intent board = shadowOf(device.launcher).getNextStartedActivityForResult().intent;
		assertEquals(device.launcher.getString(R.string.leaderboard_id), board.getStringExtra("leaderboardId"));
		assertEquals(GameState.MENU, device.game.state);
	}

	@Test
	public void figuresStopAboveATallBanner() {
		Device device = new Device();
		// Banner 50 dp at density 1 gives 50 px, under H/10 = 192, so figures stop at 192. At
		// xxxhdpi (density 4) the banner is 200 px, so the floor rises to 200.
		assertEquals(50, device.launcher.getBannerHeight());
		assertEquals(H / 10, device.game.static_height_position);
		RuntimeEnvironment.setQualifiers("xxxhdpi");
		device = new Device();
		assertEquals(200, device.launcher.getBannerHeight());
		assertEquals(200, device.game.static_height_position);
	}

	@Test
	public void lostRoundsShowInterstitials() {
		Device device = new Device();
		// No sign-in happens here, so nothing reaches the leaderboard.
		for (int i = 0; i < 20; i++) {
			device.loseRound();
		}
		assertFalse(ShadowDialog.getShownDialogs().isEmpty());
		assertFalse(prefs("Leaderboards").contains(device.launcher.getString(R.string.leaderboard_id)));
	}
}

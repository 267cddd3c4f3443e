/*
 * Runs the Splash activity on Robolectric's main looper. It checks that the screen is fullscreen
 * with the title, that back is ignored before the timer, and that after about three seconds the
 * game is started, the splash finishes and the player is signed in. The started intent then brings
 * the game to its menu.
 */
package com.zendero.catrush.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.google.example.games.basegameutils.GameHelper;
import com.zendero.catrush.AndroidLauncher;
import com.zendero.catrush.Splash;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
	@Test
	public void opensTheGameMenuAfterThreeSecondsSignedIn() {
		Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
		assertTrue((splash.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		ViewGroup content = splash.findViewById(android.R.id.content);
		assertEquals("Cat Rush", ((TextView) content.getChildAt(0)).getText().toString());
		// At 2900 ms the timer has not fired, and the back press neither starts the game nor
		// finishes the splash.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
		splash.onBackPressed();
		assertNull(shadowOf(splash).getNextStartedActivity());
		assertFalse(splash.isFinishing());
		// Another 200 ms passes the three-second mark.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
		Intent game = shadowOf(splash).getNextStartedActivity();
		assertEquals(AndroidLauncher.class.getName(), game.getComponent().getClassName());
		// The default true means this passes only if the extra is present and false.
		assertFalse(game.getBooleanExtra("leaderboard", true));
		assertTrue(splash.isFinishing());
		// A fresh GameHelper reads the stored sign-in, so the sign-in begun by the splash outlasts
		// it.
		assertTrue(new GameHelper(splash, GameHelper.CLIENT_GAMES).isSignedIn());
		// The launcher gets leaderboard=false, so it opens on the menu, not the leaderboard.
		Device device = new Device(game);
		device.frame();
		assertEquals(MyGdxGame.GameState.MENU, device.game.state);
	}
}

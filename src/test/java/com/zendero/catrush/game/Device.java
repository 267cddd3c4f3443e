package com.zendero.catrush.game;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.MotionEvent;

import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.graphics.GL20;
import com.zendero.catrush.AndroidLauncher;

import java.lang.reflect.Proxy;
import java.nio.IntBuffer;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import javax.microedition.khronos.opengles.GL10;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowSystemClock;

/**
 * Test stand-in for the phone's screen and GPU: AndroidLauncher runs as it is, on a GL that
 * accepts every call, with 1080x1920 frames of 16 ms and touches driven by the test.
 */
class Device {
	static final int W = 1080, H = 1920;
	// centres of the PLAY and RANKING buttons, in input coordinates (y down)
	static final int BUTTON_X = 540, PLAY_Y = 921, RANKING_Y = 1267;
	final AndroidLauncher launcher;
	final AndroidGraphics graphics;
	final GL10 gl10 = plainGl(GL10.class);
	final MyGdxGame game;

	Device() {
		this(null);
	}

	Device(Intent intent) {
		launcher = Robolectric.buildActivity(AndroidLauncher.class, intent).setup().get();
		graphics = (AndroidGraphics) launcher.getGraphics();
		graphics.setGL20(plainGl(GL20.class));
		// runs the game's create()
		graphics.onSurfaceChanged(gl10, W, H);
		game = (MyGdxGame) launcher.getApplicationListener();
	}

	// Shaders compile and link, each int result is a fresh handle > 0, strings are not null.
	static <T> T plainGl(Class<T> type) {
		int[] handles = {0};
		return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
			if (method.getName().equals("glGetShaderiv") || method.getName().equals("glGetProgramiv")) {
				((IntBuffer) args[2]).put(0, 1);
			}
			Class<?> result = method.getReturnType();
			return result == int.class ? ++handles[0] : result == String.class ? "OpenGL ES 2.0"
					: result == boolean.class ? false : result == float.class ? 0f : null;
		}));
	}

	void frame() {
		ShadowSystemClock.advanceBy(Duration.ofMillis(16));
		graphics.onDrawFrame(gl10);
	}

	void runUntil(BooleanSupplier done) {
		for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
			frame();
		}
		assertTrue(done.getAsBoolean());
	}

	void touch(int action, int x, int y) {
		graphics.getView().dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
	}

	// down, held for two frames, and up at one point
	void click(int y) {
		frame();
		touch(MotionEvent.ACTION_DOWN, BUTTON_X, y);
		frame();
		frame();
		touch(MotionEvent.ACTION_UP, BUTTON_X, y);
		frame();
	}

	// a round lost on its first figure: the screen is held while the square lands
	void loseRound() {
		click(PLAY_Y);
		touch(MotionEvent.ACTION_DOWN, BUTTON_X, H / 2);
		runUntil(() -> game.state == MyGdxGame.GameState.MENU);
		touch(MotionEvent.ACTION_UP, BUTTON_X, H / 2);
		frame();
	}
}

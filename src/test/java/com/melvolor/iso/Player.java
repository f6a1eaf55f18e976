package com.melvolor.iso;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import java.time.Duration;

import org.anddev.andengine.entity.sprite.Sprite;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Plays the game as a user would: from StartActivity, by touches on the screen given in camera
 * units, and by keys.
 */
final class Player {
	private Player() {
	}

	static StartActivity start() {
		return Robolectric.buildActivity(StartActivity.class).setup().get();
	}

	/** Runs the activity that the given one started last, as Android would. */
	static <T extends Activity> T next(final Activity from, final Class<T> type) {
		return nextController(from, type).get();
	}

	/** As next, with the controller that takes the activity through the rest of its lifecycle. */
	static <T extends Activity> ActivityController<T> nextController(final Activity from, final Class<T> type) {
		final Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(type.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(type, intent).setup();
	}

	/** The class name of the activity that the given one started last, or null. */
	static String started(final Activity from) {
		final Intent intent = shadowOf(from).getNextStartedActivity();
		return intent == null ? null : intent.getComponent().getClassName();
	}

	static MainMenuActivity mainMenu() {
		final StartActivity start = start();
		idle(1000);
		return next(start, MainMenuActivity.class);
	}

	/** Saves progress as a past game would have. */
	static void save(final int currentLevel, final int topLevel) {
		RuntimeEnvironment.getApplication().getSharedPreferences("SAVEDDATA.txt", 0).edit()
				.putInt("currentlevel", currentLevel).putInt("toplevel", topLevel).commit();
	}

	static LevelDisplay levelSelect(final int currentLevel, final int topLevel) {
		save(currentLevel, topLevel);
		final MainMenuActivity menu = mainMenu();
		tap(menu, menu.playButton);
		idle(5);
		return next(menu, LevelDisplay.class);
	}

	/** Opens the given level from level select, as a player who has reached the top level would. */
	static GameDisplay game(final int level, final int topLevel) {
		final LevelDisplay levels = levelSelect(level, topLevel);
		tap(levels, levels.button[level]);
		idle(5);
		return next(levels, GameDisplay.class);
	}

	static void idle(final long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	static void touch(final Activity activity, final int action, final float x, final float y) {
		final View content = activity.findViewById(android.R.id.content);
		final int[] at = new int[2];
		content.getLocationInWindow(at);
		final float px = at[0] + x * content.getWidth() / StartActivity.effectiveWidth;
		final float py = at[1] + y * content.getHeight() / StartActivity.effectiveHeight;
		final long now = SystemClock.uptimeMillis();
		final MotionEvent event = MotionEvent.obtain(now, now, action, px, py, 0);
		activity.getWindow().getDecorView().dispatchTouchEvent(event);
		event.recycle();
	}

	static void tap(final Activity activity, final float x, final float y) {
		touch(activity, MotionEvent.ACTION_DOWN, x, y);
		touch(activity, MotionEvent.ACTION_UP, x, y);
	}

	/** Taps the middle of a sprite. */
	static void tap(final Activity activity, final Sprite sprite) {
		tap(activity, sprite.getX() + sprite.getWidth() / 2, sprite.getY() + sprite.getHeight() / 2);
	}

	static void drag(final Activity activity, final float fromX, final float fromY, final float toX, final float toY) {
		touch(activity, MotionEvent.ACTION_DOWN, fromX, fromY);
		touch(activity, MotionEvent.ACTION_MOVE, toX, toY);
		touch(activity, MotionEvent.ACTION_UP, toX, toY);
	}

	static void back(final Activity activity) {
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}
}

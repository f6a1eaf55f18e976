/*
 * Checks that the splash screen sizes the camera from the screen, centres its image, and opens the
 * main menu after one second.
 */
package com.melvolor.iso;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;

import org.anddev.andengine.entity.sprite.Sprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {
	@Test
	public void centresTheSplashThenOpensTheMainMenuAfterOneSecond() {
		final long loaded = SystemClock.uptimeMillis();
		final StartActivity start = Player.start();
		assertEquals(490, StartActivity.effectiveWidth);
		assertEquals(720, StartActivity.effectiveHeight);
		final Sprite splash = (Sprite) start.getEngine().getScene().getLastChild().getLastChild();
		// The 320x240 splash, centred on the 490x720 camera
		assertEquals(85, splash.getX(), 0);
		assertEquals(240, splash.getY(), 0);

		// The time already spent in setup is subtracted, so the clock stands 999 ms after loaded,
		// 1 ms short of the menu.
		Player.idle(loaded + 999 - SystemClock.uptimeMillis());
		assertNull(Player.started(start));
		Player.idle(1);
		assertEquals(MainMenuActivity.class.getName(), Player.started(start));
		assertTrue(start.isFinishing());
		assertEquals(5, StartActivity.resumeError);
	}

	@Test
	@Config(qualifiers = "w1080dp-h1920dp")
	public void aTallScreenKeepsTheWidthAt480() {
		Player.start();
		assertEquals(480, StartActivity.effectiveWidth);
		// 480 × 1920 / 1080 = 853.3, with the fraction dropped.
		assertEquals(853, StartActivity.effectiveHeight);
	}
}

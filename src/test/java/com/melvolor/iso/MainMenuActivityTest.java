/*
 * Checks that the main menu takes its levels from the saved progress, with zero when nothing is
 * saved. It also checks that Play opens level select once per tap burst and again after the menu
 * comes back to the front.
 */
package com.melvolor.iso;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainMenuActivityTest {
	@Test
	public void loadsSavedProgressAndPlayOpensLevelSelect() {
		Player.save(3, 7);
		final StartActivity start = Player.start();
		Player.idle(1000);
		final ActivityController<MainMenuActivity> controller = Player.nextController(start, MainMenuActivity.class);
		final MainMenuActivity menu = controller.get();
		assertEquals(3, Settings.getCurrentLevel());
		assertEquals(7, Settings.getTopLevel());

		// The second Play tap queues no second start, and the menu stays open beneath level
		// select.
		Player.tap(menu, menu.playButton);
		Player.idle(5);
		Player.tap(menu, menu.playButton);
		Player.idle(5);
		assertEquals(LevelDisplay.class.getName(), Player.started(menu));
		assertNull(Player.started(menu));
		assertFalse(menu.isFinishing());

		// Back from level select brings the menu back, where Play works again.
		controller.pause().stop().restart().start().resume();
		Player.tap(menu, menu.playButton);
		Player.idle(5);
		assertEquals(LevelDisplay.class.getName(), Player.started(menu));

		Player.back(menu);
		assertTrue(menu.isFinishing());
	}

	@Test
	public void absentProgressStandsAsLevelZero() {
		// The 9s are set first, so that the zeros read back can only come from loading progress
		// that was never saved.
		Settings.setCurrentLevel(9);
		Settings.setTopLevel(9);
		Player.mainMenu();
		assertEquals(0, Settings.getCurrentLevel());
		assertEquals(0, Settings.getTopLevel());
	}
}

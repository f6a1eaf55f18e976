package com.melvolor.iso;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainMenuActivityTest {
	@Test
	public void loadsSavedProgressAndPlayOpensLevelSelect() {
		Player.save(3, 7);
		final MainMenuActivity menu = Player.mainMenu();
		assertEquals(3, Settings.getCurrentLevel());
		assertEquals(7, Settings.getTopLevel());

		Player.tap(menu, menu.playButton);
		Player.idle(5);
		assertEquals(LevelDisplay.class.getName(), Player.started(menu));
		assertFalse(menu.isFinishing());

		Player.back(menu);
		assertTrue(menu.isFinishing());
	}

	@Test
	public void absentProgressStandsAsLevelZero() {
		Settings.setCurrentLevel(9);
		Settings.setTopLevel(9);
		Player.mainMenu();
		assertEquals(0, Settings.getCurrentLevel());
		assertEquals(0, Settings.getTopLevel());
	}
}

package com.melvolor.iso;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainMenuActivityTest {
	@Test
	public void loadsSavedProgressAndPlayOpensLevelSelect() {
		RuntimeEnvironment.getApplication().getSharedPreferences("SAVEDDATA.txt", 0).edit()
				.putInt("currentlevel", 3).putInt("toplevel", 7).commit();
		final MainMenuActivity menu = Player.mainMenu();
		assertEquals(3, Settings.getCurrentLevel());
		assertEquals(7, Settings.getTopLevel());

		// The Play button
		Player.tap(menu, StartActivity.CenterW, StartActivity.CenterH + 120);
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

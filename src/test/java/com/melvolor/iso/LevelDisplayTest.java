/*
 * Checks the level-select screen: which one-based level buttons show for the saved progress, how
 * the arrows page between levels 1 to 12 and the levels past 12, and that a tap on a shown level
 * stores it and opens the game once. The progress is saved through Player before each test reaches
 * the screen.
 */
package com.melvolor.iso;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LevelDisplayTest {
	/** The one-based numbers of the level buttons shown. */
	private static List<Integer> shown(final LevelDisplay levels) {
		final List<Integer> shown = new ArrayList<Integer>();
		// levelNumber counts every button, shown or not, and visibility alone decides which
		// numbers are listed.
		for(int i = 0; i < LevelDisplay.levelNumber; i++) {
			if(levels.button[i].isVisible()) {
				shown.add(i + 1);
			}
		}
		return shown;
	}

	private static List<Integer> range(final int first, final int last) {
		final List<Integer> range = new ArrayList<Integer>();
		// Both ends are inclusive, so range(1, 0) is the empty list.
		for(int i = first; i <= last; i++) {
			range.add(i);
		}
		return range;
	}

	@Test
	public void tappingAShownLevelStoresItAndOpensTheGame() {
		final LevelDisplay levels = Player.levelSelect(0, 14);
		Player.tap(levels, levels.rightArrow);
		// Level 14 is tapped first and level 15 just after, yet the current level stays 13, the
		// zero-based index of the first tap, and only one start is queued.
		Player.tap(levels, levels.button[13]);
		Player.idle(5);
		Player.tap(levels, levels.button[14]);
		Player.idle(5);
		assertEquals(13, Settings.getCurrentLevel());
		assertEquals(GameDisplay.class.getName(), Player.started(levels));
		assertNull(Player.started(levels));
		assertTrue(levels.isFinishing());
	}

	@Test
	public void backFinishes() {
		final LevelDisplay levels = Player.levelSelect(0, 0);
		Player.back(levels);
		assertTrue(levels.isFinishing());
	}

	@Test
	public void showsOnlyLevelsUpToTheTopLevel() {
		final LevelDisplay levels = Player.levelSelect(0, 5);
		assertEquals(range(1, 6), shown(levels));
		// Level 7's place takes no touch.
		Player.tap(levels, levels.button[6]);
		Player.idle(5);
		assertNull(Player.started(levels));

		// No level past 12 lies at or below the top level, so the second page shows no button.
		Player.tap(levels, levels.rightArrow);
		assertEquals(range(1, 0), shown(levels));
	}

	@Test
	public void theSecondPageShowsTheLevelsPastTwelve() {
		final LevelDisplay levels = Player.levelSelect(0, 14);
		assertEquals(range(1, 12), shown(levels));
		assertTrue(levels.rightArrow.isVisible());
		assertFalse(levels.leftArrow.isVisible());

		Player.tap(levels, levels.rightArrow);
		assertEquals(range(13, 15), shown(levels));
		assertFalse(levels.rightArrow.isVisible());
		assertTrue(levels.leftArrow.isVisible());

		Player.tap(levels, levels.leftArrow);
		assertEquals(range(1, 12), shown(levels));
	}

	@Test
	public void opensOnThePageOfTheCurrentLevel() {
		// The current level 12 is level 13, so the screen opens on the second page.
		final LevelDisplay levels = Player.levelSelect(12, 14);
		assertEquals(range(13, 15), shown(levels));
		assertTrue(levels.leftArrow.isVisible());
	}
}

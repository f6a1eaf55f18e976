/*
 * Drives the puzzle screen as a player would, with Player's touches in camera units, Back key
 * presses and clock advances under Robolectric. Each test reaches the game through the splash, the
 * main menu and level select with Player.game. It then reads the screen's public sprite, line and
 * flag fields and the saved progress directly. The helpers below find sprite centres and drag a
 * ball from its own centre.
 */
package com.melvolor.iso;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.ads.AdView;

import org.anddev.andengine.entity.primitive.Line;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.opengl.view.RenderSurfaceView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GameDisplayTest {
	// Level 0 on the 490x720 camera: ball centres start at (245,130) (245,210) (165,210) (325,210)
	// (375,130), hole centres lie at (245,390) (245,290) (245,590) (365,390) (125,390).

	private static float centreX(final Sprite sprite) {
		// Sprite positions are top-left corners, so the centre adds half the size: a 20-wide ball
		// at x 235 has its centre at 245.
		return sprite.getX() + sprite.getWidth() / 2;
	}

	private static float centreY(final Sprite sprite) {
		return sprite.getY() + sprite.getHeight() / 2;
	}

	private static void assertAt(final float x, final float y, final Sprite sprite) {
		// The 0.01 tolerance absorbs float rounding, since each touch goes from camera units to
		// pixels and back.
		assertEquals(x, centreX(sprite), 0.01f);
		assertEquals(y, centreY(sprite), 0.01f);
	}

	private static void dragBall(final GameDisplay game, final int ball, final float x, final float y) {
		final Sprite sprite = game.ballSprite[ball];
		// Starting on the ball's centre makes the press land inside its sprite, so that ball takes
		// the move and the lift.
		Player.drag(game, centreX(sprite), centreY(sprite), x, y);
	}

	private static void dragIntoHole(final GameDisplay game, final int ball, final int hole) {
		dragBall(game, ball, centreX(game.holeSprite[hole]), centreY(game.holeSprite[hole]));
	}

	/** Ball i into hole i, which always wins. */
	private static void solve(final GameDisplay game) {
		for(int i = 0; i < GameDisplay.dotCount; i++) {
			dragIntoHole(game, i, i);
		}
	}

	@Test
	public void aDraggedBallFollowsTheFingerOrSnapsIntoAHoleAndItsLinesFollow() {
		final GameDisplay game = Player.game(0, 0);
		final Line ballLine = game.movingLine[0];
		final Line holeLine = game.staticLine[0];
		// Link 0 joins ball 0 to ball 1 and hole 0 to hole 1, from sprite centre to sprite centre.
		assertEquals(245, ballLine.getX(), 0.01f);
		assertEquals(130, ballLine.getY(), 0.01f);
		assertEquals(210, ballLine.getY2(), 0.01f);
		assertEquals(390, holeLine.getY(), 0.01f);
		assertEquals(290, holeLine.getY2(), 0.01f);

		dragBall(game, 0, 300, 300);
		assertAt(300, 300, game.ballSprite[0]);
		assertEquals(300, ballLine.getX(), 0.01f);
		assertEquals(300, ballLine.getY(), 0.01f);

		// Within a ball's width of hole 1's centre
		dragBall(game, 1, 250, 310);
		// (250,310) is 5 across and 20 down from hole 1's centre at (245,290), so ball 1 snaps
		// there and fallInto records hole 1; the hole line keeps its end at 290.
		assertAt(245, 290, game.ballSprite[1]);
		assertEquals(290, ballLine.getY2(), 0.01f);
		assertEquals(1, game.fallInto[1]);
		assertEquals(290, holeLine.getY2(), 0.01f);
	}

	@Test
	public void aBallStaysPutWhenDraggedOutOfTheFieldIntoTheTopStripOrOntoAnotherBall() {
		final GameDisplay game = Player.game(0, 0);
		// From (375,130), x 470 lies outside the field; y 90 lies in the top strip; (245,175) is
		// only 35 above ball 1's centre at (245,210). Each drag leaves the ball where it began.
		dragBall(game, 4, 470, 130);
		assertAt(375, 130, game.ballSprite[4]);
		dragBall(game, 0, 245, 90);
		assertAt(245, 130, game.ballSprite[0]);
		dragBall(game, 0, 245, 175);
		assertAt(245, 130, game.ballSprite[0]);
	}

	@Test
	public void levelsFromTwelveOnTakeTheSmallBallsAndHoles() {
		final GameDisplay game = Player.game(12, 12);
		assertEquals(20, game.ballSprite[0].getWidth(), 0);
		assertEquals(30, game.holeSprite[0].getWidth(), 0);
	}

	@Test
	public void matchingTheDrawingsWinsAndSavesTheNextLevel() {
		final GameDisplay game = Player.game(0, 0);
		// Winning moves both levels to 1 in Settings and in the SAVEDDATA.txt preferences, the
		// same keys that Player.save writes.
		solve(game);
		assertTrue(game.won);
		assertEquals(1, Settings.getCurrentLevel());
		assertEquals(1, Settings.getTopLevel());
		final SharedPreferences saved = game.getSharedPreferences("SAVEDDATA.txt", 0);
		assertEquals(1, saved.getInt("currentlevel", -1));
		assertEquals(1, saved.getInt("toplevel", -1));
		assertTrue(game.winGraphic.isVisible());
		assertTrue(game.backGraphic.isVisible());
		assertTrue(game.goGraphic.isVisible());
		// The balls are frozen.
		dragBall(game, 4, 360, 620);
		// After solve, ball 4 sits in hole 4 at (125,390), and a drag once the game is won does
		// not move it.
		assertAt(125, 390, game.ballSprite[4]);
	}

	@Test
	public void aWrongPlacementDoesNotWin() {
		final GameDisplay game = Player.game(0, 0);
		// Ball 0 is linked to ball 2, but hole 1 is not linked to hole 2.
		dragIntoHole(game, 0, 1);
		// Balls 2 to 4 take their own holes, so only the swap of the first two keeps the level
		// unsolved.
		dragIntoHole(game, 1, 0);
		for(int i = 2; i < 5; i++) {
			dragIntoHole(game, i, i);
		}
		assertFalse(game.won);
		assertEquals(0, Settings.getCurrentLevel());
		assertFalse(game.winGraphic.isVisible());
	}

	@Test
	public void aBallOutsideTheHolesDoesNotWin() {
		final GameDisplay game = Player.game(0, 0);
		for(int i = 0; i < 4; i++) {
			dragIntoHole(game, i, i);
		}
		// Ball 4 stops at (100,600), which is near no hole, so the drawings cannot match.
		dragBall(game, 4, 100, 600);
		assertAt(100, 600, game.ballSprite[4]);
		assertFalse(game.won);
		assertFalse(game.winGraphic.isVisible());
	}

	@Test
	public void afterTheLastLevelOnlyBackShows() {
		// Winning level 23 sets the current level to 24 and hides Go, so a tap on its place starts
		// nothing even after half a second.
		final GameDisplay game = Player.game(23, 23);
		solve(game);
		assertEquals(24, Settings.getCurrentLevel());
		assertTrue(game.backGraphic.isVisible());
		assertFalse(game.goGraphic.isVisible());
		Player.tap(game, game.goGraphic);
		Player.idle(500);
		assertNull(Player.started(game));
	}

	@Test
	public void continueOpensTheNextLevelAfterHalfASecond() {
		final GameDisplay game = Player.game(0, 0);
		solve(game);
		// Nothing starts within 499 ms of the first Go tap. The Go and Back taps made in that
		// window add no second start, as the null at the end shows.
		Player.tap(game, game.goGraphic);
		Player.idle(499);
		assertNull(Player.started(game));
		Player.tap(game, game.goGraphic);
		Player.tap(game, game.backGraphic);
		Player.idle(501);
		assertTrue(game.isFinishing());
		final GameDisplay next = Player.next(game, GameDisplay.class);
		assertNull(Player.started(game));
		// dotCount is static, so once the next level opens it holds that level's count of 8.
		assertEquals(8, GameDisplay.dotCount);
		assertFalse(next.won);
	}

	@Test
	public void backAfterAWinOpensLevelSelect() {
		final GameDisplay game = Player.game(0, 0);
		solve(game);
		// Back is tapped twice, yet only one LevelDisplay start is queued.
		Player.tap(game, game.backGraphic);
		Player.idle(5);
		Player.tap(game, game.backGraphic);
		Player.idle(5);
		assertEquals(LevelDisplay.class.getName(), Player.started(game));
		assertNull(Player.started(game));
		assertTrue(game.isFinishing());
	}

	// The popup's items lie one under the other in the middle of the camera: Return (200x100)
	// centred at (245,310), No at (245,410).
	@Test
	public void backOpensAPopupOverTheBoardThatNoOrBackCloses() {
		final GameDisplay game = Player.game(0, 0);
		// The popup takes every touch: the drag to (120,300) falls left of Return's 145-to-345
		// span and moves no ball.
		Player.back(game);
		// Beside the items: a touch lifted on one clicks it.
		dragBall(game, 0, 120, 300);
		assertAt(245, 130, game.ballSprite[0]);

		// No at (245,410) closes the popup, and the board takes drags again.
		Player.tap(game, 245, 410);
		dragBall(game, 0, 300, 300);
		assertAt(300, 300, game.ballSprite[0]);

		// A second Back closes the popup as No does, and neither press finishes the game.
		Player.back(game);
		Player.back(game);
		dragBall(game, 0, 310, 300);
		assertAt(310, 300, game.ballSprite[0]);
		assertFalse(game.isFinishing());
	}

	@Test
	public void returnInThePopupOpensLevelSelect() {
		final GameDisplay game = Player.game(0, 0);
		Player.back(game);
		Player.tap(game, 245, 310);
		Player.idle(5);
		Player.tap(game, 245, 310);
		Player.idle(5);
		assertEquals(LevelDisplay.class.getName(), Player.started(game));
		assertNull(Player.started(game));
		assertTrue(game.isFinishing());
	}

	@Test
	public void backAfterAWinOpensNoPopup() {
		final GameDisplay game = Player.game(0, 0);
		solve(game);
		// Once the game is won, Back opens no popup, so a tap on Return's place starts nothing.
		Player.back(game);
		Player.tap(game, 245, 310);
		Player.idle(5);
		assertNull(Player.started(game));
		assertFalse(game.isFinishing());
	}

	@Test
	public void aBannerLiesOverTheTopCentreAndGoesWithTheScreen() {
		final LevelDisplay levels = Player.levelSelect(0, 0);
		Player.tap(levels, levels.button[0]);
		Player.idle(5);
		final ActivityController<GameDisplay> controller = Player.nextController(levels, GameDisplay.class);
		// The first child of the content view is the game's frame, with the render surface first
		// and the banner laid over it.
		final ViewGroup frame = (ViewGroup) ((ViewGroup) controller.get().findViewById(android.R.id.content)).getChildAt(0);
		assertTrue(frame.getChildAt(0) instanceof RenderSurfaceView);
		final View banner = frame.getChildAt(1);
		assertTrue(banner instanceof AdView);
		assertEquals(Gravity.TOP | Gravity.CENTER_HORIZONTAL, ((FrameLayout.LayoutParams) banner.getLayoutParams()).gravity);
		assertEquals(0, banner.getTop());
		// Equal gaps on the left and the right put the banner in the middle of the frame.
		assertEquals(frame.getWidth() - banner.getRight(), banner.getLeft());

		controller.destroy();
		assertNull(banner.getParent());
	}

	@Test
	public void screensResumedWhereTheSplashNeverLoadedCrash() {
		// The splash runs once first. Then each screen builds with resumeError back at 4, where
		// the splash leaves 5, and must throw and show crash type 1, 2 or 3, in the order of the
		// screens array.
		Player.start();
		final Class<?>[] screens = {MainMenuActivity.class, LevelDisplay.class, GameDisplay.class};
		for(int i = 0; i < screens.length; i++) {
			StartActivity.resumeError = 4;
			try {
				Robolectric.buildActivity(screens[i].asSubclass(Activity.class)).setup();
				fail(screens[i].getName());
			} catch (final ArrayIndexOutOfBoundsException expected) {
				assertEquals("Game Crash type " + (i + 1), ShadowToast.getTextOfLatestToast());
			}
		}
	}
}

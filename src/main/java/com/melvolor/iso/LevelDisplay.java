/*
 * Shows a two-page level-select screen: 24 level buttons, twelve per page, over two backgrounds,
 * with arrows to flip pages. The engine calls onLoadEngine, onLoadResources, onLoadScene and
 * onLoadComplete in turn, and each one moves the static resumeError from 2 up to 5. Sprites are
 * built hidden and are placed in onLoadComplete. showPage then decides which backgrounds, buttons
 * and arrows are visible and touchable, using the shared page field and the levels in Settings. A
 * level tap stores that level in Settings and starts GameDisplay through the handler, which closes
 * this screen.
 */
package com.melvolor.iso;

import android.content.Intent;
import android.os.Handler;
import android.view.KeyEvent;
import android.widget.Toast;

import java.io.IOException;

import org.anddev.andengine.audio.music.MusicFactory;
import org.anddev.andengine.audio.sound.Sound;
import org.anddev.andengine.audio.sound.SoundFactory;
import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.engine.options.WakeLockOptions;
import org.anddev.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.scene.background.ColorBackground;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.entity.util.FPSLogger;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.ui.activity.BaseGameActivity;

public class LevelDisplay extends BaseGameActivity {
	private static final int CAMERA_WIDTH = StartActivity.effectiveWidth;
	private static final int CAMERA_HEIGHT = StartActivity.effectiveHeight;
	private static final int CenterW = StartActivity.CenterW;
	private static final int CenterH = StartActivity.CenterH;
	public static int resumeError = 1; //Records how far loading has progressed.
	/**
	 * Button count. Each page holds 12, so showPage's page*12 ranges cover indices 0 to 23 across
	 * pages 0 and 1.
	 */
	public static int levelNumber = 24;
	/**
	 * Static, so it outlives the activity. onLoadComplete resets it from the current level each
	 * time the screen loads, and only 0 and 1 are used.
	 */
	public static int page = 0;
	
	protected Camera mCamera;
	protected Scene scene;
    		
	Sprite page1, page2, leftArrow, rightArrow;
	/**
	 * Index j is level j, counted from zero. The arrays below are sized by levelNumber, so a
	 * change to it needs matching btn-level assets and grid positions in onLoadComplete.
	 */
	Sprite[] button = new Sprite[levelNumber];
	
	
	private BitmapTextureAtlas mBitmapTextureAtlas, mBitmapTextureAtlas2, mLeft, mRight;
	private BitmapTextureAtlas[] mButtonTexture = new BitmapTextureAtlas[levelNumber];
	private TextureRegion mBitmapTextureRegion, mBitmapTextureRegion2, mLeftRegion, mRightRegion;
	private TextureRegion[] mButtonTextureRegion = new TextureRegion[levelNumber];
	private Handler mHandler;

	Sound mLevelButtonSound, mArrowButtonSound;
	
	/**
	 * Posted through mHandler, so it runs on the thread that created the handler in onLoadEngine.
	 * It finishes this screen after starting the game, so back from the game does not return to
	 * level select.
	 */
	private Runnable mLaunchGame = new Runnable() {
		public void run() {
			LevelDisplay.this.startActivity(new Intent(LevelDisplay.this, GameDisplay.class));
			finish();
		}
	};

	@Override
	public Engine onLoadEngine() {
		resumeError = 2;
		
		mHandler = new Handler();

		// define the camera
		mCamera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
		
		// Fullscreen portrait. RatioResolutionPolicy scales the view while keeping the camera's
		// aspect ratio.
		final EngineOptions engineOptions = new EngineOptions(true, EngineOptions.ScreenOrientation.PORTRAIT, new RatioResolutionPolicy(
				CAMERA_WIDTH, CAMERA_HEIGHT), mCamera);
		engineOptions.setWakeLockOptions(WakeLockOptions.SCREEN_ON);
		engineOptions.setNeedsMusic(true);
		engineOptions.setNeedsSound(true);
		
		// return the engine
		return new Engine(engineOptions);
	}

	@Override
	public void onLoadResources() {
		resumeError = 3;
		////////////////////////////////////////////////////////////////
		///IMAGE LOADER
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/MainMenu/");

		// texture atlases for the two level menu backgrounds
		this.mBitmapTextureAtlas = new BitmapTextureAtlas(512, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA); 
		this.mBitmapTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBitmapTextureAtlas, this, "LevelMenuBk1.png", 0, 0);
		this.mEngine.getTextureManager().loadTexture(this.mBitmapTextureAtlas);
		
		this.mBitmapTextureAtlas2 = new BitmapTextureAtlas(512, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA); 
		this.mBitmapTextureRegion2 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBitmapTextureAtlas2, this, "LevelMenuBk2.png", 0, 0);
		this.mEngine.getTextureManager().loadTexture(this.mBitmapTextureAtlas2);
		
		
		// Each button gets its own 256x256 atlas. Asset names count from 1, so j = 0 loads
		// btn-level1.png and j = 23 loads btn-level24.png.
		for(int j = 0; j < levelNumber; j++)
		{
			mButtonTexture[j] = new BitmapTextureAtlas(256, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
			this.mButtonTextureRegion[j] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mButtonTexture[j], this, "btn-level" + Integer.toString(j+1) + ".png", 0, 0);
			this.mEngine.getTextureManager().loadTexture(this.mButtonTexture[j]);
		}
		
		mLeft = new BitmapTextureAtlas(256, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mLeftRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mLeft, this, "left-arrow.png", 0, 0);
		this.mEngine.getTextureManager().loadTexture(this.mLeft);
		
		mRight = new BitmapTextureAtlas(256, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mRightRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mRight, this, "right-arrow.png", 0, 0);
		this.mEngine.getTextureManager().loadTexture(this.mRight);
		
		// Both factories keep a static base path, and the two sounds below load from sfx/.
		SoundFactory.setAssetBasePath("sfx/");
		MusicFactory.setAssetBasePath("sfx/");
		// A failed load is only printed, and loading goes on to the next asset.
		try {
			mLevelButtonSound = SoundFactory.createSoundFromAsset(this.getSoundManager(), this, "button2.wav");
		} catch (IOException e) {
			e.printStackTrace();
		}
		try {
			mArrowButtonSound = SoundFactory.createSoundFromAsset(this.getSoundManager(), this, "button1.wav");
		} catch (IOException e) {
			e.printStackTrace();
		}
}

	@Override
	public Scene onLoadScene() {
		resumeError = 4;
		// define the scene
		this.mEngine.registerUpdateHandler(new FPSLogger());
		// A scene with one layer, which getLastChild returns. Every sprite below is attached to
		// it, so attach order sets draw order.
		scene = new Scene(1);
		scene.setBackground(new ColorBackground(0.0f, 0.0f, 0.0f));
		////////////////////////////////////
		///IMAGE PLACEMENT
		float w = (CAMERA_WIDTH - this.mBitmapTextureRegion.getWidth()) / 2;
		float h = (CAMERA_HEIGHT - this.mBitmapTextureRegion.getHeight()) / 2;
		page1 = new Sprite(w, h, this.mBitmapTextureRegion);
		scene.getLastChild().attachChild(page1);
		// Every sprite starts hidden and untouchable. showPage turns them on once onLoadComplete
		// has positioned the buttons.
		page1.setVisible(false);
		
		// Attached after page1, so when both are visible page2 draws over it. showPage relies on
		// this and never hides page1.
		page2 = new Sprite(w, h, this.mBitmapTextureRegion2);
		scene.getLastChild().attachChild(page2);
		page2.setVisible(false);
		
		leftArrow = new Sprite(CenterW - 210, CenterH + 50, mLeftRegion) {
			@Override
			public boolean onAreaTouched(final TouchEvent pAreaTouchEvent,
					final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				// Acts only on ACTION_UP, so a tap counts once, on release. Returning true
				// consumes every event on the arrow.
				switch (pAreaTouchEvent.getAction()) {
				case TouchEvent.ACTION_UP:
					mArrowButtonSound.play();
					// Stops page at 0, while the right arrow stops it at 1, so page stays within
					// the two pages.
					if(page > 0)
					{
						page--; 
					}
					// showPage also swaps which arrow is shown, so the left arrow disappears once
					// page 0 is reached.
					showPage();
					break;
				}
				return true;
			}
		};
		
		scene.getLastChild().attachChild(leftArrow);
		leftArrow.setVisible(false);
		
		rightArrow = new Sprite(CenterW + 210 - 41, CenterH + 50, mRightRegion) {
			@Override
			public boolean onAreaTouched(final TouchEvent pAreaTouchEvent,
					final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				switch (pAreaTouchEvent.getAction()) {
				case TouchEvent.ACTION_UP:
					mArrowButtonSound.play();
					if(page < 1)
					{
						page++; 
					}
					showPage();
					break;
				}
				return true;
			}
		};
		
		scene.getLastChild().attachChild(rightArrow);
		rightArrow.setVisible(false);
			
		for(int j = 0; j < levelNumber; j++)
		{
			// Copied into a final local so each anonymous sprite keeps its own index.
			final int level = j;
			// Created at (j, j) as a temporary spot. onLoadComplete moves each button to its grid
			// cell before showPage makes any of them visible.
			button[j] = new Sprite(j, j, mButtonTextureRegion[j]) {
				@Override
				public boolean onAreaTouched(final TouchEvent pAreaTouchEvent,
						final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
					switch (pAreaTouchEvent.getAction()) {
					case TouchEvent.ACTION_UP:
						// No level or arrow takes a second tap, so only one game starts.
						scene.clearTouchAreas();
						mLevelButtonSound.play();
						// Stores the zero-based index; for example, the first button on the second
						// page stores 12.
						Settings.setCurrentLevel(level);
						// Starting the activity is posted to mHandler with a 5 ms delay instead of
						// being done inside this touch callback.
						mHandler.postDelayed(mLaunchGame, 5);
						break;
					}
					return true;
				}
			};
			scene.getLastChild().attachChild(button[j]);
			button[j].setVisible(false);
		}
		return scene;
	}

	@Override
	public void onLoadComplete() {
		resumeError = 5;
		// The grid has three columns 120 px apart (CenterW -160, -40, +80) and four rows 112 px
		// apart (CenterH -110, +2, +114, +226). Buttons 12 to 23 reuse the exact cells of 0 to 11,
		// so only one page's buttons may be registered at a time.
		button[0].setPosition(CenterW - 160, CenterH -110);
		button[1].setPosition(CenterW - 40, CenterH -110);
		button[2].setPosition(CenterW + 80, CenterH -110);
		button[3].setPosition(CenterW - 160, CenterH + 2);
		button[4].setPosition(CenterW - 40, CenterH + 2);
		button[5].setPosition(CenterW + 80, CenterH + 2);
		button[6].setPosition(CenterW - 160, CenterH + 114);
		button[7].setPosition(CenterW - 40, CenterH + 114);
		button[8].setPosition(CenterW + 80, CenterH + 114);
		button[9].setPosition(CenterW - 160, CenterH + 226);
		button[10].setPosition(CenterW - 40, CenterH + 226);
		button[11].setPosition(CenterW + 80, CenterH + 226);
		
		button[12].setPosition(CenterW - 160, CenterH -110);
		button[13].setPosition(CenterW - 40, CenterH -110);
		button[14].setPosition(CenterW + 80, CenterH -110);
		button[15].setPosition(CenterW - 160, CenterH + 2);
		button[16].setPosition(CenterW - 40, CenterH + 2);
		button[17].setPosition(CenterW + 80, CenterH + 2);
		button[18].setPosition(CenterW - 160, CenterH + 114);
		button[19].setPosition(CenterW - 40, CenterH + 114);
		button[20].setPosition(CenterW + 80, CenterH + 114);
		button[21].setPosition(CenterW - 160, CenterH + 226);
		button[22].setPosition(CenterW - 40, CenterH + 226);
		button[23].setPosition(CenterW + 80, CenterH + 226);
		
		page = 0;
		
		// Opens on the page that holds the current level: current level 15 gives page 1, and level
		// 11 stays on page 0. Any value of 12 or more picks page 1.
		if(Settings.getCurrentLevel() >= 12)
		{
			page = 1;
		}
		showPage();
	}
	
	@Override
	public boolean onKeyDown(int pKeyCode, KeyEvent pEvent) {
		// Back on key-down finishes this screen and returns true, so the default handling does not
		// also run.
		if(pKeyCode == KeyEvent.KEYCODE_BACK && pEvent.getAction() == KeyEvent.ACTION_DOWN) {
			finish();
			return true;
		}
		return super.onKeyDown(pKeyCode, pEvent);
	}
	
	@Override
	public void onResume() {
		// Tests StartActivity.resumeError. Any value other than 5 shows the toast and then reaches
		// the throw below.
		if(StartActivity.resumeError != 5)
		{
			Toast.makeText(this, "Game Crash type 2", Toast.LENGTH_SHORT).show();
			//Index is out of range on purpose and throws
			int crash = MainMenuActivity.errorkicker[3];
			finish();
		}
	    super.onResume();
	} 
	
	/**
	 * Rebuilds all visibility and touch registration from page and Settings.getTopLevel(). It can
	 * run repeatedly because every button is unregistered first and each arrow is set explicitly.
	 */
	public void showPage()
	{
		page1.setVisible(true);
		page2.setVisible(false);
		
		if(page == 1)
		{
			page2.setVisible(true);
		}
		for(int i = 0; i < levelNumber; i++)
		{
			scene.unregisterTouchArea(button[i]);
			button[i].setVisible(false);
		}
		// First case: the top unlocked level lies on this page, so buttons page*12 through
		// topLevel show. For example, topLevel 14 on page 1 shows 12, 13 and 14.
		if(Settings.getTopLevel() >= (page*12) && Settings.getTopLevel() < ((page+1)*12))
		{
			for(int i = page*12; i <= Settings.getTopLevel(); i++)
			{
				// The bound check keeps i within the array whatever value topLevel holds.
				if(i < levelNumber){scene.registerTouchArea(button[i]); button[i].setVisible(true);}
			}
		}
		else if(Settings.getTopLevel() >= ((page+1)*12))
		{
			// Second case: topLevel is past this page, so all twelve buttons show; topLevel 14 on
			// page 0 shows 0 to 11. If topLevel is below page*12, such as 5 on page 1, neither
			// case runs and the page shows no buttons.
			for(int i = page*12; i <= page*12+11; i++)
			{
				if(i < levelNumber){scene.registerTouchArea(button[i]); button[i].setVisible(true);}
			}
		}
		// Page 0 offers only the right arrow, and page 1 only the left.
		if(page == 0)
		{
			scene.registerTouchArea(rightArrow);
			rightArrow.setVisible(true);
			scene.unregisterTouchArea(leftArrow);
			leftArrow.setVisible(false);
		}
		if(page == 1)
		{	
			scene.unregisterTouchArea(rightArrow);
			rightArrow.setVisible(false);
			scene.registerTouchArea(leftArrow);
			leftArrow.setVisible(true);
		}
	}

}

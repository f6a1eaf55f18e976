/*
 * Runs the main menu: a centered background and a play button that opens the level select screen.
 * The engine's load methods run in order and record progress 2 to 5 in the static resumeError. The
 * last of them reads the saved current and top levels from shared preferences into Settings, and
 * keeps the preferences and an editor in static fields for other code. The playTapped flag blocks
 * repeat launches until onResume clears it.
 */
package com.melvolor.iso;

import android.content.Intent;
import android.content.SharedPreferences;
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
import org.anddev.andengine.entity.scene.menu.MenuScene;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.entity.util.FPSLogger;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.ui.activity.BaseGameActivity;
import org.andengine.ui.IGameInterface;

public class MainMenuActivity extends BaseGameActivity {
	private static final int EFFECTIVE_CAMERA_WIDTH = 480;
	private static final int EFFECTIVE_CAMERA_HEIGHT = 720;
	private static final int CAMERA_WIDTH = StartActivity.effectiveWidth;
	private static final int CAMERA_HEIGHT = StartActivity.effectiveHeight;
	private static final int CenterW = StartActivity.CenterW;
	private static final int CenterH = StartActivity.CenterH;
	public static int resumeError = 1; //Records how far loading has progressed.
	public static int[] errorkicker = new int[2];
	
	protected Camera mCamera;
	protected Scene mMainScene;
	protected MenuScene mPopUpMenuScene;
	/**
	 * Set in onLoadComplete and null until then. Being static, other activities can reach the
	 * saved levels through it.
	 */
	public static SharedPreferences myData;
	public static SharedPreferences.Editor savedDataEditor;
    
	Sprite background, playButton;
	/**
	 * Set by the first play tap and cleared in onResume, so at most one level-select launch is
	 * posted each time the menu is in front.
	 */
	private boolean playTapped;
	private BitmapTextureAtlas mBitmapTextureAtlas, mPlayButtonTexture;
	private TextureRegion mBackgroundTextureRegion, mPlayButtonTextureRegion;
	private Handler mHandler;

	Sound mButtonSound;
	
	/**
	 * Unlike LevelDisplay's launcher, this does not finish the menu. The menu stays beneath level
	 * select, and its onResume runs again when the user comes back.
	 */
	private Runnable mLaunchPlay = new Runnable() {
		public void run() {
			MainMenuActivity.this.startActivity(new Intent(MainMenuActivity.this, LevelDisplay.class));
		}
	};

	public EngineOptions onCreateEngineOptions() {
		return null;
	}

	public void onCreateResources(IGameInterface.OnCreateResourcesCallback pOnCreateResourcesCallback) throws Exception {
	}
	
	public void onCreateScene(IGameInterface.OnCreateSceneCallback pOnCreateSceneCallback) throws Exception {
	}
	
	public void onPopulateScene(Scene pScene, IGameInterface.OnPopulateSceneCallback pOnPopulateSceneCallback) throws Exception {
	}
	
	@Override
	public Engine onLoadEngine() {
		resumeError = 2;
		mHandler = new Handler();
		
		// define the camera
		mCamera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
		
		// The same fullscreen portrait, ratio-keeping setup as LevelDisplay, sized from
		// StartActivity's values.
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

		// texture atlas to hold the menu background
		this.mBitmapTextureAtlas = new BitmapTextureAtlas(512, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA); 
		this.mBackgroundTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBitmapTextureAtlas, this, "MainMenuBk.png", 0, 0);
		this.mEngine.getTextureManager().loadTexture(this.mBitmapTextureAtlas);
		
		mPlayButtonTexture = new BitmapTextureAtlas(256, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mPlayButtonTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mPlayButtonTexture, this, "start-game.png", 0, 0);
		this.mEngine.getTextureManager().loadTexture(this.mPlayButtonTexture);
		
		SoundFactory.setAssetBasePath("sfx/");
		MusicFactory.setAssetBasePath("sfx/");
		// A failed sound load is printed, and loading continues.
		try {
			mButtonSound = SoundFactory.createSoundFromAsset(this.getSoundManager(), this, "button1.wav");
		} catch (IOException e) {
			e.printStackTrace();
		}
}

	@Override
	public Scene onLoadScene() {
		resumeError = 4;
		// define the scene
		this.mEngine.registerUpdateHandler(new FPSLogger());
		// The background is attached before the play button, so the button draws on top of it.
		mMainScene = new Scene(1);
		mMainScene.setBackground(new ColorBackground(0.0f, 0.0f, 0.0f));
		////////////////////////////////////
		///IMAGE PLACEMENT
		background = new Sprite(CenterW - 240, CenterH - 360, mBackgroundTextureRegion);
		
		// Offsets of 240 and 360 are half of 480 by 720, which centers a sprite of that size on
		// (CenterW, CenterH).
		mMainScene.getLastChild().attachChild(background);
		
		playButton = new Sprite(CenterW - 100, CenterH + 80, mPlayButtonTextureRegion) {
			@Override
			public boolean onAreaTouched(final TouchEvent pAreaTouchEvent,
					final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				switch (pAreaTouchEvent.getAction()) {
				case TouchEvent.ACTION_UP:
					// Play takes no second tap until this menu is back in front, so only one level
					// select opens.
					if(playTapped) break;
					playTapped = true;
					mButtonSound.play();
					// The launch is posted through mHandler with a 5 ms delay instead of being
					// started inside the touch callback.
					mHandler.postDelayed(mLaunchPlay, 5);
					break;
				}
				return true;
			}
		};
		mMainScene.getLastChild().attachChild(playButton);
		// Only the play button is registered, so the background takes no touches.
		mMainScene.registerTouchArea(playButton);	
		return mMainScene;
	}
	
	@Override
	public void onLoadComplete() {
		resumeError = 5;
		//Loads the saved current and highest unlocked level.
		
		myData = getSharedPreferences("SAVEDDATA.txt",0);
		
		// Mode 0 opens the SAVEDDATA.txt preferences privately. Missing keys give 0, so a first
		// run starts with current and top level both at 0.
		Settings.setCurrentLevel(myData.getInt("currentlevel", 0));
		Settings.setTopLevel(myData.getInt("toplevel", 0));
		
		// Kept for other code to use. Its edits reach storage only after commit or apply is called
		// on it.
		savedDataEditor = myData.edit();
	}
	
	@Override
	public boolean onKeyDown(int pKeyCode, KeyEvent pEvent) {
		// Back on key-down closes the menu and returns true, so the default handling does not also
		// run.
		if(pKeyCode == KeyEvent.KEYCODE_BACK && pEvent.getAction() == KeyEvent.ACTION_DOWN) {
			finish();
			return true;
		}
		return super.onKeyDown(pKeyCode, pEvent);
	}
	
	@Override
	public void onResume() {
		if(StartActivity.resumeError != 5)
		{
			Toast.makeText(this, "Game Crash type 1", Toast.LENGTH_SHORT).show();
			//Index is out of range on purpose and throws
			int crash = errorkicker[3];
			finish();
		}
	    super.onResume();
	    // Cleared after super.onResume, so the play button works again each time the menu returns
	    // to the front.
	    playTapped = false;
	}	
}

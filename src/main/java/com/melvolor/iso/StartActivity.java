/*
 * Shows a splash screen for an AndEngine game, then opens the main menu. It measures the display
 * and derives a portrait camera size that keeps either 480 wide or 720 high. It stores the results
 * in public static fields for other classes to read. The engine's callbacks run in order: engine,
 * resources, scene, then completion. The handler created in the first is used in the last.
 */
package com.melvolor.iso;

import android.content.Intent;
import android.os.Handler;
import android.util.DisplayMetrics;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.engine.options.WakeLockOptions;
import org.anddev.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.scene.background.ColorBackground;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.entity.util.FPSLogger;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.ui.activity.BaseGameActivity;

public class StartActivity extends BaseGameActivity {
	/**
	 * Each lifecycle callback sets this to its step number, 2 to 5, so it shows the last step
	 * reached.
	 */
	public static int resumeError=1; 
	private Handler mHandler;
	/**
	 * Finishing after starting the menu removes the splash from the back stack.
	 */
	private Runnable mLaunchTask = new Runnable() {
		@Override
		public void run() {
			StartActivity.this.startActivity(new Intent(StartActivity.this, MainMenuActivity.class));
			StartActivity.this.finish();
		}
	};
	public static float ratio;
	public static float sRatio;
	public static int height;
	public static int width;
	public static int effectiveHeight;
	public static int effectiveWidth;
	public static int CenterW;
	public static int CenterH;
	public static final int EFFECTIVE_CAMERA_WIDTH = 480;
	public static final int EFFECTIVE_CAMERA_HEIGHT = 720;
	private Camera mCamera;
	@Override
	public Engine onLoadEngine() {
		resumeError=2;
		mHandler = new Handler();
		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		height = metrics.heightPixels;
		width = metrics.widthPixels;
		// For 1080x1920 the ratio is about 1.78, so the camera becomes 480x853 and sRatio is 2.25.
		// For 1000x1250 the ratio is 1.25, so the camera becomes 576x720 and sRatio is about 1.74.
		boolean heiAdjust = height/((float)width) > 1.5;
		ratio = height /((float)width);
		// Long screens keep the fixed width, others keep the fixed height
		if(heiAdjust) {
			effectiveHeight = (int) (EFFECTIVE_CAMERA_WIDTH*ratio);
			effectiveWidth = EFFECTIVE_CAMERA_WIDTH;
			// sRatio is device pixels per camera unit along the fixed axis.
			sRatio = width/(float)effectiveWidth;
		} else {
			effectiveWidth = (int) (EFFECTIVE_CAMERA_HEIGHT/ratio);
			effectiveHeight = EFFECTIVE_CAMERA_HEIGHT;
			sRatio = height/(float)effectiveHeight;
		}
		CenterH = effectiveHeight/2;
		CenterW = effectiveWidth/2;
		mCamera = new Camera(0, 0, effectiveWidth, effectiveHeight);
		EngineOptions engineOptions = new EngineOptions(true, EngineOptions.ScreenOrientation.PORTRAIT, new RatioResolutionPolicy(effectiveWidth, effectiveHeight), this.mCamera);
		engineOptions.setWakeLockOptions(WakeLockOptions.SCREEN_ON);
		return new Engine(engineOptions);
	}

	private BitmapTextureAtlas mBitmapTextureAtlas;
	private TextureRegion mSplashTextureRegion;

	@Override
	public void onLoadResources() {
		resumeError=3;
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		// The 1024x1024 atlas must fit the splash image placed at its origin.
		this.mBitmapTextureAtlas = new BitmapTextureAtlas(1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mSplashTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBitmapTextureAtlas, this, "SplashScreen.png", 0, 0);
		this.mEngine.getTextureManager().loadTexture(this.mBitmapTextureAtlas);
	}

	@Override
	public Scene onLoadScene() {
		resumeError=4;
		this.mEngine.registerUpdateHandler(new FPSLogger());

		// The scene has one layer, so getLastChild returns that layer and the sprite goes on it.
		Scene scene = new Scene(1);
		scene.setBackground(new ColorBackground(0, 0, 0));
		// If the image is larger than the camera, the offsets are negative but the image stays
		// centered.
		final float centerX = (effectiveWidth - this.mSplashTextureRegion.getWidth()) / 2;
		final float centerY = (effectiveHeight - this.mSplashTextureRegion.getHeight()) / 2;
		Sprite SplashSprite = new Sprite(centerX, centerY, this.mSplashTextureRegion);
		scene.getLastChild().attachChild(SplashSprite);
		return scene;
	}

	@Override
	public void onLoadComplete() {
		resumeError=5;
		// The menu opens one second after loading completes.
		this.mHandler.postDelayed(this.mLaunchTask, 1000);
	}
}

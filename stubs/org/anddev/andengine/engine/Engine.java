package org.anddev.andengine.engine;

import android.view.MotionEvent;
import android.view.View;

import org.anddev.andengine.audio.sound.SoundManager;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.util.FPSLogger;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.TextureManager;

/**
 * Stand-in for AndEngine GLES1's Engine, which no registry serves. It renders nothing: it holds
 * the options, the texture and sound managers and the scene, and hands touches to the scene.
 */
public class Engine {
	private final EngineOptions mEngineOptions;
	private final TextureManager mTextureManager = new TextureManager();
	private final SoundManager mSoundManager = new SoundManager();
	private Scene mScene;

	public Engine(final EngineOptions pEngineOptions) {
		this.mEngineOptions = pEngineOptions;
	}

	public EngineOptions getEngineOptions() {
		return this.mEngineOptions;
	}

	public TextureManager getTextureManager() {
		return this.mTextureManager;
	}

	public SoundManager getSoundManager() {
		return this.mSoundManager;
	}

	public Scene getScene() {
		return this.mScene;
	}

	public void setScene(final Scene pScene) {
		this.mScene = pScene;
	}

	public void registerUpdateHandler(final FPSLogger pUpdateHandler) {
		// No frames are drawn, so no update handler is ever called.
	}

	/**
	 * Turns the view's pixels into camera units, the view showing the whole camera, and gives the
	 * touch to the scene. The view takes the whole gesture.
	 */
	public boolean onTouch(final View pView, final MotionEvent pMotionEvent) {
		if(this.mScene != null) {
			final Camera camera = this.mEngineOptions.getCamera();
			final float x = camera.getMinX() + pMotionEvent.getX() * camera.getWidth() / pView.getWidth();
			final float y = camera.getMinY() + pMotionEvent.getY() * camera.getHeight() / pView.getHeight();
			this.mScene.onSceneTouchEvent(new TouchEvent(pMotionEvent.getActionMasked(), x, y));
		}
		return true;
	}
}

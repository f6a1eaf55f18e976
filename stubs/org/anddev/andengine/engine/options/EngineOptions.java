package org.anddev.andengine.engine.options;

import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;

/**
 * Stand-in for AndEngine GLES1's EngineOptions, which no registry serves. The orientation is the
 * manifest's, and no wake lock, music or sound switch is kept: sounds always load.
 */
public class EngineOptions {
	public enum ScreenOrientation {
		PORTRAIT
	}

	private final boolean mFullscreen;
	private final Camera mCamera;

	public EngineOptions(final boolean pFullscreen, final ScreenOrientation pScreenOrientation, final RatioResolutionPolicy pResolutionPolicy, final Camera pCamera) {
		this.mFullscreen = pFullscreen;
		this.mCamera = pCamera;
	}

	public boolean isFullscreen() {
		return this.mFullscreen;
	}

	public Camera getCamera() {
		return this.mCamera;
	}

	public void setWakeLockOptions(final WakeLockOptions pWakeLockOptions) {
	}

	public void setNeedsMusic(final boolean pNeedsMusic) {
	}

	public void setNeedsSound(final boolean pNeedsSound) {
	}
}

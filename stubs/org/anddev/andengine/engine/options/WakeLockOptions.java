package org.anddev.andengine.engine.options;

/**
 * Stand-in for AndEngine GLES1's WakeLockOptions, which no registry serves.
 */
public enum WakeLockOptions {
	SCREEN_ON
}

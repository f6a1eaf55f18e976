package org.anddev.andengine.audio.music;

/**
 * Stand-in for AndEngine GLES1's MusicFactory, which no registry serves. The game loads no music,
 * so the path is not kept.
 */
public class MusicFactory {
	public static void setAssetBasePath(final String pAssetBasePath) {
	}
}

package org.anddev.andengine.audio.sound;

import android.media.AudioManager;
import android.media.SoundPool;

/**
 * Stand-in for AndEngine GLES1's SoundManager, which no registry serves: the engine's SoundPool.
 */
public class SoundManager {
	private final SoundPool mSoundPool = new SoundPool(5, AudioManager.STREAM_MUSIC, 0);

	public SoundPool getSoundPool() {
		return this.mSoundPool;
	}
}

package org.anddev.andengine.opengl.texture;

import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;

/**
 * Stand-in for AndEngine GLES1's TextureManager, which no registry serves. Nothing is drawn, so
 * no texture is uploaded.
 */
public class TextureManager {
	public void loadTexture(final BitmapTextureAtlas pBitmapTextureAtlas) {
	}
}

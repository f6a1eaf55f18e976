package org.anddev.andengine.opengl.texture;

/**
 * Stand-in for AndEngine GLES1's TextureOptions, which no registry serves. Nothing is drawn, so no
 * filter is kept.
 */
public class TextureOptions {
	public static final TextureOptions BILINEAR_PREMULTIPLYALPHA = new TextureOptions();
}

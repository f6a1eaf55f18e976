package org.anddev.andengine.entity.scene.background;

/**
 * Stand-in for AndEngine GLES1's ColorBackground, which no registry serves. Nothing is drawn, so
 * the colour is not kept.
 */
public class ColorBackground {
	public ColorBackground(final float pRed, final float pGreen, final float pBlue) {
	}
}

package org.anddev.andengine.entity.primitive;

import org.anddev.andengine.entity.Entity;

/**
 * Stand-in for AndEngine GLES1's Line, which no registry serves: its first end is the entity's
 * position. Its width is not kept, as nothing is drawn.
 */
public class Line extends Entity {
	private float mX2;
	private float mY2;

	public Line(final float pX1, final float pY1, final float pX2, final float pY2, final float pLineWidth) {
		super(pX1, pY1);
		this.mX2 = pX2;
		this.mY2 = pY2;
	}

	public void setPosition(final float pX1, final float pY1, final float pX2, final float pY2) {
		this.setPosition(pX1, pY1);
		this.mX2 = pX2;
		this.mY2 = pY2;
	}

	public float getX2() {
		return this.mX2;
	}

	public float getY2() {
		return this.mY2;
	}
}

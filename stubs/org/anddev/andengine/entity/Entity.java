package org.anddev.andengine.entity;

import java.util.ArrayList;

/**
 * Stand-in for AndEngine GLES1's Entity, which no registry serves: a position, a visibility and
 * children. Nothing is drawn.
 */
public class Entity {
	private final ArrayList<Entity> mChildren = new ArrayList<Entity>();
	private float mX;
	private float mY;
	private boolean mVisible = true;

	public Entity() {
	}

	public Entity(final float pX, final float pY) {
		this.mX = pX;
		this.mY = pY;
	}

	public float getX() {
		return this.mX;
	}

	public float getY() {
		return this.mY;
	}

	public void setPosition(final float pX, final float pY) {
		this.mX = pX;
		this.mY = pY;
	}

	public boolean isVisible() {
		return this.mVisible;
	}

	public void setVisible(final boolean pVisible) {
		this.mVisible = pVisible;
	}

	public void setColor(final float pRed, final float pGreen, final float pBlue) {
		// Nothing is drawn, so the colour is not kept.
	}

	public void attachChild(final Entity pEntity) {
		this.mChildren.add(pEntity);
	}

	public Entity getLastChild() {
		return this.mChildren.get(this.mChildren.size() - 1);
	}
}

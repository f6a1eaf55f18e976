package org.anddev.andengine.entity.scene;

import java.util.ArrayList;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.scene.background.ColorBackground;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;

/**
 * Stand-in for AndEngine GLES1's Scene, which no registry serves: its layers, its touch areas and
 * a child scene laid over it.
 */
public class Scene extends Entity {
	private final ArrayList<Sprite> mTouchAreas = new ArrayList<Sprite>();
	private boolean mTouchAreaBindingEnabled;
	private Sprite mBoundTouchArea;
	private Scene mParentScene;
	private Scene mChildScene;
	private boolean mChildSceneModalTouch;

	public Scene(final int pLayerCount) {
		for(int i = 0; i < pLayerCount; i++) {
			this.attachChild(new Entity());
		}
	}

	public void setBackground(final ColorBackground pBackground) {
		// Nothing is drawn.
	}

	public void registerTouchArea(final Sprite pTouchArea) {
		this.mTouchAreas.add(pTouchArea);
	}

	public void unregisterTouchArea(final Sprite pTouchArea) {
		this.mTouchAreas.remove(pTouchArea);
		if(this.mBoundTouchArea == pTouchArea) {
			this.mBoundTouchArea = null;
		}
	}

	public void clearTouchAreas() {
		this.mTouchAreas.clear();
		this.mBoundTouchArea = null;
	}

	/**
	 * While enabled, the area that took ACTION_DOWN takes the MOVE and UP events that follow,
	 * wherever they fall.
	 */
	public void setTouchAreaBindingEnabled(final boolean pTouchAreaBindingEnabled) {
		this.mTouchAreaBindingEnabled = pTouchAreaBindingEnabled;
	}

	/**
	 * Nothing is drawn or updated, so only pModalTouch counts: the child then takes every touch.
	 */
	public void setChildScene(final Scene pChildScene, final boolean pModalDraw, final boolean pModalUpdate, final boolean pModalTouch) {
		pChildScene.mParentScene = this;
		this.mChildScene = pChildScene;
		this.mChildSceneModalTouch = pModalTouch;
	}

	/**
	 * Takes this scene off its parent scene.
	 */
	public void back() {
		this.mParentScene.mChildScene = null;
		this.mParentScene = null;
	}

	/**
	 * Gives the touch to the child scene first, then to the registered area under it, the last
	 * registered first, with the point relative to the area.
	 */
	public boolean onSceneTouchEvent(final TouchEvent pSceneTouchEvent) {
		if(this.mChildScene != null && (this.mChildScene.onSceneTouchEvent(pSceneTouchEvent) || this.mChildSceneModalTouch)) {
			return true;
		}
		final int action = pSceneTouchEvent.getAction();
		final float x = pSceneTouchEvent.getX();
		final float y = pSceneTouchEvent.getY();
		final Sprite boundTouchArea = this.mBoundTouchArea;
		if(boundTouchArea != null && action != TouchEvent.ACTION_DOWN) {
			if(action != TouchEvent.ACTION_MOVE) {
				this.mBoundTouchArea = null;
			}
			return this.onAreaTouched(boundTouchArea, pSceneTouchEvent, x - boundTouchArea.getX(), y - boundTouchArea.getY());
		}
		this.mBoundTouchArea = null;
		for(int i = this.mTouchAreas.size() - 1; i >= 0; i--) {
			final Sprite touchArea = this.mTouchAreas.get(i);
			if(touchArea.contains(x, y) && this.onAreaTouched(touchArea, pSceneTouchEvent, x - touchArea.getX(), y - touchArea.getY())) {
				if(this.mTouchAreaBindingEnabled && action == TouchEvent.ACTION_DOWN) {
					this.mBoundTouchArea = touchArea;
				}
				return true;
			}
		}
		return false;
	}

	protected boolean onAreaTouched(final Sprite pTouchArea, final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		return pTouchArea.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
	}
}

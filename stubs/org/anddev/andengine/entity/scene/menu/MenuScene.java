package org.anddev.andengine.entity.scene.menu;

import java.util.ArrayList;

import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.scene.menu.item.IMenuItem;
import org.anddev.andengine.entity.scene.menu.item.SpriteMenuItem;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;

/**
 * Stand-in for AndEngine GLES1's MenuScene, which no registry serves: items laid out in the
 * camera, and a listener told of the item a touch is lifted from.
 */
public class MenuScene extends Scene {
	public interface IOnMenuItemClickListener {
		boolean onMenuItemClicked(MenuScene pMenuScene, IMenuItem pMenuItem, float pMenuItemLocalX, float pMenuItemLocalY);
	}

	private final Camera mCamera;
	private final ArrayList<SpriteMenuItem> mMenuItems = new ArrayList<SpriteMenuItem>();
	private IOnMenuItemClickListener mOnMenuItemClickListener;

	public MenuScene(final Camera pCamera) {
		super(1);
		this.mCamera = pCamera;
	}

	public void addMenuItem(final SpriteMenuItem pMenuItem) {
		this.mMenuItems.add(pMenuItem);
		this.getLastChild().attachChild(pMenuItem);
		this.registerTouchArea(pMenuItem);
	}

	/**
	 * Lays the items out one under the other, in the order they were added, centred in the camera.
	 */
	public void buildAnimations() {
		float height = 0;
		for(final SpriteMenuItem menuItem : this.mMenuItems) {
			height += menuItem.getHeight();
		}
		float y = this.mCamera.getMinY() + (this.mCamera.getHeight() - height) / 2;
		for(final SpriteMenuItem menuItem : this.mMenuItems) {
			menuItem.setPosition(this.mCamera.getMinX() + (this.mCamera.getWidth() - menuItem.getWidth()) / 2, y);
			y += menuItem.getHeight();
		}
	}

	public void setBackgroundEnabled(final boolean pBackgroundEnabled) {
		// Nothing is drawn, so there is no background to hide.
	}

	public void setOnMenuItemClickListener(final IOnMenuItemClickListener pOnMenuItemClickListener) {
		this.mOnMenuItemClickListener = pOnMenuItemClickListener;
	}

	@Override
	protected boolean onAreaTouched(final Sprite pTouchArea, final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {
			return this.mOnMenuItemClickListener.onMenuItemClicked(this, (IMenuItem) pTouchArea, pTouchAreaLocalX, pTouchAreaLocalY);
		}
		return true;
	}
}

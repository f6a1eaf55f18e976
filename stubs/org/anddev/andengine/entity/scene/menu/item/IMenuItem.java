package org.anddev.andengine.entity.scene.menu.item;

/**
 * Stand-in for AndEngine GLES1's IMenuItem, which no registry serves.
 */
public interface IMenuItem {
	int getID();
}

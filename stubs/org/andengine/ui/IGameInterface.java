package org.andengine.ui;

/**
 * Stand-in for AndEngine GLES2's IGameInterface, which no registry serves: only the three callback
 * types that MainMenuActivity names. Nothing calls them in this GLES1 game.
 */
public interface IGameInterface {
	interface OnCreateResourcesCallback {
	}

	interface OnCreateSceneCallback {
	}

	interface OnPopulateSceneCallback {
	}
}

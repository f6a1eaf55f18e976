package org.anddev.andengine.engine.options.resolutionpolicy;

/**
 * Stand-in for AndEngine GLES1's RatioResolutionPolicy, which no registry serves. The render
 * surface fills its parent here, and touches are scaled to the camera on each axis.
 */
public class RatioResolutionPolicy {
	public RatioResolutionPolicy(final float pWidthRatio, final float pHeightRatio) {
	}
}

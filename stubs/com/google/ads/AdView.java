package com.google.ads;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the AdMob SDK's AdView, an ad service that is not rebuilt here: a blank banner the
 * size of its AdSize that shows no ad.
 */
public class AdView extends View {
	private final AdSize mAdSize;

	public AdView(final Activity pActivity, final AdSize pAdSize, final String pAdUnitId) {
		super(pActivity);
		this.mAdSize = pAdSize;
	}

	public void loadAd(final AdRequest pAdRequest) {
		// No ad server is reached, so no ad loads.
	}

	/**
	 * Takes the banner off the screen.
	 */
	public void destroy() {
		((ViewGroup) this.getParent()).removeView(this);
	}

	@Override
	protected void onMeasure(final int pWidthMeasureSpec, final int pHeightMeasureSpec) {
		final float density = this.getResources().getDisplayMetrics().density;
		this.setMeasuredDimension((int) (this.mAdSize.getWidth() * density), (int) (this.mAdSize.getHeight() * density));
	}
}

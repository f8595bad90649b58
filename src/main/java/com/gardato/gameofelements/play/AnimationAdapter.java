package com.gardato.gameofelements.play;

import android.view.animation.Animation;

/**
 * An Animation.AnimationListener with empty callbacks, so a listener overrides only those it
 * needs, usually onAnimationEnd.
 */
public abstract class AnimationAdapter implements Animation.AnimationListener {

	@Override
	public void onAnimationStart(Animation animation) {
	}

	/**
	 * Empty so that a subclass can override just this to act once the animation has finished.
	 */
	@Override
	public void onAnimationEnd(Animation animation) {
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}
}

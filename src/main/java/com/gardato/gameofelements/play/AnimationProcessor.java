/*
 * Builds the game's view animations once, in the static initializer that runs on first use of the
 * class, and exposes them as public static fields so every caller starts the same Animation
 * instances. Each private initializer constructs one animation and assigns its own field, so their
 * order in the static block does not matter.
 */
package com.gardato.gameofelements.play;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;

public class AnimationProcessor {
	public static AnimationSet selectElementAnimationSet;
	public static Animation battleComputerElementAnimation;
	public static Animation battlePlayerElementAnimation;
	public static Animation pointChangeAnimation;
	public static Animation buyItemAnimation;

	static {
		initializeSelectElementAnimationSet();
		initializeBattlePlayerElementAnimation();
        initializeBattleComputerElementAnimation();
        initializePointChangeAnimation();
        initializeBuyItemAnimation();
	}

	private static void initializePointChangeAnimation() {
		AlphaAnimation animation = new AlphaAnimation(1.0f, 0f);
		// Two repeats play the one-second fade three times, 3000 ms in all.
		animation.setRepeatCount(2);
		animation.setDuration(1000);
		
		pointChangeAnimation = animation;
	}

	private static void initializeBuyItemAnimation() {
		AlphaAnimation animation = new AlphaAnimation(1.0f, 0f);
		animation.setDuration(1000);
		buyItemAnimation = animation;
	}

	private AnimationProcessor() {
	}

	private static void initializeSelectElementAnimationSet() {
		AnimationSet set = new AnimationSet(true);

		AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0f);
		set.addAnimation(alphaAnimation);
		set.setDuration(1000);

		selectElementAnimationSet = set;
	}

	private static void initializeBattlePlayerElementAnimation() {
		// Moves the view 150 pixels up; one repeat makes it play twice, 2000 ms in all.
		TranslateAnimation animation = new TranslateAnimation(0, 0, 0, -150);
		animation.setRepeatCount(1);
		animation.setDuration(1000);
		
		battlePlayerElementAnimation = animation;
	}

    private static void initializeBattleComputerElementAnimation() {
        AnimationSet set = new AnimationSet(true);

        TranslateAnimation left = new TranslateAnimation(0, -40, 0, 0);
        set.addAnimation(left);

        TranslateAnimation right = new TranslateAnimation(0, 40, 0, 0);
        right.setStartOffset(500);
        set.addAnimation(right);

        left = new TranslateAnimation(0, -40, 0, 0);
        left.setStartOffset(1000);
        set.addAnimation(left);

        right = new TranslateAnimation(0, 40, 0, 0);
        right.setStartOffset(1500);
        set.addAnimation(right);
        
        // The set's duration is applied to each child, so each move lasts 500 ms and the offsets
        // 0, 500, 1000 and 1500 run the four moves back to back, ending at 2000 ms.
        set.setDuration(500);

        battleComputerElementAnimation = set;
    }
}

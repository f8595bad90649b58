package com.gardato.gameofelements.play.listener;

import android.view.View;
import android.view.animation.Animation;

import com.gardato.gameofelements.GameBoardActivity;
import com.gardato.gameofelements.crosscutting.SoundManager;
import com.gardato.gameofelements.play.AnimationAdapter;
import com.gardato.gameofelements.play.AnimationProcessor;

public class TeamElementImageListener implements View.OnClickListener {
	private final GameBoardActivity gameBoardActivity;

	public TeamElementImageListener(GameBoardActivity gameBoardActivity) {
		super();
		this.gameBoardActivity = gameBoardActivity;
	}

	@Override
	public void onClick(final View view) {
		SoundManager.playSound(SoundManager.MENU_SELECT);

		// The shared set is used, so this listener replaces the one from any earlier click.
		Animation set = AnimationProcessor.selectElementAnimationSet;

		// Process the selection once the animation has finished
		set.setAnimationListener(new AnimationAdapter() {
			@Override
			public void onAnimationEnd(Animation animation2) {
				// Runs only after the fade ends, so a click whose animation is cleared before
				// finishing may never reach processElementSelection.
				gameBoardActivity.processElementSelection(view);
			}

		});
		// Stops any running animation on the view before starting the fade again.
		view.clearAnimation();		
		view.startAnimation(set);		
	}

}

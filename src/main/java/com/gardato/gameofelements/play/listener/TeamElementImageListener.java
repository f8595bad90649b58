package com.gardato.gameofelements.play.listener;

import android.view.View;
import android.view.animation.Animation;

import com.gardato.gameofelements.GameBoardActivity;
import com.gardato.gameofelements.crosscutting.SoundManager;
import com.gardato.gameofelements.play.AnimationAdapter;
import com.gardato.gameofelements.play.AnimationProcessor;

public class TeamElementImageListener implements View.OnClickListener {
	private final GameBoardActivity gameBoardActivity;
	// True while a tapped team member waits for its fade to end
	private boolean selecting;

	public TeamElementImageListener(GameBoardActivity gameBoardActivity) {
		super();
		this.gameBoardActivity = gameBoardActivity;
	}

	@Override
	public void onClick(final View view) {
		// The shared set serves one selection at a time, so a tap during the fade is ignored
		// rather than replacing the listener of the earlier one.
		if (selecting) {
			return;
		}
		selecting = true;

		SoundManager.playSound(SoundManager.MENU_SELECT);

		Animation set = AnimationProcessor.selectElementAnimationSet;

		// Process the selection once the animation has finished
		set.setAnimationListener(new AnimationAdapter() {
			@Override
			public void onAnimationEnd(Animation animation) {
				// Runs only after the fade ends, which frees the listener for the next tap.
				selecting = false;
				gameBoardActivity.processElementSelection(view);
			}

		});
		// Stops any running animation on the view before starting the fade again.
		view.clearAnimation();		
		view.startAnimation(set);		
	}

}

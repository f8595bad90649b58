package com.gardato.gameofelements;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.gardato.gameofelements.campaign.CampaignData;
import com.gardato.gameofelements.campaign.Level;
import com.gardato.gameofelements.crosscutting.AndroidUtil;
import com.gardato.gameofelements.crosscutting.MusicManager;
import com.gardato.gameofelements.crosscutting.SoundManager;
import com.gardato.gameofelements.crosscutting.StoreManager;
import com.gardato.gameofelements.element.Element;
import com.gardato.gameofelements.play.AnimationAdapter;
import com.gardato.gameofelements.play.AnimationProcessor;
import com.gardato.gameofelements.play.ElementDTO;
import com.gardato.gameofelements.play.GameBoardProcessor;
import com.gardato.gameofelements.play.GameHelper;
import com.gardato.gameofelements.play.Global;

import java.util.List;

/**
 * Contains the main game interactions and logic
 * 
 */
public class GameBoardActivity extends Activity {

	// Analytics settings
	private final String screenName = "GameBoardActivity";
	
	// Store the element that was selected by the computer, the same is use to
	// calculate the game outcome
	Element computerElement;
	// Store the list of elements available for the current game level. This is
	// used to get the element to be selected by the computer
	private List<Element> listElementsAvailable;
	// Represent the list of selected elements in this stage, the same is use to
	// perform the battles
	List<Element> listSelectedElements;
	// Represent the list of selected elements ids for this stage
	int selectedIds[];
	// Holds the id of the last selected computer element. This helps in avoid
	// to show the same computer element
	int lastSelectedComputerElementId = -1;
	
	@Override
	public void onCreate(Bundle icicle) {

		super.onCreate(icicle);
		setContentView(R.layout.game_board);

		//Get the Analytics tracker
		Tracker t = Global.getTracker(Global.TrackerName.APP_TRACKER, GameBoardActivity.this);
		t.setScreenName(screenName);
		t.send(new HitBuilders.AppViewBuilder().build());			
		
		// Swaps the main theme for the gameplay music; onPause reverses the swap and onResume
		// repeats it.
		MusicManager.pausePlayer(MusicManager.bgPlayerMainMusic);
		MusicManager.startPlayer(MusicManager.bgPlayerGamePlayMusic);
		
		Level currentLevel = GameHelper.getCurrentLevel(this);
		
		RelativeLayout mainLayout = (RelativeLayout) findViewById(R.id.main_layout_game_board);
		mainLayout.setBackgroundResource(CampaignData.getBackgroundGameBoardByLevel(currentLevel));
		
		// Reset the game board variables to its initial state
		GameBoardProcessor.releaseVariables();
		
		// Get the list of all elements available for the current game level
		listElementsAvailable = GameHelper
				.getAllElementsByLevel(currentLevel);

		// Receive the selected elements for the stage and put them to array
		selectedIds = getIntent().getIntArrayExtra(Global.SELECTED_ITEMS_INTENT_NAME);

		// Create the list of selected elements
		listSelectedElements = GameBoardProcessor.createListElements(selectedIds);
		
		// Display the title that show the current game board level
		drawCurrentLevel();

		// Display the images of the player elements that will be available in
		// this stage
		GameBoardProcessor.drawTeamImages(this,listSelectedElements);

		// Display the total passes quantity for this stage
		drawPassesQuantity();

		// Display the total life points quantity for this stage
		drawLifePoints();

		// Display the total amount of elements that needs to be beated in order
		// to win the game
		drawTotalToBeat();

		// Generate the first computer element that will be faced by the player
		generateComputerElement();
		
		//Make ads request
		requestAd();
		
		//Apply typefaces
		myOwnInit();
	}

	@Override
	protected void onResume(){
		
		//Receive the selected elements for the stage and put them to array 
		selectedIds = getIntent().getIntArrayExtra(Global.SELECTED_ITEMS_INTENT_NAME);
		
		MusicManager.startPlayer(MusicManager.bgPlayerGamePlayMusic);
		MusicManager.pausePlayer(MusicManager.bgPlayerMainMusic);
		
		super.onResume();
	}
	
	@Override
	protected void onPause(){
		// Leaving the board always restores the main music.
		MusicManager.startPlayer(MusicManager.bgPlayerMainMusic);
		MusicManager.pausePlayer(MusicManager.bgPlayerGamePlayMusic);
		super.onPause();
	}
	
	/**
	 * Pass the current player turn to next turn.
	 * 
	 * @param view
	 */
	public void pass(View view){
		
		// The element placed on the board stays visible until the next turn, so no pass is taken
		// while its battle or result timer is still running.
		if (findViewById(R.id.choosed_element).getVisibility() == View.VISIBLE) {
			
			SoundManager.playSound(SoundManager.UHOH);
			return;
		}
		
		// If there aren't available passes, show a message indicating such
		// situation. Otherwise, reduce by one the total passes and show the
		// next turn
		if (GameBoardProcessor.passes > 0) {
			
			//Play sound of pass
			SoundManager.playSound(SoundManager.PASS_SOUND_ID);
			
			// Decrement happens only while passes > 0, so the count never goes negative through
			// passing.
			GameBoardProcessor.passes--;
			TextView tvPasses = (TextView) findViewById(R.id.passes);
			
			//Add animation
			tvPasses.startAnimation(AnimationProcessor.pointChangeAnimation);
			tvPasses.setText(String.valueOf(GameBoardProcessor.passes));
			
			// Passing skips the battle and goes directly to a fresh computer element without
			// consuming a life point or an element.
			generateNextTurn();
			
		} else {
			
			SoundManager.playSound(SoundManager.UHOH);
			
			AndroidUtil.showToastMessage(this, "No more passes availables",
					Global.IMAGE_NO_MORE, 2000);
		}
	}
	
	/**
	 * Process the element that was selected by the player.
	 * @param view
	 */
	public void processElementSelection(View view) {
		
		//Get the selected team image view
		final ImageView ivChooosedElement = (ImageView)view;
		
		// Get the TeamElementDTO object associated with the choosed ImageView
		final ElementDTO teamElementDTO = GameBoardProcessor.getTeamElementDTO(ivChooosedElement);
		
		// Verify if the selected player element is available. If yes reduce its
		// quantity by one. Otherwise play a sound indicating such situation
		if (teamElementDTO.quantity > 0) {
			
			// Disable player elements for avoid having several selected
			// elements in this turn
			setEnablePlayerElements(false);
			
			// The quantity is decremented on the shared DTO, so the remaining count drives both
			// the grid label and GameBoardProcessor.getTotalElementsQuantity used in the finish
			// check.
			teamElementDTO.quantity--;
			
			//Play sound of the element
			SoundManager.playSound(teamElementDTO.element.sound);

			// Get the player elements grid view
			GridView gvPlayerElements = (GridView) findViewById(R.id.layout_player_elements);
			// Iterate among the grid elements for locate the one with the
			// quantity that is going to be changed
			for (int i = 0; i < gvPlayerElements.getChildCount(); i++) {

				// Get the linear layout that is the child of the grid view
				LinearLayout linearLayoutParent = (LinearLayout) gvPlayerElements.getChildAt(i);

				// Get the linear layout that is the child of the linear layout
				// parent
				LinearLayout linearLayoutSon = (LinearLayout) linearLayoutParent.getChildAt(0);
				
				// Now we can access every component in the linearLayoutSon
				// by getChildAt and the index number
				TextView tvQuantity = (TextView) linearLayoutSon.getChildAt(1);

				// Only change the element associated with the choosed one,
				// which exists in this turn
				if (tvQuantity.getContentDescription().equals(teamElementDTO.element.name)) {
					
					tvQuantity.setText(String.valueOf(teamElementDTO.quantity));
				}
			}
			
			final ImageView ivElementInBoard = (ImageView) findViewById(R.id.choosed_element);

			if (ivElementInBoard != null) {
				
				// Calculate image id of the choosed element
				int idChoosedImage = this.getResources().getIdentifier(teamElementDTO.element.image, "drawable", this.getPackageName());
				
				// Set the ID of the selected element in the element that exist in the
				// board for this turn. Otherwise all will be set but just will be
				// displayed one at a time, in this way just one will be displayed.
				ivElementInBoard.setImageResource(idChoosedImage);
				
				// Set visibility
				ivElementInBoard.setVisibility(View.VISIBLE);
				
				// Get the battle animations
				Animation animationComputerElement = AnimationProcessor.battleComputerElementAnimation;
				Animation animationPlayerElement   = AnimationProcessor.battlePlayerElementAnimation;
				
				// Set animation listeners
				animationPlayerElement.setAnimationListener(new AnimationAdapter() {
										
						@Override
					    public void onAnimationEnd(Animation animation) {
							// Battles against whatever computerElement holds when the animation
							// ends, not when the element was tapped.
							battle(teamElementDTO.element);
					    }				    
				});
				
				ImageView ivComputerElement = (ImageView) findViewById(R.id.computer_element);
				
				//Start animations
				ivComputerElement.startAnimation(animationComputerElement);
				ivElementInBoard.startAnimation(animationPlayerElement);
			}

		} else {

			SoundManager.playSound(SoundManager.UHOH);
		}
	}

	/**
	 * Make a random selection of the element that will be faced by the player
	 * using as basic the available elements for the current level. Also set the
	 * image and name associated to the selected element in the layout. Note
	 * that a little validation is performed in order to not select the last
	 * element selected.
	 * 
	 * @return The element that will be faced by the player in the generated
	 *         turn.
	 */
	private Element generateComputerElement() {

		// First generate a random number that obviously will work together
		// with the list of elements available for the current level
		int randomNumber = GameHelper.randomInt(0,
				listElementsAvailable.size() - 1, lastSelectedComputerElementId);
		
		// Set the last selected computer element id
		lastSelectedComputerElementId = randomNumber;	

		// Equivalent to get(randomNumber); if randomNumber falls outside the list, computerElement
		// keeps its previous value.
		for (int i = 0; i < listElementsAvailable.size(); i++) {
			
			if (i == randomNumber) {

				// Obtain the element that was randomly selected
				computerElement = listElementsAvailable.get(i);
			}
		}

		// Set the image and name of the element to be battled
		ImageView ivComputerElement = (ImageView) findViewById(R.id.computer_element);

		// The null check only guards the image view; computer_element_name is assumed present
		// whenever computer_element is.
		if (ivComputerElement != null) {

			//Calculate image id of the computer element
			int idImageComputerElement = this.getResources().getIdentifier(computerElement.image, "drawable", this.getPackageName());
			
			// Set the computer element image
			ivComputerElement.setImageResource(idImageComputerElement);

			// Set the name of the element to be battled
			TextView tvComputerElementName = (TextView) findViewById(R.id.computer_element_name);
			tvComputerElementName.setText(computerElement.name);
		}

		return computerElement;
	}
	
	/**
	 * It is used for disable/enable player elements for avoid having several
	 * selected elements in the same turn.
	 * 
	 * @param trueOrFalse
	 */
	private void setEnablePlayerElements(boolean trueOrFalse){
		
		// Get the grid view containing the pictures of the player elements and
		// quantities, every player element is represented as a linear layout
		// containing an image and a text view for display quantity
		GridView gvPlayerElements = (GridView) findViewById(R.id.layout_player_elements);

		// Display all the player elements, the quantity of them will obviously
		// depend on the team selected for the current game interaction.
		// Therefore, it is needed to iterate all the child views contained in
		// the grid view
		for (int i = 0; i < gvPlayerElements.getChildCount(); i++) {

			// Get the linear layout that is the child of the grid view
			LinearLayout linearLayoutParent = (LinearLayout) gvPlayerElements
					.getChildAt(i);
			
			// Get the linear layout that is the child of the linear layout
			// parent
			LinearLayout linearLayoutSon = (LinearLayout) linearLayoutParent
					.getChildAt(0);

			// Rescue the image member of current player element
			ImageView ivElementImage = (ImageView) linearLayoutSon.getChildAt(0);
			
			ivElementImage.setClickable(trueOrFalse);
			ivElementImage.setEnabled(trueOrFalse);
		}
	}
	
	/**
	 * Call the main method for perform the battle logic
	 * @param playerElement
	 */
	public void battle(Element playerElement) {
		// Delegates using the computer element chosen for the current turn.
		battle(playerElement, computerElement);
	}
	
	/**
	 * Process the battle interaction between two elements.
	 * 
	 * @param playerElement
	 * @param computerElement
	 */
	private void battle(Element playerElement, Element computerElement) {

		// Evaluate the element winner and react in consequence
		ElementDTO elementWinnerDTO = GameHelper.getElementWinner(playerElement, computerElement);

		String title = "Result Battle";
		// A null winner means a draw; neither beats nor life points change, but processFinish
		// still runs.
		if (elementWinnerDTO == null) {
			
			SoundManager.playSound(SoundManager.DRAW);
			showToastBattle(title, "Draw", "it is a draw", "draw2");

		} else if (elementWinnerDTO.element.equals(playerElement)) {
			
			SoundManager.playSound(SoundManager.WIN);
			
			ImageView ivLoseMarkComputerElement = (ImageView) findViewById(R.id.ivLoseMarkComputerElement);
			ivLoseMarkComputerElement.setVisibility(View.VISIBLE);
			
			showToastBattle(title, "Good", elementWinnerDTO.battleDescription, "battle_win");
			
			// Increase the total elements beated and show in the layout that
			// way by modifying the corresponding text view
			GameBoardProcessor.beats++;
			
			//Update beats percentage progress bar
			updateBeatsProgressBar();
			
			TextView tvBeatQuantity = (TextView) findViewById(R.id.beat_quantity);
			
			//Add animation
			tvBeatQuantity.startAnimation(AnimationProcessor.pointChangeAnimation);
			
			tvBeatQuantity.setText(String.valueOf(GameBoardProcessor.beats));

		} else {
			
			SoundManager.playSound(SoundManager.LOSE);
			
			showToastBattle(title, "Bad", elementWinnerDTO.battleDescription, "battle_lose");

			ImageView ivLoseMarkPlayerElement = (ImageView) findViewById(R.id.ivLoseMarkPlayerElement);
			ivLoseMarkPlayerElement.setVisibility(View.VISIBLE);
			
			// Reduce the total of life points
			GameBoardProcessor.lifePoints--;
			TextView tvLifePoinstQuantity = (TextView) findViewById(R.id.life_points_quantity);
			
			//Add animation
			tvLifePoinstQuantity.startAnimation(AnimationProcessor.pointChangeAnimation);
			
			tvLifePoinstQuantity.setText(String.valueOf(GameBoardProcessor.lifePoints));
		}

		processFinish();
	}
	
	
	/**
	 * Update the beats percentage progress bar
	 */
	private void updateBeatsProgressBar(){
		
		// Float division avoids integer truncation: 3 beats of 7 gives 42.857, cast to 42, showing
		// the 50% bar. Values above 100 or between band edges map to no change.
		int percentage = (int) ((GameBoardProcessor.beats/(float)Global.beats)*100);
		
		// Bands cover 0 and each ten-point step up to 100; a percentage over 100 leaves the
		// current image untouched.
		if (percentage <= 0) {
			
			((ImageView)findViewById(R.id.ivBeatsProgressBar)).setImageResource(R.drawable.beats_bar_0_pc);
			
		}else if ((percentage >= 1) && (percentage <= 10)) {
			
			((ImageView)findViewById(R.id.ivBeatsProgressBar)).setImageResource(R.drawable.beats_bar_10_pc);
			
		}else if ((percentage >= 11) && (percentage <= 20)) {
			
			((ImageView)findViewById(R.id.ivBeatsProgressBar)).setImageResource(R.drawable.beats_bar_20_pc);
			
		}else if ((percentage >= 21) && (percentage <= 30)) {
			
			((ImageView)findViewById(R.id.ivBeatsProgressBar)).setImageResource(R.drawable.beats_bar_30_pc);
			
		}else if ((percentage >= 31) && (percentage <= 40)) {
			
			((ImageView)findViewById(R.id.ivBeatsProgressBar)).setImageResource(R.drawable.beats_bar_40_pc);
			
		}else if ((percentage >= 41) && (percentage <= 50)) {
			
			((ImageView)findViewById(R.id.ivBeatsProgressBar)).setImageResource(R.drawable.beats_bar_50_pc);
			
		}else if ((percentage >= 51) && (percentage <= 60)) {
			
			((ImageView)findViewById(R.id.ivBeatsProgressBar)).setImageResource(R.drawable.beats_bar_60_pc);
			
		}else if ((percentage >= 61) && (percentage <= 70)) {
			
			((ImageView)findViewById(R.id.ivBeatsProgressBar)).setImageResource(R.drawable.beats_bar_70_pc);
			
		}else if ((percentage >= 71) && (percentage <= 80)) {
			
			((ImageView)findViewById(R.id.ivBeatsProgressBar)).setImageResource(R.drawable.beats_bar_80_pc);
			
		}else if ((percentage >= 81) && (percentage <= 90)) {
			
			((ImageView)findViewById(R.id.ivBeatsProgressBar)).setImageResource(R.drawable.beats_bar_90_pc);
			
		}else if ((percentage >= 91) && (percentage <= 100)) {
			
			((ImageView)findViewById(R.id.ivBeatsProgressBar)).setImageResource(R.drawable.beats_bar_100_pc);
			
		}
	}
	
	private void generateNextTurn() {
		
		// Show the next turn indicator
		showToastNextTurn();
		
		// The lose marks and the placed element are hidden before a new computer element is drawn
		// so no previous battle result remains visible.
		ImageView ivLoseMarkComputerElement = (ImageView) findViewById(R.id.ivLoseMarkComputerElement);
		ivLoseMarkComputerElement.setVisibility(View.INVISIBLE);
		
		ImageView ivLoseMarkPlayerElement = (ImageView) findViewById(R.id.ivLoseMarkPlayerElement);
		ivLoseMarkPlayerElement.setVisibility(View.INVISIBLE);
		
		ImageView ivChoosedElement = (ImageView) findViewById(R.id.choosed_element);
		ivChoosedElement.setVisibility(View.INVISIBLE);
		
		// Create a new computer element
		generateComputerElement();
		
		//Enable player elements again
		setEnablePlayerElements(true);
	}
	
	private void showToastBattle(String title, String battleResultText,
			String message, String battleResultImageName) {

		// We need an Inflater
		LayoutInflater inflater = getLayoutInflater();

		// Inflate the Layout
		View dialog = inflater.inflate(R.layout.battle_dialog,
				(ViewGroup) findViewById(R.id.root_layout_battle_dialog));

		// Load the text to show
		TextView tvBattleResultText = (TextView) dialog
				.findViewById(R.id.battle_result_text);
		tvBattleResultText.setText(battleResultText);

		// Load the text to show
		TextView text = (TextView) dialog.findViewById(R.id.battle_description);
		text.setText(message);

		// Load the image to show
		ImageView battleImageView = (ImageView) dialog
				.findViewById(R.id.battle_image_icon);
		
		// Calculate image id
		int imageId = this.getResources().getIdentifier(battleResultImageName, "drawable", this.getPackageName());
		
		// Set the image
		battleImageView.setImageResource(imageId);

		// The battle result uses a custom-view toast built from battle_dialog; its short duration
		// overlaps the two second timer.
		Toast toast = new Toast(GameBoardActivity.this);
		toast.setView(dialog);
		toast.setDuration(Toast.LENGTH_SHORT);
		toast.show();
		
		//show next turn after a delay
		new CountDownTimer(2000, 1000) {
				 
		     public void onTick(long millisUntilFinished) {
		         // not used
		    	 
		     }
		     
		     // Runs two seconds after a battle result; only a game that is still in progress
		     // moves on to a new turn, finished games are left to the dialogs opened by
		     // processFinish.
		     public void onFinish() {
					
					// Call the logic for verifying that game is continuous or broken
					if (evaluateFinish() == GameBoardProcessor.LEVEL_NOT_FINISH_YET) {

						generateNextTurn();
					}
		     }
		}.start();
		
	}

	private void showToastNextTurn() {
		
		// We need an Inflater
		LayoutInflater inflater = getLayoutInflater();

		// Inflate the Layout
		View nextTurnView = inflater.inflate(R.layout.next_turn_view,
				(ViewGroup) findViewById(R.id.root_layout_next_turn_view));

		// The next turn toast is created from the application context and centred on screen.
		Toast toastNextTurn = new Toast(getApplicationContext());
		toastNextTurn.setView(nextTurnView);
		toastNextTurn.setGravity(Gravity.CENTER, 0, 0);
		toastNextTurn.setDuration(Toast.LENGTH_SHORT);
		toastNextTurn.show();
	}

	public void showDialogItems(View view){
		
		
		final Dialog dialog = new Dialog(this);

		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.items_dialog);
		
		// Transparent window background so only the layout's own shape is drawn.
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

		dialog.setCancelable(true);
		dialog.setCanceledOnTouchOutside(true);

		TextView tvLifePointQuantity = (TextView) dialog.findViewById(R.id.itemsTVLifePointQuantity);
		tvLifePointQuantity.setText(String.valueOf(StoreManager.getLifePointsQuantity()));

		TextView tvPassesQuantity = (TextView) dialog.findViewById(R.id.itemsTVPassesQuantity);
		tvPassesQuantity.setText(String.valueOf(StoreManager.getPassesQuantity()));

		TextView tvBeatsQuantity = (TextView) dialog.findViewById(R.id.itemsTVBeatsQuantity);
		tvBeatsQuantity.setText(String.valueOf(StoreManager.getBeatsQuantity()));
		
		setItemsDialogTypeFace(dialog);
		
		LinearLayout layoutLifePoint = (LinearLayout) dialog.findViewById(R.id.items_layout_life_points);
		layoutLifePoint.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				if(StoreManager.getLifePointsQuantity() > 0){
					
					StoreManager.useLifePoint();
					
					TextView tvLifePoint = (TextView) findViewById(R.id.life_points_quantity);
					
					//Add animation
					tvLifePoint.startAnimation(AnimationProcessor.pointChangeAnimation);
					
					// Life point items raise the count with no upper limit; the TextView must stay
					// in step because evaluateFinish reads it.
					tvLifePoint.setText(String.valueOf(++GameBoardProcessor.lifePoints));

					TextView tvItemLifePoint = (TextView) dialog.findViewById(R.id.itemsTVLifePointQuantity);
					tvItemLifePoint.setText(String.valueOf(StoreManager.getLifePointsQuantity()));
					
					SoundManager.playSound(SoundManager.USE_ITEM);
					
				}else{
					
					SoundManager.playSound(SoundManager.UHOH);
				}
			}
		});
		
		LinearLayout layoutPasses = (LinearLayout) dialog.findViewById(R.id.items_layout_passes);
		layoutPasses.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				if(StoreManager.getPassesQuantity() > 0){
					
					StoreManager.usePass();
					
					TextView tvPasses = (TextView) findViewById(R.id.passes);
					
					//Add animation
					tvPasses.startAnimation(AnimationProcessor.pointChangeAnimation);
					
					// Passes gained from items have no upper limit either.
					tvPasses.setText(String.valueOf(++GameBoardProcessor.passes));

					TextView tvItemPass = (TextView) dialog.findViewById(R.id.itemsTVPassesQuantity);
					tvItemPass.setText(String.valueOf(StoreManager.getPassesQuantity()));
					
					SoundManager.playSound(SoundManager.USE_ITEM);
					
				}else{

					SoundManager.playSound(SoundManager.UHOH);
				}
			}
		});
		
		LinearLayout layoutBeats = (LinearLayout) dialog.findViewById(R.id.items_layout_beats);
		layoutBeats.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				//Get how many elements are necessary to beat for winning the game
				int remainingToWin = Global.beats - GameBoardProcessor.beats;
				
				if(StoreManager.getBeatsQuantity() > 0 && remainingToWin >= 2){
					
					StoreManager.useBeat();
					
					TextView tvBeats = (TextView) findViewById(R.id.beat_quantity);
					
					//Add animation
					tvBeats.startAnimation(AnimationProcessor.pointChangeAnimation);
					
					// Pre-increment updates the shared counter before it is shown; the win
					// condition is not re-evaluated here, which the two remaining guard makes
					// unnecessary.
					tvBeats.setText(String.valueOf(++GameBoardProcessor.beats));

					TextView tvItemBeats = (TextView) dialog.findViewById(R.id.itemsTVBeatsQuantity);
					tvItemBeats.setText(String.valueOf(StoreManager.getBeatsQuantity()));
					
					updateBeatsProgressBar();
					
					SoundManager.playSound(SoundManager.USE_ITEM);
					
				}else{

					SoundManager.playSound(SoundManager.UHOH);
				}
			}
		});
		
		
		dialog.show();
	}
	
	private void showDialogWins(String title, int totalPointsTeamSurvive,
			int totalPointsElementsQuantity, int totalPointsPasses,
			int totalPointsBeats, int totalPointsLifePoints, int levelScore, int currentPlayerScore, final int currentLevel) {
		
		SoundManager.playSound(SoundManager.WIN_LEVEL);
		
		final Dialog dialog = new Dialog(this);
	
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.win_info_dialog);
		
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
	
		// The win dialog cannot be dismissed without the continue button, which is where
		// navigation happens.
		dialog.setCancelable(false);
		dialog.setCanceledOnTouchOutside(false);
		
		TextView tvTotalPasses = (TextView) dialog.findViewById(R.id.totalPasses);
		tvTotalPasses.setText(String.valueOf(GameBoardProcessor.passes));
		TextView tvValuePasses = (TextView) dialog.findViewById(R.id.valuePasses);
		tvValuePasses.setText(String.valueOf(CampaignData.POINTS_BY_PASSES));
		TextView tvTotalPointsPasses = (TextView) dialog.findViewById(R.id.totalPointsPasses);
		tvTotalPointsPasses.setText(String.valueOf(totalPointsPasses));
		
		TextView tvTotalBeats = (TextView) dialog.findViewById(R.id.totalBeats);
		tvTotalBeats.setText(String.valueOf(GameBoardProcessor.beats));
		TextView tvValueBeats = (TextView) dialog.findViewById(R.id.valueBeats);
		tvValueBeats.setText(String.valueOf(CampaignData.POINTS_BY_BEATS));
		TextView tvTotalPointsBeats = (TextView) dialog.findViewById(R.id.totalPointsBeats);
		tvTotalPointsBeats.setText(String.valueOf(totalPointsBeats));
		
		TextView tvTotalTeamSurvive = (TextView) dialog.findViewById(R.id.totalTeamsSurvive);
		tvTotalTeamSurvive.setText(String.valueOf(GameBoardProcessor.getTotalTeamSurvive()));
		TextView tvValueTeamSurvived = (TextView) dialog.findViewById(R.id.valueTeamSurvive);
		tvValueTeamSurvived.setText(String.valueOf(CampaignData.POINTS_BY_TEAM_ELEMENTS_SURVIVED));
		TextView tvTotalPointsTeamSurvive = (TextView) dialog.findViewById(R.id.totalPointsTeamSurvive);
		tvTotalPointsTeamSurvive.setText(String.valueOf(totalPointsTeamSurvive));
		
		TextView tvTotalElementsQuantity = (TextView) dialog.findViewById(R.id.totalElementsQuantity);
		tvTotalElementsQuantity.setText(String.valueOf(GameBoardProcessor.getTotalElementsQuantity()));
		TextView tvValueElementsQuantity = (TextView) dialog.findViewById(R.id.valueElementsQuantity);
		tvValueElementsQuantity.setText(String.valueOf(CampaignData.POINTS_BY_ELEMENTS_QUANTITY));
		TextView tvTotalPointsElementsQuantity = (TextView) dialog.findViewById(R.id.totalPointsElementsQuantity);
		tvTotalPointsElementsQuantity.setText(String.valueOf(totalPointsElementsQuantity));
		
		TextView tvTotalLifePoints = (TextView) dialog.findViewById(R.id.totalLifePoints);
		tvTotalLifePoints.setText(String.valueOf(GameBoardProcessor.lifePoints));
		TextView tvValueLifePoints = (TextView) dialog.findViewById(R.id.valueLifePoints);
		tvValueLifePoints.setText(String.valueOf(CampaignData.POINTS_BY_LIFE_POINTS));
		TextView tvTotalPointsLifePoints = (TextView) dialog.findViewById(R.id.totalPointsLifePoints);
		tvTotalPointsLifePoints.setText(String.valueOf(totalPointsLifePoints));
		
		TextView tvTotalLevelScore = (TextView) dialog.findViewById(R.id.totalLevelScore);
		tvTotalLevelScore.setText(String.valueOf(levelScore));
		
		TextView tvTotalCurrentPoints = (TextView) dialog.findViewById(R.id.currentPoints);
		tvTotalCurrentPoints.setText(String.valueOf(currentPlayerScore));
		TextView tvNewTotalPoints = (TextView) dialog.findViewById(R.id.newTotalPoints);
		// Recomputes the new total from the displayed parts rather than reading the saved score;
		// it matches newScore in gameOverWins.
		int newTotalPoints = levelScore + currentPlayerScore;
		tvNewTotalPoints.setText(String.valueOf(newTotalPoints));
		
		TextView tvWinLevelCoins = (TextView) dialog.findViewById(R.id.win_level_coins);
		int levelCoins = (int)(levelScore*CampaignData.COINS_POINTS_RELATION);
		tvWinLevelCoins.setText(String.valueOf(levelCoins));
		
		TextView tvWinCurrentCoins = (TextView) dialog.findViewById(R.id.win_current_coins);
		// Stored coins already include this level's reward, so it is subtracted back out to show
		// the previous balance; the new total equals the stored value.
		int currentCoins = StoreManager.getCoinsData() - levelCoins;
		tvWinCurrentCoins.setText(String.valueOf(currentCoins));
		
		TextView tvWinNewTotalCoins = (TextView) dialog.findViewById(R.id.win_new_total_coins);
		int newTotalLevelCoins = levelCoins + currentCoins;
		tvWinNewTotalCoins.setText(String.valueOf(newTotalLevelCoins));
		
		TextView tvCurrentLevel = (TextView) dialog.findViewById(R.id.tv_lbl_current_level);
		tvCurrentLevel.setText(String.valueOf(currentLevel));
		
		Button dialogButton = (Button) dialog.findViewById(R.id.btnContinueLevel);
		dialogButton.setOnClickListener(new View.OnClickListener() {
	
			@Override
			public void onClick(View v) {
	
				//Check if a new player element has been discovered with this winner level
				Element elementDiscovered = CampaignData.hasDiscoveredAnElement(currentLevel + 1);
				
				Intent intent;
				
				if (elementDiscovered == null) {
					
					intent = new Intent(getApplicationContext(), ChooseTeamActivity.class);
					// Carries the same team selection forward so the team chooser can start from
					// it.
					intent.removeExtra(Global.SELECTED_ITEMS_INTENT_NAME);
					intent.putExtra(Global.SELECTED_ITEMS_INTENT_NAME,selectedIds);
					
				}else{
					
					intent = new Intent(getApplicationContext(), DiscoveryActivity.class);
					intent.putExtra(Global.ELEMENT_ID, elementDiscovered._id);
				}
	
				// The board is finished before the next screen starts so returning from that
				// screen does not come back to a completed game.
				finish();
				startActivity(intent);
				dialog.cancel();
	
			}
		});
		
		setWinDialogTypeFace(dialog);
		
		dialog.show();
	}
	
	private void showLoseGameDialog(final String message) {
		
		SoundManager.playSound(SoundManager.LOSE_LEVEL);
		
		final Dialog dialog = new Dialog(this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.lose_game_dialog);
		
		// Likewise the lose dialog forces one of its two buttons.
		dialog.setCancelable(false);
		dialog.setCanceledOnTouchOutside(false);
	
		//Set the contents of the dialog
		TextView tvMessage = (TextView) dialog.findViewById(R.id.tvLoseGameMessage);
		tvMessage.setText(message);

		ImageButton btnLoseGameReturnToLevelInfo = (ImageButton) dialog.findViewById(R.id.btnLoseGameContinue);
		btnLoseGameReturnToLevelInfo.setOnClickListener(new View.OnClickListener() {
	
			@Override
			public void onClick(View v) {
	
				// The lost board is finished so that back from the main screen does not return
				// to it.
				Intent intent = new Intent(getApplicationContext(), MainActivity.class);
				
				finish();
				startActivity(intent);
				dialog.cancel();
	
			}
		});
		
		ImageButton btnLoseGameRestartLevel = (ImageButton) dialog.findViewById(R.id.btnLoseGameRestartLevel);
		btnLoseGameRestartLevel.setOnClickListener(new View.OnClickListener() {
	
			@Override
			public void onClick(View v) {
				
				dialog.cancel();
								
				// Restarting reuses the same intent, so the same SELECTED_ELEMENTS are played
				// again from a fresh onCreate.
				Intent intent = getIntent();

		        //finish activity
		        finish();

		        //start activity
		        startActivity(intent);
			}
		});
		
		dialog.show();
	}
	
	/**
	 * Display the initial value of passes
	 */
	private void drawPassesQuantity() {
		
		// Seeds the processor's counter from Global, so the shown value and the counter agree at
		// the start; the same applies to lifePoints below.
		GameBoardProcessor.passes = Global.passes;

		TextView tvPasses = (TextView) findViewById(R.id.passes);
		tvPasses.setText(String.valueOf(Global.passes));
	}

	/**
	 * Display the initial value of life points
	 */
	private void drawLifePoints() {
		
		GameBoardProcessor.lifePoints = Global.lifePoints;

		TextView tvLifePointsQuantity = (TextView) findViewById(R.id.life_points_quantity);
		tvLifePointsQuantity.setText(String.valueOf(Global.lifePoints));
	}

	/**
	 * Display the total quantity of elements that must be beaten to win.
	 */
	private void drawTotalToBeat() {

		TextView tvTotalToBeat = (TextView) findViewById(R.id.totalToBeat);
		tvTotalToBeat.setText(String.valueOf(Global.beats));
	}
	
	/**
	 * Verify if the game is completed. If it is completed then show a dialog
	 * indicating such situation, the dialog shown will reference if the game
	 * was winned or loosed
	 */
	private void processFinish() {

		// Called right after each battle while the result toast's two second timer also calls
		// evaluateFinish; a finished game makes the timer's check non-zero, so no next turn is
		// generated behind the end dialog.
		int evaluateFinish = evaluateFinish();
		
		// If game is finished
		if (evaluateFinish == GameBoardProcessor.PLAYER_WINS) {

			// Show the game over view
			gameOverWins();
		}

		// If game is broken
		if (evaluateFinish == GameBoardProcessor.PLAYER_LOSE) {
			
			// If both elements and life points are exhausted together, the elements message wins;
			// if neither check matches here the dialog gets a null message.
			String line = null;

			TextView tvLifePointsQuantity = (TextView) findViewById(R.id.life_points_quantity);
			int lifePointsQuantity = Integer.parseInt(tvLifePointsQuantity.getText().toString());
			int elementsQuantity = GameBoardProcessor.getTotalElementsQuantity();
			
			if (elementsQuantity == 0) {
				
				line = "you have no more elements left";
				
			} else if (lifePointsQuantity == 0) {
				
				line = "you have no more life points left";
			}

			gameOverLose(line);
		}
	}

	/**
	 * Evaluate if the game is in a continue state or it is finished, in such
	 * case could be due the player loose or could be due the player winned the
	 * game.
	 * 
	 * @return 1 if the game is finished due the player winned the game, -1 if
	 *         the player loosed the game and 0 if the game is in a continue
	 *         state
	 */
	private int evaluateFinish() {

		// Outcome is read from the on-screen counters rather than the GameBoardProcessor fields,
		// so every change to beats or life points must also update its TextView first. Win is
		// checked before loss, so reaching the beat target on the last life point or last element
		// still counts as a win.
		int finish = GameBoardProcessor.LEVEL_NOT_FINISH_YET;

		TextView tvBeatQuantity = (TextView) findViewById(R.id.beat_quantity);
		int beatQuantity = Integer.parseInt(tvBeatQuantity.getText().toString());

		// Equality, not >=, so the win only triggers when beats land exactly on Global.beats; the
		// beats item refuses use when fewer than two remain, which keeps an item alone from
		// reaching the target.
		if (beatQuantity == Global.beats) {
			// Return with a flag indicating that the game is finished successful
			finish = GameBoardProcessor.PLAYER_WINS;
			
		} else {
			
			TextView tvLifePointsQuantity = (TextView) findViewById(R.id.life_points_quantity);
			int lifePointsQuantity = Integer.parseInt(tvLifePointsQuantity.getText().toString());
			int elementsQuantity = GameBoardProcessor.getTotalElementsQuantity();
			
			// Verify if the player is not allow to continue with the game cause
			// he runs with elements or life points
			if (lifePointsQuantity <= 0 || elementsQuantity <= 0) {
				
				// Return with a flag indicating that the game is broken
				finish = GameBoardProcessor.PLAYER_LOSE;
			}
		}

		return finish;
	}
	
	/**
	 * Display the message win of the winned game
	 */
	private void gameOverWins() {
	    
		// Obtain the shared preferences
		SharedPreferences sharedPreferences = getSharedPreferences(Global.PREFERENCES_FILE_NAME, MODE_PRIVATE);

		// Obtain the current score and higher level
		int currentScore = sharedPreferences.getInt(Global.PLAYER_SCORE_PARAM, 0);
		// The default of 1 means a first win stores level 2 as the higher level.
		int higherLevel = sharedPreferences.getInt(Global.LEVEL_CAMPAIGN, 1);
		
		// Since the player has won the level, then increase the campaign level
		int newHigherLevel = higherLevel + 1;
		
		//Get points for beats
		int beatsPoints = GameBoardProcessor.beats * CampaignData.POINTS_BY_BEATS;
		
		//Get points for element quantity
		int elementQuantityPoints = GameBoardProcessor.getTotalElementsQuantity() * CampaignData.POINTS_BY_ELEMENTS_QUANTITY;
		
		//Get points for life points
		int lifePointsPoints = GameBoardProcessor.lifePoints * CampaignData.POINTS_BY_LIFE_POINTS;
		
		//Get points for passes
		int passesPoints = GameBoardProcessor.passes * CampaignData.POINTS_BY_PASSES;
		
		//Get points for teams survive
		int teamSurvivePoints = GameBoardProcessor.getTotalTeamSurvive() * CampaignData.POINTS_BY_TEAM_ELEMENTS_SURVIVED;
		
		//Compute total points from this level
		int levelScore = beatsPoints + elementQuantityPoints + lifePointsPoints + passesPoints + teamSurvivePoints;
		
		//Update player score
		int newScore = currentScore + levelScore;
		
		// Coins are computed with the same expression in showDialogWins; both must change together
		// or the dialog totals will not match the stored coins.
		int levelCoins = (int)(levelScore*CampaignData.COINS_POINTS_RELATION);
		
		int currentCoins = sharedPreferences.getInt(StoreManager.COINS_DATA, 0);
		
		// Save the new score, the new level and coins
		SharedPreferences.Editor editor = sharedPreferences.edit();
		editor.putInt(Global.PLAYER_SCORE_PARAM, newScore);
		editor.putInt(Global.LEVEL_CAMPAIGN, newHigherLevel);
		editor.putInt(StoreManager.COINS_DATA, currentCoins + levelCoins);
		// Commits synchronously before the dialog opens, so the dialog's coin figures are derived
		// from already saved data.
		editor.commit();
		
		String title = "You win this level";
		
		// The pre-win higherLevel is passed, and the continue button looks up a discovery with
		// currentLevel + 1, the newly unlocked level.
		showDialogWins(title, teamSurvivePoints, elementQuantityPoints,
				passesPoints, beatsPoints, lifePointsPoints, levelScore, currentScore, higherLevel);
	}
	
	/**
	 * Display the message of the lost game
	 */
	private void gameOverLose(final String reason) {
		
		// The reason may be null when neither specific exhaustion case was met.
		showLoseGameDialog(reason);
	}

	/**
	 * Obtain the current level and display its number in the title of the
	 * current stage
	 */
	private void drawCurrentLevel() {

		// Looked up again here, so it matches the level used in onCreate only while GameHelper
		// returns the same level.
		Level currentLevel = GameHelper.getCurrentLevel(this);

		TextView tvCurrentLevel = (TextView) findViewById(R.id.current_level);
		// Shows the level's _id field, not a position in a list.
		tvCurrentLevel.setText(String.valueOf(currentLevel._id));
	}

	/**
	 * Request a new ad
	 */
	private void requestAd(){
		
		// Look up the AdView as a resource and load a request.
	    AdView adView = (AdView) findViewById(R.id.adViewGameBoard);
	    
	 // Create an ad request. 
	    AdRequest adRequest = new AdRequest.Builder()
        .build();
	    
	    // Start loading the ad.
	    adView.loadAd(adRequest);
	}
	
	/**
	 * Apply the main typeface customized to corresponding components for 
	 * this activity.
	 */
	private void myOwnInit(){
		
		((TextView)findViewById(R.id.computer_element_name)).setTypeface(Global.mainTypeface);
		((TextView)findViewById(R.id.gb_lbl_title_player_elements)).setTypeface(Global.mainTypeface);
		((TextView)findViewById(R.id.passes)).setTypeface(Global.mainTypeface);
		((TextView)findViewById(R.id.toast_view_text)).setTypeface(Global.mainTypeface);
		((TextView)findViewById(R.id.gb_lbl_package)).setTypeface(Global.mainTypeface);
		((TextView)findViewById(R.id.gb_lbl_current_level)).setTypeface(Global.mainTypeface);
		((TextView)findViewById(R.id.current_level)).setTypeface(Global.mainTypeface);
		((TextView)findViewById(R.id.beat_quantity)).setTypeface(Global.mainTypeface);
		((TextView)findViewById(R.id.txtSlash)).setTypeface(Global.mainTypeface);
		((TextView)findViewById(R.id.totalToBeat)).setTypeface(Global.mainTypeface);
		((TextView)findViewById(R.id.toast_lbl_life_points)).setTypeface(Global.mainTypeface);
		((TextView)findViewById(R.id.life_points_quantity)).setTypeface(Global.mainTypeface);		
	}
	
	/**
	 * Apply the main typeface customized to corresponding components for 
	 * win dialog.
	 */
	private void setWinDialogTypeFace(Dialog dialog){
		
		((TextView)dialog.findViewById(R.id.win_info_dialog_title)).setTypeface(Global.mainTypeface);
		((TextView)dialog.findViewById(R.id.tv_you_win)).setTypeface(Global.mainTypeface);
		((TextView)dialog.findViewById(R.id.tv_lbl_current_level)).setTypeface(Global.mainTypeface);
		((TextView)dialog.findViewById(R.id.tvTeamSurviveDescription)).setTypeface(Global.mainTypeface);		
		((TextView)dialog.findViewById(R.id.totalTeamsSurvive)).setTypeface(Global.mainTypeface);
		((TextView)dialog.findViewById(R.id.elementDescription)).setTypeface(Global.mainTypeface);
		((TextView)dialog.findViewById(R.id.valueTeamSurvive)).setTypeface(Global.mainTypeface);
		((TextView)dialog.findViewById(R.id.TextView06)).setTypeface(Global.mainTypeface);
		((TextView)dialog.findViewById(R.id.totalPointsTeamSurvive)).setTypeface(Global.mainTypeface);		
		((TextView)dialog.findViewById(R.id.tv_life_points_description)).setTypeface(Global.mainTypeface);
		((TextView)dialog.findViewById(R.id.totalLifePoints)).setTypeface(Global.mainTypeface);
		((TextView)dialog.findViewById(R.id.TextView03)).setTypeface(Global.mainTypeface);		
		((TextView)dialog.findViewById(R.id.valueLifePoints)).setTypeface(Global.mainTypeface);
		((TextView)dialog.findViewById(R.id.lbl_notable_info)).setTypeface(Global.mainTypeface);
		((TextView)dialog.findViewById(R.id.totalPointsLifePoints)).setTypeface(Global.mainTypeface);		
		((TextView)dialog.findViewById(R.id.tvPassesDescription)).setTypeface(Global.mainTypeface);
		((TextView)dialog.findViewById(R.id.totalPasses)).setTypeface(Global.mainTypeface);
		((TextView)dialog.findViewById(R.id.TextView04)).setTypeface(Global.mainTypeface);		
		((TextView)dialog.findViewById(R.id.valuePasses)).setTypeface(Global.mainTypeface);
		((TextView)dialog.findViewById(R.id.TextView08)).setTypeface(Global.mainTypeface);
		((TextView)dialog.findViewById(R.id.totalPointsPasses)).setTypeface(Global.mainTypeface);		
		((TextView)dialog.findViewById(R.id.tvElementQuantityDescription)).setTypeface(Global.mainTypeface);
		((TextView)dialog.findViewById(R.id.totalElementsQuantity)).setTypeface(Global.mainTypeface);
		((TextView)dialog.findViewById(R.id.TextView01)).setTypeface(Global.mainTypeface);		
		((TextView)dialog.findViewById(R.id.valueElementsQuantity)).setTypeface(Global.mainTypeface);
		((TextView)dialog.findViewById(R.id.TextView07)).setTypeface(Global.mainTypeface);
		((TextView)dialog.findViewById(R.id.totalPointsElementsQuantity)).setTypeface(Global.mainTypeface);		
		((TextView)dialog.findViewById(R.id.tvBeatsDescription)).setTypeface(Global.mainTypeface);
		((TextView)dialog.findViewById(R.id.totalBeats)).setTypeface(Global.mainTypeface);
		((TextView)dialog.findViewById(R.id.tvActivityTitle)).setTypeface(Global.mainTypeface);		
		((TextView)dialog.findViewById(R.id.valueBeats)).setTypeface(Global.mainTypeface);
		((TextView)dialog.findViewById(R.id.TextView09)).setTypeface(Global.mainTypeface);
		((TextView)dialog.findViewById(R.id.totalPointsBeats)).setTypeface(Global.mainTypeface);		
		((TextView)dialog.findViewById(R.id.tvLevelScore)).setTypeface(Global.mainTypeface);
		((TextView)dialog.findViewById(R.id.totalLevelScore)).setTypeface(Global.mainTypeface);
		((TextView)dialog.findViewById(R.id.element_description)).setTypeface(Global.mainTypeface);		
		((TextView)dialog.findViewById(R.id.currentPoints)).setTypeface(Global.mainTypeface);
		((TextView)dialog.findViewById(R.id.TextView05)).setTypeface(Global.mainTypeface);
		((TextView)dialog.findViewById(R.id.newTotalPoints)).setTypeface(Global.mainTypeface);
		((TextView)dialog.findViewById(R.id.btnContinueLevel)).setTypeface(Global.mainTypeface);		
	}
	
	/**
	 * Apply the main typeface customized to corresponding components for 
	 * items dialog.
	 */
	private void setItemsDialogTypeFace(Dialog dialog){
		
		((TextView)dialog.findViewById(R.id.itemsTVLifePointQuantity)).setTypeface(Global.mainTypeface);
		((TextView)dialog.findViewById(R.id.itemsTVPassesQuantity)).setTypeface(Global.mainTypeface);
		((TextView)dialog.findViewById(R.id.itemsTVBeatsQuantity)).setTypeface(Global.mainTypeface);
		((TextView)dialog.findViewById(R.id.itemsTVLifePoints)).setTypeface(Global.mainTypeface);
		((TextView)dialog.findViewById(R.id.itemsTVPasses)).setTypeface(Global.mainTypeface);
		((TextView)dialog.findViewById(R.id.itemsTVBeats)).setTypeface(Global.mainTypeface);		
	}
}

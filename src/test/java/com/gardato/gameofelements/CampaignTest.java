/*
 * Drives the campaign through its screens as a player would: choosing a team, playing turns on the
 * board, passing, using inventory items, and winning or losing a level. Each test starts from the
 * main screen with the GameTest helpers and sets the computer's element directly, so every battle
 * result is fixed. It advances the main looper by hand so the fades and delays between turns run
 * out. Outcomes are read from the views, toasts and dialogs, the stored preferences and the sounds
 * played.
 */
package com.gardato.gameofelements;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.gardato.gameofelements.crosscutting.AndroidUtil;
import com.gardato.gameofelements.crosscutting.MusicManager;
import com.gardato.gameofelements.element.Element;
import com.gardato.gameofelements.play.Global;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class CampaignTest extends GameTest {

	/**
	 * Rock, Electricity and Fire are grid positions 3, 0 and 1 of the level-1 choice screen, where
	 * the unlocked elements come in name order, so startBoard(3, 0, 1) builds this team in this
	 * order.
	 */
	private static final int[] TEAM = { Element.ROCK, Element.ELECTRICITY, Element.FIRE };

	/**
	 * Text of the last toast, read from the custom toast layout's text view.
	 */
	private static String toastText() {
		return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_view_text)).getText().toString();
	}

	/**
	 * Text of a view in the dialog shown last.
	 */
	private static String dialogText(int id) {
		return ((TextView) ShadowDialog.getLatestDialog().findViewById(id)).getText().toString();
	}

	@Test
	public void teamChoiceSelectsUpToTheLevelsTeamSize() throws Exception {
		MainActivity main = startMain();
		click(main.getWindow().getDecorView(), "Play");
		ChooseTeamActivity choose = follow(main, ChooseTeamActivity.class);
		GridView grid = (GridView) choose.findViewById(R.id.gv_elements);
		// Level 1 allows three team members.
		assertEquals("3", text(choose, R.id.tvMaxElementsValue));

		// Position 5 lies beyond the four elements unlocked at level 1, so the tap is refused with
		// a sound and the row keeps the locked background.
		tap(grid, 5);
		assertTrue(sounds().wasResourcePlayed(R.raw.uhoh));
		assertEquals(R.drawable.item_element_locked_bg, background(grid.getChildAt(5)));
		// A locked row that the grid recycles for an unlocked element loses its locked background.
		assertEquals(R.drawable.item_element_bg_v2, background(grid.getAdapter().getView(0, grid.getChildAt(5), grid)));

		// Tapping a chosen element a second time deselects it.
		tap(grid, 0);
		assertEquals(R.drawable.item_element_bg_selected_blue, background(grid.getChildAt(0)));
		tap(grid, 0);
		assertEquals(R.drawable.item_element_bg_v2, background(grid.getChildAt(0)));

		// Starting without a full team only shows a toast and opens no screen.
		choose.startGame(null);
		assertEquals("You must select 3 elements", toastText());
		assertNull(shadowOf(choose).getNextStartedActivity());

		// Once three are chosen, a fourth tap is refused and position 2 stays unselected.
		tap(grid, 3);
		tap(grid, 0);
		tap(grid, 1);
		tap(grid, 2);
		assertEquals("You can not choose more elements [3]", toastText());
		assertEquals(R.drawable.item_element_bg_v2, background(grid.getChildAt(2)));

		choose.startGame(null);
		// The board receives the element ids in the order they were tapped, not in grid order.
		Intent board = shadowOf(choose).getNextStartedActivity();
		assertEquals(GameBoardActivity.class.getName(), board.getComponent().getClassName());
		assertArrayEquals(TEAM, board.getIntArrayExtra("SELECTED_ELEMENTS"));
	}

	@Test
	public void gameBoardShowsTheLevelAndSwapsTheMusic() throws Exception {
		startMain();
		// Loads both music tracks first, so the switch to the gameplay theme can be checked.
		waitForMusic();
		GameBoardActivity board = startBoard(3, 0, 1);

		// These are level 1's values: two passes, four life points and two beats to win, with
		// three of each team element.
		assertEquals("1", text(board, R.id.current_level));
		assertEquals(R.drawable.bg_game_board, background(board.findViewById(R.id.main_layout_game_board)));
		assertEquals("2", text(board, R.id.passes));
		assertEquals("4", text(board, R.id.life_points_quantity));
		assertEquals("2", text(board, R.id.totalToBeat));
		GridView team = (GridView) board.findViewById(R.id.layout_player_elements);
		assertEquals(3, team.getChildCount());
		for (int i = 0; i < 3; i++) {
			View member = team.getChildAt(i);
			assertEquals(Element.getElement(TEAM[i]).name, ((TextView) member.findViewById(R.id.gv_element_name)).getText());
			assertEquals("3", ((TextView) member.findViewById(R.id.gv_element_quantity)).getText());
		}
		// The computer draws from the four elements unlocked at level 1, and the padding spaces
		// stop a partial name from matching.
		assertTrue(" Electricity Fire Ground Rock ".contains(" " + text(board, R.id.computer_element_name) + " "));
		assertTrue(playerOf(MusicManager.bgPlayerGamePlayMusic).isPlaying());
		assertFalse(playerOf(MusicManager.bgPlayerMainMusic).isPlaying());
	}

	@Test
	public void turnsAreDecidedByTheWinnerTable() throws Exception {
		GameBoardActivity board = startBoard(3, 0, 1);

		// Fixing the computer's element makes the outcome certain: Rock at position 0 beats Fire.
		board.computerElement = Element.getElement(Element.FIRE);
		teamImage(board, 0).performClick();
		// A second tap during the first one's fade is not taken.
		teamImage(board, 1).performClick();
		// After the first turn's 1000 ms only Rock's count has dropped, from 3 to 2, and the other
		// members stay disabled until the next turn starts.
		idle(1000);
		assertEquals("2", teamQuantity(board, 0));
		assertEquals("3", teamQuantity(board, 1));
		assertFalse(teamImage(board, 1).isEnabled());
		assertEquals("1", text(board, R.id.beat_quantity));
		assertEquals(View.VISIBLE, board.findViewById(R.id.ivLoseMarkComputerElement).getVisibility());
		// One of the two beats needed fills half the bar.
		assertEquals(R.drawable.beats_bar_50_pc, imageOf((ImageView) board.findViewById(R.id.ivBeatsProgressBar)));
		assertEquals("Good", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.battle_result_text)).getText());
		assertTrue(sounds().wasResourcePlayed(R.raw.win));
		// The 2000 ms wait starts the next turn: the mark hides, the team is enabled again and the
		// new computer element is shown.
		idle(2000);
		assertEquals(R.id.root_layout_next_turn_view, ShadowToast.getLatestToast().getView().getId());
		assertEquals(View.INVISIBLE, board.findViewById(R.id.ivLoseMarkComputerElement).getVisibility());
		assertTrue(teamImage(board, 1).isEnabled());
		assertEquals(board.computerElement.name, text(board, R.id.computer_element_name));

		// Fire at position 2 loses to Ground, and life points drop from 4 to 3.
		playTurn(board, 2, Element.GROUND);
		assertEquals("3", text(board, R.id.life_points_quantity));
		assertTrue(sounds().wasResourcePlayed(R.raw.lose));

		// Electricity against itself is a draw, so beats and life points stay as they were, and
		// with one beat of two the level goes on without a dialog.
		playTurn(board, 1, Element.ELECTRICITY);
		assertTrue(sounds().wasResourcePlayed(R.raw.draw));
		assertEquals("1", text(board, R.id.beat_quantity));
		assertEquals("3", text(board, R.id.life_points_quantity));
		assertNull(ShadowDialog.getLatestDialog());
	}

	@Test
	public void passStartsTheNextTurnUntilNoneAreLeft() throws Exception {
		GameBoardActivity board = startBoard(3, 0, 1);
		View root = board.getWindow().getDecorView();

		// No pass while the battle of the turn is being played out.
		teamImage(board, 0).performClick();
		// While the turn's result is showing a pass is ignored: passes stay at 2 and the computer
		// element does not change.
		idle(1000);
		String computerElement = text(board, R.id.computer_element_name);
		click(root, "Pass");
		assertEquals("2", text(board, R.id.passes));
		assertEquals(computerElement, text(board, R.id.computer_element_name));
		assertFalse(teamImage(board, 1).isEnabled());
		// Lets the next turn begin, so the pass below is accepted.
		idle(2000);

		click(root, "Pass");
		assertEquals("1", text(board, R.id.passes));
		assertEquals(R.id.root_layout_next_turn_view, ShadowToast.getLatestToast().getView().getId());
		assertTrue(sounds().wasResourcePlayed(R.raw.pass));
		// Of these two presses, the first spends the last pass and the second finds none left, so
		// it only shows the toast.
		click(root, "Pass");
		click(root, "Pass");
		assertEquals("0", text(board, R.id.passes));
		assertEquals("No more passes availables", toastText());
		assertTrue(sounds().wasResourcePlayed(R.raw.uhoh));
	}

	@Test
	public void itemsMoveFromTheInventoryIntoTheGame() throws Exception {
		// Stocks the inventory before the board opens: one life point, one pass and two beats.
		preferences.edit().putInt("INVENTORY_LIFE_POINTS", 1).putInt("INVENTORY_PASSES", 1).putInt("INVENTORY_BEATS", 2).commit();
		GameBoardActivity board = startBoard(3, 0, 1);
		click(board.getWindow().getDecorView(), "Items");
		Dialog items = ShadowDialog.getLatestDialog();
		assertEquals("1", dialogText(R.id.itemsTVLifePointQuantity));
		assertEquals("2", dialogText(R.id.itemsTVBeatsQuantity));

		// Each item used moves one unit from the stored inventory onto the board, so life points
		// go from 4 to 5.
		items.findViewById(R.id.items_layout_life_points).performClick();
		assertEquals("5", text(board, R.id.life_points_quantity));
		assertEquals("0", dialogText(R.id.itemsTVLifePointQuantity));
		assertEquals(0, preferences.getInt("INVENTORY_LIFE_POINTS", -1));
		assertTrue(sounds().wasResourcePlayed(R.raw.use_item));

		// Passes go from 2 to 3.
		items.findViewById(R.id.items_layout_passes).performClick();
		assertEquals("3", text(board, R.id.passes));
		assertEquals(0, preferences.getInt("INVENTORY_PASSES", -1));

		// Beats go from 0 to 1, and one beat item is left in store.
		items.findViewById(R.id.items_layout_beats).performClick();
		assertEquals("1", text(board, R.id.beat_quantity));
		assertEquals(1, preferences.getInt("INVENTORY_BEATS", -1));

		// One beat short of the target of 2, the item can not win the level.
		items.findViewById(R.id.items_layout_beats).performClick();
		assertEquals("1", text(board, R.id.beat_quantity));
		assertEquals(1, preferences.getInt("INVENTORY_BEATS", -1));
	}

	@Test
	public void winningALevelSavesTheScoreAndContinuesWithTheSameTeam() throws Exception {
		// Starts from a stored score of 500 and 7 coins, so the test can check that the level's
		// gains are added to them.
		preferences.edit().putInt("PLAYER_SCORE_PARAM", 500).putInt("COINS_DATA", 7).commit();
		GameBoardActivity board = startBoard(3, 0, 1);

		// Rock beats Fire on each turn. After the first turn there is no dialog yet, and the
		// second reaches level 1's target of two beats.
		playTurn(board, 0, Element.FIRE);
		assertNull(ShadowDialog.getLatestDialog());
		playTurn(board, 0, Element.FIRE);

		// The stored score is 500 plus the level's 30000, the highest completed level moves to 2,
		// and the coins are 7 plus 30.
		assertEquals(30500, preferences.getInt("PLAYER_SCORE_PARAM", 0));
		assertEquals(2, preferences.getInt("HIGHER_LEVEL_COMPLETE", 0));
		assertEquals(37, preferences.getInt("COINS_DATA", 0));
		assertEquals("1", dialogText(R.id.tv_lbl_current_level));
		assertEquals("30000", dialogText(R.id.totalLevelScore));
		// After two plays of Rock the team holds 1 + 3 + 3 = 7 elements, and all 4 life points
		// remain.
		assertEquals("7000", dialogText(R.id.totalPointsElementsQuantity));
		assertEquals("12000", dialogText(R.id.totalPointsLifePoints));
		assertEquals("30500", dialogText(R.id.newTotalPoints));
		assertEquals("30", dialogText(R.id.win_level_coins));
		assertEquals("37", dialogText(R.id.win_new_total_coins));

		// Continue replaces the board with team choice for the next level, which needs three
		// beats.
		ShadowDialog.getLatestDialog().findViewById(R.id.btnContinueLevel).performClick();
		assertTrue(board.isFinishing());
		ChooseTeamActivity choose = follow(board, ChooseTeamActivity.class);
		assertEquals(3, Global.beats);
		GridView grid = (GridView) choose.findViewById(R.id.gv_elements);
		// Rock at position 3 is preselected from the previous team, so starting at once sends the
		// same team.
		assertEquals(R.drawable.item_element_bg_selected_blue, background(grid.getChildAt(3)));
		choose.startGame(null);
		assertArrayEquals(TEAM, shadowOf(choose).getNextStartedActivity().getIntArrayExtra("SELECTED_ELEMENTS"));
	}

	@Test
	public void winningLevelTwoDiscoversGrass() throws Exception {
		// With level 2 reached the board needs three beats, and three Fire wins end it. Level 3 is
		// Grass's discovery level, so the win opens the discovery screen before team choice.
		preferences.edit().putInt("HIGHER_LEVEL_COMPLETE", 2).commit();
		GameBoardActivity board = startBoard(3, 0, 1);
		for (int i = 0; i < 3; i++) {
			playTurn(board, 0, Element.FIRE);
		}
		ShadowDialog.getLatestDialog().findViewById(R.id.btnContinueLevel).performClick();

		DiscoveryActivity discovery = follow(board, DiscoveryActivity.class);
		assertEquals("Grass", text(discovery, R.id.element_description));
		assertEquals(R.drawable.ic_grass, imageOf((ImageView) discovery.findViewById(R.id.imageViewElementDiscovered)));
		assertTrue(sounds().wasResourcePlayed(R.raw.discovery));

		click(discovery.getWindow().getDecorView(), "Continue");
		assertTrue(discovery.isFinishing());
		ChooseTeamActivity choose = follow(discovery, ChooseTeamActivity.class);
		GridView grid = (GridView) choose.findViewById(R.id.gv_elements);
		// Grass now sits at position 2 in name order, and with five elements unlocked, position 5
		// is the first locked one.
		assertEquals("Grass", grid.getAdapter().getItem(2).toString());
		assertEquals(Element.LOCKED, ((Element) grid.getAdapter().getItem(5))._id);
	}

	@Test
	public void losingAllLifePointsOffersContinueAndRestart() throws Exception {
		GameBoardActivity board = startBoard(3, 0, 1);
		// Fire at position 2 loses to Ground three times, taking life points from 4 to 1 and using
		// up all three of its cards, so the last loss is played with Electricity at position 1.
		for (int position : new int[] { 2, 2, 2, 1 }) {
			playTurn(board, position, Element.GROUND);
		}

		Dialog lose = ShadowDialog.getLatestDialog();
		assertEquals("you have no more life points left", dialogText(R.id.tvLoseGameMessage));
		assertTrue(sounds().wasResourcePlayed(R.raw.lose_level));

		// Continue returns to the main screen.
		lose.findViewById(R.id.btnLoseGameContinue).performClick();
		assertEquals(MainActivity.class.getName(), shadowOf(board).getNextStartedActivity().getComponent().getClassName());

		// Restart finishes the board and opens a fresh one for the same level and team, with life
		// points back to 4 and counts back to 3.
		lose.findViewById(R.id.btnLoseGameRestartLevel).performClick();
		assertTrue(board.isFinishing());
		GameBoardActivity again = follow(board, GameBoardActivity.class);
		assertArrayEquals(TEAM, again.getIntent().getIntArrayExtra("SELECTED_ELEMENTS"));
		assertEquals("4", text(again, R.id.life_points_quantity));
		assertEquals("3", teamQuantity(again, 2));
	}

	/** Level 40: a team of six with one of each, six beats to win and one life point. */
	private GameBoardActivity levelFortyAfterFiveDraws() {
		// The five stored beat items serve the test that must reach six beats.
		preferences.edit().putInt("HIGHER_LEVEL_COMPLETE", 40).putInt("INVENTORY_BEATS", 5).commit();
		GameBoardActivity board = startBoard(0, 1, 2, 3, 4, 5);
		// Each element meets its own kind, a draw, so five of the six are spent with no beats
		// gained and no life lost.
		for (int position = 0; position < 5; position++) {
			playTurn(board, position, board.listSelectedElements.get(position)._id);
		}
		assertNull(ShadowDialog.getLatestDialog());
		return board;
	}

	@Test
	public void runningOutOfElementsLosesTheLevel() {
		GameBoardActivity board = levelFortyAfterFiveDraws();
		// The sixth and last element is spent without reaching six beats, so the level is lost and
		// the highest completed level stays at 40.
		playTurn(board, 5, Element.GRASS);

		assertEquals("you have no more elements left", dialogText(R.id.tvLoseGameMessage));
		assertEquals(40, preferences.getInt("HIGHER_LEVEL_COMPLETE", 0));
	}

	@Test
	public void reachingTheTargetWithTheLastElementStillWins() {
		GameBoardActivity board = levelFortyAfterFiveDraws();
		click(board.getWindow().getDecorView(), "Items");
		// Five items raise beats from 0 to 5, one short of the target, which the items still
		// allow.
		for (int i = 0; i < 5; i++) {
			ShadowDialog.getLatestDialog().findViewById(R.id.items_layout_beats).performClick();
		}
		assertEquals("5", text(board, R.id.beat_quantity));
		ShadowDialog.getLatestDialog().dismiss();

		// The last element beats Water and reaches six beats. The win counts even though no
		// element is left, so level 41 is stored.
		playTurn(board, 5, Element.WATER);
		assertEquals("6", dialogText(R.id.totalBeats));
		assertEquals(41, preferences.getInt("HIGHER_LEVEL_COMPLETE", 0));
	}

	@Test
	public void messageDialogAndToastShowTheirTextAndIcon() {
		MainActivity main = startMain();

		// The icon is given by drawable name and shown as that drawable, and OK dismisses the
		// dialog.
		AndroidUtil.showMessageDialog(main, "Title", "Some message", "battle_win");
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertEquals("Some message", dialogText(R.id.message_content));
		assertEquals(R.drawable.battle_win, imageOf((ImageView) dialog.findViewById(R.id.message_image_icon)));
		dialog.findViewById(R.id.message_ok_button).performClick();
		assertFalse(dialog.isShowing());

		// The toast also takes its icon by drawable name.
		AndroidUtil.showToastMessage(main, "Some text", "ic_no_more", Toast.LENGTH_LONG);
		assertEquals("Some text", toastText());
		assertEquals(R.drawable.ic_no_more, imageOf((ImageView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_view_image)));
	}
}

/*
 * Lets the player pick a team of exactly Global.teamQuantity unlocked elements and then starts
 * GameBoardActivity with their ids. onCreate sets campaign parameters for the current level and
 * turns any ids in the launching intent into preselected elements. It then shows every element of
 * the level, locked slots included, in a grid. Each tap adds the element to listSelectedElements
 * or takes it out, and swaps the cell's background to match. startGame checks the count and sends
 * the ids under the same intent key onCreate reads.
 */
package com.gardato.gameofelements;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.gardato.gameofelements.campaign.CampaignData;
import com.gardato.gameofelements.crosscutting.AndroidUtil;
import com.gardato.gameofelements.crosscutting.SoundManager;
import com.gardato.gameofelements.element.Element;
import com.gardato.gameofelements.play.GameBoardProcessor;
import com.gardato.gameofelements.play.GameHelper;
import com.gardato.gameofelements.play.Global;
import com.gardato.gameofelements.ui.CustomGridViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class ChooseTeamActivity extends Activity implements AdapterView.OnItemClickListener {
	/**
	 * The list of all elements chosen
	 */
	private List<Element> listSelectedElements;

	/**
	 * The list of all elements
	 */
	private List<Element> listElements;

	/**
	 * The current screen name
	 */
	private final String screenName = "ChooseTeamActivity";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.choose_team);

		// tracker
		Tracker appTracker = Global.getTracker(Global.TrackerName.APP_TRACKER, this);
		appTracker.setScreenName(screenName);
		appTracker.send(new HitBuilders.AppViewBuilder().build());

		// Level parameters are set before the element lists for that level are built below.
		CampaignData.setParametersLevel(GameHelper.getCurrentLevel(this));
		int[] selectedIds = getIntent().getIntArrayExtra(Global.SELECTED_ITEMS_INTENT_NAME);
		// With no ids in the intent the team starts empty. Otherwise the given ids become the
		// starting selection, which the adapter receives and onItemClick then adds to or removes
		// from.
		if (selectedIds == null) {
			listSelectedElements = new ArrayList<Element>();
		} else {
			listSelectedElements = GameBoardProcessor.createListElements(selectedIds);
		}
		listElements = GameHelper.getAllElementsByLevelAndFillWithLocked(GameHelper.getCurrentLevel(this));
		GridView gvChooseTeam = (GridView) findViewById(R.id.gv_elements);

		// Create custom adapter
		CustomGridViewAdapter customGridAdapter = new CustomGridViewAdapter(this, R.layout.row_grid, listElements, listSelectedElements);
		gvChooseTeam.setAdapter(customGridAdapter);
		gvChooseTeam.setOnItemClickListener(this);

		requestAd();

		myOwnInit();
	}

	/**
	 * Start playing with the selected elements
	 */
	public void startGame(View view) {
		// Only an exact count starts the game. Any other size shows a toast and plays the warning
		// sound.
		if (listSelectedElements.size() == Global.teamQuantity) {
			SoundManager.playSound(SoundManager.BUTTON_PRESSED);
			int[] arraySelectedIds = new int[listSelectedElements.size()];
			// Ids are copied in the order they were selected, e.g. with teamQuantity 3 and picks
			// of ids 5, 2 and 9 the extra is {5, 2, 9}.
			for (int i = 0; i < listSelectedElements.size(); i++) {
				arraySelectedIds[i] = listSelectedElements.get(i)._id;
			}
			Intent intent = new Intent(this, GameBoardActivity.class);
			intent.putExtra(Global.SELECTED_ITEMS_INTENT_NAME, arraySelectedIds);
			startActivity(intent);
		} else {
			// The message is the must_select_message text, then the count, a space and the
			// elements label, e.g. "...3 elements" when teamQuantity is 3.
			AndroidUtil.showToastMessage(this, getResources().getString(R.string.must_select_message) + Global.teamQuantity + " "
					+ getResources().getString(R.string.elements), Global.IMAGE_NO_MORE, 2000);
			SoundManager.playSound(SoundManager.UHOH);
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The cast assumes each grid cell's root view is a LinearLayout; any other root type
		// throws ClassCastException.
		LinearLayout linearLayoutParent = (LinearLayout) view;

		Element element = listElements.get(position);

		if (element._id == Element.LOCKED) {
			SoundManager.playSound(SoundManager.UHOH);
		} else if (listSelectedElements.contains(element)) {
			SoundManager.playSound(SoundManager.TEAM_ELEMENT_DESELECTION);
			listSelectedElements.remove(element);
			linearLayoutParent.setBackgroundResource(R.drawable.item_element_bg_v2);
		} else if (listSelectedElements.size() >= Global.teamQuantity) {
			SoundManager.playSound(SoundManager.UHOH);
			AndroidUtil.showToastMessage(this,
					getResources().getString(R.string.can_not_choose_more) + " [" + Global.teamQuantity + "]", Global.IMAGE_NO_MORE,
					3000);
		} else {
			SoundManager.playSound(SoundManager.SELECT_ELEMENT);
			listSelectedElements.add(element);
			// The blue background marks the cell as chosen; deselecting restores the normal
			// background.
			linearLayoutParent.setBackgroundResource(R.drawable.item_element_bg_selected_blue);
		}
	}

	private void requestAd() {
		AdView adView = (AdView) findViewById(R.id.adViewChooseTeam);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
	}

	/**
	 * Set typeface to the components
	 */
	private void myOwnInit() {

		// Shows the team size limit that startGame and onItemClick enforce.
		TextView tvMaxElementsValue = (TextView) findViewById(R.id.tvMaxElementsValue);
		tvMaxElementsValue.setText(String.valueOf(Global.teamQuantity));

		((TextView) findViewById(R.id.tv_choose_your_team)).setTypeface(Global.mainTypeface);
		((TextView) findViewById(R.id.lblMaxElements)).setTypeface(Global.mainTypeface);
		((TextView) findViewById(R.id.tvMaxElementsValue)).setTypeface(Global.mainTypeface);
	}
}

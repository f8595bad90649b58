/*
 * Shows the current level's elements as a grid, with locked slots filled in, and opens the full
 * card of the element the player taps. onCreate records a screen view and builds the grid through
 * CustomGridViewAdapter, passing no selection list. It then wires the tap handler, requests a
 * banner ad and sets the title font. A tap on a locked slot only plays a warning sound. Any other
 * tap plays a sound and starts ElementCardActivity with the element's id as an extra.
 */
package com.gardato.gameofelements;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.gardato.gameofelements.campaign.Level;
import com.gardato.gameofelements.crosscutting.SoundManager;
import com.gardato.gameofelements.element.Element;
import com.gardato.gameofelements.play.GameHelper;
import com.gardato.gameofelements.play.Global;
import com.gardato.gameofelements.ui.CustomGridViewAdapter;

import java.util.List;

public class ChooseCardInfo extends Activity {
	private final String screenName = "ChooseCardInfo";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_choose_card_info);

		// tracker
		Tracker appTracker = Global.getTracker(Global.TrackerName.APP_TRACKER, this);
		appTracker.setScreenName(screenName);
		appTracker.send(new HitBuilders.AppViewBuilder().build());

		Level currentLevel = GameHelper.getCurrentLevel(this);
		// Final so the anonymous listener below can read it; it is the same list the adapter
		// shows, so a grid position indexes straight into it.
		final List<Element> listElements = GameHelper.getAllElementsByLevelAndFillWithLocked(currentLevel);
		GridView gvChooseCardLayout = (GridView) findViewById(R.id.elements_choose_card_info_layout);
		// Create custom adapter
		CustomGridViewAdapter customGridAdapter = new CustomGridViewAdapter(this, R.layout.row_grid, listElements, null);
		gvChooseCardLayout.setAdapter(customGridAdapter);
		gvChooseCardLayout.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
				Element selectedElement = listElements.get(position);
				// Locked slots open nothing; they only give audible feedback.
				if (selectedElement._id == Element.LOCKED) {
					SoundManager.playSound(SoundManager.UHOH);
				} else {
					// A sound id of 0 means the element has no sound of its own here, so the
					// generic button sound plays instead.
					if (selectedElement.sound != 0) {
						SoundManager.playSound(selectedElement.sound);
					} else {
						SoundManager.playSound(SoundManager.BUTTON_PRESSED);
					}
					Intent intent = new Intent(getApplicationContext(), ElementCardActivity.class);
					// ElementCardActivity reads this id back with getIntExtra, falling back to 0
					// when the extra is absent.
					intent.putExtra(Global.ELEMENT_ID, selectedElement._id);
					startActivity(intent);
				}
			}
		});

		requestAd();

		myOwnInit();
	}

	private void requestAd() {
		AdView adView = (AdView) findViewById(R.id.adViewChooseCardInfo);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
	}

	/**
	 * Set typeface to the components
	 */
	private void myOwnInit() {
		((TextView) findViewById(R.id.choose_card_info_title)).setTypeface(Global.mainTypeface);
	}
}

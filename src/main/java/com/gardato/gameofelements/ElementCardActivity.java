/*
 * Shows the full card for one element and plays that element's sound on request. setUpCardInfo
 * reads the element id from the intent and looks up the element. It fills the name, image, side
 * info and description, plus the wins-over, draw-with and lose-with texts, each built by the
 * element using this activity as context. setUpCardInfo runs in onCreate and again in onResume, so
 * the card is filled twice on first display and refreshed on every return. playElementSound reads
 * the element field that setUpCardInfo sets.
 */
package com.gardato.gameofelements;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.gardato.gameofelements.crosscutting.SoundManager;
import com.gardato.gameofelements.element.Element;
import com.gardato.gameofelements.play.Global;

public class ElementCardActivity extends Activity {
	/**
	 * Set by setUpCardInfo and read by playElementSound, so it is null until the first
	 * setUpCardInfo call.
	 */
	private Element element;
	private final String screenName = "ElementCardActivity";

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		setContentView(R.layout.activity_element_card);

		// tracker
		Tracker appTracker = Global.getTracker(Global.TrackerName.APP_TRACKER, this);
		appTracker.setScreenName(screenName);
		appTracker.send(new HitBuilders.AppViewBuilder().build());

		setUpCardInfo();

		requestAd();

		myOwnInit();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Rebuilds every text and image from the intent each time the screen returns to the
		// foreground.
		setUpCardInfo();
	}

	public void setUpCardInfo() {
		// A missing extra gives 0, which is passed to Element.getElement unchanged.
		int elementId = getIntent().getIntExtra(Global.ELEMENT_ID, 0);
		element = Element.getElement(elementId);

		TextView tvElementName = (TextView) findViewById(R.id.elementName);
		tvElementName.setText(element.name);

		ImageView ivElementImage = (ImageView) findViewById(R.id.elementImage);
		// Resolves the drawable by its name at runtime; getIdentifier yields 0 when no drawable
		// has that name.
		int resId = getResources().getIdentifier(element.image, "drawable", getPackageName());
		ivElementImage.setImageResource(resId);

		TextView tvElementChemistryInfo = (TextView) findViewById(R.id.elementChemistryInfo);
		tvElementChemistryInfo.setText(element.sideInfo);

		TextView tvElementDescription = (TextView) findViewById(R.id.elementDescription);
		tvElementDescription.setText(element.description);

		TextView tvWinsOverDescription = (TextView) findViewById(R.id.winsOverDescription);
		tvWinsOverDescription.setText(element.getWinsOverDescription(this));

		TextView tvDrawWithDescription = (TextView) findViewById(R.id.drawWithDescription);
		tvDrawWithDescription.setText(element.getDrawWithDescription(this));

		TextView tvLoseWithDescription = (TextView) findViewById(R.id.loseWithDescription);
		tvLoseWithDescription.setText(element.getLoseWithDescription(this));
	}

	public void playElementSound(View view) {
		// Plays element.sound as it is, even 0, unlike the card grid, which falls back to the
		// button sound.
		SoundManager.playSound(element.sound);
	}

	private void requestAd() {
		AdView adView = (AdView) findViewById(R.id.adViewCardInfo);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
	}

	/**
	 * Set typeface to the components
	 */
	private void myOwnInit() {
		((TextView) findViewById(R.id.elementName)).setTypeface(Global.mainTypeface);
		((TextView) findViewById(R.id.lbl_notable_info)).setTypeface(Global.mainTypeface);
		((TextView) findViewById(R.id.elementChemistryInfo)).setTypeface(Global.cardInfoTextTypeface);
		((TextView) findViewById(R.id.element_description)).setTypeface(Global.mainTypeface);
		((TextView) findViewById(R.id.elementDescription)).setTypeface(Global.cardInfoTextTypeface);
		((TextView) findViewById(R.id.lbl_wins_over_title)).setTypeface(Global.mainTypeface);
		((TextView) findViewById(R.id.winsOverDescription)).setTypeface(Global.cardInfoTextTypeface);
		((TextView) findViewById(R.id.lbl_draw_with_title)).setTypeface(Global.mainTypeface);
		((TextView) findViewById(R.id.drawWithDescription)).setTypeface(Global.cardInfoTextTypeface);
		((TextView) findViewById(R.id.lbl_lose_with_title)).setTypeface(Global.mainTypeface);
		((TextView) findViewById(R.id.loseWithDescription)).setTypeface(Global.cardInfoTextTypeface);
	}
}

/*
 * Announces a newly found element by showing its image and name and playing the discovery sound.
 * The element comes from the id in the launching intent. continuePlaying closes this screen and
 * opens ChooseTeamActivity with no selected ids, so team picking starts empty.
 */
package com.gardato.gameofelements;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.gardato.gameofelements.crosscutting.SoundManager;
import com.gardato.gameofelements.element.Element;
import com.gardato.gameofelements.play.Global;

public class DiscoveryActivity extends Activity {
	private final String screenName = "DiscoveryActivity";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_discovery);

		// tracker
		Tracker appTracker = Global.getTracker(Global.TrackerName.APP_TRACKER, this);
		appTracker.setScreenName(screenName);
		appTracker.send(new HitBuilders.AppViewBuilder().build());

		// A missing extra gives 0, which is passed to Element.getElement unchanged.
		int elementId = getIntent().getIntExtra(Global.ELEMENT_ID, 0);
		Element element = Element.getElement(elementId);

		ImageView ivElement = (ImageView) findViewById(R.id.imageViewElementDiscovered);
		// element.image holds a drawable resource name that is resolved at runtime. getIdentifier
		// returns 0 when no drawable has that name.
		int resId = getResources().getIdentifier(element.image, "drawable", getPackageName());
		ivElement.setImageResource(resId);

		TextView tvElementDescription = (TextView) findViewById(R.id.element_description);
		tvElementDescription.setText(element.name);

		myOwnInit();
		SoundManager.playSound(SoundManager.DISCOVERY);
	}

	public void continuePlaying(View view) {
		// finish comes first so that pressing back on the team screen does not return here. The
		// new intent carries no selected ids.
		finish();
		Intent intent = new Intent(getApplicationContext(), ChooseTeamActivity.class);
		startActivity(intent);
	}

	/**
	 * Set typeface to the components
	 */
	private void myOwnInit() {
		((TextView) findViewById(R.id.gb_lbl_current_level)).setTypeface(Global.mainTypeface);
		((TextView) findViewById(R.id.lbl_notable_info)).setTypeface(Global.mainTypeface);
		((TextView) findViewById(R.id.button1)).setTypeface(Global.mainTypeface);
		((TextView) findViewById(R.id.element_description)).setTypeface(Global.mainTypeface);
	}
}

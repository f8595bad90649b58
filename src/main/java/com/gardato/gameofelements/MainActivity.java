/*
 * Entry screen. It restores the sound and music flags from shared preferences and initialises
 * global state, sounds, elements, store and music players in a fixed order. It then starts the
 * main music and shows the stored score and level reached. onResume reads those two values again
 * so they stay current on return. Menu handlers show or hide an options panel, flip the sound and
 * music flags and commit them to preferences, open an about dialog, and launch the team, card,
 * store, rating and share screens.
 */
package com.gardato.gameofelements;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.gardato.gameofelements.crosscutting.MusicManager;
import com.gardato.gameofelements.crosscutting.SoundManager;
import com.gardato.gameofelements.crosscutting.StoreManager;
import com.gardato.gameofelements.element.Element;
import com.gardato.gameofelements.play.Global;

public class MainActivity extends Activity {
	/**
	 * The preferences
	 */
	private SharedPreferences preferences;

	/**
	 * The current screen name
	 */
	private final String screenName = "MainActivity";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		// Other screens that use these keys must open the same file name.
		preferences = getSharedPreferences(Global.PREFERENCES_FILE_NAME, MODE_PRIVATE);

		// tracker
		Tracker appTracker = Global.getTracker(Global.TrackerName.APP_TRACKER, this);
		appTracker.setScreenName(screenName);
		appTracker.send(new HitBuilders.AppViewBuilder().build());

		// retrieve sound configuration
		MusicManager.IS_MUSIC_ACTIVE = preferences.getBoolean(MusicManager.MUSIC_STORED, true);
		// Both flags default to true when nothing has been saved yet.
		SoundManager.IS_SOUND_ACTIVE = preferences.getBoolean(SoundManager.SOUND_STORED, true);

		Global.initializeAll(this);
		// Sounds are loaded before the elements, which copy their sound ids when built.
		SoundManager.initMainSounds(this);
		Element.initilize(this);
		StoreManager.initialize(this);

		// The players are initialised before startPlayer is handed bgPlayerMainMusic.
		MusicManager.initializePlayers(this);
		MusicManager.startPlayer(MusicManager.bgPlayerMainMusic);

		setUpPlayerScores();

		requestAd();
		// The fonts are applied last, after Global.initializeAll, because myOwnInit reads Global's
		// typefaces.
		myOwnInit();
	}

	private void setUpPlayerScores() {
		// A fresh install shows score 0 and level 1, the defaults used when a key is absent.
		int playerScoreParam = preferences.getInt(Global.PLAYER_SCORE_PARAM, 0);
		int levelReachedParam = preferences.getInt(Global.LEVEL_CAMPAIGN, 1);

		TextView tvPlayerScore = (TextView) findViewById(R.id.total_player_score);
		tvPlayerScore.setText(String.valueOf(playerScoreParam));
		TextView tvLevelReached = (TextView) findViewById(R.id.am_current_level);
		tvLevelReached.setText(String.valueOf(levelReachedParam));
	}

	@Override
	protected void onDestroy() {
		// Music players are released before the activity is torn down by super.onDestroy.
		MusicManager.terminatePlayers();
		super.onDestroy();
	}

	@Override
	protected void onResume() {
		// Values are read from preferences again on each resume, not from fields, so changes saved
		// while other screens were open show up here.
		setUpPlayerScores();
		super.onResume();
	}

	/**
	 * Set typeface to the components
	 */
	private void myOwnInit() {
		((TextView) findViewById(R.id.main_lbl_total_points)).setTypeface(Global.mainTypeface);
		((TextView) findViewById(R.id.total_player_score)).setTypeface(Global.mainTypeface);
		((TextView) findViewById(R.id.main_lbl_current_level)).setTypeface(Global.mainTypeface);
		((TextView) findViewById(R.id.am_current_level)).setTypeface(Global.mainTypeface);
		((Button) findViewById(R.id.btnWatchCards)).setTypeface(Global.mainTypeface);
	}

	public void playCampaign(View view) {
		SoundManager.playSound(SoundManager.BUTTON_PRESSED);
		Intent intent = new Intent(this, ChooseTeamActivity.class);
		startActivity(intent);
	}

	public void goWatchCardInfo(View view) {
		SoundManager.playSound(SoundManager.BUTTON_PRESSED);
		Intent intent = new Intent(this, ChooseCardInfo.class);
		startActivity(intent);
	}

	public void goStore(View view) {
		SoundManager.playSound(SoundManager.BUTTON_PRESSED);
		Intent intent = new Intent(this, StoreActivity.class);
		startActivity(intent);
	}

	public void rateApp(View view) {
		String url = "https://play.google.com/store/apps/details?id=com.gardato.gameofelements";
		// ACTION_VIEW with an https URI lets the system choose a browser or store app to open it.
		Intent browse = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		startActivity(browse);
	}

	public void shareApp(View view) {
		// ACTION_SEND with text/plain accepts any sharing app; createChooser makes the system show
		// its picker.
		Intent sendMailIntent = new Intent(Intent.ACTION_SEND);
		sendMailIntent.putExtra(Intent.EXTRA_SUBJECT, "Android App: " + getString(R.string.app_name));
		sendMailIntent.putExtra(Intent.EXTRA_TEXT, "A unique game of elements: "
				+ "https://play.google.com/store/apps/details?id=com.gardato.gameofelements");
		sendMailIntent.setType("text/plain");
		startActivity(Intent.createChooser(sendMailIntent, "Email / SMS / Tweet ?"));
	}

	public void showMenu(View view) {
		LinearLayout linearLayoutMenuOption = (LinearLayout) findViewById(R.id.layoutMenuOption);
		// Any state other than INVISIBLE, including GONE, counts as shown, so this call hides the
		// panel.
		if (linearLayoutMenuOption.getVisibility() == View.INVISIBLE) {
			linearLayoutMenuOption.setVisibility(View.VISIBLE);
		} else {
			linearLayoutMenuOption.setVisibility(View.INVISIBLE);
		}

		ImageView ivSoundsOption = (ImageView) findViewById(R.id.ivSoundsOption);
		// The icons are refreshed each time the menu is toggled, so they match flags changed
		// elsewhere.
		if (SoundManager.IS_SOUND_ACTIVE) {
			ivSoundsOption.setImageDrawable(getResources().getDrawable(R.drawable.sound_icon));
		} else {
			ivSoundsOption.setImageDrawable(getResources().getDrawable(R.drawable.mute));
		}

		ImageView ivMusicOptions = (ImageView) findViewById(R.id.ivMusicOption);
		if (MusicManager.IS_MUSIC_ACTIVE) {
			ivMusicOptions.setImageDrawable(getResources().getDrawable(R.drawable.music_note));
		} else {
			ivMusicOptions.setImageDrawable(getResources().getDrawable(R.drawable.no_music));
		}
	}

	public void showAbout(View view) {
		Dialog dialog = new Dialog(this);
		dialog.setTitle(R.string.app_name);
		dialog.setContentView(R.layout.menu_about_dialog);
		dialog.setCancelable(true);
		dialog.setCanceledOnTouchOutside(true);
		dialog.show();

		((LinearLayout) findViewById(R.id.layoutMenuOption)).setVisibility(View.INVISIBLE);
	}

	public void changeSoundOption(View view) {
		SharedPreferences.Editor editor = preferences.edit();

		ImageView ivSoundsOption = (ImageView) findViewById(R.id.ivSoundsOption);
		// Each branch changes the icon, the global flag and the stored value together, so all
		// three stay in step.
		if (SoundManager.IS_SOUND_ACTIVE) {
			ivSoundsOption.setImageDrawable(getResources().getDrawable(R.drawable.mute));
			SoundManager.IS_SOUND_ACTIVE = false;
			editor.putBoolean(SoundManager.SOUND_STORED, SoundManager.IS_SOUND_ACTIVE);
		} else {
			ivSoundsOption.setImageDrawable(getResources().getDrawable(R.drawable.sound_icon));
			SoundManager.IS_SOUND_ACTIVE = true;
			editor.putBoolean(SoundManager.SOUND_STORED, SoundManager.IS_SOUND_ACTIVE);
		}

		// commit writes the change synchronously before returning.
		editor.commit();
	}

	public void changeMusicOption(View view) {
		SharedPreferences.Editor editor = preferences.edit();

		ImageView ivMusicOptions = (ImageView) findViewById(R.id.ivMusicOption);
		if (MusicManager.IS_MUSIC_ACTIVE) {
			ivMusicOptions.setImageDrawable(getResources().getDrawable(R.drawable.no_music));
			// Turning music off pauses all players. Turning it back on restarts only the main menu
			// music.
			MusicManager.pausePlayers();
			MusicManager.IS_MUSIC_ACTIVE = false;
			editor.putBoolean(MusicManager.MUSIC_STORED, MusicManager.IS_MUSIC_ACTIVE);
		} else {
			ivMusicOptions.setImageDrawable(getResources().getDrawable(R.drawable.music_note));
			MusicManager.IS_MUSIC_ACTIVE = true;
			MusicManager.startPlayer(MusicManager.bgPlayerMainMusic);
			editor.putBoolean(MusicManager.MUSIC_STORED, MusicManager.IS_MUSIC_ACTIVE);
		}

		editor.commit();
	}

	private void requestAd() {
		AdView adView = (AdView) findViewById(R.id.adViewMainActivity);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
	}
}

/*
 * Loads the short sound effects into one shared SoundPool and plays them by the IDs it returns.
 * initMainSounds must run before playSound can play anything: it fills the public int fields with
 * the IDs returned by load, including the per-element sounds, and loads only once because later
 * calls find PASS_SOUND_ID already set. playSound is the single playback path and obeys the
 * IS_SOUND_ACTIVE switch.
 */
package com.gardato.gameofelements.crosscutting;

import android.app.Activity;
import android.media.AudioManager;
import android.media.SoundPool;

import com.gardato.gameofelements.R;

public class SoundManager {

	public static final String SOUND_STORED = "SOUND_STORED";
	/**
	 * Checked on every playSound call, so clearing it silences effects without unloading any
	 * sample.
	 */
	public static boolean IS_SOUND_ACTIVE = true;

	/**
	 * Only one stream at a time: starting a new sound while another plays makes SoundPool stop a
	 * stream to stay within the limit; the last argument is the sample-rate converter quality,
	 * left at its default 0.
	 */
	private static final SoundPool soundPool = new SoundPool(1,
			AudioManager.STREAM_MUSIC, 0);

	/**
	 * Each of these fields holds a SoundPool sound ID; 0 means initMainSounds has not loaded it
	 * yet.
	 */
	public static int PASS_SOUND_ID = 0;
	public static int TEAM_ELEMENT_DESELECTION = 0;
	public static int TEAM_ELEMENT_SELECTION = 0;
	public static int WIN = 0;
	public static int DRAW = 0;
	public static int LOSE = 0;
	public static int UHOH = 0;
	public static int WIN_LEVEL = 0;
	public static int LOSE_LEVEL = 0;
	public static int BUTTON_PRESSED = 0;
	public static int SELECT_ELEMENT = 0;
	public static int BUY = 0;
	public static int DISCOVERY = 0;
	public static int MENU_SELECT = 0;
	public static int USE_ITEM = 0;

	/**
	 * The element sounds are loaded by initElementsSounds, which is called only from
	 * initMainSounds.
	 */
	public static int ELEMENT_GROUND = 0;
	public static int ELEMENT_ELECTRICITY = 0;
	public static int ELEMENT_FIRE = 0;
	public static int ELEMENT_ROCK = 0;
	public static int ELEMENT_WATER = 0;
	public static int ELEMENT_GRASS = 0;
	public static int ELEMENT_WIND = 0;
	public static int ELEMENT_METAL = 0;
	public static int ELEMENT_ICE = 0;
	public static int ELEMENT_WOOD = 0;
	public static int ELEMENT_PLASTIC = 0;
	public static int ELEMENT_GASSES = 0;
	public static int ELEMENT_CARDBOARD = 0;
	public static int ELEMENT_SWAMP = 0;
	public static int ELEMENT_CRYSTAL = 0;
	public static int ELEMENT_MAGMA = 0;
	public static int ELEMENT_X_RAY = 0;
	public static int ELEMENT_MAGNETISM = 0;

	public static void initMainSounds(Activity activity) {
		// PASS_SOUND_ID doubles as the loaded flag: once it holds the ID from load, repeated calls
		// skip all loading instead of loading every sample again.
		if (SoundManager.PASS_SOUND_ID == 0) {
			// load returns the ID at once and decodes in the background, so a sound played right
			// after loading may not be ready yet.
			SoundManager.PASS_SOUND_ID = soundPool.load(activity, R.raw.pass,
					1);
			SoundManager.WIN_LEVEL = soundPool.load(activity, R.raw.win_level,
					1);
			SoundManager.LOSE_LEVEL = soundPool.load(activity,
					R.raw.lose_level, 1);
			SoundManager.TEAM_ELEMENT_SELECTION = soundPool.load(activity,
					R.raw.teamelementselection, 1);
			SoundManager.WIN = soundPool.load(activity, R.raw.win, 1);
			SoundManager.DRAW = soundPool.load(activity, R.raw.draw, 1);
			SoundManager.LOSE = soundPool.load(activity, R.raw.lose, 1);
			SoundManager.UHOH = soundPool.load(activity, R.raw.uhoh, 1);
			SoundManager.BUTTON_PRESSED = soundPool.load(activity,
					R.raw.button_pressed, 1);
			SoundManager.SELECT_ELEMENT = soundPool.load(activity,
					R.raw.select_element, 1);
			SoundManager.TEAM_ELEMENT_DESELECTION = soundPool.load(activity,
					R.raw.deselect_element, 1);
			SoundManager.BUY = soundPool.load(activity, R.raw.buy, 1);
			SoundManager.DISCOVERY = soundPool.load(activity,
					R.raw.discovery, 1);
			SoundManager.MENU_SELECT = soundPool.load(activity,
					R.raw.menu_select, 1);
			SoundManager.USE_ITEM = soundPool.load(activity, R.raw.use_item, 1);
			SoundManager.initElementsSounds(activity);
		}
	}
	
	private static void initElementsSounds(Activity activity) {
		SoundManager.ELEMENT_GROUND = soundPool.load(activity,
				R.raw.element_ground, 1);
		SoundManager.ELEMENT_ELECTRICITY = soundPool.load(activity,
				R.raw.element_electricity, 1);
		SoundManager.ELEMENT_FIRE = soundPool.load(activity,
				R.raw.element_fire, 1);
		SoundManager.ELEMENT_ROCK = soundPool.load(activity,
				R.raw.element_rock, 1);
		SoundManager.ELEMENT_WATER = soundPool.load(activity,
				R.raw.element_water, 1);
		SoundManager.ELEMENT_GRASS = soundPool.load(activity,
				R.raw.element_grass, 1);
		SoundManager.ELEMENT_METAL = soundPool.load(activity,
				R.raw.element_metal, 1);
		SoundManager.ELEMENT_WIND = soundPool.load(activity,
				R.raw.element_wind, 1);
		SoundManager.ELEMENT_ICE = soundPool.load(activity,
				R.raw.element_ice, 1);
		SoundManager.ELEMENT_WOOD = soundPool.load(activity,
				R.raw.element_wood, 1);
		SoundManager.ELEMENT_PLASTIC = soundPool.load(activity,
				R.raw.element_plastic, 1);
		SoundManager.ELEMENT_GASSES = soundPool.load(activity,
				R.raw.element_gasses, 1);
		SoundManager.ELEMENT_CARDBOARD = soundPool.load(activity,
				R.raw.element_cardboard, 1);
		SoundManager.ELEMENT_SWAMP = soundPool.load(activity,
				R.raw.element_swamp, 1);
		SoundManager.ELEMENT_CRYSTAL = soundPool.load(activity,
				R.raw.element_crystal, 1);
		SoundManager.ELEMENT_MAGMA = soundPool.load(activity,
				R.raw.element_magma, 1);
		SoundManager.ELEMENT_X_RAY = soundPool.load(activity,
				R.raw.element_x_ray, 1);
		SoundManager.ELEMENT_MAGNETISM = soundPool.load(activity,
				R.raw.element_magnetism, 1);
	}
	
	public static int playSound(int soundId) {
		int streamId = 0;
		if (SoundManager.IS_SOUND_ACTIVE) {
			// Arguments are full left and right volume, priority 0, loop 0 (play once) and normal
			// rate 1. play returns 0 when playback does not start, the same value returned while
			// sound is switched off.
			streamId = soundPool.play(soundId, 1, 1, 0, 0, 1);
		}
		return streamId;
	}

}

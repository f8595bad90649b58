/*
 * Holds process-wide state shared between activities: constant keys and image names, the current
 * level's parameters, a cache of analytics trackers and the loaded typefaces. Every field is
 * static, so the holder-based singleton instance carries no state of its own. initializeAll loads
 * the typefaces that the grid adapters read from mainTypeface, so it has to run before those views
 * are drawn.
 */
package com.gardato.gameofelements.play;

import android.content.Context;
import android.graphics.Typeface;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import java.util.HashMap;

/**
 * This class contains "global" variables which are shared between
 * activities.
 * 
 */
public class Global {
	public enum TrackerName {
		APP_TRACKER
	}

	/**
	 * The holder class is initialized only when getInstance first reads it, so INSTANCE is created
	 * once and without locking.
	 */
	private static class GlobalHolder { 
		private static final Global INSTANCE = new Global();
	}

	// Singleton implementation without double synchronized

	private Global() {

	}

	public static Global getInstance() {
		return GlobalHolder.INSTANCE;
	}

	public static void initializeAll(Context context) {
		initializeTypefaces(context);
	}

	public static final String IMAGE_BG_SELECTED_ELEMENT = "bg_selected_element";
	public static final String IMAGE_BG_ELEMENT = "bg_element";
	public static final String IMAGE_NO_MORE = "ic_no_more";

	public static final String ELEMENT_ID = "ELEMENT_ID";

    public static final String LEVEL_CAMPAIGN = "HIGHER_LEVEL_COMPLETE";
    public static final String PREFERENCES_FILE_NAME = "com.gardato.gameofelements.preferences";
	public static final String SELECTED_ITEMS_INTENT_NAME = "SELECTED_ELEMENTS";
    public static final String PLAYER_SCORE_PARAM = "PLAYER_SCORE_PARAM";
    public static int teamQuantity;
    /**
     * Read by GameBoardProcessor.drawTeamImages as each team member's starting quantity.
     */
    public static int elementsQuantity;
    public static int passes;
    public static int lifePoints;
    public static int beats;
    
	// Analytics

	// The following line should be changed to include the correct property id.
	public static String ANALYTICS_PROPERTY_ID = "UA-00000000-0";

	public static HashMap<TrackerName, Tracker> mTrackers = new HashMap<TrackerName, Tracker>();

	/**
	 * Synchronized so two callers cannot both miss the cache and create two trackers for the same
	 * id.
	 */
	public synchronized static Tracker getTracker(TrackerName trackerId, Context context) {
		if (!mTrackers.containsKey(trackerId)) {

			GoogleAnalytics analytics = GoogleAnalytics.getInstance(context);

			if (trackerId == TrackerName.APP_TRACKER) {
				Tracker t = analytics.newTracker(ANALYTICS_PROPERTY_ID);
				mTrackers.put(trackerId, t);
			}

		}
		return mTrackers.get(trackerId);
	}

	// Typefaces

	public static Typeface mainTypeface;
	public static Typeface cardInfoTextTypeface;
	
	public static void initializeTypefaces(Context context) {
		// Only mainTypeface is checked, since both typefaces are assigned together; later calls
		// reuse the loaded fonts.
		if (Global.mainTypeface == null) {
			Global.mainTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/CarterOne.ttf");
			Global.cardInfoTextTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/AveriaSansLibre-BoldItalic.ttf");
		}
	}
	
	// Level parameters

	public static void updateParametersLevel(int teamQuantity,
            int elementsQuantity, int passes, int beats, int lifePoints) {
		Global.teamQuantity = teamQuantity;
        Global.elementsQuantity = elementsQuantity;
        Global.passes = passes;
        Global.beats = beats;
        Global.lifePoints = lifePoints;
	}
}

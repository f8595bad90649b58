/*
 * Keeps the player's coin balance and the counts of three buyable items in the app's private
 * SharedPreferences, read and written through static methods. initialize must be called first,
 * since every other method dereferences the preferences field it sets. A purchase subtracts a
 * fixed price from the coins and adds one item through a single editor, while each use method
 * takes one item away. Coins and counts read as 0 when no value is stored.
 */
package com.gardato.gameofelements.crosscutting;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import com.gardato.gameofelements.play.Global;

public class StoreManager {

	// LIFE
	public static final int PRICE_LIFE_POINTS = 25;
	/**
	 * The INVENTORY_* and COINS_DATA strings are the preference keys, so renaming one loses the
	 * value saved under the old key.
	 */
	public static final String INVENTORY_LIFE_POINTS = "INVENTORY_LIFE_POINTS";

	// PASSES
	public static final int PRICE_PASSES = 50;
	public static final String INVENTORY_PASSES = "INVENTORY_PASSES";

	// BEATS
	public static final int PRICE_BEATS = 100;
	public static final String INVENTORY_BEATS = "INVENTORY_BEATS";
	
	// COINS
	public static final String COINS_DATA = "COINS_DATA";

	/**
	 * Null until initialize runs; a call to any getter before that throws NullPointerException.
	 */
	private static SharedPreferences preferences;

	public static void initialize(Context context) {
		preferences = context.getSharedPreferences(
				Global.PREFERENCES_FILE_NAME,
				Context.MODE_PRIVATE);
	}

	// GET
	
	public static int getCoinsData(){
		return preferences.getInt(StoreManager.COINS_DATA, 0);
	}
	
	public static int getLifePointsQuantity() {
		return preferences.getInt(StoreManager.INVENTORY_LIFE_POINTS, 0);
	}

	public static int getPassesQuantity() {
		return preferences.getInt(StoreManager.INVENTORY_PASSES, 0);
	}

	public static int getBeatsQuantity() {
		return preferences.getInt(StoreManager.INVENTORY_BEATS, 0);
	}
	
	// OPERATIONS
	
	public static int sumCoinsData(int amountToSum){
		int coinsAmount = preferences.getInt(StoreManager.COINS_DATA, 0);
		int newCoinsAmount = coinsAmount + amountToSum;
		Editor editor = preferences.edit();
		editor.putInt(StoreManager.COINS_DATA, newCoinsAmount);
		// apply updates the in-memory preferences at once and writes to disk in the background, so
		// later reads see the new total even before the file is saved.
		editor.apply();
		return newCoinsAmount;
	}

	public static void useLifePoint() {
		int lifePointsQuantity = StoreManager.getLifePointsQuantity();
		Editor currentPreferences = preferences.edit();
		lifePointsQuantity--;
		currentPreferences.putInt(StoreManager.INVENTORY_LIFE_POINTS,
				lifePointsQuantity);
		currentPreferences.apply();
	}

	public static void usePass() {
		int passesQuantity = StoreManager.getPassesQuantity();
		Editor currentPreferences = preferences.edit();
		passesQuantity--;
		currentPreferences.putInt(StoreManager.INVENTORY_PASSES,
				passesQuantity);
		currentPreferences.apply();
	}

	public static void useBeat() {
		int beatsQuantity = StoreManager.getBeatsQuantity();
		Editor currentPreferences = preferences.edit();
		beatsQuantity--;
		currentPreferences.putInt(StoreManager.INVENTORY_BEATS,
				beatsQuantity);
		currentPreferences.apply();
	}

	public static int buyLifePoint() {
		int coinsAmount = preferences.getInt(StoreManager.COINS_DATA, 0);
		// Example: 30 coins gives 30 - 25 = 5, so coins become 5, life points rise by one and 5 is
		// returned; with 20 coins the result is -5, nothing is written, and a negative return
		// means nothing was bought.
		int newCoinsAmount = coinsAmount - PRICE_LIFE_POINTS;
		if (newCoinsAmount >= 0) {
			Editor currentPreferences = preferences.edit();
			// Remove USER COINS
			currentPreferences.putInt(StoreManager.COINS_DATA,
					newCoinsAmount);
			// Add STORE ITEM
			int inventoryLifePoints = preferences.getInt(
					StoreManager.INVENTORY_LIFE_POINTS, 0);
			inventoryLifePoints++;
			currentPreferences.putInt(StoreManager.INVENTORY_LIFE_POINTS,
					inventoryLifePoints);
			// commit writes the coin and inventory changes together and synchronously, so they are
			// saved in one step.
			currentPreferences.commit();
		}
		return newCoinsAmount;
	}

	public static int buyPasses() {
		int coinsAmount = preferences.getInt(StoreManager.COINS_DATA, 0);
		// Same flow as buyLifePoint at a price of 50: 60 coins leave 10 and add one pass.
		int newCoinsAmount = coinsAmount - PRICE_PASSES;
		if (newCoinsAmount >= 0) {
			Editor currentPreferences = preferences.edit();
			// Remove USER COINS
			currentPreferences.putInt(StoreManager.COINS_DATA,
					newCoinsAmount);
			// Add STORE ITEM
			int inventoryPasses = preferences.getInt(
					StoreManager.INVENTORY_PASSES, 0);
			inventoryPasses++;
			currentPreferences.putInt(StoreManager.INVENTORY_PASSES,
					inventoryPasses);
			currentPreferences.commit();
		}
		return newCoinsAmount;
	}

	public static int buyBeats() {
		int coinsAmount = preferences.getInt(StoreManager.COINS_DATA, 0);
		// Same flow at a price of 100: 100 coins leave exactly 0, which still counts as a purchase
		// because the check is >= 0.
		int newCoinsAmount = coinsAmount - PRICE_BEATS;
		if (newCoinsAmount >= 0) {
			Editor currentPreferences = preferences.edit();
			// Remove USER COINS
			currentPreferences.putInt(StoreManager.COINS_DATA,
					newCoinsAmount);
			// Add STORE ITEM
			int inventoryBeats = preferences.getInt(
					StoreManager.INVENTORY_BEATS, 0);
			inventoryBeats++;
			currentPreferences.putInt(StoreManager.INVENTORY_BEATS,
					inventoryBeats);
			currentPreferences.commit();
		}
		return newCoinsAmount;
	}
	
}

/*
 * Checks that buying spends coins, saves the item in shared preferences and plays a sound, and
 * that a refused purchase changes nothing. The first test drives the real screens from the main
 * menu through the store to the game board's items dialog; the second calls StoreManager directly
 * at exact price boundaries.
 */
package com.gardato.gameofelements;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.gardato.gameofelements.crosscutting.StoreManager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class StoreTest extends GameTest {

	@Test
	public void buyingSpendsCoinsAndFillsTheItemsOfTheGame() throws Exception {
		preferences.edit().putInt("COINS_DATA", 120).commit();
		MainActivity main = startMain();
		click(main.getWindow().getDecorView(), "Store");
		StoreActivity store = follow(main, StoreActivity.class);
		assertEquals("120", text(store, R.id.storeTVCoins));
		assertEquals("25", text(store, R.id.storeTVPriceLifePoints));
		assertEquals("50", text(store, R.id.storeTVPricePass));
		assertEquals("100", text(store, R.id.storeTVPriceBeat));

		// 120 coins minus the beat price of 100 leaves 20.
		store.buyBeats(null);
		assertEquals("20", text(store, R.id.storeTVCoins));
		assertEquals(1, preferences.getInt("INVENTORY_BEATS", 0));
		assertTrue(sounds().wasResourcePlayed(R.raw.buy));

		// 20 coins is below the pass price of 50, so the purchase is refused with another sound.
		store.buyPasses(null);
		assertEquals("20", text(store, R.id.storeTVCoins));
		assertEquals(20, preferences.getInt("COINS_DATA", 0));
		assertEquals(0, preferences.getInt("INVENTORY_PASSES", 0));
		assertTrue(sounds().wasResourcePlayed(R.raw.uhoh));

		GameBoardActivity board = startBoard(3, 0, 1);
		click(board.getWindow().getDecorView(), "Items");
		// The board reads the beat count the store saved.
		assertEquals("1", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.itemsTVBeatsQuantity)).getText());
	}

	@Test
	public void anExactBalanceBuysAndOneCoinShortDoesNot() {
		// No activity is started here, so StoreManager gets the application context first.
		StoreManager.initialize(RuntimeEnvironment.getApplication());
		preferences.edit().putInt("COINS_DATA", 25).commit();
		assertEquals(0, StoreManager.buyLifePoint());
		assertEquals(1, StoreManager.getLifePointsQuantity());

		preferences.edit().putInt("COINS_DATA", 49).commit();
		// 49 is one coin short of 50: the call returns -1 and never writes the passes key.
		assertEquals(-1, StoreManager.buyPasses());
		assertEquals(49, StoreManager.getCoinsData());
		assertEquals(0, StoreManager.getPassesQuantity());
		assertFalse(preferences.contains("INVENTORY_PASSES"));
	}
}

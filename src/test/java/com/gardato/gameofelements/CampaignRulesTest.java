/*
 * Checks the campaign rules without starting any screen: the winner table that decides each
 * battle, the per-level parameters and board backgrounds, and which level unlocks which element.
 * Before each test the element list is rebuilt, since the tests walk Element.allElements and look
 * elements up by id.
 */
package com.gardato.gameofelements;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.gardato.gameofelements.campaign.CampaignData;
import com.gardato.gameofelements.element.Element;
import com.gardato.gameofelements.play.ElementDTO;
import com.gardato.gameofelements.play.GameHelper;
import com.gardato.gameofelements.play.Global;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class CampaignRulesTest extends GameTest {

	@Before
	public void buildElements() {
		Element.initilize(RuntimeEnvironment.getApplication());
	}

	/**
	 * Applies a level's parameters to the shared Global fields and returns them in the order team
	 * size, count of each team element, passes, beats to win and life points; level 1 gives
	 * 3,3,2,2,4.
	 */
	private static String parameters(int levelId) {
		CampaignData.setParametersLevel(level(levelId));
		return Global.teamQuantity + "," + Global.elementsQuantity + "," + Global.passes + "," + Global.beats + ","
				+ Global.lifePoints;
	}

	@Test
	public void winnerTableIsSymmetricWithDrawsForEqualElements() {
		// Counts ordered pairs that end in a draw, including each element against itself.
		int draws = 0;
		for (Element first : Element.allElements) {
			assertNull(GameHelper.getElementWinner(first, first));
			for (Element second : Element.allElements) {
				ElementDTO one = GameHelper.getElementWinner(first, second);
				ElementDTO other = GameHelper.getElementWinner(second, first);
				if (one == null) {
					assertNull(other);
					draws++;
				} else {
					assertEquals(one.element, other.element);
					assertTrue(one.element.equals(first) || one.element.equals(second));
				}
			}
		}
		// Eighteen elements give eighteen self-draws, and every other drawing pair is met twice,
		// once in each order, so the 84 more mean 42 unordered drawing pairs.
		assertEquals(18 + 2 * 42, draws);
		assertEquals(Element.WATER, GameHelper.getElementWinner(Element.getElement(Element.FIRE),
				Element.getElement(Element.WATER)).element._id);
	}

	@Test
	public void levelParametersAndBackgroundsFollowTheirBands() {
		assertEquals("3,3,2,2,4", parameters(1));
		assertEquals("4,2,6,4,4", parameters(5));
		assertEquals("7,5,20,31,4", parameters(70));
		// Levels 71 and 0 give the same set of values, so ids outside the tested bands fall on one
		// shared case.
		assertEquals("8,5,9,30,8", parameters(71));
		assertEquals("8,5,9,30,8", parameters(0));

		// Boundaries checked: level 5 still uses the first board, 6 and 10 share the second, 11
		// starts the third, 70 has the eighth, and 71 drops back to the first.
		assertEquals(R.drawable.bg_game_board, CampaignData.getBackgroundGameBoardByLevel(level(5)));
		assertEquals(R.drawable.bg_gameboard2, CampaignData.getBackgroundGameBoardByLevel(level(6)));
		assertEquals(R.drawable.bg_gameboard2, CampaignData.getBackgroundGameBoardByLevel(level(10)));
		assertEquals(R.drawable.bg_gameboard3, CampaignData.getBackgroundGameBoardByLevel(level(11)));
		assertEquals(R.drawable.bg_gameboard8, CampaignData.getBackgroundGameBoardByLevel(level(70)));
		assertEquals(R.drawable.bg_game_board, CampaignData.getBackgroundGameBoardByLevel(level(71)));
		// Each sample level's music must resolve to a raw audio resource rather than some other
		// resource type.
		for (int id : new int[] { 5, 6, 11, 21, 31 }) {
			assertEquals("raw", RuntimeEnvironment.getApplication().getResources()
					.getResourceTypeName(CampaignData.getBackgroundMusicByLevel(level(id))));
		}
	}

	@Test
	public void eachDiscoveryLevelUnlocksOneElement() {
		// Only a level that is some element's discovery level returns an element; level 4 unlocks
		// nothing, so it gives null.
		assertEquals(Element.GRASS, CampaignData.hasDiscoveredAnElement(3)._id);
		assertEquals(Element.WATER, CampaignData.hasDiscoveredAnElement(6)._id);
		assertEquals(Element.METAL, CampaignData.hasDiscoveredAnElement(70)._id);
		assertNull(CampaignData.hasDiscoveredAnElement(4));
	}
}

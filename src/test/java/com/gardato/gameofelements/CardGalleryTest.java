/*
 * Checks the element card gallery and the card screen: which elements appear unlocked or locked
 * for the reached level, which cards open, and how a card lists the elements it beats, draws with
 * and loses to, limited to those unlocked. The last test calls GameHelper directly on levels built
 * by hand.
 */
package com.gardato.gameofelements;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import com.gardato.gameofelements.element.Element;
import com.gardato.gameofelements.play.GameHelper;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

public class CardGalleryTest extends GameTest {

	/**
	 * Element names in list order, so whole lists can be compared as one string.
	 */
	private static List<String> names(List<Element> elements) {
		List<String> names = new ArrayList<String>();
		for (Element element : elements) {
			names.add(element.name);
		}
		return names;
	}

	@Test
	public void galleryShowsUnlockedThenLockedAndOpensOnlyUnlockedCards() throws Exception {
		MainActivity main = startMain();
		click(main.getWindow().getDecorView(), "Cards");
		ChooseCardInfo gallery = follow(main, ChooseCardInfo.class);

		GridView grid = (GridView) gallery.findViewById(R.id.elements_choose_card_info_layout);
		// At the starting level the gallery has 18 slots: four unlocked elements in name order,
		// then the rest shown as Locked.
		assertEquals(18, grid.getAdapter().getCount());
		for (int i = 0; i < 18; i++) {
			String expected = i < 4 ? new String[] { "Electricity", "Fire", "Ground", "Rock" }[i] : "Locked";
			assertEquals(expected, grid.getAdapter().getItem(i).toString());
		}
		View lockedRow = grid.getChildAt(4);
		assertEquals(R.drawable.item_element_locked_bg, background(lockedRow));

		// A locked card plays the refusal sound and opens nothing.
		grid.performItemClick(lockedRow, 4, 4);
		assertTrue(sounds().wasResourcePlayed(R.raw.uhoh));
		assertNull(shadowOf(gallery).getNextStartedActivity());

		// Fire opens its card and plays its own sound.
		grid.performItemClick(grid.getChildAt(1), 1, 1);
		assertTrue(sounds().wasResourcePlayed(R.raw.element_fire));
		ElementCardActivity card = follow(gallery, ElementCardActivity.class);

		assertEquals("Fire", text(card, R.id.elementName));
		assertEquals(R.drawable.ic_fire, imageOf((ImageView) card.findViewById(R.id.elementImage)));
		assertTrue(text(card, R.id.elementDescription).startsWith("Fire is the rapid oxidation"));
		assertTrue(text(card, R.id.elementChemistryInfo).startsWith("Fire is an important process"));
		// At the starting level Fire beats none of the unlocked elements, draws only with itself
		// and loses to the other three.
		assertEquals("", text(card, R.id.winsOverDescription));
		assertEquals("[Fire]", text(card, R.id.drawWithDescription));
		assertEquals("[Electricity][Ground][Rock]", text(card, R.id.loseWithDescription));

		// Clears the sound log, so the next check proves that tapping the image plays the sound
		// again.
		sounds().clearPlayed();
		card.findViewById(R.id.elementImage).performClick();
		assertTrue(sounds().wasResourcePlayed(R.raw.element_fire));
	}

	@Test
	public void cardListsOnlyTheElementsOfTheReachedLevel() {
		preferences.edit().putInt("HIGHER_LEVEL_COMPLETE", 10).commit();
		MainActivity main = startMain();
		main.goWatchCardInfo(null);
		ChooseCardInfo gallery = follow(main, ChooseCardInfo.class);
		GridView grid = (GridView) gallery.findViewById(R.id.elements_choose_card_info_layout);
		// With level 10 reached, eight elements are unlocked and Water sits at position 6.
		grid.performItemClick(grid.getChildAt(6), 6, 6);
		ElementCardActivity card = follow(gallery, ElementCardActivity.class);

		assertEquals("Water", text(card, R.id.elementName));
		assertEquals("[Fire][Ground][Ice][Rock]", text(card, R.id.winsOverDescription));
		assertEquals("[Water][Wind]", text(card, R.id.drawWithDescription));
		assertEquals("[Electricity][Grass]", text(card, R.id.loseWithDescription));
	}

	@Test
	public void levelsUnlockElementsFromTheirDiscoveryLevelOn() {
		// Builds the element list directly, since no screen is started here.
		Element.initilize(RuntimeEnvironment.getApplication());

		assertEquals("[Electricity, Fire, Ground, Rock]", names(GameHelper.getAllElementsByLevel(level(2))).toString());
		assertEquals("[Electricity, Fire, Grass, Ground, Rock]", names(GameHelper.getAllElementsByLevel(level(3))).toString());
		assertEquals("[Electricity, Fire, Grass, Ground, Ice, Rock, Water, Wind]",
				names(GameHelper.getAllElementsByLevel(level(10))).toString());
		assertEquals(18, GameHelper.getAllElementsByLevel(level(70)).size());

		// The filled list pads level 10's eight elements with locked entries of id -1 up to 18, at
		// indexes 8 through 17.
		List<Element> filled = GameHelper.getAllElementsByLevelAndFillWithLocked(level(10));
		assertEquals(18, filled.size());
		assertEquals(-1, filled.get(8)._id);
		assertEquals(-1, filled.get(17)._id);
	}
}

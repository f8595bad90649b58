/*
 * Defines the cardboard element as fixed display data: a name from string resources, English
 * description and sideInfo text, an image name, a SoundManager sound and discovery level 25.
 */
package com.gardato.gameofelements.element;

import com.gardato.gameofelements.R;
import com.gardato.gameofelements.crosscutting.SoundManager;

public class CardBoardElement extends Element {

    public CardBoardElement(){
        this._id = Element.CARDBOARD;
        // Needs the static Element.context, which Element.initilize sets before it builds the
        // element list.
        this.name = context.getResources().getString(R.string.cardboard);
        this.description = "heavy-duty paper of various strengths, ranging from a simple arrangement of a single thick sheet of paper to complex configurations featuring multiple corrugated and uncorrugated layers.";
        this.image = "ic_cardboard";
        this.sideInfo = "Various types of cards:  business cards, aperture cards, postcards, playing cards, catalog covers, binder's board";
        // 25 lies between Gasses (21) and Swamp (30).
        this.discoveryLevel = 25;
        this.sound = SoundManager.ELEMENT_CARDBOARD;
    }

}

/*
 * Supplies wood's fixed data: id 9, a localized name, English description and sideInfo, the image
 * name "ic_wood", level 12 and its SoundManager sound.
 */
package com.gardato.gameofelements.element;

import com.gardato.gameofelements.R;
import com.gardato.gameofelements.crosscutting.SoundManager;

public class WoodElement extends Element {

    public WoodElement(){
        // Id 9 is the key for getElement lookups.
        this._id = Element.WOOD;
        // Throws NullPointerException unless Element.initilize has already stored context.
        this.name = context.getResources().getString(R.string.wood);
        this.description = "Wood is a hard, fibrous structural tissue found in the stems and" +
                " roots of trees and other woody plants. It is an organic material, a natural" +
                " composite of cellulose fibers (which are strong in tension) embedded in a " +
                "matrix of lignin which resists compression. In a living tree it performs a " +
                "support function, enabling woody plants to grow large or to stand up by themselves.";
        this.image = "ic_wood";
        this.sideInfo = "It has been used for thousands of years for both fuel and as a construction material. ";
        // 12 lies between Ice (8) and Plastic (16).
        this.discoveryLevel = 12;
        this.sound = SoundManager.ELEMENT_WOOD;
    }

}

/*
 * Defines grass as an element whose data is fixed at construction, except the name, which is
 * looked up in the current string resources.
 */
package com.gardato.gameofelements.element;

import com.gardato.gameofelements.R;
import com.gardato.gameofelements.crosscutting.SoundManager;

public class GrassElement extends Element {

    public GrassElement(){
        // Id 5 is the key for getElement lookups and for equals; getAllElements creates one
        // instance of this class.
        this._id = Element.GRASS;
        this.name = context.getResources().getString(R.string.grass);
        this.description = "Grasses, or more technically graminoids, are monocotyledonous, usually " +
                "herbaceous plants with narrow leaves growing from the base. They include the \"true" +
                " grasses\", of the family Poaceae (also called Gramineae), as well as the sedges " +
                "(Cyperaceae) and the rushes (Juncaceae)";
        this.image = "ic_grass";
        this.sideInfo = "Plants of this type have always been important to humans. They have been " +
                "grown as food for domesticated animals for up to 6,000 years";
        // Level 3, between the level-0 elements and Wind (5).
        this.discoveryLevel = 3;
        this.sound = SoundManager.ELEMENT_GRASS;
    }

}

/*
 * Supplies the fire element's fixed display data to the shared Element fields. The name is
 * localized from resources, while the long description stays an English literal with embedded
 * newline characters.
 */
package com.gardato.gameofelements.element;

import com.gardato.gameofelements.R;
import com.gardato.gameofelements.crosscutting.SoundManager;

public class FireElement extends Element {

    public FireElement(){
        this._id = Element.FIRE;
        // Relies on Element.initilize having set the static context first.
        this.name = context.getResources().getString(R.string.fire);
        this.sideInfo = "Fire is an important process that affects ecological systems across the globe. Including " +
                "stimulating growth and maintaining various ecological systems.";
        this.description = "Fire is the rapid oxidation of a material in the exothermic chemical process" +
                " of combustion, releasing heat, light, and various reaction products. \n" +
                "The flame is the visible portion of the fire. If hot enough, the gases may become " +
                "ionized to produce plasma. Depending on the substances alight, and any impurities" +
                " outside, the color of the flame and the fire's intensity will be different.\n";
        this.image = "ic_fire";
        // Level 0, the same as Electricity, Ground and Rock.
        this.discoveryLevel = 0;
        this.sound = SoundManager.ELEMENT_FIRE;
    }

}

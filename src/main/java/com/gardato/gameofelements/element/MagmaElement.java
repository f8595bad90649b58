/*
 * Defines magma, id 15, with a localized name, fixed English description and sideInfo, the image
 * name "ic_magma" and SoundManager's magma sound.
 */
package com.gardato.gameofelements.element;

import com.gardato.gameofelements.R;
import com.gardato.gameofelements.crosscutting.SoundManager;

public class MagmaElement extends Element {

    public MagmaElement(){
        this._id = Element.MAGMA;
        // Reads the static Element.context, so this can only run after Element.initilize has
        // stored it.
        this.name = context.getResources().getString(R.string.magma);
        this.description = "Magma is a mixture of molten or semi-molten rock, volatiles and solids" +
                " that is found beneath the surface of the Earth, and is expected to exist on " +
                "other terrestrial planets. Besides molten rock, magma may also contain suspended" +
                " crystals, dissolved gas and sometimes gas bubbles.";
        this.image = "ic_magma";
        this.sideInfo = "Magma is a complex high-temperature fluid substance. Temperatures of most " +
                "magmas are in the range 700 °C to 1300 °C (or 1300 °F to 2400 °F)";
        // 40 is between Crystal (35) and Magma's neighbour XRay (50).
        this.discoveryLevel = 40;
        this.sound = SoundManager.ELEMENT_MAGMA;
    }

}

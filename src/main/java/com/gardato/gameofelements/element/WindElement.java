/*
 * Defines the wind element's display data, with the name taken from string resources and the
 * description and sideInfo as English literals.
 */
package com.gardato.gameofelements.element;

import com.gardato.gameofelements.R;
import com.gardato.gameofelements.crosscutting.SoundManager;

public class WindElement extends Element {

    public WindElement(){
        // Id 7 must match WIND for getElement to find this instance.
        this._id = Element.WIND;
        // Uses the static context, which Element.initilize must set beforehand.
        this.name = context.getResources().getString(R.string.wind);
        this.sideInfo = "Winds are commonly classified by their spatial scale, their speed, the types of " +
                "forces that cause them, the regions in which they occur, and their effect";
        this.description = "Wind is the flow of gases on a large scale. On the surface of the Earth, wind consists " +
                "of the bulk movement of air. In outer space, solar wind is the movement of gases or charged particles " +
                "from the sun through space, while planetary wind is the outgassing of light chemical elements from a " +
                "planet's atmosphere into space.";
        this.image = "ic_wind";
        // Level 5, between Grass (3) and Ice (8).
        this.discoveryLevel = 5;
        this.sound = SoundManager.ELEMENT_WIND;
    }

}

/*
 * Provides metal's fixed data for the Element fields. Description and sideInfo are plain English
 * literals, while the name follows the device's string resources.
 */
package com.gardato.gameofelements.element;

import com.gardato.gameofelements.R;
import com.gardato.gameofelements.crosscutting.SoundManager;

public class MetalElement extends Element {

    public MetalElement(){
        // Id 6 is the value that getElement and equals match on.
        this._id = Element.METAL;
        // Fails with NullPointerException if Element.initilize has not yet set context.
        this.name = context.getResources().getString(R.string.metal);
        this.description = "About 91 of the 118 elements in the periodic table are metals (some" +
                " elements appear in both metallic and non-metallic forms). Metals are usually " +
                "inclined to form cations through electron loss, reacting with oxygen in the air" +
                " to form oxides over various timescales (iron rusts over years, while potassium " +
                "burns in seconds)";

        this.sideInfo = "A metal is a" +
                " material (an element, compound, or alloy) that is typically hard, opaque, shiny," +
                " and features good electrical and thermal conductivity. ";
        this.image = "ic_metal";
        // 70 is above Magnetism (60).
        this.discoveryLevel = 70;
        this.sound = SoundManager.ELEMENT_METAL;
    }

}

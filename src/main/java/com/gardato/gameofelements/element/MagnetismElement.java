/*
 * Builds the magnetism element, whose id 17 is the highest of the element constants. The name
 * comes from resources, while the other texts are fixed English.
 */
package com.gardato.gameofelements.element;

import com.gardato.gameofelements.R;
import com.gardato.gameofelements.crosscutting.SoundManager;

public class MagnetismElement extends Element {

    public MagnetismElement(){
        // Id 17 must stay unique, because getElement returns the first list entry with a matching
        // id.
        this._id = Element.MAGNETISM;
        this.name = context.getResources().getString(R.string.magnetism);
        this.description = "Magnetism is a class of physical phenomenon that includes forces exerted" +
                " by magnets on other magnets. It has its origin in electric currents and the" +
                " fundamental magnetic moments of elementary particles. These give rise to a " +
                "magnetic field that acts on other currents and moments. All materials are influenced" +
                " to some extent by a magnetic field. The strongest effect is on permanent magnets," +
                " which have persistent magnetic moments caused by ferromagnetism. ";
        this.image = "ic_magnetism";
        this.sideInfo = "Some materials are attracted to a magnetic field (paramagnetism); others are repulsed by" +
                " a magnetic field (diamagnetism);";
        // Level 60; Metal (70) and LockedElement (999999) are set higher.
        this.discoveryLevel = 60;
        this.sound = SoundManager.ELEMENT_MAGNETISM;
    }

}

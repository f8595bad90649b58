/*
 * Sets up the ground element, id 0, with a localized name and English description and sideInfo
 * literals that escape their inner quotes. Each Element.initilize call builds one instance, which
 * is then shared through Element.allElements.
 */
package com.gardato.gameofelements.element;

import com.gardato.gameofelements.R;
import com.gardato.gameofelements.crosscutting.SoundManager;

public class GroundElement extends Element {

    public GroundElement(){
        // 0 is a valid element id here, so an int left at its default 0 and passed to getElement
        // returns Ground instead of throwing.
        this._id = Element.GROUND;
        this.name = context.getResources().getString(R.string.ground);
        this.description = "Soil is the mixture of minerals, organic matter, gases, liquids and a " +
                "myriad of organisms that can support plant life. It is a natural body that exists as" +
                " part of the pedosphere and it performs four important functions: it is a medium for" +
                " plant growth; it is a means of water storage, supply and purification; it is a modifier" +
                " of the atmosphere; and it is a habitat for organisms that take part in decomposition " +
                "and creation of a habitat for other organisms.";
        this.image = "ic_ground";
        this.sideInfo = "Soil is considered the \"skin of the earth\" with interfaces between the " +
                "lithosphere, hydrosphere, atmosphere, and biosphere.";
        this.discoveryLevel = 0;
        this.sound = SoundManager.ELEMENT_GROUND;
    }

}

/*
 * Describes the electricity element for display, filling the Element fields in its constructor
 * from Element's id constant, the localized name resource and SoundManager.
 */
package com.gardato.gameofelements.element;

import com.gardato.gameofelements.R;
import com.gardato.gameofelements.crosscutting.SoundManager;

public class ElectricityElement extends Element {

    public ElectricityElement(){
        this._id = Element.ELECTRICITY;
        // Dereferences the static context, so constructing this before Element.initilize throws
        // NullPointerException.
        this.name = context.getResources().getString(R.string.electricity);
        this.description = "Electricity is the set of physical phenomena associated with the presence and flow of electric charge. " +
                "Electricity gives a wide variety of well-known effects, such as lightning, static electricity, " +
                "electromagnetic induction and electrical current. " +
                "In addition, electricity permits the creation and reception of " +
                "electromagnetic radiation such as radio waves.";
        this.image = "ic_electricity";
        this.sideInfo = "Electric charge: a property of some subatomic particles, which determines their " +
                "electromagnetic interactions. ";
        // Level 0 is shared with Fire, Ground and Rock and is the lowest level set in this
        // package.
        this.discoveryLevel = 0;
        this.sound = SoundManager.ELEMENT_ELECTRICITY;
    }

}

/*
 * Fills in the gasses element: id 11, a name from resources, English sideInfo and description
 * literals, the image name "ic_gasses", level 21 and its SoundManager sound.
 */
package com.gardato.gameofelements.element;

import com.gardato.gameofelements.R;
import com.gardato.gameofelements.crosscutting.SoundManager;

public class GassesElement extends Element {

    public  GassesElement(){
        this._id = Element.GASSES;
        // Here context is the static field inherited from Element, and it stays null until
        // Element.initilize runs.
        this.name = context.getResources().getString(R.string.gasses);
        this.sideInfo = "The gaseous state of matter is found between the liquid and plasma states, " +
                "the latter of which provides the upper temperature boundary for gases.";
        this.description = "Gas is one of the four fundamental states of matter (the others being " +
                "solid, liquid, and plasma). A pure gas may be made up of individual atoms (e.g. " +
                "a noble gas or atomic gas like neon), elemental molecules made from one type of atom (e.g. oxygen)," +
                " or compound molecules made from a variety of atoms (e.g. carbon dioxide)";

        this.image = "ic_gasses";
        // 21 falls between Plastic (16) and CardBoard (25).
        this.discoveryLevel = 21;
        this.sound = SoundManager.ELEMENT_GASSES;
    }

}

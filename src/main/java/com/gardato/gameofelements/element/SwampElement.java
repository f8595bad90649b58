/*
 * Sets up swamp, id 13, filling every Element field: a name from resources, English description
 * and sideInfo, an image name, level 30 and a sound.
 */
package com.gardato.gameofelements.element;

import com.gardato.gameofelements.R;
import com.gardato.gameofelements.crosscutting.SoundManager;

public class SwampElement extends Element {

    public SwampElement(){
        // Id 13 is what getElement and equals compare.
        this._id = Element.SWAMP;
        // Requires Element.context, which Element.initilize assigns before any element is
        // constructed.
        this.name = context.getResources().getString(R.string.swamp);
        this.description = "A swamp is a wetland that is forested. Many swamps occur along large" +
                " rivers where they are critically dependent upon natural water level fluctuations." +
                " Other swamps occur on the shores of large lakes.[3] Some swamps have hammocks, or " +
                "dry-land protrusions, covered by aquatic vegetation, or vegetation that tolerates " +
                "periodic inundation.";
        this.image = "ic_swamp";
        this.sideInfo = "Swamps are characterized by slow-moving to stagnant waters. They are usually" +
                " associated with adjacent rivers or lakes. Swamps are features of areas with very low " +
                "topographic relief";
        // 30 sits between CardBoard (25) and Crystal (35).
        this.discoveryLevel = 30;
        this.sound = SoundManager.ELEMENT_SWAMP;
    }

}

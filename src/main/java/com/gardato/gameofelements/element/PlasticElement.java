/*
 * Defines plastic, id 10, as an Element whose fields are all set in the constructor: a resource
 * name, English texts, the "ic_plastic" image name, level 16 and its sound.
 */
package com.gardato.gameofelements.element;

import com.gardato.gameofelements.R;
import com.gardato.gameofelements.crosscutting.SoundManager;

public class PlasticElement extends Element {

    public PlasticElement(){
        this._id = Element.PLASTIC;
        // context is the static Element field that initilize sets before building each element.
        this.name = context.getResources().getString(R.string.plastic);
        this.description = "A plastic material is any of a wide range of synthetic or semi-synthetic organic " +
                "solids that are moldable. Plastics are typically organic polymers of high molecular mass," +
                " but they often contain other substances. They are usually synthetic, most commonly derived" +
                " from petrochemicals, but many are partially natural.";
        this.image = "ic_plastic";
        this.sideInfo = "Most plastics contain organic polymers. The vast majority of these polymers are " +
                "based on chains of carbon atoms alone or with oxygen, sulfur, or nitrogen as well";
        // 16 lies between Wood (12) and Gasses (21).
        this.discoveryLevel = 16;
        this.sound = SoundManager.ELEMENT_PLASTIC;
    }

}

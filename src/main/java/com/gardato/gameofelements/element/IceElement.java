/*
 * Holds the ice element's display data, set once in its constructor.
 */
package com.gardato.gameofelements.element;

import com.gardato.gameofelements.R;
import com.gardato.gameofelements.crosscutting.SoundManager;

public class IceElement extends Element {

    public IceElement(){
        // Id 8 must match ICE so that getElement(8) returns this instance.
        this._id = Element.ICE;
        // Requires Element.context, which Element.initilize sets before construction.
        this.name = context.getResources().getString(R.string.ice);
        this.description = "Ice is water frozen into a solid state. Depending on the presence of" +
                " impurities such as particles of soil or bubbles of air, it can appear transparent" +
                " or a more or less opaque bluish-white color";
        this.image = "ic_ice";
        this.sideInfo = "Ice is used in a variety of ways, including cooling, winter sports and ice sculpture.";
        // Level 8, between Wind (5) and Wood (12).
        this.discoveryLevel = 8;
        this.sound = SoundManager.ELEMENT_ICE;
    }

}

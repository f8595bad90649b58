/*
 * Defines rock, id 3, with a localized name, fixed English texts, the image name "rock" and level
 * 0.
 */
package com.gardato.gameofelements.element;

import com.gardato.gameofelements.R;
import com.gardato.gameofelements.crosscutting.SoundManager;

public class RockElement extends Element {

    public RockElement(){
        this._id = Element.ROCK;
        // Depends on Element.initilize having set the static context.
        this.name = context.getResources().getString(R.string.rock);
        this.description = "In geology, a rock is a naturally occurring solid aggregate of one" +
                " or more minerals or mineraloids. The Earth's outer solid layer, the lithosphere," +
                " is made of rock.";
        this.image = "rock";
        this.sideInfo = " The scientific study of rocks is called petrology, which is an essential " +
                "component of geology.";
        // Level 0, shared with Electricity, Fire and Ground.
        this.discoveryLevel = 0;
        this.sound = SoundManager.ELEMENT_ROCK;
    }

}

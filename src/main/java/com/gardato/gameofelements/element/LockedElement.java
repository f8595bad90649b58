/*
 * An element with id LOCKED (-1), blank texts and discoveryLevel 999999 that is left out of
 * Element.allElements; its sound keeps the default 0.
 */
package com.gardato.gameofelements.element;

import com.gardato.gameofelements.R;

public class LockedElement extends Element {

    public LockedElement(){
        this._id = Element.LOCKED;
        this.name = context.getResources().getString(R.string.locked);
        this.sideInfo = "";
        this.description = "";
        this.image = "ic_locked";
        this.discoveryLevel = 999999;
    }

}

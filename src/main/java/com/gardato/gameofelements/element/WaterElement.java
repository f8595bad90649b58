package com.gardato.gameofelements.element;

import com.gardato.gameofelements.R;
import com.gardato.gameofelements.crosscutting.SoundManager;

/**
 * Definition of the water element. Its name is read from resources through the static context,
 * which must already be initialized.
 */
public class WaterElement extends Element {

    /**
     * Runs only after Element's static context is set; the tests call Element.initilize on the
     * application before any element is built.
     */
    public WaterElement(){
        this._id = Element.WATER;
        this.name = context.getResources().getString(R.string.water);
        this.sideInfo = "Water covers about seventy percent of the Earth's surface and is vital for " +
                "all known forms of life, even though it provides no calories.";
        this.description = "Water is a transparent, tasteless and nearly colorless chemical substance " +
                "made of two hydrogen atoms bound to one oxygen atom. At ordinary temperature and " +
                "pressure it is a liquid, but it also exists as solid ice and as gaseous vapor, and " +
                "it dissolves more substances than any other common liquid.";
        // A drawable named by string, not by R id, so renaming the ic_water resource is not caught
        // at compile time.
        this.image = "ic_water";
        // Level 6 puts water after wind at 5 and before ice at 8 in the unlock order.
        this.discoveryLevel = 6;
        this.sound = SoundManager.ELEMENT_WATER;
    }

}

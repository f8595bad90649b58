/*
 * Builds the crystal element's display data. Only the name comes from string resources;
 * description and sideInfo stay as English literals whatever the device language.
 */
package com.gardato.gameofelements.element;

import com.gardato.gameofelements.R;
import com.gardato.gameofelements.crosscutting.SoundManager;

public class CrystalElement extends Element {

    public CrystalElement(){
        // Id 14 is what getElement and equals compare, so it must stay distinct from every other
        // element constant.
        this._id = Element.CRYSTAL;
        this.name = context.getResources().getString(R.string.crystal);
        this.description = "A crystal or crystalline solid is a solid material whose constituent atoms, molecules, or ions are arranged in an ordered pattern extending in all three spatial dimensions. In addition to their microscopic structure, large crystals are usually identifiable by their macroscopic geometrical shape, consisting of flat faces with specific, characteristic orientations";
        this.image = "ic_crystal";
        this.sideInfo = "The scientific study of crystals and crystal formation is known as crystallography. " +
                "The process of crystal formation via mechanisms of crystal growth is called crystallization.";
        // 35 sits between Swamp (30) and Magma (40).
        this.discoveryLevel = 35;
        this.sound = SoundManager.ELEMENT_CRYSTAL;
    }

}

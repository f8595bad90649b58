/*
 * Defines the x-ray element, id 16, with a resource-backed name, fixed English description and
 * sideInfo, the image name "ic_xray" and level 50.
 */
package com.gardato.gameofelements.element;

import com.gardato.gameofelements.R;
import com.gardato.gameofelements.crosscutting.SoundManager;

public class XRayElement extends Element {

    public XRayElement(){
        this._id = Element.X_RAY;
        // Reads the static Element.context, which Element.initilize sets before it builds the
        // element list.
        this.name = context.getResources().getString(R.string.x_ray);
        this.description = "X-radiation (composed of X-rays) is a form of electromagnetic radiation." +
                " There is no universal consensus for a definition distinguishing between X-rays" +
                " and gamma rays. One common practice is to distinguish between the two types of" +
                " radiation based on their source: X-rays are emitted by electrons, while gamma rays " +
                "are emitted by the atomic nucleus.";
        this.image = "ic_xray";
        this.sideInfo = "Hard X-rays can traverse relatively thick objects without being much absorbed or scattered. For this reason, X-rays are widely used to image the inside of visually opaque objects.";
        // 50 is between Magma (40) and Magnetism (60).
        this.discoveryLevel = 50;
        this.sound = SoundManager.ELEMENT_X_RAY;
    }

}

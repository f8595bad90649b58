package com.gardato.gameofelements.play;

import com.gardato.gameofelements.element.Element;

/**
 * DTO to encapsulate a element that will be showed in the GameBoard and handle
 * its quantity.
 * 
 */
public class ElementDTO {
	/**
	 * Quantity counts remaining copies; zero or less means the element no longer survives.
	 */
	public Element element;
	public int quantity;
    public int imageViewId;
    public int textViewId;
	public String battleDescription;

	public ElementDTO() {
	}

	/**
	 * Leaves quantity and view ids at zero.
	 */
	public ElementDTO(Element element, String battleDescription) {
		super();
		this.element = element;
		this.battleDescription = battleDescription;
	}

}

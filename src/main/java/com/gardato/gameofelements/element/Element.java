/*
 * Holds the shared data model and registry for the game's elements. Element.initilize stores an
 * Android Context in a static field and then builds one instance of each of 18 element subclasses
 * into allElements. The subclass constructors read that context for their names, so initilize must
 * run before any constructor or getElement call. getElement looks up instances by numeric id. The
 * three description methods pair this element with each element GameHelper.getAllElementsByLevel
 * returns for the current level, and sort each pairing by the result of
 * GameHelper.getElementWinner.
 */
package com.gardato.gameofelements.element;

import android.app.Activity;
import android.content.Context;

import com.gardato.gameofelements.play.ElementDTO;
import com.gardato.gameofelements.play.GameHelper;

import java.util.ArrayList;
import java.util.List;

public abstract class Element {
    /**
     * Numeric id taken from the constants below; getElement, equals and hashCode all rely on it.
     */
    public int _id;
    public String name;
    public String description;
    /**
     * An image name such as "ic_fire", kept as a string rather than a resource id.
     */
    public String image;
    public String sideInfo;
    public int discoveryLevel;
    public int sound;

    @Override
    public String toString() {
        return name;
    }

    /**
     * Ids run from 0 to 17 with no gaps or repeats, and LOCKED is -1. The list in getAllElements
     * is in class-name order, not id order, so a list index cannot stand in for an id.
     */
    public static final int CARDBOARD = 12;
    public static final int CRYSTAL = 14;
    public static final int ELECTRICITY = 1;
    public static final int FIRE = 2;
    public static final int GASSES = 11;
    public static final int GRASS = 5;
    public static final int GROUND = 0;
    public static final int ICE = 8;
    public static final int MAGMA = 15;
    public static final int MAGNETISM = 17; //magnetism
    public static final int METAL = 6;
    public static final int PLASTIC = 10;
    public static final int ROCK = 3;
    public static final int SWAMP = 13;
    public static final int WATER = 4;
    public static final int WIND = 7;
    public static final int WOOD = 9;
    public static final int X_RAY = 16;
    public static final int LOCKED = -1;

    public static Context context;

    /**
     * Order matters: context must be assigned before getAllElements runs, because each constructor
     * calls context.getResources(). Calling this again rebuilds the list with new instances.
     */
    public static void initilize(Context context){
        Element.context = context;
        allElements = getAllElements();
    }

    public static List<Element> allElements;

    /**
     * Assigns the static field as well as returning it. The list has no LockedElement, so LOCKED
     * cannot be looked up.
     */
    private static List<Element> getAllElements(){
        allElements = new ArrayList<Element>();
        allElements.add(new CardBoardElement());
        allElements.add(new CrystalElement());
        allElements.add(new ElectricityElement());
        allElements.add(new FireElement());
        allElements.add(new GassesElement());
        allElements.add(new GrassElement());
        allElements.add(new GroundElement());
        allElements.add(new IceElement());
        allElements.add(new MagmaElement());
        allElements.add(new MagnetismElement());
        allElements.add(new MetalElement());
        allElements.add(new PlasticElement());
        allElements.add(new RockElement());
        allElements.add(new SwampElement());
        allElements.add(new WaterElement());
        allElements.add(new WindElement());
        allElements.add(new WoodElement());
        allElements.add(new XRayElement());
        return allElements;
    }

    /**
     * Linear search over the list. An unknown id, including LOCKED (-1), throws
     * IllegalArgumentException, and a call before initilize fails with NullPointerException on the
     * null list.
     */
    public static Element getElement(int elementId){
        for(Element element:allElements){
            if(element._id == elementId){
                return element;
            }
        }
        throw new IllegalArgumentException("the element with id: " + elementId + " does not exists");
    }

    /**
     * An opponent counts as beaten when getElementWinner returns a result whose element equals
     * this one. Names are joined in list order as "[A][B]" with no separator, and an empty string
     * means none.
     */
    public String getWinsOverDescription(Activity activity){
        StringBuilder winsOverDescription = new StringBuilder();
        List<Element> allElementsAvailable = GameHelper.getAllElementsByLevel(GameHelper.getCurrentLevel(activity));
        for(Element element: allElementsAvailable){
            ElementDTO elementWinnerDTO = GameHelper.getElementWinner(this,element);
            if(elementWinnerDTO!= null && elementWinnerDTO.element.equals(this)){
                winsOverDescription.append("[" + element.name + "]");
            }
        }
        return winsOverDescription.toString();
    }

    /**
     * A null result from getElementWinner counts as a draw; the output format matches
     * getWinsOverDescription.
     */
    public String getDrawWithDescription(Activity activity){
        StringBuilder drawWithDescription = new StringBuilder();
        List<Element> allElementsAvailable = GameHelper.getAllElementsByLevel(GameHelper.getCurrentLevel(activity));
        for(Element element: allElementsAvailable){
            ElementDTO elementWinnerDTO = GameHelper.getElementWinner(this,element);
            if(elementWinnerDTO == null){
                drawWithDescription.append("[" + element.name + "]");
            }
        }
        return drawWithDescription.toString();
    }

    /**
     * An opponent counts as a loss when the returned winner equals that opponent. For example, if
     * the level offers Fire and Water and getElementWinner(fire, water) returns Water,
     * fire.getLoseWithDescription gives "[Water]".
     */
    public String getLoseWithDescription(Activity activity){
        StringBuilder loseWithDescription = new StringBuilder();
        List<Element> allElementsAvailable = GameHelper.getAllElementsByLevel(GameHelper.getCurrentLevel(activity));
        for(Element element: allElementsAvailable){
            ElementDTO elementWinnerDTO = GameHelper.getElementWinner(this,element);
            if(elementWinnerDTO != null){
                if(elementWinnerDTO.element.equals(element)){
                    loseWithDescription.append("[" + element.name + "]");
                }
            }
        }
        return loseWithDescription.toString();
    }

    @Override
    public int hashCode() {
        // Uses only _id, which stays consistent with equals because equal objects have equal ids;
        // for example, Fire (id 2) hashes to 57.
        return this._id + 55;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null)
        return false;
        // Requires an exact class match, so instances of two different subclasses are never equal,
        // even when their _id values match.
        if (getClass() != obj.getClass())
        return false;
        final Element other = (Element) obj;
        if (this._id != other._id) return false;
        return true;
    }
}

/*
 * Static helpers for the element game: reading the saved campaign level, building the element
 * lists a level unlocks, drawing random integers and deciding which of two elements wins a battle.
 * The level from getCurrentLevel can be passed to getAllElementsByLevel, which filters
 * Element.allElements by discoveryLevel. getAllElementsByLevelAndFillWithLocked pads that filtered
 * list with LockedElement placeholders up to the full element count. randomInt draws from an
 * inclusive range, and its three-argument form redraws until it avoids one value. getElementWinner
 * matches a pair of element ids against a fixed table and returns the winner with a description,
 * or null.
 */
package com.gardato.gameofelements.play;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.gardato.gameofelements.campaign.Level;
import com.gardato.gameofelements.element.Element;
import com.gardato.gameofelements.element.LockedElement;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Holds no fields and every method is static, so nothing is kept between calls except what lives
 * in SharedPreferences and in Element's static data.
 */
public class GameHelper {

    /**
     * Builds a Level from the campaign progress stored in the app's private preferences file. A
     * new Level is created on each call, so callers never share one, and only its _id is filled
     * in; any other field keeps whatever the Level constructor gives it.
     */
    public static Level getCurrentLevel(Activity context){
        // MODE_PRIVATE limits the file to this app; the level has to be written under the same
        // file name and key for this read to see it.
        SharedPreferences preferences = context.getSharedPreferences(Global.PREFERENCES_FILE_NAME, Context.MODE_PRIVATE);
        // When nothing has been stored yet, getInt falls back to 1, so a fresh install reports the
        // first level.
        int level = preferences.getInt(Global.LEVEL_CAMPAIGN, 1);
        Level currentLevel = new Level();
        currentLevel._id = level;

        return currentLevel;
    }

    /**
     * Returns the elements unlocked at the given level, in the order they appear in
     * Element.allElements. For example, with level._id 3, elements whose discoveryLevel is 1, 2 or
     * 3 are kept and one with discoveryLevel 4 is dropped. A null level means no filtering.
     */
    public static List<Element> getAllElementsByLevel(Level level){
        List<Element> listElements;

        if(level == null){
            // No filter is applied: the result is the Element.allElements list object itself,
            // whereas the other branch always builds a new list.
            listElements = Element.allElements;
        }else{
            // A fresh list on each call, so adding to the filtered result does not touch
            // Element.allElements.
            listElements = new ArrayList<Element>();

            for(Element element : Element.allElements){
                // The comparison is inclusive: an element whose discoveryLevel equals the current
                // level id is already available.
                if(element.discoveryLevel <= level._id){
                    listElements.add(element);
                }
            }
        }

        return listElements;
    }

    /**
     * Returns a list exactly as long as Element.allElements: the unlocked elements first, in
     * allElements order, followed by one LockedElement per element not yet unlocked. For example,
     * with 20 entries in allElements and 7 unlocked at the level, 13 placeholders are appended,
     * giving 20 entries. With a null level nothing is appended, because the unfiltered list
     * already has the full size.
     */
    public static List<Element> getAllElementsByLevelAndFillWithLocked(Level level){
        List<Element> listLockedElements = new ArrayList<>();
        List<Element> listElements = getAllElementsByLevel(level);

        //Complete with lock elements
        for(int i = listElements.size(); i < Element.allElements.size(); i++){
            // The loop runs allElements.size() minus the unlocked count times; since the filtered
            // list is a subset of allElements that count is never negative. Each placeholder is a
            // separate new LockedElement object.
            listLockedElements.add(new LockedElement());
        }

        // Appending after the unlocked elements keeps them at the front. listElements is the list
        // returned by getAllElementsByLevel, so it grows in place and that same list is returned.
        listElements.addAll(listLockedElements);

        return listElements;
    }

    /**
     * Returns a uniformly drawn int from min to max with both ends included. nextInt(bound) yields
     * 0 to bound - 1, so the bound is max - min + 1 and min is added back: for min 2 and max 5 the
     * bound is 4, the draw is 0 to 3 and the result 2 to 5. max must be at least min, otherwise
     * the bound is zero or negative and nextInt throws IllegalArgumentException; min equal to max
     * always returns min.
     */
    public static int randomInt(int min, int max){
        // A new Random is created on every call, so there is no generator state shared between
        // calls or threads.
        Random rand = new Random();
        int randomNum = rand.nextInt((max - min) + 1) + min;

        return randomNum;
    }

    /**
     * Draws from min to max like randomInt(min, max) but redraws until the result differs from
     * notAllowedNumber. The range must hold at least one other value, or the loop never ends: with
     * min 3, max 3 and notAllowedNumber 3, every draw is 3. If notAllowedNumber lies outside the
     * range, the first draw is always kept.
     */
    public static int randomInt(int min, int max, int notAllowedNumber){
        int randomInt = randomInt(min,max);

        // Rejection loop: for min 0, max 2 and notAllowedNumber 1, each draw is 1 with a chance of
        // one in three and is simply retried, leaving 0 and 2 equally likely.
        while(randomInt == notAllowedNumber){
            randomInt = randomInt(min,max);
        }

        return randomInt;
    }

    /**
     * Decides the battle between two elements by matching their pair of ids against a fixed table.
     * The order of the arguments does not matter: (FIRE, WATER) and (WATER, FIRE) reach the same
     * branch and both give WATER. The result holds the winning element and a description, which is
     * empty text for most pairs. It is null for equal elements and for unlisted pairs. Both
     * arguments must be non-null, because firstElement.equals and secondElement._id are used
     * directly.
     */
    public static ElementDTO getElementWinner(Element firstElement, Element secondElement){
        // Stays null unless one of the branches below matches.
        ElementDTO elementDTO = null;

        // Equal elements count as a draw and skip the table. Even if two elements got past this
        // check while sharing the same _id, every branch needs two different ids, so the result
        // would still be null.
        if(!firstElement.equals(secondElement)){
            // Holding both ids in one list lets each branch test membership with contains, and
            // that is what makes the branches independent of argument order.
            List<Integer> listElements = new ArrayList<>();
            listElements.add(firstElement._id);
            listElements.add(secondElement._id);

            // Pairs not listed here have no winner and return null
            if(listElements.contains(Element.GROUND) && listElements.contains(Element.ELECTRICITY)){
                // The branches are tried from top to bottom, and the first one whose two ids are
                // both present decides; the rest are not evaluated. They are grouped by the first
                // id tested, in the order GROUND, ELECTRICITY, FIRE, ROCK, WATER, GRASS, METAL,
                // WIND, ICE, WOOD, PLASTIC, GASSES, CARDBOARD, SWAMP, CRYSTAL.
                String battleDescription = "The electricity can not travel through earth";
                // The winner is fetched by its id with Element.getElement rather than taken from
                // the arguments.
                elementDTO = new ElementDTO(Element.getElement(Element.GROUND), battleDescription);
            }else if(listElements.contains(Element.GROUND) && listElements.contains(Element.FIRE)){
                String battleDescription = "The fire can not burn the Earth but the Earth can turn off the fire";
                elementDTO = new ElementDTO(Element.getElement(Element.GROUND), battleDescription);
            }else if(listElements.contains(Element.GROUND) && listElements.contains(Element.ROCK)){
                String battleDescription = "The earth sustain the rock and with and earthquake can defeat it";
                elementDTO = new ElementDTO(Element.getElement(Element.GROUND), battleDescription);
            }else if(listElements.contains(Element.GROUND) && listElements.contains(Element.WATER)){
                String battleDescription = "the water cover the earth";
                // The winner is not always the element tested first in the condition: GROUND
                // against WATER gives WATER.
                elementDTO = new ElementDTO(Element.getElement(Element.WATER), battleDescription);
            }else if(listElements.contains(Element.GROUND) && listElements.contains(Element.GRASS)){
                String battleDescription = "";
                // An empty description is still passed. For this pair and most later ones, callers
                // receive the winner with empty text rather than null.
                elementDTO = new ElementDTO(Element.getElement(Element.GRASS), battleDescription);
            }else if(listElements.contains(Element.GROUND) && listElements.contains(Element.METAL)){
                String battleDescription = "";
                elementDTO = new ElementDTO(Element.getElement(Element.METAL), battleDescription);
            }else if(listElements.contains(Element.GROUND) && listElements.contains(Element.WIND)){
                String battleDescription = "";
                // WIND beats GROUND here, while GROUND beats ROCK in an earlier branch and ROCK
                // beats WIND further down, so wins are not transitive.
                elementDTO = new ElementDTO(Element.getElement(Element.WIND), battleDescription);
            }else if(listElements.contains(Element.GROUND) && listElements.contains(Element.ICE)){
                String battleDescription = "";
                elementDTO = new ElementDTO(Element.getElement(Element.GROUND), battleDescription);
            }else if(listElements.contains(Element.GROUND) && listElements.contains(Element.WOOD)){
                String battleDescription = "";
                elementDTO = new ElementDTO(Element.getElement(Element.WOOD), battleDescription);
            }else if(listElements.contains(Element.GROUND) && listElements.contains(Element.PLASTIC)){
                String battleDescription = "";
                elementDTO = new ElementDTO(Element.getElement(Element.PLASTIC), battleDescription);
            }else if(listElements.contains(Element.GROUND) && listElements.contains(Element.GASSES)){
                String battleDescription = "";
                elementDTO = new ElementDTO(Element.getElement(Element.GASSES), battleDescription);
            }else if(listElements.contains(Element.GROUND) && listElements.contains(Element.SWAMP)){
                String battleDescription = "";
                elementDTO = new ElementDTO(Element.getElement(Element.SWAMP), battleDescription);
            }else if(listElements.contains(Element.GROUND) && listElements.contains(Element.SWAMP)){
                String battleDescription = "";
                elementDTO = new ElementDTO(Element.getElement(Element.SWAMP), battleDescription);
            }else if(listElements.contains(Element.GROUND) && listElements.contains(Element.MAGMA)){
                String battleDescription = "";
                elementDTO = new ElementDTO(Element.getElement(Element.MAGMA), battleDescription);
            }else if(listElements.contains(Element.GROUND) && listElements.contains(Element.X_RAY)){
                String battleDescription = "";
                // GROUND against X_RAY gives GROUND. X_RAY is paired with only seven of the other
                // ids tested in this method; against ELECTRICITY, for example, no branch matches
                // and null is returned.
                elementDTO = new ElementDTO(Element.getElement(Element.GROUND), battleDescription);
            }else if(listElements.contains(Element.ELECTRICITY) && listElements.contains(Element.FIRE)){
                // No branch from here on tests GROUND, so a GROUND pair not matched above, such as
                // GROUND and CARDBOARD, ends as null.
                String battleDescription = "electricity kill faster than fire";
                elementDTO = new ElementDTO(Element.getElement(Element.ELECTRICITY), battleDescription);
            }else if(listElements.contains(Element.ELECTRICITY) && listElements.contains(Element.ROCK)){
                String battleDescription = "The electricity can not travel through rock";
                // ELECTRICITY loses to ROCK here but wins against WATER and METAL in the next
                // branches, each with its own description text.
                elementDTO = new ElementDTO(Element.getElement(Element.ROCK), battleDescription);
            }else if(listElements.contains(Element.ELECTRICITY) && listElements.contains(Element.WATER)){
                String battleDescription = "The water conduct electricity";
                elementDTO = new ElementDTO(Element.getElement(Element.ELECTRICITY), battleDescription);
            }else if(listElements.contains(Element.ELECTRICITY) && listElements.contains(Element.GRASS)){
                String battleDescription = "The electricity can not travel through grass";
                elementDTO = new ElementDTO(Element.getElement(Element.GRASS), battleDescription);
            }else if(listElements.contains(Element.ELECTRICITY) && listElements.contains(Element.METAL)){
                String battleDescription = "The electricity can travel through metal";
                elementDTO = new ElementDTO(Element.getElement(Element.ELECTRICITY), battleDescription);
            }else if(listElements.contains(Element.ELECTRICITY) && listElements.contains(Element.ICE)){
                String battleDescription = "";
                elementDTO = new ElementDTO(Element.getElement(Element.ICE), battleDescription);
            }else if(listElements.contains(Element.ELECTRICITY) && listElements.contains(Element.WOOD)){
                String battleDescription = "";
                elementDTO = new ElementDTO(Element.getElement(Element.WOOD), battleDescription);
            }else if(listElements.contains(Element.ELECTRICITY) && listElements.contains(Element.PLASTIC)){
                String battleDescription = "";
                elementDTO = new ElementDTO(Element.getElement(Element.PLASTIC), battleDescription);
            }else if(listElements.contains(Element.ELECTRICITY) && listElements.contains(Element.GASSES)){
                String battleDescription = "";
                // ELECTRICITY beats GASSES. ELECTRICITY and WIND is one pair the table leaves out,
                // so it returns null.
                elementDTO = new ElementDTO(Element.getElement(Element.ELECTRICITY), battleDescription);
            }else if(listElements.contains(Element.ELECTRICITY) && listElements.contains(Element.CARDBOARD)){
                String battleDescription = "";
                elementDTO = new ElementDTO(Element.getElement(Element.CARDBOARD), battleDescription);
            }else if(listElements.contains(Element.ELECTRICITY) && listElements.contains(Element.SWAMP)){
                String battleDescription = "";
                elementDTO = new ElementDTO(Element.getElement(Element.SWAMP), battleDescription);
            }else if(listElements.contains(Element.ELECTRICITY) && listElements.contains(Element.CRYSTAL)){
                String battleDescription = "";
                elementDTO = new ElementDTO(Element.getElement(Element.CRYSTAL), battleDescription);
            }else if(listElements.contains(Element.ELECTRICITY) && listElements.contains(Element.GASSES)){
                String battleDescription = "";
                elementDTO = new ElementDTO(Element.getElement(Element.ELECTRICITY), battleDescription);
            }else if(listElements.contains(Element.ELECTRICITY) && listElements.contains(Element.MAGMA)){
                String battleDescription = "";
                // MAGMA wins this pair, as it does in most pairs it appears in; the only branches
                // where MAGMA loses are those against WATER, WIND and GASSES further down.
                elementDTO = new ElementDTO(Element.getElement(Element.MAGMA), battleDescription);
            }else if(listElements.contains(Element.FIRE) && listElements.contains(Element.ROCK)){
                String battleDescription = "The ROCK beat the fire";
                // In its own group FIRE loses to ROCK and WATER in these first two branches. It
                // then wins every FIRE pair from GRASS down to CRYSTAL, before losing to MAGMA.
                elementDTO = new ElementDTO(Element.getElement(Element.ROCK), battleDescription);
            }else if(listElements.contains(Element.FIRE) && listElements.contains(Element.WATER)){
                String battleDescription = "The WATER apaga the FIRE";
                elementDTO = new ElementDTO(Element.getElement(Element.WATER), battleDescription);
            }else if(listElements.contains(Element.FIRE) && listElements.contains(Element.GRASS)){
                String battleDescription = "The fire burn the herb";
                elementDTO = new ElementDTO(Element.getElement(Element.FIRE), battleDescription);
            }else if(listElements.contains(Element.FIRE) && listElements.contains(Element.METAL)){
                String battleDescription = "";
                elementDTO = new ElementDTO(Element.getElement(Element.FIRE), battleDescription);
            }else if(listElements.contains(Element.FIRE) && listElements.contains(Element.WIND)){
                String battleDescription = "";
                elementDTO = new ElementDTO(Element.getElement(Element.FIRE), battleDescription);
            }else if(listElements.contains(Element.FIRE) && listElements.contains(Element.ICE)){
                String battleDescription = "";
                elementDTO = new ElementDTO(Element.getElement(Element.FIRE), battleDescription);
            }else if(listElements.contains(Element.FIRE) && listElements.contains(Element.WOOD)){
                String battleDescription = "";
                elementDTO = new ElementDTO(Element.getElement(Element.FIRE), battleDescription);
            }else if(listElements.contains(Element.FIRE) && listElements.contains(Element.PLASTIC)){
                String battleDescription = "";
                elementDTO = new ElementDTO(Element.getElement(Element.FIRE), battleDescription);
            }else if(listElements.contains(Element.FIRE) && listElements.contains(Element.GASSES)){
                String battleDescription = "";
                elementDTO = new ElementDTO(Element.getElement(Element.FIRE), battleDescription);
            }else if(listElements.contains(Element.FIRE) && listElements.contains(Element.CARDBOARD)){
                String battleDescription = "";
                elementDTO = new ElementDTO(Element.getElement(Element.FIRE), battleDescription);
            }else if(listElements.contains(Element.FIRE) && listElements.contains(Element.SWAMP)){
                String battleDescription = "";
                elementDTO = new ElementDTO(Element.getElement(Element.FIRE), battleDescription);
            }else if(listElements.contains(Element.FIRE) && listElements.contains(Element.CRYSTAL)){
                String battleDescription = "";
                elementDTO = new ElementDTO(Element.getElement(Element.FIRE), battleDescription);
            }else if(listElements.contains(Element.FIRE) && listElements.contains(Element.MAGMA)){
                String battleDescription = "";
                elementDTO = new ElementDTO(Element.getElement(Element.MAGMA), battleDescription);
            }else if(listElements.contains(Element.ROCK) && listElements.contains(Element.WATER)){
                String battleDescription = "";
                // ROCK wins 8 of the 14 branches in its group and loses to WATER, GRASS, METAL,
                // ICE, SWAMP and MAGMA.
                elementDTO = new ElementDTO(Element.getElement(Element.WATER), battleDescription);
            }else if(listElements.contains(Element.ROCK) && listElements.contains(Element.GRASS)){
                String battleDescription = "";
                elementDTO = new ElementDTO(Element.getElement(Element.GRASS), battleDescription);
            }else if(listElements.contains(Element.ROCK) && listElements.contains(Element.METAL)){
                String battleDescription = "";
                elementDTO = new ElementDTO(Element.getElement(Element.METAL), battleDescription);
            }else if(listElements.contains(Element.ROCK) && listElements.contains(Element.WIND)){
                String battleDescription = "";
                elementDTO = new ElementDTO(Element.getElement(Element.ROCK), battleDescription);
            }else if(listElements.contains(Element.ROCK) && listElements.contains(Element.ICE)){
                String battleDescription = "";
                elementDTO = new ElementDTO(Element.getElement(Element.ICE), battleDescription);
            }else if(listElements.contains(Element.ROCK) && listElements.contains(Element.WOOD)){
                String battleDescription = "";
                elementDTO = new ElementDTO(Element.getElement(Element.ROCK), battleDescription);
            }else if(listElements.contains(Element.ROCK) && listElements.contains(Element.PLASTIC)){
                String battleDescription = "";
                elementDTO = new ElementDTO(Element.getElement(Element.ROCK), battleDescription);
            }else if(listElements.contains(Element.ROCK) && listElements.contains(Element.GASSES)){
                String battleDescription = "";
                elementDTO = new ElementDTO(Element.getElement(Element.ROCK), battleDescription);
            }else if(listElements.contains(Element.ROCK) && listElements.contains(Element.CARDBOARD)){
                String battleDescription = "";
                elementDTO = new ElementDTO(Element.getElement(Element.ROCK), battleDescription);
            }else if(listElements.contains(Element.ROCK) && listElements.contains(Element.SWAMP)){
                String battleDescription = "";
                elementDTO = new ElementDTO(Element.getElement(Element.SWAMP), battleDescription);
            }else if(listElements.contains(Element.ROCK) && listElements.contains(Element.CRYSTAL)){
                String battleDescription = "";
                elementDTO = new ElementDTO(Element.getElement(Element.ROCK), battleDescription);
            }else if(listElements.contains(Element.ROCK) && listElements.contains(Element.MAGMA)){
                String battleDescription = "";
                elementDTO = new ElementDTO(Element.getElement(Element.MAGMA), battleDescription);
            }else if(listElements.contains(Element.ROCK) && listElements.contains(Element.X_RAY)){
                String battleDescription = "";
                elementDTO = new ElementDTO(Element.getElement(Element.ROCK), battleDescription);
            }else if(listElements.contains(Element.ROCK) && listElements.contains(Element.MAGNETISM)){
                String battleDescription = "";
                elementDTO = new ElementDTO(Element.getElement(Element.ROCK), battleDescription);
            }else if(listElements.contains(Element.WATER) && listElements.contains(Element.GRASS)){
                String battleDescription = "";
                // WATER loses to GRASS here; within its own group it also loses to PLASTIC, SWAMP
                // and MAGNETISM, and wins the rest.
                elementDTO = new ElementDTO(Element.getElement(Element.GRASS), battleDescription);
            }else if(listElements.contains(Element.WATER) && listElements.contains(Element.ICE)){
                String battleDescription = "";
                elementDTO = new ElementDTO(Element.getElement(Element.WATER), battleDescription);
            }else if(listElements.contains(Element.WATER) && listElements.contains(Element.WOOD)){
                String battleDescription = "";
                elementDTO = new ElementDTO(Element.getElement(Element.WATER), battleDescription);
            }else if(listElements.contains(Element.WATER) && listElements.contains(Element.PLASTIC)){
                String battleDescription = "";
                elementDTO = new ElementDTO(Element.getElement(Element.PLASTIC), battleDescription);
            }else if(listElements.contains(Element.WATER) && listElements.contains(Element.CARDBOARD)){
                String battleDescription = "";
                elementDTO = new ElementDTO(Element.getElement(Element.WATER), battleDescription);
            }else if(listElements.contains(Element.WATER) && listElements.contains(Element.SWAMP)){
                String battleDescription = "";
                elementDTO = new ElementDTO(Element.getElement(Element.SWAMP), battleDescription);
            }else if(listElements.contains(Element.WATER) && listElements.contains(Element.MAGMA)){
                String battleDescription = "";
                elementDTO = new ElementDTO(Element.getElement(Element.WATER), battleDescription);
            }else if(listElements.contains(Element.WATER) && listElements.contains(Element.MAGNETISM)){
                String battleDescription = "";
                elementDTO = new ElementDTO(Element.getElement(Element.MAGNETISM), battleDescription);
            }else if(listElements.contains(Element.GRASS) && listElements.contains(Element.ICE)){
                String battleDescription = "";
                elementDTO = new ElementDTO(Element.getElement(Element.ICE), battleDescription);
            }else if(listElements.contains(Element.GRASS) && listElements.contains(Element.WOOD)){
                String battleDescription = "";
                elementDTO = new ElementDTO(Element.getElement(Element.WOOD), battleDescription);
            }else if(listElements.contains(Element.GRASS) && listElements.contains(Element.GASSES)){
                String battleDescription = "";
                elementDTO = new ElementDTO(Element.getElement(Element.GASSES), battleDescription);
            }else if(listElements.contains(Element.GRASS) && listElements.contains(Element.CARDBOARD)){
                String battleDescription = "";
                elementDTO = new ElementDTO(Element.getElement(Element.CARDBOARD), battleDescription);
            }else if(listElements.contains(Element.GRASS) && listElements.contains(Element.SWAMP)){
                String battleDescription = "";
                elementDTO = new ElementDTO(Element.getElement(Element.SWAMP), battleDescription);
            }else if(listElements.contains(Element.GRASS) && listElements.contains(Element.CRYSTAL)){
                String battleDescription = "";
                elementDTO = new ElementDTO(Element.getElement(Element.CRYSTAL), battleDescription);
            }else if(listElements.contains(Element.GRASS) && listElements.contains(Element.MAGMA)){
                String battleDescription = "";
                elementDTO = new ElementDTO(Element.getElement(Element.MAGMA), battleDescription);
            }else if(listElements.contains(Element.GRASS) && listElements.contains(Element.MAGNETISM)){
                String battleDescription = "";
                // GRASS beats MAGNETISM.
                elementDTO = new ElementDTO(Element.getElement(Element.GRASS), battleDescription);
            }else if(listElements.contains(Element.METAL) && listElements.contains(Element.ICE)){
                String battleDescription = "";
                elementDTO = new ElementDTO(Element.getElement(Element.METAL), battleDescription);
            }else if(listElements.contains(Element.METAL) && listElements.contains(Element.WOOD)){
                String battleDescription = "";
                elementDTO = new ElementDTO(Element.getElement(Element.METAL), battleDescription);
            }else if(listElements.contains(Element.METAL) && listElements.contains(Element.PLASTIC)){
                String battleDescription = "";
                elementDTO = new ElementDTO(Element.getElement(Element.METAL), battleDescription);
            }else if(listElements.contains(Element.METAL) && listElements.contains(Element.CARDBOARD)){
                String battleDescription = "";
                elementDTO = new ElementDTO(Element.getElement(Element.METAL), battleDescription);
            }else if(listElements.contains(Element.METAL) && listElements.contains(Element.SWAMP)){
                String battleDescription = "";
                elementDTO = new ElementDTO(Element.getElement(Element.METAL), battleDescription);
            }else if(listElements.contains(Element.METAL) && listElements.contains(Element.CRYSTAL)){
                String battleDescription = "";
                elementDTO = new ElementDTO(Element.getElement(Element.METAL), battleDescription);
            }else if(listElements.contains(Element.METAL) && listElements.contains(Element.MAGMA)){
                String battleDescription = "";
                elementDTO = new ElementDTO(Element.getElement(Element.MAGMA), battleDescription);
            }else if(listElements.contains(Element.METAL) && listElements.contains(Element.X_RAY)){
                String battleDescription = "";
                // X_RAY beats METAL, and below it also wins against WOOD, CARDBOARD and CRYSTAL;
                // it loses to GROUND, ROCK and WIND.
                elementDTO = new ElementDTO(Element.getElement(Element.X_RAY), battleDescription);
            }else if(listElements.contains(Element.METAL) && listElements.contains(Element.MAGNETISM)){
                String battleDescription = "";
                elementDTO = new ElementDTO(Element.getElement(Element.METAL), battleDescription);
            }else if(listElements.contains(Element.WIND) && listElements.contains(Element.WOOD)){
                String battleDescription = "";
                elementDTO = new ElementDTO(Element.getElement(Element.WIND), battleDescription);
            }else if(listElements.contains(Element.WIND) && listElements.contains(Element.SWAMP)){
                String battleDescription = "";
                elementDTO = new ElementDTO(Element.getElement(Element.WIND), battleDescription);
            }else if(listElements.contains(Element.WIND) && listElements.contains(Element.MAGMA)){
                String battleDescription = "";
                elementDTO = new ElementDTO(Element.getElement(Element.WIND), battleDescription);
            }else if(listElements.contains(Element.WIND) && listElements.contains(Element.X_RAY)){
                String battleDescription = "";
                elementDTO = new ElementDTO(Element.getElement(Element.WIND), battleDescription);
            }else if(listElements.contains(Element.WIND) && listElements.contains(Element.MAGNETISM)){
                String battleDescription = "";
                // MAGNETISM wins this pair, one of only two it wins in the whole table; the other
                // is against WATER.
                elementDTO = new ElementDTO(Element.getElement(Element.MAGNETISM), battleDescription);
            }else if(listElements.contains(Element.ICE) && listElements.contains(Element.PLASTIC)){
                String battleDescription = "";
                elementDTO = new ElementDTO(Element.getElement(Element.ICE), battleDescription);
            }else if(listElements.contains(Element.ICE) && listElements.contains(Element.CARDBOARD)){
                String battleDescription = "";
                elementDTO = new ElementDTO(Element.getElement(Element.ICE), battleDescription);
            }else if(listElements.contains(Element.ICE) && listElements.contains(Element.SWAMP)){
                String battleDescription = "";
                elementDTO = new ElementDTO(Element.getElement(Element.ICE), battleDescription);
            }else if(listElements.contains(Element.ICE) && listElements.contains(Element.CRYSTAL)){
                String battleDescription = "";
                elementDTO = new ElementDTO(Element.getElement(Element.CRYSTAL), battleDescription);
            }else if(listElements.contains(Element.ICE) && listElements.contains(Element.MAGMA)){
                String battleDescription = "";
                elementDTO = new ElementDTO(Element.getElement(Element.MAGMA), battleDescription);
            }else if(listElements.contains(Element.ICE) && listElements.contains(Element.MAGNETISM)){
                String battleDescription = "";
                // ICE beats MAGNETISM, as it does PLASTIC, CARDBOARD and SWAMP in the branches
                // just above.
                elementDTO = new ElementDTO(Element.getElement(Element.ICE), battleDescription);
            }else if(listElements.contains(Element.WOOD) && listElements.contains(Element.GASSES)){
                String battleDescription = "";
                elementDTO = new ElementDTO(Element.getElement(Element.WOOD), battleDescription);
            }else if(listElements.contains(Element.WOOD) && listElements.contains(Element.SWAMP)){
                String battleDescription = "";
                elementDTO = new ElementDTO(Element.getElement(Element.SWAMP), battleDescription);
            }else if(listElements.contains(Element.WOOD) && listElements.contains(Element.CRYSTAL)){
                String battleDescription = "";
                elementDTO = new ElementDTO(Element.getElement(Element.CRYSTAL), battleDescription);
            }else if(listElements.contains(Element.WOOD) && listElements.contains(Element.MAGMA)){
                String battleDescription = "";
                elementDTO = new ElementDTO(Element.getElement(Element.MAGMA), battleDescription);
            }else if(listElements.contains(Element.WOOD) && listElements.contains(Element.X_RAY)){
                String battleDescription = "";
                elementDTO = new ElementDTO(Element.getElement(Element.X_RAY), battleDescription);
            }else if(listElements.contains(Element.WOOD) && listElements.contains(Element.MAGNETISM)){
                String battleDescription = "";
                elementDTO = new ElementDTO(Element.getElement(Element.WOOD), battleDescription);
            }else if(listElements.contains(Element.PLASTIC) && listElements.contains(Element.GASSES)){
                String battleDescription = "";
                // PLASTIC loses to GASSES here but wins against CARDBOARD, SWAMP and MAGNETISM in
                // the next branches.
                elementDTO = new ElementDTO(Element.getElement(Element.GASSES), battleDescription);
            }else if(listElements.contains(Element.PLASTIC) && listElements.contains(Element.CARDBOARD)){
                String battleDescription = "";
                elementDTO = new ElementDTO(Element.getElement(Element.PLASTIC), battleDescription);
            }else if(listElements.contains(Element.PLASTIC) && listElements.contains(Element.SWAMP)){
                String battleDescription = "";
                elementDTO = new ElementDTO(Element.getElement(Element.PLASTIC), battleDescription);
            }else if(listElements.contains(Element.PLASTIC) && listElements.contains(Element.MAGMA)){
                String battleDescription = "";
                elementDTO = new ElementDTO(Element.getElement(Element.MAGMA), battleDescription);
            }else if(listElements.contains(Element.PLASTIC) && listElements.contains(Element.MAGNETISM)){
                String battleDescription = "";
                elementDTO = new ElementDTO(Element.getElement(Element.PLASTIC), battleDescription);
            }else if(listElements.contains(Element.GASSES) && listElements.contains(Element.CARDBOARD)){
                String battleDescription = "";
                elementDTO = new ElementDTO(Element.getElement(Element.GASSES), battleDescription);
            }else if(listElements.contains(Element.GASSES) && listElements.contains(Element.MAGMA)){
                String battleDescription = "";
                // GASSES is one of the three elements that beat MAGMA in this table.
                elementDTO = new ElementDTO(Element.getElement(Element.GASSES), battleDescription);
            }else if(listElements.contains(Element.CARDBOARD) && listElements.contains(Element.SWAMP)){
                String battleDescription = "";
                elementDTO = new ElementDTO(Element.getElement(Element.SWAMP), battleDescription);
            }else if(listElements.contains(Element.CARDBOARD) && listElements.contains(Element.CRYSTAL)){
                String battleDescription = "";
                elementDTO = new ElementDTO(Element.getElement(Element.CRYSTAL), battleDescription);
            }else if(listElements.contains(Element.CARDBOARD) && listElements.contains(Element.MAGMA)){
                String battleDescription = "";
                elementDTO = new ElementDTO(Element.getElement(Element.MAGMA), battleDescription);
            }else if(listElements.contains(Element.CARDBOARD) && listElements.contains(Element.X_RAY)){
                String battleDescription = "";
                elementDTO = new ElementDTO(Element.getElement(Element.X_RAY), battleDescription);
            }else if(listElements.contains(Element.CARDBOARD) && listElements.contains(Element.MAGNETISM)){
                String battleDescription = "";
                // CARDBOARD beats MAGNETISM, while the rest of its group goes to SWAMP, CRYSTAL,
                // MAGMA and X_RAY.
                elementDTO = new ElementDTO(Element.getElement(Element.CARDBOARD), battleDescription);
            }else if(listElements.contains(Element.SWAMP) && listElements.contains(Element.MAGMA)){
                String battleDescription = "";
                elementDTO = new ElementDTO(Element.getElement(Element.MAGMA), battleDescription);
            }else if(listElements.contains(Element.CRYSTAL) && listElements.contains(Element.MAGMA)){
                String battleDescription = "";
                elementDTO = new ElementDTO(Element.getElement(Element.MAGMA), battleDescription);
            }else if(listElements.contains(Element.CRYSTAL) && listElements.contains(Element.X_RAY)){
                String battleDescription = "";
                // This is the last listed pair. A pair that gets past it, such as CRYSTAL and
                // MAGNETISM, leaves elementDTO null.
                elementDTO = new ElementDTO(Element.getElement(Element.X_RAY), battleDescription);
            }
        }
        // A null result does not say whether the elements were equal or the pair was simply not
        // listed.
        return elementDTO;
    }

}

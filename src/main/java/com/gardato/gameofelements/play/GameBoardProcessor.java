/*
 * Keeps the game board's team in a static list of ElementDTOs shared by every call.
 * createListElements turns selected ids into Elements, and drawTeamImages wraps each one in a DTO
 * starting at Global.elementsQuantity, appends it to the list and binds that list to the player
 * grid. The lookup and total methods read the same list. Because drawTeamImages appends,
 * releaseVariables must run before the next board is drawn, or the old team stays in the list.
 */
package com.gardato.gameofelements.play;

import android.widget.GridView;
import android.widget.ImageView;

import com.gardato.gameofelements.GameBoardActivity;
import com.gardato.gameofelements.R;
import com.gardato.gameofelements.element.Element;
import com.gardato.gameofelements.ui.PlayerElementsGridViewAdapter;

import java.util.ArrayList;
import java.util.List;

public final class GameBoardProcessor {
	public static final int PLAYER_WINS = 1;
	public static final int PLAYER_LOSE = -1;
	public static final int LEVEL_NOT_FINISH_YET = 0;

	private static List<ElementDTO> listTeamElementDTOs = new ArrayList<ElementDTO>();
	public static int beats = 0;
	public static int passes;
	public static int lifePoints;

	private GameBoardProcessor() {
	}

	public static List<Element> createListElements(int[] selectedIds) {
		List<Element> listElements = new ArrayList<Element>();

		for (int i = 0; i < selectedIds.length; i++) {
			Element element = Element.getElement(selectedIds[i]);
			listElements.add(element);
		}

		return listElements;
	}

	public static List<ElementDTO> drawTeamImages(GameBoardActivity gameBoardActivity,
			List<Element> listElements) {

		for (Element element : listElements) {
			ElementDTO teamElementDTO = new ElementDTO();
			teamElementDTO.element = element;
			teamElementDTO.quantity = Global.elementsQuantity;

			listTeamElementDTOs.add(teamElementDTO);
		}

		GridView gvPlayerElements = (GridView) gameBoardActivity
				.findViewById(R.id.layout_player_elements);

		PlayerElementsGridViewAdapter playerElementsGridViewAdapter = new PlayerElementsGridViewAdapter(
				gameBoardActivity,
				R.layout.element_item_game_board,
				listTeamElementDTOs);

		// Assign adapter to GridView
		gvPlayerElements.setAdapter(playerElementsGridViewAdapter);

		return listTeamElementDTOs;
	}

	/**
	 * Matches the element name against the content description that PlayerElementsGridViewAdapter
	 * sets on each image; the first match wins, and no match, including an empty list, throws.
	 */
	public static ElementDTO getTeamElementDTO(ImageView clickedImageView) {
		for (ElementDTO teamElementDTO : listTeamElementDTOs) {
			if (teamElementDTO.element.name.equals(clickedImageView
					.getContentDescription()
							)) {
				return teamElementDTO;
			}
		}

		throw new IllegalArgumentException("does not exists a TeamElementDTO");
	}

	/**
	 * Quantities 3, 0 and 1 give 2 surviving members here and a total of 4 in
	 * getTotalElementsQuantity.
	 */
	public static int getTotalTeamSurvive() {
		int total = 0;

		for (ElementDTO teamElementDTO : listTeamElementDTOs) {
			if (teamElementDTO.quantity > 0) {
				total++;
			}
		}

		return total;
	}
    
    public static int getTotalElementsQuantity() {
        int total = 0;

        for (ElementDTO teamElementDTO : listTeamElementDTOs) {
            total = total + teamElementDTO.quantity;
        }

        return total;
    }

    public static void releaseVariables() {
        listTeamElementDTOs.clear();
        beats = 0;
    }
}

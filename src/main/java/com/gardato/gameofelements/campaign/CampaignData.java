/*
 * Holds the campaign tables that turn a level id into game settings: the point values and
 * point-to-coin rate, the element a level unlocks, the rule parameters pushed into Global, and the
 * board background and music resources. Every method is static and reads only the level's _id, so
 * one level's setup comes from passing the same Level to setParametersLevel,
 * getBackgroundGameBoardByLevel and getBackgroundMusicByLevel. Ids outside the tables fall back
 * differently: parameters go to the last branch, while backgrounds and music keep their defaults.
 */
package com.gardato.gameofelements.campaign;

import com.gardato.gameofelements.R;
import com.gardato.gameofelements.element.Element;
import com.gardato.gameofelements.play.Global;

public class CampaignData {
	

	/**
	 * These are fixed point values for each scoring category. POINTS_BY_LIFE_POINTS is the
	 * largest; under the 1/1000 coin rate a 2000-point value maps to 2 coins and a 1000-point
	 * value maps to 1.
	 */
	public static final int POINTS_BY_LIFE_POINTS = 3000, POINTS_BY_BEATS = 2000, POINTS_BY_PASSES = 2000, POINTS_BY_TEAM_ELEMENTS_SURVIVED = 1000, POINTS_BY_ELEMENTS_QUANTITY = 1000;
	/**
	 * The float operand makes this 0.001 rather than the integer 1/1000, which would be 0. For
	 * example, 3000 points times this relation gives 3 coins.
	 */
	public static float COINS_POINTS_RELATION = 1f/1000;  
	
	/**
	 * Scans Element.allElements in order and returns the first element whose discoveryLevel equals
	 * newLevelId, so if two elements share a level only the earlier one is reported. It returns
	 * null when no element is unlocked by that level, and callers must check for that before use.
	 */
	public static Element hasDiscoveredAnElement(int newLevelId) {
		for (Element e: Element.allElements) {
			if (e.discoveryLevel == newLevelId)
				return e;
		}
		return null;
	}	
	
	/**
	 * Chooses the rule set by exact _id match and passes it to Global.updateParametersLevel; that
	 * call is the method's only effect and nothing is returned. For example, level 5 sets 4 team
	 * members with 2 elements each, 6 passes, 4 beats to win and 4 life points.
	 */
	public static void setParametersLevel(Level level){
		
		// Arguments: team quantity, elements quantity per team member, passes,
		// beats to win, life points.
		if(level._id == 1){
			// Level 1 starts with 3 team members, 3 elements each, 2 passes, 2 beats to win and 4
			// life points.
			Global.updateParametersLevel( 3, 3, 2, 2, 4 );
		}else if(level._id == 2){
			Global.updateParametersLevel( 3, 3, 2, 3, 4 );
		}else if(level._id == 3){
			Global.updateParametersLevel( 3, 3, 1, 3, 3 );
		}else if(level._id == 4){
			Global.updateParametersLevel( 3, 2, 1, 3, 2 );
		}else if(level._id == 5){
			Global.updateParametersLevel( 4, 2, 6, 4, 4 );
		}else if(level._id == 6){
			Global.updateParametersLevel( 4, 2, 8, 5, 3 );
		}else if(level._id == 7){
			Global.updateParametersLevel( 4, 2, 8, 5, 2 );
		}else if(level._id == 8){
			Global.updateParametersLevel( 4, 2, 1, 5, 2 );			
		}else if(level._id == 9){
			Global.updateParametersLevel( 4, 3, 4, 8, 4 );			
		}else if(level._id == 10){
			Global.updateParametersLevel( 4, 3, 4, 8, 3 );			
		}else if(level._id == 11){
			Global.updateParametersLevel( 4, 3, 4, 8, 2 );			
		}else if(level._id == 12){
			Global.updateParametersLevel( 4, 4, 6, 10, 3 );			
		}else if(level._id == 13){
			Global.updateParametersLevel( 4, 4, 6, 11, 5 );			
		}else if(level._id == 14){
			Global.updateParametersLevel( 4, 4, 5, 11, 4 );			
		}else if(level._id == 15){
			Global.updateParametersLevel( 4, 4, 4, 11, 3 );			
		}else if(level._id == 16){
			Global.updateParametersLevel( 4, 4, 3, 11, 3 );			
		}else if(level._id == 17){
			Global.updateParametersLevel( 4, 4, 2, 10, 2 );			
		}else if(level._id == 18){
			Global.updateParametersLevel( 4, 3, 4, 10, 3 );			
		}else if(level._id == 19){
			Global.updateParametersLevel( 4, 2, 1, 8, 2 );			
		}else if(level._id == 20){
			Global.updateParametersLevel( 5, 5, 5, 15, 6 );			
		}else if(level._id == 21){
			Global.updateParametersLevel( 5, 5, 4, 18, 4 );			
		}else if(level._id == 22){
			Global.updateParametersLevel( 5, 5, 3, 20, 4 );			
		}else if(level._id == 23){
			Global.updateParametersLevel( 5, 5, 3, 22, 3 );			
		}else if(level._id == 24){
			Global.updateParametersLevel( 5, 4, 4, 15, 6 );			
		}else if(level._id == 25){
			Global.updateParametersLevel( 5, 4, 4, 15, 4 );			
		}else if(level._id == 26){
			Global.updateParametersLevel( 5, 4, 3, 12, 3 );			
		}else if(level._id == 27){
			Global.updateParametersLevel( 5, 3, 3, 6, 6 );			
		}else if(level._id == 28){
			Global.updateParametersLevel( 5, 3, 1, 11, 6 );			
		}else if(level._id == 29){
			Global.updateParametersLevel( 5, 3, 2, 11, 5 );			
		}else if(level._id == 30){
			Global.updateParametersLevel( 5, 3, 2, 11, 4 );			
		}else if(level._id == 31){
			Global.updateParametersLevel( 5, 2, 2, 4, 5 );			
		}else if(level._id == 32){
			Global.updateParametersLevel( 5, 2, 2, 6, 4 );			
		}else if(level._id == 33){
			Global.updateParametersLevel( 5, 2, 3, 7, 3 );			
		}else if(level._id == 34){
			Global.updateParametersLevel( 5, 2, 3, 9, 2 );			
		}else if(level._id == 35){
			Global.updateParametersLevel( 5, 1, 10, 4, 2 );			
		}else if(level._id == 36){
			Global.updateParametersLevel( 5, 1, 12, 5, 1 );			
		}else if(level._id == 37){
			Global.updateParametersLevel( 6, 1, 4, 3, 4 );			
		}else if(level._id == 38){
			Global.updateParametersLevel( 6, 1, 4, 4, 4 );			
		}else if(level._id == 39){
			Global.updateParametersLevel( 6, 1, 3, 5, 3 );			
		}else if(level._id == 40){
			Global.updateParametersLevel( 6, 1, 8, 6, 1 );			
		}else if(level._id == 41){
			Global.updateParametersLevel( 6, 2, 6, 6, 3 );			
		}else if(level._id == 42){
			Global.updateParametersLevel( 6, 2, 6, 8, 3 );			
		}else if(level._id == 43){
			Global.updateParametersLevel( 6, 2, 6, 10, 3 );			
		}else if(level._id == 44){
			Global.updateParametersLevel( 6, 3, 4, 11, 5 );			
		}else if(level._id == 45){
			Global.updateParametersLevel( 6, 3, 4, 13, 5 );			
		}else if(level._id == 46){
			Global.updateParametersLevel( 6, 3, 6, 13, 3 );			
		}else if(level._id == 47){
			Global.updateParametersLevel( 6, 4, 4, 15, 8 );			
		}else if(level._id == 48){
			Global.updateParametersLevel( 6, 4, 4, 15, 6 );			
		}else if(level._id == 49){
			Global.updateParametersLevel( 6, 4, 14, 20, 5 );			
		}else if(level._id == 50){
			Global.updateParametersLevel( 6, 4, 10, 20, 4 );			
		}else if(level._id == 51){
			Global.updateParametersLevel( 6, 1, 4, 5, 2 );			
		}else if(level._id == 52){
			Global.updateParametersLevel( 6, 2, 5, 11, 2 );			
		}else if(level._id == 53){
			Global.updateParametersLevel( 6, 3, 6, 17, 2 );			
		}else if(level._id == 54){
			Global.updateParametersLevel( 6, 4, 8, 23, 2 );			
		}else if(level._id == 55){
			Global.updateParametersLevel( 6, 5, 10, 29, 2 );			
		}else if(level._id == 56){
			Global.updateParametersLevel( 7, 1, 4, 6, 2 );			
		}else if(level._id == 57){
			Global.updateParametersLevel( 7, 2, 4, 8, 6 );			
		}else if(level._id == 58){
			Global.updateParametersLevel( 7, 2, 4, 10, 6 );			
		}else if(level._id == 59){
			Global.updateParametersLevel( 7, 2, 8, 12, 2 );			
		}else if(level._id == 60){
			Global.updateParametersLevel( 7, 3, 8, 15, 6 );			
		}else if(level._id == 61){
			Global.updateParametersLevel( 7, 3, 8, 18, 3 );			
		}else if(level._id == 62){
			Global.updateParametersLevel( 7, 3, 6, 18, 3 );			
		}else if(level._id == 63){
			Global.updateParametersLevel( 7, 3, 4, 16, 4 );			
		}else if(level._id == 64){
			Global.updateParametersLevel( 7, 4, 2, 16, 8 );			
		}else if(level._id == 65){
			Global.updateParametersLevel( 7, 4, 4, 16, 6 );			
		}else if(level._id == 66){
			Global.updateParametersLevel( 7, 4, 10, 18, 4 );			
		}else if(level._id == 67){
			Global.updateParametersLevel( 7, 4, 6, 4, 1 );			
		}else if(level._id == 68){
			// No passes, one beat to win and one life point make this the narrowest level
			// setup.
			Global.updateParametersLevel( 7, 4, 0, 1, 1 );			
		}else if(level._id == 69){
			Global.updateParametersLevel( 7, 5, 15, 28, 2 );			
		}else if(level._id == 70){
			Global.updateParametersLevel( 7, 5, 20, 31, 4 );			
		}else {
			Global.updateParametersLevel( 8, 5, 9, 30, 8 );			
		}
	}
	
	/**
	 * Picks the board drawable in ten-level bands after the first five: ids up to 5 keep
	 * bg_game_board, 6 to 10 get bg_gameboard2, and so on up to 61 to 70 with bg_gameboard8. For
	 * example, id 25 fails the 10 and 20 checks and gets bg_gameboard4.
	 */
	public static int getBackgroundGameBoardByLevel(Level level){
		int idGameboardResource = R.drawable.bg_game_board;
		// Ids above 70 pass this check but match no band, so they keep the default board, as do 0
		// and negative ids.
		if(level._id > 5){
			if(level._id <= 10){
				idGameboardResource = R.drawable.bg_gameboard2;
			} else if(level._id <= 20){
				idGameboardResource = R.drawable.bg_gameboard3;
			}else if(level._id <= 30){
				idGameboardResource = R.drawable.bg_gameboard4;
			}else if(level._id <= 40){
				idGameboardResource = R.drawable.bg_gameboard5;
			} else if(level._id <= 50){
				idGameboardResource = R.drawable.bg_gameboard6;
			}else if(level._id <= 60){
				idGameboardResource = R.drawable.bg_gameboard7;
			}else if(level._id <= 70){
				idGameboardResource = R.drawable.bg_gameboard8;
			}
		}
		return idGameboardResource;
	}
	
	/**
	 * Uses the same bands as the board background but only up to 30: id 15 gets music_play3, while
	 * any id up to 5 or above 30 keeps music_play.
	 */
	public static int getBackgroundMusicByLevel(Level level){
		int idMusicResource = R.raw.music_play;
		if(level._id > 5){
			if(level._id <= 10){
				idMusicResource = R.raw.music_play2;
			} else if(level._id <= 20){
				idMusicResource = R.raw.music_play3;
			}else if(level._id <= 30){
				idMusicResource = R.raw.music_play4;
			}
		}
		return idMusicResource;
	}
}

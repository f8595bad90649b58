/*
 * Wraps a level id that CampaignData maps to parameters, board and music.
 */
package com.gardato.gameofelements.campaign;

public class Level {
	public int _id;
	
	@Override
	public String toString(){
		return "Level{" + _id + "}";
	}
}

/*
 * Holds the two looping background tracks as shared static players and routes start, pause and
 * shutdown requests to them. initializePlayers creates each player once and runs its background
 * task, which builds the MediaPlayer off the UI thread; the main theme then starts itself when
 * that task finishes. Requests are matched by resource, not by object, and terminatePlayers clears
 * both slots so a later initializePlayers builds fresh players.
 */
package com.gardato.gameofelements.crosscutting;

import android.content.Context;

import com.gardato.gameofelements.R;

public class MusicManager {

	public static final String MUSIC_STORED = "MUSIC_STORED";
	/**
	 * When false, startPlayer and pausePlayer do nothing, but pausePlayers and terminatePlayers
	 * still act.
	 */
	public static boolean IS_MUSIC_ACTIVE = true;

	public static BackgroundPlayer bgPlayerMainMusic;
	public static BackgroundPlayer bgPlayerGamePlayMusic;

	public static void initializePlayers(final Context context) {
		if (MusicManager.bgPlayerMainMusic == null) {
			MusicManager.bgPlayerMainMusic = new BackgroundPlayer(context,
					R.raw.music_game);
			MusicManager.bgPlayerMainMusic.execute();
		}
		if (MusicManager.bgPlayerGamePlayMusic == null) {
			MusicManager.bgPlayerGamePlayMusic = new BackgroundPlayer(context,
					R.raw.music_play);
			MusicManager.bgPlayerGamePlayMusic.execute();
		}
	}

	public static void startPlayer(final BackgroundPlayer bgPlayer) {
		if (bgPlayer != null && MusicManager.IS_MUSIC_ACTIVE) {
			// equals compares only class and resource ID, so any BackgroundPlayer built for the
			// same track selects the stored instance, which is the one that owns the MediaPlayer.
			if (bgPlayer.equals(MusicManager.bgPlayerGamePlayMusic)) {
				MusicManager.bgPlayerGamePlayMusic.startPlayer();
			} else if (bgPlayer.equals(MusicManager.bgPlayerMainMusic)) {
				MusicManager.bgPlayerMainMusic.startPlayer();
			}
		}
	}

	public static void pausePlayer(final BackgroundPlayer bgPlayer) {
		if (bgPlayer != null && MusicManager.IS_MUSIC_ACTIVE) {
			if (bgPlayer.equals(MusicManager.bgPlayerGamePlayMusic)) {
				MusicManager.bgPlayerGamePlayMusic.pausePlayer();
			} else if (bgPlayer.equals(MusicManager.bgPlayerMainMusic)) {
				MusicManager.bgPlayerMainMusic.pausePlayer();
			}
		}
	}

	public static void pausePlayers() {
		if (bgPlayerGamePlayMusic != null) {
			MusicManager.bgPlayerGamePlayMusic.pausePlayer();
		}
		if (bgPlayerMainMusic != null) {
			MusicManager.bgPlayerMainMusic.pausePlayer();
		}
	}

	public static void terminatePlayers() {
		if (MusicManager.bgPlayerGamePlayMusic != null) {
			MusicManager.bgPlayerGamePlayMusic.terminatePlayer();
			MusicManager.bgPlayerGamePlayMusic = null;
		}
		if (MusicManager.bgPlayerMainMusic != null) {
			MusicManager.bgPlayerMainMusic.terminatePlayer();
			MusicManager.bgPlayerMainMusic = null;
		}
	}

}

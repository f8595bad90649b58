package com.gardato.gameofelements.crosscutting;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.AsyncTask;

/**
 * Background music for one raw resource; the MediaPlayer is created off the UI thread, so start
 * and pause do nothing until doInBackground has set it.
 */
public class BackgroundPlayer extends AsyncTask<Void, Void, Void> {

	private final Context context;
	private final int resourceId;
	private MediaPlayer mediaPlayer;

	protected BackgroundPlayer(Context context, int resourceId) {
		this.context = context;
		this.resourceId = resourceId;
	}

	@Override
	protected Void doInBackground(Void... params) {
		this.mediaPlayer = MediaPlayer.create(this.context, this.resourceId);
		// Looping keeps the track playing until it is paused or stopped.
		this.mediaPlayer.setLooping(true);
		this.mediaPlayer.setVolume(100, 100);
		return null;
	}

	/**
	 * The main theme is asked to start before its player exists, so it starts here once ready.
	 */
	@Override
	protected void onPostExecute(Void result) {
		if (this == MusicManager.bgPlayerMainMusic) {
			MusicManager.startPlayer(this);
		}
	}

	protected void startPlayer() {
		if (this.mediaPlayer != null && !this.mediaPlayer.isPlaying()) {
			this.mediaPlayer.start();
		}
	}

	protected void pausePlayer() {
		if (this.mediaPlayer != null && this.mediaPlayer.isPlaying()) {
			this.mediaPlayer.pause();
		}
	}

	private void stopPlayer() {
		if (this.mediaPlayer != null && this.mediaPlayer.isPlaying()) {
			this.mediaPlayer.stop();
		}
	}

	/**
	 * Order matters: stop, then release, then cancel the task; the player cannot be used again
	 * after release. A task that has not created its player yet is only cancelled.
	 */
	protected void terminatePlayer() {
		this.stopPlayer();
		if (this.mediaPlayer != null) {
			this.mediaPlayer.release();
		}
		this.cancel(true);
	}

	// OVERRIDDEN

	@Override
	public int hashCode() {
		final int prime = 7;
		int result = 1;
		result = prime * result + (this.resourceId ^ (this.resourceId >>> 32));
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (this.getClass() != obj.getClass())
			return false;
		BackgroundPlayer other = (BackgroundPlayer) obj;
		if (this.resourceId != other.resourceId)
			return false;
		return true;
	}
}

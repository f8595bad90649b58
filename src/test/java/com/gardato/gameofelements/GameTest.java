package com.gardato.gameofelements;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.gardato.gameofelements.campaign.Level;
import com.gardato.gameofelements.crosscutting.BackgroundPlayer;
import com.gardato.gameofelements.crosscutting.MusicManager;
import com.gardato.gameofelements.crosscutting.SoundManager;
import com.gardato.gameofelements.element.Element;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Field;
import java.time.Duration;

/**
 * Starts the game as a player does, from MainActivity, on a host whose media decoder knows the
 * music tracks.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTest {
	protected SharedPreferences preferences;

	@Before
	public void setUpHost() throws Exception {
		for (int track : new int[] { R.raw.music_game, R.raw.music_play }) {
			// Without registered media info, the shadow player rejects these sources, so the music
			// could not be prepared.
			ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://com.gardato.gameofelements/" + track),
					new ShadowMediaPlayer.MediaInfo(2000, 0));
		}
		// The game keeps its players in static fields, which outlive a test's host.
		MusicManager.bgPlayerMainMusic = null;
		MusicManager.bgPlayerGamePlayMusic = null;
		// The sound pool is static as well, so sounds played in an earlier test would otherwise
		// still count.
		sounds().clearPlayed();
		// This must be the same preferences file the game reads, or the seeded values have no
		// effect.
		preferences = RuntimeEnvironment.getApplication()
				.getSharedPreferences("com.gardato.gameofelements.preferences", 0);
	}

	protected static ShadowSoundPool sounds() throws Exception {
		// Reads the private static field by name, so renaming it in SoundManager breaks every
		// sound check.
		Field soundPool = SoundManager.class.getDeclaredField("soundPool");
		soundPool.setAccessible(true);
		return shadowOf((SoundPool) soundPool.get(null));
	}

	protected static MainActivity startMain() {
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	/** Starts the activity that the given one launched last, checking its class. */
	protected static <T extends Activity> T follow(Activity from, Class<T> next) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(next.getName(), intent.getComponent().getClassName());
		// Builds the next activity from the launched intent itself, so extras such as
		// SELECTED_ELEMENTS arrive.
		return Robolectric.buildActivity(next, intent).setup().get();
	}

	/** Runs the music loading tasks to their end, as time passes on a device. */
	protected static void waitForMusic() throws InterruptedException {
		// Waits at most 500 times 10 ms, about 5 s of real time. The tasks run off the main
		// thread, so real sleeping is needed, and idle(0) delivers their results. Both players
		// must exist, or finished throws.
		for (int i = 0; i < 500 && !(finished(MusicManager.bgPlayerMainMusic) && finished(MusicManager.bgPlayerGamePlayMusic)); i++) {
			Thread.sleep(10);
			idle(0);
		}
	}

	/** The media player that the game created for a music track. */
	protected static MediaPlayer playerOf(BackgroundPlayer track) throws Exception {
		Field mediaPlayer = BackgroundPlayer.class.getDeclaredField("mediaPlayer");
		mediaPlayer.setAccessible(true);
		return (MediaPlayer) mediaPlayer.get(track);
	}

	private static boolean finished(AsyncTask<?, ?, ?> task) {
		return task.getStatus() == AsyncTask.Status.FINISHED;
	}

	protected static void idle(long millis) {
		// Advances the paused main looper's clock by the given time, running whatever falls due.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	/** Clicks the view in the tree that shows the given text, as a finger does. */
	protected static void click(View root, String text) {
		View view = find(root, text);
		view.performClick();
		// Runs what the click posted before returning.
		idle(0);
	}

	/**
	 * Depth-first search that returns the first match. A missing text gives null, so click then
	 * throws.
	 */
	private static View find(View view, String text) {
		if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
			return view;
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				View found = find(((ViewGroup) view).getChildAt(i), text);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	/** Goes from the main screen through team choice, picking the grid positions in order. */
	protected static GameBoardActivity startBoard(int... positions) {
		MainActivity main = startMain();
		main.playCampaign(null);
		ChooseTeamActivity choose = follow(main, ChooseTeamActivity.class);
		GridView grid = (GridView) choose.findViewById(R.id.gv_elements);
		for (int position : positions) {
			tap(grid, position);
		}
		// The button is found by its label "Start", so it breaks if that text changes.
		click(choose.getWindow().getDecorView(), "Start");
		return follow(choose, GameBoardActivity.class);
	}

	protected static void tap(GridView grid, int position) {
		// The position must already be laid out as a child, or getChildAt returns null; the
		// position doubles as the item id.
		grid.performItemClick(grid.getChildAt(position), position, position);
	}

	/**
	 * Faces the given computer element with the team element at the grid position, then lets the
	 * selection, the battle and the wait for the next turn run out.
	 */
	protected static void playTurn(GameBoardActivity board, int position, int computerElementId) {
		board.computerElement = Element.getElement(computerElementId);
		teamImage(board, position).performClick();
		// 5000 ms in total, more than the 3000 ms the turn test shows a turn needs, so the next
		// turn is ready on return.
		idle(1000);
		idle(2000);
		idle(2000);
	}

	protected static View teamImage(GameBoardActivity board, int position) {
		GridView team = (GridView) board.findViewById(R.id.layout_player_elements);
		return team.getChildAt(position).findViewById(R.id.gv_element_image);
	}

	protected static String teamQuantity(GameBoardActivity board, int position) {
		GridView team = (GridView) board.findViewById(R.id.layout_player_elements);
		return ((TextView) team.getChildAt(position).findViewById(R.id.gv_element_quantity)).getText().toString();
	}

	protected static int background(View view) {
		// Gives the resource id the drawable was loaded from, so backgrounds can be compared with
		// R.drawable values.
		return shadowOf(view.getBackground()).getCreatedFromResId();
	}

	protected static Level level(int id) {
		// Only _id is set, and all other fields keep their defaults.
		Level level = new Level();
		level._id = id;
		return level;
	}

	protected static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	protected static int imageOf(ImageView view) {
		return shadowOf(view.getDrawable()).getCreatedFromResId();
	}
}

/*
 * Checks the main screen: the stored score and level it shows, the theme music and the release of
 * its players, the menu with its sound and music switches kept in preferences, and the About, Rate
 * and Share actions. The sound and music switches are also static flags. Some tests set a flag
 * against the stored setting and check which one a new main screen follows.
 */
package com.gardato.gameofelements;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.gardato.gameofelements.crosscutting.MusicManager;
import com.gardato.gameofelements.crosscutting.SoundManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.io.FileOutputStream;

public class MainActivityTest extends GameTest {

	/** Starts the game in its host and keeps a picture of the main screen in target/screens. */
	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void showsStoredScoreAndLevelAndStartsTheTheme() throws Exception {
		// The main screen should display a stored score of 12000 and level 3.
		preferences.edit().putInt("PLAYER_SCORE_PARAM", 12000).putInt("HIGHER_LEVEL_COMPLETE", 3).commit();

		MainActivity main = startMain();
		// Runs the music tasks, so the theme is loaded before the test checks that it plays.
		waitForMusic();

		assertEquals("12000", text(main, R.id.total_player_score));
		assertEquals("3", text(main, R.id.am_current_level));
		assertTrue(playerOf(MusicManager.bgPlayerMainMusic).isPlaying());
		// By the end of startup the button sound's id holds a nonzero value.
		assertTrue(SoundManager.BUTTON_PRESSED != 0);

		View screen = main.getWindow().getDecorView();
		// Native graphics mode lets the window really draw into the bitmap, which is sized to the
		// laid-out screen.
		Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(bitmap));
		// Creates the folder if it is absent, and try-with-resources closes the stream.
		new File("target/screens").mkdirs();
		try (FileOutputStream out = new FileOutputStream("target/screens/main_activity.png")) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}

	@Test
	public void closingBeforeTheMusicHasLoadedReleasesThePlayers() {
		// The music tasks are queued but not yet run, as on a slow device.
		ShadowPausedAsyncTask.overrideExecutor(task -> { });
		// Destroying the screen before the tasks ever ran must still clear both static players.
		Robolectric.buildActivity(MainActivity.class).setup().destroy();
		assertNull(MusicManager.bgPlayerMainMusic);
		assertNull(MusicManager.bgPlayerGamePlayMusic);
	}

	@Test
	public void menuTogglesAndShowsTheCurrentSettings() {
		// The static flag is set against the stored setting, so the sound icon below shows that
		// the menu follows the stored values.
		SoundManager.IS_SOUND_ACTIVE = false;
		preferences.edit().putBoolean("SOUND_STORED", true).putBoolean("MUSIC_STORED", false).commit();
		MainActivity main = startMain();
		View menu = main.findViewById(R.id.layoutMenuOption);
		View root = main.getWindow().getDecorView();

		click(root, "Menu");
		assertEquals(View.VISIBLE, menu.getVisibility());
		assertEquals(R.drawable.sound_icon, imageOf((ImageView) main.findViewById(R.id.ivSoundsOption)));
		assertEquals(R.drawable.no_music, imageOf((ImageView) main.findViewById(R.id.ivMusicOption)));

		// A second press hides the menu again.
		click(root, "Menu");
		assertEquals(View.INVISIBLE, menu.getVisibility());
	}

	@Test
	public void soundSettingIsStoredAndSilencesEffects() throws Exception {
		MainActivity main = startMain();
		// Turning sound off changes the static flag, the stored setting and the icon together.
		main.findViewById(R.id.ivSoundsOption).performClick();

		assertFalse(SoundManager.IS_SOUND_ACTIVE);
		assertFalse(preferences.getBoolean("SOUND_STORED", true));
		assertEquals(R.drawable.mute, imageOf((ImageView) main.findViewById(R.id.ivSoundsOption)));

		// A new main screen reads the stored setting back, so the flag set here becomes false
		// again and Play makes no sound.
		SoundManager.IS_SOUND_ACTIVE = true;
		main = startMain();
		assertFalse(SoundManager.IS_SOUND_ACTIVE);
		click(main.getWindow().getDecorView(), "Play");
		assertFalse(sounds().wasResourcePlayed(R.raw.button_pressed));

		// Turning sound back on stores the new setting, and Play is heard again.
		main.findViewById(R.id.ivSoundsOption).performClick();
		assertTrue(preferences.getBoolean("SOUND_STORED", false));
		click(main.getWindow().getDecorView(), "Play");
		assertTrue(sounds().wasResourcePlayed(R.raw.button_pressed));
	}

	@Test
	public void musicSettingPausesAndRestartsTheTheme() throws Exception {
		MainActivity main = startMain();
		waitForMusic();
		// Keeps the theme's player so it can be checked across a second main screen.
		MediaPlayer theme = playerOf(MusicManager.bgPlayerMainMusic);

		main.findViewById(R.id.ivMusicOption).performClick();
		assertFalse(theme.isPlaying());
		assertFalse(preferences.getBoolean("MUSIC_STORED", true));
		assertEquals(R.drawable.no_music, imageOf((ImageView) main.findViewById(R.id.ivMusicOption)));

		// As with sound, the stored off setting overrides the flag, and the theme stays paused.
		MusicManager.IS_MUSIC_ACTIVE = true;
		main = startMain();
		assertFalse(MusicManager.IS_MUSIC_ACTIVE);
		assertFalse(theme.isPlaying());

		// The new screen's switch resumes that same player.
		main.findViewById(R.id.ivMusicOption).performClick();
		assertTrue(theme.isPlaying());
		assertTrue(preferences.getBoolean("MUSIC_STORED", false));
	}

	@Test
	public void aboutOpensItsDialogAndHidesTheMenu() {
		MainActivity main = startMain();
		click(main.getWindow().getDecorView(), "Menu");
		click(main.getWindow().getDecorView(), "About");

		Dialog about = ShadowDialog.getLatestDialog();
		assertTrue(about.isShowing());
		TextView content = (TextView) ((ViewGroup) about.findViewById(android.R.id.content)).getChildAt(0);
		// The About dialog's first content view shows the about text, and the menu is hidden.
		assertEquals(main.getString(R.string.about_text), content.getText().toString());
		assertEquals(View.INVISIBLE, main.findViewById(R.id.layoutMenuOption).getVisibility());
	}

	@Test
	public void rateAndShareStartTheirIntents() {
		MainActivity main = startMain();
		// Rate opens the game's store page through a view intent.
		click(main.getWindow().getDecorView(), "Rate");
		Intent rate = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, rate.getAction());
		assertEquals("https://play.google.com/store/apps/details?id=com.gardato.gameofelements", rate.getDataString());

		// Share goes through a chooser that wraps a plain-text send intent, with a subject and a
		// text ending in the store link.
		click(main.getWindow().getDecorView(), "Share");
		Intent chooser = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("text/plain", share.getType());
		assertEquals("Android App: Game of Elements", share.getStringExtra(Intent.EXTRA_SUBJECT));
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=com.gardato.gameofelements"));
	}
}

/*
 * Drives the launcher activity under Robolectric to check a song player. The list shows the title
 * array, and picking a row releases the old MediaPlayer and plays the matching raw song. The image
 * button toggles pause and resume and swaps its icon, and destroying the activity releases the
 * player. Each test builds a fresh activity through launch, and the helpers click a row or read
 * the button's drawable id.
 */
package com.elreto.insurance.monica;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class layout2Test {

    private ActivityController<layout2> launch() {
        // Gives every data source empty media info, so the shadow players accept whatever source
        // the activity sets and can prepare and play.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.elreto.insurance.monica");
        // Fails early if the package's launch intent resolves to another activity.
        assertEquals(layout2.class.getName(), intent.getComponent().getClassName());
        // setup runs the whole start-up sequence through resume, so views and listeners exist
        // before a test touches them.
        return Robolectric.buildActivity(layout2.class, intent).setup();
    }

    private static void pick(layout2 activity, int row) {
        ListView songList = (ListView) activity.findViewById(R.id.lilis);
        // Builds the row's view and passes the row as both position and id, which fires the list's
        // item click listener as a tap would.
        songList.performItemClick(songList.getAdapter().getView(row, null, songList), row, row);
    }

    private static int icon(layout2 activity) {
        // Reads which drawable resource the button was last given, so tests compare it with
        // R.drawable ids.
        return shadowOf(((ImageButton) activity.findViewById(R.id.imo)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void startShowsSongsAndPlayButton() {
        layout2 activity = launch().get();
        String[] titles = activity.getResources().getStringArray(R.array.musik);
        ListView songList = (ListView) activity.findViewById(R.id.lilis);
        assertEquals(13, songList.getAdapter().getCount());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], songList.getAdapter().getItem(i).toString());
        }
        assertEquals(R.drawable.playe, icon(activity));
        // Pressing the button before any song is picked must leave the play icon unchanged.
        activity.findViewById(R.id.imo).performClick();
        assertEquals(R.drawable.playe, icon(activity));
    }

    @Test
    public void pickingEachSongPlaysIt() {
        layout2 activity = launch().get();
        ListView songList = (ListView) activity.findViewById(R.id.lilis);
        // Order must follow the title array, so row i maps to songs[i].
        int[] songs = {R.raw.janganbertengkarlagi, R.raw.bagaikanlangit, R.raw.demikowe, R.raw.harusnyaaku,
                R.raw.kartonyonomedotjanji, R.raw.kemarin, R.raw.mungkin, R.raw.semuatentangkita,
                R.raw.sudahiperihini, R.raw.sumpahkumencintaimu, R.raw.tetepnengati, R.raw.tresnotekanemati,
                R.raw.hanyarindu};
        for (int i = 0; i < songs.length; i++) {
            // Captured before pick replaces mp, so END proves the old player was released.
            MediaPlayer before = activity.mp;
            pick(activity, i);
            assertEquals(ShadowMediaPlayer.State.END, shadowOf(before).getState());
            assertEquals(songList.getAdapter().getItem(i).toString(),
                    ((TextView) activity.findViewById(R.id.textplay)).getText().toString());
            assertTrue(activity.mp.isPlaying());
            assertEquals(songs[i], shadowOf(activity.mp).getSourceResId());
            assertEquals(R.drawable.stop, icon(activity));
        }
    }

    @Test
    public void buttonPausesAndResumes() {
        layout2 activity = launch().get();
        pick(activity, 0);
        ImageButton playButton = (ImageButton) activity.findViewById(R.id.imo);
        // The first press pauses, and the second resumes the same player.
        playButton.performClick();
        assertFalse(activity.mp.isPlaying());
        assertEquals(R.drawable.playe, icon(activity));
        playButton.performClick();
        assertTrue(activity.mp.isPlaying());
        assertEquals(R.drawable.stop, icon(activity));
    }

    @Test
    public void leavingReleasesThePlayer() {
        ActivityController<layout2> controller = launch();
        pick(controller.get(), 4);
        controller.destroy();
        // After destroy, the player for row 4 must be released.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(controller.get().mp).getState());
    }
}

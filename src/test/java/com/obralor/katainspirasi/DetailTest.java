/*
 * Robolectric tests for the two word screens, Detail and Detailku. bukaDanBagikan starts either
 * screen with a "judul" extra and checks that the word is shown. It also checks that the share
 * button starts a chooser wrapping an ACTION_SEND with that word. Detail's favourite button must
 * add the word to bookmark and show the toast "difavoritkan". Detailku's button of the same id
 * must delete every copy of the word from bookmarkku and finish.
 */
package com.obralor.katainspirasi;

import static com.obralor.katainspirasi.DBAdapterTest.db;
import static com.obralor.katainspirasi.DBAdapterTest.judul;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DetailTest {
    // Opens the screen with the word as its "judul" extra, checks that it shows it and shares it.
    private static <T extends Activity> T bukaDanBagikan(Class<T> layar, String kata) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), layar).putExtra("judul", kata);
        // setup() takes the activity through create, start and resume, so its views exist before
        // they are looked up.
        T a = Robolectric.buildActivity(layar, i).setup().get();
        assertEquals(kata, ((TextView) a.findViewById(R.id.name)).getText().toString());

        a.findViewById(R.id.btnShare).performClick();
        // This takes the first activity started since setup, so the share click must be the
        // screen's first start.
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser does not send the text itself. It carries the real ACTION_SEND intent in
        // EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(kata, send.getStringExtra(Intent.EXTRA_TEXT));
        return a;
    }

    @Test
    public void detailSharesAndSavesToFavourites() {
        Detail a = bukaDanBagikan(Detail.class, "Tetap semangat");
        a.findViewById(R.id.btnFavorite).performClick();
        assertEquals("difavoritkan", ShadowToast.getTextOfLatestToast());
        // A new adapter sees the row the activity wrote, because both use the application's
        // database.
        assertEquals(Arrays.asList("Tetap semangat"), judul(db().getAllBookmark()));
    }

    @Test
    public void detailkuSharesAndDeletesEveryRepeat() {
        DBAdapter db = db();
        db.insertBookmarkku("x");
        db.insertBookmarkku("y");
        // Two copies of "x" are stored, so the test can show that one click removes all of them
        // and keeps "y".
        db.insertBookmarkku("x");
        Detailku a = bukaDanBagikan(Detailku.class, "x");
        a.findViewById(R.id.btnFavorite).performClick();
        assertTrue(a.isFinishing());
        assertEquals(Arrays.asList("y"), judul(db.getAllBookmarkku()));
    }
}

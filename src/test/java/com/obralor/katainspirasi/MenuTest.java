/*
 * Robolectric tests for the list screens and the add screen. baris and ketuk read and tap rows of
 * the R.id.lsmutiara list, and MainActivityTest reuses them. The tests seed tables through
 * DBAdapterTest.db(), start a screen, and check row order and the intents that taps start. Both
 * stored lists must show the newest word first. A tap must pass the stored title under "judul": to
 * Detail from MenuFavorite, to Detailku from MenuKataku. MenuKataku's add item must open
 * TambahKata and its home item must finish. TambahKata must store the typed word and finish, and
 * MenuInggris must show its English text.
 */
package com.obralor.katainspirasi;

import static com.obralor.katainspirasi.DBAdapterTest.db;
import static com.obralor.katainspirasi.DBAdapterTest.judul;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
    // The text of the list's row at this position, as its adapter draws it.
    static String baris(Activity a, int position) {
        ListView list = a.findViewById(R.id.lsmutiara);
        // With a null convertView the adapter builds a new row, so this returns what it would draw
        // at that position, even off screen.
        TextView name = list.getAdapter().getView(position, null, list).findViewById(R.id.name);
        return name.getText().toString();
    }

    // Taps the list's row at this position and returns the intent it started.
    static Intent ketuk(Activity a, int position) {
        ListView list = a.findViewById(R.id.lsmutiara);
        // A null view is accepted. The listener still receives the position and the adapter's id
        // for it.
        list.performItemClick(null, position, list.getAdapter().getItemId(position));
        // The result is null if the tap started nothing.
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void favoritesListNewestFirstAndOpenDetail() {
        DBAdapter db = db();
        db.insertBookmark("lama");
        db.insertBookmark("baru");
        MenuFavorite a = Robolectric.setupActivity(MenuFavorite.class);
        // "baru" was inserted after "lama" and comes first, so the list is newest first.
        assertEquals("baru", baris(a, 0));
        assertEquals("lama", baris(a, 1));

        // Position 1 holds "lama" here, so the tap must map a display position to the stored
        // title, not to insertion order.
        Intent i = ketuk(a, 1);
        assertEquals(Detail.class.getName(), i.getComponent().getClassName());
        assertEquals("lama", i.getStringExtra("judul"));
    }

    @Test
    public void katakuListsOpensAddAndGoesUp() {
        DBAdapter db = db();
        db.insertBookmarkku("lama");
        db.insertBookmarkku("baru");
        MenuKataku a = Robolectric.setupActivity(MenuKataku.class);
        assertEquals("baru", baris(a, 0));

        // Row 1 is the older word, "lama", since this list is also newest first.
        Intent i = ketuk(a, 1);
        assertEquals(Detailku.class.getName(), i.getComponent().getClassName());
        assertEquals("lama", i.getStringExtra("judul"));

        // clickMenuItem returns true only when the activity handled menu_add.
        assertTrue(shadowOf(a).clickMenuItem(R.id.menu_add));
        assertEquals(TambahKata.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        // The home item is sent straight to onOptionsItemSelected, as a tap on the toolbar's up
        // arrow would send it.
        a.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(a.isFinishing());
    }

    @Test
    public void tambahKataSavesTheTypedWord() {
        TambahKata a = Robolectric.setupActivity(TambahKata.class);
        ((EditText) a.findViewById(R.id.editTextMessage)).setText("Kata baru");
        a.findViewById(R.id.buttonAdd).performClick();
        assertEquals("disimpan", ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());
        // The word must be saved to bookmarkku, not bookmark.
        assertEquals(Arrays.asList("Kata baru"), judul(db().getAllBookmarkku()));
    }

    @Test
    public void inggrisShowsEnglishWords() {
        MenuInggris a = Robolectric.setupActivity(MenuInggris.class);
        ViewGroup content = a.findViewById(android.R.id.content);
        // The layout's root is the first child of android.R.id.content, and the text is the root's
        // first child. Only the text's opening words are checked.
        TextView text = (TextView) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
        assertTrue(text.getText().toString().startsWith("Believe you can"));
    }
}

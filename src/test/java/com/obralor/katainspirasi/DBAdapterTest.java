/*
 * Robolectric tests run DBAdapter against the test application's database and check what its
 * methods return, not only what they store. db() and judul() are static so that DetailTest and
 * MenuTest can import them to seed and read the same tables. The tests assert exact lists, so each
 * one expects its tables to start empty.
 */
package com.obralor.katainspirasi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DBAdapterTest {
    /**
     * Every call opens a new adapter on the same application context, so rows written through one
     * adapter are read back through another.
     */
    static DBAdapter db() {
        return new DBAdapter(RuntimeEnvironment.getApplication()).open();
    }

    // The titles of a bookmark or bookmarkku cursor, in its order.
    static List<String> judul(Cursor c) {
        List<String> list = new ArrayList<>();
        while (c.moveToNext()) {
            // The title is read from column 1 of each row.
            list.add(c.getString(1));
        }
        // The cursor is closed here, so every call needs a fresh cursor from the adapter.
        c.close();
        return list;
    }

    @Test
    public void deleteBookmarkRemovesEveryRepeat() {
        DBAdapter db = db();
        db.insertBookmark("a");
        db.insertBookmark("b");
        db.insertBookmark("a");
        // Both "a" rows go in one call. The second call returns false because no row matched.
        assertTrue(db.deleteBookmark("a"));
        assertEquals(Arrays.asList("b"), judul(db.getAllBookmark()));
        assertFalse(db.deleteBookmark("a"));
    }

    @Test
    public void resetEmptiesOnlyItsTable() {
        DBAdapter db = db();
        db.insertBookmark("a");
        db.insertBookmarkku("b");
        db.resetBookmark();
        assertEquals(Arrays.asList(), judul(db.getAllBookmark()));
        // The bookmarkku row survives resetBookmark, so each reset empties only its own table.
        assertEquals(Arrays.asList("b"), judul(db.getAllBookmarkku()));
        db.resetBookmarkku();
        assertEquals(Arrays.asList(), judul(db.getAllBookmarkku()));
    }

    @Test
    public void hurufKeepsOneSizePerId() {
        DBAdapter db = db();
        assertEquals(1, db.insertHuruf(1, 12));
        // 1 is returned for the new row of id 1, and -1 when id 1 already has a size, so a second
        // insert does not overwrite it.
        assertEquals(-1, db.insertHuruf(1, 14));
        assertTrue(db.updateHuruf(1, 16));
        // Updating a missing id returns false and adds no row, as the count of 0 for id 2 below
        // confirms.
        assertFalse(db.updateHuruf(2, 16));
        // The size is read without moving the cursor, so the test relies on getHuruf returning a
        // cursor already on its row.
        assertEquals(16, db.getHuruf(1).getInt(1));
        assertEquals(0, db.getHuruf(2).getCount());
    }
}

/*
 * Wraps one SQLite database file holding three tables: two identically shaped lists of title
 * strings, and a table of integer sizes keyed by an integer id. Callers construct the adapter,
 * call open() to store the writable connection in db, run inserts, deletes and queries, and then
 * call close(). Every data method uses db, so calling one before open() throws a
 * NullPointerException. The nested helper creates all three tables on first use and, when the
 * version number rises, drops and recreates them, which discards stored rows.
 */
package com.obralor.katainspirasi;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DBAdapter {
    private static final String DATABASE_NAME     = "katainspirasi.db";
    /**
     * Raising this value makes the helper's onUpgrade run on existing installs, which drops every
     * table along with its data.
     */
    private static final int DATABASE_VERSION   = 1;

    private static final String TABLE_BOOKMARK   = "bookmark";
    private static final String TABLE_BOOKMARKKU   = "bookmarkku";
    private static final String TABLE_HURUF     = "huruf";

    private static final String ID_BOOKMARK      = "_id";
    private static final String JUDUL_BOOKMARK  = "judul_bookmark";

    private static final String ID_HURUF      = "id_huruf";
    private static final String UKURAN_HURUF  = "ukuran_huruf";

    /**
     * Both title tables use _id as an autoincrement key, so ids keep increasing and the list
     * queries below can sort newest first by ordering on _id descending.
     */
    private static final String CREATE_TABLE_BOOKMARK = "create table " +TABLE_BOOKMARK+"("
            +ID_BOOKMARK+" INTEGER PRIMARY KEY AUTOINCREMENT, "+JUDUL_BOOKMARK +" TEXT);";

    private static final String CREATE_TABLE_BOOKMARKKU = "create table " +TABLE_BOOKMARKKU+"("
            +ID_BOOKMARK+" INTEGER PRIMARY KEY AUTOINCREMENT, "+JUDUL_BOOKMARK +" TEXT);";

    /**
     * Unlike the title tables, this table's id is supplied by the caller rather than generated.
     */
    private static final String CREATE_TABLE_HURUF  = "create table " +TABLE_HURUF +"("
            +ID_HURUF+ " integer primary key, "+UKURAN_HURUF+" integer)";
    // DB handler
    private DatabaseHelper DBHelper;
    private SQLiteDatabase db;
    private final Context context;
    // constructor
    public DBAdapter(Context ctx){
        this.context = ctx;
        DBHelper = new DatabaseHelper(context);
    }
    // open db
    public DBAdapter open() throws SQLException {
        // getWritableDatabase creates the file and triggers onCreate the first time. Returning
        // this lets construction and opening be chained.
        db = DBHelper.getWritableDatabase();
        return this;
    }
    // close db
    public void close() {
        // Closing through the helper closes the database it opened, so cursors already returned by
        // the query methods should not be read afterwards.
        DBHelper.close();
    }

    public long insertHuruf(int id, int ukuran){
        ContentValues cv = new ContentValues();
        cv.put(ID_HURUF, id);
        cv.put(UKURAN_HURUF, ukuran);
        // insert returns the new row id, or -1 when the row is rejected, for example when the id
        // already exists under the primary key.
        return db.insert(TABLE_HURUF, null, cv);
    }

    public boolean updateHuruf(long rowIndex, int ukuran){
        ContentValues cv= new ContentValues();
        cv.put(ID_HURUF, rowIndex);
        cv.put(UKURAN_HURUF, ukuran);
        // Returns true only when at least one row matched the id. An id with no row yields false
        // and nothing is inserted, so insertHuruf must come first.
        return db.update(TABLE_HURUF, cv, ID_HURUF+"="+rowIndex,null )>0;
    }

    /**
     * The returned cursor is moved to its first row before it is handed back. With no match,
     * moveToFirst leaves it past the end and reads from it will throw.
     */
    public Cursor getHuruf(long rowIndex) throws SQLException {
        Cursor mCursor = db.query(true, TABLE_HURUF, new String[]{
                        ID_HURUF,UKURAN_HURUF},
                ID_HURUF+"="+rowIndex, null,
                null, null, null,
                null);
        if(mCursor != null){
            mCursor.moveToFirst();
        }
        return mCursor;
    }

    public long insertBookmark(String judul){
        ContentValues cv = new ContentValues();
        cv.put(JUDUL_BOOKMARK, judul);
        return db.insert(TABLE_BOOKMARK, null,cv);
    }

    public boolean deleteBookmark(String judul) {
        // Removes every row whose title equals the argument exactly, so duplicate titles all go at
        // once, and returns true if any row was deleted. String.valueOf turns a null argument into
        // the text "null".
        return db.delete(TABLE_BOOKMARK, JUDUL_BOOKMARK + " = ?", new String[]{String.valueOf(judul)}) > 0;
    }

    public Cursor getAllBookmark(){
        // Returns the _id and title columns with the most recent inserts first, and the cursor
        // starts before the first row.
        return(db.rawQuery("SELECT "+ ID_BOOKMARK+", "
                +JUDUL_BOOKMARK+
                " FROM "+TABLE_BOOKMARK+" ORDER BY "+ID_BOOKMARK+" DESC",null ));
    }

    public String getJudulBookmark(Cursor c){
        // Reads column index 1, the title, from whatever row the cursor is currently on. This
        // works for any cursor whose second column is the title.
        return (c.getString(1));
    }

    public void resetBookmark(){
        // A null where clause deletes all rows, and autoincrement ids are not reused afterwards.
        db.delete(TABLE_BOOKMARK, null, null);
    }

    /**
     * Same as insertBookmark but writes to the second title table, which the word list screens
     * read.
     */
    public long insertBookmarkku(String judul){
        ContentValues cv = new ContentValues();
        cv.put(JUDUL_BOOKMARK, judul);
        return db.insert(TABLE_BOOKMARKKU, null,cv);
    }

    public boolean deleteBookmarkku(String judul) {
        return db.delete(TABLE_BOOKMARKKU, JUDUL_BOOKMARK + " = ?", new String[]{String.valueOf(judul)}) > 0;
    }

    public Cursor getAllBookmarkku(){
        return(db.rawQuery("SELECT "+ ID_BOOKMARK+", "
                +JUDUL_BOOKMARK+
                " FROM "+TABLE_BOOKMARKKU+" ORDER BY "+ID_BOOKMARK+" DESC",null ));
    }

    public String getJudulBookmarkku(Cursor c){
        return (c.getString(1));
    }

    public void resetBookmarkku(){
        db.delete(TABLE_BOOKMARKKU, null, null);
    }

    /**
     * The framework calls this helper only when the database is opened: onCreate runs when the
     * file is missing, and onUpgrade runs when the stored version is lower than DATABASE_VERSION.
     */
    private static class DatabaseHelper extends SQLiteOpenHelper {

        public DatabaseHelper(Context context) {
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase sqLiteDatabase) {
            sqLiteDatabase.execSQL(CREATE_TABLE_BOOKMARK);
            sqLiteDatabase.execSQL(CREATE_TABLE_BOOKMARKKU);
            sqLiteDatabase.execSQL(CREATE_TABLE_HURUF);
        }

        @Override
        public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
            sqLiteDatabase.execSQL("DROP TABLE IF EXISTS "+TABLE_BOOKMARK);
            sqLiteDatabase.execSQL("DROP TABLE IF EXISTS "+TABLE_BOOKMARKKU);
            sqLiteDatabase.execSQL("DROP TABLE IF EXISTS "+TABLE_HURUF);
            // Recreating the tables after the drops leaves the same empty schema that a fresh
            // install gets.
            onCreate(sqLiteDatabase);
        }
    }
}

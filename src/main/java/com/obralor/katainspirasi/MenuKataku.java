/*
 * Lists the user's own saved words from the second title table, newest first, and lets the user
 * open one or add a new one. It follows the same pattern as the favorites list. One DBAdapter is
 * opened in onCreate and closed in onDestroy, and a managed cursor feeds a CursorAdapter whose
 * rows carry a holder in their tag. A click listener reads the title at the tapped position and
 * starts Detailku. The action bar adds an up arrow that finishes the activity and an add item that
 * starts TambahKata.
 */
package com.obralor.katainspirasi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CursorAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class MenuKataku extends AppCompatActivity {
    AdView adView;

    static class BookmarkHolder {
        private TextView judulH = null;
        private TextView linkH = null;
        private View row = null;

        BookmarkHolder (View row) {
            this.row = row;

            judulH = row.findViewById(R.id.name);
        }

        void populateFrom (Cursor c, DBAdapter db) {
            // getJudulBookmarkku reads column 1 of the row the cursor is on, which is the title
            // column of the second table.
            judulH.setText(db.getJudulBookmarkku(c));

        }
    }

    ListView listH;
    Cursor modelH = null;
    MenuKataku.BookmarkAdapter adapterH = null;
    DBAdapter db=null;
    final  Activity activity = this;

    class BookmarkAdapter extends CursorAdapter {
        BookmarkAdapter (Cursor cursor) {
            super(MenuKataku.this, cursor);
        }

        @Override
        public void bindView (View row, Context ctxt, Cursor cursor) {
            MenuKataku.BookmarkHolder holder = (MenuKataku.BookmarkHolder) row.getTag();

            holder.populateFrom(cursor, db);
        }

        @Override
        public View newView (Context ctxt, Cursor cursor, ViewGroup parent) {
            LayoutInflater inflater = getLayoutInflater();
            View row = inflater.inflate(R.layout.list_mutiara, parent, false);
            MenuKataku.BookmarkHolder holder = new MenuKataku.BookmarkHolder(row);

            row.setTag(holder);
            return (row);
        }
    }

    private AdapterView.OnItemClickListener onListClick= new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            modelH.moveToPosition(position);
            // getJudulBookmark reads column 1 just as getJudulBookmarkku does, so it returns the
            // title from this cursor too.
            String judul = db.getJudulBookmark(modelH);

            Intent i = new Intent(MenuKataku.this, Detailku.class);
            i.putExtra("judul", judul);
            startActivity(i);
        }
    };

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu_kataku);

        MobileAds.initialize(MenuKataku.this, "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");
        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        // Shows the up arrow, whose clicks arrive in onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        db = new DBAdapter(MenuKataku.this);
        db.open();

        listH = findViewById(R.id.lsmutiara);
        modelH = db.getAllBookmarkku();

        // Lets the activity manage the cursor's lifecycle alongside its own.
        startManagingCursor(modelH);

        listH.setAdapter(adapterH = new MenuKataku.BookmarkAdapter(modelH));

        listH.setOnItemClickListener(onListClick);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        db.close();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_history, menu);
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow finishes the activity and the add item opens the entry screen. Any other id
        // falls through to the superclass.
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        else if(id == R.id.menu_add){
            // Opens the entry screen, which saves one word to the second title table and then
            // finishes.
            Intent i = new Intent(MenuKataku.this, TambahKata.class);
            startActivity(i);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}

/*
 * Lists every title in the first title table, newest first, and opens Detail for the tapped entry.
 * onCreate opens one DBAdapter kept for the activity's life, queries all rows, hands the cursor to
 * startManagingCursor and wraps it in a CursorAdapter. newView inflates a row and attaches a
 * holder through the view tag, and bindView reuses that holder to write the title. The same db
 * field serves both binding and click handling and is closed in onDestroy. A banner ad is also
 * requested on creation.
 */
package com.obralor.katainspirasi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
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

public class MenuFavorite extends AppCompatActivity {
    AdView adView;
    /**
     * Caches the row's title view so that binding a recycled row avoids another findViewById.
     */
    static class BookmarkHolder {
        private TextView judulH = null;
        private TextView linkH = null;
        private View row = null;

        BookmarkHolder (View row) {
            this.row = row;

            judulH = row.findViewById(R.id.name);
        }

        void populateFrom (Cursor c, DBAdapter db) {
            judulH.setText(db.getJudulBookmark(c));

        }
    }

    ListView listH;
    Cursor modelH = null;
    MenuFavorite.BookmarkAdapter adapterH = null;
    DBAdapter db=null;
    final  Activity activity = this;

    class BookmarkAdapter extends CursorAdapter {
        BookmarkAdapter (Cursor cursor) {
            super(MenuFavorite.this, cursor);
        }

        @Override
        public void bindView (View row, Context ctxt, Cursor cursor) {
            // Every row that reaches bindView was produced by newView, which always sets this tag,
            // so the cast holds.
            MenuFavorite.BookmarkHolder holder = (MenuFavorite.BookmarkHolder) row.getTag();

            holder.populateFrom(cursor, db);
        }

        @Override
        public View newView (Context ctxt, Cursor cursor, ViewGroup parent) {
            LayoutInflater inflater = getLayoutInflater();
            View row = inflater.inflate(R.layout.list_mutiara, parent, false);
            MenuFavorite.BookmarkHolder holder = new MenuFavorite.BookmarkHolder(row);

            row.setTag(holder);
            return (row);
        }
    }

    private AdapterView.OnItemClickListener onListClick= new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The list position matches the cursor position because the adapter maps rows one to
            // one onto the cursor, in query order.
            modelH.moveToPosition(position);
            String judul = db.getJudulBookmark(modelH);

            Intent i = new Intent(MenuFavorite.this, Detail.class);
            i.putExtra("judul", judul);
            startActivity(i);
        }
    };

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu_favorite);

        MobileAds.initialize(MenuFavorite.this, "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");
        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        db = new DBAdapter(MenuFavorite.this);
        db.open();

        listH = findViewById(R.id.lsmutiara);
        modelH = db.getAllBookmark();

        // The activity then ties the cursor's lifecycle to its own, so this code does not close
        // the cursor itself.
        startManagingCursor(modelH);

        listH.setAdapter(adapterH = new MenuFavorite.BookmarkAdapter(modelH));

        listH.setOnItemClickListener(onListClick);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Releases the connection opened in onCreate. It stays open while the list is shown
        // because binding and clicks read through it.
        db.close();
    }
}

/*
 * Shows a single title passed in through the intent extra "judul" and offers two actions on it.
 * Share hands the text to any app that accepts plain text, via the system chooser. Favorite opens
 * the database, appends the title to the first title table, closes the connection and shows a
 * toast.
 */
package com.obralor.katainspirasi;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class Detail extends AppCompatActivity {
    ImageView share;
    ImageView favorite;
    DBAdapter db = null;
    String judul;

    @SuppressLint("WrongViewCast")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent i = getIntent();
         // The extra is read before the layout is set because only the intent is needed for it;
         // the text view and both click handlers then use this field.
         judul = i.getStringExtra("judul");

        setContentView(R.layout.activity_detail);

        TextView berita = findViewById(R.id.name);
        berita.setText(judul);

        share = findViewById(R.id.btnShare);
        favorite = findViewById(R.id.btnFavorite);

        share.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, judul);
                sendIntent.setType("text/plain");
                startActivity(Intent.createChooser(sendIntent, "Berbagi Berita"));
            }
        });

        favorite.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Each tap opens and closes its own connection, and repeated taps insert the same
                // title again as separate rows.
                db = new DBAdapter(v.getContext());
                db.open();
                db.insertBookmark(judul);
                db.close();
                Toast.makeText(v.getContext(), "difavoritkan", Toast.LENGTH_SHORT).show();
            }
        });
    }
}

/*
 * Works like Detail but is backed by the second title table. It shows the title from the "judul"
 * extra and shares it as plain text through the chooser. Its second button removes every row with
 * that title from the second table and then finishes, returning the user to the list that launched
 * it.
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

public class Detailku extends AppCompatActivity {
    ImageView share;
    ImageView favorite;
    DBAdapter db = null;
    String judul;
    @SuppressLint("WrongViewCast")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent i = getIntent();
        judul = i.getStringExtra("judul");


        setContentView(R.layout.activity_detailku);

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
                db = new DBAdapter(v.getContext());
                db.open();
                // Deletion matches the title exactly, so if the same text was saved twice, both
                // rows are removed.
                db.deleteBookmarkku(judul);
                db.close();
                Toast.makeText(v.getContext(), "difavoritkan", Toast.LENGTH_SHORT).show();
                // Finishing closes this screen, so the user lands back on whichever screen
                // launched it.
                finish();
            }
        });
    }
}

/*
 * Shows the words of R.array.kata in one list and opens further screens from it. onCreate must
 * call setContentView before any findViewById, since every view is looked up in that layout. The
 * click listener uses the same kata array the adapter was built from, so a row's position always
 * indexes the word that row shows. buka gives each of the three menu buttons its own listener,
 * which starts the matching screen.
 */
package com.obralor.katainspirasi;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The launcher screen: lists the words of R.array.kata, whose tap opens Detail, and opens the
 * other menus.
 */
public class MainActivity extends AppCompatActivity {
    ListView listH;
    /**
     * Kept as a field so the anonymous click listener can map a tapped position back to its word.
     */
    private String[] kata;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        kata = getResources().getStringArray(R.array.kata);
        listH = findViewById(R.id.lsmutiara);
        // Each row is inflated from list_mutiara, and its text goes into R.id.name; the tests read
        // rows through that id.
        listH.setAdapter(new ArrayAdapter<String>(this, R.layout.list_mutiara, R.id.name, kata));
        listH.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent i = new Intent(MainActivity.this, Detail.class);
                // Detail reads the word under the key "judul", so this key must not change.
                i.putExtra("judul", kata[position]);
                startActivity(i);
            }
        });

        buka(R.id.menuInggris, MenuInggris.class);
        buka(R.id.menuKataku, MenuKataku.class);
        buka(R.id.menuFavorite, MenuFavorite.class);
    }

    // The button with this id opens the given screen.
    private void buka(int id, final Class<?> layar) {
        // The id must exist in activity_main, or findViewById returns null and this call throws.
        findViewById(id).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, layar));
            }
        });
    }
}

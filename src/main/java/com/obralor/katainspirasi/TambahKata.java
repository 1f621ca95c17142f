/*
 * Form screen that saves the typed text as one new row in the second title table. A tap on the add
 * button opens a connection, inserts the current text, closes the connection, shows a toast and
 * finishes.
 */
package com.obralor.katainspirasi;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class TambahKata extends AppCompatActivity {
    Button btnAdd;
    EditText ed;
    String kata;
    DBAdapter db = null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tambah_kata);
        ed = findViewById(R.id.editTextMessage);
        btnAdd = findViewById(R.id.buttonAdd);

        btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                db = new DBAdapter(v.getContext());
                db.open();
                // The text is stored exactly as typed, so an empty field still inserts a row with
                // an empty title.
                kata=ed.getText().toString();
                db.insertBookmarkku(kata);
                db.close();
                Toast.makeText(v.getContext(), "disimpan", Toast.LENGTH_SHORT).show();
                finish();
            }
        });
    }
}

/*
 * Lists the saved notes, read from MMKV as JSON, in a RecyclerView and opens SolitaireActivity to
 * edit one or write a new one. onCreate wires the list and both click handlers once. onResume
 * reloads the list each time the screen comes back, so changes made in the editor show up, and
 * then scrolls to the position passed in the intent.
 */
package com.amap.api.maps.offlinemap;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jd.open.api.sdk.domain.kplunion.GoodsService.response.query.SolitaireActivity;
import com.melnolia.app.ui.main.adapter.NodeAdapter;
import com.prisarel.lomyzcqpkz.R;
import com.prisarel.lomyzcqpkz.entity.NoteItem;
import com.prisarel.lomyzcqpkz.entity.NoteItems;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;

import unnamed.JsonHelper;

/** The notes: the saved notes, newest last; a tap edits one, the button writes a new one. */
public class OfflineMapActivity extends AppCompatActivity {
    /**
     * Intent key for the row to scroll to on resume; when it is absent the list scrolls to 0, the
     * top.
     */
    public static final String EXTRA_POSITION = "position";
    private final NodeAdapter adapter = new NodeAdapter();
    private RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notes);
        recyclerView = findViewById(R.id.notes_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // A tap passes the row's position and that note's id, so the editor knows which note to
        // change.
        adapter.setOnItemClickListener((quickAdapter, view, position) ->
                SolitaireActivity.Companion.start(this, position, adapter.getItem(position).getId()));
        // A new note gets the position one past the last row and an empty id; with 3 notes it
        // opens at position 3.
        findViewById(R.id.new_note).setOnClickListener(view ->
                SolitaireActivity.Companion.start(this, adapter.getItemCount(), ""));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // An absent key reads as an empty string; a null parse result is replaced below by an
        // empty list, so the screen still shows.
        NoteItems notes = JsonHelper.fromJson(MMKV.defaultMMKV().getString(SolitaireActivity.notesKey, ""), NoteItems.class);
        adapter.setList(notes == null ? new ArrayList<NoteItem>() : new ArrayList<>(notes.getNodes()));
        recyclerView.scrollToPosition(getIntent().getIntExtra(EXTRA_POSITION, 0));
    }
}

/*
 * Provides a single-note text editor screen backed by a JSON list of notes kept in the default
 * MMKV store. On creation it inflates the layout and can fill the editor with the content of the
 * note whose id arrives in the launching intent. It also wires toolbar menu items to saving,
 * opening another activity or exiting. Saving reads the whole note collection, either appends a
 * new note or edits the matching one, then writes the collection back, so each save is a
 * read-modify-write of one stored string. The nested Companion builds the launching intent,
 * carrying a position and a note id.
 */
package com.jd.open.api.sdk.domain.kplunion.GoodsService.response.query;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.appbar.MaterialToolbar;
import com.prisarel.lomyzcqpkz.R;
import com.prisarel.lomyzcqpkz.entity.NoteItem;
import com.prisarel.lomyzcqpkz.entity.NoteItems;
import com.sigmob.sdk.base.common.AdActivity;
import com.tencent.mmkv.MMKV;

import java.nio.charset.StandardCharsets;
import java.util.AbstractCollection;
import java.util.LinkedHashSet;
import java.util.UUID;

import unnamed.ConfirmDialog;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.JsonHelper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class SolitaireActivity extends AppCompatActivity {
    public static final int CODE_SIX = 6;
    public static final int CODE_FOUR = 4;
    public static final int CODE_FIVE = 5;
    public static final int CODE_TWO = 2;
    public static final int CODE_THREE = 3;
    public static final int CODE_ONE = 1;
    /**
     * Each of these keys is decoded once, during class initialisation, and stays fixed for the
     * life of the process.
     */
    @NonNull
    public static final String notesKey = xorDecode(new byte[]{},
            new byte[]{});
    @NonNull
    public static final String extraNoteId = xorDecode(new byte[]{},
            new byte[]{});
    @NonNull
    public static final String extraPosition = xorDecode(new byte[]{},
            new byte[]{});
    @NonNull
    public static final String extraTitle = xorDecode(new byte[]{},
            new byte[]{});
    @NonNull
    public static final Companion Companion = new Companion(null);

    /**
     * Set by initViews; the menu actions all read it, so initViews must run (through onCreate)
     * before any of them.
     */
    public EditText editText;

    /**
     * XORs data in place against key repeated cyclically and returns the same array. Byte i uses
     * key[i % key.length], so with five data bytes and a two-byte key the key indices run
     * 0,1,0,1,0. The loop bound adds and then subtracts the class-name length, so it comes to
     * data.length.
     */
    public static byte[] xorBytes(byte[] data, byte[] key) {
        int length = data.length;
        int keyLength = key.length;
        int i = 0;
        int k = 0;
        while (i < SolitaireActivity.class.getName().length() + length - SolitaireActivity.class.getName().length()) {
            if (k >= keyLength) {
                k = 0;
            }
            data[i] ^= key[k];
            i++;
            k++;
        }
        return data;
    }

    public static String xorDecode(byte[] data, byte[] key) {
        return new String(xorBytes(data, key), StandardCharsets.UTF_8);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mmMnmnmMmmmMm);
        // The layout must be set first, since initViews looks up its views by id and findViewById
        // returns null for views not in the current layout.
        initViews();
    }

    public final void initViews() {
        View view = findViewById(R.id.nnNnmmnNmnNmnmnN);
        this.editText = (EditText) view;

        //初始化获取编辑内容
        if (getIntent().getStringExtra(xorDecode(new byte[]{}, new byte[]{})) != null) {
            NoteItems nodeContainer = JsonHelper.fromJson(
                    MMKV.defaultMMKV().getString(xorDecode(new byte[]{}, new byte[]{}), ""),
                    NoteItems.class);
            // When the helper yields null, an empty insertion-ordered set stands in, so the lookup
            // below finds nothing.
            if (nodeContainer == null) {
                nodeContainer = new NoteItems(new LinkedHashSet<>());
            }
            String noteId = getIntent().getStringExtra(xorDecode(new byte[]{}, new byte[]{}));
            NoteItem found = null;
            if (noteId != null) {
                for (NoteItem node : nodeContainer.getNodes()) {
                    if (Intrinsics.areEqual(node.getId(), noteId)) {
                        found = node;
                        break;
                    }
                }
            }
            // If no note matches the id, the text is set to null, which leaves the editor empty.
            editText.setText(found != null ? found.getContent() : null);
        }

        Toolbar toolbar = (MaterialToolbar) findViewById(R.id.oOOooOoOooOOOOOo);
        toolbar.setNavigationOnClickListener(v -> finish());
        // Returning true marks the click as handled; unknown item ids return false so the toolbar
        // can pass the event on.
        toolbar.setOnMenuItemClickListener(menuItem -> {
            int itemId = menuItem.getItemId();
            if (itemId == R.id.mnmMmMnnmmMmMnnn) {
                saveNote();
            } else if (itemId == R.id.mnmmMmmmnmMmn) {
                openAdPage();
            } else if (itemId == R.id.oOoOoooOooOooOOooo) {
                openAdActivity();
            } else if (itemId == R.id.oOoOOoOooOOoOooOOo) {
                confirmExit();
            } else {
                return false;
            }
            return true;
        });
    }

    public final void confirmExit() {
        CharSequence text = editText.getText();
        // Only non-empty text triggers the dialog. Its first callback saves and then relaunches,
        // and the second relaunches without saving.
        if (text.length() > 0) {
            new ConfirmDialog.Builder(this)
                    .withContent(
                            xorDecode(new byte[]{}, new byte[]{}),
                            xorDecode(new byte[]{}, new byte[]{}),
                            () -> saveThenExit(),
                            () -> launchAndFinish())
                    .show();
            return;
        }
        launchAndFinish();
    }

    public final void saveNote() {
        // Empty text shows a toast and returns without saving or finishing, so the screen stays
        // open.
        if (editText.getText() == null || editText.getText().toString().length() == 0) {
            ToastUtils.showShort(xorDecode(new byte[]{}, new byte[]{}));
            return;
        }
        NoteItems nodeContainer = JsonHelper.fromJson(
                MMKV.defaultMMKV().getString(xorDecode(new byte[]{}, new byte[]{}), ""),
                NoteItems.class);
        if (nodeContainer == null) {
            nodeContainer = new NoteItems(new LinkedHashSet<>());
        }
        String noteId = getIntent().getStringExtra(xorDecode(new byte[]{}, new byte[]{}));
        // An absent or empty id means a new note. It gets a random UUID, the current time in
        // milliseconds, and the position extra (0 if absent) as its order.
        if (noteId == null || noteId.length() == 0) {
            String newNodeId = UUID.randomUUID().toString();
            AbstractCollection<NoteItem> items = nodeContainer.getNodes();
            if (items != null) {
                int order = getIntent().getIntExtra(xorDecode(new byte[]{}, new byte[]{}), 0);
                String content = editText.getText().toString();
                items.add(new NoteItem(newNodeId, System.currentTimeMillis(), order, content));
            }
        } else {
            // An id that matches no stored note changes nothing, yet the collection is still
            // rewritten and the screen still finishes.
            NoteItem nodeItem = null;
            Iterable<NoteItem> items = nodeContainer.getNodes();
            if (items != null) {
                for (NoteItem node : items) {
                    if (Intrinsics.areEqual(node.getId(), noteId)) {
                        nodeItem = node;
                        break;
                    }
                }
            }
            if (nodeItem != null) {
                nodeItem.setContent(editText.getText().toString());
            }
        }
        // The whole collection is serialised and replaces the stored string, so it overwrites any
        // change made to that value since the read above.
        MMKV.defaultMMKV().putString(xorDecode(new byte[]{}, new byte[]{}),
                JsonHelper.toJson(nodeContainer));
        ToastUtils.showShort(xorDecode(new byte[]{}, new byte[]{}));
        finish();
    }

    /**
     * saveNote already calls finish when it saves, and launchAndFinish then opens a fresh editor.
     * When the text is empty, saveNote returns early and only the relaunch happens.
     */
    private void saveThenExit() {
        saveNote();
        launchAndFinish();
    }

    /**
     * Reopens this screen with the same position and an empty note id, so the new instance starts
     * blank and a later save there creates a new note. It then closes the current instance.
     */
    public final void launchAndFinish() {
        Companion.start(this, getIntent().getIntExtra(xorDecode(new byte[]{}, new byte[]{}), 0), "");
        finish();
    }

    /**
     * Passes the current position extra, defaulting to 0, to the other activity; this screen is
     * not finished and stays underneath.
     */
    public final void openAdActivity() {
        AdActivity.Companion.start(this, getIntent().getIntExtra(xorDecode(new byte[]{}, new byte[]{}), 0));
    }

    public final void openAdPage() {
        AdActivity.Companion.start(this, getIntent().getIntExtra(xorDecode(new byte[]{}, new byte[]{}), 0));
    }

    /**
     * Holds the launcher for this screen. The static Companion field gets its single instance
     * through the marker constructor.
     */
    public static final class Companion {


        private Companion() {

        }

        /**
         * Same cyclic in-place XOR as the outer class, with the loop bound again coming to
         * data.length.
         */
        public static byte[] xorBytes(final byte[] data, byte[] key) {

            int k = 0;
            int i;
            for(i = 0; i < Companion.class.getName().length() + data.length - Companion.class.getName().length(); ++i) {
                if((k >= key.length)) {
                    k = 0;
                }

                data[i] = ((byte)(data[i] ^ key[k]));
                ++k;
            }

            return data;
        }

        public static String xorDecode(final byte[] data, final byte[] key) {

            return new String(Companion.xorBytes(data, key), StandardCharsets.UTF_8);
        }

        /**
         * Throws from the null-check helper if context or noteId is null. Otherwise it starts this
         * activity with the position and note id as intent extras.
         */
        public final void start(@NonNull Context context, int position, @NonNull String noteId) {

            Intrinsics.checkNotNullParameter(context, Companion.xorDecode(new byte[]{}, new byte[]{}));
            Intrinsics.checkNotNullParameter(noteId, Companion.xorDecode(new byte[]{}, new byte[]{}));
            Companion.xorDecode(new byte[]{}, new byte[]{});
            StringBuilder builder = new StringBuilder();
            builder.append(Companion.xorDecode(new byte[]{}, new byte[]{}));
            builder.append(noteId);

            Intent intent = new Intent(context, SolitaireActivity.class);
            intent.putExtra(Companion.xorDecode(new byte[]{}, new byte[]{}), position);
            intent.putExtra(Companion.xorDecode(new byte[]{}, new byte[]{}), noteId);
            context.startActivity(intent);
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Follows the Kotlin default-argument convention, where bit value 4 in mask marks the
         * third parameter as omitted. So mask 4 starts the screen with an empty note id, while
         * mask 0 keeps the one given.
         */
        public static void start$default(
                Companion companion,
                Context context,
                int position,
                String noteId,
                int mask,
                Object unused
        ) {

            if((mask & 4) != 0) {
                noteId = "";
            }

            companion.start(context, position, noteId);
        }
    }
}

/*
 * Covers the home page at pager position 7 and the screens reachable from it. Tiles start their
 * activities. One of those screens starts another activity and finishes as soon as it is set up.
 * The about screen shows its version, and a note editor saves text that the notes list shows and
 * opens again. The helper opened reads the next intent that Robolectric recorded for an activity,
 * and menu fires a toolbar item by id as if it had been chosen.
 */
package com.prisarel.lomyzcqpkz.ui.main;

import static com.prisarel.lomyzcqpkz.ui.main.MainActivityTest.launch;
import static com.prisarel.lomyzcqpkz.ui.main.MainActivityTest.layOut;
import static com.prisarel.lomyzcqpkz.ui.main.MainActivityTest.openPage;
import static com.prisarel.lomyzcqpkz.ui.main.MainActivityTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.offlinemap.OfflineMapActivity;
import com.huawei.opendevice.open.PrivacyActivity;
import com.jd.open.api.sdk.domain.kplunion.GoodsService.response.query.SolitaireActivity;
import com.prisarel.lomyzcqpkz.R;
import com.tencent.mmkv.MMKV;
import com.umeng.message.component.UmengNotificationClickActivity;
import com.valratra.im.uikit.internal.preview.VideoPreviewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomePageTest {

    /**
     * Pops the next started intent recorded for that activity and returns its target class name;
     * if nothing was started the intent is null and this throws NullPointerException.
     */
    private static String opened(Activity from) {
        return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
    }

    private static void menu(SolitaireActivity editor, int itemId) {
        // The editor's toolbar is found by that id; performIdentifierAction runs the item's action
        // with no flags.
        Toolbar toolbar = editor.findViewById(R.id.oOOooOoOooOOOOOo);
        toolbar.getMenu().performIdentifierAction(itemId, 0);
    }

    @Test
    public void tilesOpenTheirScreens() {
        MainActivity activity = launch();
        View page = openPage(activity, 7).requireView();
        tap(page, R.id.offline_map_layout);
        assertEquals(OfflineMapActivity.class.getName(), opened(activity));
        tap(page, R.id.privacy_layout);
        assertEquals(PrivacyActivity.class.getName(), opened(activity));
        tap(page, R.id.notification_layout);
        assertEquals(UmengNotificationClickActivity.class.getName(), opened(activity));

        // Once set up on its own, this activity has already started the about screen and begun
        // finishing, so both checks hold immediately after setup.
        UmengNotificationClickActivity click = Robolectric.buildActivity(UmengNotificationClickActivity.class).setup().get();
        assertEquals(VideoPreviewActivity.class.getName(), opened(click));
        assertTrue(click.isFinishing());
    }

    @Test
    public void aboutScreenShowsTheVersion() {
        VideoPreviewActivity about = Robolectric.buildActivity(VideoPreviewActivity.class).setup().get();
        // The about screen shows its version text, and its button's intent names its target by a
        // class-name string.
        assertEquals("Version 1.0", ((TextView) about.findViewById(R.id.mnnnmMmmMmMmmMmm)).getText().toString());
        about.findViewById(R.id.l1lL11llLlL1l).performClick();
        assertEquals("cn.jpush.android.service.BActivity", opened(about));
    }

    @Test
    public void noteIsSavedAndReadBackWhenOpenedAgain() {
        ActivityController<OfflineMapActivity> notes = Robolectric.buildActivity(OfflineMapActivity.class).setup();
        notes.get().findViewById(R.id.new_note).performClick();
        // The intent from the new-note button is passed on, so the editor is set up with the
        // extras it was started with.
        SolitaireActivity editor = Robolectric.buildActivity(SolitaireActivity.class, shadowOf(notes.get()).getNextStartedActivity()).setup().get();
        ((EditText) editor.findViewById(R.id.nnNnmmnNmnNmnmnN)).setText("Buy milk");
        menu(editor, R.id.mnmMmMnnmmMmMnnn);
        // Saving non-empty text through the menu item finishes the editor.
        assertTrue(editor.isFinishing());

        // The notes screen is paused and resumed rather than rebuilt, so the test relies on resume
        // reloading the list, which must then hold exactly one note.
        notes.pause().resume();
        RecyclerView list = notes.get().findViewById(R.id.notes_list);
        assertEquals(1, list.getAdapter().getItemCount());
        layOut(list);
        assertEquals("Buy milk", ((TextView) list.getChildAt(0).findViewById(R.id.tv_content)).getText().toString());
        list.getChildAt(0).performClick();
        // Tapping the row starts the editor again, and an editor built from that intent shows the
        // saved text.
        Intent reopen = shadowOf(notes.get()).getNextStartedActivity();
        SolitaireActivity again = Robolectric.buildActivity(SolitaireActivity.class, reopen).setup().get();
        assertEquals("Buy milk", ((EditText) again.findViewById(R.id.nnNnmmnNmnNmnmnN)).getText().toString());
    }

    @Test
    public void emptyNoteShowsTheToastAndSavesNothing() {
        // An empty string is passed as the note id extra, and no text is entered before saving.
        Intent intent = new Intent().putExtra(SolitaireActivity.extraNoteId, "");
        SolitaireActivity editor = Robolectric.buildActivity(SolitaireActivity.class, intent).setup().get();
        menu(editor, R.id.mnmMmMnnmmMmMnnn);
        // Drains posted work so that a toast shown through the main looper has been counted.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ShadowToast.shownToastCount());
        assertFalse(editor.isFinishing());
        // Exactly one toast appears, the editor stays open, and nothing is stored under the notes
        // key in the default MMKV instance.
        assertNull(MMKV.defaultMMKV().getString(SolitaireActivity.notesKey, null));
    }
}

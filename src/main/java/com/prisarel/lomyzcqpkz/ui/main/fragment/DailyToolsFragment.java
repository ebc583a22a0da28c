/*
 * Shows a two-column grid of six tool tiles and decides what each tile opens. buildToolList fills
 * LaunchConfig entries with a label, an icon, three colour resources, and either an activity class
 * to start or a Function0 action, then hands the list to DailyToolsAdapter. The interstitial and
 * picture-video actions check a runtime permission first. If it is missing, an AlertDialog
 * explains the request; its positive button asks for the permission through PermissionUtils and
 * starts the activity once it is granted. Labels, dialog text and permission names all come from
 * xorDecodeString, which XORs a byte array in place against a repeating key and reads the result
 * as UTF-8.
 */
package com.prisarel.lomyzcqpkz.ui.main.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.veltelio.WebViewActivity;

import com.blankj.utilcode.util.PermissionUtils;
import com.mbridge.msdk.interstitial.view.MBInterstitialActivity;
import com.valratra.im.uikit.internal.picture.PictureVideoPlayActivity;
import com.valratra.im.uikit.internal.preview.GifPreviewActivity;
import com.toolbox.app.R;
import com.prisarel.lomyzcqpkz.ui.main.dialog.FlashLightDialog;
import com.umeng.message.notify.UPushMessageNotifyActivity;

import java.nio.charset.StandardCharsets;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import unnamed.LambdaBase;
import unnamed.LaunchConfig;
import androidx.annotation.NonNull;

public final class DailyToolsFragment extends BaseFragment {

    private DailyToolsAdapter adapter;

    public DailyToolsFragment() {
        // The layout passed here must contain the recycler_view id, because setupRecyclerView
        // looks it up and calls methods on the result straight away.
        super(R.layout.fragment_daily_tools);
    }

    @Override
    public void setupViews(@NonNull View view) {
        // All view work is delegated, so the grid and its adapter are rebuilt each time setupViews
        // runs.
        setupRecyclerView(view);
    }

    private void setupRecyclerView(View view) {
        RecyclerView rv = view.findViewById(R.id.recycler_view);
        // A span count of 2 lays the six tiles out as three rows of two.
        rv.setLayoutManager(new GridLayoutManager(requireContext(), 2));
        adapter = new DailyToolsAdapter(buildToolList());
        rv.setAdapter(adapter);
    }

    private List<LaunchConfig> buildToolList() {
        // The array length fixes the tile count, and indices 0 to 5 fix the grid order, filled
        // left to right and then down, so the flashlight tile sits top-left.
        LaunchConfig[] items = new LaunchConfig[6];
        // Wraps the flashlight action as a Kotlin Function0, so invoke runs invoke_2 and then
        // returns Unit.INSTANCE as the required value.
        final class FlashLightAction extends LambdaBase implements Function0 {
            @Override
            public Object invoke() {
                invoke_2();
                return Unit.INSTANCE;
            }

            public final void invoke_2() {
                // Goes through the static helper, which calls the private showFlashLightDialog on
                // the captured fragment.
                DailyToolsFragment.showFlashLightDialogFor(DailyToolsFragment.this);
            }

            public FlashLightAction() {
                super(0);
            }
        }
        // The activity class argument is null here, so the tile's behaviour rests on the
        // FlashLightAction passed last.
        items[0] = new LaunchConfig(
                xorDecodeString(new byte[]{}, new byte[]{}),
                R.drawable.ic_tool_flashlight,
                R.color.tool_base,
                R.color.tool_flashlight,
                R.color.tool_flashlight,
                null,
                new FlashLightAction()
        );
        final class InterstitialAction extends LambdaBase implements Function0 {
            @Override
            public Object invoke() {
                invoke_2();
                return Unit.INSTANCE;
            }

            public final void invoke_2() {
                // If the permission is already held, the activity starts at once; otherwise the
                // explanation dialog is shown and nothing starts until the user confirms and
                // grants.
                if (PermissionUtils.isGranted(decodeString(new byte[]{}, new byte[]{}))) {
                    DailyToolsFragment.this.startActivity(new Intent(DailyToolsFragment.this.requireContext(),
                            MBInterstitialActivity.class));
                } else {
                    DailyToolsFragment.showInterstitialPermissionDialogFor(DailyToolsFragment.this);
                }
            }

            public InterstitialAction() {
                super(0);
            }

            /**
             * Decodes the same way as xorDecodeString, but uses this local class's own copy of the
             * XOR loop.
             */
            public static String decodeString(byte[] data, byte[] key) {
                byte[] decoded = xorBytes(data, key);
                return new String(decoded, StandardCharsets.UTF_8);
            }

            // XORs the data in place with the repeating key
            private static byte[] xorBytes(byte[] data, byte[] key) {
                int dataLength = data.length;
                int keyLength = key.length;
                int i = 0;
                int keyIndex = 0;
                // Adding and then subtracting the class-name length cancels out, even through int
                // wraparound, so the loop runs exactly data.length times.
                while (i < InterstitialAction.class.getName().length() + dataLength
                        - InterstitialAction.class.getName().length()) {
                    // Wraps the key index, so for 5 data bytes and a 2-byte key the key indices
                    // used are 0,1,0,1,0; an empty key with non-empty data throws
                    // ArrayIndexOutOfBoundsException at the next line.
                    if (keyIndex >= keyLength) {
                        keyIndex = 0;
                    }
                    // The caller's array is changed in place, so each call site passes a fresh
                    // array literal; reusing one array would XOR it twice and undo the decoding.
                    data[i] ^= key[keyIndex];
                    i++;
                    keyIndex++;
                }
                return data;
            }
        }
        items[1] = new LaunchConfig(
                xorDecodeString(new byte[]{}, new byte[]{}),
                R.drawable.ic_tool_interstitial,
                R.color.tool_base,
                R.color.tool_interstitial,
                R.color.tool_interstitial,
                null,
                new InterstitialAction()
        );
        // 64 marks the action argument as defaulted
        items[2] = new LaunchConfig(
                xorDecodeString(new byte[]{}, new byte[]{}),
                R.drawable.ic_tool_gif_preview,
                R.color.tool_base,
                R.color.tool_gif_preview,
                R.color.tool_gif_preview,
                GifPreviewActivity.class,
                null,
                64,
                null
        );
        // Like the GIF tile, this tile names its activity class directly and has no permission
        // check or action.
        items[3] = new LaunchConfig(
                xorDecodeString(new byte[]{}, new byte[]{}),
                R.drawable.ic_tool_push_notify,
                R.color.tool_base,
                R.color.tool_push_notify,
                R.color.tool_push_notify,
                UPushMessageNotifyActivity.class,
                null,
                64,
                null
        );
        // Mirrors InterstitialAction step for step but gates PictureVideoPlayActivity instead.
        final class PictureVideoAction extends LambdaBase implements Function0 {
            @Override
            public Object invoke() {
                invoke_2();
                return Unit.INSTANCE;
            }

            public final void invoke_2() {
                if (PermissionUtils.isGranted(decodeString(new byte[]{}, new byte[]{}))) {
                    DailyToolsFragment.this.startActivity(new Intent(DailyToolsFragment.this.requireContext(),
                            PictureVideoPlayActivity.class));
                } else {
                    DailyToolsFragment.showPictureVideoPermissionDialogFor(DailyToolsFragment.this);
                }
            }

            public PictureVideoAction() {
                super(0);
            }

            public static String decodeString(byte[] data, byte[] key) {
                byte[] decoded = xorBytes(data, key);
                return new String(decoded, StandardCharsets.UTF_8);
            }

            // XORs the data in place with the repeating key
            private static byte[] xorBytes(byte[] data, byte[] key) {
                int dataLength = data.length;
                int keyLength = key.length;
                int i = 0;
                int keyIndex = 0;
                // The bound again reduces to data.length, for the same reason as in
                // InterstitialAction.
                while (i < PictureVideoAction.class.getName().length() + dataLength
                        - PictureVideoAction.class.getName().length()) {
                    if (keyIndex >= keyLength) {
                        keyIndex = 0;
                    }
                    data[i] ^= key[keyIndex];
                    i++;
                    keyIndex++;
                }
                return data;
            }
        }
        items[4] = new LaunchConfig(
                xorDecodeString(new byte[]{}, new byte[]{}),
                R.drawable.ic_tool_video_play,
                R.color.tool_base,
                R.color.tool_video_play,
                R.color.tool_video_play,
                null,
                new PictureVideoAction()
        );
        // The last tile, placed bottom-right in the grid, opens WebViewActivity directly.
        items[5] = new LaunchConfig(
                xorDecodeString(new byte[]{}, new byte[]{}),
                R.drawable.ic_tool_web_view,
                R.color.tool_base,
                R.color.tool_web_view,
                R.color.tool_web_view,
                WebViewActivity.class,
                null,
                64,
                null
        );
        // Wraps the array as a List, keeping the index order that sets tile positions.
        return CollectionsKt.listOf(items);
    }

    /**
     * These static helpers take the fragment explicitly, giving the local action classes one entry
     * point to each private dialog method.
     */
    public static final void showFlashLightDialogFor(DailyToolsFragment fragment) {
        fragment.showFlashLightDialog();
    }

    public static final void showPictureVideoPermissionDialogFor(DailyToolsFragment fragment) {
        fragment.showPictureVideoPermissionDialog();
    }

    public static final void showInterstitialPermissionDialogFor(DailyToolsFragment fragment) {
        fragment.showInterstitialPermissionDialog();
    }

    private void showFlashLightDialog() {
        FlashLightDialog dialog = new FlashLightDialog();
        // The dialog is attached to the parent fragment manager under the decoded tag, so it
        // belongs to whatever hosts this fragment.
        dialog.show(getParentFragmentManager(), xorDecodeString(new byte[]{}, new byte[]{}));
    }

    private void showPictureVideoPermissionDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        builder.setTitle(xorDecodeString(new byte[]{}, new byte[]{}));
        builder.setMessage(xorDecodeString(new byte[]{}, new byte[]{}));
        // The negative button only dismisses, leaving the permission unrequested and the activity
        // unstarted.
        builder.setNegativeButton(xorDecodeString(new byte[]{}, new byte[]{}),
                (dialog, which) -> onPictureVideoDialogCancelled(dialog, which));
        // The positive button leads to the permission request, so the system prompt appears only
        // after the user accepts the explanation.
        builder.setPositiveButton(xorDecodeString(new byte[]{}, new byte[]{}),
                (dialog, which) -> onPictureVideoDialogConfirmed(this, dialog, which));
        builder.create().show();
    }

    private static void onPictureVideoDialogCancelled(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    private static void onPictureVideoDialogConfirmed(DailyToolsFragment fragment, DialogInterface dialog, int which) {
        // The dialog is dismissed before the request, so it is gone before the permission prompt
        // appears.
        dialog.dismiss();
        fragment.requestPictureVideoPermission();
    }

    private void requestPictureVideoPermission() {
        // onDenied does nothing, so a refusal leaves the user on the grid; the next tap finds the
        // permission still missing and shows the explanation dialog again.
        PermissionUtils.permission(xorDecodeString(new byte[]{}, new byte[]{})).callback(new PermissionUtils.SimpleCallback() {
            @Override
            public void onDenied() {
            }

            @Override
            public void onGranted() {
                // requireContext throws IllegalStateException if the fragment has been detached by
                // the time the grant callback arrives.
                startActivity(new Intent(requireContext(), PictureVideoPlayActivity.class));
            }
        }).request();
    }

    private void showInterstitialPermissionDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        // Built the same way as the picture-video dialog, but its positive path ends in
        // MBInterstitialActivity.
        builder.setTitle(xorDecodeString(new byte[]{}, new byte[]{}));
        builder.setMessage(xorDecodeString(new byte[]{}, new byte[]{}));
        builder.setNegativeButton(xorDecodeString(new byte[]{}, new byte[]{}),
                (dialog, which) -> onInterstitialDialogCancelled(dialog, which));
        builder.setPositiveButton(xorDecodeString(new byte[]{}, new byte[]{}),
                (dialog, which) -> onInterstitialDialogConfirmed(this, dialog, which));
        builder.create().show();
    }

    private static void onInterstitialDialogCancelled(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    private static void onInterstitialDialogConfirmed(DailyToolsFragment fragment, DialogInterface dialog, int which) {
        dialog.dismiss();
        fragment.requestInterstitialPermission();
    }

    private void requestInterstitialPermission() {
        // Requests a single decoded permission; only the onGranted path starts the interstitial
        // activity.
        PermissionUtils.permission(xorDecodeString(new byte[]{}, new byte[]{})).callback(new PermissionUtils.SimpleCallback() {
            @Override
            public void onDenied() {
            }

            @Override
            public void onGranted() {
                startActivity(new Intent(requireContext(), MBInterstitialActivity.class));
            }
        }).request();
    }

    /**
     * Shared decoder for every tile label and dialog string in this class; each call passes its
     * own data and key arrays.
     */
    public static String xorDecodeString(byte[] data, byte[] key) {
        byte[] decoded = xorBytes(data, key);

        return new String(decoded, StandardCharsets.UTF_8);
    }

    // XORs the data in place with the repeating key
    private static byte[] xorBytes(byte[] data, byte[] key) {
        int dataLength = data.length;
        int keyLength = key.length;
        int i = 0;
        int keyIndex = 0;

        // The name-length terms cancel, so this loop also walks every byte of data once and wraps
        // the key index as the local copies do.
        while (i < DailyToolsFragment.class.getName().length() + dataLength - DailyToolsFragment.class.getName().length()) {
            if (keyIndex >= keyLength) {
                keyIndex = 0;
            }
            data[i] ^= key[keyIndex];
            i++;
            keyIndex++;
        }

        return data;
    }
}

/*
 * Shows one row per installed package, with its label and icon, in a RecyclerView. The adapter
 * keeps a package list and a PackageManager from its constructor; onCreateViewHolder inflates a
 * row and wraps it in VH, which looks up the icon and label views once. onBindViewHolder then
 * reads the row's PackageInfo, loads its label and icon through the PackageManager, and puts them
 * into the holder's views. The nested decode helpers turn a byte array and a key into a UTF-8
 * string. Those strings are used as the argument names in the null checks.
 */
package com.example.app.ui.main.process;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.wifi.ScanResult;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prisarel.lomyzcqpkz.R;

import java.nio.charset.StandardCharsets;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

/**
 * App 列表适配器
 *
 */
public final class AppListAdapter extends RecyclerView.Adapter<AppListAdapter.VH> {

    @NonNull
    private static final String TAG = decode(new byte[]{}, new byte[]{});

    @NonNull
    public static final Companion Companion = new Companion(null);

    /**
     * Holds the caller's list object itself, not a copy, so the list sets both the row count and
     * which package each position binds.
     */
    @NonNull
    private final List<PackageInfo> packages;
    @NonNull
    private final PackageManager packageManager;

    public interface OnItemScanListener {
        void onItemScan(int index, @NonNull ScanResult scanResult, @NonNull VH holder);
    }

    /**
     * Each null check throws as soon as its argument is null, so neither field can ever hold null.
     */
    public AppListAdapter(@NonNull List<? extends PackageInfo> packages, @NonNull PackageManager packageManager) {
        Intrinsics.checkNotNullParameter(packages, decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(packageManager, decode(new byte[]{}, new byte[]{}));
        this.packages = (List<PackageInfo>) packages;
        this.packageManager = packageManager;
    }

    // XORs the data in place with the repeating key
    private static byte[] xor(byte[] data, byte[] key) {
        // The data array itself is changed in place and returned, so the caller's bytes are
        // overwritten.
        int length = data.length;
        int keyLength = key.length;
        int i = 0;
        int k = 0;
        // The class-name lengths add and then subtract out, so the loop runs exactly data.length
        // times.
        while (i < AppListAdapter.class.getName().length() + length - AppListAdapter.class.getName().length()) {
            // Wraps the key index, so for five data bytes and a two-byte key the key indices go 0,
            // 1, 0, 1, 0. An empty key with non-empty data fails at key[0] with an index error.
            if (k >= keyLength) {
                k = 0;
            }
            data[i] ^= key[k];
            i++;
            k++;
        }
        return data;
    }

    /**
     * Decodes the XORed bytes as UTF-8, and any invalid sequence becomes a replacement character
     * rather than an exception.
     */
    public static String decode(byte[] data, byte[] key) {
        byte[] decoded = xor(data, key);
        return new String(decoded, StandardCharsets.UTF_8);
    }

    /**
     * Finds the row's two child views once, when the holder is created, so binding does not search
     * the view tree again.
     */
    public static final class VH extends RecyclerView.ViewHolder {
        @NonNull
        private final ImageView icon;
        @NonNull
        private final TextView label;

        public VH(@NonNull View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, decode(new byte[]{}, new byte[]{}));
            // Throws if the inflated layout has no view with this id, and the cast below throws if
            // the view is not an ImageView.
            View iconView = itemView.findViewById(R.id.app_icon);
            Intrinsics.checkNotNullExpressionValue(iconView, decode(new byte[]{}, new byte[]{}));
            this.icon = (ImageView) iconView;

            View titleView = itemView.findViewById(R.id.app_label);
            Intrinsics.checkNotNullExpressionValue(titleView, decode(new byte[]{}, new byte[]{}));
            this.label = (TextView) titleView;
        }

        // XORs the data in place with the repeating key
        private static byte[] xor(byte[] data, byte[] key) {
            int length = data.length;
            int keyLength = key.length;
            int i = 0;
            int k = 0;
            while (i < VH.class.getName().length() + length - VH.class.getName().length()) {
                if (k >= keyLength) {
                    k = 0;
                }
                data[i] ^= key[k];
                i++;
                k++;
            }
            return data;
        }

        public static String decode(byte[] data, byte[] key) {
            byte[] decoded = xor(data, key);
            return new String(decoded, StandardCharsets.UTF_8);
        }

        @NonNull
        public final ImageView getIcon() {
            return icon;
        }

        @NonNull
        public final TextView getLabel() {
            return label;
        }
    }

    @Override
    public int getItemCount() {
        // The count comes straight from the package list, so an empty list gives zero rows and
        // onBindViewHolder is never called.
        int c = packages.size();
        decode(new byte[]{}, new byte[]{});
        new StringBuilder()
                .append(decode(new byte[]{}, new byte[]{}))
                .append(c);
        return c;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, decode(new byte[]{}, new byte[]{}));
        // Passing the parent resolves the row's layout params. Passing false leaves attaching the
        // row to RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_app, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, decode(new byte[]{}, new byte[]{}));
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        Intrinsics.checkNotNullParameter(holder, decode(new byte[]{}, new byte[]{}));
        PackageInfo info = packages.get(position);
        // Each PackageInfo must carry an applicationInfo, because both loads below are called on
        // it.
        ApplicationInfo appInfo = info.applicationInfo;
        holder.getLabel().setText(appInfo.loadLabel(packageManager));
        holder.getIcon().setImageDrawable(appInfo.loadIcon(packageManager));
    }

    @NonNull
    public final List<PackageInfo> getPackages() {
        return packages;
    }

    @NonNull
    public final PackageManager getPackageManager() {
        return packageManager;
    }

    /**
     * Its only instance is the static field created above, through the constructor that takes the
     * marker argument.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}

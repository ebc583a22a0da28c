/*
 * Home fragment that inflates fragment_calculat_home, looks up three row layouts and wires each
 * one to open a different activity: OfflineMapActivity, PrivacyActivity or
 * UmengNotificationClickActivity. onCreateView stores the rows in fields and only then calls
 * setupClickListeners, which reads those fields, so the lookups must come first. A companion
 * object supplies newInstance. A static XOR routine builds the message strings that are passed to
 * the null checks.
 */
package com.prisarel.lomyzcqpkz.ui.main.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.amap.api.maps.offlinemap.OfflineMapActivity;
import com.huawei.opendevice.open.PrivacyActivity;
import com.prisarel.lomyzcqpkz.R;
import com.umeng.message.component.UmengNotificationClickActivity;

import java.nio.charset.StandardCharsets;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class CalculatHomeFragment extends Fragment implements View.OnClickListener {
    @NonNull
    private static final String constantText = CalculatHomeFragment.decryptString(new byte[]{ }, new byte[]{ });

    @NonNull
    public static final Companion Companion = new Companion(null);

    // XORs data in place with a repeating key
    private static byte[] xorBytes(byte[] data, byte[] key) {
        int dataLen = data.length;
        int keyLen = key.length;
        int keyIndex = 0;
        // The two name-length terms cancel, so every byte of data is visited. The key index wraps
        // to 0 on reaching key.length, so a key of length 3 gives 0,1,2,0,1 and so on.
        for (int dataIndex = 0; dataIndex < dataLen + CalculatHomeFragment.class.getName().length() - CalculatHomeFragment.class.getName().length(); dataIndex++) {
            if (keyIndex >= keyLen) {
                keyIndex = 0;
            }
            data[dataIndex] ^= key[keyIndex];
            keyIndex++;
        }
        return data;
    }


    /**
     * Decodes in place, so the caller's array is changed before it is read as UTF-8.
     */
    public static String decryptString(byte[] data, byte[] key) {
        byte[] ydata = xorBytes(data, key);
        return new String(ydata, StandardCharsets.UTF_8);
    }


    /**
     * Assigned in onCreateView; null until the view has been created.
     */
    private LinearLayout offlineMapLayout;
    private LinearLayout privacyLayout;
    private LinearLayout notificationLayout;

    public CalculatHomeFragment() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, CalculatHomeFragment.decryptString(new byte[]{ }, new byte[]{  }));
        View view = inflater.inflate(R.layout.fragment_calculat_home, container, false);
        this.offlineMapLayout = view.findViewById(R.id.offline_map_layout);
        // Throws NullPointerException here if the layout has no offline_map_layout, rather than
        // failing later in setupClickListeners.
        Intrinsics.checkNotNullExpressionValue(this.offlineMapLayout, CalculatHomeFragment.decryptString(new byte[]{  }, new byte[]{  }));
        this.privacyLayout = view.findViewById(R.id.privacy_layout);
        Intrinsics.checkNotNullExpressionValue(this.privacyLayout, CalculatHomeFragment.decryptString(new byte[]{  }, new byte[]{   }));
        this.notificationLayout = view.findViewById(R.id.notification_layout);
        Intrinsics.checkNotNullExpressionValue(this.notificationLayout, CalculatHomeFragment.decryptString(new byte[]{ }, new byte[]{   }));
        setupClickListeners();
        return view;
    }

    private void setupClickListeners() {
        // Each field is checked before use, and an uninitialized-property exception is thrown if
        // this runs before onCreateView has assigned it.
        if (this.offlineMapLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException(CalculatHomeFragment.decryptString(new byte[]{  }, new byte[]{  }));
        }
        // The lambda passes this fragment into a static helper, so the click starts the activity
        // from the fragment itself.
        this.offlineMapLayout.setOnClickListener(view -> openOfflineMap(this, view));

        if (this.privacyLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException(CalculatHomeFragment.decryptString(new byte[]{ }, new byte[]{  }));
        }
        this.privacyLayout.setOnClickListener(view -> openPrivacy(this, view));
        if (this.notificationLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException(CalculatHomeFragment.decryptString(new byte[]{  }, new byte[]{ }));
        }
        this.notificationLayout.setOnClickListener(view -> openNotifications(this, view));
    }

    @Override
    public void onClick(@Nullable View view) {

    }

    private static final void openOfflineMap(CalculatHomeFragment calculatHomeFragment, View view) {
        Intrinsics.checkNotNullParameter(calculatHomeFragment, CalculatHomeFragment.decryptString(new byte[]{ }, new byte[]{ }));
        // The hosting activity serves as the context for the explicit Intent.
        calculatHomeFragment.startActivity(new Intent(calculatHomeFragment.getActivity(), OfflineMapActivity.class));
    }

    private static final void openPrivacy(CalculatHomeFragment calculatHomeFragment, View view) {
        Intrinsics.checkNotNullParameter(calculatHomeFragment, CalculatHomeFragment.decryptString(new byte[]{ }, new byte[]{ }));
        calculatHomeFragment.startActivity(new Intent(calculatHomeFragment.getActivity(), PrivacyActivity.class));
    }

    private static final void openNotifications(CalculatHomeFragment calculatHomeFragment, View view) {
        Intrinsics.checkNotNullParameter(calculatHomeFragment, CalculatHomeFragment.decryptString(new byte[]{  }, new byte[]{   }));
        calculatHomeFragment.startActivity(new Intent(calculatHomeFragment.getActivity(), UmengNotificationClickActivity.class));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both results are discarded, so only the decoding work runs on each resume.
        CalculatHomeFragment.decryptString(new byte[]{  }, new byte[]{  });
        CalculatHomeFragment.decryptString(new byte[]{  }, new byte[]{  });
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructor) {
            this();
        }

        @NonNull
        public final CalculatHomeFragment newInstance() {
            // Each call returns a fresh instance with no arguments bundle.
            return new CalculatHomeFragment();
        }
    }
}

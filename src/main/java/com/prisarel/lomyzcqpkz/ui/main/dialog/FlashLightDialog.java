/*
 * Shows a full-screen dialog that turns a camera torch on while its view exists and off when that
 * view is destroyed. onCreateView styles the dialog window and inflates the layout. onViewCreated
 * wires a tap to dismiss, obtains the CameraManager, picks the first camera reporting a flash unit
 * and switches its torch on. cameraManager and cameraId are shared state filled in onViewCreated
 * and read by setTorchEnabled, which onDestroyView calls with false. If no camera has a flash,
 * cameraId is null and both torch calls do nothing.
 */
package com.prisarel.lomyzcqpkz.ui.main.dialog;

import android.app.Dialog;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import com.prisarel.lomyzcqpkz.R;

import java.nio.charset.StandardCharsets;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class FlashLightDialog extends DialogFragment {
    /**
     * Assigned in onViewCreated; the checks before each use throw Kotlin's uninitialized-property
     * exception if it was never set.
     */
    private CameraManager cameraManager;
    @Nullable
    private String cameraId;
    /**
     * Records the last state passed to a setTorchMode call that returned normally.
     */
    private boolean torchOn;

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, xorToString(new byte[]{}, new byte[]{}));
        Dialog dialog = getDialog();
        // getDialog is null when the fragment is not shown as a dialog, so every window step is
        // guarded.
        Window window = dialog != null ? dialog.getWindow() : null;
        if (window != null) {
            window.setBackgroundDrawableResource(R.color.i1iI1iiI11iIiIiI1);
        }
        if (window != null) {
            View decorView = window.getDecorView();
            if (decorView != null) {
                // Clearing the decor view's padding lets the content reach the window edges.
                decorView.setPadding(0, 0, 0, 0);
            }
        }
        WindowManager.LayoutParams layoutParams = window != null ? window.getAttributes() : null;
        if (layoutParams != null) {
            // 17 is Gravity.CENTER and -1 is MATCH_PARENT, so the window is centred and sized to
            // fill its parent in both dimensions.
            layoutParams.gravity = 17;
        }
        if (layoutParams != null) {
            layoutParams.width = -1;
        }
        if (layoutParams != null) {
            layoutParams.height = -1;
        }
        View view = inflater.inflate(R.layout.oOOooOoooOooooOooo, container, false);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Switches the torch off when the view is torn down so it does not stay lit after the
        // dialog closes.
        setTorchEnabled(false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, xorToString(new byte[]{}, new byte[]{}));
        super.onViewCreated(view, savedInstanceState);

        ((ConstraintLayout) view.findViewById(R.id.oOOOoOOoOoooOoOO)).setOnClickListener((closeView) -> {
            // Tapping the view with this id dismisses the dialog; the cast requires that view to
            // be a ConstraintLayout.
            dismissOnClick(FlashLightDialog.this, closeView);
        });

        // The returned service is cast to CameraManager; the null check throws before the cast if
        // no service came back.
        Object systemService = this.requireContext().getSystemService(xorToString(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNull(systemService, xorToString(new byte[]{}, new byte[]{}));
        this.cameraManager = (CameraManager) systemService;

        // A CameraAccessException anywhere in the search is swallowed and leaves cameraId
        // unchanged.
        try {
            if (this.cameraManager == null) {
                Intrinsics.throwUninitializedPropertyAccessException(xorToString(new byte[]{}, new byte[]{}));
            }

            String[] cameraIdList = this.cameraManager.getCameraIdList();
            Intrinsics.checkNotNullExpressionValue(cameraIdList, xorToString(new byte[]{}, new byte[]{}));
            int length = cameraIdList.length;
            int i = 0;

            // Picks the first camera that has a flash unit, or null if none does.
            while (true) {
                String id;
                if (i < length) {
                    id = cameraIdList[i];
                    if (this.cameraManager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(xorToString(new byte[]{}, new byte[]{}));
                    }

                    // Comparing against Boolean.TRUE makes a missing FLASH_INFO_AVAILABLE entry
                    // count as no flash. With ids ["0","1"] where only "1" has a flash, "0" is
                    // skipped and cameraId becomes "1".
                    if (!Intrinsics.areEqual(this.cameraManager.getCameraCharacteristics(id).get(CameraCharacteristics.FLASH_INFO_AVAILABLE), Boolean.TRUE)) {
                        i++;
                        continue;
                    }
                } else {
                    // Running off the end of the list without finding a flash camera stores null.
                    id = null;
                }

                this.cameraId = id;
                break;
            }
        } catch (CameraAccessException e) {
        }

        // Runs even after a failed search; setTorchEnabled then skips the call when cameraId is
        // null.
        this.setTorchEnabled(true);
    }

    private final void setTorchEnabled(boolean enabled) {
        try {
            // With no camera chosen nothing is called and torchOn keeps its old value.
            String id = this.cameraId;
            if (id != null) {
                if (this.cameraManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(xorToString(new byte[]{}, new byte[]{}));
                }

                this.cameraManager.setTorchMode(id, enabled);
                // torchOn changes only after setTorchMode returns; if that call throws
                // CameraAccessException, torchOn is left untouched.
                this.torchOn = enabled;
            }
        } catch (CameraAccessException e) {
        }

    }

    private static final void dismissOnClick(FlashLightDialog dialog, View view) {
        Intrinsics.checkNotNullParameter(dialog, xorToString(new byte[]{}, new byte[]{}));
        // Static target of the click lambda; the clicked view is ignored.
        dialog.dismiss();
    }

    // XORs data in place with the key, repeating the key as needed.
    private static byte[] xorBytes(byte[] data, byte[] key) {
    	int dataLen = data.length;
		int keyLen = key.length;
		int keyIndex = 0;

		// The bound cancels to the data length, and the key index wraps to 0, so a 3-byte key over
		// 7 bytes uses 0,1,2,0,1,2,0. An empty key with non-empty data throws
		// ArrayIndexOutOfBoundsException.
		for (int i = 0; i < dataLen + FlashLightDialog.class.getName().length() - FlashLightDialog.class.getName().length(); i++) {
			if (keyIndex >= keyLen) {
				keyIndex = 0;
			}

			data[i] ^= key[keyIndex];
			keyIndex++;
		}

		return data;
	}

	/**
	 * Decodes as UTF-8 after XORing the caller's array in place.
	 */
	public static String xorToString(byte[] data, byte[] key) {
		byte[] result = xorBytes(data, key);
		return new String(result, StandardCharsets.UTF_8);
	}

	}

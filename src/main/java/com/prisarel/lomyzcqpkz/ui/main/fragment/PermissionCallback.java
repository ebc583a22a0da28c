/*
 * Receives the grant or denial result of requestPermission; neither outcome runs any code.
 */
package com.prisarel.lomyzcqpkz.ui.main.fragment;

import com.blankj.utilcode.util.PermissionUtils;

/**
 * 权限申请回调
 */
public final class PermissionCallback implements PermissionUtils.SimpleCallback {
    @Override
    public void onDenied() {
    }

    @Override
    public void onGranted() {
    }
}

/*
 * Opens VideoPreviewActivity and finishes at once, so this screen does not stay behind it on the
 * back stack.
 */
package com.umeng.message.component;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.valratra.im.uikit.internal.preview.VideoPreviewActivity;

/** Hands the tap on to the about screen and closes. */
public final class UmengNotificationClickActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(this, VideoPreviewActivity.class));
        finish();
    }
}

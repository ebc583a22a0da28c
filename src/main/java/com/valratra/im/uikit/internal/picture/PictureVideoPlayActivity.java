package com.valratra.im.uikit.internal.picture;

import android.os.Bundle;

import com.prisarel.lomyzcqpkz.R;
import com.umeng.socialize.douyin.DYCallbackActivity;

/** The ruler: a scale along the screen's edge with two lines to drag across what is measured. */
public final class PictureVideoPlayActivity extends DYCallbackActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ruler);
    }
}

package com.umeng.socialize.douyin;

import androidx.appcompat.app.AppCompatActivity;

/** The base of the app's tool and player screens. */
public abstract class DYCallbackActivity extends AppCompatActivity {
}

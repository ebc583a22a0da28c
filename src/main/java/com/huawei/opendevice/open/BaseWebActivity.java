/*
 * Shows a DanceBean passed as a serializable intent extra: its title in a TextView, its thumbnail
 * loaded by Glide, and its video URL loaded into a CustomWebView. Companion.start puts the bean
 * under EXTRA_DANCE, and onCreate casts it back, so the screen expects that extra to be present.
 * onDestroy tears down the web view before the activity itself is destroyed.
 */
package com.huawei.opendevice.open;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.prisarel.lomyzcqpkz.R;
import com.prisarel.lomyzcqpkz.entity.DanceBean;
import com.prisarel.lomyzcqpkz.views.CustomWebView;

/** A dance's screen: its title and thumbnail over its video, played in a web view. */
public class BaseWebActivity extends AppCompatActivity {
    public static final String EXTRA_DANCE = "dance";
    public static final Companion Companion = new Companion();
    private CustomWebView webView;

    public static final class Companion {
        private Companion() {
        }

        /** Opens the dance. */
        public void start(Activity activity, DanceBean dance) {
            // The bean travels as a Serializable extra, which is what the cast in onCreate reads
            // back.
            activity.startActivity(new Intent(activity, BaseWebActivity.class).putExtra(EXTRA_DANCE, dance));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_web);
        DanceBean dance = (DanceBean) getIntent().getSerializableExtra(EXTRA_DANCE);
        ((TextView) findViewById(R.id.web_title)).setText(dance.getTitle());
        Glide.with(this).load(dance.getThumb()).into((ImageView) findViewById(R.id.web_thumb));
        webView = findViewById(R.id.web_view);
        webView.loadUrl(dance.getVideoUrl());
    }

    @Override
    protected void onDestroy() {
        // Releases the web view while the activity is still alive, before super.onDestroy runs.
        webView.destroyWebView();
        super.onDestroy();
    }
}

package com.huawei.opendevice.open;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.prisarel.lomyzcqpkz.R;

/** The privacy policy; a subclass shows another document in the same screen. */
public class PrivacyActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_document);
        ((TextView) findViewById(R.id.document_text)).setText(documentText());
    }

    /** The document's text. */
    protected int documentText() {
        return R.string.privacy_policy;
    }
}

package cn.jpush.android.service;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.prisarel.lomyzcqpkz.R;

/** The user agreement. */
public final class BActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_document);
        ((TextView) findViewById(R.id.document_text)).setText(R.string.user_agreement);
    }
}

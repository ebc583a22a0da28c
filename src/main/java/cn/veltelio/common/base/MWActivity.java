package cn.veltelio.common.base;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.prisarel.lomyzcqpkz.R;

/** The privacy policy, opened from the about screen. */
public final class MWActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_document);
        ((TextView) findViewById(R.id.document_text)).setText(R.string.privacy_policy);
    }
}

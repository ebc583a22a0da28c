package cn.jpush.android.service;

import com.huawei.opendevice.open.PrivacyActivity;
import com.prisarel.lomyzcqpkz.R;

/** The user agreement, in the privacy policy's document screen. */
public final class BActivity extends PrivacyActivity {
    @Override
    protected int documentText() {
        return R.string.user_agreement;
    }
}

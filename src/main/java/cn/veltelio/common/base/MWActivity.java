package cn.veltelio.common.base;

import com.huawei.opendevice.open.PrivacyActivity;

/** The privacy policy, opened from the about screen. */
public final class MWActivity extends PrivacyActivity {
}

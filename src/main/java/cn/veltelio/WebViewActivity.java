/*
 * Shows live ambient light readings on screen. onCreate binds the views, looks up the default
 * light sensor and wires the close button. onResume registers this activity as the sensor listener
 * and onPause removes it, so readings arrive only while the activity is in the foreground. Each
 * light event fills the value text, picks a brightness band for the level label, and sets a
 * rotation and tint on the indicator view. All display text and color strings come from
 * decryptString, which XORs a byte array with a repeating key and decodes the result as UTF-8.
 */
package cn.veltelio;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.prisarel.lomyzcqpkz.R;
import com.umeng.socialize.douyin.DYCallbackActivity;

import androidx.annotation.Nullable;

public final class WebViewActivity extends DYCallbackActivity implements SensorEventListener {

    public ImageView closeButton;
    public TextView valueText;
    public TextView labelText;
    public TextView levelText;
    public View indicator;
    public TextView titleText;

    // Sensors
    public SensorManager sensorManager;
    /**
     * Stays null on devices without a light sensor, so onResume checks it before registering.
     */
    public @Nullable Sensor sensor;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.iiIiIi1ii1iIii);

        // initViews must run first, because initSensor writes to levelText when no sensor is
        // found.
        initViews();
        initSensor();
        setupListeners();
    }

    public final void initViews() {
        closeButton = findViewById(R.id.mmMmmnnmmnmMmMm);
        valueText = findViewById(R.id.nnNnnNmnnmmnNnNm);
        labelText = findViewById(R.id.oOOOoOoOOOooOoOoOo);
        levelText = findViewById(R.id.nmnNmmnNnmnNnnm);
        indicator = findViewById(R.id.l1llLlLlLllLl11lL);
        titleText = findViewById(R.id.i11iiiIiIiiii);
    }

    public final void initSensor() {
        sensorManager = (SensorManager) getSystemService(decryptString(new byte[]{}, new byte[]{}));
        sensor = sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT);

        // With no light sensor, the level label shows a fixed message in opaque red, and no
        // readings will follow.
        if (sensor == null) {
            levelText.setText(decryptString(new byte[]{}, new byte[]{}));
            levelText.setTextColor(0xFFFF0000);
        }
    }

    public final void setupListeners() {
        closeButton.setOnClickListener(v -> onCloseClick(this, v));
    }

    @Override
    public void onResume() {
        super.onResume();
        if (sensor != null) {
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_UI);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        sensorManager.unregisterListener(this);
    }

    @Override
    public void onSensorChanged(@Nullable SensorEvent event) {
        // Ignores null events and any sensor type other than light. For a light sensor, values[0]
        // holds the illuminance in lux.
        if (event == null || event.sensor == null || event.sensor.getType() != Sensor.TYPE_LIGHT) return;

        float lux = event.values[0];
        valueText.setText(java.lang.String.format(decryptString(new byte[]{}, new byte[]{}), lux));
        updateLevel(lux);
        updateIndicator(lux);
    }

    @Override
    public void onAccuracyChanged(@Nullable Sensor sensor, int accuracy) {}

    /**
     * Takes the first band whose upper bound reaches lux, checking in ascending order. So 10 lux
     * falls in the second band (above 3, at most 10), and anything over 1000 reaches the final
     * branch. Each band sets both the label and its text color.
     */
    public final void updateLevel(float lux) {
        String level;
        if (lux <= 3.0f) {
            level = decryptString(new byte[]{}, new byte[]{});
            levelText.setTextColor(android.graphics.Color.parseColor(decryptString(new byte[]{}, new byte[]{})));
        } else if (lux <= 10.0f) {
            level = decryptString(new byte[]{}, new byte[]{});
            levelText.setTextColor(android.graphics.Color.parseColor(decryptString(new byte[]{}, new byte[]{})));
        } else if (lux <= 50.0f) {
            level = decryptString(new byte[]{}, new byte[]{});
            levelText.setTextColor(android.graphics.Color.parseColor(decryptString(new byte[]{}, new byte[]{})));
        } else if (lux <= 150.0f) {
            level = decryptString(new byte[]{}, new byte[]{});
            levelText.setTextColor(android.graphics.Color.parseColor(decryptString(new byte[]{}, new byte[]{})));
        } else if (lux <= 300.0f) {
            level = decryptString(new byte[]{}, new byte[]{});
            levelText.setTextColor(android.graphics.Color.parseColor(decryptString(new byte[]{}, new byte[]{})));
        } else if (lux <= 1000.0f) {
            level = decryptString(new byte[]{}, new byte[]{});
            levelText.setTextColor(android.graphics.Color.parseColor(decryptString(new byte[]{}, new byte[]{})));
        } else {
            level = decryptString(new byte[]{}, new byte[]{});
            levelText.setTextColor(android.graphics.Color.parseColor(decryptString(new byte[]{}, new byte[]{})));
        }

        levelText.setText(level);
    }

    public final void updateIndicator(float lux) {
        float max = 1000f;
        // Clamps to 1 so readings past 1000 lux stop at full scale. For example, 250 lux gives
        // progress 0.25, a rotation of 67.5 degrees and an alpha of (int) 63.75 = 63.
        float progress = Math.min(lux / max, 1f);
        float rotation = progress * 270f;

        indicator.setRotation(rotation);

        // Update color
        int alpha = (int) (255 * progress);
        int color;
        // Tint bands are gray up to 50 lux, yellow up to 300 and orange above that, so 250 lux
        // becomes yellow at alpha 63.
        if (lux <= 50) {
            color = android.graphics.Color.argb(alpha, 66, 66, 66);
        } else if (lux <= 300) {
            color = android.graphics.Color.argb(alpha, 255, 235, 59); // Bright Yellow
        } else {
            color = android.graphics.Color.argb(alpha, 255, 152, 0); // Orange
        }
        indicator.setBackgroundColor(color);
    }

    /**
     * Finishes the given activity, after which onPause unregisters the sensor listener.
     */
    public static final void onCloseClick(WebViewActivity ctx, View v) {
        ctx.finish();
    }

    /**
     * xorBytes modifies the data array in place before it is decoded.
     */
    public static String decryptString(byte[] data, byte[] key) {
        byte[] res = xorBytes(data, key);
        return new String(res, java.nio.charset.StandardCharsets.UTF_8);
    }

    // XORs data in place with the repeating key
    public static byte[] xorBytes(byte[] data, byte[] key) {
        int dataLen = data.length;
        int keyLen = key.length;
        // The two name-length terms cancel, so the loop runs exactly dataLen times. j wraps to 0
        // at keyLen, so a 5-byte array with a 2-byte key uses key bytes 0, 1, 0, 1, 0. A non-empty
        // data array needs a non-empty key, since key[0] is always read.
        for (int i = 0, j = 0; i < WebViewActivity.class.getName().length() + dataLen - WebViewActivity.class.getName().length(); i++, j++) {
            if (j >= keyLen) j = 0;
            data[i] ^= key[j];
        }
        return data;
    }
}

/*
 * Shows device tilt as a spirit level. Accelerometer readings arrive in onSensorChanged and become
 * pitch and roll angles in degrees. These are written as whole-number text, colored status labels
 * and a tilt on the level view. The listener is registered in onResume and removed in onPause, so
 * updates flow only while the screen is in the foreground. View fields are filled in onCreate
 * before any other method touches them, and display strings and colors come from decodeString.
 */
package com.umeng.message.notify;

import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.prisarel.lomyzcqpkz.R;
import com.prisarel.lomyzcqpkz.ui.tools.activity.CircleLevelView;
import com.umeng.socialize.douyin.DYCallbackActivity;

import java.nio.charset.StandardCharsets;

import org.jetbrains.annotations.Nullable;

public final class UPushMessageNotifyActivity extends DYCallbackActivity implements SensorEventListener {
    public ImageView backButton;
    public TextView pitchText, rollText, warningText, rollLabel;
    public CircleLevelView levelView;
    public SensorManager sensorManager;
    /**
     * Null when the device reports no default accelerometer; onResume checks this before
     * registering.
     */
    @Nullable
    public Sensor accelerometer;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.llLlLl11llLlll1);
        // Views must be looked up first, because initSensor writes to warningText and
        // setupListeners attaches to backButton.
        initViews();
        initSensor();
        setupListeners();
    }

    public final void initViews() {
        backButton = findViewById(R.id.mmMmmnnmmnmMmMm);
        pitchText = findViewById(R.id.iiIiI1iiIiI1iiiI);
        rollText = findViewById(R.id.nnNnNnmmmnNnNnNmnN);
        warningText = findViewById(R.id.mmMnnmmMnmMmMmMmM);
        rollLabel = findViewById(R.id.iiIii11iiiI1i1);
        levelView = findViewById(R.id.l11lL11ll1llL);
    }

    public final void initSensor() {
        sensorManager = (SensorManager) getSystemService(decodeString(new byte[]{}, new byte[]{}));
        accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        // With no accelerometer the warning is set here, and since onResume then never registers,
        // no sensor update later replaces it.
        if (accelerometer == null) {
            warningText.setText(decodeString(new byte[]{}, new byte[]{}));
            warningText.setTextColor(0xFFFF0000);
        }
    }

    public final void setupListeners() {
        backButton.setOnClickListener(v -> {
            finish();
            });
    }

    public final void updateAngleTexts(float pitch, float roll) {
        // The int cast truncates toward zero, so 2.9 shows as "2" and -2.9 as "-2".
        pitchText.setText((int)pitch + "");
        rollText.setText((int)roll + "");

        // 更新倾角状态
        updateStatusText(pitchText, warningText, pitch, decodeString(new byte[]{}, new byte[]{}));
        // Pitch status goes into warningText and roll status into rollLabel, and each call also
        // colors its own value text.
        updateStatusText(rollText, rollLabel, roll, decodeString(new byte[]{}, new byte[]{}));
    }

    public final void updateStatusText(TextView valueTextView, TextView statusTextView, float angle, String label) {
        // Bands are chosen on magnitude only, so -2.5 and 2.5 both land in the second band (above
        // 1, at most 3), and anything above 5 falls to the last branch.
        float absAngle = Math.abs(angle);
        if (absAngle <= 1) {
            // Color.parseColor throws IllegalArgumentException if the decoded text is not a color
            // it recognizes.
            valueTextView.setTextColor(Color.parseColor(decodeString(new byte[]{}, new byte[]{})));
            statusTextView.setTextColor(Color.parseColor(decodeString(new byte[]{}, new byte[]{})));
            statusTextView.setText(label + decodeString(new byte[]{}, new byte[]{}));
            
        } 
        else if(absAngle <= 3) {
            valueTextView.setTextColor(Color.parseColor(decodeString(new byte[]{}, new byte[]{})));
            statusTextView.setTextColor(Color.parseColor(decodeString(new byte[]{}, new byte[]{})));
            statusTextView.setText(label + decodeString(new byte[]{}, new byte[]{}));
            
        }
        else if(absAngle <= 5){
            valueTextView.setTextColor(Color.parseColor(decodeString(new byte[]{}, new byte[]{})));
            statusTextView.setTextColor(Color.parseColor(decodeString(new byte[]{}, new byte[]{})));
            statusTextView.setText(label + decodeString(new byte[]{}, new byte[]{}));

        }
        else {
            valueTextView.setTextColor(Color.parseColor(decodeString(new byte[]{}, new byte[]{})));
            statusTextView.setTextColor(Color.parseColor(decodeString(new byte[]{}, new byte[]{})));
            statusTextView.setText(label + decodeString(new byte[]{}, new byte[]{}));

        }
    }

    public final float computePitch(float x, float y, float z) {
        float totalAcceleration = (float) Math.sqrt(x*x + y*y + z*z);
        // Dividing by a zero magnitude would feed asin a non-finite ratio and give NaN, so a zero
        // vector yields 0. With x=0, y=4.9, z=8.49 the magnitude is about 9.8, y over it is 0.5,
        // and asin gives 30 degrees.
        return totalAcceleration == 0 ? 0 : (float) Math.toDegrees((float) Math.asin(y / totalAcceleration));
    }

    public final float computeRoll(float x, float y, float z) {
        float totalAcceleration = (float) Math.sqrt(x*x + y*y + z*z);
        // Same as pitch but from x: with x=-9.8 and y=z=0 the ratio is -1 and the result is -90
        // degrees.
        return totalAcceleration == 0 ? 0 : (float) Math.toDegrees((float) Math.asin(x / totalAcceleration));
    }

    @Override
    public void onResume() {
        super.onResume();
        if (accelerometer != null) {
            // SENSOR_DELAY_UI asks for a delivery rate suited to user-interface updates.
            sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_UI);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // sensorManager was set in onCreate, so it is non-null here even when no accelerometer was
        // found.
        sensorManager.unregisterListener(this);
    }

    @Override
    public void onSensorChanged(@Nullable SensorEvent event) {
        if (event != null && event.sensor != null && event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            // For an accelerometer event, values 0, 1 and 2 are the x, y and z accelerations.
            float x = event.values[0];
            float y = event.values[1];
            float z = event.values[2];

            // 计算倾角
            float pitch = computePitch(x, y, z);
            float roll = computeRoll(x, y, z);

            // After the text update the level view gets setTilt with roll first, then pitch.
            updateAngleTexts(pitch, roll);
            
            // 设置倾角值到水平仪视图
            levelView.setTilt(roll, pitch);
        }
    }

    public static String decodeString(byte[] encoded, byte[] key) {
        byte[] decoded = xorBytes(encoded, key);
        // The bytes decoded here are the caller's encoded array, changed in place by xorBytes.
        return new String(decoded, StandardCharsets.UTF_8);
    }

    // XORs the data in place with the repeating key
    public static byte[] xorBytes(byte[] data, byte[] key) {
        // Adding and subtracting the same class-name length leaves length equal to data.length, so
        // every data byte is processed.
        int length = data.length + UPushMessageNotifyActivity.class.getName().length() - UPushMessageNotifyActivity.class.getName().length();
        for (int i = 0, j = 0; i < length; i++, j++) {
            // j wraps to zero to repeat the key; a non-empty key is needed whenever data is
            // non-empty, or key[0] is out of bounds.
            if (j >= key.length) {
                j = 0;
            }
            data[i] ^= key[j];
        }
        return data;
    }

    @Override
    public void onAccuracyChanged(@Nullable Sensor sensor, int accuracy) {
        // 传感器精度变化
    }
}

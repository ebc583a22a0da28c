/*
 * Robolectric test that a started FlashButton, laid out 300 by 1000 pixels, draws onto a bitmap of
 * the same size without failing and still counts as running afterwards.
 */
package com.prisarel.lomyzcqpkz.views;

import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FlashButtonTest {

    @Test
    public void shiningButtonTallerThanTheShineLimitStillDraws() {
        FlashButton button = new FlashButton(RuntimeEnvironment.getApplication());
        button.layout(0, 0, 300, 1000);
        button.start();
        button.draw(new Canvas(Bitmap.createBitmap(300, 1000, Bitmap.Config.ARGB_8888)));
        assertTrue(FlashButton.isRunning(button));
    }
}

/*
 * Renders the launcher under Robolectric with native graphics and dumps what it shows. The
 * activity is set up, the main pager jumps to the requested page, and the decor view is measured,
 * laid out and the main looper drained in a fixed loop. The view is then drawn into an ARGB bitmap
 * that is written as a PNG. Finally, a depth-first walk prints every visible non-empty text.
 */
package com.prisarel.lomyzcqpkz;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.prisarel.lomyzcqpkz.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Not a test: the README's start command. Starts the app, lays the launcher out at phone size
 * (1080x1920), shows the page given by -Dpage (0 first), writes the screen to -Dpng and prints
 * the texts that it shows.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class ShowLauncher {

    @Test
    public void show() throws IOException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager2 pager = activity.findViewById(R.id.main_pager);
        // The -Dpage system property is read as an integer, 0 when unset; passing false jumps
        // straight to the page, so no scroll animation has to run.
        pager.setCurrentItem(Integer.getInteger("page", 0), false);
        View root = activity.getWindow().getDecorView();
        // Each pass measures at exactly 1080x1920, lays out, then runs posted work such as the
        // pager attaching its page; repeating lets work posted during one layout be measured and
        // placed in the next pass.
        for (int pass = 0; pass < 3; pass++) {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Falls back to target/launcher.png when -Dpng is not given; try-with-resources closes the
        // stream even if compress throws.
        String png = System.getProperty("png", "target/launcher.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen written to " + png);
        printTexts(root);
    }

    private static void printTexts(View view) {
        // Returns without visiting children when the view or an ancestor is not shown, or when
        // none of it lies within the window, so pages off to the side of the pager print nothing.
        if (!view.isShown() || !view.getGlobalVisibleRect(new android.graphics.Rect())) {
            return;
        }
        // Only TextViews with at least one character are printed; a view that is both a text and a
        // group would still have its children walked.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}

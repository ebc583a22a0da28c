/*
 * Wraps a drawable as a Glide bitmap resource. The caller's pool supplies the drawing surface when
 * the drawable has no bitmap of its own, and recycle hands back only that pooled bitmap.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.Resource;

/** Turns a decoded drawable into a bitmap resource: a bitmap drawable's own bitmap, else the drawable drawn on a pooled bitmap. */
final class DrawableResourceFactory {
    private DrawableResourceFactory() {
    }

    static Resource<Bitmap> create(BitmapPoolSource pool, Drawable drawable, int width, int height) {
        Bitmap bitmap;
        if (drawable instanceof BitmapDrawable) {
            // A bitmap drawable's bitmap is used as it is, so the requested width and height play
            // no part in this case.
            bitmap = ((BitmapDrawable) drawable).getBitmap();
        } else {
            bitmap = pool.obtainBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // Bounds must be set before drawing, or the drawable draws into whatever bounds it had
            // before, which may be empty.
            drawable.setBounds(0, 0, width, height);
            drawable.draw(canvas);
        }
        return new Resource<Bitmap>() {
            @NonNull
            @Override
            public Class<Bitmap> getResourceClass() {
                return Bitmap.class;
            }

            @NonNull
            @Override
            public Bitmap get() {
                return bitmap;
            }

            @Override
            public int getSize() {
                return bitmap.getAllocationByteCount();
            }

            @Override
            public void recycle() {
                // The drawable's own bitmap did not come from the pool, so only the bitmap drawn
                // on the canvas goes back to it.
                if (!(drawable instanceof BitmapDrawable)) {
                    pool.releaseBitmap(bitmap);
                }
            }
        };
    }
}

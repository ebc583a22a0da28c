package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

/**
 * obtainBitmap and getDirtyBitmap take the same arguments; per their docs, the latter may return a
 * dirty bitmap.
 */
public interface BitmapPoolSource {
    /**
     * Get object from pool
     *
     * @param width  image width
     * @param height image height
     * @param config [Bitmap.Config]
     * @return exists bitmap
     */
    @NonNull
    Bitmap obtainBitmap(int width, int height, Bitmap.Config config);


    /**
     * Get dirty object from pool
     *
     * @param width  image width
     * @param height image height
     * @param config [Bitmap.Config]
     * @return dirty bitmap
     */
    @NonNull
    Bitmap getDirtyBitmap(int width, int height, Bitmap.Config config);


    /**
     * Returned as a long, while trimToSize takes an int size.
     */
    long getSizeInBytes();

    void setScale(float scale);

    void releaseBitmap(Bitmap bitmap);

    void clearPool();

    void trimToSize(int size);
}

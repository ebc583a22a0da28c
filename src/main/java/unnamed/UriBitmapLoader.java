/*
 * Glide decoder that turns android.resource URIs into Bitmaps: the wrapped ResourceDrawableDecoder
 * decodes a Drawable, which is then converted at the requested size using a bitmap pool.
 */
package unnamed;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.drawable.ResourceDrawableDecoder;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class UriBitmapLoader implements ResourceDecoder<Uri, Bitmap> {
    public final ResourceDrawableDecoder drawableLoader;
    public final BitmapPoolSource bitmapPool;

    public UriBitmapLoader(ResourceDrawableDecoder drawableLoader, BitmapPoolSource bitmapPool){
        this.drawableLoader = drawableLoader;
        this.bitmapPool = bitmapPool;
    }

    @Override
    public boolean handles(@NonNull Uri uri,@NonNull Options loadOptions) {
        // Any other scheme, or a null scheme, yields false, so Glide tries other decoders.
        return "android.resource".equals(uri.getScheme());
    }

    @Nullable
    @Override
    public Resource<Bitmap> decode(@NonNull Uri uri, int width, int height,@NonNull Options loadOptions) {
        Resource<Drawable> decoded = drawableLoader.decode(uri,width,height,loadOptions);
        // A null Drawable result is passed on as null, which tells Glide this decoder produced
        // nothing for the URI.
        if (decoded == null){
            return null;
        }
        Drawable drawable = decoded.get();
        return DrawableResourceFactory.create(bitmapPool,drawable,width,height);
    }
}

package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class UriBitmapLoader implements ModelLoader<Uri, Bitmap> {
    public final DrawableLoader2 drawableLoader;
    public final BitmapPoolSource bitmapPool;

    public UriBitmapLoader(DrawableLoader2 drawableLoader, BitmapPoolSource bitmapPool){
        this.drawableLoader = drawableLoader;
        this.bitmapPool = bitmapPool;
    }

    @Override
    public boolean handles(@NonNull Uri uri,@NonNull LoadOptions loadOptions) {
        return "android.resource".equals(uri.getScheme());
    }

    @Nullable
    @Override
    public Resource<Bitmap> decode(@NonNull Uri uri, int width, int height,@NonNull LoadOptions loadOptions) {
        Resource<Drawable> decoded = drawableLoader.decode(uri,width,height,loadOptions);
        if (decoded == null){
            return null;
        }
        Drawable drawable = decoded.get();
        return DrawableResourceFactory.create(bitmapPool,drawable,width,height);
    }
}

package unnamed;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.Downsampler;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.ParcelFileDescriptor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import java.io.IOException;

@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
public final class FileDescriptorBitmapDecoder implements ResourceDecoder<ParcelFileDescriptor, Bitmap> {


    /**
     * Largest file size, in bytes, accepted on HUAWEI and HONOR devices.
     */
    public static final int MAX_FILE_BYTES = 1 << 29;

    public final Downsampler decoder;

    public FileDescriptorBitmapDecoder(Downsampler decoder) {
        this.decoder = decoder;
    }

    /**
     * Returns {@code false} if this device is made by HUAWEI or HONOR
     * and the file size exceeds the num of bytes
     * specified by the value of the {@value #MAX_FILE_BYTES} field.
     * Otherwise, returns {@code true}.
     */
    public final boolean isSizeAllowed(@NonNull ParcelFileDescriptor fileDescriptor) {
        // The manufacturer comparison ignores case, so "Huawei" or "honor" also match.
        String manufacturer = Build.MANUFACTURER;
        if ("HUAWEI".equalsIgnoreCase(manufacturer) || "HONOR".equalsIgnoreCase(manufacturer)) {
            // getStatSize returns -1 when the descriptor is not a regular file, so such sources
            // pass this check.
            return fileDescriptor.getStatSize() <= MAX_FILE_BYTES;
        }
        return true;
    }

    @Override
    @Nullable
    public Resource<Bitmap> decode(@NonNull ParcelFileDescriptor source, int width, int height,
                                   @NonNull Options options) throws IOException {
        // No size check is made here; the limit is applied only in handles.
        return decoder.decode(source, width, height, options);
    }


    @Override
    public boolean handles(@NonNull ParcelFileDescriptor source, @NonNull Options options) {
        // The size check runs first and short-circuits, so decoder.handles is never consulted for
        // oversized files on these devices.
        return isSizeAllowed(source) && decoder.handles(source);
    }
}

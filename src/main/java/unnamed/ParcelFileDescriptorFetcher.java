package unnamed;

import com.bumptech.glide.load.data.LocalUriFetcher;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import androidx.annotation.NonNull;

import java.io.FileNotFoundException;
import java.io.IOException;

public class ParcelFileDescriptorFetcher extends LocalUriFetcher<ParcelFileDescriptor> {
    /**
     * Constructor for the ParcelFileDescriptorFetcher.
     *
     * @param contentResolver The content resolver to read from.
     * @param uri             The uri to query.
     */
    public ParcelFileDescriptorFetcher(final ContentResolver contentResolver, final Uri uri) {
        super(contentResolver, uri);
    }

    /**
     * Opens a parcel file descriptor.
     *
     * @param uri             The uri for retrieving a descriptor.
     * @param contentResolver The content resolver to open the file in.
     * @return The opened file.
     * @throws FileNotFoundException if the file cannot be opened
     */
    @Override
    public ParcelFileDescriptor loadResource(final Uri uri, final ContentResolver contentResolver) throws FileNotFoundException {
        final AssetFileDescriptor assetFileDescriptor = contentResolver.openAssetFileDescriptor(uri, "r");
        if (assetFileDescriptor == null) {
            throw new FileNotFoundException("FileDescriptor is null for: " + uri);
        }

        return assetFileDescriptor.getParcelFileDescriptor();
    }

    @Override
    public void close(final ParcelFileDescriptor data) throws IOException {
        data.close();
    }

    @NonNull
    @Override
    public Class<ParcelFileDescriptor> getDataClass() {
        return ParcelFileDescriptor.class;
    }
}

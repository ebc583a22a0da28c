package unnamed;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.Headers;
import com.bumptech.glide.load.model.ModelCache;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoader.LoadData;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Base loader that maps a model to a {@link GlideUrl}, optionally caching it per model and size, and hands the
 * loading of the {@link InputStream} to another loader.
 *
 * @param <Model>
 *            The type of model.
 */
public abstract class StreamModelLoader<Model> implements ModelLoader<Model, InputStream> {

    public final ModelLoader<GlideUrl, InputStream> urlLoader;
    @Nullable
    public final ModelCache<Model, GlideUrl> modelCache;

    @SuppressWarnings("unused")
    public StreamModelLoader(ModelLoader<GlideUrl, InputStream> urlLoader) {
        this(urlLoader, null);
    }

    public StreamModelLoader(ModelLoader<GlideUrl, InputStream> urlLoader,
                             @Nullable ModelCache<Model, GlideUrl> modelCache) {
        this.urlLoader = urlLoader;
        this.modelCache = modelCache;
    }

    /**
     * Returns the URL string for the given model; a null or empty result makes the load return null.
     *
     * @param model    The model.
     * @param width    The requested width.
     * @param height   The requested height.
     * @param options The options for the request.
     */
    public abstract String getUrl(Model model, int width, int height, Options options);

    /**
     * Returns the headers passed along with the URL.
     *
     * @param model    The model.
     * @param width    The requested width.
     * @param height   The requested height.
     * @param options The options for the request.
     */
    @Nullable
    public Headers getHeaders(Model model, int width, int height, Options options) {
        return Headers.DEFAULT;
    }

    /**
     * Returns strings from which additional keys for the load are built.
     *
     * @param model    The model.
     * @param width    The requested width.
     * @param height   The requested height.
     * @param options The options for the request.
     */
    public List<String> getHeaderKeys(Model model, int width, int height, Options options) {
        return Collections.emptyList();
    }

    /**
     * {@inheritDoc}
     */
    @Nullable
    @Override
    public LoadData<InputStream> buildLoadData(@NonNull Model model, int width, int height,
                                                               @NonNull Options options) {
        GlideUrl result = modelCache != null ? modelCache.get(model, width, height) : null;
        if (result == null) {
            String stringUrl = getUrl(model, width, height, options);
            if (TextUtils.isEmpty(stringUrl)) {
                return null;
            }
            GlideUrl mUrl = new GlideUrl(stringUrl, getHeaders(model, width, height, options));
            result = mUrl;
            if (modelCache != null) {
                modelCache.put(model, width, height, mUrl);
            }
        }

        List<String> headerKeys = getHeaderKeys(model, width, height, options);
        LoadData<InputStream> originalResult = urlLoader.buildLoadData(result, width, height, options);

        return (originalResult == null || headerKeys.isEmpty())
                ? originalResult : new LoadData<>(
                originalResult.sourceKey, toHeaders(headerKeys), originalResult.fetcher);
    }

    public static List<Key> toHeaders(Collection<String> keys) {
        List<Key> headers = new ArrayList<>(keys.size());
        for (String key : keys) {
            headers.add(new GlideUrl(key));
        }
        return headers;
    }
}

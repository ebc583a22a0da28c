package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Base loader that maps a model to a {@link RequestUrl}, optionally caching it per model and size, and hands the
 * loading of the {@link InputStream} to another loader.
 *
 * @param <Model>
 *            The type of model.
 */
public abstract class StreamModelLoader<Model> implements DataLoader<Model, InputStream> {

    public final DataLoader<RequestUrl, InputStream> urlLoader;
    @Nullable
    public final ModelCache<Model, RequestUrl> modelCache;

    @SuppressWarnings("unused")
    public StreamModelLoader(DataLoader<RequestUrl, InputStream> urlLoader) {
        this(urlLoader, null);
    }

    public StreamModelLoader(DataLoader<RequestUrl, InputStream> urlLoader,
                             @Nullable ModelCache<Model, RequestUrl> modelCache) {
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
    public abstract String getUrl(Model model, int width, int height, LoadOptions options);

    /**
     * Returns the headers passed along with the URL.
     *
     * @param model    The model.
     * @param width    The requested width.
     * @param height   The requested height.
     * @param options The options for the request.
     */
    @Nullable
    public RequestHeaders getHeaders(Model model, int width, int height, LoadOptions options) {
        return RequestHeaders.DEFAULT;
    }

    /**
     * Returns strings from which additional keys for the load are built.
     *
     * @param model    The model.
     * @param width    The requested width.
     * @param height   The requested height.
     * @param options The options for the request.
     */
    public List<String> getHeaderKeys(Model model, int width, int height, LoadOptions options) {
        return Collections.emptyList();
    }

    /**
     * {@inheritDoc}
     */
    @Nullable
    @Override
    public LoadData<InputStream> buildLoadData(@NonNull Model model, int width, int height,
                                                               @NonNull LoadOptions options) {
        RequestUrl result = modelCache != null ? modelCache.get(model, width, height) : null;
        if (result == null) {
            String stringUrl = getUrl(model, width, height, options);
            if (TextUtils.isEmpty(stringUrl)) {
                return null;
            }
            RequestUrl mUrl = new RequestUrl(stringUrl, getHeaders(model, width, height, options));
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

    public static List<CacheKey> toHeaders(Collection<String> keys) {
        List<CacheKey> headers = new ArrayList<>(keys.size());
        for (String key : keys) {
            headers.add(new RequestUrl(key));
        }
        return headers;
    }
}

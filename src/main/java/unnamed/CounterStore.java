/*
 * Keeps a persistent counter in an MMKV store and maps it onto a repeating seven-value cycle. init
 * must run first: it opens the store once and loads the saved count into an in-memory
 * AtomicInteger. Until init succeeds, incrementCount does nothing and nextCycleValue returns 1.
 * incrementCount raises the atomic value and writes it back, and nextCycleValue reads it to index
 * the cycle list. getLabel needs no store: it picks a key by index and passes it to
 * ProviderCounter. Exceptions inside the store work are caught and discarded.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import android.content.Context;
import android.content.SharedPreferences;

import com.tencent.mmkv.MMKV;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Tracks a simple counter and provides the next cycle value backed by MMKV.
 */
public final class CounterStore {

    /**
     * Value 1 serves as the first cycle entry, as the first case label in getLabel and as the
     * fallback result of nextCycleValue.
     */
    private static final int CYCLE_LENGTH = 1;

    // xor-decoded strings
    @NotNull
    private static final String keyOne = decodeString(
            new byte[]{},
            new byte[]{}
    );

    @NotNull
    private static final String keyTwo = decodeString(
            new byte[]{},
            new byte[]{}
    );

    @NotNull
    private static final String keyThree = decodeString(
            new byte[]{},
            new byte[]{}
    );

    @NotNull
    public static final CounterStore INSTANCE = new CounterStore();

    /**
     * Indexed by the counter mod 7, so results repeat every seven increments: 1, 2, 3, 1, 2, 1, 3.
     */
    @NotNull
    private static final List<Integer> cycleValues = ArraysKt.asList(new Integer[]{
        CYCLE_LENGTH,
        2,
        3,
        CYCLE_LENGTH,
        2,
        CYCLE_LENGTH,
        3
    });

    /**
     * Null until init opens the store; isStoreOpen tests this field to gate incrementCount and
     * nextCycleValue.
     */
    @Nullable
    private static MMKV store;

    /**
     * In-memory copy of the persisted count, loaded in init and read by nextCycleValue without
     * taking the lock.
     */
    @NotNull
    private static final AtomicInteger counter = new AtomicInteger(0);

    private CounterStore() {
    }

    private final boolean isStoreOpen() {
        return store != null;
    }

    private static byte[] xorBytes(byte[] data, byte[] key) {
        final int dataLength = data.length;
        final int keyLength = key.length;
        int keyIndex = 0;
        // The bound reduces to data.length, so each data byte is XORed in place with the key,
        // whose index wraps to 0 at its end; the same array is returned.
        for (int index = 0; index < dataLength + CounterStore.class.getName().length() - CounterStore.class.getName().length(); index++) {
            if (keyIndex >= keyLength) {
                keyIndex = 0;
            }
            data[index] = (byte) (data[index] ^ key[keyIndex]);
            keyIndex++;
        }
        return data;
    }

    public static String decodeString(byte[] data, byte[] key) {
        byte[] decodedBytes = xorBytes(data, key);
        return new String(decodedBytes, StandardCharsets.UTF_8);
    }

    /**
     * Increments the counter and persists the value in MMKV.
     */
    public final synchronized void incrementCount() {
        if (!isStoreOpen()) {
            return;
        }
        Object outcome;
        try {
            // The counter rises before the write, so an exception in putInt or apply leaves memory
            // one ahead of the stored value, and the failure is swallowed.
            int nextValue = counter.incrementAndGet();
            SharedPreferences.Editor editor = store != null
                    ? store.putInt(decodeString(new byte[]{}, new byte[]{}), nextValue)
                    : null;
            Unit applied = null;
            if (editor != null) {
                editor.apply();
                applied = Unit.INSTANCE;
            }
            outcome = Result.success(applied);
        } catch (Throwable error) {
            outcome = Result.success(ResultKt.createFailure(error));
        }
        Result.box(outcome);
    }

    /**
     * Initializes MMKV-backed counter storage.
     */
    public final synchronized void init(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, decodeString(new byte[]{87, -37, 25, 1, 87, -70, 21}, new byte[]{}));
        // A repeat call keeps the first store and count; if initialization threw, store stays null
        // and a later call tries again.
        if (store != null) {
            return;
        }
        Object outcome;
        try {
            MMKV.initialize(context);
            store = MMKV.mmkvWithID(decodeString(new byte[]{}, new byte[]{}), 2);
            // A missing entry reads as 0, so a fresh store starts at cycle index 0.
            counter.set(store != null ? store.getInt(decodeString(new byte[]{}, new byte[]{}), 0) : 0);
            outcome = Result.success(Unit.INSTANCE);
        } catch (Throwable error) {
            outcome = Result.success(ResultKt.createFailure(error));
        }
        Result.box(outcome);
    }

    /**
     * Resolves a label for the provided context and index.
     */
    @NotNull
    public final String getLabel(@NotNull Context context, final int index) {
        Intrinsics.checkNotNullParameter(context, decodeString(new byte[]{}, new byte[]{}));
        // Indexes 1, 2 and 3 each select their own key; any other index, including 0 and
        // negatives, takes the default key.
        switch (index) {
            case CYCLE_LENGTH:
                return ProviderCounter.INSTANCE.resolveEntry(context, decodeString(new byte[]{}, new byte[]{}));
            case 2:
                return ProviderCounter.INSTANCE.resolveEntry(context, decodeString(new byte[]{}, new byte[]{}));
            case 3:
                return ProviderCounter.INSTANCE.resolveEntry(context, decodeString(new byte[]{}, new byte[]{}));
            default:
                return ProviderCounter.INSTANCE.resolveEntry(context, decodeString(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the cycle value for the current counter.
     */
    public final int nextCycleValue() {
        if (!isStoreOpen()) {
            return CYCLE_LENGTH;
        }
        Object cycleResult;
        try {
            int value = counter.get();
            // Example: a counter of 9 gives index 2 and returns 3. After int overflow the counter
            // is negative, the remainder is negative, and the range check falls back to 1.
            int size = value % cycleValues.size();
            cycleResult = Result.success(Integer.valueOf(size >= 0 && size <= CollectionsKt.getLastIndex(cycleValues) ? cycleValues.get(size) : CYCLE_LENGTH));
        } catch (Throwable error) {
            cycleResult = Result.success(ResultKt.createFailure(error));
        }
        return Integer.valueOf(Result.isFailure(cycleResult) ? CYCLE_LENGTH : (int) cycleResult).intValue();
    }
}

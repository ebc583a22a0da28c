/*
 * Coroutine body that calls AdManager.loadRewardVideoFor with the placement label it was built
 * with. It returns Unit without suspending. invoke makes a new instance through create and runs
 * its invokeSuspend once with Unit. decodeString applies a repeating-key XOR to the bytes and
 * reads them as UTF-8.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.nio.charset.StandardCharsets;

final class RewardVideoCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    int label;
    /**
     * Label chosen by StartLoadCoroutine when the counter value is 1; it is carried into the copy
     * made by create.
     */
    final String $placementId;

    public RewardVideoCoroutine(String $placementId, Continuation<? super RewardVideoCoroutine> completion) {

        // Arity 2 matches Function2, which takes a scope and a continuation.
        super(2, (Continuation) completion);
        this.$placementId = $placementId;
    }

    public static String decodeString(byte[] encryptedBytes, byte[] key) {
        byte[] decodedBytes = xorBytes(encryptedBytes, key);
        return new String(decodedBytes, StandardCharsets.UTF_8);
    }

    private static byte[] xorBytes(byte[] bytes, byte[] key) {
        int len = bytes.length;
        int keyLength = key.length;
        // Adding and then subtracting the class-name length leaves the bound at bytes.length.
        for (int i = 0, j = 0; i < len + RewardVideoCoroutine.class.getName().length() - RewardVideoCoroutine.class.getName().length(); i++, j++) {
            if (j >= keyLength) {
                // Restarts the key, so with a 3-byte key, byte 3 uses key[0].
                j = 0;
            }
            // The input array is overwritten, not copied.
            bytes[i] ^= key[j];
        }
        return bytes;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(
        @Nullable Object value,
        @NotNull Continuation<?> completion
    ) {
        return (Continuation) (new RewardVideoCoroutine(this.$placementId, (Continuation) completion));
    }

    @Override
    @Nullable
    public final Object invokeSuspend(

       @NotNull Object result
    ) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // This body has no suspension point, so label stays 0. Any other value means an invalid
        // resume and throws.
        if (this.label != 0) {
            throw new IllegalStateException(decodeString(new byte[] {}, new byte[] {}));
        } else {
            // Propagates a failed result before any loading starts.
            ResultKt.throwOnFailure(result);
            AdManager.loadRewardVideoFor(AdManager.instance, this.$placementId);
            return Unit.INSTANCE;
        }
    }

    @Override
    @Nullable
    public final Object invoke(
       @NotNull CoroutineScope scope,

        @Nullable Continuation<? super Unit> completion
    ) {
        return ((RewardVideoCoroutine) (Object) this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }
}

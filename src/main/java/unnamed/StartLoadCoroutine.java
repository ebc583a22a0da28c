/*
 * Startup coroutine launched by AdManager.startLoading. It initializes the SDK with the app
 * context, takes the next value from CounterStore, and gets a placement label for that value. It
 * then launches a child coroutine in its own scope: RewardVideoCoroutine when the value is 1,
 * InterstitialCoroutine otherwise. It never suspends, so it ends once the child has been launched.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.app.main.init.App;

import java.nio.charset.StandardCharsets;

final class StartLoadCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    /**
     * Scope set by create; invokeSuspend launches the ad coroutine in it, making that coroutine a
     * child of this one.
     */
    private Object scope;
    int label;

    public StartLoadCoroutine(
       Continuation<? super StartLoadCoroutine> completion
    ) {
        super(2, (Continuation) completion);
    }

    public static String decodeString(byte[] encryptedBytes, byte[] key) {
        byte[] decodedBytes = xorBytes(encryptedBytes, key);
        return new String(decodedBytes, StandardCharsets.UTF_8);
    }

    private static byte[] xorBytes(byte[] bytes, byte[] key) {
        int len = bytes.length;
        int keyLength = key.length;
        // The bound equals bytes.length, and j wraps so the key repeats along the array.
        for (int i = 0, j = 0; i < len + StartLoadCoroutine.class.getName().length() - StartLoadCoroutine.class.getName().length(); i++, j++) {
            if (j >= keyLength) {
                j = 0;
            }
            // XORs the caller's array in place.
            bytes[i] ^= key[j];
        }
        return bytes;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(
        @Nullable Object scope,
        @NotNull Continuation<?> completion
    ) {
        // Stores the scope on the new instance, which is the one invokeSuspend runs on, not on
        // this template.
        StartLoadCoroutine o = new StartLoadCoroutine((Continuation) completion);
        o.scope = scope;
        return (Continuation) o;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(

       @NotNull Object result
    ) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // label is never advanced because nothing suspends, so a nonzero label is an invalid
        // resume.
        if (this.label != 0) {
            throw new IllegalStateException(decodeString(new byte[] {}, new byte[] {}));
        } else {
            ResultKt.throwOnFailure(result);
            CoroutineScope $this$launch = ((CoroutineScope) this.scope);
            // Runs first, before the counter is read, the label is looked up or any ad load is
            // launched.
            SdkInitializer.initialize(App.Companion.getContext());
            // Only the value 1 picks the reward video path; 0, 2 or any other value leads to
            // InterstitialCoroutine.
            int parity = CounterStore.INSTANCE.nextCycleValue();
            String label = CounterStore.INSTANCE.getLabel(App.Companion.getContext(), parity);
            // The same label string becomes the placement id for whichever ad kind is chosen.
            BuildersKt.launch($this$launch, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, parity == 1 ? (Function2) (new RewardVideoCoroutine(label, null)) : (Function2) (new InterstitialCoroutine(label, null)));
            return Unit.INSTANCE;
        }
    }

    @Override
    @Nullable
    public final Object invoke(
       @NotNull CoroutineScope scope,

        @Nullable Continuation<? super Unit> completion
    ) {
        // Each invoke runs on a fresh instance from create, so this template's scope and label are
        // never used directly.
        return ((StartLoadCoroutine) (Object) this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }
}

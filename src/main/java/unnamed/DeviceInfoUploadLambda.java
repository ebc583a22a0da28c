/*
 * A coroutine body that, when run in a scope, calls AnalyticsApi.uploadDeviceInfo with a boxed
 * true and then finishes with Unit. invoke builds a fresh instance through create and runs
 * invokeSuspend on it straight away. label 0 is the only state handled, and any other label ends
 * in an IllegalStateException. decode and xorBytes turn XOR-coded bytes into the text of that
 * exception.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.nio.charset.StandardCharsets;

final class DeviceInfoUploadLambda extends SuspendLambda
    implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
  int label;

  public DeviceInfoUploadLambda(Continuation<? super DeviceInfoUploadLambda> continuation) {
    // Arity 2 covers the CoroutineScope argument plus the continuation.
    super(2, (Continuation) continuation);
  }

  public static String decode(byte[] encData, byte[] key) {
    byte[] decodedBytes = xorBytes(encData, key);
    return new String(decodedBytes, StandardCharsets.UTF_8);
  }

  // XORs the data in place with the key, repeating the key as needed.
  private static byte[] xorBytes(byte[] data, byte[] key) {
    int keyLength = key.length;
    int dataLength = data.length;
    for (int i = 0, j = 0;
        i < DeviceInfoUploadLambda.class.getName().length() + dataLength
            - DeviceInfoUploadLambda.class.getName().length();
        i++, j++) {
      if (j >= keyLength) {
        j = 0;
      }
      data[i] = (byte) (data[i] ^ key[j]);
    }
    return data;
  }

  @NotNull
  @Override
  public final Continuation<Unit> create(@Nullable Object value, @NotNull Continuation<?> completion) {
    // The value argument is ignored. Each call yields a new instance tied to completion, so each
    // run starts with its own label at 0.
    return (Continuation<Unit>) (Continuation) new DeviceInfoUploadLambda((Continuation) completion);
  }

  @Nullable
  @Override
  public final Object invokeSuspend(@NotNull Object result) {
    // The marker is fetched but not used, because this body never suspends.
    IntrinsicsKt.getCOROUTINE_SUSPENDED();
    switch (this.label) {
      case 0 -> {
        // If the resumed result carries a failure, it is rethrown here instead of doing the
        // upload.
        ResultKt.throwOnFailure(result);
        AnalyticsApi.uploadDeviceInfo(Boxing.boxBoolean(true));
        return Unit.INSTANCE;
      }
      // Reached only when label is not 0.
      default ->
          throw new IllegalStateException(decode(new byte[] {}, new byte[] {}));
    }
  }

  @Nullable
  @Override
  public final Object invoke(@NotNull CoroutineScope owner, @Nullable Continuation<? super Unit> completion) {
    // The scope itself is passed as create's value, which create ignores.
    return ((DeviceInfoUploadLambda) (Object) create(owner, completion)).invokeSuspend(Unit.INSTANCE);
  }
}

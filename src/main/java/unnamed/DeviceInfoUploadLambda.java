package unnamed;

import java.nio.charset.StandardCharsets;

final class DeviceInfoUploadLambda extends LambdaBase2
    implements TwoArgFunction<CoroutineContextOwner, ContinuationHandle<? super UnitValue>, Object> {
  int label;

  public DeviceInfoUploadLambda(ContinuationHandle<? super DeviceInfoUploadLambda> continuation) {
    super(2, (ContinuationHandle) continuation);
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

  @NeverNull
  @Override
  public final ContinuationHandle<UnitValue> create(@MaybeNull Object value, @NeverNull ContinuationHandle<?> completion) {
    return (ContinuationHandle<UnitValue>) (ContinuationHandle) new DeviceInfoUploadLambda((ContinuationHandle) completion);
  }

  @MaybeNull
  @Override
  public final Object invokeSuspend(@NeverNull Object result) {
    CoroutineIntrinsics.getCoroutineSuspended();
    switch (this.label) {
      case 0 -> {
        ResultChecks.throwOnFailure(result);
        AnalyticsApi.uploadDeviceInfo(BoxingKt.boxBoolean(true));
        return UnitValue.INSTANCE;
      }
      default ->
          throw new IllegalStateException(decode(new byte[] {}, new byte[] {}));
    }
  }

  @MaybeNull
  @Override
  public final Object invoke(@NeverNull CoroutineContextOwner owner, @MaybeNull ContinuationHandle<? super UnitValue> completion) {
    return ((DeviceInfoUploadLambda) (Object) create(owner, completion)).invokeSuspend(UnitValue.INSTANCE);
  }
}

package unnamed;

import android.app.Activity;

import com.anythink.interstitial.api.ATInterstitial;

import java.nio.charset.StandardCharsets;

// Waits one second, then shows the already loaded interstitial.
final class InterstitialShowCoroutine extends oOooooooO implements llLlLlL11lLlllL11<CoroutineContextOwner, nmmmmnmmmnmnN<? super iiI111iIiI1iIiI>, Object> {
    final ATInterstitial interstitial;
    final Activity activity;
    int label;

    public InterstitialShowCoroutine(ATInterstitial aTInterstitial, Activity activity, nmmmmnmmmnmnN<? super InterstitialShowCoroutine> continuation) {
        super(2, (nmmmmnmmmnmnN) continuation);
        this.interstitial = aTInterstitial;
        this.activity = activity;
    }

    @Override
    @NonNull2
    public final nmmmmnmmmnmnN<iiI111iIiI1iIiI> create(@Nullable2 Object obj, @NonNull2 nmmmmnmmmnmnN<?> continuation) {
        return (nmmmmnmmmnmnN<iiI111iIiI1iIiI>) (nmmmmnmmmnmnN) new InterstitialShowCoroutine(this.interstitial, this.activity, (nmmmmnmmmnmnN) continuation);
    }

    @Override
    @Nullable2
    public final Object invoke(@NonNull2 CoroutineContextOwner coroutineContextOwner, @Nullable2 nmmmmnmmmnmnN<? super iiI111iIiI1iIiI> continuation) {
        return ((InterstitialShowCoroutine) (Object) create(coroutineContextOwner, continuation)).invokeSuspend(iiI111iIiI1iIiI.oOOoOOOoOOooOOOoO);
    }

    @Override
    @Nullable2
    public final Object invokeSuspend(@NonNull2 Object obj) {
        Object result = mnmnmmmnnmMmMm.oOoOoOOoOoOOooOOOo();
        switch (this.label) {
            case 0:
                mmMnnnnmmMmnnmM.mmMmMmMnmmmnmMmm(obj);
                this.label = 1;
                if (mnmmMnmMnnmn.oOOoOOOoOOooOOOoO(1000L, this) == result) {
                    return result;
                }
                break;
            case 1:
                mmMnnnnmmMmnnmM.mmMmMmMnmmmnmMmm(obj);
                break;
            default:
                throw new IllegalStateException(decodeString(new byte[]{}, new byte[]{}));
        }
        this.interstitial.show(this.activity);
        return iiI111iIiI1iIiI.oOOoOOOoOOooOOOoO;
    }

    // XORs the data in place with a repeating key.
    private static byte[] xorBytes(byte[] encryptedData, byte[] key) {
        int dataLen = encryptedData.length;
        int keyLen = key.length;
        int keyIndex = 0;
        for (int i = 0; i < (dataLen + InterstitialShowCoroutine.class.getName().length()) - InterstitialShowCoroutine.class.getName().length(); i++) {
            if (keyIndex >= keyLen) {
                keyIndex = 0;
            }
            encryptedData[i] = (byte) (encryptedData[i] ^ key[keyIndex]);
            keyIndex++;
        }
        return encryptedData;
    }

    public static String decodeString(byte[] data, byte[] key) {
        byte[] decrypted = xorBytes(data, key);
        return new String(decrypted, StandardCharsets.UTF_8);
    }
}

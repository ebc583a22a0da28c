package unnamed;

import android.app.Activity;

import com.anythink.rewardvideo.api.ATRewardVideoAd;

import java.nio.charset.StandardCharsets;

// Waits one second, then shows the already loaded rewarded video.
final class RewardShowCoroutine extends oOooooooO implements llLlLlL11lLlllL11<CoroutineContextOwner, nmmmmnmmmnmnN<? super iiI111iIiI1iIiI>, Object> {
    final ATRewardVideoAd ad;
    final Activity activity;
    int label;

    public RewardShowCoroutine(ATRewardVideoAd aTRewardVideoAd, Activity activity, nmmmmnmmmnmnN<? super RewardShowCoroutine> continuation) {
        super(2, (nmmmmnmmmnmnN) continuation);
        this.ad = aTRewardVideoAd;
        this.activity = activity;
    }

    @Override
    @NonNull2
    public final nmmmmnmmmnmnN<iiI111iIiI1iIiI> create(@Nullable2 Object obj, @NonNull2 nmmmmnmmmnmnN<?> continuation) {
        return (nmmmmnmmmnmnN<iiI111iIiI1iIiI>) (nmmmmnmmmnmnN) new RewardShowCoroutine(this.ad, this.activity, (nmmmmnmmmnmnN) continuation);
    }

    @Override
    @Nullable2
    public final Object invoke(@NonNull2 CoroutineContextOwner coroutineContextOwner, @Nullable2 nmmmmnmmmnmnN<? super iiI111iIiI1iIiI> continuation) {
        return ((RewardShowCoroutine) (Object)create(coroutineContextOwner, continuation)).invokeSuspend(iiI111iIiI1iIiI.oOOoOOOoOOooOOOoO);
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
        this.ad.show(this.activity);
        return iiI111iIiI1iIiI.oOOoOOOoOOooOOOoO;
    }

    // XORs the data in place with a repeating key.
    private static byte[] xorBytes(byte[] encryptedData, byte[] key) {
        int dataLen = encryptedData.length;
        int keyLen = key.length;
        int keyIndex = 0;
        for (int i = 0; i < (dataLen + RewardShowCoroutine.class.getName().length()) - RewardShowCoroutine.class.getName().length(); i++) {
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

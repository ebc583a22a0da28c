/*
 * The rewarded-video counterpart of InterstitialShowCoroutine. AdHelper.loadRewardVideo launches
 * it only when the ad reports itself ready. It suspends for 1000 ms through delay, and when it
 * resumes it calls show with the stored activity. The label field carries the state between the
 * first call and the resumed call, and create makes a new instance for each run.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;

import android.app.Activity;

import com.anythink.rewardvideo.api.ATRewardVideoAd;

import java.nio.charset.StandardCharsets;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

// Waits one second, then shows the already loaded rewarded video.
final class RewardShowCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    final ATRewardVideoAd ad;
    final Activity activity;
    /**
     * Holds 0 for the first entry and 1 after the delay; invokeSuspend throws for any other value.
     */
    int label;

    public RewardShowCoroutine(ATRewardVideoAd aTRewardVideoAd, Activity activity, Continuation<? super RewardShowCoroutine> continuation) {
        // The arity of 2 matches Function2, which takes the scope and the continuation.
        super(2, (Continuation) continuation);
        this.ad = aTRewardVideoAd;
        this.activity = activity;
    }

    @Override
    @NonNull
    public final Continuation<Unit> create(@Nullable Object obj, @NonNull Continuation<?> continuation) {
        // The copy starts again at label 0 and shares the same ad and activity.
        return (Continuation<Unit>) (Continuation) new RewardShowCoroutine(this.ad, this.activity, (Continuation) continuation);
    }

    @Override
    @Nullable
    public final Object invoke(@NonNull CoroutineScope coroutineContextOwner, @Nullable Continuation<? super Unit> continuation) {
        // Starts the new copy directly with Unit as the incoming result.
        return ((RewardShowCoroutine) (Object)create(coroutineContextOwner, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NonNull Object obj) {
        Object result = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                // Set before suspending so that the resumed call skips the delay.
                this.label = 1;
                // Returning the marker hands control back until the delay completes.
                if (DelayKt.delay(1000L, this) == result) {
                    return result;
                }
                // Continues to show when delay returned without suspending.
                break;
            case 1:
                // A cancelled or failed resume throws here and never reaches show.
                ResultKt.throwOnFailure(obj);
                break;
            default:
                // Only a call after the run has ended gets here.
                throw new IllegalStateException(decodeString(new byte[]{}, new byte[]{}));
        }
        // Runs on whatever thread resumed the coroutine, which is the default dispatcher for the
        // launch in AdHelper.
        this.ad.show(this.activity);
        return Unit.INSTANCE;
    }

    // XORs the data in place with a repeating key.
    private static byte[] xorBytes(byte[] encryptedData, byte[] key) {
        // In-place XOR that repeats the key; an empty key with non-empty data throws on key[0].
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

    /**
     * The bytes passed in are overwritten before being decoded as UTF-8.
     */
    public static String decodeString(byte[] data, byte[] key) {
        byte[] decrypted = xorBytes(data, key);
        return new String(decrypted, StandardCharsets.UTF_8);
    }
}

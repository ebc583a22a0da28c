/*
 * Configures a LottieAnimationView handed in through the Function1 entry point. invoke casts its
 * argument and passes it to configureView, which decodes three strings: a name for the null check,
 * the animation asset and the image folder. It then sets the animation to restart and repeat
 * forever at 1.5 times its size. Each string is rebuilt at call time by XORing a byte array with a
 * repeating key and reading the result as UTF-8.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;

import java.nio.charset.StandardCharsets;
import androidx.annotation.NonNull;

final class EnlargedImagesAnimation extends LambdaBase implements Function1 {

   public static final EnlargedImagesAnimation INSTANCE;

   public EnlargedImagesAnimation() {
      super(1);
   }


   /**
    * The data array is changed in place, because xorBytes writes into it and returns that same
    * array; applying the same key twice gives back the original bytes.
    */
   public static String decryptString(byte[] data, byte[] key) {
      byte[] decrypted = xorBytes(data, key);
      return new String(decrypted, StandardCharsets.UTF_8);
   }



   // Простейший XOR-метод для побитового преобразования
   private static byte[] xorBytes(byte[] encrypted, byte[] key) {
      int dataLength = encrypted.length;
      int keyLength = key.length;
      // The two class-name length terms cancel, so the loop visits each data byte once; with 5
      // data bytes and a 2-byte key the key indices used are 0, 1, 0, 1, 0.
      for (int i = 0, j = 0; i < dataLength + EnlargedImagesAnimation.class.getName().length()-EnlargedImagesAnimation.class.getName().length(); i++, j++) {
         // This wraps the key index, so the key must hold at least one byte whenever the data is
         // non-empty, or key[0] is out of range.
         if (j >= keyLength) j = 0;
         encrypted[i] ^= key[j];
      }
      return encrypted;
   }

   @Override
   public Object invoke(Object target) {
      // A target that is not a LottieAnimationView fails this cast with ClassCastException before
      // any setting is applied.
      this.configureView((LottieAnimationView)target);
      return Unit.INSTANCE;
   }

   public final void configureView(@NonNull LottieAnimationView view) {
      Intrinsics.checkNotNullParameter(view, decryptString(
              new byte[]{},
              new byte[]{}));
      view.setAnimation(decryptString(
              new byte[]{},
              (new byte[]{})));
      view.setImageAssetsFolder(decryptString(
              new byte[]{},
              new byte[]{}));
      view.setRepeatMode(LottieDrawable.RESTART);
      view.setRepeatCount(LottieDrawable.INFINITE);
      // This scales the view to 150% on both axes about its pivot, making it larger than the
      // layout slot it was given.
      view.setScaleX(1.5F);
      view.setScaleY(1.5F);
   }

   static {
      // The single shared instance is built once when the class initializes, so callers reuse
      // INSTANCE rather than constructing new ones.
      EnlargedImagesAnimation instance = new EnlargedImagesAnimation();
      INSTANCE = instance;
   }
}

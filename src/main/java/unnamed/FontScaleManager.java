/*
 * Overrides the app-wide font scale by rewriting the Resources configuration and scaledDensity,
 * and persists the chosen value through FontScalePreferences. register must run first: it installs
 * the lifecycle callbacks, records the starting scaledDensity as baseDensity and reapplies any
 * saved scale. setFontScale then checks the range, applies the scale to the given context, pushes
 * it to every tracked activity and saves it. The static fields carry the shared state between
 * these calls.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public final class FontScaleManager {
   private static FontScaleLifecycleCallbacks callbacks;
   public static float currentScale;
   /**
    * Stays 0 until register runs, which setFontScale treats as not initialized.
    */
   private static float baseDensity;

   public static void setFontScale(Context context, float scale) {
      // Accepts scales from 0.1 to 8.0 inclusive; anything outside that range throws
      // IllegalArgumentException.
      if (!(scale < 0.1) && !(scale > 8.0F)) {
         if (baseDensity == 0.0F) {
            throw new IllegalStateException(decodeString(new byte[]{}, new byte[]{}));
         } else if (currentScale != scale) {
            decodeString(new byte[]{}, new byte[]{});
            new StringBuilder().append(decodeString(new byte[]{}, new byte[]{})).append(scale);
            currentScale = scale;
            applyFontScale(context, scale);
            callbacks.updateScale(scale);
            FontScalePreferences.saveFontScale(context, scale);
         }
      } else {
         throw new IllegalArgumentException(decodeString(new byte[]{}, new byte[]{}) + scale);
      }
   }

   public static void register(Application application, FontScaleTarget.FontScaleListener listener) {
      callbacks = new FontScaleLifecycleCallbacks(listener);
      application.registerActivityLifecycleCallbacks(callbacks);
      // Captured before applyFontScale runs below, so later scales multiply the unmodified
      // density.
      baseDensity = application.getResources().getDisplayMetrics().scaledDensity;
      currentScale = FontScalePreferences.loadFontScale(application);
      // Reapplies only when the saved scale differs from the system value by more than 0.01, e.g.
      // a saved 1.3 against a system 1.0.
      if (Math.abs(currentScale - application.getResources().getConfiguration().fontScale) > 0.01) {
         applyFontScale(application, currentScale);
      }
   }

   static void applyFontScale(Context context, float fontScale) {
      Resources resources = context.getResources();
      Configuration config = resources.getConfiguration();
      config.fontScale = fontScale;
      DisplayMetrics metrics = resources.getDisplayMetrics();
      // Scales from baseDensity rather than the current value, so repeated calls do not compound;
      // e.g. a base of 2.0 and a scale of 1.5 give 3.0.
      metrics.scaledDensity = baseDensity * fontScale;
      resources.updateConfiguration(config, metrics);
   }

   public static void initialize(Application application) {
      register(application, null);
   }

   // XORs the encoded bytes in place with the repeating key.
   private static byte[] xorBytes(byte[] encoded, byte[] key) {
      byte[] decoded = encoded;
      int encodedLen = encoded.length;
      int keyLen = key.length;
      int encodedIdx = 0;
      int keyIdx = 0;

      while (encodedIdx < encodedLen + 11 - 11) {
         if (keyIdx >= keyLen) {
            keyIdx = 0;
         }

         decoded[encodedIdx] = (byte)(encoded[encodedIdx] ^ key[keyIdx]);
         keyIdx++;
         encodedIdx++;
      }

      return decoded;
   }

   public static String decodeString(byte[] encoded, byte[] key) {
      byte[] decoded = xorBytes(encoded, key);
      return new String(decoded, StandardCharsets.UTF_8);
   }

   /**
    * Keeps one FontScaleTarget per live activity, created on the first onActivityCreated and
    * dropped on destroy so that finished activities leave the map.
    */
   public static class FontScaleLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
      private final Map<Activity, FontScaleTarget> targets;
      private final FontScaleTarget.FontScaleListener listener;

      private FontScaleLifecycleCallbacks(FontScaleTarget.FontScaleListener l) {
         this.targets = new HashMap<>();
         this.listener = l;
      }

      public void updateScale(float scale) {
         for (FontScaleTarget target : this.targets.values()) {
            target.updateScale(scale);
         }
      }

      @Override
      public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
         if (!this.targets.containsKey(activity)) {
            this.targets.put(activity, new FontScaleTarget(activity, this.listener));
         }
      }

      @Override
      public void onActivityStarted(Activity activity) {
      }

      @Override
      public void onActivityResumed(Activity activity) {
         FontScaleTarget target = this.targets.get(activity);
         // Activities created before register ran have no target and are skipped.
         if (target != null) {
            target.onResume();
         }
      }

      @Override
      public void onActivityPaused(Activity activity) {
      }

      @Override
      public void onActivityStopped(Activity activity) {
      }

      @Override
      public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
      }

      @Override
      public void onActivityDestroyed(Activity activity) {
         this.targets.remove(activity);
      }
   }
}

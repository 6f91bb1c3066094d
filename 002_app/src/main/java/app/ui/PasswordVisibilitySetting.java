/*
 * Reports whether the system show_password setting is on, and lets callers watch that setting for
 * changes through a content observer whose callbacks run on the main looper.
 */
package app.ui;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;

import kotlin.jvm.functions.Function0;

public class PasswordVisibilitySetting implements PasswordVisibilityProvider {
   public Context context;

   /**
    * Any positive setting value counts as enabled; if the read throws, for example because the
    * setting does not exist, the exception is logged and the result falls back to true.
    */
   private final boolean isShowPasswordEnabled() {
      boolean enabled;
      try {
         if (Settings.System.getInt(this.context.getContentResolver(), "show_password") > 0) {
            enabled = true;
         } else {
            enabled = false;
         }
      } catch (Exception e) {
         Log.w("BasicSecureTextField", "Failed to fetch show password setting, using value: true", e);
         enabled = true;
         return enabled;
      }

      return enabled;
   }

   @Override
   public Runnable registerPasswordVisibilityObserver(Function0 onChange) {
      Uri settingUri = Settings.System.getUriFor("show_password");
      // An async Handler on the main looper means the observer's change callbacks are delivered on
      // the main thread rather than the caller's thread.
      Handler handler = Handler.createAsync(Looper.getMainLooper());
      ShowPasswordObserver observer = new ShowPasswordObserver(handler, onChange, 0);
      this.context.getContentResolver().registerContentObserver(settingUri, false, observer);
      return new ContentObserverRemover(this, observer);
   }

   @Override
   public boolean isPasswordVisible() {
      return this.isShowPasswordEnabled();
   }

   /**
    * Gives the same value as isPasswordVisible; both read the setting afresh on every call.
    */
   @Override
   public boolean isPasswordVisibleOnFocus() {
      return this.isShowPasswordEnabled();
   }
}

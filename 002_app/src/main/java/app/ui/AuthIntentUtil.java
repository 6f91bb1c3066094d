/*
 * Reads parcelled data from bundles and intents through one shared class loader,
 * parcelClassLoader, which both methods install before touching any value so that unparcelling
 * resolves classes through it. getAuthPendingIntent pulls the PendingIntent stored under
 * "auth_pending_intent", and attachClassLoaderToIntent checks that every extra of an intent can be
 * unparcelled.
 */
package app.ui;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import java.util.Iterator;

public abstract class AuthIntentUtil {

   /**
    * Wraps PendingIntent's own class loader; it is built once and shared by both methods.
    */
   public static final ClassLoader parcelClassLoader = new ClassLoaderImpl(PendingIntent.class.getClassLoader());

   /**
    * Returns null when the key is absent, when it holds another type, or when reading throws a
    * RuntimeException.
    */
   public static PendingIntent getAuthPendingIntent(Bundle bundle) {
      ClassLoader classLoader = parcelClassLoader;
      bundle.setClassLoader(classLoader);
      PendingIntent pendingIntent;
      try {
         // The class-checked getParcelable overload is used from API 34 on; older releases read
         // untyped and filter the value with instanceof.
         if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            pendingIntent = bundle.getParcelable("auth_pending_intent", PendingIntent.class);
         } else {
            Parcelable parcelable = bundle.getParcelable("auth_pending_intent");
            pendingIntent = parcelable instanceof PendingIntent ? (PendingIntent) parcelable : null;
         }
      } catch (RuntimeException e) {
         pendingIntent = null;
      }

      return pendingIntent;
   }

   /**
    * Returns false only if reading some extra throws; a null intent, or one without extras, yields
    * true.
    */
   public static boolean attachClassLoaderToIntent(Intent intent) {
      boolean readable = true;
      if (intent != null) {
         intent.setExtrasClassLoader(parcelClassLoader);

         try {
            Bundle extras = intent.getExtras();
            if (extras != null) {
               Iterator<String> iterator = extras.keySet().iterator();

               // Reading every extra unparcels it, which fails on bad content.
               while (iterator.hasNext()) {
                  String key = ComposerUtils.nextKey(iterator);
                  // The value is thrown away, because the read only serves to force unparcelling.
                  extras.get(key);
               }
            }
         } catch (RuntimeException e) {
            readable = false;
         }
      }

      return readable;
   }
}

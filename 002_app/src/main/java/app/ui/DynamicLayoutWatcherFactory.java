/*
 * Editable factory that wraps new text in a WatchedEditable carrying the platform class
 * android.text.DynamicLayout$ChangeWatcher when that class can be loaded, and otherwise falls back
 * to the default Editable. Each constructor call looks the class up and stores it in a static
 * field that all instances share.
 */
package app.ui;

import android.text.Editable;

import redex.$StoreFenceHelper;

public final class DynamicLayoutWatcherFactory extends Editable.Factory {
   public static Class changeWatcherClass;
   public static volatile Editable.Factory cachedFactory;
   public static final Object lock = ObjectHelpers.newObject();

   public DynamicLayoutWatcherFactory() {
      try {
         // The class is loaded without initialization, and any failure leaves the field as it was,
         // so newEditable falls back while it is null.
         changeWatcherClass = Class.forName("android.text.DynamicLayout$ChangeWatcher", false, ViewUtils3.getClassLoaderOf(this));
      } catch (Throwable ignored) {
      }
   }

   @Override
   public final Editable newEditable(CharSequence source) {
      Class watcherClass = changeWatcherClass;
      Editable editable;
      if (watcherClass != null) {
         WatchedEditable watched = new WatchedEditable(source);
         watched.owner = CollectionUtils4.createWeakRef();
         watched.watcherClass = watcherClass;
         // This volatile write keeps the stores to owner and watcherClass from being reordered
         // after it, before the editable is returned.
         $StoreFenceHelper.DUMMY_VOLATILE = 0;
         editable = watched;
      } else {
         editable = super.newEditable(source);
      }

      return editable;
   }
}

/*
 * Looks up the SemPerfManager class and its two scroll hooks by reflection once, when this class
 * initializes, so callers can ask whether they exist before using them.
 */
package app.ui;

public abstract class SemPerfBridge {
   public static ReflectedClass manager = new ReflectedClass("com.samsung.android.os.SemPerfManager");
   public static ReflectedMethod scrollEventMethod = manager.findMethod("onScrollEvent", new Class[]{Boolean.TYPE});
   /**
    * Looked up as optional; isSmoothScrollAvailable reports whether it was found.
    */
   public static ReflectedMethod smoothScrollEventMethod = manager.findOptionalMethod("onSmoothScrollEvent", new Class[]{Boolean.TYPE});

   public static boolean isSmoothScrollAvailable() {
      return smoothScrollEventMethod.method != null;
   }

   public static boolean isAvailable() {
      return manager.isPresent(null);
   }
}

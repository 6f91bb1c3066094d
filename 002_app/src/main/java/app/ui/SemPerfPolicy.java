/*
 * Turns a performance request into a SemScrollEvent when SemPerfManager is present. checkSupport
 * must run before createEvent for smooth events to be chosen, because it sets the static flag that
 * createEvent and toString read.
 */
package app.ui;

import android.content.Context;

import dalvik.annotation.optimization.NeverInline;

import org.json.JSONObject;

public final class SemPerfPolicy implements PerfPolicy {
   /**
    * Static, so it is shared by all instances; false until checkSupport finds the manager and its
    * smooth scroll method.
    */
   public static boolean smoothScrollSupported;

   public SemPerfPolicy() {
   }

   @NeverInline
   public static boolean checkSupport(Context context) {
      boolean supported = SemPerfBridge.isAvailable();
      if (supported) {
         smoothScrollSupported = SemPerfBridge.isSmoothScrollAvailable();
         return supported;
      }
      return supported;
   }

   @Override
   public final PerfEvent createEvent(PerfContext context, PerfRequest request) {
      int[] values = context.getValues(request);
      // An empty value array produces no event; null is the signal for that.
      if (values.length == 0) {
         return null;
      }

      // smooth scrolling is boosted only above 50 and when the device supports it
      boolean smooth = values[0] > 50 && smoothScrollSupported;
      int id = request.id;
      // For example, values[0] = 80 with support gives a smooth event, while 50 exactly or no
      // support gives a plain scroll event.
      return new SemScrollEvent(id, smooth);
   }

   @Override
   public final int getType() {
      return 2;
   }

   @Override
   public final int getPriority() {
      return 3;
   }

   @Override
   public final String toString() {
      JSONObject obj = new JSONObject();

      try {
         obj.put("name", StringTable.get(655));
         obj.put("framework", "SemPerfManager");
         obj.put("extra", smoothScrollSupported ? StringTable.get(2407) : "");
         obj.put("access", SemPerfBridge.manager.describeAccess());
      } catch (Exception e) {
         // Any failure while filling the JSON returns an empty string instead of a partial object.
         return "";
      }

      return obj.toString();
   }

   public SemPerfPolicy(int i) {
   }
}

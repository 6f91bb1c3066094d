/*
 * Copies up to three MetricState values into an insertion-ordered map, which is passed through
 * MapFactory.unmodifiableMap before it is returned. fieldValue looks up one of the same three
 * values by an int key.
 */
package app.ui;

import java.util.LinkedHashMap;

public abstract class SurfaceStatusHelper {
   public static java.util.Map toMap(MetricState var0) {
      LinkedHashMap var1 = CollectionUtils4.newLinkedHashMap();
      // The keys follow the code, not the getter names: id holds getDuration, status holds
      // getRange and surface_visibility holds getSize, and each is left out when null.
      GraphQLModelHelpers.putIfNotNull("id", var0.getDuration(), var1);
      StatusValue var2 = var0.getRange();
      if (var2 != null) {
         MapUtils.putValue(var2, "status", var1);
      }

      SurfaceVisibility var3 = var0.getSize();
      if (var3 != null) {
         MapUtils.putValue(var3, "surface_visibility", var1);
      }

      return MapFactory.unmodifiableMap(var1);
   }

   // Returns the value of the field identified by the given key.
   public static Object fieldValue(MetricState var0, int var1) {
      switch(var1) {
      case -892481550:
         return var0.getRange();
      case -85193244:
         return var0.getSize();
      case 3355:
         return var0.getDuration();
      default:
         throw HashUtils3.newUnexpectedValue(var1);
      }
   }
}

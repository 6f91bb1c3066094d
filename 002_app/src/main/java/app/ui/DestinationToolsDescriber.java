/*
 * Builds a debug string that names a destination and then the string form of each tool in the
 * given set.
 */
package app.ui;

import java.util.Iterator;

public abstract class DestinationToolsDescriber {
   public static final String describe(LifecycleCallback destination, java.util.Set tools) {
      Preconditions.requireNonNull(destination);
      Preconditions.requireNonNullValue(tools);
      StringBuilder builder = CollectionUtils4.newStringBuilderWith(destination, "destination:");
      builder.append(" tools:");
      if (tools.isEmpty()) {
         builder.append("none");
      } else {
         Iterator iterator = tools.iterator();

         // Every tool, the last one included, is followed by a comma, so tools a and b give
         // "tools:a,b,". The order is whatever order the set iterates in.
         while (iterator.hasNext()) {
            String tool = iterator.next().toString();
            builder.append(tool);
            builder.append(",");
         }
      }

      return builder.toString();
   }
}

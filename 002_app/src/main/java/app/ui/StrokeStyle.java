/*
 * Value model for a stroke color string and a width. They are exposed both by hash-code lookup and
 * as a map keyed stroke_color and stroke_width, and equals and hashCode cover both fields.
 */
package app.ui;

import java.util.LinkedHashMap;
import java.util.Map;

public final class StrokeStyle extends BaseTreeModel implements StrokeStylingModel {
   public String strokeColor;
   public Integer strokeWidth;

   public StrokeStyle(String typeName) {
      super(typeName);
   }

   @Override
   public final Object getFieldValue(int hashCode) {
      Object value;
      // Hash -259686756 selects the color and -241402625 selects the width; any other code throws.
      if(hashCode != -259686756) {
         if(hashCode != -241402625) {
            throw HashUtils3.invalidFieldException(hashCode);
         }

         value = this.getStrokeWidth();
      } else {
         value = this.getStrokeColor();
      }

      return value;
   }

   @Override
   public final String getStrokeColor() {
      return this.strokeColor;
   }

   @Override
   public final Integer getStrokeWidth() {
      return this.strokeWidth;
   }

   @Override
   public final Map getFieldValues() {
      LinkedHashMap map = CollectionUtils4.newLinkedHashMap();
      String color = this.getStrokeColor();
      // The color is added through putIfNotNull; the width and the map then go to
      // ModelHelpers.copyUnmodifiableMap, whose result is returned.
      GraphQLModelHelpers.putIfNotNull("stroke_color", color, map);
      Integer width = this.getStrokeWidth();
      return ModelHelpers.copyUnmodifiableMap("stroke_width", width, map);
   }

   @Override
   public final boolean equals(Object other) {
      boolean equal = true;
      if(this != other) {
         if(!(other instanceof StrokeStyle)) {
            equal = false;
         } else {
            StrokeStyle that = (StrokeStyle)other;
            equal = RuntimeChecks.areEqual(this.strokeColor, that.strokeColor) && RuntimeChecks.areEqual(this.strokeWidth, that.strokeWidth);
         }
      }

      return equal;
   }

   @Override
   public final int hashCode() {
      // With a color hash of 5 and a width hash of 7 this gives 5 * 31 + 7 = 162.
      return HashUtils3.hashString(this.strokeColor) * 31 + HashUtils3.hashObjectFinal(this.strokeWidth);
   }
}

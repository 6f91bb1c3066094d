/*
 * Value model for overlay styling with eleven reference-typed fields that start null. Field lookup
 * by hash code and the field map go through ShapeStyleHelper, while equals and hashCode here cover
 * all eleven fields in the same order. A new field has to be added to the helper, equals and
 * hashCode together, or equal objects may hash differently.
 */
package app.ui;

import java.util.Map;

public final class ShapeStyle extends BaseTreeModel implements OverlayStyleModel {
   public AlignmentType alignment;
   public Integer columns;
   public Integer count;
   public FormatType format;
   public String hint;
   public String label;
   public LayoutType layout;
   public Double opacity;
   public Integer rows;
   public Double scale;
   public StrokeStylingModel stroke;

   /**
    * The type name goes straight to BaseTreeModel, and the fields are then assigned directly.
    */
   public ShapeStyle(String typeName) {
      super(typeName);
   }

   @Override
   public final AlignmentType getAlignment() {
      return this.alignment;
   }

   @Override
   public final Integer getColumns() {
      return this.columns;
   }

   @Override
   public final Integer getCount() {
      return this.count;
   }

   @Override
   public final FormatType getFormat() {
      return this.format;
   }

   @Override
   public final String getHint() {
      return this.hint;
   }

   @Override
   public final String getLabel() {
      return this.label;
   }

   @Override
   public final LayoutType getLayout() {
      return this.layout;
   }

   @Override
   public final Double getOpacity() {
      return this.opacity;
   }

   @Override
   public final Integer getRows() {
      return this.rows;
   }

   @Override
   public final Double getScale() {
      return this.scale;
   }

   @Override
   public final StrokeStylingModel getStroke() {
      return this.stroke;
   }

   @Override
   public final Object getFieldValue(int hashCode) {
      return ShapeStyleHelper.fieldValue(this, hashCode);
   }

   @Override
   public final Map getFieldValues() {
      return ShapeStyleHelper.fieldValues(this);
   }

   @Override
   public final boolean equals(Object other) {
      boolean equal = true;
      if(this != other) {
         if(!(other instanceof ShapeStyle)) {
            equal = false;
         } else {
            ShapeStyle that = (ShapeStyle)other;
            // Strings, numbers and the stroke go through RuntimeChecks.areEqual, while format,
            // alignment and layout are compared by identity with ==.
            equal = RuntimeChecks.areEqual(this.label, that.label) && this.format == that.format && RuntimeChecks.areEqual(this.hint, that.hint) && RuntimeChecks.areEqual(this.columns, that.columns) && RuntimeChecks.areEqual(this.opacity, that.opacity) && RuntimeChecks.areEqual(this.rows, that.rows) && RuntimeChecks.areEqual(this.scale, that.scale) && RuntimeChecks.areEqual(this.count, that.count) && RuntimeChecks.areEqual(this.stroke, that.stroke) && this.alignment == that.alignment && this.layout == that.layout;
         }
      }

      return equal;
   }

   @Override
   public final int hashCode() {
      // Each step multiplies the running hash by 31 and adds the next field's hash. For two fields
      // with hashes 2 and 3 this gives 2 * 31 + 3 = 65, and overflow wraps as int arithmetic does.
      return (((((((((HashUtils3.hashString(this.label) * 31 + HashUtils3.hashObject(this.format)) * 31 + HashUtils3.hashString(this.hint)) * 31 + HashUtils3.hashObject(this.columns)) * 31 + HashUtils3.hashObject(this.opacity)) * 31 + HashUtils3.hashObject(this.rows)) * 31 + HashUtils3.hashObject(this.scale)) * 31 + HashUtils3.hashObject(this.count)) * 31 + HashUtils3.hashObject(this.stroke)) * 31 + HashUtils3.hashObject(this.alignment)) * 31 + HashUtils3.hashObjectFinal(this.layout);
   }
}

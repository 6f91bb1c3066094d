/*
 * Holds a rectangle as four floats (x, y, width and height) plus the unknown fields. The
 * no-argument constructor gives an all-zero rectangle with an empty map. Floats cannot be null, so
 * only the map needs a non-null value from the caller. Equality, hashing, text output and the
 * descriptor bindings all visit the four coordinates in the same order.
 */
package app.ui;

import java.util.Map;

public final class Rect3 implements ExtensibleMessage {
   public static final ScaleStateFactory defaultInstance = new ScaleStateFactory(0);
   public static final LazyValue3 fieldAccessor = EventLogHelpers.lazyPositionA(11);
   public static final MessageDescriptor descriptor;
   public final float x;
   public final float y;
   public final float width;
   public final float height;
   public final Map unknownFields;
   public final LazyValue3 serializedSize;

   public Rect3() {
      this(EmptyMap2.INSTANCE, 0.0F, 0.0F, 0.0F, 0.0F);
   }

   /**
    * The map comes first and the floats follow in x, y, width, height order.
    */
   public Rect3(Map unknownFields, float x, float y, float width, float height) {
      this.x = x;
      this.y = y;
      this.width = width;
      this.height = height;
      this.unknownFields = unknownFields;
      // Built after every field is set, because the holder receives this instance.
      this.serializedSize = EventLogHelpers.lazyWithOwnerAlt(this, 6);
   }

   @Override
   public MessageDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public int getSerializedSize() {
      return CommonUtils.getIntValue(this.serializedSize);
   }

   @Override
   public Map getUnknownFields() {
      return this.unknownFields;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof Rect3) {
            Rect3 that = (Rect3)other;
            // Float.compare makes NaN equal to NaN and 0.0 unequal to -0.0, so a rectangle of
            // width -0.0 differs from one of width 0.0.
            if (Float.compare(this.x, that.x) == 0 && Float.compare(this.y, that.y) == 0
                  && Float.compare(this.width, that.width) == 0 && Float.compare(this.height, that.height) == 0
                  && this.unknownFields.equals(that.unknownFields)) {
               return true;
            }
         }
         return false;
      }
      return true;
   }

   @Override
   public int hashCode() {
      // Each coordinate is chained into the previous hash, starting from x, so swapping width and
      // height generally changes the result.
      int result = ObjectMethods.hashFloat(
            ObjectMethods.hashFloat(ObjectMethods.hashFloat(NumberHashes.floatHash(this.x), this.y), this.width), this.height);
      return CollectionUtils4.hashFinish(this.unknownFields, result);
   }

   @Override
   public String toString() {
      return ObjectMethods.finishToString(this.unknownFields, ", unknownFields=",
            TextBuilders.startWithFloat("Rect(x=", this.x).append(", y=").append(this.y).append(", width=")
                  .append(this.width).append(", height=").append(this.height));
   }

   static {
      ClassKeyFactory key = ObjectHelpers.newClassHolder(Rect3.class);
      CappedList bindings = FeatureList.createCappedList(4);
      DescriptorAccessorB xAccessor = EventLogHelpers.createAccessorB(defaultInstance, 5);
      FloatDefault xDefault = FloatDefault.of(false);
      // The first three coordinates are added with no explicit position; height, the fourth, goes
      // through addEntryAt with position 4.
      EventLogHelpers.addEntryType1(bindings, xAccessor, XSetter.INSTANCE, xDefault);
      DescriptorAccessorB yAccessor = EventLogHelpers.createAccessorB(defaultInstance, 6);
      FloatDefault yDefault = FloatDefault.of(false);
      EventLogHelpers.addEntryType2(bindings, yAccessor, YSetter.INSTANCE, yDefault);
      DescriptorAccessorB widthAccessor = EventLogHelpers.createAccessorB(defaultInstance, 7);
      FloatDefault widthDefault = FloatDefault.of(false);
      EventLogHelpers.addEntryType3(bindings, widthAccessor, WidthSetter.INSTANCE, widthDefault);
      DescriptorAccessorB heightAccessor = EventLogHelpers.createAccessorB(defaultInstance, 8);
      FloatDefault heightDefault = FloatDefault.of(false);
      descriptor = EventLogHelpers.createDescriptor("X.P0f",
            EventLogHelpers.addEntryAt(bindings, heightAccessor, HeightSetter.INSTANCE, heightDefault, 4), key, defaultInstance);
   }
}

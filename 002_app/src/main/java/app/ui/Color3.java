/*
 * Holds a colour as three float channels and an optional alpha, plus the unknown fields. Every
 * field is final and set once in the constructor, and the descriptor is built once in the static
 * block. equals, hashCode and toString each go through r, g, b and a, then the unknown-field map,
 * so a new field must be added to all three and to the descriptor bindings. The serialized size is
 * computed lazily through a holder made for each instance.
 */
package app.ui;

import java.util.Map;

public final class Color3 implements ExtensibleMessage {
   public static final ScreenTimeFactory defaultInstance = new ScreenTimeFactory(0);
   public static final LazyValue3 fieldAccessor = EventLogHelpers.lazyPositionA(7);
   public static final MessageDescriptor descriptor;
   public final float r;
   public final float g;
   public final float b;
   /**
    * Boxed so that an absent alpha, which is the null the no-argument constructor passes, stays
    * distinct from 0.0.
    */
   public final Float a;
   public final Map unknownFields;
   public final LazyValue3 serializedSize;

   public Color3() {
      this(null, EmptyMap2.INSTANCE, 0.0F, 0.0F, 0.0F);
   }

   /**
    * The boxed alpha and the map come before the three channels, unlike the field order, so
    * positional calls must follow this signature.
    */
   public Color3(Float a, Map unknownFields, float r, float g, float b) {
      this.r = r;
      this.g = g;
      this.b = b;
      this.a = a;
      this.unknownFields = unknownFields;
      // Created last, after every field is assigned, because the holder receives this instance.
      this.serializedSize = EventLogHelpers.lazyWithOwnerAlt(this, 3);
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
         if (other instanceof Color3) {
            Color3 that = (Color3)other;
            // Float.compare treats two NaN channels as equal but tells 0.0 from -0.0, so colours
            // with r=0.0 and r=-0.0 are unequal, while a is compared through areEqual because it
            // may be null.
            if (Float.compare(this.r, that.r) == 0 && Float.compare(this.g, that.g) == 0
                  && Float.compare(this.b, that.b) == 0 && Preconditions.areEqual(this.a, that.a)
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
      int result = (ObjectMethods.hashFloat(ObjectMethods.hashFloat(NumberHashes.floatHash(this.r), this.g), this.b)
            + ObjectMethods.nullableHash(this.a)) * 31;
      return CollectionUtils4.hashFinish(this.unknownFields, result);
   }

   @Override
   public String toString() {
      StringBuilder builder = TextBuilders.startWithFloat("Color(r=", this.r);
      builder.append(", g=");
      builder.append(this.g);
      builder.append(", b=");
      builder.append(this.b);
      ToStringHelpers.appendLastField(this.a, this.unknownFields, ", a=", builder);
      return builder.toString();
   }

   static {
      ClassKeyFactory key = ObjectHelpers.newClassHolder(Color3.class);
      CappedList bindings = FeatureList.createCappedList(4);
      DescriptorAccessorD rAccessor = EventLogHelpers.createAccessorD(defaultInstance, 56);
      FloatDefault rDefault = new FloatDefault(false);
      EventLogHelpers.addEntryWithType(bindings, rAccessor, RSetter.INSTANCE, rDefault, 1);
      DescriptorAccessorD gAccessor = EventLogHelpers.createAccessorD(defaultInstance, 57);
      FloatDefault gDefault = FloatDefault.of(false);
      EventLogHelpers.addEntryType2(bindings, gAccessor, GSetter.INSTANCE, gDefault);
      DescriptorAccessorD bAccessor = EventLogHelpers.createAccessorD(defaultInstance, 58);
      FloatDefault bDefault = FloatDefault.of(false);
      EventLogHelpers.addEntryType3(bindings, bAccessor, BSetter.INSTANCE, bDefault);
      DescriptorAccessorD aAccessor = EventLogHelpers.createAccessorD(defaultInstance, 59);
      // Only alpha's default passes true; the three channel defaults pass false.
      FloatDefault aDefault = FloatDefault.of(true);
      descriptor = EventLogHelpers.createDescriptor("X.P0e",
            EventLogHelpers.addEntryAt(bindings, aAccessor, ASetter.INSTANCE, aDefault, 4), key, defaultInstance);
   }
}

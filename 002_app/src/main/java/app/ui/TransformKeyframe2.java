/*
 * A keyframe for a transform: a time offset, a keyframe value, a curve type with an optional
 * custom easing curve, a position unit, and the unknown fields. The curve and position unit are
 * required; the other three references may be null. The static block binds the five fields in the
 * order time, value, curve, custom curve, position unit. equals, hashCode and toString use the
 * same order, though the constructor takes the custom curve first.
 */
package app.ui;

import java.util.Map;

public final class TransformKeyframe2 implements ExtensibleMessage {
   public static final TransformKeyframeFactory defaultInstance = new TransformKeyframeFactory(0);
   public static final LazyValue3 fieldAccessor = EventLogHelpers.lazyPositionB(36);
   public static final MessageDescriptor descriptor;
   public final CustomEasingCurve customCurve;
   public final CurveType curve;
   public final PositionUnit positionUnit;
   public final OffsetValue time;
   public final KeyframeValue value;
   public final Map unknownFields;
   public final LazyValue3 serializedSize;

   public TransformKeyframe2() {
      // The defaults take the curve and unit for value 0 from their default instances and leave
      // time, value and custom curve null.
      this(null, CurveType.DEFAULT_INSTANCE.fromValue(0), PositionUnit.DEFAULT_INSTANCE.fromValue(0), null, null, EmptyMap2.INSTANCE);
   }

   public TransformKeyframe2(CustomEasingCurve customCurve, CurveType curve, PositionUnit positionUnit, OffsetValue time, KeyframeValue value, Map unknownFields) {
      // Both checks run before assignment, because equals and hashCode call curve and positionUnit
      // directly; a null in either one stops construction.
      Preconditions.requireNonNull(curve);
      Preconditions.requireParameterNonNull(positionUnit);
      this.time = time;
      this.value = value;
      this.curve = curve;
      this.customCurve = customCurve;
      this.positionUnit = positionUnit;
      this.unknownFields = unknownFields;
      // Created after every field is assigned because the holder receives this instance.
      this.serializedSize = LazyFactory4.createLazy(this, 17);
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
         if (other instanceof TransformKeyframe2) {
            TransformKeyframe2 that = (TransformKeyframe2)other;
            // The nullable time, value and customCurve use areEqual, while curve, positionUnit and
            // the map are compared directly.
            if (Preconditions.areEqual(this.time, that.time) && Preconditions.areEqual(this.value, that.value)
                  && this.curve.equals(that.curve) && Preconditions.areEqual(this.customCurve, that.customCurve)
                  && this.positionUnit.equals(that.positionUnit) && this.unknownFields.equals(that.unknownFields)) {
               return true;
            }
         }
         return false;
      }
      return true;
   }

   @Override
   public int hashCode() {
      // Example of the fold: if time hashes to 2 and value to 3, this step gives (2*31+3)*31 =
      // 2015 before the curve is mixed in.
      int result = (ObjectMethods.nullableHash(this.time) * 31 + ObjectMethods.nullableHash(this.value)) * 31;
      result = (CollectionUtils4.hashStep(this.curve, result) + ObjectMethods.hashOrZero(this.customCurve)) * 31;
      result = CollectionUtils4.hashStep(this.positionUnit, result);
      return CollectionUtils4.hashFinish(this.unknownFields, result);
   }

   @Override
   public String toString() {
      StringBuilder builder = CollectionUtils4.startBuilder(this.time, "TransformKeyframe(time=");
      builder.append(", value=");
      builder.append(this.value);
      builder.append(", curve=");
      builder.append(this.curve);
      builder.append(", customCurve=");
      builder.append(this.customCurve);
      // positionUnit is written just before the unknown fields, which the helper appends last.
      ToStringHelpers.appendLastField(this.positionUnit, this.unknownFields, ", positionUnit=", builder);
      return builder.toString();
   }

   static {
      ClassKeyFactory key = ObjectHelpers.newClassHolder(TransformKeyframe2.class);
      CappedList bindings = FeatureList.createCappedList(5);
      DescriptorAccessorC timeAccessor = EventLogHelpers.createAccessorC(defaultInstance, 30);
      SingularFieldType timeType = EventLogHelpers.singularField(Constants2.TAG_TYPE, OffsetValue.PARSER);
      EventLogHelpers.addEntryType1(bindings, timeAccessor, TimeSetter.INSTANCE, timeType);
      DescriptorAccessorC valueAccessor = EventLogHelpers.createAccessorC(defaultInstance, 31);
      SingularFieldType valueType = EventLogHelpers.singularField(Constants2.TAG_TYPE, KeyframeValue.PARSER);
      EventLogHelpers.addEntryWithType(bindings, valueAccessor, ValueSetter.INSTANCE, valueType, 2);
      DescriptorAccessorC curveAccessor = EventLogHelpers.createAccessorC(defaultInstance, 32);
      ObjectDefault curveDefault = ObjectDefault.of(CurveType.DEFAULT_INSTANCE, false);
      EventLogHelpers.addEntryType3(bindings, curveAccessor, CurveSetter.INSTANCE, curveDefault);
      DescriptorAccessorC customCurveAccessor = EventLogHelpers.createAccessorC(defaultInstance, 33);
      // Unlike the other nested bindings, customCurve is parsed through CustomEasingCurve.FACTORY
      // rather than a PARSER field.
      SingularFieldType customCurveType = EventLogHelpers.singularField(Constants2.TAG_TYPE, CustomEasingCurve.FACTORY);
      EventLogHelpers.addEntryType4(bindings, customCurveAccessor, CustomCurveSetter.INSTANCE, customCurveType);
      DescriptorAccessorC positionUnitAccessor = EventLogHelpers.createAccessorC(defaultInstance, 34);
      ObjectDefault positionUnitDefault = ObjectDefault.of(PositionUnit.DEFAULT_INSTANCE, false);
      // positionUnit goes in last, at explicit position five, matching the 5 passed to
      // createCappedList above.
      descriptor = EventLogHelpers.createDescriptor("X.P0h",
            EventLogHelpers.addEntryAt(bindings, positionUnitAccessor, PositionUnitSetter.INSTANCE, positionUnitDefault, 5), key, defaultInstance);
   }
}

/*
 * Represents the protobuf FieldOptions.FeatureSupport message: three edition values, a deprecation
 * warning string and the unknown-field map, all held in final fields. The static block binds the
 * four fields at positions one to four and builds the descriptor. equals, hashCode and toString
 * visit the fields in declaration order and end with unknownFields. Every field except
 * unknownFields may be null, as the no-argument constructor shows, so comparisons go through
 * helpers rather than direct equals calls. The serialized size is computed lazily for each
 * instance.
 */
package app.ui;

import java.util.Map;

public final class FeatureSupport implements ExtensibleMessage {
   public static final SessionFactory6 defaultInstance = new SessionFactory6(0);
   public static final LazyValue3 fieldAccessor = EventLogHelpers.lazyPositionA(31);
   public static final MessageDescriptor descriptor;
   public final Edition editionIntroduced;
   public final Edition editionDeprecated;
   public final String deprecationWarning;
   public final Edition editionRemoved;
   public final Map unknownFields;
   public final LazyValue3 serializedSize;

   public FeatureSupport() {
      this(null, EmptyMap2.INSTANCE, null, null, null);
   }

   /**
    * The warning string comes first and the three editions last, unlike the field order, so
    * positional calls must follow this signature.
    */
   public FeatureSupport(String deprecationWarning, Map unknownFields, Edition editionIntroduced, Edition editionDeprecated, Edition editionRemoved) {
      this.editionIntroduced = editionIntroduced;
      this.editionDeprecated = editionDeprecated;
      this.deprecationWarning = deprecationWarning;
      this.editionRemoved = editionRemoved;
      this.unknownFields = unknownFields;
      // Assigned after all the fields because the lazy holder is given this instance.
      this.serializedSize = EventLogHelpers.lazyWithOwnerAlt(this, 19);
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
         if (other instanceof FeatureSupport) {
            FeatureSupport that = (FeatureSupport)other;
            // Each nullable field is compared through Preconditions.areEqual; only unknownFields
            // is called directly, so it must be non-null.
            if (Preconditions.areEqual(this.editionIntroduced, that.editionIntroduced)
                  && Preconditions.areEqual(this.editionDeprecated, that.editionDeprecated)
                  && Preconditions.areEqual(this.deprecationWarning, that.deprecationWarning)
                  && Preconditions.areEqual(this.editionRemoved, that.editionRemoved)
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
      // A fold with multiplier 31: with field hashes 1, 2, 3 and 4 the value is
      // ((1*31+2)*31+3)*31+4 = 31810, and the final multiply by 31 gives 986110 before the unknown
      // fields are mixed in. The field order fixes the hash values.
      int result = (((ObjectMethods.nullableHash(this.editionIntroduced) * 31 + ObjectMethods.nullableHash(this.editionDeprecated)) * 31
            + ObjectMethods.nullableStringHash(this.deprecationWarning)) * 31 + ObjectMethods.hashOrZero(this.editionRemoved)) * 31;
      return CollectionUtils4.hashFinish(this.unknownFields, result);
   }

   @Override
   public String toString() {
      StringBuilder builder = StringBuilders.create("FeatureSupport(editionIntroduced=").append(this.editionIntroduced)
            .append(", editionDeprecated=").append(this.editionDeprecated).append(", deprecationWarning=")
            .append(this.deprecationWarning).append(", editionRemoved=").append(this.editionRemoved)
            .append(", unknownFields=");
      // The unknown-field map is appended last by a helper that returns the completed text.
      return EventLogHelpers.appendUnknownFields(this.unknownFields, builder);
   }

   static {
      ClassKeyFactory key = ObjectHelpers.newClassHolder(FeatureSupport.class);
      CappedList bindings = FeatureList.createCappedList(4);
      DescriptorAccessorB introducedAccessor = EventLogHelpers.createAccessorB(defaultInstance, 52);
      // This default and the defaults of the other two edition bindings all use Edition.UNKNOWN.
      ObjectDefault introducedDefault = ObjectDefault.of(Edition.UNKNOWN, true);
      EventLogHelpers.addEntryWithType(bindings, introducedAccessor, EditionIntroducedSetter.INSTANCE, introducedDefault, 1);
      DescriptorAccessorB deprecatedAccessor = EventLogHelpers.createAccessorB(defaultInstance, 53);
      ObjectDefault deprecatedDefault = ObjectDefault.of(Edition.UNKNOWN, true);
      EventLogHelpers.addEntryType2(bindings, deprecatedAccessor, EditionDeprecatedSetter.INSTANCE, deprecatedDefault);
      DescriptorAccessorB warningAccessor = EventLogHelpers.createAccessorB(defaultInstance, 54);
      BooleanDefault warningDefault = BooleanDefault.of(true);
      EventLogHelpers.addEntryType3(bindings, warningAccessor, DeprecationWarningSetter.INSTANCE, warningDefault);
      DescriptorAccessorB removedAccessor = EventLogHelpers.createAccessorB(defaultInstance, 55);
      ObjectDefault removedDefault = ObjectDefault.of(Edition.UNKNOWN, true);
      descriptor = EventLogHelpers.createDescriptor("google.protobuf.FieldOptions.FeatureSupport",
            EventLogHelpers.addEntryAt(bindings, removedAccessor, EditionRemovedSetter.INSTANCE, removedDefault, 4), key, defaultInstance);
   }
}

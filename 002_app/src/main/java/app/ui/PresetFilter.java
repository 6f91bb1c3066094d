/*
 * Immutable message value for a filter choice with optional intensity and variant number, plus
 * unknown fields. No field is checked, and the no-argument constructor leaves all three null. For
 * that reason equals and hashCode use null-aware helpers for each field. The static block
 * registers filter, intensity and variant entries in constructor order.
 */
package app.ui;

public final class PresetFilter implements ExtensibleMessage {
   public static final PresetFilterCompanion DEFAULT_INSTANCE = new PresetFilterCompanion(0);
   public static final LazyValue3 SIZE_TAG = EventLogHelpers.lazyTag(26);
   public static final MessageDescriptor DESCRIPTOR;
   public final FilterId filter;
   public final Float intensity;
   public final Integer variantNumber;
   public final java.util.Map extras;
   public final LazyValue3 serializedSizeCache;

   public PresetFilter() {
      this((FilterId)null, (Float)null, (Integer)null, EmptyMap.INSTANCE);
   }

   /**
    * No null checks here: filter, intensity and variant may each be null, and extras is stored as
    * passed.
    */
   public PresetFilter(FilterId var1, Float var2, Integer var3, java.util.Map var4) {
      this.filter = var1;
      this.intensity = var2;
      this.variantNumber = var3;
      this.extras = var4;
      this.serializedSizeCache = EventLogHelpers.lazyWithOwner(this, 41);
   }

   @Override
   public MessageDescriptor getDescriptor() {
      return DESCRIPTOR;
   }

   @Override
   public int getSerializedSize() {
      return CommonUtils.getIntValue(this.serializedSizeCache);
   }

   @Override
   public java.util.Map getUnknownFields() {
      return this.extras;
   }

   @Override
   public boolean equals(Object var1) {
      if (this == var1) {
         return true;
      } else if (!(var1 instanceof PresetFilter)) {
         return false;
      } else {
         PresetFilter var3 = (PresetFilter)var1;
         // All three fields go through areEqual because any of them may be null; extras uses plain
         // equals.
         return Preconditions.areEqual(this.filter, var3.filter) && Preconditions.areEqual(this.intensity, var3.intensity) && Preconditions.areEqual(this.variantNumber, var3.variantNumber) && this.extras.equals(var3.extras);
      }
   }

   @Override
   public int hashCode() {
      int var1 = HashUtils3.hashNullable(this.filter);
      int var2 = HashUtils3.hashNullable(this.intensity);
      int var3 = HashUtils3.hashNullableValue(this.variantNumber);
      // Worked example: hashes 1, 2 and 3 give ((1*31+2)*31+3)*31 = 31806, and extras is folded in
      // after that.
      return CollectionUtils4.combineMapHash(this.extras, ((var1 * 31 + var2) * 31 + var3) * 31);
   }

   @Override
   public String toString() {
      FilterId var1 = this.filter;
      Float var2 = this.intensity;
      Integer var3 = this.variantNumber;
      java.util.Map var4 = this.extras;
      // The label written before intensity comes from StringTable5, not a literal; the helper
      // appends variant number and the unknown fields.
      StringBuilder var5 = CollectionUtils4.builderFor(var1, "PresetFilter(filterId=");
      var5.append(StringTable5.getString(14));
      var5.append(var2);
      AnalyticsParamUtils.appendFieldsWithPrefix(var3, var4, ", variantNumber=", var5);
      return var5.toString();
   }

   static {
      ClassKeyFactory var0 = ObjectHelpers.newClassHolder(PresetFilter.class);
      CappedList var1 = FeatureList.createList(3);
      DescriptorAccessorF var2 = EventLogHelpers.createAccessorF(DEFAULT_INSTANCE, 48);
      // The filter entry uses a message option built from FilterId.DEFAULT and is added with type
      // 1; intensity and variant use option objects built with true.
      MessageOption var3 = EventLogHelpers.createMessageOption(FilterId.DEFAULT);
      EventLogHelpers.addEntryWithType(var1, var2, FilterAccessor.INSTANCE, var3, 1);
      var2 = EventLogHelpers.createAccessorF(DEFAULT_INSTANCE, 49);
      BoolOptionB var4 = BoolOptionB.of(true);
      EventLogHelpers.addEntryType2(var1, var2, IntensityAccessor.INSTANCE, var4);
      var2 = EventLogHelpers.createAccessorF(DEFAULT_INSTANCE, 50);
      BoolOptionD var5 = new BoolOptionD(true);
      DESCRIPTOR = EventLogHelpers.createDescriptor("X.Oy2", EventLogHelpers.addEntryType3(var1, var2, VariantAccessor.INSTANCE, var5, 3), var0, DEFAULT_INSTANCE);
   }
}

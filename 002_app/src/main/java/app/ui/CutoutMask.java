/*
 * Immutable message value for a mask asset, holding an asset id, an encoding, a subject level and
 * unknown fields. All three named fields are checked, and the no-argument constructor fills both
 * enum-like values from code 0. equals, hashCode and toString use the order asset id, encoding,
 * subject level, extras. The static block registers descriptor entries in that same order.
 */
package app.ui;

public final class CutoutMask implements ExtensibleMessage {
   public static final CutoutMaskCompanion DEFAULT_INSTANCE = new CutoutMaskCompanion(0);
   public static final LazyValue3 SIZE_TAG = EventLogHelpers.lazyTag(39);
   public static final MessageDescriptor DESCRIPTOR;
   public final String assetId;
   public final CutoutEncoding encoding;
   public final SubjectLevel subjectLevel;
   public final java.util.Map extras;
   public final LazyValue3 serializedSizeCache;

   public CutoutMask() {
      this(CutoutEncoding.DEFAULT.fromCode(0), SubjectLevel.DEFAULT.fromCode(0), "", EmptyMap.INSTANCE);
   }

   /**
    * Arguments run encoding, subject level, asset id, extras; requireNonNulls receives asset id
    * first, then encoding and subject level, and extras is not checked.
    */
   public CutoutMask(CutoutEncoding var1, SubjectLevel var2, String var3, java.util.Map var4) {
      CollectionUtils4.requireNonNulls(var3, var1, var2);
      this.assetId = var3;
      this.encoding = var1;
      this.subjectLevel = var2;
      this.extras = var4;
      this.serializedSizeCache = EventLogHelpers.lazyWithOwner(this, 50);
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
      } else if (!(var1 instanceof CutoutMask)) {
         return false;
      } else {
         CutoutMask var3 = (CutoutMask)var1;
         // No null-aware comparison is used because the constructor checks all three fields;
         // extras still counts toward equality.
         return this.assetId.equals(var3.assetId) && this.encoding.equals(var3.encoding) && this.subjectLevel.equals(var3.subjectLevel) && this.extras.equals(var3.extras);
      }
   }

   @Override
   public int hashCode() {
      // Asset id seeds the chained hash, then encoding, subject level and extras are folded in one
      // after another, so reordering these steps changes every hash value.
      int var1 = CollectionUtils4.stringHash(this.assetId);
      int var2 = CollectionUtils4.combineHash(this.encoding, var1);
      var2 = CollectionUtils4.combineHash(this.subjectLevel, var2);
      return CollectionUtils4.combineMapHash(this.extras, var2);
   }

   @Override
   public String toString() {
      String var1 = this.assetId;
      CutoutEncoding var2 = this.encoding;
      SubjectLevel var3 = this.subjectLevel;
      java.util.Map var4 = this.extras;
      StringBuilder var5 = CollectionUtils4.builderWith("CutoutMask(assetId=", var1);
      var5.append(", encoding=");
      var5.append(var2);
      // The helper appends subject level and the unknown fields after the literal prefix.
      AnalyticsParamUtils.appendFieldsWithPrefix(var3, var4, ", subjectLevel=", var5);
      return var5.toString();
   }

   static {
      // Uses the B accessor kind with indices 12 to 14. The last add call passes 3, and its result
      // is the entry list given to createDescriptor.
      ClassKeyFactory var0 = ObjectHelpers.newClassHolder(CutoutMask.class);
      CappedList var1 = FeatureList.createList(3);
      DescriptorAccessorB var2 = EventLogHelpers.createAccessorB(DEFAULT_INSTANCE, 12);
      BoolOption var3 = BoolOption.of(false);
      EventLogHelpers.addEntryType1(var1, var2, AssetIdAccessor.INSTANCE, var3);
      var2 = EventLogHelpers.createAccessorB(DEFAULT_INSTANCE, 13);
      ObjectOption var4 = ObjectOption.of(CutoutEncoding.DEFAULT, false);
      EventLogHelpers.addEntryType2(var1, var2, EncodingAccessor.INSTANCE, var4);
      var2 = EventLogHelpers.createAccessorB(DEFAULT_INSTANCE, 14);
      ObjectOption var5 = ObjectOption.of(SubjectLevel.DEFAULT, false);
      DESCRIPTOR = EventLogHelpers.createDescriptor("X.Oy4", EventLogHelpers.addEntryType3(var1, var2, SubjectLevelAccessor.INSTANCE, var5, 3), var0, DEFAULT_INSTANCE);
   }
}

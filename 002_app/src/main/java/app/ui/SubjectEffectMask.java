/*
 * Immutable message value for a subject mask, holding an asset id, an encoding, a palette list and
 * unknown fields. The constructor checks asset id and encoding. The no-argument form uses encoding
 * code 0 with an empty string, an empty list and an empty map. equals, hashCode and toString use
 * the order asset id, encoding, palette, extras, which matches the three descriptor entries
 * registered by the static block.
 */
package app.ui;

import java.util.List;

public final class SubjectEffectMask implements ExtensibleMessage {
   public static final SubjectEffectMaskCompanion DEFAULT_INSTANCE = new SubjectEffectMaskCompanion(0);
   public static final LazyValue3 SIZE_TAG = EventLogHelpers.lazyTag(44);
   public static final MessageDescriptor DESCRIPTOR;
   public final String assetId;
   public final SubjectEncoding encoding;
   public final List palette;
   public final java.util.Map extras;
   public final LazyValue3 serializedSizeCache;

   public SubjectEffectMask() {
      this(SubjectEncoding.DEFAULT.fromCode(0), "", EmptyList2.INSTANCE, EmptyMap.INSTANCE);
   }

   /**
    * Arguments run encoding, asset id, palette, extras; palette and extras are stored as passed,
    * with no null check.
    */
   public SubjectEffectMask(SubjectEncoding var1, String var2, List var3, java.util.Map var4) {
      Preconditions.requireNonNull(var2);
      Preconditions.requireNonNullValue(var1);
      this.assetId = var2;
      this.encoding = var1;
      this.palette = var3;
      this.extras = var4;
      this.serializedSizeCache = EventLogHelpers.lazyWithOwner(this, 53);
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
      } else if (!(var1 instanceof SubjectEffectMask)) {
         return false;
      } else {
         SubjectEffectMask var3 = (SubjectEffectMask)var1;
         // Palette is compared with List.equals, which is order-sensitive, so the same entries in
         // a different order make two messages unequal.
         return this.assetId.equals(var3.assetId) && this.encoding.equals(var3.encoding) && this.palette.equals(var3.palette) && this.extras.equals(var3.extras);
      }
   }

   @Override
   public int hashCode() {
      // Chained hash in the same field order as equals; reordering these steps changes every hash
      // value.
      int var1 = CollectionUtils4.stringHash(this.assetId);
      int var2 = CollectionUtils4.combineHash(this.encoding, var1);
      var2 = CollectionUtils4.combineHash(this.palette, var2);
      return CollectionUtils4.combineMapHash(this.extras, var2);
   }

   @Override
   public String toString() {
      String var1 = this.assetId;
      SubjectEncoding var2 = this.encoding;
      List var3 = this.palette;
      java.util.Map var4 = this.extras;
      StringBuilder var5 = CollectionUtils4.builderWith("SubjectEffectMask(assetId=", var1);
      var5.append(", encoding=");
      var5.append(var2);
      // The helper appends the palette and the unknown fields after the literal prefix.
      AnalyticsParamUtils.appendFieldsWithPrefix(var3, var4, ", palette=", var5);
      return var5.toString();
   }

   static {
      ClassKeyFactory var0 = ObjectHelpers.newClassHolder(SubjectEffectMask.class);
      CappedList var1 = FeatureList.createList(3);
      DescriptorAccessorB var2 = EventLogHelpers.createAccessorB(DEFAULT_INSTANCE, 28);
      BoolOption var3 = BoolOption.of(false);
      EventLogHelpers.addEntryType1(var1, var2, SubjectAssetIdAccessor.INSTANCE, var3);
      var2 = EventLogHelpers.createAccessorB(DEFAULT_INSTANCE, 29);
      ObjectOption var4 = ObjectOption.of(SubjectEncoding.DEFAULT, false);
      EventLogHelpers.addEntryType2(var1, var2, SubjectEncodingAccessor.INSTANCE, var4);
      var2 = EventLogHelpers.createAccessorB(DEFAULT_INSTANCE, 30);
      // The palette entry is a list option built from Constants2.DEFAULT_INT and
      // PaletteHolder.DEFAULT. It is registered last with 3, so its result feeds createDescriptor.
      PaletteType var5 = PaletteHolder.DEFAULT;
      Integer var6 = Constants2.DEFAULT_INT;
      ListOption var7 = EventLogHelpers.createListOption(var6, var5);
      DESCRIPTOR = EventLogHelpers.createDescriptor("X.Oy5", EventLogHelpers.addEntryType3(var1, var2, PalettePropertyAccessor.INSTANCE, var7, 3), var0, DEFAULT_INSTANCE);
   }
}

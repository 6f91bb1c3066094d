/*
 * Immutable message value for a lookup-table asset id, an optional display name, an optional
 * strength and unknown fields. Only lutAssetId is checked by the constructor. The other two may be
 * null, so equals and hashCode use null-aware helpers for them. The static block registers
 * descriptor entries in the order strength, display name, asset id, which differs from the
 * constructor's argument order.
 */
package app.ui;

public final class CustomLutEffect implements ExtensibleMessage {
   public static final CustomLutEffectCompanion DEFAULT_INSTANCE = new CustomLutEffectCompanion(0);
   public static final LazyValue3 SIZE_TAG = EventLogHelpers.lazyTag(13);
   public static final MessageDescriptor DESCRIPTOR;
   public final String lutAssetId;
   public final String displayName;
   public final Float strength;
   public final java.util.Map extras;
   public final LazyValue3 serializedSizeCache;

   public CustomLutEffect() {
      this((Float)null, "", (String)null, EmptyMap.INSTANCE);
   }

   /**
    * Arguments run strength, asset id, display name, extras; only the asset id is checked, so
    * display name and strength may be null.
    */
   public CustomLutEffect(Float var1, String var2, String var3, java.util.Map var4) {
      Preconditions.requireNonNull(var2);
      this.lutAssetId = var2;
      this.displayName = var3;
      this.strength = var1;
      this.extras = var4;
      this.serializedSizeCache = EventLogHelpers.lazyWithOwner(this, 32);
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
      } else if (!(var1 instanceof CustomLutEffect)) {
         return false;
      } else {
         CustomLutEffect var3 = (CustomLutEffect)var1;
         // lutAssetId uses plain equals because the constructor checks it; the nullable fields go
         // through areEqual.
         return this.lutAssetId.equals(var3.lutAssetId) && Preconditions.areEqual(this.displayName, var3.displayName) && Preconditions.areEqual(this.strength, var3.strength) && this.extras.equals(var3.extras);
      }
   }

   @Override
   public int hashCode() {
      int var1 = HashUtils3.hashNullableString(this.displayName);
      int var2 = CollectionUtils4.stringHash(this.lutAssetId);
      int var3 = HashUtils3.hashNullableValue(this.strength);
      // The asset id and display name hashes are added before the first multiply. For example,
      // hashes 2, 3 and 4 give ((2+3)*31+4)*31 = 4929, and extras is then folded into that.
      return CollectionUtils4.combineMapHash(this.extras, ((var2 + var1) * 31 + var3) * 31);
   }

   @Override
   public String toString() {
      String var1 = this.lutAssetId;
      String var2 = this.displayName;
      Float var3 = this.strength;
      java.util.Map var4 = this.extras;
      StringBuilder var5 = CollectionUtils4.builderWith("CustomLutEffect(lutAssetId=", var1);
      var5.append(", displayName=");
      var5.append(var2);
      // The helper appends strength and then the unknown fields, using a prefix label taken from
      // StringTable5 rather than a literal.
      AnalyticsParamUtils.appendFieldsWithPrefix(var3, var4, StringTable5.getString(14), var5);
      return var5.toString();
   }

   static {
      // Strength is registered with addEntryWithType type 1 and an empty option; display name and
      // asset id use options built with true.
      ClassKeyFactory var0 = ObjectHelpers.newClassHolder(CustomLutEffect.class);
      CappedList var1 = FeatureList.createList(3);
      DescriptorAccessorF var2 = EventLogHelpers.createAccessorF(DEFAULT_INSTANCE, 15);
      BoolOption var3 = BoolOption.empty();
      EventLogHelpers.addEntryWithType(var1, var2, StrengthAccessor.INSTANCE, var3, 1);
      var2 = EventLogHelpers.createAccessorF(DEFAULT_INSTANCE, 16);
      var3 = BoolOption.of(true);
      EventLogHelpers.addEntryType2(var1, var2, DisplayNameAccessor.INSTANCE, var3);
      var2 = EventLogHelpers.createAccessorF(DEFAULT_INSTANCE, 17);
      BoolOptionB var4 = BoolOptionB.of(true);
      DESCRIPTOR = EventLogHelpers.createDescriptor("X.Oy0", EventLogHelpers.addEntryType3(var1, var2, LutAssetIdAccessor.INSTANCE, var4, 3), var0, DEFAULT_INSTANCE);
   }
}

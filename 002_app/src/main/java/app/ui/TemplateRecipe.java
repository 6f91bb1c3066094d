/*
 * Immutable message value for a template, holding an asset id, an encoding, a list of features and
 * unknown fields. The constructor checks asset id and encoding. The no-argument form uses encoding
 * code 0 with an empty string, an empty list and an empty map. equals, hashCode and toString use
 * the order asset id, encoding, features, extras. The static block registers the three named
 * fields in that order using the D accessor kind.
 */
package app.ui;

import java.util.List;

public final class TemplateRecipe implements ExtensibleMessage {
   public static final TemplateRecipeCompanion DEFAULT_INSTANCE = new TemplateRecipeCompanion(0);
   public static final LazyValue3 SIZE_TAG = EventLogHelpers.lazyTag(64);
   public static final MessageDescriptor DESCRIPTOR;
   public final String assetId;
   public final TemplateEncoding encoding;
   public final List features;
   public final java.util.Map extras;
   public final LazyValue3 serializedSizeCache;

   public TemplateRecipe() {
      this(TemplateEncoding.DEFAULT.fromCode(0), "", EmptyList2.INSTANCE, EmptyMap.INSTANCE);
   }

   /**
    * Arguments run encoding, asset id, features, extras; features and extras get no null check.
    */
   public TemplateRecipe(TemplateEncoding var1, String var2, List var3, java.util.Map var4) {
      Preconditions.requireNonNull(var2);
      Preconditions.requireNonNullValue(var1);
      this.assetId = var2;
      this.encoding = var1;
      this.features = var3;
      this.extras = var4;
      this.serializedSizeCache = EventLogHelpers.lazyWithOwner(this, 67);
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
      } else if (!(var1 instanceof TemplateRecipe)) {
         return false;
      } else {
         TemplateRecipe var3 = (TemplateRecipe)var1;
         // Features are compared with List.equals, so the order of their entries matters for
         // equality.
         return this.assetId.equals(var3.assetId) && this.encoding.equals(var3.encoding) && this.features.equals(var3.features) && this.extras.equals(var3.extras);
      }
   }

   @Override
   public int hashCode() {
      // Asset id seeds the hash and each later field is folded in, so the order of these steps is
      // part of every resulting value.
      int var1 = CollectionUtils4.stringHash(this.assetId);
      int var2 = CollectionUtils4.combineHash(this.encoding, var1);
      var2 = CollectionUtils4.combineHash(this.features, var2);
      return CollectionUtils4.combineMapHash(this.extras, var2);
   }

   @Override
   public String toString() {
      String var1 = this.assetId;
      TemplateEncoding var2 = this.encoding;
      List var3 = this.features;
      java.util.Map var4 = this.extras;
      StringBuilder var5 = CollectionUtils4.builderWith("TemplateRecipe(assetId=", var1);
      var5.append(", encoding=");
      var5.append(var2);
      // The helper appends the features and the unknown fields after the literal prefix.
      AnalyticsParamUtils.appendFieldsWithPrefix(var3, var4, ", features=", var5);
      return var5.toString();
   }

   static {
      ClassKeyFactory var0 = ObjectHelpers.newClassHolder(TemplateRecipe.class);
      CappedList var1 = FeatureList.createList(3);
      DescriptorAccessorD var2 = EventLogHelpers.createAccessorD(DEFAULT_INSTANCE, 21);
      BoolOption var3 = BoolOption.of(false);
      EventLogHelpers.addEntryType1(var1, var2, TemplateAssetIdAccessor.INSTANCE, var3);
      var2 = EventLogHelpers.createAccessorD(DEFAULT_INSTANCE, 22);
      ObjectOption var4 = ObjectOption.of(TemplateEncoding.DEFAULT, false);
      EventLogHelpers.addEntryType2(var1, var2, TemplateEncodingAccessor.INSTANCE, var4);
      var2 = EventLogHelpers.createAccessorD(DEFAULT_INSTANCE, 23);
      // Features use a ListOption that wraps an element option built from TemplateFeature.DEFAULT,
      // with true, instead of a createListOption call.
      ObjectOption var5 = ObjectOption.of(TemplateFeature.DEFAULT, false);
      ListOption var6 = new ListOption(var5, true);
      DESCRIPTOR = EventLogHelpers.createDescriptor("X.Oy8", EventLogHelpers.addEntryType3(var1, var2, TemplateFeatureAccessor.INSTANCE, var6, 3), var0, DEFAULT_INSTANCE);
   }
}

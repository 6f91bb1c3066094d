/*
 * Immutable value holding two strings, imageAssetId and prompt, plus a params map of extra fields.
 * Every instance shares one MessageDescriptor, which the static block builds once. Each instance
 * also holds its size in a lazily computed field. Equality, hashing and toString all read the same
 * three fields, so two configs with equal strings and equal maps are interchangeable.
 */
package app.ui;

public final class AiFontConfig implements SessionState {
   public static final AiFontConfigCompanion DEFAULT_FACTORY = new AiFontConfigCompanion(0);
   public static final LazyValue2 TYPE_FIELD = EventLogHelpers.getLazyPositionC(23);
   public static final MessageDescriptor DESCRIPTOR;
   public final String imageAssetId;
   public final String prompt;
   public final java.util.Map params;
   public final LazyValue2 sizeField;

   static {
      // Builds DESCRIPTOR from a two-slot entry list, both entries with FieldOptions.of(false).
      // The image asset id entry is appended first, then the prompt entry is placed at position 2
      // as the descriptor is created.
      KClassRef classRef = ObjectHelpers.createKClass(AiFontConfig.class);
      EntryList entries = ToastSmallSize.createList(2);
      DescriptorAccessorE imageAccessor = EventLogHelpers.createDescriptorAccessor(DEFAULT_FACTORY, 36);
      FieldOptions imageOptions = FieldOptions.of(false);
      EventLogHelpers.addEntryType1(entries, imageAccessor, ImageAssetIdProperty.INSTANCE, imageOptions);
      DescriptorAccessorE promptAccessor = EventLogHelpers.createDescriptorAccessor(DEFAULT_FACTORY, 37);
      FieldOptions promptOptions = FieldOptions.of(false);
      DESCRIPTOR = EventLogHelpers.createDescriptor(
         "X.Ov1", EventLogHelpers.addEntryAt(entries, promptAccessor, PromptProperty.INSTANCE, promptOptions, 2), classRef, DEFAULT_FACTORY
      );
   }

   public AiFontConfig() {
      // Both strings default to empty and the map to EmptyEntries.INSTANCE. The constructor's
      // argument order is imageAssetId, params, prompt, not the field order.
      this("", EmptyEntries.INSTANCE, "");
   }

   public AiFontConfig(String imageAssetId, java.util.Map params, String prompt) {
      Preconditions.requireNonNull(imageAssetId);
      Preconditions.requireNonNullValue(prompt);
      this.imageAssetId = imageAssetId;
      this.prompt = prompt;
      this.params = params;
      // The size is not computed here; getCachedSize reads it on demand from this lazy field.
      this.sizeField = LazyFactory4.createLazy(this, 62);
   }

   @Override
   public final MessageDescriptor getDescriptor() {
      return DESCRIPTOR;
   }

   @Override
   public final int getCachedSize() {
      return LazyValues.intValue(this.sizeField);
   }

   @Override
   public final java.util.Map getUnknownFields() {
      return this.params;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof AiFontConfig) {
            AiFontConfig that = (AiFontConfig)other;
            // sizeField is left out of the comparison, so the cached size never affects equality
            // or the matching hashCode.
            if (this.imageAssetId.equals(that.imageAssetId) && this.prompt.equals(that.prompt) && this.params.equals(that.params)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      return CollectionUtils4.hashWith(this.params, ChangeTracker.hashStep(this.prompt, CollectionUtils4.hashOf(this.imageAssetId)));
   }

   @Override
   public final String toString() {
      StringBuilder builder = CollectionUtils4.newBuilder("AiFontConfig(imageAssetId=", this.imageAssetId);
      AnalyticsParamUtils.appendTail(this.params, ", prompt=", this.prompt, builder);
      return builder.toString();
   }
}

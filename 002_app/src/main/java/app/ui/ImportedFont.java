/*
 * Immutable message value for an imported font, with a required asset id and format, an optional
 * display name and a map of unknown fields. The static block registers the fields into one shared
 * descriptor: assetId at tag 1, displayName through addSecondField, and format at tag 3. The
 * constructor rejects a null assetId or format, so equals and hashCode call their methods
 * directly, while displayName goes through null-tolerant helpers.
 */
package app.ui;

import java.util.Map;

public final class ImportedFont implements ExtensibleMessage {
   public final String assetId;
   public final FontFormat format;
   public final String displayName;
   public final Map unknownFields;
   /**
    * Lazy holder bound to this instance; getSerializedSize reads its int value.
    */
   public final LazyValue3 memoizedSize;
   public static final LazyValue3 sizeFieldKey;
   public static final FontFactory defaultInstance;
   public static final MessageDescriptor descriptor;

   static {
      // Assigned first because each accessor and the descriptor take defaultInstance.
      defaultInstance = new FontFactory(0);
      sizeFieldKey = EventLogHelpers.lazyPositionC(54);
      // Registers the three fields (tags 1..3) and builds the descriptor.
      ClassKeyFactory classKey = ObjectHelpers.classKeyOf(ImportedFont.class);
      CappedList fields = FeatureList.newList(3);
      DescriptorAccessorC assetIdProperty = EventLogHelpers.createAccessorC(defaultInstance, 63);
      FlagValue assetIdAdapter = new FlagValue(false);
      EventLogHelpers.addFieldAt(fields, assetIdProperty, AssetIdAccessor.INSTANCE, assetIdAdapter, 1);
      DescriptorAccessorC displayNameProperty = EventLogHelpers.createAccessorC(defaultInstance, 64);
      FlagValue displayNameAdapter = FlagValue.create(true);
      EventLogHelpers.addSecondField(fields, displayNameProperty, DisplayNameAccessor.INSTANCE, displayNameAdapter);
      DescriptorAccessorC formatProperty = EventLogHelpers.createAccessorC(defaultInstance, 65);
      // The format adapter carries FontFormat.DEFAULT as its typed default.
      TypedDefault formatAdapter = TypedDefault.of(FontFormat.DEFAULT, false);
      descriptor = EventLogHelpers.createDescriptor("X.Ox9", EventLogHelpers.addEntryAt(fields, formatProperty, FormatAccessor.INSTANCE, formatAdapter, 3), classKey, defaultInstance);
   }

   public ImportedFont() {
      // Default: the format for value 0, an empty asset id, no display name and the shared empty
      // map.
      this(FontFormat.DEFAULT.fromValue(0), "", null, EmptyMap.EMPTY);
   }

   /**
    * Arguments come in the order format, assetId, displayName, unknownFields, which is not the
    * field order; callers must follow this order.
    */
   public ImportedFont(FontFormat format, String assetId, String displayName, Map unknownFields) {
      Preconditions.requireNonNull(assetId);
      Preconditions.requireNonNullValue(format);
      this.assetId = assetId;
      this.format = format;
      this.displayName = displayName;
      this.unknownFields = unknownFields;
      this.memoizedSize = EventLogHelpers.lazyWithOwner(this, 11);
   }

   @Override
   public MessageDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public int getSerializedSize() {
      return CommonUtils.getIntValue(this.memoizedSize);
   }

   @Override
   public Map getUnknownFields() {
      return this.unknownFields;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ImportedFont) {
            ImportedFont that = (ImportedFont)other;
            // assetId and format are known non-null and compared with equals; displayName may be
            // null and goes through areEqual.
            if (this.assetId.equals(that.assetId) && this.format.equals(that.format) && Preconditions.areEqual(this.displayName, that.displayName) && this.unknownFields.equals(that.unknownFields)) {
               return true;
            }

            return false;
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      // The assetId hash is combined with the format, the displayName hash is added, the total is
      // multiplied by 31, and then the unknown-field map is mixed in.
      return CollectionUtils4.hashMap(this.unknownFields, (CollectionUtils4.hashWith(this.format, CollectionUtils4.hashStringObj(this.assetId)) + HashUtils3.hashNullableString(this.displayName)) * 31);
   }

   @Override
   public String toString() {
      String assetId = this.assetId;
      FontFormat format = this.format;
      String displayName = this.displayName;
      Map unknownFields = this.unknownFields;
      StringBuilder builder = CollectionUtils4.builderWithString("ImportedFont(assetId=", assetId);
      // The separator before the format comes from a string table lookup, not a literal.
      builder.append(StringTable3.lookupString(16));
      builder.append(format);
      // The helper appends displayName and the unknown-field part; toString is then called on the
      // builder.
      ToStringHelpers.appendLastString(unknownFields, ", displayName=", displayName, builder);
      return builder.toString();
   }
}

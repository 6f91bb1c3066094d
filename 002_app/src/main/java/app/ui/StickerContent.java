/*
 * Immutable message value for a sticker: a required type enum, a variant index, an optional
 * payload and a map of unknown fields. The static block builds one shared descriptor with nine
 * entries. The two scalar fields come first, then seven payload kinds, each with its own accessor
 * and a parser taken from that kind's default or creator. Each instance gets a lazy size holder in
 * its constructor, and equals, hashCode and toString all cover the same four values.
 */
package app.ui;

import java.util.Map;

public final class StickerContent implements ExtensibleMessage {
   public final StickerType3 type;
   /**
    * A plain int, so the default is 0 and equals compares it with == instead of a helper.
    */
   public final int selectedVariantIndex;
   /**
    * Null when no payload is set, as in the default constructor; equals and toString accept null
    * here.
    */
   public final StickerPayload stickerPayload;
   public final Map unknownFields;
   /**
    * Lazy holder bound to this instance; getSerializedSize reads its int value.
    */
   public final LazyValue3 memoizedSize;
   public static final LazyValue3 sizeFieldKey;
   public static final StickerFactory defaultInstance;
   public static final MessageDescriptor descriptor;

   static {
      // Assigned first because every accessor and the final descriptor take defaultInstance.
      defaultInstance = new StickerFactory(0);
      sizeFieldKey = EventLogHelpers.lazyPositionC(63);
      // Registers type (1), variant index (2) and the payload variants (100..106).
      ClassKeyFactory classKey = ObjectHelpers.classKeyOf(StickerContent.class);
      // Capacity 9 matches the entries added below: type, variant index and the seven payload
      // kinds.
      CappedList fields = FeatureList.newList(9);
      StickerFieldAccessor typeProperty = EventLogHelpers.createStickerAccessor(defaultInstance, 20);
      // The type adapter carries StickerType3.DEFAULT as its typed default.
      TypedDefault typeAdapter = TypedDefault.of(StickerType3.DEFAULT, false);
      EventLogHelpers.addFirstField(fields, typeProperty, StickerTypeAccessor.INSTANCE, typeAdapter);
      StickerFieldAccessor variantIndexProperty = EventLogHelpers.createStickerAccessor(defaultInstance, 21);
      BoolConstant variantIndexAdapter = new BoolConstant(false);
      EventLogHelpers.addSecondField(fields, variantIndexProperty, VariantIndexAccessor.INSTANCE, variantIndexAdapter);
      StickerFieldAccessor stickerSpecProperty = EventLogHelpers.createStickerAccessor(defaultInstance, 22);
      StickerSpecAdapter stickerSpecParser = StickerSpec.DEFAULT;
      // This one label is reused for all seven payload adapters; only the parser changes from kind
      // to kind.
      Integer label = Constants2.DEFAULT_LABEL;
      FieldAdapter stickerSpecAdapter = EventLogHelpers.createAdapter(label, stickerSpecParser);
      EventLogHelpers.addFieldAt(fields, stickerSpecProperty, StickerSpecAccessor.INSTANCE, stickerSpecAdapter, 100);
      StickerFieldAccessor styleSpecProperty = EventLogHelpers.createStickerAccessor(defaultInstance, 23);
      FieldAdapter styleSpecAdapter = EventLogHelpers.createAdapter(label, StyleSpec.DEFAULT);
      EventLogHelpers.addFieldAt(fields, styleSpecProperty, StyleSpecAccessor.INSTANCE, styleSpecAdapter, 101);
      StickerFieldAccessor accountSnapshotProperty = EventLogHelpers.createStickerAccessor(defaultInstance, 24);
      FieldAdapter accountSnapshotAdapter = EventLogHelpers.createAdapter(label, AccountSnapshot.CREATOR);
      EventLogHelpers.addFieldAt(fields, accountSnapshotProperty, AccountSnapshotAccessor.INSTANCE, accountSnapshotAdapter, 102);
      // Accessor ids here drop to 16 through 19 after 20 through 24 above, so ids do not follow
      // tag order; keep each id with its own tag when editing.
      StickerFieldAccessor textSpecProperty = EventLogHelpers.createStickerAccessor(defaultInstance, 16);
      FieldAdapter textSpecAdapter = EventLogHelpers.createAdapter(label, TextSpec.DEFAULT);
      EventLogHelpers.addFieldAt(fields, textSpecProperty, TextSpecAccessor.INSTANCE, textSpecAdapter, 103);
      StickerFieldAccessor colorSpecProperty = EventLogHelpers.createStickerAccessor(defaultInstance, 17);
      FieldAdapter colorSpecAdapter = EventLogHelpers.createAdapter(label, ColorSpec.DEFAULT);
      EventLogHelpers.addFieldAt(fields, colorSpecProperty, ColorSpecAccessor.INSTANCE, colorSpecAdapter, 104);
      StickerFieldAccessor timingSpecProperty = EventLogHelpers.createStickerAccessor(defaultInstance, 18);
      FieldAdapter timingSpecAdapter = EventLogHelpers.createAdapter(label, TimingSpec.DEFAULT);
      EventLogHelpers.addFieldAt(fields, timingSpecProperty, TimingSpecAccessor.INSTANCE, timingSpecAdapter, 105);
      StickerFieldAccessor defaultsSpecProperty = EventLogHelpers.createStickerAccessor(defaultInstance, 19);
      FieldAdapter defaultsSpecAdapter = EventLogHelpers.createAdapter(label, DefaultsSpec.DEFAULT);
      // The last payload entry goes in at tag 106 and feeds straight into createDescriptor, so the
      // descriptor is built only after all nine entries exist.
      descriptor = EventLogHelpers.createDescriptor("X.OxJ", EventLogHelpers.addEntryAt(fields, defaultsSpecProperty, DefaultsSpecAccessor.INSTANCE, defaultsSpecAdapter, 106), classKey, defaultInstance);
   }

   public StickerContent() {
      // Default: no payload, the type for value 0, the shared empty map and index 0.
      this(null, StickerType3.DEFAULT.fromValue(0), EmptyMap.EMPTY, 0);
   }

   /**
    * Parameters come in the order payload, type, map, index, which is not the field order; only
    * type is null-checked.
    */
   public StickerContent(StickerPayload stickerPayload, StickerType3 type, Map unknownFields, int selectedVariantIndex) {
      Preconditions.requireNonNull(type);
      this.type = type;
      this.selectedVariantIndex = selectedVariantIndex;
      this.stickerPayload = stickerPayload;
      this.unknownFields = unknownFields;
      this.memoizedSize = EventLogHelpers.lazyWithOwner(this, 18);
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
         if (other instanceof StickerContent) {
            StickerContent that = (StickerContent)other;
            // type is non-null and compared with equals, the index with ==, the possibly null
            // payload with areEqual, and the map with its own equals.
            if (this.type.equals(that.type) && this.selectedVariantIndex == that.selectedVariantIndex && Preconditions.areEqual(this.stickerPayload, that.stickerPayload) && this.unknownFields.equals(that.unknownFields)) {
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
      // The type's enum hash plus the index is multiplied by 31, the payload hash is added, and
      // the total is multiplied by 31 before the map is mixed in. For example, a type hash of 5
      // and an index of 2 give 7, then 217 plus the payload hash.
      return CollectionUtils4.hashMap(this.unknownFields, ((CollectionUtils4.hashEnum(this.type) + this.selectedVariantIndex) * 31 + HashUtils3.hashOf(this.stickerPayload)) * 31);
   }

   @Override
   public String toString() {
      StickerType3 type = this.type;
      int selectedVariantIndex = this.selectedVariantIndex;
      StickerPayload stickerPayload = this.stickerPayload;
      Map unknownFields = this.unknownFields;
      StringBuilder builder = CollectionUtils4.builderWithPrefix(type, "StickerContent(type=");
      builder.append(", selectedVariantIndex=");
      builder.append(selectedVariantIndex);
      // The helper appends the payload and the unknown-field part; toString is then called on the
      // builder.
      ToStringHelpers.appendLastField(stickerPayload, unknownFields, ", stickerPayload=", builder);
      return builder.toString();
   }
}

/*
 * Immutable message value for caption line breaking, holding an optional mode enum, two optional
 * integers and a map of unknown fields. The static block registers the three fields with their
 * accessors and adapters into one shared descriptor. getSerializedSize reads a per-instance lazy
 * size holder. Every field except the unknown-field map may be null, so equals and hashCode handle
 * those fields through helpers instead of calling their methods directly.
 */
package app.ui;

import java.util.Map;

public final class CaptionLineBreakConfig implements ExtensibleMessage {
   public final UdmEnum lineBreakMode;
   /**
    * Boxed so that an absent value (null) stays distinct from zero; the default constructor leaves
    * it null.
    */
   public final Integer linesPerPage;
   /**
    * Also boxed and nullable, for the same reason as linesPerPage.
    */
   public final Integer lineBreakSeed;
   public final Map unknownFields;
   /**
    * Lazy holder bound to this instance; getSerializedSize reads its int value.
    */
   public final LazyValue3 memoizedSize;
   public static final LazyValue3 sizeFieldKey;
   public static final LineBreakFactory defaultInstance;
   public static final MessageDescriptor descriptor;

   static {
      // Set before any accessor is created, because each accessor and the descriptor take
      // defaultInstance.
      defaultInstance = new LineBreakFactory(0);
      sizeFieldKey = EventLogHelpers.lazyPositionC(26);
      // Registers the three fields (tags 1..3) and builds the descriptor.
      ClassKeyFactory classKey = ObjectHelpers.classKeyOf(CaptionLineBreakConfig.class);
      CappedList fields = FeatureList.newList(3);
      DescriptorAccessorE lineBreakModeProperty = EventLogHelpers.createAccessorE(defaultInstance, 41);
      // The mode adapter is built from the enum's default value, while the two integer fields get
      // BoolConstant(true) adapters.
      FieldAdapter lineBreakModeAdapter = EventLogHelpers.createEnumAdapter(UdmEnum.defaultValue);
      // Mode is placed explicitly at tag 1, linesPerPage goes in through addSecondField, and the
      // seed is added at tag 3 by the call that also feeds createDescriptor.
      EventLogHelpers.addFieldAt(fields, lineBreakModeProperty, LineBreakModeAccessor.INSTANCE, lineBreakModeAdapter, 1);
      DescriptorAccessorE linesPerPageProperty = EventLogHelpers.createAccessorE(defaultInstance, 42);
      BoolConstant linesPerPageAdapter = new BoolConstant(true);
      EventLogHelpers.addSecondField(fields, linesPerPageProperty, LinesPerPageAccessor.INSTANCE, linesPerPageAdapter);
      DescriptorAccessorE lineBreakSeedProperty = EventLogHelpers.createAccessorE(defaultInstance, 43);
      BoolConstant lineBreakSeedAdapter = new BoolConstant(true);
      descriptor = EventLogHelpers.createDescriptor("X.Ox6", EventLogHelpers.addEntryAt(fields, lineBreakSeedProperty, LineBreakSeedAccessor.INSTANCE, lineBreakSeedAdapter, 3), classKey, defaultInstance);
   }

   public CaptionLineBreakConfig() {
      // Default message: all three fields null and the shared empty map, which equals requires to
      // be non-null.
      this(null, null, null, EmptyMap.EMPTY);
   }

   public CaptionLineBreakConfig(UdmEnum lineBreakMode, Integer linesPerPage, Integer lineBreakSeed, Map unknownFields) {
      this.lineBreakMode = lineBreakMode;
      this.linesPerPage = linesPerPage;
      this.lineBreakSeed = lineBreakSeed;
      this.unknownFields = unknownFields;
      this.memoizedSize = LazyFactory4.createLazy(this, 64);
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
         if (other instanceof CaptionLineBreakConfig) {
            CaptionLineBreakConfig that = (CaptionLineBreakConfig)other;
            // The three nullable fields go through areEqual; only the unknown-field map is
            // compared with its own equals.
            if (Preconditions.areEqual(this.lineBreakMode, that.lineBreakMode) && Preconditions.areEqual(this.linesPerPage, that.linesPerPage) && Preconditions.areEqual(this.lineBreakSeed, that.lineBreakSeed) && this.unknownFields.equals(that.unknownFields)) {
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
      // Mode, linesPerPage and seed are folded in that order, with the running value multiplied by
      // 31 after each, and then the unknown-field map is mixed in.
      return CollectionUtils4.hashMap(this.unknownFields, ((HashUtils3.hashOfNullable(this.lineBreakMode) * 31 + HashUtils3.hashOfNullable(this.linesPerPage)) * 31 + HashUtils3.hashOfNullable(this.lineBreakSeed)) * 31);
   }

   @Override
   public String toString() {
      UdmEnum lineBreakMode = this.lineBreakMode;
      Integer linesPerPage = this.linesPerPage;
      Integer lineBreakSeed = this.lineBreakSeed;
      Map unknownFields = this.unknownFields;
      StringBuilder builder = CollectionUtils4.builderWithPrefix(lineBreakMode, "CaptionLineBreakConfig(lineBreakMode=");
      builder.append(", linesPerPage=");
      builder.append(linesPerPage);
      // The helper appends the seed and the unknown-field part. Unlike AudioContent, it does not
      // return the text, so toString is called on the builder afterwards.
      ToStringHelpers.appendLastField(lineBreakSeed, unknownFields, ", lineBreakSeed=", builder);
      return builder.toString();
   }
}

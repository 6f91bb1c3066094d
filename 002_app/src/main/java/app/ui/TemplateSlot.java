package app.ui;

import java.util.Map;

public final class TemplateSlot implements ExtensibleMessage {
   public static final TemplateSlotFactory defaultInstance = new TemplateSlotFactory(0);
   public static final LazyValue3 fieldAccessor = EventLogHelpers.lazyPositionD(67);
   public static final MessageDescriptor descriptor;
   public final SlotState state;
   public final String standInAssetId;
   public final String templateElementId;
   public final boolean reusedMediaModified;
   public final Map unknownFields;
   public final LazyValue3 serializedSize;

   public TemplateSlot() {
      // The default state is the SlotState obtained for value 0 and both ids are empty strings,
      // which meets the non-null requirement.
      this(SlotState.DEFAULT_INSTANCE.fromValue(0), "", "", EmptyMap2.INSTANCE, false);
   }

   public TemplateSlot(SlotState state, String standInAssetId, String templateElementId, Map unknownFields, boolean reusedMediaModified) {
      // Runs before any assignment, so if the check fails no instance is returned.
      CollectionUtils4.requireAll(state, standInAssetId, templateElementId);
      this.state = state;
      this.standInAssetId = standInAssetId;
      this.templateElementId = templateElementId;
      this.reusedMediaModified = reusedMediaModified;
      this.unknownFields = unknownFields;
      // Created last because the lazy holder is given this instance.
      this.serializedSize = EventLogHelpers.lazyWithOwner(this, 68);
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
         if (other instanceof TemplateSlot) {
            TemplateSlot that = (TemplateSlot)other;
            // Every field here is compared with a direct equals or ==, with no null-tolerant
            // helper.
            if (this.state.equals(that.state) && this.standInAssetId.equals(that.standInAssetId)
                  && this.templateElementId.equals(that.templateElementId)
                  && this.reusedMediaModified == that.reusedMediaModified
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
      // Seeded from state; each id and then the flag are chained in, and unknownFields comes last.
      int result = CollectionUtils4.hashStart(this.state);
      result = ObjectMethods.hashString(this.standInAssetId, result);
      result = ObjectMethods.hashString(this.templateElementId, result);
      result = ObjectMethods.hashBoolean(this.reusedMediaModified, result);
      return CollectionUtils4.hashFinish(this.unknownFields, result);
   }

   @Override
   public String toString() {
      // The builder is started from state, and the helper appends the unknown fields after the
      // flag.
      return ObjectMethods.finishToString(this.unknownFields, ", unknownFields=",
            CollectionUtils4.startBuilder(this.state, "TemplateSlot(state=").append(", standInAssetId=")
                  .append(this.standInAssetId).append(", templateElementId=").append(this.templateElementId)
                  .append(", reusedMediaModified=").append(this.reusedMediaModified));
   }

   static {
      ClassKeyFactory key = ObjectHelpers.newClassHolder(TemplateSlot.class);
      CappedList bindings = FeatureList.createCappedList(4);
      DescriptorAccessorD stateAccessor = EventLogHelpers.createAccessorD(defaultInstance, 24);
      // The default refers to SlotState.DEFAULT_INSTANCE, the same object the no-argument
      // constructor converts from value 0.
      ObjectDefault stateDefault = ObjectDefault.of(SlotState.DEFAULT_INSTANCE, false);
      EventLogHelpers.addEntryType1(bindings, stateAccessor, StateSetter.INSTANCE, stateDefault);
      DescriptorAccessorD standInAccessor = EventLogHelpers.createAccessorD(defaultInstance, 25);
      BooleanDefault standInDefault = BooleanDefault.of(false);
      // The two id bindings both use BooleanDefault.of(false) as their default.
      EventLogHelpers.addEntryType2(bindings, standInAccessor, StandInSetter.INSTANCE, standInDefault);
      DescriptorAccessorD elementIdAccessor = EventLogHelpers.createAccessorD(defaultInstance, 26);
      BooleanDefault elementIdDefault = BooleanDefault.of(false);
      EventLogHelpers.addEntryType3(bindings, elementIdAccessor, ElementIdSetter.INSTANCE, elementIdDefault);
      DescriptorAccessorD reusedAccessor = EventLogHelpers.createAccessorD(defaultInstance, 27);
      FlagDefault reusedDefault = FlagDefault.of(false);
      descriptor = EventLogHelpers.createDescriptor("X.P0b",
            EventLogHelpers.addEntryAt(bindings, reusedAccessor, ReusedSetter.INSTANCE, reusedDefault, 4), key, defaultInstance);
   }
}

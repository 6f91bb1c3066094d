/*
 * Immutable message holding two optional TimeValue times, a muted flag, two optional Float values
 * and unknown fields. The static block builds DESCRIPTOR from five entries. trimStart and
 * trimDuration are both typed through TimeValue.PARSER with the shared Constants2.DEFAULT mode.
 * The default constructor leaves every reference field null except the empty unknown-field map,
 * and sets muted to false. equals, hashCode and toString read the six fields in one shared order.
 */
package app.ui;

import java.util.Map;

public final class CarouselVideoEditState implements ExtensibleMessage {
   public static final CarouselVideoEditStateFactory FACTORY = new CarouselVideoEditStateFactory(0);
   public static final LazyValue3 LAZY_INSTANCE = EventLogHelpers.lazyPositionB(50);
   public static final MessageDescriptor DESCRIPTOR;
   public final TimeValue trimStart;
   public final TimeValue trimDuration;
   public final boolean muted;
   /**
    * factor is boxed so it can be null, which is its value from the default constructor. For that
    * reason equality goes through Checks.areEqual.
    */
   public final Float factor;
   public final Float volume;
   public final Map unknownFields;
   public final LazyValue3 sizeMemo;

   static {
      ClassKeyFactory kClass = ObjectHelpers.newClassHolder(CarouselVideoEditState.class);
      CappedList entries = FeatureList.createList(5);
      // Accessors 28 to 32 are created in the same order the entries are added: trimStart,
      // trimDuration, muted, factor, volume.
      DescriptorAccessorA trimStartAccessor = EventLogHelpers.newDescriptorAccessor(FACTORY, 28);
      TimeValueParser parser = TimeValue.PARSER;
      Integer defaultMode = Constants2.DEFAULT;
      // trimStart and trimDuration share parser and defaultMode, but each gets its own
      // MessageFieldType from a separate createMessageType call.
      MessageFieldType trimStartType = EventLogHelpers.createMessageType(defaultMode, parser);
      EventLogHelpers.addEntryWithType(entries, trimStartAccessor, TrimStartProperty.INSTANCE, trimStartType, 1);
      DescriptorAccessorA trimDurationAccessor = EventLogHelpers.newDescriptorAccessor(FACTORY, 29);
      MessageFieldType trimDurationType = EventLogHelpers.createMessageType(defaultMode, parser);
      EventLogHelpers.addEntryWithType(entries, trimDurationAccessor, TrimDurationProperty.INSTANCE, trimDurationType, 2);
      DescriptorAccessorA mutedAccessor = EventLogHelpers.newDescriptorAccessor(FACTORY, 30);
      BoolDefaultB mutedDefault = BoolDefaultB.of(false);
      EventLogHelpers.addEntryType3(entries, mutedAccessor, MutedProperty.INSTANCE, mutedDefault);
      DescriptorAccessorA factorAccessor = EventLogHelpers.newDescriptorAccessor(FACTORY, 31);
      // factor and volume, the two boxed Float fields, are the only entries here whose default is
      // built with true.
      BoolDefaultA factorDefault = BoolDefaultA.of(true);
      EventLogHelpers.addEntryType4(entries, factorAccessor, FactorProperty.INSTANCE, factorDefault);
      DescriptorAccessorA volumeAccessor = EventLogHelpers.newDescriptorAccessor(FACTORY, 32);
      BoolDefaultA volumeDefault = BoolDefaultA.of(true);
      DESCRIPTOR = EventLogHelpers.createDescriptor("X.P0l", EventLogHelpers.addEntryAt(entries, volumeAccessor, VolumeProperty.INSTANCE, volumeDefault, 5), kClass, FACTORY);
   }

   public CarouselVideoEditState() {
      // Arguments follow the main constructor's order: the two times, then factor and volume, then
      // the map, with muted last.
      this((TimeValue)null, (TimeValue)null, (Float)null, (Float)null, EmptyMaps.EMPTY, false);
   }

   public CarouselVideoEditState(TimeValue trimStart, TimeValue trimDuration, Float factor, Float volume, Map unknownFields, boolean muted) {
      super();
      this.trimStart = trimStart;
      this.trimDuration = trimDuration;
      this.muted = muted;
      this.factor = factor;
      this.volume = volume;
      this.unknownFields = unknownFields;
      this.sizeMemo = LazyFactory4.createLazy(this, 29);
   }

   @Override
   public MessageDescriptor getDescriptor() {
      return DESCRIPTOR;
   }

   @Override
   public int getSerializedSize() {
      return CommonUtils.getIntValue(this.sizeMemo);
   }

   @Override
   public Map getUnknownFields() {
      return this.unknownFields;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof CarouselVideoEditState) {
            CarouselVideoEditState message = (CarouselVideoEditState)other;
            // trimStart, trimDuration, factor and volume can be null, so they go through
            // Checks.areEqual. unknownFields is called directly and must be non-null.
            if (Checks.areEqual(this.trimStart, message.trimStart) && Checks.areEqual(this.trimDuration, message.trimDuration) && this.muted == message.muted && Checks.areEqual(this.factor, message.factor) && Checks.areEqual(this.volume, message.volume) && this.unknownFields.equals(message.unknownFields)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      // This is a 31-multiplier chain: trimStart is scaled by 31 before trimDuration is added, and
      // the sum is scaled again to make room for muted.
      int result = (HashUtils3.hashNullable(this.trimStart) * 31 + HashUtils3.hashNullable(this.trimDuration)) * 31;
      // volume uses hashNullableBoxed, while trimStart, trimDuration and factor use hashNullable.
      // The trailing multiply by 31 makes room for the unknown-field map.
      result = ((HashUtils3.combineBoolean(this.muted, result) + HashUtils3.hashNullable(this.factor)) * 31 + HashUtils3.hashNullableBoxed(this.volume)) * 31;
      return CollectionUtils4.combineMap(this.unknownFields, result);
   }

   @Override
   public String toString() {
      TimeValue trimStart = this.trimStart;
      TimeValue trimDuration = this.trimDuration;
      boolean muted = this.muted;
      Float factor = this.factor;
      Float volume = this.volume;
      Map unknownFields = this.unknownFields;
      StringBuilder builder = CollectionUtils4.startBuilder(trimStart, "CarouselVideoEditState(trimStart=");
      // trimDuration and muted are appended through one helper call.
      EventLogHelpers.appendMuted(trimDuration, ", trimDuration=", builder, muted);
      // A looked-up separator comes before factor, and volume and the map are then appended
      // together by appendFieldsWithPrefix.
      builder.append(StringConstants2.getStringByIndex(44));
      builder.append(factor);
      AnalyticsParamUtils.appendFieldsWithPrefix(volume, unknownFields, ", volume=", builder);
      return builder.toString();
   }
}

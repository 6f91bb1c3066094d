/*
 * Immutable message value holding four enum-like settings, an optional details message and a map
 * of unknown fields. The static block registers the five properties against FACTORY in a fixed
 * sequence and builds DESCRIPTOR from them. getDescriptor returns that same DESCRIPTOR for every
 * instance. The constructor checks the required settings and creates sizeMemo, and
 * getSerializedSize reads its int from that. equals, hashCode and toString all walk the same six
 * fields, and details is the one field compared through Checks.areEqual, since the default
 * constructor leaves it null.
 */
package app.ui;

import java.util.Map;

public final class Canvas2 implements ExtensibleMessage {
   public static final CanvasFactory FACTORY = new CanvasFactory(0);
   public static final LazyValue3 LAZY_INSTANCE = EventLogHelpers.lazyPositionC(4);
   public static final MessageDescriptor DESCRIPTOR;
   public final ResolutionType resolution;
   public final AspectRatioType aspectRatio;
   public final CanvasOption option;
   public final CanvasFormat format;
   public final CanvasDetails details;
   /**
    * Entries kept alongside the known properties. They are compared in equals, folded in last by
    * hashCode and appended by toString. equals calls this map's own equals, so it must be
    * non-null.
    */
   public final Map unknownFields;
   /**
    * Lazy value bound to this instance by the constructor; getSerializedSize reads its int from
    * here.
    */
   public final LazyValue3 sizeMemo;

   static {
      // This block runs once, when the class initializes. DESCRIPTOR is final and assigned only at
      // the end, so every entry must be added before createDescriptor is called.
      ClassKeyFactory kClass = ObjectHelpers.newClassHolder(Canvas2.class);
      CappedList entries = FeatureList.createList(5);
      // resolution, aspectRatio, option, details and format are added in this order with handles
      // 61 to 65. The trailing arguments 1, 2, 4 and 5 follow that order, and the third entry goes
      // through addEntryType3 instead.
      PropertyHandle resolutionHandle = EventLogHelpers.newPropertyHandle(FACTORY, 61);
      DefaultValue resolutionDefault = DefaultValue.of(ResolutionType.FACTORY, false);
      EventLogHelpers.addEntryWithType(entries, resolutionHandle, ResolutionProperty.INSTANCE, resolutionDefault, 1);
      PropertyHandle aspectRatioHandle = EventLogHelpers.newPropertyHandle(FACTORY, 62);
      DefaultValue aspectRatioDefault = DefaultValue.of(AspectRatioType.FACTORY, false);
      EventLogHelpers.addEntryWithType(entries, aspectRatioHandle, AspectRatioProperty.INSTANCE, aspectRatioDefault, 2);
      PropertyHandle optionHandle = EventLogHelpers.newPropertyHandle(FACTORY, 63);
      DefaultValue optionDefault = DefaultValue.of(CanvasOption.FACTORY, false);
      EventLogHelpers.addEntryType3(entries, optionHandle, OptionProperty.INSTANCE, optionDefault);
      PropertyHandle detailsHandle = EventLogHelpers.newPropertyHandle(FACTORY, 64);
      // details is the only entry typed from a default message instance rather than from a
      // FACTORY-backed DefaultValue.
      MessageFieldType detailsType = EventLogHelpers.createDefaultMessageType(CanvasDetails.defaultInstance);
      EventLogHelpers.addEntryWithType(entries, detailsHandle, DetailsProperty.INSTANCE, detailsType, 4);
      PropertyHandle formatHandle = EventLogHelpers.newPropertyHandle(FACTORY, 65);
      DefaultValue formatDefault = DefaultValue.of(CanvasFormat.FACTORY, false);
      // The fifth entry is added inside the createDescriptor call, and what addEntryAt returns is
      // the list createDescriptor receives.
      DESCRIPTOR = EventLogHelpers.createDescriptor("X.P0y", EventLogHelpers.addEntryAt(entries, formatHandle, FormatProperty.INSTANCE, formatDefault, 5), kClass, FACTORY);
   }

   public Canvas2() {
      // Each enum-like default is whatever its FACTORY maps the value 0 to.
      // Arguments go in by the main constructor's order (aspectRatio, format, option, resolution),
      // not by the declaration order.
      this(AspectRatioType.FACTORY.fromValue(0), CanvasFormat.FACTORY.fromValue(0), CanvasOption.FACTORY.fromValue(0), ResolutionType.FACTORY.fromValue(0), (CanvasDetails)null, EmptyMaps.EMPTY);
   }

   public Canvas2(AspectRatioType aspectRatio, CanvasFormat format, CanvasOption option, ResolutionType resolution, CanvasDetails details, Map unknownFields) {
      super();
      // resolution, aspectRatio, option and format pass through these checks, which matches equals
      // and hashCode calling methods on them directly. details and unknownFields are not checked.
      CollectionUtils4.checkAllNotNull(resolution, aspectRatio, option);
      Checks.checkNotNullValue(format);
      this.resolution = resolution;
      this.aspectRatio = aspectRatio;
      this.option = option;
      this.details = details;
      this.format = format;
      this.unknownFields = unknownFields;
      this.sizeMemo = LazyFactory4.createLazy(this, 50);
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
         if (other instanceof Canvas2) {
            Canvas2 message = (Canvas2)other;
            // Two messages are equal only when all six fields match, in the same order that
            // hashCode folds them. The identity test above returns true without reading any field.
            if (this.resolution.equals(message.resolution) && this.aspectRatio.equals(message.aspectRatio) && this.option.equals(message.option) && Checks.areEqual(this.details, message.details) && this.format.equals(message.format) && this.unknownFields.equals(message.unknownFields)) {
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
      int result = CollectionUtils4.hashObject(this.resolution);
      result = CollectionUtils4.combineObject(this.aspectRatio, result);
      // The details hash is added before the multiply by 31, so it shares one step with option
      // instead of getting its own combine call.
      result = (CollectionUtils4.combineObject(this.option, result) + HashUtils3.hashNullable(this.details)) * 31;
      result = CollectionUtils4.combineObject(this.format, result);
      return CollectionUtils4.combineMap(this.unknownFields, result);
   }

   @Override
   public String toString() {
      ResolutionType resolution = this.resolution;
      AspectRatioType aspectRatio = this.aspectRatio;
      CanvasOption option = this.option;
      CanvasDetails details = this.details;
      CanvasFormat format = this.format;
      Map unknownFields = this.unknownFields;
      StringBuilder builder = CollectionUtils4.startBuilder(resolution, "Canvas(resolution=");
      builder.append(", aspectRatio=");
      builder.append(aspectRatio);
      builder.append(StringLookup.lookupString(23));
      builder.append(option);
      builder.append(StringLookup4.lookupString(21));
      builder.append(details);
      // format and unknownFields are appended together by one helper, after a looked-up separator,
      // and this ends the text.
      AnalyticsParamUtils.appendFieldsWithPrefix(format, unknownFields, StringLookup.lookupString(117), builder);
      return builder.toString();
   }
}

/*
 * Immutable message holding three string identifiers, an optional prompt message, an audio flag
 * and unknown fields. The static block registers id, assetId, watermarkedAssetId, prompt and
 * hasAudio with handles 29 to 33 and builds DESCRIPTOR. The constructor checks the three strings
 * before storing them. prompt may be null and is null by default. equals, hashCode and toString
 * all take the fields in the same order, with id first.
 */
package app.ui;

import java.util.Map;

public final class GeneratedOutput implements ExtensibleMessage {
   public static final OutputFactory FACTORY = new OutputFactory(0);
   public static final LazyValue3 LAZY_INSTANCE = EventLogHelpers.lazyPositionB(62);
   public static final MessageDescriptor DESCRIPTOR;
   public final Prompt prompt;
   public final String assetId;
   public final String id;
   public final String watermarkedAssetId;
   public final boolean hasAudio;
   public final Map unknownFields;
   public final LazyValue3 sizeMemo;

   static {
      ClassKeyFactory kClass = ObjectHelpers.newClassHolder(GeneratedOutput.class);
      CappedList entries = FeatureList.createList(5);
      PropertyHandle idHandle = EventLogHelpers.newPropertyHandle(FACTORY, 29);
      BoolDefaultC idDefault = BoolDefaultC.of(false);
      EventLogHelpers.addEntryType1(entries, idHandle, IdAccessor.INSTANCE, idDefault);
      PropertyHandle assetIdHandle = EventLogHelpers.newPropertyHandle(FACTORY, 30);
      BoolDefaultC assetIdDefault = BoolDefaultC.of(false);
      EventLogHelpers.addEntryType2(entries, assetIdHandle, AssetIdAccessor.INSTANCE, assetIdDefault);
      PropertyHandle watermarkedAssetIdHandle = EventLogHelpers.newPropertyHandle(FACTORY, 31);
      BoolDefaultC watermarkedAssetIdDefault = BoolDefaultC.of(false);
      EventLogHelpers.addEntryType3(entries, watermarkedAssetIdHandle, WatermarkedAssetIdAccessor.INSTANCE, watermarkedAssetIdDefault);
      PropertyHandle promptHandle = EventLogHelpers.newPropertyHandle(FACTORY, 32);
      // prompt is the only entry typed from a default message instance, Prompt.DEFAULT, rather
      // than a BoolDefault value.
      MessageFieldType promptType = EventLogHelpers.createDefaultMessageType(Prompt.DEFAULT);
      EventLogHelpers.addEntryType4(entries, promptHandle, PromptAccessor.INSTANCE, promptType);
      PropertyHandle hasAudioHandle = EventLogHelpers.newPropertyHandle(FACTORY, 33);
      // hasAudio uses BoolDefaultB, while the three strings use BoolDefaultC.
      BoolDefaultB hasAudioDefault = BoolDefaultB.of(false);
      DESCRIPTOR = EventLogHelpers.createDescriptor("X.P0m", EventLogHelpers.addEntryAt(entries, hasAudioHandle, HasAudioAccessor.INSTANCE, hasAudioDefault, 6), kClass, FACTORY);
   }

   public GeneratedOutput() {
      // The three strings default to empty strings, which matches the non-null check the main
      // constructor applies to them. prompt defaults to null.
      this((Prompt)null, "", "", "", EmptyMaps.EMPTY, false);
   }

   /**
    * Three String parameters come in a row (id, assetId, then watermarkedAssetId). Swapping two of
    * them at a call site still compiles, so check argument order carefully.
    */
   public GeneratedOutput(Prompt prompt, String id, String assetId, String watermarkedAssetId, Map unknownFields, boolean hasAudio) {
      super();
      CollectionUtils4.checkAllNotNull(id, assetId, watermarkedAssetId);
      this.assetId = assetId;
      this.id = id;
      this.watermarkedAssetId = watermarkedAssetId;
      this.prompt = prompt;
      this.hasAudio = hasAudio;
      this.unknownFields = unknownFields;
      this.sizeMemo = LazyFactory4.createLazy(this, 39);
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
         if (other instanceof GeneratedOutput) {
            GeneratedOutput message = (GeneratedOutput)other;
            // The strings are compared with their own equals, which relies on the constructor's
            // check. prompt alone goes through Checks.areEqual because it may be null.
            if (this.id.equals(message.id) && this.assetId.equals(message.assetId) && this.watermarkedAssetId.equals(message.watermarkedAssetId) && Checks.areEqual(this.prompt, message.prompt) && this.hasAudio == message.hasAudio && this.unknownFields.equals(message.unknownFields)) {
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
      int result = CollectionUtils4.hashString(this.id);
      result = HashUtils3.combineString(this.assetId, result);
      // prompt's hash is added before the multiply by 31, so it shares one step with
      // watermarkedAssetId.
      result = (HashUtils3.combineString(this.watermarkedAssetId, result) + HashUtils3.hashNullable(this.prompt)) * 31;
      result = HashUtils3.combineBoolean(this.hasAudio, result);
      return CollectionUtils4.combineMap(this.unknownFields, result);
   }

   @Override
   public String toString() {
      String id = this.id;
      String assetId = this.assetId;
      String watermarkedAssetId = this.watermarkedAssetId;
      Prompt prompt = this.prompt;
      boolean hasAudio = this.hasAudio;
      Map unknownFields = this.unknownFields;
      // Every separator is a literal, so the output reads id, assetId, watermarkedAssetId, prompt,
      // hasAudio and finally the unknown-field map.
      StringBuilder builder = CollectionUtils4.startStringBuilder("GeneratedOutput(id=", id);
      builder.append(", assetId=");
      builder.append(assetId);
      builder.append(", watermarkedAssetId=");
      builder.append(watermarkedAssetId);
      builder.append(", prompt=");
      builder.append(prompt);
      builder.append(", hasAudio=");
      builder.append(hasAudio);
      return HashUtils3.appendMapField(unknownFields, ", unknownFields=", builder);
   }
}

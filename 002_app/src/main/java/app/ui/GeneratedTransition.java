/*
 * Describes a generated transition: a required asset id, an optional boundary offset and prompt,
 * an audio flag, and the unknown fields. The static block registers four bindings, two of which
 * parse nested messages through OffsetValue.PARSER and Prompt.PARSER, then turns the list into an
 * immutable one for the descriptor. equals, hashCode and toString all use the order asset id,
 * boundary offset, prompt, audio flag, unknown fields.
 */
package app.ui;

import java.util.Map;

public final class GeneratedTransition implements ExtensibleMessage {
   public static final StateFactory2 defaultInstance = new StateFactory2(0);
   public static final LazyValue3 fieldAccessor = EventLogHelpers.lazyPositionA(1);
   public static final MessageDescriptor descriptor;
   public final String assetId;
   public final OffsetValue boundaryOffset;
   public final Prompt prompt;
   public final boolean hasAudio;
   public final Map unknownFields;
   public final LazyValue3 serializedSize;

   /**
    * The defaults leave both nested messages null and the asset id empty, because the id must not
    * be null.
    */
   public GeneratedTransition() {
      this(null, null, "", EmptyMap2.INSTANCE, false);
   }

   /**
    * Arguments arrive as prompt, offset, asset id, map and flag, unlike the field order.
    */
   public GeneratedTransition(Prompt prompt, OffsetValue boundaryOffset, String assetId, Map unknownFields, boolean hasAudio) {
      // The check runs before any assignment, so a null id stops construction; equals and hashCode
      // later call assetId with no guard.
      Preconditions.requireArgumentNonNull(assetId);
      this.assetId = assetId;
      this.boundaryOffset = boundaryOffset;
      this.prompt = prompt;
      this.hasAudio = hasAudio;
      this.unknownFields = unknownFields;
      // Created after the fields are set because the holder receives this instance.
      this.serializedSize = EventLogHelpers.lazyWithOwner(this, 70);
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
         if (other instanceof GeneratedTransition) {
            GeneratedTransition that = (GeneratedTransition)other;
            // boundaryOffset and prompt may be null, so they go through areEqual, while assetId
            // and unknownFields are called directly.
            if (this.assetId.equals(that.assetId) && Preconditions.areEqual(this.boundaryOffset, that.boundaryOffset)
                  && Preconditions.areEqual(this.prompt, that.prompt) && this.hasAudio == that.hasAudio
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
      int result = ((CollectionUtils4.hashStringStart(this.assetId) + ObjectMethods.nullableHash(this.boundaryOffset)) * 31
            + ObjectMethods.hashOrZero(this.prompt)) * 31;
      // The flag is folded in only after the two object hashes have been multiplied by 31.
      result = ObjectMethods.hashBoolean(this.hasAudio, result);
      return CollectionUtils4.hashFinish(this.unknownFields, result);
   }

   @Override
   public String toString() {
      return ObjectMethods.finishToString(this.unknownFields, ", unknownFields=",
            CollectionUtils4.startBuilderWithText("GeneratedTransition(assetId=", this.assetId).append(", boundaryOffset=")
                  .append(this.boundaryOffset).append(", prompt=").append(this.prompt).append(", hasAudio=")
                  .append(this.hasAudio));
   }

   static {
      ClassKeyFactory key = ObjectHelpers.newClassHolder(GeneratedTransition.class);
      CappedList bindings = FeatureList.createCappedList(4);
      DescriptorAccessorD assetIdAccessor = EventLogHelpers.createAccessorD(defaultInstance, 36);
      BooleanDefault assetIdDefault = BooleanDefault.of(false);
      EventLogHelpers.addEntryWithType(bindings, assetIdAccessor, AssetIdSetter.INSTANCE, assetIdDefault, 1);
      DescriptorAccessorD boundaryAccessor = EventLogHelpers.createAccessorD(defaultInstance, 37);
      SingularFieldType boundaryType = EventLogHelpers.singularField(Constants2.TAG_TYPE, OffsetValue.PARSER);
      EventLogHelpers.addEntryType2(bindings, boundaryAccessor, BoundarySetter.INSTANCE, boundaryType);
      DescriptorAccessorD promptAccessor = EventLogHelpers.createAccessorD(defaultInstance, 38);
      SingularFieldType promptType = EventLogHelpers.singularField(Constants2.TAG_TYPE, Prompt.PARSER);
      EventLogHelpers.addEntryType3(bindings, promptAccessor, PromptSetter.INSTANCE, promptType);
      DescriptorAccessorD hasAudioAccessor = EventLogHelpers.createAccessorD(defaultInstance, 39);
      FlagDefault hasAudioDefault = FlagDefault.of(false);
      EventLogHelpers.addEntryType5(bindings, hasAudioAccessor, HasAudioSetter.INSTANCE, hasAudioDefault);
      // Unlike its siblings, this class adds the last binding on its own and converts the whole
      // list with ListFactory2.toImmutable before creating the descriptor.
      descriptor = EventLogHelpers.createDescriptor("X.P0c", ListFactory2.toImmutable(bindings), key, defaultInstance);
   }
}

/*
 * Immutable message value holding an optional fade-in and fade-out, a video-asset flag and a map
 * of unknown fields. The static block builds one shared descriptor that ties each tag to an
 * accessor and a parser, and every instance returns it from getDescriptor. The serialized size
 * comes from a per-instance lazy holder made in the constructor. equals, hashCode and toString all
 * cover the same four values, so two messages that differ only in unknown fields are not equal.
 */
package app.ui;

import java.util.Map;

public final class AudioContent implements ExtensibleMessage {
   public final AudioFade fadeIn;
   public final AudioFade fadeOut;
   public final boolean usesVideoAsset;
   /**
    * Holds fields the descriptor does not name. equals calls equals on it directly, so it must not
    * be null; the no-argument constructor supplies the shared empty map.
    */
   public final Map unknownFields;
   /**
    * Lazy holder created with this instance; getSerializedSize unwraps its int value rather than
    * computing a size in the constructor.
    */
   public final LazyValue3 memoizedSize;
   public static final LazyValue3 sizeFieldKey;
   public static final AudioFactory defaultInstance;
   public static final MessageDescriptor descriptor;

   static {
      // Assigned first because every accessor created below and the final descriptor take
      // defaultInstance as an argument.
      defaultInstance = new AudioFactory(0);
      sizeFieldKey = EventLogHelpers.lazyPositionC(24);
      // Registers the three fields (tags 1..3) and builds the descriptor.
      ClassKeyFactory classKey = ObjectHelpers.classKeyOf(AudioContent.class);
      CappedList fields = FeatureList.newList(3);
      DescriptorAccessorE fadeInProperty = EventLogHelpers.createAccessorE(defaultInstance, 38);
      AudioFadeParser fadeParser = AudioFade.parser;
      // Both fade fields share this label and the same AudioFade parser, so they differ only by
      // tag and accessor.
      Integer label = Constants2.DEFAULT_LABEL;
      FieldAdapter fadeInAdapter = EventLogHelpers.createAdapter(label, fadeParser);
      EventLogHelpers.addFirstField(fields, fadeInProperty, FadeInAccessor.INSTANCE, fadeInAdapter);
      DescriptorAccessorE fadeOutProperty = EventLogHelpers.createAccessorE(defaultInstance, 39);
      FieldAdapter fadeOutAdapter = EventLogHelpers.createAdapter(label, fadeParser);
      // fadeIn went in through addFirstField, while fadeOut is placed explicitly at tag 2.
      EventLogHelpers.addFieldAt(fields, fadeOutProperty, FadeOutAccessor.INSTANCE, fadeOutAdapter, 2);
      DescriptorAccessorE usesVideoAssetProperty = EventLogHelpers.createAccessorE(defaultInstance, 40);
      BoolHolder usesVideoAssetAdapter = BoolHolder.of(false);
      // The result of the last registration feeds straight into createDescriptor, so the
      // descriptor is built only after all three entries are in the list.
      descriptor = EventLogHelpers.createDescriptor("X.Ox5", EventLogHelpers.addEntryAt(fields, usesVideoAssetProperty, UsesVideoAssetAccessor.INSTANCE, usesVideoAssetAdapter, 3), classKey, defaultInstance);
   }

   public AudioContent() {
      // Default message: no fades, flag false and the shared empty map.
      this(null, null, EmptyMap.EMPTY, false);
   }

   public AudioContent(AudioFade fadeIn, AudioFade fadeOut, Map unknownFields, boolean usesVideoAsset) {
      this.fadeIn = fadeIn;
      this.fadeOut = fadeOut;
      this.usesVideoAsset = usesVideoAsset;
      this.unknownFields = unknownFields;
      this.memoizedSize = LazyFactory4.createLazy(this, 63);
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
         if (other instanceof AudioContent) {
            AudioContent that = (AudioContent)other;
            // The fades may be null and go through areEqual; the flag is compared by value and the
            // map by its own equals.
            if (Preconditions.areEqual(this.fadeIn, that.fadeIn) && Preconditions.areEqual(this.fadeOut, that.fadeOut) && this.usesVideoAsset == that.usesVideoAsset && this.unknownFields.equals(that.unknownFields)) {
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
      // The running hash starts from fadeIn, is multiplied by 31 before fadeOut is added, then by
      // 31 again before the flag is folded in, and finally the unknown-field map is mixed in.
      return CollectionUtils4.hashMap(this.unknownFields, HashUtils3.hashBoolean(this.usesVideoAsset, (HashUtils3.hashOf(this.fadeIn) * 31 + HashUtils3.hashOfNullable(this.fadeOut)) * 31));
   }

   @Override
   public String toString() {
      AudioFade fadeIn = this.fadeIn;
      AudioFade fadeOut = this.fadeOut;
      boolean usesVideoAsset = this.usesVideoAsset;
      Map unknownFields = this.unknownFields;
      StringBuilder builder = CollectionUtils4.builderWithPrefix(fadeIn, "AudioContent(fadeIn=");
      builder.append(", fadeOut=");
      builder.append(fadeOut);
      builder.append(", usesVideoAsset=");
      builder.append(usesVideoAsset);
      // The helper appends the label and the unknown-field map to the builder and returns the
      // finished text.
      return HashUtils3.describeFields(unknownFields, ", unknownFields=", builder);
   }
}

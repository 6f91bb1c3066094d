/*
 * Serializer for ProfilePodcastsEditorKey with one optional boolean element,
 * showPodcastFollowUpRows, at index 0. An absent element is read back as false. A false value is
 * written only when EqI() returns true.
 */
package app.ui;

import com.dalnera.barcelona.profile.navigation.key.ProfilePodcastsEditorKey;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;

@kotlin.Deprecated
public final class ProfilePodcastsEditorKeySerializer implements GeneratedSerializer {
   /**
    * Shared instance, created before descriptor because the static block passes it to
    * createDescriptor.
    */
   public static final ProfilePodcastsEditorKeySerializer serializer = new ProfilePodcastsEditorKeySerializer(0);
   public static final SerialDescriptor descriptor;

   static {
      PluginGeneratedSerialDescriptor generatedDescriptor = CollectionUtils4.createDescriptor("com.dalnera.barcelona.profile.navigation.key.ProfilePodcastsEditorKey", serializer, 1);
      // The true argument marks the element optional, which lets serialize omit it.
      generatedDescriptor.addElement("showPodcastFollowUpRows", true);
      descriptor = generatedDescriptor;
   }

   public ProfilePodcastsEditorKeySerializer() {
   }

   @Override
   public final KSerializer[] childSerializers() {
      // One entry per element, in index order: index 0 is the boolean.
      return new KSerializer[]{BooleanSerializer.INSTANCE};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      Preconditions.checkIndex(decoder, 0);
      SerialDescriptor descriptor = ProfilePodcastsEditorKeySerializer.descriptor;
      CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
      boolean showRows = false;
      int seenMask = 0;

      while (true) {
         // Indices arrive until -1 ends the structure. A repeated index 0 simply overwrites
         // showRows, so the last value wins.
         int index = compositeDecoder.decodeElementIndex(descriptor);
         if (index == -1) {
            break;
         }

         // Any index other than 0 is unknown input and fails the whole decode.
         if (index != 0) {
            throw CollectionUtils4.unknownFieldException(index);
         }

         showRows = compositeDecoder.decodeBooleanElement(descriptor, 0);
         seenMask = 1;
      }

      compositeDecoder.endStructure(descriptor);
      ProfilePodcastsEditorKey key = new ProfilePodcastsEditorKey(0);
      // Bit 0 of seenMask is set only after element 0 was read. Without it, the key gets false.
      if ((seenMask & 1) == 0) {
         key.showPodcastFollowUpRows = false;
      } else {
         key.showPodcastFollowUpRows = showRows;
      }

      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      return key;
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      ProfilePodcastsEditorKey key = (ProfilePodcastsEditorKey) value;
      Preconditions.requireNonNull(encoder);
      Preconditions.requireNonNullValue(key);
      SerialDescriptor descriptor = ProfilePodcastsEditorKeySerializer.descriptor;
      CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
      if (compositeEncoder.EqI() || key.showPodcastFollowUpRows) {
         compositeEncoder.encodeBooleanElement(descriptor, 0, key.showPodcastFollowUpRows);
      }

      compositeEncoder.endStructure(descriptor);
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
      return app.ui.EmptyArrays.EMPTY_SERIALIZERS;
   }

   /**
    * The argument is ignored; this form only builds the shared instance.
    */
   public ProfilePodcastsEditorKeySerializer(int i) {
   }
}

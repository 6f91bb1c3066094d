/*
 * Serializer for ProfileTagsEditKey, which carries a single optional boolean, openTagSearch, at
 * index 0. Decoding treats a missing value as false. Encoding drops a false value unless EqI()
 * returns true.
 */
package app.ui;

import com.dalnera.barcelona.profile.navigation.key.ProfileTagsEditKey;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;

@kotlin.Deprecated
public final class ProfileTagsEditKeySerializer implements GeneratedSerializer {
   /**
    * Must exist before the static block runs, since createDescriptor receives it.
    */
   public static final ProfileTagsEditKeySerializer serializer = new ProfileTagsEditKeySerializer(0);
   public static final SerialDescriptor descriptor;

   static {
      PluginGeneratedSerialDescriptor generatedDescriptor = CollectionUtils4.createDescriptor("com.dalnera.barcelona.profile.navigation.key.ProfileTagsEditKey", serializer, 1);
      // Passing true makes openTagSearch optional in the descriptor.
      generatedDescriptor.addElement("openTagSearch", true);
      descriptor = generatedDescriptor;
   }

   public ProfileTagsEditKeySerializer() {
   }

   @Override
   public final KSerializer[] childSerializers() {
      // Index 0 is a boolean, so this array holds only the boolean serializer.
      return new KSerializer[]{BooleanSerializer.INSTANCE};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      Preconditions.checkIndex(decoder, 0);
      SerialDescriptor descriptor = ProfileTagsEditKeySerializer.descriptor;
      CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
      boolean openSearch = false;
      int seenMask = 0;

      while (true) {
         // Loops until -1; if index 0 appears twice, the later value replaces openSearch.
         int index = compositeDecoder.decodeElementIndex(descriptor);
         if (index == -1) {
            break;
         }

         // Only index 0 exists, so any other index aborts decoding with an exception.
         if (index != 0) {
            throw CollectionUtils4.unknownFieldException(index);
         }

         openSearch = compositeDecoder.decodeBooleanElement(descriptor, 0);
         seenMask = 1;
      }

      compositeDecoder.endStructure(descriptor);
      ProfileTagsEditKey key = new ProfileTagsEditKey(0);
      // An empty input leaves seenMask at 0, so openTagSearch becomes false.
      if ((seenMask & 1) == 0) {
         key.openTagSearch = false;
      } else {
         key.openTagSearch = openSearch;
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
      ProfileTagsEditKey key = (ProfileTagsEditKey) value;
      Preconditions.requireNonNull(encoder);
      Preconditions.requireNonNullValue(key);
      SerialDescriptor descriptor = ProfileTagsEditKeySerializer.descriptor;
      CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
      // Writes a true flag always and a false flag only when EqI() returns true.
      if (compositeEncoder.EqI() || key.openTagSearch) {
         compositeEncoder.encodeBooleanElement(descriptor, 0, key.openTagSearch);
      }

      compositeEncoder.endStructure(descriptor);
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
      return app.ui.EmptyArrays.EMPTY_SERIALIZERS;
   }

   public ProfileTagsEditKeySerializer(int i) {
   }
}

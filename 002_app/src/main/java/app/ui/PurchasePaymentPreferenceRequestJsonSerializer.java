/*
 * Serializes and deserializes a three-field payment preference record with kotlinx.serialization.
 * The fields are approval_id and wallet_option_id as strings and use_saved_cards as a boolean. A
 * static descriptor fixes the element indices 0 to 2. deserialize reads elements in any order and
 * requires all three. serialize always writes all three in index order.
 */
package app.ui;

import com.meta.hatch.ui.chat.permissions.PurchasePaymentPreferenceRequestJson;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;

@kotlin.Deprecated
public final class PurchasePaymentPreferenceRequestJsonSerializer implements SerializerInterface {
   /**
    * INSTANCE must be set before the static block below runs, because the descriptor builder is
    * given it.
    */
   public static final PurchasePaymentPreferenceRequestJsonSerializer INSTANCE = new PurchasePaymentPreferenceRequestJsonSerializer(0);
   public static final SerialDescriptor descriptor;

   static {
      // The 3 is the element count, and the order of the addElement calls sets each name's index.
      DescriptorBuilder builder = CollectionUtils4.createDescriptor("com.meta.hatch.ui.chat.permissions.PurchasePaymentPreferenceRequestJson", INSTANCE, 3);
      builder.addElement("approval_id");
      builder.addElement("use_saved_cards");
      builder.addElement("wallet_option_id");
      descriptor = builder;
   }

   public PurchasePaymentPreferenceRequestJsonSerializer() {
   }

   @Override
   public final FieldSerializer[] childSerializers() {
      // The array order must match the element indices: 0, 1, 2.
      return new FieldSerializer[]{
         StringCodec3.INSTANCE, BuiltinSerializers.INSTANCE, StringCodec3.INSTANCE
      };
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      NullChecks.checkIndex(decoder, 0);
      SerialDescriptor desc = descriptor;
      StructureDecoder structure = decoder.beginStructure(desc);
      String approvalId = null;
      String walletOptionId = null;
      boolean useSavedCards = false;
      // Bit 1 marks approval_id, bit 2 use_saved_cards and bit 4 wallet_option_id, so 7 means all
      // three were read.
      int seenFields = 0;

      while (true) {
         // An index of -1 ends the structure. A repeated index overwrites the earlier value.
         int index = structure.decodeCollectionSize(desc);
         if (index == -1) {
            structure.endStructure(desc);
            // For example, input with only approval_id and wallet_option_id leaves seenFields at
            // 5, which is passed to throwMissingFields against the required 7.
            if (7 != (seenFields & 7)) {
               MissingFieldHelper.throwMissingFields(desc, seenFields, 7);
               throw ExceptionFactory.createAndThrow();
            }

            PurchasePaymentPreferenceRequestJson json = new PurchasePaymentPreferenceRequestJson();
            json.approvalId = approvalId;
            json.useSavedCards = useSavedCards;
            json.walletOptionId = walletOptionId;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return json;
         }

         if (index != 0) {
            if (index != 1) {
               if (index != 2) {
                  // Any index outside 0 to 2 throws rather than being skipped.
                  throw CollectionUtils4.unknownFieldException(index);
               }

               walletOptionId = structure.decodeStringElementValue(desc, 2);
               seenFields |= 4;
            } else {
               useSavedCards = structure.decodeBooleanElement(desc, 1);
               seenFields |= 2;
            }
         } else {
            approvalId = structure.decodeStringElementValue(desc, 0);
            seenFields |= 1;
         }
      }
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      PurchasePaymentPreferenceRequestJson json = (PurchasePaymentPreferenceRequestJson)value;
      int booleanIndex = CollectionUtils4.shouldEncodeDefaults(encoder, json) ? 1 : 0;
      SerialDescriptor desc = descriptor;
      StructureEncoder structure = encoder.beginStructure(desc);
      structure.encodeStringElement(json.approvalId, desc, 0);
      structure.encodeBooleanElement(desc, 1, json.useSavedCards);
      structure.encodeStringElement(json.walletOptionId, desc, 2);
      structure.endStructure(desc);
   }

   @Override
   public final FieldSerializer[] typeParametersSerializers() {
      // The record has no type parameters, so it needs no serializers for them.
      return SerializerConstants.EMPTY_SERIALIZERS;
   }

   public PurchasePaymentPreferenceRequestJsonSerializer(int i) {
   }
}

/*
 * Converts HatchBugResponseJson to and from a structure with one string element, bug_id. Nothing
 * is required: a missing bug_id decodes as an empty string, and serialize omits an empty bug_id
 * unless the encoder wants every element. Both directions therefore agree on the same default.
 */
package app.ui;

import com.meta.hatch.ui.settings.bugreport.data.HatchBugResponseJson;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;

@kotlin.Deprecated
public final class HatchBugResponseJsonSerializer implements StructSerializer {
    /**
     * The one shared serializer, created in the static block and given to the descriptor as its
     * owner.
     */
    public static final HatchBugResponseJsonSerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    static {
        HatchBugResponseJsonSerializer hatchBugResponseJsonSerializer = new HatchBugResponseJsonSerializer(0);
        INSTANCE = hatchBugResponseJsonSerializer;
        DescriptorBuilder pluginGeneratedSerialDescriptor = CollectionUtils4.createDescriptor("com.meta.hatch.ui.settings.bugreport.data.HatchBugResponseJson", hatchBugResponseJsonSerializer, 1);
        pluginGeneratedSerialDescriptor.addElement("bug_id", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    public HatchBugResponseJsonSerializer() {
    }

    @Override
    public final ElementSerializer[] childSerializers() {
        return MapUtils.getDefaultSerializers();
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Preconditions.checkIndex(decoder, 0);
        SerialDescriptor serialDescriptor = descriptor;
        StructureDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        boolean decoding = true;
        String bugId = null;
        // Only bit 0 is used, and it records whether bug_id appeared.
        int seenFields = 0;
        while (decoding) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            // -1 ends the loop, 0 is bug_id, and any other index throws.
            if (decodeElementIndex == -1) {
                decoding = false;
            } else if (decodeElementIndex != 0) {
                throw CollectionUtils4.newUnknownIndexException(decodeElementIndex);
            } else {
                bugId = beginStructure.decodeStringElementValue(serialDescriptor, 0);
                // Assigned rather than ORed because there is only one bit; a repeated bug_id keeps
                // its last value.
                seenFields = 1;
            }
        }
        // No required-field check follows, so even an empty structure decodes without error.
        beginStructure.endStructure(serialDescriptor);
        HatchBugResponseJson hatchBugResponseJson = new HatchBugResponseJson(0);
        // Example: for input {} seenFields stays 0, so bugId becomes "" rather than null.
        hatchBugResponseJson.bugId = (seenFields & 1) == 0 ? "" : bugId;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return hatchBugResponseJson;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        HatchBugResponseJson hatchBugResponseJson = (HatchBugResponseJson) value;
        boolean encodeBugId;
        Preconditions.requireNonNull(encoder);
        Preconditions.requireNonNullValue(hatchBugResponseJson);
        SerialDescriptor serialDescriptor = descriptor;
        StructureEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // An encoder that wants every element gets bug_id even when it is empty.
        if (beginStructure.shouldEncodeAll()) {
            encodeBugId = true;
        } else {
            // Otherwise only a non-empty value is written. A bugId of "" is dropped and decodes
            // back as "", so the round trip still matches.
            encodeBugId = !"".equals(hatchBugResponseJson.bugId);
        }
        if (encodeBugId) {
            beginStructure.encodeStringElement(hatchBugResponseJson.bugId, serialDescriptor, 0);
        }
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final ElementSerializer[] typeParametersSerializers() {
        return EmptyArrays.EMPTY_SERIALIZERS;
    }

    /**
     * Used by the static block to create INSTANCE; it stores nothing.
     */
    public HatchBugResponseJsonSerializer(int i) {
    }
}

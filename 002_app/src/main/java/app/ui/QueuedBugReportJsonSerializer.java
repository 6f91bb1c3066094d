/*
 * Converts QueuedBugReportJson to and from a three-element structure: a user_id string, a fields
 * map and an attachments list, all required. The map and list serializers are taken from
 * QueuedBugReportJson.SERIALIZERS by element index. Because deserialize refuses input that lacks
 * any of the three, there are no defaults to fill, and serialize writes every element
 * unconditionally.
 */
package app.ui;

import com.meta.hatch.ui.settings.bugreport.data.QueuedBugReportJson;

import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;

@kotlin.Deprecated
public final class QueuedBugReportJsonSerializer implements StructSerializer {
    /**
     * The one shared serializer, built in the static block and passed to the descriptor as its
     * owner.
     */
    public static final QueuedBugReportJsonSerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    static {
        QueuedBugReportJsonSerializer queuedBugReportJsonSerializer = new QueuedBugReportJsonSerializer(0);
        INSTANCE = queuedBugReportJsonSerializer;
        // The count of 3 matches the three element calls below. Their order fixes indices 0, 1 and
        // 2.
        DescriptorBuilder pluginGeneratedSerialDescriptor = CollectionUtils4.createDescriptor("com.meta.hatch.ui.settings.bugreport.data.QueuedBugReportJson", queuedBugReportJsonSerializer, 3);
        pluginGeneratedSerialDescriptor.addRequiredElement("user_id");
        pluginGeneratedSerialDescriptor.addRequiredElement("fields");
        pluginGeneratedSerialDescriptor.addRequiredElement("attachments");
        descriptor = pluginGeneratedSerialDescriptor;
    }

    public QueuedBugReportJsonSerializer() {
    }

    @Override
    public final ElementSerializer[] childSerializers() {
        // Elements 1 and 2 are looked up in SERIALIZERS at their own index, so that array and the
        // descriptor must keep the same order.
        SerializerRef[] serializerRefs = QueuedBugReportJson.SERIALIZERS;
        // Position 0 is the plain string codec for user_id, and positions 1 and 2 are the map and
        // list serializers.
        return new ElementSerializer[]{StringCodec3.INSTANCE, ChangeTracker.getChildSerializer(serializerRefs, 1), ChangeTracker.getChildSerializer(serializerRefs, 2)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Preconditions.checkIndex(decoder, 0);
        SerialDescriptor serialDescriptor = descriptor;
        StructureDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        SerializerRef[] serializerRefs = QueuedBugReportJson.SERIALIZERS;
        String userId = null;
        java.util.Map fields = null;
        List attachments = null;
        boolean decoding = true;
        int seenFields = 0;
        // Elements can arrive in any order, and each one sets its bit. A repeated element
        // overwrites the earlier value.
        while (decoding) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex == -1) {
                decoding = false;
            } else if (decodeElementIndex == 0) {
                userId = beginStructure.decodeStringElementValue(serialDescriptor, 0);
                seenFields |= 1;
            } else if (decodeElementIndex == 1) {
                // The value decoded with SERIALIZERS[1] is cast to Map here, so that entry must
                // produce a Map or the cast throws.
                fields = (java.util.Map) StructureDecoder.decodeElement(serialDescriptor, beginStructure, serializerRefs, 1);
                seenFields |= 2;
            } else if (decodeElementIndex != 2) {
                throw CollectionUtils4.newUnknownIndexException(decodeElementIndex);
            } else {
                attachments = (List) StructureDecoder.decodeElement(serialDescriptor, beginStructure, serializerRefs, 2);
                seenFields |= 4;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // 7 covers bits 0, 1 and 2. If attachments is missing, seenFields is 3, 3 & 7 is 3, not 7,
        // so the missing-field report runs and the exception is thrown.
        if (7 != (seenFields & 7)) {
            MissingFieldHelper.reportMissingFields(serialDescriptor, seenFields, 7);
            throw ExceptionFactory.createAndThrow();
        }
        // After the check all three values have been read, so the fields are assigned directly
        // without defaults.
        QueuedBugReportJson queuedBugReportJson = new QueuedBugReportJson();
        queuedBugReportJson.userId = userId;
        queuedBugReportJson.fields = fields;
        queuedBugReportJson.attachments = attachments;
        // The volatile write follows the field stores, which orders them before it under the Java
        // memory model.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return queuedBugReportJson;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        QueuedBugReportJson queuedBugReportJson = (QueuedBugReportJson) value;
        // 1 when the argument checks pass
        int argsChecked = CollectionUtils4.checkEncodeArgs(encoder, queuedBugReportJson) ? 1 : 0;
        SerialDescriptor serialDescriptor = descriptor;
        StructureEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        SerializerRef[] serializerRefs = QueuedBugReportJson.SERIALIZERS;
        // user_id, fields and attachments carry no default, so none is ever skipped, whatever
        // shouldEncodeAll says.
        beginStructure.encodeStringElement(queuedBugReportJson.userId, serialDescriptor, 0);
        beginStructure.encodeSerializableElement(queuedBugReportJson.fields, ChangeTracker.getChildStrategy(serializerRefs, argsChecked), serialDescriptor, argsChecked);
        // Element 2 uses the serializer at index 2 of SERIALIZERS, the same entry deserialize
        // decodes with.
        beginStructure.encodeSerializableElement(queuedBugReportJson.attachments, ChangeTracker.getChildStrategy(serializerRefs, 2), serialDescriptor, 2);
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final ElementSerializer[] typeParametersSerializers() {
        return EmptyArrays.EMPTY_SERIALIZERS;
    }

    /**
     * Called only by the static block to create INSTANCE.
     */
    public QueuedBugReportJsonSerializer(int i) {
    }
}

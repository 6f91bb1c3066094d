/*
 * Converts HatchBugMiscInfoJson to and from a twelve-element kotlinx.serialization structure. The
 * static descriptor fixes each element's name, order and required or optional status once.
 * deserialize walks the elements the decoder reports, records each one as a bit in seenFields,
 * rejects input that lacks a required element, and then fills fixed defaults for absent optional
 * ones. serialize works the other way round: it leaves out an optional element whose value equals
 * that default unless the encoder asks for every element, so decoding the output gives back the
 * same values. Element indices must agree across the descriptor, childSerializers, deserialize and
 * serialize.
 */
package app.ui;

import com.meta.hatch.ui.settings.bugreport.data.HatchBugMiscInfoJson;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;

@kotlin.Deprecated
public final class HatchBugMiscInfoJsonSerializer implements StructSerializer {
    /**
     * The one shared serializer, built in the static block and passed to the descriptor as its
     * owner.
     */
    public static final HatchBugMiscInfoJsonSerializer INSTANCE;
    /**
     * Built once; its element order defines indices 0 to 11, which every method here uses.
     */
    public static final SerialDescriptor descriptor;

    static {
        HatchBugMiscInfoJsonSerializer hatchBugMiscInfoJsonSerializer = new HatchBugMiscInfoJsonSerializer(0);
        INSTANCE = hatchBugMiscInfoJsonSerializer;
        // The count of 12 matches the element calls below. A new field needs a higher count and an
        // element call at the position that becomes its index everywhere else.
        DescriptorBuilder pluginGeneratedSerialDescriptor = CollectionUtils4.createDescriptor("com.meta.hatch.ui.settings.bugreport.data.HatchBugMiscInfoJson", hatchBugMiscInfoJsonSerializer, 12);
        // Optional elements may be missing from input, and deserialize then supplies a default.
        // Required elements form the mask that is checked after decoding.
        pluginGeneratedSerialDescriptor.addOptionalElement("bug_category_group");
        pluginGeneratedSerialDescriptor.addRequiredElement("bug_category_label");
        pluginGeneratedSerialDescriptor.addOptionalElement("app_only_report");
        pluginGeneratedSerialDescriptor.addOptionalElement("app_source");
        pluginGeneratedSerialDescriptor.addOptionalElement("bug_tags");
        pluginGeneratedSerialDescriptor.addOptionalElement("endpoint");
        pluginGeneratedSerialDescriptor.addRequiredElement("hatchery_vm_id");
        pluginGeneratedSerialDescriptor.addOptionalElement("vm_type");
        pluginGeneratedSerialDescriptor.addRequiredElement("message_id");
        // The name of element 9 comes from JvmReflectionProvider rather than from a literal. Like
        // its neighbours, it is required.
        pluginGeneratedSerialDescriptor.addRequiredElement(JvmReflectionProvider.lookupString(29, 10, 109));
        pluginGeneratedSerialDescriptor.addRequiredElement("hatch_category");
        pluginGeneratedSerialDescriptor.addOptionalElement("client_server_join_key");
        descriptor = pluginGeneratedSerialDescriptor;
    }

    public HatchBugMiscInfoJsonSerializer() {
    }

    @Override
    public final ElementSerializer[] childSerializers() {
        StringCodec3 stringCodec3 = StringCodec3.INSTANCE;
        // Array position equals element index. Position 2 is the Boolean codec. Positions 6 and 8
        // to 11 are the elements deserialize reads with decodeNullableString, so they are wrapped
        // as nullable.
        return new ElementSerializer[]{stringCodec3, stringCodec3, BooleanCodec.INSTANCE, stringCodec3, stringCodec3, stringCodec3, NullableSerializer.nullable(stringCodec3), stringCodec3, NullableSerializer.nullable(stringCodec3), NullableSerializer.nullable(stringCodec3), NullableSerializer.nullable(stringCodec3), NullableSerializer.nullable(stringCodec3)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Preconditions.checkIndex(decoder, 0);
        SerialDescriptor serialDescriptor = descriptor;
        StructureDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        boolean decoding = true;
        // Bit i is set when element i is read; for example, reading element 5 ORs in 32.
        int seenFields = 0;
        String bugCategoryGroup = null;
        String bugCategoryLabel = null;
        boolean appOnlyReport = false;
        String appSource = null;
        String bugTags = null;
        String endpoint = null;
        String hatcheryVmId = null;
        String vmType = null;
        String messageId = null;
        String extraValue = null;
        String hatchCategory = null;
        String clientServerJoinKey = null;
        while (decoding) {
            // -1 ends the loop, 0 to 11 are the known elements, and any other index throws. A
            // repeated element overwrites its earlier value.
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            switch (decodeElementIndex) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    bugCategoryGroup = beginStructure.decodeStringElementValue(serialDescriptor, 0);
                    seenFields |= 1;
                    break;
                case 1:
                    bugCategoryLabel = beginStructure.decodeStringElementValue(serialDescriptor, 1);
                    seenFields |= 2;
                    break;
                case 2:
                    appOnlyReport = beginStructure.decodeBooleanElement(serialDescriptor, 2);
                    seenFields |= 4;
                    break;
                case 3:
                    appSource = beginStructure.decodeStringElementValue(serialDescriptor, 3);
                    seenFields |= 8;
                    break;
                case 4:
                    bugTags = beginStructure.decodeStringElementValue(serialDescriptor, 4);
                    seenFields |= 16;
                    break;
                case 5:
                    endpoint = beginStructure.decodeStringElementValue(serialDescriptor, 5);
                    seenFields |= 32;
                    break;
                case 6:
                    // Nullable elements use decodeNullableString, so an explicit null is stored as
                    // null rather than rejected.
                    hatcheryVmId = StructureDecoder.decodeNullableString(serialDescriptor, beginStructure, 6);
                    seenFields |= 64;
                    break;
                case 7:
                    vmType = beginStructure.decodeStringElementValue(serialDescriptor, 7);
                    seenFields |= 128;
                    break;
                case 8:
                    messageId = StructureDecoder.decodeNullableString(serialDescriptor, beginStructure, 8);
                    seenFields |= 256;
                    break;
                case 9:
                    extraValue = StructureDecoder.decodeNullableString(serialDescriptor, beginStructure, 9);
                    seenFields |= 512;
                    break;
                case 10:
                    hatchCategory = StructureDecoder.decodeNullableString(serialDescriptor, beginStructure, 10);
                    seenFields |= 1024;
                    break;
                case 11:
                    clientServerJoinKey = StructureDecoder.decodeNullableString(serialDescriptor, beginStructure, 11);
                    seenFields |= 2048;
                    break;
                default:
                    throw CollectionUtils4.newUnknownIndexException(decodeElementIndex);
            }
        }
        // The structure is closed before the required-field check, so the check runs on everything
        // the decoder delivered.
        beginStructure.endStructure(serialDescriptor);
        // 1858 is bits 1, 6, 8, 9 and 10, the five required elements. If message_id is missing,
        // bit 8 (256) stays clear and the masked value is 1602, so the test fails,
        // reportMissingFields receives the seen bits and the mask, and the exception is thrown.
        if (1858 != (seenFields & 1858)) {
            MissingFieldHelper.reportMissingFields(serialDescriptor, seenFields, 1858);
            throw ExceptionFactory.createAndThrow();
        }
        HatchBugMiscInfoJson hatchBugMiscInfoJson = new HatchBugMiscInfoJson();
        // Absent optional strings take fixed literals, and serialize compares against the same
        // literals, so a changed default must change in both places. Input without
        // bug_category_group yields "genai".
        hatchBugMiscInfoJson.bugCategoryGroup = (seenFields & 1) == 0 ? "genai" : bugCategoryGroup;
        hatchBugMiscInfoJson.bugCategoryLabel = bugCategoryLabel;
        // A missing element 2 gives true, not the false the local starts with.
        if ((seenFields & 4) == 0) {
            hatchBugMiscInfoJson.appOnlyReport = true;
        } else {
            hatchBugMiscInfoJson.appOnlyReport = appOnlyReport;
        }
        hatchBugMiscInfoJson.appSource = (seenFields & 8) == 0 ? "aura_app" : appSource;
        hatchBugMiscInfoJson.bugTags = (seenFields & 16) == 0 ? "hatch_android,Hatch-App" : bugTags;
        hatchBugMiscInfoJson.endpoint = (seenFields & 32) == 0 ? "unknown" : endpoint;
        // Required elements are copied as read; the check above guarantees they were present,
        // though a nullable one may still hold null.
        hatchBugMiscInfoJson.hatcheryVmId = hatcheryVmId;
        hatchBugMiscInfoJson.vmType = (seenFields & 128) == 0 ? "svm" : vmType;
        hatchBugMiscInfoJson.messageId = messageId;
        hatchBugMiscInfoJson.extraValue = extraValue;
        hatchBugMiscInfoJson.hatchCategory = hatchCategory;
        // A missing join key stays null, the default serialize tests against.
        hatchBugMiscInfoJson.clientServerJoinKey = (seenFields & 2048) == 0 ? null : clientServerJoinKey;
        // The volatile write comes after every field store, so under the Java memory model those
        // stores are ordered before it.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return hatchBugMiscInfoJson;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        HatchBugMiscInfoJson hatchBugMiscInfoJson = (HatchBugMiscInfoJson) value;
        // 1 when the argument checks pass
        int argsChecked = CollectionUtils4.checkEncodeArgs(encoder, hatchBugMiscInfoJson) ? 1 : 0;
        SerialDescriptor serialDescriptor = descriptor;
        StructureEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // When true, the format wants defaults written as well, so no optional element is skipped.
        boolean encodeAll = beginStructure.shouldEncodeAll();
        // Each optional string below is written only when encodeAll is set or its value differs
        // from deserialize's default. For example, bugCategoryGroup "genai" is left out and
        // "other" is written, and both decode back unchanged.
        if (encodeAll || !"genai".equals(hatchBugMiscInfoJson.bugCategoryGroup)) {
            beginStructure.encodeStringElement(hatchBugMiscInfoJson.bugCategoryGroup, serialDescriptor, 0);
        }
        beginStructure.encodeStringElement(hatchBugMiscInfoJson.bugCategoryLabel, serialDescriptor, argsChecked);
        if (encodeAll || (hatchBugMiscInfoJson.appOnlyReport ? 1 : 0) != argsChecked) {
            beginStructure.encodeBooleanElement(serialDescriptor, 2, hatchBugMiscInfoJson.appOnlyReport);
        }
        if (encodeAll || !"aura_app".equals(hatchBugMiscInfoJson.appSource)) {
            beginStructure.encodeStringElement(hatchBugMiscInfoJson.appSource, serialDescriptor, 3);
        }
        if (encodeAll || !"hatch_android,Hatch-App".equals(hatchBugMiscInfoJson.bugTags)) {
            beginStructure.encodeStringElement(hatchBugMiscInfoJson.bugTags, serialDescriptor, 4);
        }
        if (encodeAll || !"unknown".equals(hatchBugMiscInfoJson.endpoint)) {
            beginStructure.encodeStringElement(hatchBugMiscInfoJson.endpoint, serialDescriptor, 5);
        }
        // Elements 6, 8, 9 and 10 are required, so they are written every time, null included,
        // through the nullable string path.
        StringCodec3 stringCodec3 = StringCodec3.INSTANCE;
        beginStructure.encodeNullableSerializableElement(hatchBugMiscInfoJson.hatcheryVmId, stringCodec3, serialDescriptor, 6);
        if (encodeAll || !"svm".equals(hatchBugMiscInfoJson.vmType)) {
            beginStructure.encodeStringElement(hatchBugMiscInfoJson.vmType, serialDescriptor, 7);
        }
        beginStructure.encodeNullableSerializableElement(hatchBugMiscInfoJson.messageId, stringCodec3, serialDescriptor, 8);
        beginStructure.encodeNullableSerializableElement(hatchBugMiscInfoJson.extraValue, stringCodec3, serialDescriptor, 9);
        beginStructure.encodeNullableSerializableElement(hatchBugMiscInfoJson.hatchCategory, stringCodec3, serialDescriptor, 10);
        // Element 11 is optional and defaults to null, so a null value is skipped unless encodeAll
        // is set.
        if (encodeAll || hatchBugMiscInfoJson.clientServerJoinKey != null) {
            beginStructure.encodeNullableSerializableElement(hatchBugMiscInfoJson.clientServerJoinKey, stringCodec3, serialDescriptor, 11);
        }
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final ElementSerializer[] typeParametersSerializers() {
        return EmptyArrays.EMPTY_SERIALIZERS;
    }

    /**
     * Used only by the static block to build INSTANCE; it stores nothing.
     */
    public HatchBugMiscInfoJsonSerializer(int i) {
    }
}

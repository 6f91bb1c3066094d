/*
 * Converts AppStartGraphImportSheetKey to and from kotlinx.serialization's structured encoding. It
 * uses one shared descriptor with three elements: a required string, a required nullable string
 * and an optional boolean. The static block runs after INSTANCE is constructed and passes it to
 * the descriptor builder. Both deserialize and serialize address elements by the indices fixed
 * there. deserialize records the elements that arrived in a bit mask and rejects input missing
 * either required element. serialize writes the boolean only when it is true or the encoder asks
 * for defaults, so both directions agree on a false default.
 */
package app.ui;

import com.dalnera.barcelona.onboarding.navigation.key.AppStartGraphImportSheetKey;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;

/**
 * The public no-arg constructor and the int constructor both do nothing; INSTANCE is built with
 * the int one and is the object handed to the descriptor builder.
 */
@kotlin.Deprecated
public final class AppStartGraphImportSheetKeySerializer implements SerializerInterface {
    public static final AppStartGraphImportSheetKeySerializer INSTANCE = new AppStartGraphImportSheetKeySerializer(0);
    /**
     * deserialize and serialize expect element indices 0, 1 and 2 to mean
     * followManySuggestionsFilter, extra and isServerDriven, in the order the elements are added
     * below. The 3 given to the builder matches that count, and only the last element is marked
     * optional.
     */
    public static final SerialDescriptor descriptor;

    static {
        DescriptorBuilder descriptorBuilderCreateSourceModuleField = BinaryCodecUtils.createSourceModuleField("com.dalnera.barcelona.onboarding.navigation.key.AppStartGraphImportSheetKey", INSTANCE, 3);
        descriptorBuilderCreateSourceModuleField.addElement("followManySuggestionsFilter");
        descriptorBuilderCreateSourceModuleField.addElement("extra");
        descriptorBuilderCreateSourceModuleField.addOptionalElement("isServerDriven");
        descriptor = descriptorBuilderCreateSourceModuleField;
    }

    public AppStartGraphImportSheetKeySerializer() {}

    @Override
    public final KSerializer[] childSerializers() {
        // Entries line up with element indices: a plain string serializer for index 0, a nullable
        // string serializer for index 1, and the serializer at index 2 for the boolean element.
        KSerializer[] kSerializerArr = new KSerializer[3];
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        kSerializerArr[0] = stringSerializer;
        kSerializerArr[1] = NullableSerializer.nullable(stringSerializer);
        kSerializerArr[2] = BuiltinSerializers.INSTANCE;
        return kSerializerArr;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Preconditions.checkIndex(decoder, 0);
        SerialDescriptor serialDescriptor = descriptor;
        StructuredDecoder structuredDecoder = decoder.beginStructure(serialDescriptor);
        String stringElementValue = null;
        String stringElementValue2 = null;
        boolean booleanElement = false;
        // Bit mask of decoded elements: 1 for index 0, 2 for index 1 and 4 for index 2.
        int seenFields = 0;
        while (true) {
            // The returned value is used as the next element index. -1 ends the loop, and any
            // index other than 0, 1 or 2 throws via unknownFieldException. Elements may arrive in
            // any order, and a repeated index overwrites the earlier value.
            int elementIndex = structuredDecoder.decodeCollectionSize(serialDescriptor);
            if (elementIndex == -1) {
                break;
            }
            if (elementIndex != 0) {
                if (elementIndex != 1) {
                    if (elementIndex != 2) {
                        throw RuntimeHelpers.unknownFieldException(elementIndex);
                    }
                    booleanElement = structuredDecoder.decodeBooleanElement(serialDescriptor, 2);
                    seenFields |= 4;
                    continue;
                }
                stringElementValue2 = StructuredDecoder.decodeStringAt(serialDescriptor, structuredDecoder, 1);
                seenFields |= 2;
                continue;
            }
            stringElementValue = structuredDecoder.decodeStringElementValue(serialDescriptor, 0);
            seenFields |= 1;
        }
        structuredDecoder.endStructure(serialDescriptor);
        // Only bits 1 and 2 are required. Example: input holding indices 0 and 2 gives seenFields
        // = 1 | 4 = 5, and 5 & 3 = 1, so the missing-field report runs and an exception is thrown.
        // Input with indices 0 and 1 gives 3 and passes.
        if (3 != (seenFields & 3)) {
            MissingFieldHelper.reportMissingFields(serialDescriptor, seenFields, 3);
            throw ExceptionFactory.createAndThrow();
        }
        AppStartGraphImportSheetKey appStartGraphImportSheetKey = new AppStartGraphImportSheetKey();
        appStartGraphImportSheetKey.followManySuggestionsFilter = stringElementValue;
        appStartGraphImportSheetKey.extra = stringElementValue2;
        // Without bit 4 the boolean falls back to false, the same value serialize leaves out.
        if ((seenFields & 4) == 0) {
            appStartGraphImportSheetKey.isServerDriven = false;
        } else {
            appStartGraphImportSheetKey.isServerDriven = booleanElement;
        }
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return appStartGraphImportSheetKey;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        AppStartGraphImportSheetKey appStartGraphImportSheetKey = (AppStartGraphImportSheetKey) obj;
        boolean shouldEncodeDefault = RuntimeHelpers.shouldEncodeDefault(encoder, appStartGraphImportSheetKey);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        compositeEncoder.encodeStringElement(appStartGraphImportSheetKey.followManySuggestionsFilter, serialDescriptor, 0);
        compositeEncoder.encodeNullableSerializableElement(appStartGraphImportSheetKey.extra, StringSerializer.INSTANCE, serialDescriptor, 1);
        // The boolean is omitted only when it is false and the encoder does not request defaults;
        // a true value is always written, which keeps the false fallback in deserialize correct.
        if (compositeEncoder.shouldEncodeElementDefault() || appStartGraphImportSheetKey.isServerDriven) {
            compositeEncoder.encodeBooleanElement(serialDescriptor, 2, appStartGraphImportSheetKey.isServerDriven);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The key has no type parameters, so an empty array is returned.
        return SerializerConstants.EMPTY_SERIALIZERS;
    }

    public AppStartGraphImportSheetKeySerializer(int i) {}
}

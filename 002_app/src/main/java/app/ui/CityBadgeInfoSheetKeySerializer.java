/*
 * Reads and writes CityBadgeInfoSheetKey objects as a four-element structure described by the
 * static descriptor. badgeCode and cityName are required; communityTagId and communityName are
 * optional and nullable. deserialize loops over element indices from the composite decoder,
 * storing each value and setting one bit per element in mask, then rejects input that lacks either
 * required element. serialize always writes the two required strings and writes each optional one
 * only when it is non-null or the encoder encodes defaults. INSTANCE is declared before the static
 * block, so the descriptor is built with a non-null instance.
 */
package app.ui;

import com.dalnera.barcelona.profile.navigation.key.CityBadgeInfoSheetKey;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;

@kotlin.Deprecated(message = "")
public final class CityBadgeInfoSheetKeySerializer implements SerializerInterface {
    public static final CityBadgeInfoSheetKeySerializer INSTANCE = new CityBadgeInfoSheetKeySerializer(0);
    public static final SerialDescriptor descriptor;

    public CityBadgeInfoSheetKeySerializer() {
    }

    @Override
    public ValueSerializer[] childSerializers() {
        // The order matches element indices 0 to 3; the last two are wrapped nullable because
        // those fields may hold null.
        StringValueSerializer stringSerializer = StringValueSerializer.INSTANCE;
        return new ValueSerializer[]{stringSerializer, stringSerializer, NullableSerializers.wrapNullable(stringSerializer), NullableSerializers.wrapNullable(stringSerializer)};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions.checkIndex(decoder, 0);
        SerialDescriptor serialDescriptor = getDescriptor();
        StructuredDecoder composite = decoder.AIm(serialDescriptor);
        String badgeCode = null;
        String cityName = null;
        String communityTagId = null;
        String communityName = null;
        // Bit n is set once element n has been read: 0x1 badgeCode, 0x2 cityName, 0x4
        // communityTagId, 0x8 communityName.
        int mask = 0;
        while (true) {
            int index = composite.decodeCollectionSize(serialDescriptor);
            // -1 ends the loop; elements may arrive in any order, and a repeated index simply
            // overwrites the earlier value.
            if (index == -1) {
                break;
            } else if (index == 0) {
                badgeCode = composite.decodeStringElementValue(serialDescriptor, 0);
                mask |= 0x1;
            } else if (index == 1) {
                cityName = composite.decodeStringElementValue(serialDescriptor, 1);
                mask |= 0x2;
            } else if (index == 2) {
                communityTagId = StructuredDecoder.decodeStringAt(serialDescriptor, composite, 2);
                mask |= 0x4;
            } else if (index != 3) {
                throw CollectionUtils4.unexpectedIndex(index);
            } else {
                communityName = StructuredDecoder.decodeStringAt(serialDescriptor, composite, 3);
                mask |= 0x8;
            }
        }
        composite.endStructure(serialDescriptor);
        // mask & 3 keeps the two required bits. For example, mask 0x5 (badgeCode and
        // communityTagId only) gives 1, which is not 3, so the missing-field report runs and
        // decoding fails with an exception.
        if (3 != (mask & 3)) {
            MissingFieldHelper.reportMissingField(serialDescriptor, mask, 3);
            throw ExceptionFactory.createAndThrow();
        }
        CityBadgeInfoSheetKey value = new CityBadgeInfoSheetKey();
        value.badgeCode = badgeCode;
        value.cityName = cityName;
        // An optional element that never appeared leaves its bit clear, and the field is set to
        // null explicitly.
        if ((mask & 4) == 0) {
            value.communityTagId = null;
        } else {
            value.communityTagId = communityTagId;
        }
        if ((mask & 8) == 0) {
            value.communityName = null;
        } else {
            value.communityName = communityName;
        }
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return value;
    }

    static {
        // The element order here fixes the indices used in deserialize and serialize, so adding or
        // reordering elements must update both, and the count 4 must match.
        DescriptorBuilder builder = CollectionUtils4.newDescriptorBuilder("com.dalnera.barcelona.profile.navigation.key.CityBadgeInfoSheetKey", INSTANCE, 4);
        builder.addElement("badgeCode");
        builder.addElement("cityName");
        builder.addOptionalElement("communityTagId");
        builder.addOptionalElement("communityName");
        descriptor = builder;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public ValueSerializer[] typeParametersSerializers() {
        return SerializerConstants.EMPTY_SERIALIZERS;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        CityBadgeInfoSheetKey cityBadgeInfoSheetKey = (CityBadgeInfoSheetKey) value;
        // The check result is not used as an element index; cityName is always element 1.
        int elementIndex = CollectionUtils4.shouldEncodeDefaults(encoder, cityBadgeInfoSheetKey) ? 1 : 0;
        SerialDescriptor serialDescriptor = getDescriptor();
        StructureEncoder composite = encoder.AIn(serialDescriptor);
        composite.encodeStringElement(cityBadgeInfoSheetKey.badgeCode, serialDescriptor, 0);
        composite.encodeStringElement(cityBadgeInfoSheetKey.cityName, serialDescriptor, 1);
        // When the encoder encodes defaults, both optional elements are written even if null;
        // otherwise null optionals are omitted, and deserialize turns their absence back into
        // null.
        boolean encodesDefaults = composite.encodesDefaults();
        if (encodesDefaults || cityBadgeInfoSheetKey.communityTagId != null) {
            composite.encodeNullableElement(cityBadgeInfoSheetKey.communityTagId, StringValueSerializer.INSTANCE, serialDescriptor, 2);
        }
        if (encodesDefaults || cityBadgeInfoSheetKey.communityName != null) {
            composite.encodeNullableElement(cityBadgeInfoSheetKey.communityName, StringValueSerializer.INSTANCE, serialDescriptor, 3);
        }
        composite.endStructure(serialDescriptor);
    }

    /**
     * Builds INSTANCE; the argument is not read.
     */
    public CityBadgeInfoSheetKeySerializer(int ignored) {
    }
}

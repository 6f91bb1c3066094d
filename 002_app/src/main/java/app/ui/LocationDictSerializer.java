/*
 * Carries a location dictionary through kotlinx.serialization as JSON text. Decoding reads a
 * string from the JSON decoder and parses it with LocationDictParser into a LocationDictIntf,
 * rejecting null. Encoding fetches the value's GraphQL data, writes it with LocationDictParser
 * into a string-backed generator, then encodes the finished text with the default JSON format and
 * passes that element to the encoder.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.dalnera.api.schemas.LocationDictIntf;

import java.io.StringWriter;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class LocationDictSerializer implements KSerializer {
    public static final LocationDictSerializer INSTANCE = new LocationDictSerializer(0);
    public static final SerialDescriptor descriptor = DescriptorFactory.create("com.dalnera.api.schemas.LocationDict_Helper");

    public LocationDictSerializer() {
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        NullChecks.checkNotNull(decoder);
        // Only the JSON decoder is accepted, since the input is read as a string of JSON.
        if (!(decoder instanceof JsonElementDecoder)) {
            throw CollectionUtils4.newDecoderMismatch();
        }
        String jsonString = CollectionUtils4.decodeString(decoder);
        LocationDictIntf value = LocationDictParser.parse(jsonString);
        if (value == null) {
            // A null parse result fails with ArgumentBase instead of being returned.
            throw new ArgumentBase("Deserialized value is null");
        }
        return value;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        GraphQLDataProvider locationDict = (GraphQLDataProvider) value;
        NullChecks.checkNotNull(encoder);
        NullChecks.checkNotNullValue(locationDict);
        if (!(encoder instanceof JsonElementEncoder)) {
            throw CollectionUtils4.newEncoderMismatch();
        }
        JsonElementEncoder output = (JsonElementEncoder) encoder;

        JsonSerializer2 serializer = JsonFormats.DEFAULT;
        // The two fixed arguments choose which GraphQL data the provider returns; the writer below
        // is built for that data.
        GraphQLData gqlData = locationDict.getGraphQLData(-1660016098, "ig4a-instagram-schema");

        StringWriter stringWriter = CollectionUtils4.newStringWriterFor(gqlData);
        JsonWriter3 jsonGen = CollectionUtils4.newJsonWriter(stringWriter);

        // If writing throws, closeSuppressed runs on the generator before the original throwable
        // propagates; on success the generator stays open for finishJson.
        try {
            LocationDictParser.write(gqlData, jsonGen);
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                CloseSuppressor.closeSuppressed(jsonGen, th);
            }
        }
        // Completes the JSON and reads it back as text; serializer.encode turns it into the
        // element that output receives.
        String jsonString = CollectionUtils4.finishJson(jsonGen, stringWriter);
        output.encodeJsonValue(serializer.encode(jsonString));
    }

    public LocationDictSerializer(int i) {
    }
}

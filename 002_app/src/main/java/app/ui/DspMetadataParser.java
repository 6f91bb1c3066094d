/*
 * Converts DSPMetadata to and from a JSON object with three list fields: dsp_link_options and
 * linked_dsp hold category strings, and dsp_track_metadata_list holds track objects. Writing and
 * reading both pass each track element to DspTrackMetadataParser, so the two parsers must agree on
 * the track format. Parsing accepts the fields in any order and collects each list. It builds
 * DSPMetadataImpl only when all three lists were present as arrays; if any list is absent, it
 * reports that field and throws.
 */
package app.ui;

import com.dalnera.api.schemas.DSPMetadata;
import com.dalnera.api.schemas.DSPMetadataImpl;
import com.dalnera.api.schemas.DSPTrackMetadata;

import java.util.ArrayList;
import java.util.List;

public final class DspMetadataParser extends BaseJsonParser implements JsonDeserializer2 {

    /**
     * Shared instance. Both constructors ignore their argument and the class has no fields, so one
     * instance can serve every caller.
     */
    public static final DspMetadataParser INSTANCE = new DspMetadataParser(0);

    public DspMetadataParser() {
    }

    public DspMetadataParser(int i) {
    }

    /**
     * Writes the three lists in a fixed order, each under its field name and closed with endArray.
     * Category values are written through toString, and each track entry is written by
     * DspTrackMetadataParser.
     */
    public static final void writeDspMetadata(JsonWriter2 jsonGenerator, DSPMetadata dSPMetadataImpl) {
        jsonGenerator.beginObject();
        JsonFieldReader.writeFieldName(jsonGenerator, "dsp_link_options");
        for (Object e : dSPMetadataImpl.getDspLinkOptions()) {
            jsonGenerator.writeString(e.toString());
        }
        jsonGenerator.endArray();
        JsonFieldReader.writeFieldName(jsonGenerator, "dsp_track_metadata_list");
        for (DSPTrackMetadata dSPTrackMetadataImpl : (List<DSPTrackMetadata>) dSPMetadataImpl.getDspTrackMetadataList()) {
            DspTrackMetadataParser.writeDspTrackMetadata(jsonGenerator, dSPTrackMetadataImpl);
        }
        jsonGenerator.endArray();
        JsonFieldReader.writeFieldName(jsonGenerator, "linked_dsp");
        for (Object e : dSPMetadataImpl.getLinkedDsp()) {
            jsonGenerator.writeString(e.toString());
        }
        jsonGenerator.endArray();
        jsonGenerator.endObject();
    }

    /**
     * When the parser is not at the start of an object, it skips the value and returns null, so a
     * JSON null or a scalar gives null rather than an error.
     */
    @Override
    public final Object unsafeParseFromJson(JsonParser2 parser) throws JsonParseException {
        ArrayList arrayList = null;
        if (ComposerUtils.currentToken(parser) != JsonToken.START_OBJECT) {
            parser.skipChildren();
            return null;
        }
        ArrayList arrayList2 = null;
        ArrayList arrayList3 = null;
        // Fields may come in any order, and a field that appears twice keeps only its last value.
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = JsonFieldReader.readFieldName(parser);
            // The hash only narrows the candidates. The equals check is still needed because
            // different strings can share a hash, and unknown names fall through to skipChildren.
            switch (fieldName.hashCode()) {
                case 1362184471:
                    if (fieldName.equals("dsp_link_options")) {
                        // A value that is not an array, such as null, sets the list to null, which
                        // then fails the required-field check after the loop.
                        if (parser.peekToken() == JsonToken.START_ARRAY) {
                            arrayList2 = new ArrayList();
                            while (parser.nextToken() != JsonToken.END_ARRAY) {
                                arrayList2.add(MusicDspCategory.fromString(parser.nextString()));
                            }
                            break;
                        } else {
                            arrayList2 = null;
                            break;
                        }
                    }
                    break;
                case 1342791740:
                    if (fieldName.equals("dsp_track_metadata_list")) {
                        if (parser.peekToken() == JsonToken.START_ARRAY) {
                            ArrayList arrayList4 = new ArrayList();
                            while (parser.nextToken() != JsonToken.END_ARRAY) {
                                // Null entries, and entries the track parser returns as null, are
                                // dropped, so the list can be shorter than the JSON array.
                                if (parser.peekToken() != JsonToken.VALUE_NULL) {
                                    Object parsedObject = DspTrackMetadataParser.INSTANCE.parseFromJsonParser(parser);
                                    if (parsedObject != null) {
                                        arrayList4.add(parsedObject);
                                    }
                                }
                            }
                            arrayList = arrayList4;
                        } else {
                            arrayList = null;
                        }
                        break;
                    }
                    break;
                case 1343268507:
                    if (fieldName.equals("linked_dsp")) {
                        if (parser.peekToken() == JsonToken.START_ARRAY) {
                            arrayList3 = new ArrayList();
                            while (parser.nextToken() != JsonToken.END_ARRAY) {
                                arrayList3.add(MusicDspCategory.fromString(parser.nextString()));
                            }
                            break;
                        } else {
                            arrayList3 = null;
                            break;
                        }
                    }
                    break;
            }
            // Runs after every field, so a field not handled above has its value skipped and the
            // next loop step reads a field name.
            parser.skipChildren();
        }
        // Required fields are checked in a fixed order: when several are missing, dsp_link_options
        // is reported first, then dsp_track_metadata_list, then linked_dsp.
        if (arrayList2 == null) {
            JsonFieldReader.reportMissingField("dsp_link_options", "DSPMetadataImpl");
            throw ExceptionFactory2.createAndThrow();
        } else if (arrayList == null) {
            JsonFieldReader.reportMissingField("dsp_track_metadata_list", "DSPMetadataImpl");
            throw ExceptionFactory2.createAndThrow();
        } else if (arrayList3 != null) {
            return new DSPMetadataImpl(arrayList2, arrayList, arrayList3);
        } else {
            JsonFieldReader.reportMissingField("linked_dsp", "DSPMetadataImpl");
            throw ExceptionFactory2.createAndThrow();
        }
    }
}

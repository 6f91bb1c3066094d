/*
 * Converts a suggestions-in-feed unit, a pk string plus an optional content object, between JSON
 * and PkContentModel. serialize writes content inline: three interest lists, with each element
 * going through InterestItemJson.serialize, an interstitial_type string and a summary object,
 * followed by pk. Parsing reads only content and pk, and hands content to ContentBodyJson as a
 * whole.
 */
package app.ui;

import com.dalnera.api.schemas.TYAInterestSummary;

import java.util.Iterator;
import java.util.List;

import redex.$StoreFenceHelper;

public final class SuggestionsInFeedUnitJson extends BaseJsonParser implements ModelJsonParser {
    /**
     * Shared instance created through the int constructor.
     */
    public static final SuggestionsInFeedUnitJson INSTANCE = new SuggestionsInFeedUnitJson(0);

    public SuggestionsInFeedUnitJson() {}

    /**
     * model is dereferenced at once, so it must be non-null; content and pk are each left out when
     * null, so a model with both null becomes {}.
     */
    public static final void serialize(JsonWriter3 writer, PkContentModel model) {
        writer.writeStartObject();

        // "content"
        {
            ContentBody contentBody = model.content;
            if (contentBody != null) {
                writer.writeFieldName("content");
                writer.writeStartObject();

                // "explicit_interests" (list)
                {
                    // A null list leaves out the key; an empty list still produces an array
                    // through fillAndIterate and writeEndArray.
                    List explicitInterests = contentBody.getExplicitInterests();
                    if (explicitInterests != null) {
                        Iterator it =
                                ViewHelpers2.fillAndIterate(writer, "explicit_interests", explicitInterests);
                        while (it.hasNext()) {
                            // A null element writes nothing, because InterestItemJson.serialize
                            // returns early on null, so the array ends up shorter than the list.
                            Object next = it.next();
                            // Write nested interest object
                            InterestItemJson.serialize(writer, (Interest) next);
                        }
                        writer.writeEndArray();
                    }
                }

                // "inferred_interests" (list)
                {
                    List inferredInterests = contentBody.getInferredInterests();
                    if (inferredInterests != null) {
                        Iterator it =
                                ViewHelpers2.fillAndIterate(writer, "inferred_interests", inferredInterests);
                        while (it.hasNext()) {
                            Object next = it.next();
                            InterestItemJson.serialize(writer, (Interest) next);
                        }
                        writer.writeEndArray();
                    }
                }

                // "interstitial_type" (string)
                {
                    String interstitialType = contentBody.getInterstitialType();
                    if (interstitialType != null) {
                        writer.writeStringField("interstitial_type", interstitialType);
                    }
                }

                // "suggested_interests" (list)
                {
                    List suggestedInterests = contentBody.getSuggestedInterests();
                    if (suggestedInterests != null) {
                        Iterator it =
                                ViewHelpers2.fillAndIterate(writer, "suggested_interests", suggestedInterests);
                        while (it.hasNext()) {
                            Object next = it.next();
                            InterestItemJson.serialize(writer, (Interest) next);
                        }
                        writer.writeEndArray();
                    }
                }

                // "summary" (nested object)
                {
                    TYAInterestSummary summary = contentBody.getSummary();
                    if (summary != null) {
                        writer.writeFieldName("summary");
                        writer.writeStartObject();

                        // "footer"
                        {
                            String footer = summary.getFooter();
                            if (footer != null) {
                                writer.writeStringField("footer", footer);
                            }
                        }

                        // The summary's text goes through SerializationHelpers.writeText, which
                        // receives the writer and the value as is, even when that value is null.
                        SerializationHelpers.writeText(writer, summary.getText());

                        writer.writeEndObject();
                    }
                }

                // Closes content before pk is written, so pk comes after content at the top level.
                writer.writeEndObject();
            }
        }

        // "pk"
        {
            String pk = model.pk;
            if (pk != null) {
                writer.writeStringField("pk", pk);
            }
        }

        writer.writeEndObject();
    }

    @Override
    public final Object unsafeParseFromJson(JsonParser2 parser) {
        // Non-object input is skipped and yields null.
        if (CollectionUtils4.nextToken(parser) != JsonToken.START_OBJECT) {
            parser.skipChildren();
            return null;
        }
        ContentBodyImpl content = null;
        String pk = null;
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = JsonFieldReader.readFieldName(parser);
            // Only content is matched by name. Every other key goes to
            // LayoutInflaterUtils.readStringField along with "pk" as the expected name, the actual
            // name and the current pk, and the result replaces pk.
            if ("content".equals(fieldName)) {
                // An explicit JSON null leaves content null without calling ContentBodyJson.
                content = (parser.getCurrentToken() == JsonToken.VALUE_NULL)
                        ? null
                        : (ContentBodyImpl) ContentBodyJson.INSTANCE.parseFromJsonParser(parser);
            } else {
                pk = LayoutInflaterUtils.readStringField(parser, fieldName, "pk", pk);
            }
            parser.skipChildren();
        }
        // The model is filled after the loop, so content and pk may appear in either order in the
        // input.
        PkContentModel model = new PkContentModel("XDTTYASuggestionsInFeedUnitDict");
        model.content = content;
        model.pk = pk;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return model;
    }

    /**
     * Same as the no-argument constructor; used by INSTANCE.
     */
    public SuggestionsInFeedUnitJson(int ignored) {}
}

/*
 * Converts media badge info, meaning a rank and a ranked list of top-ten badge media ids, between
 * JSON and model objects. Parsing collects the rank, delegates each list element to
 * TopTenBadgeMediaIdJson.INSTANCE and then sets both values on a
 * XIGBaselInsightsMediaBadgeInfoImpl. Serialization writes the rank and then writes each list
 * element inline as an object with fbid and igid, without calling a separate element serializer.
 */
package app.ui;

import com.dalnera.api.schemas.XIGBaselInsightsMediaBadgeInfo;
import com.dalnera.api.schemas.XIGBaselInsightsMediaBadgeInfoImpl;
import com.dalnera.api.schemas.XIGBaselInsightsTopTenBadgeMediaId;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import redex.$StoreFenceHelper;

public final class MediaBadgeInfoJson extends BaseJsonParser implements JsonParser3 {
    public static final MediaBadgeInfoJson INSTANCE = new MediaBadgeInfoJson(0);

    public MediaBadgeInfoJson() {}

    @Override
    public final Object unsafeParseFromJson(JsonParser2 jsonParser) {
        // Stays null when the list field is absent or its value is not an array. An empty JSON
        // array gives an empty list, not null.
        ArrayList arrayList = null;
        XIGBaselInsightsMediaBadgeInfo parsedModel = null;
        // Try parsing fields
        if (CollectionUtils4.readStartToken(jsonParser) == JsonToken.START_OBJECT) {
            Integer checkedRangeType = null;
            while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
                String nextName = JsonFieldReader.nextFieldName(jsonParser);
                if ("rank".equals(nextName)) {
                    checkedRangeType = ModelHelpers.parseNullableInt(jsonParser);
                } else if ("top_ten_badge_media_id_ranked".equals(nextName)) {
                    // top_ten_badge_media_id_ranked
                    if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                        arrayList = CollectionUtils4.newArrayList();
                        // Parse each element of the list
                        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                            // Skip null elements in the arraylist
                            if (jsonParser.getCurrentToken() != JsonToken.VALUE_NULL) {
                                // The element parser and the target list are both handed to
                                // parseListItem for each non-null entry.
                                BaseJsonParser.parseListItem(jsonParser, TopTenBadgeMediaIdJson.INSTANCE, arrayList);
                            }
                        }
                    } else {
                        // A later non-array value for the same name discards a list that was read
                        // earlier.
                        arrayList = null;
                    }
                }
                // Skip whatever remains of the field value
                jsonParser.skipChildren();
            }
            // Fields are assigned after the loop, so the rank and the list end up on the same
            // instance wherever they appear in the object.
            XIGBaselInsightsMediaBadgeInfoImpl parsedModel2 = new XIGBaselInsightsMediaBadgeInfoImpl("XIGBaselInsightsMediaBadgeInfo");
            parsedModel2.rank = checkedRangeType;
            parsedModel2.topTenBadgeMediaIdRanked = arrayList;
            // This static write sits after both field stores and before parsedModel is set; keep
            // that order.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            parsedModel = parsedModel2;
        } else {
            jsonParser.skipChildren();
        }
        return parsedModel;
    }

    public static final void serialize(JsonWriter3 jsonGenerator, XIGBaselInsightsMediaBadgeInfo model) {
        // Start serialization
        jsonGenerator.writeStartObject();

        // serialize field "rank"
        Number num = model.getRank();
        if (num != null) {
            jsonGenerator.writeIntField("rank", num.intValue());
        }
        // serialize field "top_ten_badge_media_id_ranked"
        List rankedIds = model.getTopTenBadgeMediaIdRanked();
        if (rankedIds != null) {
            // startArrayField gets the generator, the field name and the list, and returns the
            // iterator used below. writeEndArray after the loop closes the array.
            Iterator iterator = ViewHelpers2.startArrayField(jsonGenerator, "top_ten_badge_media_id_ranked", rankedIds);
            while (iterator.hasNext()) {
                XIGBaselInsightsTopTenBadgeMediaId xigBaselInsightsTopTenBadgeMediaId = (XIGBaselInsightsTopTenBadgeMediaId) iterator.next();
                // Null elements are skipped, so a list that contains a null entry writes fewer
                // array items than its size.
                if (xigBaselInsightsTopTenBadgeMediaId != null) {
                    // Start serialization
                    jsonGenerator.writeStartObject();

                    // serialize field "fbid"
                    String fbid = xigBaselInsightsTopTenBadgeMediaId.getFbid();
                    if (fbid != null) {
                        jsonGenerator.writeStringField("fbid", fbid);
                    }
                    // serialize field "igid"
                    String igid = xigBaselInsightsTopTenBadgeMediaId.getIgid();
                    if (igid != null) {
                        jsonGenerator.writeStringField("igid", igid);
                    }

                    // End serialization
                    jsonGenerator.writeEndObject();
                }
            }
            // Finish the serialization of the list
            jsonGenerator.writeEndArray();
        }

        // End serialization
        jsonGenerator.writeEndObject();
    }

    public MediaBadgeInfoJson(int i) {}
}

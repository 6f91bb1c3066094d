/*
 * Converts IGReelsHeroWithExtensionPDPInfoDict values to and from streaming JSON. serialize writes
 * the description, image items, sub-description and title into one object, leaving out null list
 * entries and null optional strings. unsafeParseFromJson reads the same fields back one by one and
 * delegates each array element to ReelsHeroPdpImageItemParser. It skips unknown fields and builds
 * an IGReelsHeroWithExtensionPDPInfoDictImpl.
 */
package app.ui;

import com.dalnera.api.schemas.IGReelsHeroWithExtensionPDPImageItemDict;
import com.dalnera.api.schemas.IGReelsHeroWithExtensionPDPInfoDict;
import com.dalnera.api.schemas.IGReelsHeroWithExtensionPDPInfoDictImpl;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import redex.$StoreFenceHelper;

public final class ReelsHeroPdpInfoParser extends JsonModelParser implements ModelJsonParser {

    /**
     * The shared instance is built with the int constructor; both constructors do nothing.
     */
    public static final ReelsHeroPdpInfoParser INSTANCE = new ReelsHeroPdpInfoParser(0);

    public ReelsHeroPdpInfoParser() {
    }

    public static final void serialize(StreamingJsonWriter jsonWriter, IGReelsHeroWithExtensionPDPInfoDict dict) {
        jsonWriter.writeStartObject();
        JsonFieldWriters.writeDescription(jsonWriter, dict.getDescription());
        List imageItems = dict.getImageItems();
        // A null list leaves the image_items field out entirely, while an empty list writes an
        // empty array.
        if (imageItems != null) {
            Iterator it = OutlinedHelpers.startArrayField(jsonWriter, "image_items", imageItems);
            while (it.hasNext()) {
                IGReelsHeroWithExtensionPDPImageItemDict imageItem = (IGReelsHeroWithExtensionPDPImageItemDict) it.next();
                // Null entries are dropped, so the array written can be shorter than the list.
                if (imageItem != null) {
                    jsonWriter.writeStartObject();
                    String destinationUrl = imageItem.getDestinationUrl();
                    if (destinationUrl != null) {
                        jsonWriter.writeStringField("destination_url", destinationUrl);
                    }
                    JsonFieldHelpers.writeImageUrl(jsonWriter, imageItem.getImageUrl());
                    jsonWriter.writeEndObject();
                }
            }
            jsonWriter.writeEndArray();
        }
        String subDescription = dict.getSubDescription();
        if (subDescription != null) {
            jsonWriter.writeStringField("sub_description", subDescription);
        }
        OutlinedHelpers.writeTitle(jsonWriter, dict.getTitle());
        jsonWriter.writeEndObject();
    }

    public ReelsHeroPdpInfoParser(int i) {
    }

    @Override
    public final Object unsafeParseFromJson(StreamingJsonParser jsonParser) {
        // Any value other than an object, JSON null included, is skipped and produces null.
        if (CoreHelpers.currentToken(jsonParser) != JsonTokenKind.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        String description = null;
        ArrayList imageItemsList = null;
        String subDescription = null;
        String title = null;
        // Each pass reads one field name and handles its value if the hash matches. skipChildren
        // then moves past any nested value left unread, so unknown fields of any shape are
        // skipped.
        while (jsonParser.nextToken() != JsonTokenKind.END_OBJECT) {
            String fieldName = JsonFieldNames.readFieldName(jsonParser);
            // Fields are matched by hash code; only "image_items" is also compared by name.
            switch (fieldName.hashCode()) {
                case -1786166308:
                    // On a hash match with a different name nothing is read, and skipChildren
                    // skips the value.
                    if (fieldName.equals("image_items")) {
                        if (jsonParser.getValueToken() != JsonTokenKind.START_ARRAY) {
                            // A non-array value, such as null, also discards a list read earlier
                            // under a repeated key.
                            imageItemsList = null;
                            break;
                        } else {
                            imageItemsList = CoreHelpers.newArrayList();
                            while (jsonParser.nextToken() != JsonTokenKind.END_ARRAY) {
                                // Only non-null elements are passed to readListItem.
                                if (jsonParser.getValueToken() != JsonTokenKind.VALUE_NULL) {
                                    JsonModelParser.readListItem(jsonParser, ReelsHeroPdpImageItemParser.INSTANCE, imageItemsList);
                                }
                            }
                            break;
                        }
                    }
                    break;
                case -1724546052:
                    // The value read so far is passed in and replaced by whatever the helper
                    // returns.
                    description = JsonModelParser.readStringField(jsonParser, "description", fieldName, description);
                    break;
                case 110371416:
                    title = JsonFieldHelpers.readTitle(jsonParser, fieldName, title);
                    break;
                case 1513635965:
                    subDescription = JsonModelParser.readStringField(jsonParser, "sub_description", fieldName, subDescription);
                    break;
            }
            jsonParser.skipChildren();
        }
        // Fields that were never seen stay null on the result. The constructor receives a fixed
        // string.
        IGReelsHeroWithExtensionPDPInfoDictImpl infoDict = new IGReelsHeroWithExtensionPDPInfoDictImpl("XDTIGReelsHeroWithExtensionPDPInfoDict");
        infoDict.description = description;
        infoDict.imageItems = imageItemsList;
        infoDict.subDescription = subDescription;
        infoDict.title = title;
        // The volatile write after the field stores keeps those stores ordered before it under the
        // Java memory model.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return infoDict;
    }
}

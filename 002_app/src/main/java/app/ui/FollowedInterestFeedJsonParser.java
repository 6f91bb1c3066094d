/*
 * Reads and writes the followed-interest-feed object as JSON. serializeFeed writes one object
 * holding only its non-null fields, except id, which is always written. unsafeParseFromJson reads
 * the same field names back into a TextAppFollowedInterestFeedImpl and fails when id is absent.
 * parseFromJsonParser wraps the inherited parse, saving and restoring parser flags around it and
 * recording the result on the parser.
 */
package app.ui;

import X.Rdx;
import X._2fs;

import com.facebook.graphql.enums.EnumHelper;
import com.dalnera.api.schemas.TextAppFollowedInterestFeed;
import com.dalnera.api.schemas.TextAppFollowedInterestFeedImpl;

import dalvik.annotation.optimization.NeverInline;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class FollowedInterestFeedJsonParser extends BaseJsonParser implements JsonDeserializer2 {
    public static final FollowedInterestFeedJsonParser INSTANCE = new FollowedInterestFeedJsonParser(0);

    public FollowedInterestFeedJsonParser() {}

    public FollowedInterestFeedJsonParser(int i) {}

    public static void serializeFeed(JsonWriter jsonWriter2, TextAppFollowedInterestFeed textAppFollowedInterestFeed) {
        // A null feed writes nothing at all, not even a JSON null.
        if (textAppFollowedInterestFeed != null) {
            jsonWriter2.writeStartObject();
            
            Number addedUsersCountRest = textAppFollowedInterestFeed.getAddedUsersCountRest();
            if (addedUsersCountRest != null) {
                jsonWriter2.writeIntField("added_users_count_rest", addedUsersCountRest.intValue());
            }
            String description = textAppFollowedInterestFeed.getDescription();
            if (description != null) {
                jsonWriter2.writeStringField("description", description);
            }
            List facepileAddedUsersRest = textAppFollowedInterestFeed.getFacepileAddedUsersRest();
            if (facepileAddedUsersRest != null) {
                // fillAndIterate gets the field name and the list and returns an iterator over it;
                // each entry is added by the helper, and the array is closed here with
                // writeEndArray.
                Iterator iter = AnalyticsSessionHelper.fillAndIterate(jsonWriter2, "facepile_added_users_rest", facepileAddedUsersRest);
                while (iter.hasNext()) {
                    AnalyticsSessionHelper.addEntryFromIterator(jsonWriter2, iter);
                }
                jsonWriter2.writeEndArray();
            }
            String feedName = textAppFollowedInterestFeed.getFeedName();
            if (feedName != null) {
                jsonWriter2.writeStringField("feed_name", feedName);
            }
            LinkedAccount feedOwner = textAppFollowedInterestFeed.getFeedOwner();
            if (feedOwner != null) {
                jsonWriter2.writeFieldName("feed_owner");
                // The field name is written here and the account value by writeLinkedAccount.
                GarvoriaSourceResolver.writeLinkedAccount(jsonWriter2, feedOwner);
            }
            FeedInterestKind feedType = textAppFollowedInterestFeed.getFeedType();
            if (feedType != null) {
                AnalyticsSessionHelper.putObjectAsString(jsonWriter2, feedType, "feed_type");
            }
            
            String id = textAppFollowedInterestFeed.getId();
            // id is written even when null, unlike every other field.
            jsonWriter2.writeStringField("id", id);
            
            Boolean isCanonical = textAppFollowedInterestFeed.getIsCanonical();
            if (isCanonical != null) {
                jsonWriter2.writeBooleanField("is_canonical", isCanonical.booleanValue());
            }
            Boolean isPublic = textAppFollowedInterestFeed.getIsPublic();
            if (isPublic != null) {
                jsonWriter2.writeBooleanField("is_public", isPublic.booleanValue());
            }
            Boolean isViewerOwner = textAppFollowedInterestFeed.getIsViewerOwner();
            if (isViewerOwner != null) {
                jsonWriter2.writeBooleanField("is_viewer_owner", isViewerOwner.booleanValue());
            }
            String url = textAppFollowedInterestFeed.getUrl();
            if (url != null) {
                jsonWriter2.writeStringField("url", url);
            }
            jsonWriter2.writeEndObject();
        }
    }

    @Override
    @NeverInline
    public Object parseFromJsonParser(JsonParser2 jsonParser2) {
        // The cast requires a JsonParserImpl; any other JsonParser2 fails here with
        // ClassCastException.
        JsonParserImpl jsonParser3 = (JsonParserImpl) jsonParser2;
        // Flags are saved first and restored in finally, so they come back even when the inherited
        // parse throws.
        boolean saved = ParserFlags.save(jsonParser3);
        try {
            TextAppFollowedInterestFeedImpl textAppFollowedInterestFeedImpl = (TextAppFollowedInterestFeedImpl) super.parseFromJsonParser(jsonParser3);
            // A null result is returned without being recorded on the parser.
            if (textAppFollowedInterestFeedImpl != null) {
                jsonParser3.setResult(textAppFollowedInterestFeedImpl);
            }
            return textAppFollowedInterestFeedImpl;
        } finally {
            JsonParserState.restore(jsonParser3, saved);
        }
    }

    @Override
    public Object unsafeParseFromJson(JsonParser2 jsonParser2) throws Rdx {
        FeedInterestKind feedType = null;
        LinkedAccount feedOwner = null;
        Boolean isCanonical = null;
        Boolean isPublic = null;
        Boolean isViewerOwner = null;
        Integer addedUsersCountRest = null;
        String description = null;
        String feedName = null;
        String id = null;
        String url = null;
        List facepileAddedUsersRest = null;
        JsonParserImpl jsonParser3 = (JsonParserImpl) jsonParser2;
        // Anything other than an object start is skipped and yields null rather than an error.
        if (ResultFactory.getStartToken(jsonParser3) != _2fs.START_OBJECT) {
            jsonParser3.skipChildren();
            return null;
        }
        while (jsonParser3.nextToken() != _2fs.END_OBJECT) {
            String fieldName = JsonFieldReader.readFieldName(jsonParser3);
            // A field seen twice keeps its later value. skipChildren runs after every field, so
            // the default branch for unknown names reads nothing itself.
            switch (fieldName) {
                case "added_users_count_rest":
                    // The int is boxed into the Integer, so a field that never appears stays null
                    // instead of 0.
                    addedUsersCountRest = jsonParser3.readInt();
                    break;
                case "description":
                    description = JsonFieldReader.readString(jsonParser3);
                    break;
                case "facepile_added_users_rest":
                    // A non-array value leaves the list null rather than empty.
                    if (jsonParser3.getCurrentToken() != _2fs.START_ARRAY) {
                        facepileAddedUsersRest = null;
                    } else {
                        ArrayList arrayList = new ArrayList();
                        while (jsonParser3.nextToken() != _2fs.END_ARRAY) {
                            // Null elements and accounts that read back as null are dropped:
                            // [null, a, b] where b reads as null gives [a].
                            if (jsonParser3.getCurrentToken() != _2fs.VALUE_NULL) {
                                LinkedAccount readLinkedAccount = GarvoriaSourceResolver.readLinkedAccount(jsonParser3, false);
                                if (readLinkedAccount != null) {
                                    arrayList.add(readLinkedAccount);
                                }
                            }
                        }
                        facepileAddedUsersRest = (List) arrayList;
                    }
                    break;
                case "feed_name":
                    feedName = JsonFieldReader.readString(jsonParser3);
                    break;
                case "feed_owner":
                    // A JSON null gives a null owner without calling readLinkedAccount.
                    if (jsonParser3.getCurrentToken() != _2fs.VALUE_NULL) {
                        feedOwner = GarvoriaSourceResolver.readLinkedAccount(jsonParser3, false);
                    } else {
                        feedOwner = null;
                    }
                    break;
                case "feed_type":
                    // EnumHelper.A00 gets the token text and UNSET_OR_UNRECOGNIZED_ENUM_VALUE, and
                    // its result must be non-null before the cast.
                    Enum stringEnum = EnumHelper.A00(jsonParser3.getText(), FeedInterestKind.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                    Preconditions.checkNotNullEnum(stringEnum);
                    feedType = (FeedInterestKind) stringEnum;
                    break;
                case "id":
                    id = JsonFieldReader.readString(jsonParser3);
                    break;
                case "is_canonical":
                    isCanonical = jsonParser3.readBoolean();
                    break;
                case "is_public":
                    isPublic = jsonParser3.readBoolean();
                    break;
                case "is_viewer_owner":
                    isViewerOwner = jsonParser3.readBoolean();
                    break;
                case "url":
                    url = JsonFieldReader.readString(jsonParser3);
                    break;
                default:
                    break;
            }
            jsonParser3.skipChildren();
        }
        // id is the only required field; every other one may be missing and is passed as null.
        if (id != null) {
            return new TextAppFollowedInterestFeedImpl(feedType, feedOwner, isCanonical, isPublic, isViewerOwner, 
                    addedUsersCountRest, description, feedName, id, url, facepileAddedUsersRest);
        }
        // A missing id is reported with the field and type names, then parsing ends with the
        // exception from ExceptionFactory.
        JsonFieldReader.reportMissingField("id", "TextAppFollowedInterestFeedImpl");
        throw ExceptionFactory.createAndThrow();
    }
}

/*
 * Converts an in-feed item to and from JSON. serialize writes each non-null field and inlines the
 * product metadata objects together with their nested "media" arrays. It hands the gap rules
 * object to ClientGapRulesParser.serialize. unsafeParseFromJson reads fields into locals through a
 * switch on the hash of each name, and gives nested gap rules and product metadata to their own
 * parsers. It builds the item only after the closing brace, so absent fields stay null and a
 * repeated field keeps its last value.
 */
package app.ui;

import com.dalnera.api.schemas.AIConsumptionFeedUnitProductMetadataImpl;
import com.dalnera.api.schemas.IfyMediaImpl;
import com.dalnera.api.schemas.PushupClientGapRulesClientDict;
import com.dalnera.api.schemas.PushupClientGapRulesClientDictImpl;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import redex.$StoreFenceHelper;

public final class MemuInFeedItemJsonMapper extends BaseJsonParser implements JsonParser3 {
  public static final MemuInFeedItemJsonMapper INSTANCE = new MemuInFeedItemJsonMapper(0);

  public MemuInFeedItemJsonMapper() {}

  public static final void serialize(JsonWriter3 writer, MemuInFeedItem item) {
    writer.writeStartObject();
    // The style is written with toString and read back through ThreadsFeedStyle.fromValue, so a
    // round trip holds only while those two agree.
    ThreadsFeedStyle threadsFeedStyle = item.feedItemType;
    if (threadsFeedStyle != null) {
      writer.writeStringField("feed_item_type", threadsFeedStyle.toString());
    }
    Number num = item.globalPosition;
    if (num != null) {
      writer.writeIntField("global_position", num.intValue());
    }
    String str = item.id;
    if (str != null) {
      writer.writeStringField("id", str);
    }
    PushupClientGapRulesClientDict pushupClientGapRulesClientDict = item.itemClientGapRules;
    if (pushupClientGapRulesClientDict != null) {
      writer.writeFieldName("item_client_gap_rules");
      // The field name is written here, and the nested serializer then writes the object value
      // itself.
      ClientGapRulesParser.serialize(writer, pushupClientGapRulesClientDict);
    }
    Boolean bool = item.memuIsOnboarded;
    if (bool != null) {
      // The Boolean is passed to writeBooleanField, which takes a primitive, so the null check
      // above is what keeps unboxing from failing.
      writer.writeBooleanField("memu_is_onboarded", bool);
    }
    List list = item.productMetadatas;
    if (list != null) {
      JsonFieldReader.writeArrayFieldStart(writer, "product_metadatas");
      Iterator it = list.iterator();
      while (it.hasNext()) {
        AIConsumptionFeedUnitProductMetadataImpl aIConsumptionFeedUnitProductMetadataImpl =
            (AIConsumptionFeedUnitProductMetadataImpl) it.next();
        // Null metadata entries are skipped, so the written array can be shorter than the list.
        if (aIConsumptionFeedUnitProductMetadataImpl != null) {
          writer.writeStartObject();
          String str2 = aIConsumptionFeedUnitProductMetadataImpl.forkGenerationNodeId;
          if (str2 != null) {
            writer.writeStringField("fork_generation_node_id", str2);
          }
          String str3 = aIConsumptionFeedUnitProductMetadataImpl.generationNodeId;
          if (str3 != null) {
            writer.writeStringField("generation_node_id", str3);
          }
          List list2 = aIConsumptionFeedUnitProductMetadataImpl.media;
          if (list2 != null) {
            JsonFieldReader.writeArrayFieldStart(writer, "media");
            Iterator it2 = list2.iterator();
            while (it2.hasNext()) {
              IfyMediaImpl ifyMediaImpl = (IfyMediaImpl) it2.next();
              // Null media entries are skipped, and a media object whose id and url are both null
              // is still written as {}.
              if (ifyMediaImpl != null) {
                writer.writeStartObject();
                String str4 = ifyMediaImpl.mediaId;
                if (str4 != null) {
                  writer.writeStringField("media_id", str4);
                }
                String str5 = ifyMediaImpl.mediaUrl;
                if (str5 != null) {
                  writer.writeStringField("media_url", str5);
                }
                writer.writeEndObject();
              }
            }
            writer.writeEndArray();
          }
          String str6 = aIConsumptionFeedUnitProductMetadataImpl.nextGenerationNodeId;
          if (str6 != null) {
            writer.writeStringField("next_generation_node_id", str6);
          }
          String str7 = aIConsumptionFeedUnitProductMetadataImpl.recipeId;
          if (str7 != null) {
            writer.writeStringField("recipe_id", str7);
          }
          writer.writeEndObject();
        }
      }
      writer.writeEndArray();
    }
    String str8 = item.trackingToken;
    if (str8 != null) {
      writer.writeStringField("tracking_token", str8);
    }
    Number num2 = item.integerField;
    if (num2 != null) {
      // The key is entry 78 of StringTable, the same entry the parser matches under case
      // 1496409374.
      writer.writeIntField(StringTable.getString(78), num2.intValue());
    }
    writer.writeEndObject();
  }

  @Override
  public final Object unsafeParseFromJson(JsonParser2 parser) {
    if (CollectionUtils4.startToken(parser) != JsonTokenType.START_OBJECT) {
      parser.skipChildren();
      return null;
    }
    ArrayList arrayList = null;
    ThreadsFeedStyle threadsFeedStyle = null;
    Integer num = null;
    String str = null;
    PushupClientGapRulesClientDictImpl pushupClientGapRulesClientDictImpl2 = null;
    Boolean bool = null;
    String str2 = null;
    Integer num2 = null;
    while (parser.nextToken() != JsonTokenType.END_OBJECT) {
      String fieldName = JsonFieldReader.nextFieldName(parser);
      // Case labels are String hashCodes of field names. For example, "id" is 105*31+100, which
      // equals 3355. Each case passes the expected name or checks it with equals, so a name that
      // only shares a hash does not set these fields.
      switch (fieldName.hashCode()) {
        case -1938614671:
          str2 = readStringIfNamed(parser, "tracking_token", fieldName, str2);
          break;
        case -922446892:
          if (fieldName.equals("product_metadatas")) {
            if (parser.currentToken() == JsonTokenType.START_ARRAY) {
              ArrayList arrayList2 = CollectionUtils4.newArrayList();
              while (parser.nextToken() != JsonTokenType.END_ARRAY) {
                // JSON nulls and elements the metadata parser returns as null are left out of the
                // list.
                if (parser.currentToken() != JsonTokenType.VALUE_NULL) {
                  Object aIConsumptionFeedUnitProductMetadata =
                      AIConsumptionFeedUnitProductMetadataParser.INSTANCE.parseFromJsonParser(
                          parser);
                  if (aIConsumptionFeedUnitProductMetadata != null) {
                    arrayList2.add(aIConsumptionFeedUnitProductMetadata);
                  }
                }
              }
              arrayList = arrayList2;
            } else {
              // A non-array value resets the list to null, discarding any earlier
              // product_metadatas.
              arrayList = null;
            }
          }
          break;
        case -139904240:
          bool = ViewHelpers2.getBooleanIfEqual(parser, bool, "memu_is_onboarded", fieldName);
          break;
        case 3355:
          str = readStringIfNamed(parser, "id", fieldName, str);
          break;
        case 91831942:
          if (fieldName.equals("item_client_gap_rules")) {
            // An explicit JSON null clears the gap rules without calling the nested parser.
            pushupClientGapRulesClientDictImpl2 =
                parser.currentToken() == JsonTokenType.VALUE_NULL
                    ? null
                    : (PushupClientGapRulesClientDictImpl)
                        ClientGapRulesParser.INSTANCE.parseFromJsonParser(parser);
          }
          break;
        case 1496409374:
          num2 = readIntegerIfNamed(parser, num2, StringTable.getString(78), fieldName);
          break;
        case 1914549125:
          if (fieldName.equals("feed_item_type")) {
            // The raw text of the current token goes straight to fromValue.
            threadsFeedStyle = ThreadsFeedStyle.fromValue(parser.textValue());
          }
          break;
        case 2034576965:
          num = readIntegerIfNamed(parser, num, "global_position", fieldName);
          break;
        default:
          break;
      }
      // Skips the value of any unmatched field when it is an object or array, so the next token
      // read is a field name.
      parser.skipChildren();
    }
    // Runs only after END_OBJECT, so a partly read object never yields an item.
    MemuInFeedItem item = new MemuInFeedItem("XDTMemuInFeedNetegoItem");
    item.feedItemType = threadsFeedStyle;
    item.globalPosition = num;
    item.id = str;
    item.itemClientGapRules = pushupClientGapRulesClientDictImpl2;
    item.memuIsOnboarded = bool;
    item.productMetadatas = arrayList;
    item.trackingToken = str2;
    item.integerField = num2;
    $StoreFenceHelper.DUMMY_VOLATILE = 0;
    return item;
  }

  public MemuInFeedItemJsonMapper(int i) {}
}

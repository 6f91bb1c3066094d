/*
 * Converts an app-store info dict to and from JSON. serializeToJson writes one object with a key
 * for each non-null getter, in alphabetical key order, and hands each screenshot element to
 * ScreenshotUrlSerializer. unsafeParseFromJson reads the same keys in any order into local
 * variables, then builds an IGMobileAppInstallAppStoreInfoDictImpl from them. The shared INSTANCE
 * is what other parsers pass around. Both directions must agree on key names and value types: for
 * example, app_size_bytes is written through intValue and read back as an Integer, and
 * average_rating is written and read as a double.
 */
package app.ui;

import com.dalnera.api.schemas.IGAdScreenshotURLDataDict;
import com.dalnera.api.schemas.IGMobileAppInstallAppStoreInfoDict;
import com.dalnera.api.schemas.IGMobileAppInstallAppStoreInfoDictImpl;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class AppStoreInfoDictSerializer extends BaseJsonParser implements JsonParser3 {
   public static final AppStoreInfoDictSerializer INSTANCE = new AppStoreInfoDictSerializer(0);

   public AppStoreInfoDictSerializer() {
   }

   /**
    * The dict must not be null, because its first getter is called right after the object is
    * opened. Absent values are left out rather than written as JSON null, so after a round trip
    * those fields are null again on the parse side.
    */
   public static final void serializeToJson(JsonWriter3 writer, IGMobileAppInstallAppStoreInfoDict dict) {
      writer.writeStartObject();
      String text = dict.getAppIconUrl();
      if (text != null) {
         writer.writeStringField("app_icon_url", text);
      }

      text = dict.getAppName();
      if (text != null) {
         writer.writeStringField("app_name", text);
      }

      // Narrowed with intValue to match the parser, which reads this key with parseIntegerIfKey
      // into an Integer.
      Number number = dict.getAppSizeBytes();
      if (number != null) {
         writer.writeIntField("app_size_bytes", number.intValue());
      }

      text = dict.getAppStoreCategory();
      if (text != null) {
         writer.writeStringField("app_store_category", text);
      }

      text = dict.getAuthor();
      if (text != null) {
         writer.writeStringField("author", text);
      }

      number = dict.getAverageRating();
      if (number != null) {
         writer.writeDoubleField("average_rating", number.doubleValue());
      }

      Boolean editorsChoice = dict.getEditorsChoice();
      if (editorsChoice != null) {
         writer.writeBooleanField("editors_choice", editorsChoice);
      }

      text = dict.getInstallCount();
      if (text != null) {
         writer.writeStringField("install_count", text);
      }

      // The list and iterator variables are reused by the metadata_priority and screenshots
      // blocks. Each list block opens its array through beginListField, drains the iterator and
      // only then calls writeEndArray, so the close must stay after the loop.
      List list = dict.getMetadataPriority();
      Iterator iterator;
      if (list != null) {
         iterator = ViewHelpers2.beginListField(writer, "metadata_priority", list);

         while(iterator.hasNext()) {
            // This helper is called once per hasNext check, so the loop relies on it advancing the
            // iterator by one element each time.
            SerializationHelpers.writeStringIterator(writer, iterator);
         }

         writer.writeEndArray();
      }

      text = dict.getNumReviews();
      if (text != null) {
         writer.writeStringField("num_reviews", text);
      }

      list = dict.getScreenshots();
      if (list != null) {
         iterator = ViewHelpers2.beginListField(writer, "screenshots", list);

         while(iterator.hasNext()) {
            ScreenshotUrlSerializer.serializeScreenshotUrl(writer, (IGAdScreenshotURLDataDict)iterator.next());
         }

         writer.writeEndArray();
      }

      // Uses the same element serializer as screenshots, so both arrays share one element shape
      // and one parser, ScreenshotUrlSerializer.INSTANCE.
      list = dict.getScrollableScreenshots();
      if (list != null) {
         Iterator scrollableIterator = ViewHelpers2.beginListField(writer, "scrollable_screenshots", list);

         while(scrollableIterator.hasNext()) {
            ScreenshotUrlSerializer.serializeScreenshotUrl(writer, (IGAdScreenshotURLDataDict)scrollableIterator.next());
         }

         writer.writeEndArray();
      }

      writer.writeEndObject();
   }

   @Override
   public final Object unsafeParseFromJson(JsonParser2 parser) {
      // Anything other than the start of an object, a JSON null included, is skipped as a whole
      // and yields null instead of a dict.
      if (CollectionUtils4.nextToken(parser) != JsonToken.START_OBJECT) {
         parser.skipChildren();
         return null;
      } else {
         // Every value starts as null, so a key missing from the input stays null in the built
         // dict.
         String appIconUrl = null;
         String appName = null;
         String appStoreCategory = null;
         Integer appSizeBytes = null;
         String installCount = null;
         Double averageRating = null;
         Boolean editorsChoice = null;
         String author = null;
         String numReviews = null;
         ArrayList metadataPriority = null;
         ArrayList screenshots = null;
         ArrayList scrollableScreenshots = null;

         while(parser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = JsonFieldReader.readFieldName(parser);
            // The switch narrows by String.hashCode. Each branch still checks the exact name,
            // either with equals or by handing both the key and fieldName to an IfKey helper, so a
            // different name that shares a hash leaves the values alone.
            switch(fieldName.hashCode()) {
            case -2143923020:
               if (fieldName.equals("metadata_priority")) {
                  // A value that is not an array, such as null, sets the list to null and replaces
                  // any list read from an earlier duplicate key.
                  if (parser.nextValueToken() != JsonToken.START_ARRAY) {
                     metadataPriority = null;
                  } else {
                     ArrayList items = CollectionUtils4.newArrayList();
                     while(parser.nextToken() != JsonToken.END_ARRAY) {
                        // Each element's string is passed to addEnumByName together with
                        // MetadataPriority.UNSET_OR_UNRECOGNIZED_ENUM_VALUE and the items list
                        // being filled.
                        SerializationHelpers.addEnumByName(MetadataPriority.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, parser.getValueAsString(), items);
                     }

                     metadataPriority = items;
                  }
               }
               break;
            case -1894227870:
               // The current value is passed in and the helper's result replaces it, so the helper
               // can hand it back unchanged when the name does not match.
               numReviews = BaseJsonParser.parseStringIfKey(parser, "num_reviews", fieldName, numReviews);
               break;
            case -1406328437:
               author = BaseJsonParser.parseStringIfKey(parser, "author", fieldName, author);
               break;
            case -1343751829:
               installCount = BaseJsonParser.parseStringIfKey(parser, "install_count", fieldName, installCount);
               break;
            case -1336504011:
               if (fieldName.equals("scrollable_screenshots")) {
                  if (parser.nextValueToken() != JsonToken.START_ARRAY) {
                     scrollableScreenshots = null;
                  } else {
                     ArrayList items = CollectionUtils4.newArrayList();
                     while(parser.nextToken() != JsonToken.END_ARRAY) {
                        // Null array elements are never handed to parseItemsInto, so items only
                        // grows for non-null entries.
                        if (parser.nextValueToken() != JsonToken.VALUE_NULL) {
                           BaseJsonParser.parseItemsInto(parser, ScreenshotUrlSerializer.INSTANCE, items);
                        }
                     }

                     scrollableScreenshots = items;
                  }
               }
               break;
            case -940713721:
               appIconUrl = BaseJsonParser.parseStringIfKey(parser, "app_icon_url", fieldName, appIconUrl);
               break;
            case -739055782:
               editorsChoice = ViewHelpers2.getBooleanIfEqual(parser, editorsChoice, "editors_choice", fieldName);
               break;
            case -24959027:
               if (fieldName.equals("screenshots")) {
                  if (parser.nextValueToken() != JsonToken.START_ARRAY) {
                     screenshots = null;
                  } else {
                     ArrayList items = CollectionUtils4.newArrayList();
                     while(parser.nextToken() != JsonToken.END_ARRAY) {
                        if (parser.nextValueToken() != JsonToken.VALUE_NULL) {
                           BaseJsonParser.parseItemsInto(parser, ScreenshotUrlSerializer.INSTANCE, items);
                        }
                     }

                     screenshots = items;
                  }
               }
               break;
            case 568404875:
               appSizeBytes = BaseJsonParser.parseIntegerIfKey(parser, appSizeBytes, "app_size_bytes", fieldName);
               break;
            case 1167648233:
               appName = BaseJsonParser.parseStringIfKey(parser, "app_name", fieldName, appName);
               break;
            case 1695920250:
               appStoreCategory = BaseJsonParser.parseStringIfKey(parser, "app_store_category", fieldName, appStoreCategory);
               break;
            case 2031429119:
               averageRating = ModelParsingHelpers.parseDoubleIfKey(parser, averageRating, "average_rating", fieldName);
               break;
            default:
               break;
            }

            // Runs after every field, so that a value the branch left unread is passed over before
            // the next name is read. This covers an unknown key's nested object or array.
            parser.skipChildren();
         }

         // The constructor takes its values in its own order, not the key order above, so
         // arguments must be matched by position when fields are added or moved.
         return new IGMobileAppInstallAppStoreInfoDictImpl(editorsChoice, averageRating, appSizeBytes, appIconUrl, appName, appStoreCategory, author, installCount, numReviews, metadataPriority, screenshots, scrollableScreenshots);
      }
   }

   /**
    * INSTANCE is built through this constructor, and its argument is ignored.
    */
   public AppStoreInfoDictSerializer(int unused) {
   }
}

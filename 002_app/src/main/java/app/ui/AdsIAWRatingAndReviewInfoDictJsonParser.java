/*
 * Converts a rating-and-review info dict to and from a JSON object with five optional fields.
 * writeToJson writes only the fields whose getters return non-null. unsafeParseFromJson reads the
 * fields in any order and builds an AdsIAWRatingAndReviewInfoDict. It returns null, without
 * building anything, when the current token does not open an object.
 */
package app.ui;

import com.dalnera.api.schemas.AdsIAWRatingAndReviewInfoDict;
import com.dalnera.api.schemas.AdsIAWRatingAndReviewInfoDictIntf;

import java.util.ArrayList;
import java.util.List;

/**
 * Stateless parser, so the shared INSTANCE can be used from any caller; the int constructor takes
 * an argument it does not use.
 */
public final class AdsIAWRatingAndReviewInfoDictJsonParser extends BaseJsonParser implements JsonDeserializer2 {
   public static final AdsIAWRatingAndReviewInfoDictJsonParser INSTANCE = new AdsIAWRatingAndReviewInfoDictJsonParser(0);

   public AdsIAWRatingAndReviewInfoDictJsonParser() {
   }

   public AdsIAWRatingAndReviewInfoDictJsonParser(int i) {
   }

   /**
    * A field whose value is null is left out of the output, not written as JSON null. For example,
    * a dict with only rating 4.5 and count 12 gives {"rating_score":4.5,"review_count":12}.
    */
   public static final void writeToJson(JsonWriter3 jParser, AdsIAWRatingAndReviewInfoDictIntf dict) {
      jParser.writeStartObject();
      String displayText = dict.getBannerDisplayText();
      if (displayText != null) {
         jParser.writeStringField("banner_display_text", displayText);
      }

      Boolean detailPageEnabled = dict.getIsDetailPageEnabled();
      if (detailPageEnabled != null) {
         jParser.writeBooleanField("is_detail_page_enabled", detailPageEnabled);
      }

      List stars = dict.getRatingAndReviewStars();
      if (stars != null) {
         JsonFieldReader.writeArrayFieldStart(jParser, "rating_and_review_stars");

         for (Object star : stars) {
            // Each star is written with toString, so a non-string element is written as its string
            // form. A null element would fail here.
            jParser.writeString(star.toString());
         }

         jParser.writeEndArray();
      }

      Number rating = dict.getRatingScore();
      if (rating != null) {
         jParser.writeDoubleField("rating_score", rating.doubleValue());
      }

      Number count = dict.getReviewCount();
      if (count != null) {
         // intValue drops any fraction, so a count of 12.9 is written as 12.
         jParser.writeIntField("review_count", count.intValue());
      }

      jParser.writeEndObject();
   }

   @Override
   public final Object unsafeParseFromJson(JsonParser2 jsonParser) {
      Integer count = null;
      ArrayList stars = null;
      Double rating = null;
      Boolean detailPage = null;
      String displayText = null;

      // On a non-object token, skipChildren consumes any array under it, which leaves the parser
      // past the whole value before returning null.
      if (CollectionUtils4.currentToken(jsonParser) != JsonToken.START_OBJECT) {
         jsonParser.skipChildren();
         return null;
      }

      while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
         String key = JsonFieldReader.nextFieldName(jsonParser);
         // Keys not named in a case fall through with no action; the skipChildren below then
         // consumes their value, including any nested object or array.
         switch (key) {
            case "banner_display_text":
               displayText = BaseJsonParser.parseStringField(jsonParser, "banner_display_text", key, displayText);
               break;
            case "is_detail_page_enabled":
               detailPage = ViewHelpers2.parseBooleanField(jsonParser, detailPage, "is_detail_page_enabled", key);
               break;
            case "rating_and_review_stars":
               // The check on the current token shows that the parser already sits on the field's
               // value once the key is read. Any non-array value, such as null or a string, leaves
               // the stars as null.
               if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                  ArrayList list = CollectionUtils4.newArrayList();

                  while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                     // Each element's text is passed through StringNormalizer before it is stored.
                     list.add(StringNormalizer.normalize(jsonParser.getText()));
                  }

                  stars = list;
               } else {
                  stars = null;
               }
               break;
            case "rating_score":
               rating = LayoutInflaterUtils.readDouble(jsonParser);
               break;
            case "review_count":
               count = BaseJsonParser.parseIntegerField(jsonParser, count, "review_count", key);
         }

         // This runs after every field. For scalars and for the fully read stars array, the parser
         // is not on a start token, so nothing more is consumed.
         jsonParser.skipChildren();
      }

      // The constructor takes the values in an order different from the JSON: detail page, rating,
      // count, text, stars. Fields missing from the input stay null.
      AdsIAWRatingAndReviewInfoDict dict = new AdsIAWRatingAndReviewInfoDict(detailPage, rating, count, displayText, stars);
      return dict;
   }
}

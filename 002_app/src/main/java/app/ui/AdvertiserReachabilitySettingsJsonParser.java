/*
 * Converts advertiser reachability settings, two optional integer fields, to and from a JSON
 * object. writeToJson writes nothing at all for null settings, and skips either field when it is
 * null. unsafeParseFromJson returns null unless the current token opens an object. It then fills a
 * new AdvertiserReachabilitySettingsImpl from whichever of the two keys appear.
 */
package app.ui;

import com.dalnera.api.schemas.AdvertiserReachabilitySettings;
import com.dalnera.api.schemas.AdvertiserReachabilitySettingsImpl;

import redex.$StoreFenceHelper;

public final class AdvertiserReachabilitySettingsJsonParser extends BaseJsonParser implements JsonDeserializer2 {
   public static final AdvertiserReachabilitySettingsJsonParser INSTANCE = new AdvertiserReachabilitySettingsJsonParser(0);

   public AdvertiserReachabilitySettingsJsonParser() {
   }

   public AdvertiserReachabilitySettingsJsonParser(int i) {
   }

   public static final void writeToJson(JsonWriter3 jsonParser, AdvertiserReachabilitySettings settings) {
      if (settings != null) {
         jsonParser.writeStartObject();
         Number deliveryOption = settings.getDeliveryOption();
         if (deliveryOption != null) {
            // intValue drops any fraction or high bits of a wider Number.
            jsonParser.writeIntField("deliveryOption", deliveryOption.intValue());
         }

         Number destinationType = settings.getDestinationType();
         if (destinationType != null) {
            jsonParser.writeIntField("destinationType", destinationType.intValue());
         }

         jsonParser.writeEndObject();
      }
   }

   @Override
   public final Object unsafeParseFromJson(JsonParser2 jsonParser) {
      Integer deliveryOption = null;
      // The token check runs before destinationType is declared, so a non-object input never
      // reaches the field loop.
      if (CollectionUtils4.currentToken(jsonParser) != JsonToken.START_OBJECT) {
         jsonParser.skipChildren();
         return null;
      }

      Integer destinationType = null;
      while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
         String key = JsonFieldReader.nextFieldName(jsonParser);
         if ("deliveryOption".equals(key)) {
            // The value is read with getValueAsInteger directly, not through a helper.
            deliveryOption = jsonParser.getValueAsInteger();
         } else {
            // Every key other than deliveryOption is handed to parseIntegerIfKey along with the
            // expected name "destinationType", together with the value read so far.
            destinationType = AppUtils.parseIntegerIfKey(jsonParser, destinationType, key, "destinationType");
         }

         // Consumes any nested object or array under the field, so unknown structured values do
         // not break the loop.
         jsonParser.skipChildren();
      }

      // The settings object is built with a fixed type name string, and the parsed values are
      // assigned to its fields afterwards. Absent keys leave those fields null.
      AdvertiserReachabilitySettingsImpl settings = new AdvertiserReachabilitySettingsImpl("XDTCTMessagingAdvertiserReachabilitySettingDict");
      settings.deliveryOption = deliveryOption;
      settings.destinationType = destinationType;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      return settings;
   }
}

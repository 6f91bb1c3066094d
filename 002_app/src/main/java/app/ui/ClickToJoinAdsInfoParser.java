/*
 * Reads one JSON object into a ClickToJoinAdsInfo, keeping three string fields, one integer and
 * one boolean and ignoring any other names. Parsing goes through the shared INSTANCE. A value that
 * does not start with an object is skipped and yields null. The finished object is handed back
 * after a volatile write, which under the Java memory model orders the field stores before it.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class ClickToJoinAdsInfoParser extends BaseJsonParser implements JsonParser3 {
   public static final ClickToJoinAdsInfoParser INSTANCE = new ClickToJoinAdsInfoParser(0);

   public ClickToJoinAdsInfoParser() {
   }

   public ClickToJoinAdsInfoParser(int unused) {
   }

   @Override
   public final Object unsafeParseFromJson(JsonParser2 parser) {
      JsonTokenKind token = CollectionUtils4.currentToken(parser);
      if (token != JsonTokenKind.START_OBJECT) {
         parser.skipChildren();
         return null;
      } else {
         String channelName = null;
         String igChannelId = null;
         String channelId = null;
         Integer integerValue = null;
         Boolean booleanField = null;

         // Each pass reads one field name. The switch on its hashCode sends it to a helper that
         // receives the expected key, the name and the current value, and returns the value to
         // keep.
         while(parser.nextToken() != JsonTokenKind.END_OBJECT) {
            String fieldName = JsonFieldReader.readFieldName(parser);
            switch (fieldName.hashCode()) {
               case -1503905936:
                  channelId = ModelHelpers.pickStringIfEqual(parser, StringTable2.getString(93), fieldName, channelId);
                  break;
               case -1174422632:
                  igChannelId = ModelHelpers.pickStringIfEqual(parser, "ig_channel_id", fieldName, igChannelId);
                  break;
               case -81305529:
                  channelName = ModelHelpers.pickStringIfEqual(parser, "channel_name", fieldName, channelName);
                  break;
               case 98662759:
                  integerValue = ModelHelpers.getIntegerIfEqual(parser, integerValue, StringLookupTable.lookupString(64), fieldName);
                  break;
               case 222122024:
                  booleanField = UiHelpers2.getBooleanIfEquals(parser, booleanField, StringTable3.lookupString(344), fieldName);
            }

            // Called after every field, so any nested value that no case consumed is passed over
            // before the next name is read.
            parser.skipChildren();
         }

         ClickToJoinAdsInfo adsInfo = new ClickToJoinAdsInfo("XDTClickToJoinAdsInfo");
         adsInfo.channelName = channelName;
         adsInfo.igChannelId = igChannelId;
         adsInfo.channelId = channelId;
         adsInfo.integerField = integerValue;
         adsInfo.booleanField = booleanField;
         $StoreFenceHelper.DUMMY_VOLATILE = 0;
         return adsInfo;
      }
   }
}

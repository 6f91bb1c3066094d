/*
 * Reads one JSON object into a trust signal record holding a single text field. Nothing is
 * required, so an object without trust_signal_text gives a record whose text is null. The empty
 * constructors leave the parser stateless, so INSTANCE can be shared.
 */
package app.ui;

import com.dalnera.api.schemas.IGLeadGenSubheaderTrustSignalDataDictImpl;

import redex.$StoreFenceHelper;

public final class TrustSignalParser extends BaseJsonParser implements JsonDeserializer2 {
   public static final TrustSignalParser INSTANCE = new TrustSignalParser(0);

   public TrustSignalParser() {
   }

   @Override
   public final Object unsafeParseFromJson(JsonParser2 parser) {
      JsonToken token = ComposerUtils.currentToken(parser);
      JsonToken startToken = JsonToken.START_OBJECT;
      String text = null;
      // Any non-object token is skipped along with its children, and null is returned.
      if (token != startToken) {
         parser.skipChildren();
         return null;
      }

      while(parser.nextToken() != JsonToken.END_OBJECT) {
         // Every field goes through getStringIfEqual with the current text, and whatever it
         // returns becomes the new text; skipChildren then steps over any nested value.
         text = MapFactory.getStringIfEqual(parser, JsonFieldReader.readFieldName(parser), "trust_signal_text", text);
         parser.skipChildren();
      }

      IGLeadGenSubheaderTrustSignalDataDictImpl impl = new IGLeadGenSubheaderTrustSignalDataDictImpl("XDTIGLeadGenSubheaderTrustSignalDataDict");
      impl.trustSignalText = text;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      return impl;
   }

   public TrustSignalParser(int marker) {
   }
}

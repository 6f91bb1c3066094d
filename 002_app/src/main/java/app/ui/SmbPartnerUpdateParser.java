/*
 * Parses a JSON object into an UpdateSmbPartnerResponse. Its only field, smb_partner, is optional
 * and parsed by SmbPartnerParser; all other fields go to UnknownFieldHandler and holder.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import java.io.InputStream;

import redex.$StoreFenceHelper;

public final class SmbPartnerUpdateParser extends BaseJsonParser implements JsonDeserializer2, JsonParseable {
   public static final SmbPartnerUpdateParser INSTANCE = new SmbPartnerUpdateParser(0);

   public SmbPartnerUpdateParser() {
   }

   @Override
   public final Object parse(UserSession session, InputStream stream) {
      return ParsedResponseFactory.fromStream(session, stream).recreateWithoutFragment(SmbPartnerUpdateFragment.class);
   }

   @Override
   public final Object unsafeParseFromJson(JsonParser2 parser) {
      // A JSON null or any non-object value returns null rather than a response.
      if(ComposerUtils.firstToken(parser) != TokenType.START_OBJECT) {
         parser.skipChildren();
         return null;
      } else {
         BaseValue holder = ParcelListReader.createEmptyHolder();
         LinkCardModel smbPartner = null;

         while (parser.nextToken() != TokenType.END_OBJECT) {
            String fieldName = JsonFieldReader.readFieldName(parser);
            if ("smb_partner".equals(fieldName)) {
               // A JSON null leaves smbPartner null without calling SmbPartnerParser. A repeated
               // field keeps its last value.
               smbPartner = parser.getCurrentToken() == TokenType.VALUE_NULL ? null : (LinkCardModel)SmbPartnerParser.INSTANCE.parseFromJsonParser(parser);
            } else {
               UnknownFieldHandler.handleUnknown(parser, holder, fieldName);
            }

            parser.skipChildren();
         }

         // Built even when smb_partner never appeared, so callers must allow a null smbPartner.
         // There is no missing-field error on this path.
         UpdateSmbPartnerResponse response = new UpdateSmbPartnerResponse("XDTUpdateSMBPartnerResponse");
         response.smbPartner = smbPartner;
         $StoreFenceHelper.DUMMY_VOLATILE = 0;
         MapFactory.copyPlaybackFields(holder, response);
         MapFactory.copyAllFields(response, holder, holder.source);
         MapFactory.copyCoreFields(holder, response);
         return response;
      }
   }

   public SmbPartnerUpdateParser(int unused) {
   }
}

/*
 * Converts a boost-post access token model between objects and JSON. serialize writes any
 * ChatSource as a JSON object. If the source is not already a BoostPostAccessTokenImpl, it is
 * first copied into one. unsafeParseFromJson reads the object key by key into locals and requires
 * access_token. It then builds the impl and copies the keys it did not recognize from a holder
 * onto it. parseFromJsonParser wraps the base parse so the parser's recording state is put back,
 * and parse builds an immutable model from a TreeJNI tree read from a stream.
 */
package app.ui;

import com.facebook.pando.TreeJNI;
import com.dalnera.common.session.UserSession;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import redex.$StoreFenceHelper;

public final class BoostPostAccessTokenParser extends BaseJsonParser implements JsonDeserializer2, StreamParser {
   /**
    * Shared instance made through the int constructor; the class has no instance fields, so one
    * object serves every caller.
    */
   public static final BoostPostAccessTokenParser INSTANCE;

   static {
      BoostPostAccessTokenParser instance = new BoostPostAccessTokenParser(0);
      INSTANCE = instance;
   }

   public BoostPostAccessTokenParser() {
   }

   /**
    * A null source writes nothing at all, not even an empty object. Optional fields are written
    * only when non-null, so an absent value drops its key instead of writing a JSON null.
    */
   public final void serialize(JsonWriter3 writer, ChatSource source) {
      if(source != null) {
         BoostPostAccessTokenImpl token;
         if(source instanceof BoostPostAccessTokenImpl) {
            token = (BoostPostAccessTokenImpl)source;
         } else {
            // A source of any other type is copied field by field from its getSender() data, so
            // the writing below deals with one shape only.
            AccessTokenData data = source.getSender();
            String accessToken = data.accessToken;
            CreationReason creationReason = data.creationReason;
            Long creationTime = data.creationTime;
            LinkedAccount sponsor = data.sponsor;
            List sponsors = data.sponsors;
            // access_token is the only required field here, checked before any output is written,
            // which matches the parse side failing when access_token is absent.
            Preconditions.requireNonNull(accessToken);
            token = new BoostPostAccessTokenImpl("XDTBCAdsBoostPostAccessToken");
            token.accessToken = accessToken;
            token.creationReason = creationReason;
            token.creationTime = creationTime;
            token.sponsor = sponsor;
            token.sponsors = sponsors;
            // memory fence after the fields are set
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
         }

         writer.writeStartObject();
         writer.writeStringField("access_token", token.accessToken);
         CreationReason creationReason = token.creationReason;
         if(creationReason != null) {
            ViewHelpers2.putObjectAsString(writer, creationReason, "creation_reason");
         }

         Number creationTime = token.creationTime;
         if(creationTime != null) {
            writer.writeNumberField("creation_time", creationTime.longValue());
         }

         LinkedAccount sponsor = token.sponsor;
         if(sponsor != null) {
            writer.writeFieldName("sponsor");
            GarvoriaSourceResolver.writeHolder(writer, sponsor);
         }

         List sponsors = token.sponsors;
         if(sponsors != null) {
            // fillAndIterate is given the sponsors key and list; each element is then written
            // through addEntryFromIterator, and writeEndArray closes the array.
            Iterator iterator = ViewHelpers2.fillAndIterate(writer, "sponsors", sponsors);

            while(iterator.hasNext()) {
               ViewHelpers2.addEntryFromIterator(writer, iterator);
            }

            writer.writeEndArray();
         }

         // Unknown fields carried on the token are written before the closing brace, pairing with
         // the holder copies made at the end of unsafeParseFromJson.
         DefaultSource.writeUnknownFields(writer, token);
         writer.writeEndObject();
      }

   }

   @Override
   public final Object parse(UserSession session, InputStream stream) {
      TreeJNI tree = TreeJniLoader.loadTree(session, stream);
      AdSyncHelper context = ComposeRenderHelpers.createSetHolder(session, tree, false);
      ImmutablePandoBoostPostAccessToken response = (ImmutablePandoBoostPostAccessToken)tree.recreateWithoutFragment(ImmutablePandoBoostPostAccessToken.class);
      response.attachContext(context);
      return response;
   }

   @Override
   public final Object parseFromJsonParser(JsonParser2 jsonParser) {
      JsonParserImpl parser = (JsonParserImpl)jsonParser;
      boolean recording = ComposeUtils.isRecordingParser(parser);

      BoostPostAccessTokenImpl result;
      try {
         result = (BoostPostAccessTokenImpl)super.parseFromJsonParser(parser);
         if(result != null) {
            parser.attachResult(result);
         }
      } finally {
         JsonParserState.restoreState(parser, recording);
      }

      return result;
   }

   @Override
   public final Object unsafeParseFromJson(JsonParser2 jsonParser) throws JsonParseException {
      JsonParserImpl parser = (JsonParserImpl)jsonParser;
      // Any value other than an object, such as a string or null, is skipped and yields null
      // rather than an error.
      if(LayoutInflaterUtils.currentToken(parser) != JsonToken.START_OBJECT) {
         parser.skipValue();
         return null;
      }

      // Keys with no case below are stored in this holder and copied onto the token after it is
      // built.
      EmptyHolder32 holder = ParcelListReader.createEmptyHolder();
      ArrayList sponsors = null;
      String accessToken = null;
      CreationReason creationReason = null;
      Long creationTime = null;
      LinkedAccount sponsor = null;

      while(parser.nextToken() != JsonToken.END_OBJECT) {
         String fieldName = JsonFieldReader.readFieldName(parser);
         // A key that appears twice keeps its last value, since each case just reassigns its
         // local.
         switch(fieldName) {
         case "sponsor":
            sponsor = ParcelListReader.readNullableNestedModel(parser);
            break;
         case "access_token":
            accessToken = JsonFieldReader.readString(parser);
            break;
         case "sponsors":
            // An array gives a list, so [] yields an empty list, while any other token, such as
            // null, leaves sponsors null.
            if(parser.getCurrentToken() == JsonToken.START_ARRAY) {
               sponsors = CollectionUtils4.newList();

               while(parser.nextToken() != JsonToken.END_ARRAY) {
                  ComposerHelpers.addNonNullItem(parser, sponsors);
               }
               break;
            }
            sponsors = null;
            break;
         case "creation_reason":
            // parseEnumOrDefault gets UNSET_OR_UNRECOGNIZED_ENUM_VALUE as the fallback for text it
            // cannot map.
            creationReason = (CreationReason)LayoutInflaterUtils.parseEnumOrDefault(parser.readCurrentText(), CreationReason.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
            break;
         case "creation_time":
            creationTime = LayoutInflaterUtils.readLongValue(parser);
            break;
         default:
            DefaultSource.handleUnknownField(parser, holder, fieldName);
            break;
         }

         // Every key, handled or not, ends with skipValue before the loop asks for the next token.
         parser.skipValue();
      }

      // The throw means no token is ever built without access_token; creationReason, creationTime,
      // sponsor and sponsors may all stay null.
      if(accessToken == null) {
         JsonFieldReader.failMissingField("access_token", "BCAdsBoostPostAccessToken");
         throw ExceptionFactory.createAndThrow();
      }

      BoostPostAccessTokenImpl token = new BoostPostAccessTokenImpl("XDTBCAdsBoostPostAccessToken");
      token.accessToken = accessToken;
      token.creationReason = creationReason;
      token.creationTime = creationTime;
      token.sponsor = sponsor;
      token.sponsors = sponsors;
      // memory fence after the fields are set
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      // Holder contents go onto the finished token in three steps: playback fields, then all
      // fields under the holder's namespace, then core fields.
      ModelHelpers.copyPlaybackFields(holder, token);
      ModelHelpers.copyAllFields(token, holder, holder.namespace);
      ModelHelpers.copyCoreFields(holder, token);
      return token;
   }

   /**
    * Used by the static initializer; the argument is ignored.
    */
   public BoostPostAccessTokenParser(int unused) {
   }
}

/*
 * Parses the response to a media delete request into a DeleteResponse, either as a native tree
 * model through parse or from a streaming JSON parser. The streaming path has two layers.
 * parseFromJsonParser delegates to the base parser inside a scope on the parser and registers any
 * non-null result. unsafeParseFromJson walks one JSON object field by field. Names it does not
 * recognise go into a holder, whose data is copied onto the response after all known fields are
 * set.
 */
package app.ui;

import com.facebook.pando.TreeJNI;
import com.dalnera.common.session.UserSession;

import java.io.InputStream;
import java.util.AbstractMap;
import java.util.HashMap;

import redex.$StoreFenceHelper;

public final class DeleteResponseParser extends BaseJsonParser implements JsonDeserializer2, JsonParseable {
   /**
    * A shared instance, built through the int constructor.
    */
   public static final DeleteResponseParser INSTANCE = new DeleteResponseParser(0);

   public DeleteResponseParser() {
   }

   @Override
   public Object parse(UserSession session, InputStream stream) {
      // The tree comes from the raw stream, and the context from the same session and tree. The
      // context must be non-null before the model's value is filled from it.
      TreeJNI tree = ParsedResponseFactory.createTree(session, stream);
      ParserContext context = SnapshotValueHelper.createSetHolder(session, tree, false);
      DeleteResponseModel model = (DeleteResponseModel)tree.recreateWithoutFragment(DeleteResponseModel.class);
      Preconditions.requireNonNull(context);
      model.value = ParcelNumberReader.readTreeAsModel(model, context, -1781007520);
      return model;
   }

   @Override
   public Object parseFromJsonParser(JsonParser2 jsonParser) {
      JsonParserImpl parser = (JsonParserImpl)jsonParser;
      // The flag returned by enterScope goes back to restore in the finally block. This resets the
      // parser's scope even when the base parse throws.
      boolean scope = ComposeFactory.enterScope(parser);

      DeleteResponse response;
      try {
         response = (DeleteResponse)super.parseFromJsonParser(parser);
         if (response != null) {
            // Only a non-null result is registered. A response that parsed to null is returned
            // without touching the parser.
            parser.registerResult(response);
         }
      } finally {
         JsonParserGuard.restore(parser, scope);
      }

      return response;
   }

   @Override
   public Object unsafeParseFromJson(JsonParser2 jsonParser) {
      JsonParserImpl parser = (JsonParserImpl)jsonParser;
      // Any value that does not start an object, such as a JSON null, is skipped as a whole and
      // gives a null response.
      if (ComposerUtils.readStartToken(parser) != JsonToken.START_OBJECT) {
         parser.skipChildren();
         return null;
      } else {
         // The holder collects fields that are not recognised, so they can be carried onto the
         // finished response.
         BaseValue holder = ParcelListReader.createEmptyHolder();
         // Every field starts as null and stays null when absent. This lets callers tell a missing
         // boolean apart from an explicit false.
         AbstractMap globalResponse = null;
         String waterfallId = null;
         Boolean didDelete = null;
         DidNotDeleteReason didNotDeleteReason = null;
         Boolean fbStoryDidDelete = null;
         Boolean fbDeleteAsync = null;
         String partnershipAdgroupId = null;
         ChatInteractive updatedMedia = null;

         while (parser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = JsonFieldReader.readFieldName(parser);
            // The labelled block "fields" lets each branch jump straight to the skipChildren call
            // once its value is read. The name fb_delete_async is the one case that falls through
            // to the assignment after the inner if.
            if (!fieldName.equals("updated_media")) {
               fields: {
                  if (!fieldName.equals("fb_delete_async")) {
                     if (fieldName.equals("partnership_adgroup_id")) {
                        partnershipAdgroupId = JsonFieldReader.readString(parser);
                        break fields;
                     }

                     // A non-object value gives a null map. Otherwise each entry is read until
                     // END_OBJECT, and entries whose value is null are dropped. For example, {"a":
                     // true, "b": null} yields a map holding only "a".
                     if (fieldName.equals("cxp_deep_deletion_global_response")) {
                        if (parser.currentToken() != JsonToken.START_OBJECT) {
                           globalResponse = null;
                           break fields;
                        }

                        globalResponse = new HashMap<>();

                        while (true) {
                           if (parser.nextToken() == JsonToken.END_OBJECT) {
                              break fields;
                           }

                           String key = JsonFieldReader.readMapKey(parser);
                           if (parser.currentToken() != JsonToken.VALUE_NULL) {
                              globalResponse.put(key, MapFactory.getBooleanValue(parser));
                           }
                        }
                     }

                     if (fieldName.equals("did_delete")) {
                        didDelete = MapFactory.getBooleanValue(parser);
                        break fields;
                     }

                     if (fieldName.equals("did_not_delete_reason")) {
                        // An enum name that is not recognised maps to
                        // UNSET_OR_UNRECOGNIZED_ENUM_VALUE instead of failing the parse.
                        didNotDeleteReason = (DidNotDeleteReason)ResultFactory.getEnumOrDefault(parser.readEnumName(), DidNotDeleteReason.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                        break fields;
                     }

                     if (fieldName.equals("cxp_deep_deletion_waterfall_id")) {
                        waterfallId = JsonFieldReader.readString(parser);
                        break fields;
                     }

                     if (fieldName.equals("fb_story_did_delete")) {
                        fbStoryDidDelete = MapFactory.getBooleanValue(parser);
                        break fields;
                     }

                     // Reached only when no known name matched. The field is handed to the holder
                     // together with its name.
                     UnknownFieldHandler.handleUnknownField(parser, holder, fieldName);
                     break fields;
                  }

                  fbDeleteAsync = MapFactory.getBooleanValue(parser);
               }
            } else {
               updatedMedia = ParcelListReader.readNullableModel(parser);
            }

            // Runs after every field, whichever branch read it, so that the parser sits past the
            // current value before the next name is read.
            parser.skipChildren();
         }

         // The string passed to the constructor is the response's type name.
         DeleteResponse response = new DeleteResponse("XDTDeleteResponse");
         response.deepDeletionGlobalResponse = globalResponse;
         response.waterfallId = waterfallId;
         response.didDelete = didDelete;
         response.didNotDeleteReason = didNotDeleteReason;
         response.fbDeleteAsync = fbDeleteAsync;
         response.fbStoryDidDelete = fbStoryDidDelete;
         response.partnershipAdgroupId = partnershipAdgroupId;
         response.updatedMedia = updatedMedia;
         // The volatile write comes after all field assignments. Under the Java memory model, it
         // orders those writes before anything that later reads the same volatile.
         $StoreFenceHelper.DUMMY_VOLATILE = 0;
         // The holder's data is merged in only after the known fields are set. These three copies
         // run in a fixed order: playback fields, then all fields with the extras, then core
         // fields.
         MapFactory.copyPlaybackFields(holder, response);
         MapFactory.copyAllFields(response, holder, holder.extras);
         MapFactory.copyCoreFields(holder, response);
         return response;
      }
   }

   public DeleteResponseParser(int unused) {
   }
}

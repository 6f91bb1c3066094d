/*
 * Parses a share-info response whose hallpasses list is required. The native path turns the
 * hallpass list from a tree model into a new list, attaching each element to the session context.
 * The streaming path runs the base parser in a scope that is always restored and registers a
 * non-null result. unsafeParseFromJson reads the object and throws when hallpasses is absent or
 * not an array. Other fields go into a holder that is copied onto the response.
 */
package app.ui;

import com.facebook.pando.TreeJNI;
import com.dalnera.common.session.UserSession;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import redex.$StoreFenceHelper;

public final class HallpassShareInfoParser extends BaseJsonParser implements JsonDeserializer2, JsonParseable {
   /**
    * A shared instance, built through the int constructor.
    */
   public static final HallpassShareInfoParser INSTANCE = new HallpassShareInfoParser(0);

   public HallpassShareInfoParser() {
   }

   @Override
   public Object parse(UserSession session, InputStream stream) {
      TreeJNI tree = ParsedResponseFactory.createTree(session, stream);
      ParserContext context = SnapshotValueHelper.createSetHolder(session, tree, false);
      HallpassShareInfoModel model = (HallpassShareInfoModel)tree.recreateWithoutFragment(HallpassShareInfoModel.class);
      // The context must be non-null before the hallpass elements are attached to it.
      Preconditions.requireNonNull(context);
      List hallpasses = model.getHallpasses();
      // Each step of the loop hands the context, the new list and the shared iterator to
      // attachAndCollect. That call is what advances the iterator. The model's list is then
      // swapped for the collected one.
      ArrayList attached = ListFactory5.copyToArrayList(hallpasses);
      Iterator iterator = hallpasses.iterator();

      while(iterator.hasNext()) {
         SnapshotValueHelper.attachAndCollect(context, attached, iterator);
      }

      model.hallpasses = attached;
      return model;
   }

   @Override
   public Object parseFromJsonParser(JsonParser2 jsonParser) {
      JsonParserImpl parser = (JsonParserImpl)jsonParser;
      // The scope flag is restored in the finally block, so the parser stays consistent after an
      // exception.
      boolean scope = ComposeFactory.enterScope(parser);

      HallpassShareInfoResponse response;
      try {
         response = (HallpassShareInfoResponse)super.parseFromJsonParser(parser);
         if (response != null) {
            parser.registerResult(response);
         }
      } finally {
         JsonParserGuard.restore(parser, scope);
      }

      return response;
   }

   @Override
   public Object unsafeParseFromJson(JsonParser2 parser) throws ResponseParseException {
      HallpassShareInfoResponse response;
      // A value that is not an object is skipped and gives a null response. The missing-field
      // check below is not reached in that case.
      if (ComposerUtils.readStartToken(parser) != JsonToken.START_OBJECT) {
         parser.skipChildren();
         response = null;
      } else {
         BaseValue holder = ParcelListReader.createEmptyHolder();
         ArrayList hallpasses = null;

         while(parser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = JsonFieldReader.readFieldName(parser);
            if ("hallpasses".equals(fieldName)) {
               // Inside an array, null elements are skipped and the rest go through
               // HallpassItemParser. An empty array gives an empty list, which passes the
               // required-field check. A JSON null or a scalar leaves the list null.
               if (parser.currentToken() == JsonToken.START_ARRAY) {
                  hallpasses = ComposerUtils.newList();

                  while(parser.nextToken() != JsonToken.END_ARRAY) {
                     if (parser.currentToken() != JsonToken.VALUE_NULL) {
                        BaseJsonParser.parseElementInto(parser, HallpassItemParser.INSTANCE, hallpasses);
                     }
                  }
               } else {
                  hallpasses = null;
               }
            } else {
               // Any other field name is stored in the holder.
               UnknownFieldHandler.handleUnknownField(parser, holder, fieldName);
            }

            parser.skipChildren();
         }

         // A null list at this point means hallpasses was absent or was not an array. That fails
         // the whole parse, with the field and type names reported.
         if (hallpasses == null) {
            JsonFieldReader.throwMissingField("hallpasses", "HallpassShareInfoResponse");
            throw ExceptionFactory2.createAndThrow();
         }

         response = new HallpassShareInfoResponse("XDTHallpassShareInfoResponse");
         response.hallpasses = hallpasses;
         // The volatile write comes after the list is assigned and before the holder's fields are
         // merged in.
         $StoreFenceHelper.DUMMY_VOLATILE = 0;
         MapFactory.copyPlaybackFields(holder, response);
         MapFactory.copyAllFields(response, holder, holder.extras);
         MapFactory.copyCoreFields(holder, response);
      }

      return response;
   }

   public HallpassShareInfoParser(int unused) {
   }
}

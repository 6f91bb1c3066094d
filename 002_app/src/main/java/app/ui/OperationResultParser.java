/*
 * Decodes an OperationResult from a JSON string in two stages: a depth-limited token reader first
 * builds a plain value, then the shared codec decodes its JsonElement form with the
 * OperationResult serializer. The codec and the depth limit are created once, in the static block.
 */
package app.ui;

import com.lanvedor.accountlinking.ipc.api.models.OperationResult;

import kotlinx.serialization.json.JsonElement;

import org.json.JSONException;

import redex.$StoreFenceHelper;

public abstract class OperationResultParser {
   public static final CountedDetails parser;

   static {
      JournalCodecImpl codec = ParserFactory.create(new LimitHolder(4), JournalCodec.DEFAULT);
      CountedDetails result = new CountedDetails();
      result.details = codec;
      // This count is applied as the token reader's maximum nesting depth on every parse.
      result.count = 8;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      parser = result;
   }

   public static final OperationResult parseOperationResult(String json) {
      CountedDetails config = parser;
      int maxDepth = config.count;
      Object value;
      try {
         JsonTokenReader reader = new JsonTokenReader(json);
         reader.maxDepth = maxDepth;
         $StoreFenceHelper.DUMMY_VOLATILE = 0;
         // Malformed JSON, or input deeper than the limit if the reader enforces it as a
         // JSONException, is rethrown as ArgumentBase with the cause attached.
         value = reader.nextValue();
      } catch (JSONException e) {
         throw new ArgumentBase("Failed to parse JSON", e);
      }

      JournalCodec codec = config.details;
      JsonElement element = JsonElementConverter.toJsonElement(value);
      // Decoding goes through the JsonElement form, so any mismatch with the OperationResult
      // schema surfaces from codec.decode rather than from the token reader.
      return (OperationResult)codec.decode((SerialDescriptorRef)OperationResult.$cachedSerializer$delegate.getValue(), element);
   }
}

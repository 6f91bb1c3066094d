/*
 * Turns one raw AI SDK delivery into a one-element list. The UTF-8 bytes are parsed as JSON, and
 * the nested message is parsed by AiSdkMessageParser. The result is wrapped with the sink and a
 * filter-match flag. Any JSONException becomes a single failure outcome tagged AISDKDeltaRouter
 * instead of escaping.
 */
package app.ui;

import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function1;

import org.json.JSONException;
import org.json.JSONObject;

import redex.$StoreFenceHelper;

public final class AiSdkDeltaRouter implements DeltaParser {

   public DeltaSink sink;
   public Function1 filter;

   @Override
   public List route(byte[] raw) {
      NullChecks.requireNonNull(raw);

      DeltaEnvelope envelope = null;
      TimestampHolder2 deltaMessage;
      try {
         String text = BinaryCodecUtils.decodeUtf8(raw);
         JSONObject root = ObjectHelpers.parseJsonObject(text);
         long sequenceId = root.getLong("sequence_id");
         // A sequence_id of 0 or below goes through the same JSONException path, so the caller
         // gets the failure outcome, not a thrown exception.
         if (sequenceId <= 0L) {
            throw new JSONException("A delivery needs a positive sequence id");
         }

         AiSdkMessageParser parser = AiSdkMessageParser.INSTANCE;
         JSONObject messageJson = root.getJSONObject("message");
         NullChecks.requireNonNullJson(messageJson);

         deltaMessage = parser.parseMessage(messageJson);
         envelope = new DeltaEnvelope();
         envelope.sequenceId = sequenceId;
         envelope.message = deltaMessage;
         $StoreFenceHelper.DUMMY_VOLATILE = 0;
      } catch (JSONException e) {
         String msg = HashUtils3.formatMessage("Undecodable AI SDK delivery: ", e);
         return Collections.singletonList(ProcessingOutcome.failure(msg, "AISDKDeltaRouter"));
      }

      DeltaSink sink = this.sink;
      Function1 filter = this.filter;
      // The filter is matched against the parsed message key, and the result travels in the
      // payload as matched.
      boolean matches = HashUtils3.matchesFilter(deltaMessage.key, filter);

      NullChecks.requireNonNullValue(sink);

      DeltaPayload payload = new DeltaPayload();
      payload.envelope = envelope;
      payload.sink = sink;
      payload.matched = matches;

      return Collections.singletonList(BinaryCodecUtils.wrapFenced(payload));
   }
}

/*
 * Builds a DEFAULT-kind ThreadStore message from a payload and a thread id. It returns null when
 * the payload is null, when either id is empty, or when the timestamp value does not parse as a
 * number.
 */
package app.ui;

import java.util.Date;

public abstract class MessageFactory {
   public static final ThreadStore createMessage(GqlPayload payload, String threadId) {
      ThreadStore store = null;
      if (payload != null) {
         String primaryId = payload.getPrimaryId();
         if (primaryId.length() > 0) {
            String secondaryId = payload.getSecondaryId();
            if (secondaryId.length() > 0) {
               // The parsed number is taken as epoch milliseconds for the Date. A fractional value
               // is truncated by longValue.
               Number timestamp = NumberParser2.parseNumber(payload.getTimestampValue());
               if (timestamp != null) {
                  long millis = timestamp.longValue();
                  Date date = new Date(millis);
                  DeltaMetadata metadata = DeltaMetadataFactory.create(payload);
                  store = new ThreadStore(ThreadKind.DEFAULT, metadata, primaryId, threadId, secondaryId, date);
               }
            }
         }
      }

      return store;
   }
}

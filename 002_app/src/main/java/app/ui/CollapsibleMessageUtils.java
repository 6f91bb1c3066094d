/*
 * Collapses delivery records that share a collapsible id, so only the newest record for each id
 * remains. getCollapsibleId walks a message's content down to a unified-response payload, parses
 * it as JSON and reads an id from its config object. dedupeByCollapsibleId calls it in two passes:
 * first to find the latest record per id by timestamp, then to keep, in the original order,
 * records that have no id or are that latest record.
 */
package app.ui;

import com.dalnera.barcelona.messaging.protobufmodel.Content;
import com.dalnera.barcelona.messaging.protobufmodel.MessageXma;
import com.dalnera.barcelona.messaging.protobufmodel.UnifiedResponseXma;
import com.dalnera.barcelona.messaging.protobufmodel.XmaContent;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public abstract class CollapsibleMessageUtils {
   public static final List dedupeByCollapsibleId(List records) {
      // An empty input comes back as the same list instance.
      if (records.isEmpty()) {
         return records;
      } else {
         AbstractMap latestById = CollectionUtils4.newHashMap();
         Iterator iterator = records.iterator();

         while(iterator.hasNext()) {
            DeliveryRecord record = (DeliveryRecord)iterator.next();
            String collapsibleId = getCollapsibleId(record);
            if (collapsibleId != null) {
               DeliveryRecord latest = (DeliveryRecord)latestById.get(collapsibleId);
               // The comparison is strict, so when two records share a timestamp the one seen
               // first stays.
               if (latest == null || record.message.timestamp > latest.message.timestamp) {
                  latestById.put(collapsibleId, record);
               }
            }
         }

         // When no record has an id, the original list is returned rather than a copy.
         if (latestById.isEmpty()) {
            return records;
         } else {
            ArrayList result = CollectionUtils4.newArrayList();
            Iterator resultIterator = records.iterator();

            while(resultIterator.hasNext()) {
               Object item = resultIterator.next();
               DeliveryRecord record = (DeliveryRecord)item;
               String collapsibleId = getCollapsibleId(record);
               // Example: A (id x, t=5), B (no id), C (id x, t=9) gives the map x to C and the
               // result [B, C].
               if (collapsibleId == null || Preconditions.areEqual(latestById.get(collapsibleId), record)) {
                  result.add(item);
               }
            }

            return result;
         }
      }
   }

   public static final String getCollapsibleId(DeliveryRecord record) {
      Preconditions.requireNonNull(record);
      Content content = record.message.content;
      if (content != null) {
         XmaContent xmaContent = content.getXmaContent();
         if (xmaContent != null) {
            MessageXma messageXma = xmaContent.getMessageXma();
            if (messageXma != null) {
               UnifiedResponseXma unifiedResponseXma = messageXma.getUnifiedResponseXma();
               if (unifiedResponseXma != null) {
                  String payload = unifiedResponseXma.unifiedResponsePayload_;
                  if (payload != null) {
                     try {
                        JSONObject config = ObjectHelpers.parseJsonObject(payload).optJSONObject("config");
                        if (config != null) {
                           String id = config.optString(StringConstants2.getStringByIndex(121));
                           // An empty id counts as none.
                           if (id != null && id.length() > 0) {
                              return id;
                           }
                        }
                     } catch (Exception e) {
                        // A parse failure is logged and yields null, so the record is kept
                        // uncollapsed.
                        Logger9.logError("CollapsibleMessageUtils", "Failed to parse collapsible_id from payload", e);
                     }
                  }
               }
            }
         }
      }

      return null;
   }
}

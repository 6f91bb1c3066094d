/*
 * Turns a JSON sync payload into a list of message objects in two passes. The payload must be a
 * JSON array whose first element holds a "data" object. That object is read both as a typed items
 * list, with the implementation chosen by an experiment gate, and as a raw array of entries, and
 * the two must have equal length. The first pass validates every raw entry. The second pass
 * converts each typed item into either a ThreadMetadata built from a schema applicator's parse
 * result or a message decoded from its raw payload string.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import java.io.IOException;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import redex.$StoreFenceHelper;

public final class SyncMessageParser {
   public static final SyncMessageParser INSTANCE = new SyncMessageParser(0);

   public SyncMessageParser() {
   }

   public final List parseSyncMessages(UserSession session, String payload) {
      try {
         // pinned comes from this argument check and is copied into every ThreadMetadata built
         // below.
         boolean pinned = ComposerUtils.checkArguments(payload, session);
         JSONObject data;
         try {
            // Only the first array element is read, and any further elements are ignored.
            data = new JSONArray(payload).getJSONObject(0).getJSONObject("data");
         } catch (JSONException e) {
            // Outer-structure failures get their own message, distinct from the content failure
            // message used further down.
            throw new IOException("Payload is not a GQL-schema sync message", e);
         }

         // This manager's applicator map decides, per typename, whether schema validation and
         // parsing apply in both passes.
         NativeApplicatorManager manager = NativeApplicatorManager.getInstance(session);
         try {
            NullChecks.checkNotNull(data);
            Object itemsList;
            if (ComposerUtils.isEnabled(ExperimentGate3.getConfig(session, false), 36316104578636147L)) {
               JsonGraphQLData graphQLData = new JsonGraphQLData(data);
               itemsList = new ItemsListImpl(graphQLData);
            } else {
               itemsList = new JsonItemsList(data);
            }

            AbstractCollection items = ((ItemsListInterface) itemsList).getItems();
            int size = items.size();
            JSONArray entries = data.getJSONArray(ArgKeyLookup.getStringByIndex(68));
            // Item and entry counts must agree. For example, 3 items against 2 entries throws
            // before any entry is validated.
            if (size != entries.length()) {
               throw new JSONException("mi_realtime_messaging_payloads contains a non-object value");
            }

            // Every raw entry is validated before any item is converted.
            int length = entries.length();
            for (int index = 0; index < length; index++) {
               // getJSONObject throws for a non-object entry, which the handler below turns into
               // an IOException.
               JSONObject entry = entries.getJSONObject(index);
               String typeName = entry.getString("__typename");
               NullChecks.checkNotNull(typeName);
               // getString already throws when the key is absent. Here an empty or blank typename
               // is also rejected.
               if (StringUtils3.isBlank(typeName)) {
                  throw BundleUtils2.newIOException("MICore GQL payload is missing __typename");
               }

               // An entry whose uq_seq_id gives null from parseLongOrNull fails the whole payload,
               // not just that entry.
               if (ComposeFactory.parseLongOrNull(CollectionUtils.getJsonString(entry, "uq_seq_id")) == null) {
                  throw AtomicFactory.newIOException("Failed to parse uqSeqId from MICore GQL payload: ", typeName);
               }

               String fieldKey = ArgKeyLookup.getStringByIndex(412);
               // This looked-up field may be absent or JSON null. Any other non-string value is
               // rejected.
               if (entry.has(fieldKey) && !entry.isNull(fieldKey) && !(entry.get(fieldKey) instanceof String)) {
                  throw new JSONException("iris_delta_type is not a string");
               }

               ConfigParam config = (ConfigParam) MapHelpers.getFromMapValue(typeName, manager.applicatorsByType);
               ConfigParam2 mode;
               // Only typenames registered with one of the two schematized modes get applicator
               // validation. Unregistered types and other modes face the field check below
               // instead.
               if (config != null && (mode = config.mode) != null
                     && (mode == ConfigParam2.FETCH_BOTH_APPLY_SCHEMATIZED || mode == ConfigParam2.SCHEMATIZED_ONLY)) {
                  config.applicator.validate(entry);
               } else {
                  String secondFieldKey = ArgKeyLookup.getStringByIndex(432);
                  // Unlike the earlier check, a JSON null fails here too, because isNull is not
                  // consulted and get returns JSONObject.NULL, which is not a String.
                  if (entry.has(secondFieldKey) && !(entry.get(secondFieldKey) instanceof String)) {
                     throw new JSONException("legacy_rest_post_processor is not a string");
                  }
               }
            }

            // One message is added per item, in item order, or the whole call throws.
            ArrayList messages = ListFactory5.newSizedList(items);
            for (SyncPayloadItem item : (AbstractCollection<SyncPayloadItem>) items) {
               String typeName = item.getTypeName();
               // Typename and sequence id are checked again on the typed items, because they come
               // from a different reader than the raw entries validated above.
               if (typeName == null || StringUtils3.isBlank(typeName)) {
                  throw BundleUtils2.newIOException("MICore GQL payload is missing __typename");
               }

               Number seqIdNumber = NumberParser2.toNumberOrNull(item.getSeqIdValue());
               if (seqIdNumber == null) {
                  throw AtomicFactory.newIOException("Failed to parse uqSeqId from MICore GQL payload: ", typeName);
               }

               // uqSeqId becomes the ThreadMetadata timestamp or the BasicSyncMessage sequence
               // argument.
               long uqSeqId = seqIdNumber.longValue();
               SyncPayloadInfo info = item.getPayloadInfo();
               ConfigParam config = (ConfigParam) MapHelpers.getFromMapValue(typeName, manager.applicatorsByType);
               ConfigParam2 mode;
               SchematizedPayload parsed;
               // The same mode rule as the first pass applies. Other types leave parsed null and
               // go down the raw path.
               if (config != null && (mode = config.mode) != null
                     && (mode == ConfigParam2.FETCH_BOTH_APPLY_SCHEMATIZED || mode == ConfigParam2.SCHEMATIZED_ONLY)) {
                  parsed = config.applicator.parse(item);
               } else {
                  parsed = null;
               }

               boolean useRawPayload = true;
               String rawPayload;
               // Raw decoding is chosen only when the parsed payload opts in through
               // RawPayloadPreference and a non-empty raw payload exists. For example, an opted-in
               // payload with an empty raw string still becomes ThreadMetadata.
               if (!(parsed instanceof RawPayloadPreference) || !((RawPayloadPreference) parsed).prefersRawPayload()
                     || info == null || (rawPayload = info.getRawPayload()) == null || rawPayload.length() == 0) {
                  useRawPayload = false;
               }

               Object message;
               if (parsed != null && !useRawPayload) {
                  String label;
                  if (info != null) {
                     label = info.getLabel();
                  } else {
                     label = null;
                  }

                  Float score;
                  if (item.hasScore()) {
                     // The score is cast to float and boxed. It stays null when the item reports
                     // no score.
                     score = Float.valueOf((float) item.getScore());
                  } else {
                     score = null;
                  }

                  String countText = item.getCountText();
                  Long count = null;
                  if (countText != null) {
                     // count stays null when the text is absent or parseLongOrNull returns null.
                     count = ComposeFactory.parseLongOrNull(countText);
                  }

                  ThreadMetadata metadata = new ThreadMetadata();
                  message = metadata;
                  metadata.subtitle = typeName;
                  metadata.timestamp = uqSeqId;
                  metadata.label = label;
                  metadata.owner = parsed;
                  metadata.score = score;
                  metadata.pinned = pinned;
                  metadata.count = count;
                  $StoreFenceHelper.DUMMY_VOLATILE = 0;
               } else {
                  String raw;
                  // A missing info or raw payload counts as an empty string, which leads to the
                  // BasicSyncMessage fallback.
                  if (info == null || (raw = info.getRawPayload()) == null) {
                     raw = "";
                  }

                  if (raw.length() > 0) {
                     // A non-empty raw payload must decode, or the whole parse fails with the
                     // typename in the message.
                     MetricsRecord syncMessage = (MetricsRecord) JsonParseUtil.parse(IrisSyncMessageParser.INSTANCE, raw);
                     if (syncMessage == null) {
                        throw AtomicFactory.newIOException("Failed to parse IrisSyncMessage from MICore GQL payload: ", typeName);
                     }

                     message = SyncMessageConverter.convert(syncMessage, typeName);
                  } else {
                     String label = null;
                     if (info != null) {
                        label = info.getLabel();
                     }

                     // With nothing to decode, the message keeps only the typename, the sequence
                     // id and an optional label.
                     message = new BasicSyncMessage(typeName, uqSeqId, label);
                  }
               }

               messages.add(message);
            }

            return messages;
         } catch (JSONException e) {
            // JSONExceptions from the body, including the count and field checks, are rethrown as
            // IOException with the cause attached.
            throw new IOException("Failed to parse MICore GQL payload", e);
         }
      } catch (Throwable thrown) {
         // Every throwable, including those IOExceptions, passes through unchanged, so the method
         // needs no throws clause.
         throw sneakyThrow(thrown);
      }
   }

   public SyncMessageParser(int i) {
   }

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}

/*
 * Parses and validates thread-folder messaging payloads. Enum names are mapped to thread folder
 * types and numeric sort indexes through the enum ordinals. parse turns a schematized payload into
 * a ThreadFolderPayload and throws IOException when a required part is missing or cannot be
 * mapped. writeJson applies the same folder and sort-index mappings to check a raw JSON entity. A
 * shared instance is exposed, and feature gating reads the session's mobile config.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import java.io.IOException;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import redex.$StoreFenceHelper;

public final class ThreadFolderSchema implements ProductFeedSource {
   /**
    * The shared instance is created with the int constructor; the no-argument constructor does the
    * same.
    */
   public static final ThreadFolderSchema instance = new ThreadFolderSchema(0);
   public static final PayloadType source = PayloadType.THREAD_FOLDER;

   public ThreadFolderSchema() {
   }

   /**
    * Unknown names fall back to the enum's unset value. Only ordinal 0 maps to null, and both
    * parse and writeJson treat null as invalid. Every other unlisted ordinal becomes INBOX;
    * ordinals 28 and 29 both map to PENDING.
    */
   public static final ThreadTypeConverter toThreadFolder(String value) {
      int ordinal = ((SourceInfo2)LayoutInflaterUtils.getEnumOrDefault(value, SourceInfo2.UNSET_OR_UNRECOGNIZED_ENUM_VALUE)).ordinal();
      switch (ordinal) {
         case 0:
            return null;
         case 4:
            return ThreadTypeConverter.BC_PARTNERSHIP;
         case 24:
            return ThreadTypeConverter.META_AI_IG_GROUP_SIDE_CHAT;
         case 28:
         case 29:
            return ThreadTypeConverter.PENDING;
         case 33:
            return ThreadTypeConverter.SPAM;
         default:
            return ThreadTypeConverter.INBOX;
      }
   }

   /**
    * Ordinals 1 through 13 map one to one onto 0 through 12; for example, ordinal 11 gives 0 and
    * ordinal 6 gives 1. Ordinal 0, or any name that falls back to the unset value, returns null.
    */
   public static final Integer toSortIndex(String value) {
      switch (((SortIndexEnum)LayoutInflaterUtils.getEnumOrDefault(value, SortIndexEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE)).ordinal()) {
         case 1:
            return 4;
         case 2:
            return 6;
         case 3:
            return 11;
         case 4:
            return 7;
         case 5:
            return 9;
         case 6:
            return 1;
         case 7:
            return 10;
         case 8:
            return 12;
         case 9:
            return 2;
         case 10:
            return 5;
         case 11:
            return 0;
         case 12:
            return 8;
         case 13:
            return 3;
         default:
            return null;
      }
   }

   @Override
   public PayloadResult parse(MessagingPayloadProvider provider) throws IOException {
      // A null provider name is replaced by the payload type name, so every error message names a
      // payload.
      String name = MessagingPayloadProvider.getName(provider);
      String payloadName = name;
      if (name == null) {
         payloadName = "IGThreadFolderMessagingPayload";
      }

      PayloadRoot root = provider.getPayload();
      if (root == null) {
         // A missing root or body makes the whole payload undecodable and throws an IOException.
         throw MediaHelpers.newIOException("Failed to decode schematized MICore GQL payload: ", payloadName);
      } else {
         PayloadBody body = root.getBody();
         if (body == null) {
            throw MediaHelpers.newIOException("Failed to decode schematized MICore GQL payload: ", payloadName);
         } else {
            SourceInfo2 sourceInfo = body.getSourceInfo();
            String threadIgid = root.getThreadIgid();
            // The thread id is required, while the read-only and secondary ids are optional.
            PayloadValidator.requireNonEmpty(threadIgid, payloadName);
            String readOnlyThreadIgid = root.getReadOnlyThreadIgid();
            String readOnlyId;
            // Blank optional ids are stored as null, so consumers see either a real id or null,
            // never "" or whitespace.
            if (readOnlyThreadIgid != null && !StringUtils2.isBlank(readOnlyThreadIgid)) {
               readOnlyId = readOnlyThreadIgid;
            } else {
               readOnlyId = null;
            }

            String secondaryId = root.getSecondaryId();
            String secondary;
            if (secondaryId != null && !StringUtils2.isBlank(secondaryId)) {
               secondary = secondaryId;
            } else {
               secondary = null;
            }

            // The folder comes from the source info's name; an unmapped name means no folder and
            // throws.
            String source = sourceInfo.toString();
            ThreadTypeConverter threadFolder = toThreadFolder(source);
            if (threadFolder == null) {
               throw MediaHelpers.newIOException("Failed to decode schematized MICore GQL payload: ", payloadName);
            } else {
               int sortIndexValue;
               Number sortIndex;
               SortIndexEnum sortIndexEnum;
               // Three outcomes: a mappable sort index is used as is, an absent one becomes 0, and
               // a present but unmappable one throws. A present enum whose name is null also ends
               // at the throw, because the second null check fails.
               resolveSortIndex: {
                  sortIndexEnum = body.getSortIndex();
                  if (sortIndexEnum != null) {
                     String sortIndexName = sortIndexEnum.toString();
                     if (sortIndexName != null) {
                        sortIndex = toSortIndex(sortIndexName);
                        if (sortIndex != null) {
                           sortIndexValue = sortIndex.intValue();
                           break resolveSortIndex;
                        }
                     }
                  }

                  if (body.getSortIndex() == null) {
                     sortIndexValue = 0;
                     break resolveSortIndex;
                  }

                  throw MediaHelpers.newIOException("Failed to decode schematized MICore GQL payload: ", payloadName);
               }

               String extraId = body.getExtraId();
               String extra;
               if (extraId != null && !StringUtils2.isBlank(extraId)) {
                  extra = extraId;
               } else {
                  extra = null;
               }

               // The source name is parsed again and compared with OTHER to set isOther. OTHER
               // itself still maps to a folder through the switch in toThreadFolder.
               boolean enumEquals = CollectionUtils4.enumEquals(
                  LayoutInflaterUtils.getEnumOrDefault(source, SourceInfo2.UNSET_OR_UNRECOGNIZED_ENUM_VALUE), SourceInfo2.OTHER
               );
               ThreadFolderPayload result = new ThreadFolderPayload();
               result.threadIgid = threadIgid;
               result.readOnlyThreadIgid = readOnlyId;
               result.secondaryId = secondary;
               result.threadFolder = threadFolder;
               result.sortIndex = sortIndexValue;
               result.extraId = extra;
               result.isOther = enumEquals;
               $StoreFenceHelper.DUMMY_VOLATILE = 0;
               return result;
            }
         }
      }
   }
   @Override
   public String getSource() {
      return "IGThreadFolderMessagingPayload";
   }

   @Override
   public String getCursor() {
      // Returns a fixed key string as the cursor.
      return "enable_thread_folder";
   }

   @Override
   public List getEntries() {
      // Always returns null; this source exposes no entries.
      return null;
   }

   @Override
   public PayloadType getSettings() {
      return source;
   }

   /**
    * Validates the entity without writing to it; it returns normally only when every check passes.
    * thread_igid is required, read_only_thread_igid is optional, and "thread" must be a JSON
    * object, or "missing thread" is thrown.
    */
   @Override
   public void writeJson(JSONObject entity) throws IOException, JSONException {
      Preconditions.requireNonNull(entity);
      PayloadValidator.requireField("thread_igid", "Thread folder", entity);
      PayloadValidator.requireOptionalField("read_only_thread_igid", "Thread folder", entity);
      Object threadValue = entity.opt("thread");
      if (threadValue instanceof JSONObject) {
         JSONObject thread = (JSONObject)threadValue;
         if (thread != null) {
            Object folder = thread.opt("folder");
            // The folder must be a non-blank string that maps to a non-null folder through
            // toThreadFolder, the same rule parse applies.
            if (!(folder instanceof String) || StringUtils2.isBlank((CharSequence)folder) || toThreadFolder((String)folder) == null) {
               throw ObjectHelpers.newIOException("Thread folder payload has invalid thread.folder");
            }

            PayloadValidator.requireOptionalField("ig_inbox_folder", "Thread folder", thread);
            // An explicit JSON null counts as absent, so only a present string value has to map to
            // a sort index.
            if (thread.has("ig_inbox_folder") && !thread.isNull("ig_inbox_folder")) {
               String string = thread.getString("ig_inbox_folder");
               Preconditions.checkNotNull(string);
               if (toSortIndex(string) == null) {
                  throw ObjectHelpers.newIOException("Thread folder payload has invalid thread.ig_inbox_folder");
               }
            }

            PayloadValidator.requireOptionalField(ExtractorByPk.lookupString(13), "Thread folder", thread);
            return;
         }
      }

      throw ObjectHelpers.newIOException("Thread folder payload is missing thread");
   }

   @Override
   public ConfigParam createSession(UserSession session) {
      // Reads a config value from the session's mobile config by a numeric parameter id.
      return CanvasDrawUtils2.getMobileConfigValue(CollectionUtils4.getSessionConfig(session), 36603442170435218L);
   }

   @Override
   public boolean isEnabled(UserSession session) {
      // Whether this payload type is enabled depends on a session-scoped boolean flag.
      return CollectionUtils4.isFlagEnabled(CollectionUtils4.getSessionConfig(session), 36321967193800164L);
   }

   public ThreadFolderSchema(int unused) {
   }
}

/*
 * Turns a decoded amend messaging payload into a typed result. The branch is chosen by the
 * concrete subclass of this handler: upsell, takedown, report, media intervention, edit-kai
 * metadata, or, for any other subclass, message edit and pin. Each branch gets its own payload
 * interface from the provider, requires a message id, sets a missing or no-data flag from which
 * fields are absent, and returns a filled result object. A null payload falls through to an
 * IOException naming the typename. Static helpers check raw JSON fields whose key must be present
 * but whose value may be null. The typename given at construction serves as the source name, as
 * the match key against a JSON "__typename", and in the parse error; enablement and session config
 * come from mobile config lookups on the user session.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import java.io.IOException;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public abstract class AmendMessagePayloadHandler implements ProductFeedSource {
    /**
     * Payload typename supplied by the subclass; getSource returns it, matchesTypename compares
     * against it, and the final parse error names it.
     */
    public final String typename;
    /**
     * Fixed to AMEND for every instance and returned by getSettings.
     */
    public final PayloadType defaultKind = PayloadType.AMEND;

    public AmendMessagePayloadHandler(String str) {
        this.typename = str;
    }

    /**
     * Returns the nested object under {@code key}, or null when it is explicitly null.
     */
    public static final JSONObject requireOptionalObject(JSONObject json, String key) throws IOException {
        // An absent key is an error separate from a null value. For example, {"k": 5} passes the
        // has and isNull checks, but optJSONObject yields null, so it throws "invalid" rather than
        // being read as null.
        if (!json.has(key)) {
            throw MediaHelpers.newIOException("Amend message is missing ", key);
        }
        JSONObject value;
        if (json.isNull(key)) {
            value = null;
        } else {
            value = json.optJSONObject(key);
            if (value == null) {
                throw MediaHelpers.newIOException("Amend message has invalid ", key);
            }
        }
        return value;
    }

    /**
     * Same present-but-nullable rule for a string: an absent key throws, JSON null passes, and any
     * other value goes to the shared string check under the "Amend message" context.
     */
    public static final void validateOptionalStringField(String key, JSONObject json) throws IOException {
        if (!json.has(key)) {
            throw MediaHelpers.newIOException("Amend message is missing ", key);
        }
        if (!json.isNull(key)) {
            PayloadValidator.validateStringField(key, "Amend message", json);
        }
    }

    /**
     * Reads __typename with optString, so JSON without that key is compared rather than throwing.
     */
    public static boolean matchesTypename(AmendMessagePayloadHandler handler, JSONObject json) {
        return Preconditions.areEqual(json.optString("__typename"), handler.typename);
    }

    /**
     * The instanceof checks run top to bottom, and the last else-if catches every subclass that is
     * not EditKaiAmendHandler. A new subclass therefore lands in the edit branch unless it gets
     * its own check earlier. In any branch, a null provider payload skips the result and reaches
     * the throw at the end.
     */
    @Override
    public final PayloadResult parse(MessagingPayloadProvider provider) throws IOException {
        if (this instanceof UpsellAmendHandler) {
            UpsellMessagePayloadIntf payload = provider.getUpsellMessagePayload();
            LinkedHashMap entries = null;
            UpsellData upsellData = null;
            if (payload != null) {
                String messageId = payload.getMessageId();
                PayloadValidator.requireValue(messageId, "Amend message");
                // isMissing is true when the payload is marked removed, has no content, has no
                // item id, or has no upsell info; only a live item that carries info counts as
                // present.
                boolean isMissing;
                if (payload.isRemoved()) {
                    isMissing = true;
                } else {
                    UpsellContent checkedContent = payload.getUpsellContent();
                    if (checkedContent == null || checkedContent.getItemId() == null) {
                        isMissing = true;
                    } else {
                        UpsellContent refreshedContent = payload.getUpsellContent();
                        isMissing = refreshedContent == null || refreshedContent.getUpsellInfo() == null;
                    }
                }
                UpsellContent content = payload.getUpsellContent();
                // itemId is read independently of isMissing, so a removed payload whose content
                // still has an id returns both the id and isMissing true.
                String itemId = content != null ? content.getItemId() : null;
                UpsellContent infoContent = payload.getUpsellContent();
                if (infoContent != null) {
                    UpsellInfo info = infoContent.getUpsellInfo();
                    if (info != null) {
                        // hasFlag and hasType separate unset fields from default values, so an
                        // unset flag or type stays null instead of becoming false or 0.
                        Boolean flag = info.hasFlag() ? Boolean.valueOf(info.getFlag()) : null;
                        Integer type = info.hasType() ? Integer.valueOf(info.getType()) : null;
                        UpsellEntries upsellEntries = info.getEntryList();
                        if (upsellEntries != null) {
                            AbstractCollection items = upsellEntries.getItems();
                            if (items != null) {
                                // Entries keep the order of the items collection. A null key or
                                // value anywhere aborts the whole parse, and a repeated key keeps
                                // the later value.
                                entries = ObjectHelpers.newLinkedHashMap(MapSizing.capacityOf(items));
                                for (UpsellEntry entry : (AbstractCollection<UpsellEntry>) items) {
                                    String key = entry.getKey();
                                    if (key == null) {
                                        throw ObjectHelpers.newIOException("Missing upsell entry key");
                                    }
                                    String value = entry.getValue();
                                    if (value == null) {
                                        throw ObjectHelpers.newIOException("Missing upsell entry value");
                                    }
                                    entries.put(key, value);
                                }
                            }
                        }
                        // upsellData is built whenever info exists, even without an entry list; in
                        // that case entries stays null.
                        upsellData = new UpsellData();
                        upsellData.flag = flag;
                        upsellData.type = type;
                        upsellData.entries = entries;
                    }
                }
                AmendUpsellPayload amendUpsellPayload = new AmendUpsellPayload();
                amendUpsellPayload.messageId = messageId;
                amendUpsellPayload.isMissing = isMissing;
                amendUpsellPayload.itemId = itemId;
                amendUpsellPayload.upsellData = upsellData;
                return amendUpsellPayload;
            }
        } else if (this instanceof FullAmendTakedownPayload) {
            TakedownMessagePayloadIntf payload = provider.getTakedownMessagePayload();
            if (payload != null) {
                String messageId = payload.getMessageId();
                PayloadValidator.requireValue(messageId, "Amend message");
                // Missing when the payload is removed or when its content or item id is absent.
                boolean isMissing;
                if (payload.isRemoved()) {
                    isMissing = true;
                } else {
                    TakedownContent checkedContent = payload.getTakedownContent();
                    isMissing = checkedContent == null || checkedContent.getItemId() == null;
                }
                TakedownContent content = payload.getTakedownContent();
                String itemId = content != null ? content.getItemId() : null;
                AmendTakedownPayload amendTakedownPayload = new AmendTakedownPayload();
                amendTakedownPayload.messageId = messageId;
                amendTakedownPayload.isMissing = isMissing;
                amendTakedownPayload.itemId = itemId;
                return amendTakedownPayload;
            }
        } else if (this instanceof ReportAmendHandler) {
            ReportMessagePayloadIntf payload = provider.getReportMessagePayload();
            // The timestamp stays null when the report, its text, or a parsable long is absent.
            // For example, "1700" gives 1700, while "abc" gives null and marks the result missing
            // instead of throwing.
            Long timestamp = null;
            if (payload != null) {
                ReportInfo report = payload.getReport();
                if (report != null) {
                    String timestampText = report.getTimestampText();
                    if (timestampText != null) {
                        timestamp = ComposeUtils.parseLongOrNull(timestampText);
                    }
                }
                String messageId = payload.getMessageId();
                PayloadValidator.requireValue(messageId, "Amend message");
                // Missing if there is no thread id or no usable timestamp; the optional text is
                // passed through without checks.
                boolean isMissing = payload.getThreadId() == null || timestamp == null;
                String threadId = payload.getThreadId();
                String optionalText = payload.getOptionalText();
                AmendReportPayload amendReportPayload = new AmendReportPayload();
                amendReportPayload.messageId = messageId;
                amendReportPayload.isMissing = isMissing;
                amendReportPayload.threadId = threadId;
                amendReportPayload.timestamp = timestamp;
                amendReportPayload.optionalText = optionalText;
                return amendReportPayload;
            }
        } else if (this instanceof MediaAmendHandler) {
            MediaInterventionPayloadIntf payload = provider.getMediaInterventionPayload();
            if (payload != null) {
                // Media id -> nudity verdict code
                LinkedHashMap verdicts = CollectionUtils4.newLinkedHashMap();
                Iterator iterator = payload.getItems().iterator();
                while (iterator.hasNext()) {
                    MediaItem item = (MediaItem) iterator.next();
                    MediaVerdict verdict = item.getVerdict();
                    Integer nudity = null;
                    if (verdict != null) {
                        // The verdict is matched by its toString name: PENDING maps to 100, NONE
                        // and NOT_NUDE to 0, NUDITY to 1, and any other name is logged and leaves
                        // the item out.
                        String verdictName = verdict.toString();
                        if (verdictName != null) {
                            switch (verdictName) {
                                case "PENDING":
                                    nudity = 100;
                                    break;
                                case "NONE":
                                case "NOT_NUDE":
                                    nudity = 0;
                                    break;
                                case "NUDITY":
                                    nudity = 1;
                                    break;
                                default:
                                    DebugLog.warn("MICoreGqlAmendMediaInterventionPlugin",
                                            "Unsupported media intervention verdict: %s", verdictName);
                                    nudity = null;
                                    break;
                            }
                        }
                    }
                    String mediaId = item.getMediaId();
                    // Items with no mapped code, or with a null or blank media id, are skipped.
                    if (nudity != null && mediaId != null && !StringUtils2.isBlank(mediaId)) {
                        verdicts.put(mediaId, nudity);
                    }
                }
                String messageId = payload.getMessageId();
                PayloadValidator.requireValue(messageId, "Amend message");
                // Missing when there is no thread id or when no item produced a verdict.
                boolean isMissing = payload.getThreadId() == null || verdicts.isEmpty();
                String threadId = payload.getThreadId();
                // Without a thread id, the result carries SharedMaps.DEFAULT instead of the
                // collected map.
                Map mediaVerdicts = payload.getThreadId() == null ? SharedMaps.DEFAULT : verdicts;
                AmendMediaPayload amendMediaPayload = new AmendMediaPayload();
                amendMediaPayload.messageId = messageId;
                amendMediaPayload.isMissing = isMissing;
                amendMediaPayload.threadId = threadId;
                amendMediaPayload.verdicts = mediaVerdicts;
                return amendMediaPayload;
            }
        } else if (!(this instanceof EditKaiAmendHandler)) {
            EditMessagePayloadIntf payload = provider.getEditMessagePayload();
            if (payload != null) {
                EditMessageContent editContent = payload.getEditContent();
                EditSource editSource;
                SourceRef sourceRef;
                String sourceId;
                // The source id is reached through content, edit source and source ref; a null
                // anywhere in that chain means neither edit data nor pin data is built.
                if (editContent != null && (editSource = editContent.getEditSource()) != null
                        && (sourceRef = editSource.getSourceRef()) != null) {
                    sourceId = sourceRef.getSourceId();
                } else {
                    sourceId = null;
                }
                EditMessageData editData;
                PinnedMessageData pinnedData;
                if (sourceId != null) {
                    // Once a source id exists, each later check is strict: a non-numeric edit
                    // timestamp, a missing content id or text, a previous edit with a null body or
                    // an unparsable timestamp, or an unparsable pinned timestamp each throw.
                    int editCount = editContent.getEditCount();
                    Number editTimestamp = NumberParser.parseNumber(editContent.getEditTimestamp());
                    if (editTimestamp == null) {
                        throw ObjectHelpers.newIOException("Invalid edit timestamp");
                    }
                    String contentId = editContent.getContentId();
                    PayloadValidator.requireValue(contentId, "Amend message");
                    String optionalText = editContent.getOptionalText();
                    PayloadValidator.requireValue(optionalText, "Amend message");
                    AbstractCollection previousEdits = editContent.getPreviousEdits();
                    // Sized from the previous-edits collection and filled in the same order.
                    ArrayList previousEditList = ListFactory.newSizedList(previousEdits);
                    for (PreviousEdit previousEdit : (AbstractCollection<PreviousEdit>) previousEdits) {
                        String body = previousEdit.getBody();
                        if (body == null) {
                            throw ObjectHelpers.newIOException("Missing previous edit body");
                        }
                        String timestampText = previousEdit.getTimestampText();
                        // Only a present, parsable timestamp reaches the continue; every other
                        // path falls to the throw below.
                        if (timestampText != null) {
                            Long timestamp = ComposeUtils.parseLongOrNull(timestampText);
                            if (timestamp != null) {
                                PreviousEditData previousEditData = new PreviousEditData();
                                previousEditData.body = body;
                                previousEditData.timestamp = timestamp.longValue();
                                previousEditList.add(previousEditData);
                                continue;
                            }
                        }
                        throw ObjectHelpers.newIOException("Invalid previous edit timestamp");
                    }
                    String editedBy = editContent.getEditedBy();
                    editData = new EditMessageData();
                    editData.messageId = sourceId;
                    editData.editCount = editCount;
                    editData.editTimestamp = editTimestamp.longValue();
                    editData.contentId = contentId;
                    editData.optionalText = optionalText;
                    editData.previousEdits = previousEditList;
                    editData.editedBy = editedBy;
                    // Pin data exists only when a pinned timestamp is present. It then requires a
                    // pinned id and a sender id, and reuses the source id as its message id.
                    String pinnedTimestamp = editContent.getPinnedTimestamp();
                    if (pinnedTimestamp != null) {
                        String pinnedId = editContent.getPinnedId();
                        PayloadValidator.requireValue(pinnedId, "Amend message");
                        String pinnedSenderId = editContent.getPinnedSenderId();
                        PayloadValidator.requireValue(pinnedSenderId, "Amend message");
                        Long pinnedAt = ComposeUtils.parseLongOrNull(pinnedTimestamp);
                        if (pinnedAt == null) {
                            throw ObjectHelpers.newIOException("Invalid pinned timestamp");
                        }
                        pinnedData = new PinnedMessageData();
                        pinnedData.pinnedText = pinnedId;
                        pinnedData.pinnedSenderId = pinnedSenderId;
                        pinnedData.messageId = sourceId;
                        pinnedData.timestamp = pinnedAt;
                    } else {
                        pinnedData = null;
                    }
                } else {
                    editData = null;
                    pinnedData = null;
                }
                String messageId = payload.getMessageId();
                PayloadValidator.requireValue(messageId, "Amend message");
                // Because editData is always built once a source id is found, noData is true
                // exactly when no source id was found.
                boolean noData = editData == null && pinnedData == null;
                // Read from editContent whether or not a source id exists, so it can be set even
                // when noData is true.
                String pinnedId = editContent != null ? editContent.getPinnedId() : null;
                String optionalText = payload.getOptionalText();
                AmendEditPayload amendEditPayload = new AmendEditPayload();
                amendEditPayload.messageId = messageId;
                amendEditPayload.noData = noData;
                // The result's optionalText field receives the pinned id, and its threadId field
                // receives the payload's optional text.
                amendEditPayload.optionalText = pinnedId;
                amendEditPayload.editData = editData;
                amendEditPayload.pinnedData = pinnedData;
                amendEditPayload.threadId = optionalText;
                return amendEditPayload;
            }
        } else {
            EditKaiMessageMetadataPayloadIntf payload = provider.getEditKaiMessageMetadataPayload();
            Boolean otherFlag = null;
            if (payload != null) {
                // hasFlag and hasOther keep unset values as null rather than false.
                Boolean flag = payload.hasFlag() ? payload.getFlag() : null;
                if (payload.hasOther()) {
                    otherFlag = payload.getOther();
                }
                String messageId = payload.getMessageId();
                PayloadValidator.requireValue(messageId, "Amend message");
                // && binds tighter than ||, so the result is missing when the thread id is null or
                // when both flags are null. For example, a present thread with only other=false is
                // not missing.
                boolean isMissing = payload.getThreadId() == null || flag == null && otherFlag == null;
                String threadId = payload.getThreadId();
                AmendEditKaiPayload amendEditKaiPayload = new AmendEditKaiPayload();
                amendEditKaiPayload.messageId = messageId;
                amendEditKaiPayload.isMissing = isMissing;
                amendEditKaiPayload.threadId = threadId;
                amendEditKaiPayload.flag = flag;
                amendEditKaiPayload.otherFlag = otherFlag;
                return amendEditKaiPayload;
            }
        }
        // Reached only when the selected branch's payload was null; the message names this
        // handler's typename.
        throw MediaHelpers.newIOException("Amend payload does not match ", typename);
    }

    @Override
    public final String getSource() {
        return this.typename;
    }

    /**
     * Action lists come from static fields on the subclasses. A subclass matching none of the four
     * checks, such as the upsell or takedown handlers unless they extend one of them, gets null.
     */
    @Override
    public final List getEntries() {
        if (this instanceof ReportAmendHandler) {
            return ReportAmendHandler.REPORT_ACTIONS;
        }
        if (this instanceof MediaAmendHandler) {
            return MediaAmendHandler.MEDIA_ACTIONS;
        }
        if (this instanceof EditKaiAmendHandler) {
            return EditKaiAmendHandler.EDIT_KAI_ACTIONS;
        }
        if (this instanceof EditAmendHandler) {
            return EditAmendHandler.EDIT_ACTIONS;
        }
        return null;
    }

    @Override
    public final PayloadType getSettings() {
        return this.defaultKind;
    }

    /**
     * Fetches a mobile config value for the session by a fixed parameter id;
     * AmendReactionsPayloadHandler uses the same id.
     */
    @Override
    public final ConfigParam createSession(UserSession userSession) {
        return CanvasDrawUtils2.getMobileConfigValue(CollectionUtils4.getMobileConfig(userSession), 36603442171352729L);
    }

    /**
     * Gate lookup by a fixed id, also shared with AmendReactionsPayloadHandler.
     */
    @Override
    public final boolean isEnabled(UserSession userSession) {
        return CollectionUtils4.isMobileConfigEnabled(CollectionUtils4.getMobileConfig(userSession), 36321967194717675L);
    }
}

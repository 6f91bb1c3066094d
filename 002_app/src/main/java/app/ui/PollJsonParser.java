/*
 * Reads and writes the JSON that describes a poll message layout. extractPlainText scans a
 * "sections" array for display text, and parsePollOptionIds reads an id array from
 * layout.primitive. buildPollLayoutJson creates a layout string from the single poll block of a
 * PollContent, and updatePollVoteCounts rewrites the vote figures inside an existing layout
 * string. Both writers place the poll fields under layout.primitive, which is where
 * parsePollOptionIds and updatePollVoteCounts look. The readers and the update path turn any parse
 * failure into null; the builder lets failures propagate.
 */
package app.ui;

import android.text.SpannableStringBuilder;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class PollJsonParser {
    /**
     * Shared instance. The class has no fields, so every instance behaves the same.
     */
    public static final PollJsonParser INSTANCE = new PollJsonParser(0);

    public PollJsonParser() {
    }

    /**
     * Looks first for non-empty text in a section whose primitive has one __typename. That text is
     * normalized and returned as a plain String. Otherwise it falls back to another type and
     * field, whose value is returned without normalization. Null input, a missing "sections"
     * array, no match in either search, or any exception all give null.
     */
    public final String extractPlainText(final String json) {
        if (json == null) {
            return null;
        }
        try {
            final JSONObject root = ObjectHelpers.parseJsonObject(json);
            final JSONArray sections = root.optJSONArray("sections");
            if (sections == null) {
                return null;
            }
            final String text = findPrimitiveString(StringConstants2.getStringByIndex(276), "text", sections);
            if (text != null) {
                final String stripped = TextNormalizer.INSTANCE.normalize(text, "");
                // Round-tripping through SpannableStringBuilder.toString() hands back an ordinary
                // String copy of the normalized text.
                return new SpannableStringBuilder(stripped).toString();
            }
            // The fallback value skips the normalizer, so it is returned exactly as stored in the
            // JSON.
            return findPrimitiveString(StringConstants2.getStringByIndex(275), StringConstants2.getStringByIndex(429), sections);
        } catch (final Exception unused) {
            return null;
        }
    }

    /**
     * Walks the sections in order and returns the first non-empty value of fieldKey from a nested
     * primitive whose __typename equals sectionType. Elements that are not objects, lack the
     * intermediate object or the primitive, or have another type are skipped. An empty value does
     * not stop the scan. For example, sections [{A, text ""}, {A, text "hi"}] searched for type A
     * give "hi". Returns null when no section qualifies.
     */
    public static final String findPrimitiveString(final String sectionType, final String fieldKey, final JSONArray sections) {
        final int len = sections.length();
        for (int i = 0; i < len; i++) {
            final JSONObject section = sections.optJSONObject(i);
            if (section == null) {
                continue;
            }
            final JSONObject layout = section.optJSONObject(StringTable3.lookupString(185));
            if (layout == null) {
                continue;
            }
            final JSONObject primitive = layout.optJSONObject("primitive");
            if (primitive == null || !Preconditions.areEqual(primitive.optString("__typename"), sectionType)) {
                continue;
            }
            // The "" default makes a missing field read as empty, so it is treated the same as an
            // empty value and the loop moves on.
            final String value = primitive.optString(fieldKey, "");
            Preconditions.requireNotNull(value);
            if (value.length() > 0) {
                return value;
            }
        }
        return null;
    }

    /**
     * Returns a layout JSON string, or null. Something is built only when content.blocks holds
     * exactly one entry; an empty list and a list of two or more both return null. The result has
     * "layout" (typename plus "primitive"), "config" (holding the thread key) and "metadata" set
     * to JSON null.
     */
    public static final String buildPollLayoutJson(final String threadKey, final PollContent content) {
        try {
            final Object threadKeyValue = threadKey;
            final List blocks = content.blocks;
            String result = null;
            if (!blocks.isEmpty()) {
                final JSONObject root = ObjectHelpers.newJsonObject();
                final JSONObject poll = ObjectHelpers.newJsonObject();
                if (blocks.size() <= 1) {
                    poll.put("__typename", "UnifiedResponseXMALayoutSingle");
                    final BcnSlideMessagePollSectionContent section = (BcnSlideMessagePollSectionContent) ListUtils4.firstElement(blocks);
                    Preconditions.requireNonNull(section);
                    final Iterator iterator = ConfigKeys5.itemsFor(697).iterator();
                    Object key;
                    SectionContent sectionContent;
                    // section.content never changes between passes. The loop therefore either
                    // stops after the first item from ConfigKeys5.itemsFor(697) when the content
                    // is PollData, or it exhausts the items and returns null. An empty item list
                    // also returns null.
                    do {
                        if (!iterator.hasNext()) {
                            return result;
                        }
                        key = iterator.next();
                        sectionContent = section.content;
                    } while (!(sectionContent instanceof PollData));
                    // A null first item leaves result null, so nothing is built.
                    if (key != null) {
                        final PollData pollData = (PollData) sectionContent;
                        final JSONObject primitive = ObjectHelpers.newJsonObject();
                        primitive.put("__typename", StringTable3.lookupString(17));
                        primitive.put("poll_id", pollData.pollId);
                        primitive.put("title", pollData.title);
                        primitive.put("author_id", pollData.authorId);
                        final JSONArray options = new JSONArray();
                        // Options are written in PollData order, each with its id, text and vote
                        // count.
                        for (PollOption option : (List<PollOption>) pollData.options) {
                            final JSONObject optionObj = ObjectHelpers.newJsonObject();
                            optionObj.put("option_id", option.id);
                            optionObj.put("text", option.text);
                            optionObj.put("vote_count", option.voteCount);
                            options.put(optionObj);
                        }
                        primitive.put("options", options);
                        primitive.put("total_vote_count", pollData.totalVoteCount);
                        final Object pollDescription = pollData.pollDescription;
                        // A missing description is stored as JSON null, so the key is present
                        // either way.
                        primitive.put(StringConstants2.getStringByIndex(14), pollDescription == null ? JSONObject.NULL : pollDescription);
                        final List votedIds = pollData.viewerVotedOptionIds;
                        final String votedKey = StringConstants2.getStringByIndex(19);
                        Object votedValue;
                        // A null voted-id list becomes JSON null. Otherwise the ids are copied in
                        // order into a new array.
                        if (votedIds != null) {
                            final JSONArray votesArray = new JSONArray();
                            votedValue = votesArray;
                            for (Object votedId : votedIds) {
                                votesArray.put(votedId);
                            }
                        } else {
                            votedValue = JSONObject.NULL;
                        }
                        primitive.put(votedKey, votedValue);
                        primitive.put("can_viewer_vote", pollData.canViewerVote);
                        final MessageInfo pollInfo = pollData.messageInfo;
                        final String infoKey = StringConstants2.getStringByIndex(539);
                        Object infoValue;
                        if (pollInfo != null) {
                            final JSONObject pollInfoObj = ObjectHelpers.newJsonObject();
                            infoValue = pollInfoObj;
                            pollInfoObj.put("text_vote", pollInfo.textVote);
                            pollInfoObj.put(StringConstants2.getStringByIndex(513), pollInfo.detail);
                        } else {
                            infoValue = JSONObject.NULL;
                        }
                        primitive.put(infoKey, infoValue);
                        final String mode = ChoiceModeHelper.toChoiceMode(pollData.pollSelectionMode);
                        primitive.put(StringConstants2.getStringByIndex(471), mode);
                        final Number pollStatus = pollData.pollStatus;
                        Object statusValue;
                        // Maps status 0 to "VOTING_OPEN" and 1 to "VOTING_ENDED". Any other number
                        // throws, and a null status is written as JSON null. Example: a pollStatus
                        // of 1 stores "VOTING_ENDED".
                        if (pollStatus != null) {
                            final int status = pollStatus.intValue();
                            if (status != 0) {
                                if (status != 1) {
                                    throw ComposerUtils.newUnknownValueException();
                                }
                                statusValue = "VOTING_ENDED";
                            } else {
                                statusValue = "VOTING_OPEN";
                            }
                        } else {
                            statusValue = JSONObject.NULL;
                        }
                        primitive.put("poll_status", statusValue);
                        // The primitive is serialized and parsed back into a new object before
                        // being attached under layout.
                        final String primitiveJson = primitive.toString();
                        if (primitiveJson != null) {
                            poll.put("primitive", ObjectHelpers.parseJsonObject(primitiveJson));
                            root.put("layout", poll);
                            final JSONObject config = ObjectHelpers.newJsonObject();
                            // The config entry carries the thread key, or JSON null when none was
                            // given.
                            config.put(StringConstants2.getStringByIndex(121), threadKey == null ? JSONObject.NULL : threadKeyValue);
                            root.put("config", config);
                            root.put("metadata", JSONObject.NULL);
                            result = root.toString();
                        }
                    }
                }
            }
            return result;
        } catch (Throwable thrown) {
            // Unlike the other methods here, failures reach the caller instead of becoming null.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Takes the first block whose content is PollData and copies its viewer votes, per-option
     * counts and total into layout.primitive of layoutJson. It returns the rewritten string.
     * Returns null when no block has PollData, layout or primitive is missing, or any exception
     * occurs, including a block that is not a BcnSlideMessagePollSectionContent.
     */
    public static final String updatePollVoteCounts(final String layoutJson, final PollContent content) {
        try {
            Object found = null;
            for (Object block : content.blocks) {
                if (((BcnSlideMessagePollSectionContent) block).content instanceof PollData) {
                    found = block;
                    break;
                }
            }
            final BcnSlideMessagePollSectionContent section = (BcnSlideMessagePollSectionContent) found;
            final SectionContent sectionContent = section != null ? section.content : null;
            final PollData pollData = sectionContent instanceof PollData ? (PollData) sectionContent : null;
            if (pollData == null) {
                return null;
            }
            final JSONObject root = ObjectHelpers.parseJsonObject(layoutJson);
            final JSONObject layout = root.optJSONObject("layout");
            if (layout == null) {
                return null;
            }
            final JSONObject primitive = layout.optJSONObject("primitive");
            if (primitive == null) {
                return null;
            }
            final List votedIds = pollData.viewerVotedOptionIds;
            // A null voted list is written as an empty array here, whereas buildPollLayoutJson
            // writes JSON null.
            final List votedList = votedIds == null ? EmptyList2.INSTANCE : votedIds;
            primitive.put(StringConstants2.getStringByIndex(19), new JSONArray(votedList));
            final JSONArray options = primitive.optJSONArray("options");
            if (options != null) {
                final List pollOptions = pollData.options;
                final int capacity = ViewUtils.sizeOf(pollOptions);
                // Maps option id to vote count, with capacity at least 16. Example: PollData
                // options a:3 and b:5 give {a=3, b=5}, so a JSON option with option_id "a" gets
                // vote_count 3.
                final AbstractMap countById = ObjectHelpers.newLinkedHashMap(capacity < 16 ? 16 : capacity);
                for (PollOption option : (List<PollOption>) pollOptions) {
                    ViewUtils.putInt(option.id, countById, option.voteCount);
                }
                final int optionsLen = options.length();
                for (int i = 0; i < optionsLen; i++) {
                    final JSONObject optionObj = options.optJSONObject(i);
                    if (optionObj == null) {
                        continue;
                    }
                    final String optionId = optionObj.optString("option_id", "");
                    Preconditions.requireNotNull(optionId);
                    // JSON options with an empty or unknown id keep their old count. PollData
                    // options that have no JSON entry are not added.
                    if (optionId.length() > 0 && countById.containsKey(optionId)) {
                        optionObj.put("vote_count", countById.get(optionId));
                    }
                }
            }
            // The total is overwritten even when the JSON has no "options" array.
            primitive.put("total_vote_count", pollData.totalVoteCount);
            return root.toString();
        } catch (final Exception unused) {
            return null;
        }
    }

    /**
     * Returns the strings in the array that layout.primitive holds under the same key the two
     * writers use for the viewer's voted option ids. Returns null when layout, primitive or the
     * array is missing, or when parsing or reading any element throws. An empty array gives an
     * empty list.
     */
    public static final List parsePollOptionIds(final String layoutJson) {
        try {
            final JSONObject layout = ObjectHelpers.parseJsonObject(layoutJson).optJSONObject("layout");
            if (layout == null) {
                return null;
            }
            final JSONObject primitive = layout.optJSONObject("primitive");
            if (primitive == null) {
                return null;
            }
            final JSONArray idArray = primitive.optJSONArray(StringConstants2.getStringByIndex(19));
            if (idArray == null) {
                return null;
            }
            // Indices 0 until the array length; the list is created from that range and then
            // filled in index order.
            final IndexRange indices = CoerceKt.zeroUntil(idArray.length());
            final ArrayList ids = ListFactory2.newArrayList(indices);
            final Iterator iterator = indices.iterator();
            while (iterator.hasNext()) {
                ids.add(idArray.getString(IteratorUtils.nextInt(iterator)));
            }
            return ids;
        } catch (final Exception unused) {
            return null;
        }
    }

    public PollJsonParser(final int unused) {
    }

    // Rethrows checked exceptions without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}

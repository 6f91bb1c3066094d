/*
 * Compares two lists of thread rows, the first taken as the GraphQL side and the second as the
 * REST side, and reports differences through DirectFieldComparator. compareThreadLists checks, in
 * order: null lists, size, one-sided thread ids, rows without ids, the relative order of shared
 * ids, and finally each shared thread field by field. Counters are written into fieldsA. The
 * FieldComparison getters hand the comparison settings to the reporting calls, which receive this
 * object.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class ThreadListComparator implements FieldComparison {
    public UserSession userSession;
    /**
     * All settings start null or false. compareThreadLists reads metadata and fieldsA directly, so
     * both must be set before a comparison with two non-null lists.
     */
    public MetadataSpec metadata = null;
    public FilterSpec filter = null;
    public java.util.Map fieldsA = null;
    public java.util.Map fieldsB = null;
    /**
     * Returned by getSource as the source of this comparison.
     */
    public FieldSource threadKey = null;
    public LazyValue2 leftFlags = null;
    public LazyValue2 rightFlags = null;
    public long sequenceNumber = 0;
    public boolean enabled = false;

    public final void compareThreadLists(String str, List list, List list2) {
        FieldMismatchReason fieldMismatchReason;
        // Two null lists count as a match and report nothing. If only the first list is null,
        // GQL_BLANK is reported; if only the second is null, REST_BLANK is reported. Both go under
        // the plain key str.
        if (list == null) {
            if (list2 == null) {
                return;
            }
            fieldMismatchReason = FieldMismatchReason.IG_DIRECT_FIELD_MISMATCH_REASON_GQL_BLANK;
        } else {
            if (list2 != null) {
                // A size difference is reported but does not stop the method, so the id, order and
                // field checks below still run.
                if (list.size() != list2.size()) {
                    DirectFieldComparator.reportMismatch(FieldMismatchReason.IG_DIRECT_FIELD_MISMATCH_REASON_VALUES_DIFFER, this, str);
                }
                ArrayList graphQlIds = ListFactory5.newArrayList(list);
                // Each element must be a ThreadParticipantsState, because nextParticipant casts
                // it. Each element adds one entry: its participant's thread id, or null when the
                // participant is missing.
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    DirectThreadSummary participant = ThreadParticipantsState.nextParticipant(it);
                    graphQlIds.add(participant != null ? participant.threadId : null);
                }
                ArrayList restIds = ListFactory5.newArrayList(list2);
                Iterator it2 = list2.iterator();
                while (it2.hasNext()) {
                    DirectThreadSummary participant = ThreadParticipantsState.nextParticipant(it2);
                    restIds.add(participant != null ? participant.threadId : null);
                }
                // The sets drop order and duplicates. Example: ids [a,b,c] in list and [b,c,d] in
                // list2 give size 1 (a) and size2 1 (d).
                java.util.Set graphQlIdSet = ListUtils5.toSet(InteropHelpers.toArrayList(graphQlIds));
                java.util.Set restIdSet = ListUtils5.toSet(InteropHelpers.toArrayList(restIds));
                int size = SetFactory.difference(restIdSet, graphQlIdSet).size();
                int size2 = SetFactory.difference(graphQlIdSet, restIdSet).size();
                // size counts ids found only in the first list, hence the graphQLOnlyThreads
                // suffix. size2 counts ids found only in the second list. Each side is reported on
                // its own.
                if (size > 0) {
                    DirectFieldComparator.reportMismatch(FieldMismatchReason.IG_DIRECT_FIELD_MISMATCH_REASON_REST_BLANK, this, StringUtils2.concat(str, ".graphQLOnlyThreads"));
                }
                if (size2 > 0) {
                    DirectFieldComparator.reportMismatch(FieldMismatchReason.IG_DIRECT_FIELD_MISMATCH_REASON_GQL_BLANK, this, StringUtils2.concat(str, ".restOnlyThreads"));
                }
                // Counters go into fieldsA under keys built from str. Each incrementCount call
                // adds the given amount, even when that amount is zero.
                java.util.Map map = this.fieldsA;
                TemplateUtils.incrementCount(size, StringUtils2.concat(str, StringLookup.lookupString(145)), map);
                TemplateUtils.incrementCount(size2, StringUtils2.concat(str, ".rest_only"), map);

                // Count entries that have no thread id
                String graphQlWithoutIdKey = StringUtils2.concat(str, ".graphql_without_thread_id");
                int graphQlWithoutId = 0;
                // The list is an ArrayList, so only the isEmpty check decides anything here. An
                // empty list leaves the count at zero.
                if (!(graphQlIds instanceof Collection) || !graphQlIds.isEmpty()) {
                    Iterator idIterator = graphQlIds.iterator();
                    while (idIterator.hasNext()) {
                        // The count can only become negative after wrapping past Integer.MAX_VALUE
                        // nulls, which leads to the overflow error path.
                        if (idIterator.next() == null && ++graphQlWithoutId < 0) {
                            CollectionErrors.throwCountOverflow();
                            throw ExceptionHelper.createAndThrow();
                        }
                    }
                }
                TemplateUtils.incrementCount(graphQlWithoutId, graphQlWithoutIdKey, map);
                String restWithoutIdKey = StringUtils2.concat(str, ".rest_without_thread_id");
                int restWithoutId = 0;
                if (!(restIds instanceof Collection) || !restIds.isEmpty()) {
                    Iterator idIterator = restIds.iterator();
                    while (idIterator.hasNext()) {
                        if (idIterator.next() == null && ++restWithoutId < 0) {
                            CollectionErrors.throwCountOverflow();
                            throw ExceptionHelper.createAndThrow();
                        }
                    }
                }
                TemplateUtils.incrementCount(restWithoutId, restWithoutIdKey, map);
                // metadata.count rises by one for each comparison of two non-null lists, whether
                // or not any mismatch was found.
                this.metadata.count++;

                // Compare the order of the ids present in both lists
                AbstractCollection commonGraphQlOrder = CollectionUtils4.newList();
                // Keeps each shared id in the order of its own list, duplicates included. Example:
                // first ids [a,b,c] and second ids [c,b,d] give [b,c] and [c,b]; these differ, so
                // an .order mismatch is reported even though the same ids are shared.
                for (Object obj : graphQlIds) {
                    if (ListUtils5.contains(restIdSet, obj)) {
                        commonGraphQlOrder.add(obj);
                    }
                }
                AbstractCollection commonRestOrder = CollectionUtils4.newList();
                for (Object obj2 : restIds) {
                    if (ListUtils5.contains(graphQlIdSet, obj2)) {
                        commonRestOrder.add(obj2);
                    }
                }
                if (!commonGraphQlOrder.equals(commonRestOrder)) {
                    DirectFieldComparator.reportMismatch(FieldMismatchReason.IG_DIRECT_FIELD_MISMATCH_REASON_VALUES_DIFFER, this, StringUtils2.concat(str, ".order"));
                }

                // Indexes the first list's rows by non-null thread id. When an id repeats, the
                // later row replaces the earlier one, because put overwrites.
                AbstractMap threadsById = CollectionUtils4.newInsertionOrderedMap();
                for (ThreadParticipantsState graphQlState : (List<ThreadParticipantsState>) list) {
                    DirectThreadSummary participant = graphQlState.participant;
                    if (participant != null) {
                        String threadId = participant.threadId;
                        if (threadId != null) {
                            threadsById.put(threadId, graphQlState);
                        }
                    }
                }
                // index counts every position in the second list, including rows skipped for
                // lacking an id, so each compared pair is keyed by its position in the second
                // list. Example: the third row uses index 2 with str, "[" and "]".
                int index = 0;
                for (Object obj : list2) {
                    int nextIndex = index + 1;
                    // index can only become negative after int overflow, which leads to the error
                    // path.
                    if (index < 0) {
                        CollectionErrors.throwIndexOverflow();
                        throw ExceptionHelper.createAndThrow();
                    }
                    ThreadParticipantsState restState = (ThreadParticipantsState) obj;
                    DirectThreadSummary participant = restState.participant;
                    if (participant != null) {
                        String threadId = participant.threadId;
                        if (threadId != null) {
                            ThreadParticipantsState graphQlState = (ThreadParticipantsState) threadsById.get(threadId);
                            // Rows whose id appears only in the second list are skipped here; they
                            // were already counted as one-sided above.
                            if (graphQlState != null) {
                                // ThreadFieldComparer.INSTANCE compares the matched pair field by
                                // field, with the first list's row passed first.
                                DirectFieldComparator.compareEntries(graphQlState, restState, this, StringUtils2.indexedKey(index, str, "[", "]"), ThreadFieldComparer.INSTANCE);
                            }
                        }
                    }
                    index = nextIndex;
                }
                // Returning here skips the final report, which only the one-null cases reach.
                return;
            }
            fieldMismatchReason = FieldMismatchReason.IG_DIRECT_FIELD_MISMATCH_REASON_REST_BLANK;
        }
        DirectFieldComparator.reportMismatch(fieldMismatchReason, this, str);
    }

    @Override
    public final void assertEqual(String str, String str2, String str3) {
        // Equal strings pass. Otherwise a values-differ mismatch is reported under the key given
        // in the third argument.
        if (Preconditions.areEqual(str, str2)) {
            return;
        }
        DirectFieldComparator.reportMismatch(FieldMismatchReason.IG_DIRECT_FIELD_MISMATCH_REASON_VALUES_DIFFER, this, str3);
    }

    @Override
    public final MetadataSpec getMetadata() {
        return this.metadata;
    }

    @Override
    public final FilterSpec getFilter() {
        return this.filter;
    }

    @Override
    public final java.util.Map getFieldsA() {
        return this.fieldsA;
    }

    @Override
    public final java.util.Map getFieldsB() {
        return this.fieldsB;
    }

    @Override
    public final FieldSource getSource() {
        return this.threadKey;
    }

    @Override
    public final boolean isEnabled() {
        // leftFlags for isEnabled and rightFlags for isVerified are evaluated through evaluateLazy
        // on every call.
        return CollectionUtils4.evaluateLazy(this.leftFlags);
    }

    @Override
    public final boolean isVerified() {
        return CollectionUtils4.evaluateLazy(this.rightFlags);
    }
}

/*
 * Compares a REST-side and a GraphQL-side copy of thread data field by field and records every
 * difference under a dotted field path. compareOrReport and compareCollections bump the context's
 * shared counter. Values missing on one side become blank reasons, and two present values go to a
 * comparator built from the context and an id. reportMismatch is the single sink: it logs a
 * sampled event and writes a result into the context's result map. compareThreadResults drives the
 * per-field checks, compareMessageLists matches messages by key, and the adapters let the typed
 * methods run through untyped three-argument callbacks.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function3;

public abstract class DirectFieldComparator {
    public static void reportMismatch(final FieldMismatchReason reason, final ComparisonContext context, final String fieldPath) {
        Preconditions.requireNonNullValue(fieldPath);
        EventHolder eventHolder = context.getEventHolder();
        final ValidationName validationName = context.getValidationName();
        final boolean isSchematized = context.isSchematized();
        Preconditions.requireNonNullValue(validationName);
        final NavigationEventBuilder event = eventHolder.event;
        // Logging happens only for sampled events, but the result map below is written on every
        // call.
        if (ObjectHelpers.isSampled(event)) {
            event.addField(validationName, "validation_name");
            event.addBoolean("is_schematized", isSchematized);
            event.addString("field_path", fieldPath);
            event.addField(reason, StringTable.getString(98));
            event.logEvent();
        }
        final Map resultMap = context.getResultMap();
        NullCompareResult r1;
        // Reasons with ordinal 0 and 1 map to LEFT_NULL and RIGHT_NULL. Every other reason maps to
        // VALUES_DIFFER.
        switch (reason.ordinal()) {
            case 0: {
                r1 = NullCompareResult.LEFT_NULL;
                break;
            }
            case 1: {
                r1 = NullCompareResult.RIGHT_NULL;
                break;
            }
            default: {
                r1 = NullCompareResult.VALUES_DIFFER;
                break;
            }
        }
        // A later mismatch on the same path overwrites the earlier entry, so the map keeps one
        // result per path.
        resultMap.put(fieldPath, r1);
    }

    public static void compareThreadResults(final ThreadParticipantsState restState, final ThreadParticipantsState graphqlState, final ComparisonContext context, final String prefix, final Set ignoredParticipantIds) {
        Preconditions.checkNotNull(prefix);
        Preconditions.checkNotNullSet(ignoredParticipantIds);
        // A null state yields null for each of its fields, so a missing state on one side is
        // reported as that side being blank. Each field also gets its own comparator id.
        compareWithMapper(context, restState != null ? restState.metadataResult : null, graphqlState != null ? graphqlState.metadataResult : null, prefix.concat(".DirectThreadMetadataResult"), 29);
        // The boolean is boxed only when the state exists, so a missing state gives null rather
        // than false.
        compareWithMapper(context, restState != null ? Boolean.valueOf(restState.hasOlder) : null, graphqlState != null ? Boolean.valueOf(graphqlState.hasOlder) : null, prefix.concat(".hasOlder"), 30);
        compareWithMapper(context, restState != null ? Boolean.valueOf(restState.hasNewer) : null, graphqlState != null ? Boolean.valueOf(graphqlState.hasNewer) : null, prefix.concat(".hasNewer"), 31);
        compareWithMapper(context, restState != null ? restState.oldestCursor : null, graphqlState != null ? graphqlState.oldestCursor : null, prefix.concat(".oldestCursor"), 32);
        compareWithMapper(context, restState != null ? restState.newestCursor : null, graphqlState != null ? graphqlState.newestCursor : null, prefix.concat(".newestCursor"), 33);
        compareWithMapper(context, restState != null ? restState.prevCursor : null, graphqlState != null ? graphqlState.prevCursor : null, prefix.concat(".prevCursor"), 34);
        // Messages from ignoredParticipantIds are dropped on both sides before comparing.
        compareWithMapper(context, restState != null ? TemplateUtils.excludeIds(restState.messages, ignoredParticipantIds) : null, graphqlState != null ? TemplateUtils.excludeIds(graphqlState.messages, ignoredParticipantIds) : null, prefix.concat(".messages"), 35);
        ThreadMessage lastMessage;
        List singletonList;
        // The last permanent message is wrapped in a one-element list, or null when absent, so
        // comparator 27 receives a list.
        if (restState != null && (lastMessage = restState.lastPermanentMessage) != null) {
            singletonList = Collections.singletonList(lastMessage);
        } else {
            singletonList = null;
        }
        ThreadMessage lastMessage2;
        List singletonList2;
        if (graphqlState != null && (lastMessage2 = graphqlState.lastPermanentMessage) != null) {
            singletonList2 = Collections.singletonList(lastMessage2);
        } else {
            singletonList2 = null;
        }
        compareWithMapper(context, singletonList, singletonList2, prefix.concat(".lastPermanentMessage"), 27);
        compareWithMapper(context, restState != null ? restState.directStory : null, graphqlState != null ? graphqlState.directStory : null, prefix.concat(".directStory"), 28);
    }

    public static void compareBooleans(final ComparisonContext context, final Boolean firstValue, final Boolean secondValue, final String fieldName) {
        if (!Preconditions.areEqual(firstValue, secondValue)) {
            final Boolean defaultBoolean = CollectionUtils4.defaultBoolean();
            // The first value is read as true when non-null and true. If the second equals the
            // default Boolean and the first is true, the reason is REST_TRUE_GQL_FALSE. The mirror
            // case gives REST_FALSE_GQL_TRUE. Anything else gives VALUES_DIFFER; for example, true
            // against null is VALUES_DIFFER.
            reportMismatch(defaultBoolean.equals(secondValue) && CollectionUtils4.valueOrDefault(firstValue, false) ? FieldMismatchReason.IG_DIRECT_FIELD_MISMATCH_REASON_REST_TRUE_GQL_FALSE : CollectionUtils4.valueOrDefault(secondValue, false) && defaultBoolean.equals(firstValue) ? FieldMismatchReason.IG_DIRECT_FIELD_MISMATCH_REASON_REST_FALSE_GQL_TRUE : FieldMismatchReason.IG_DIRECT_FIELD_MISMATCH_REASON_VALUES_DIFFER, context, fieldName);
        }
    }

    /**
     * Same flow as compareWithMapper, but present values are handed to a CounterFunction for the
     * given property id.
     */
    public static void compareWithCounter(final ComparisonContext context, final Object firstValue, final Object secondValue, final String fieldName, final int propertyId) {
        compareOrReport(context, firstValue, secondValue, fieldName, new CounterFunction(context, propertyId));
    }

    /**
     * Present values are handed to a MapperFunction bound to this context and item id.
     */
    public static void compareWithMapper(final ComparisonContext context, final Object firstValue, final Object secondValue, final String itemName, final int itemId) {
        compareOrReport(context, firstValue, secondValue, itemName, new MapperFunction(context, itemId));
    }

    // Counts the comparison; reports a blank side, or hands two present values to the comparator.
    public static void compareOrReport(final ComparisonContext context, final Object firstValue, final Object secondValue, final String fieldPath, final Function3 comparator) {
        Preconditions.checkNotNull(fieldPath);
        // The counter rises on every call, including when both sides are null and nothing is
        // reported.
        context.getCounter().count++;
        if (firstValue == null) {
            if (secondValue == null) return;
        } else {
            if (secondValue != null) {
                comparator.invoke(firstValue, secondValue, fieldPath);
                return;
            }
        }
        // This line is reached only when exactly one side is null. A null first value is
        // REST_BLANK, so the first argument is treated as the REST side.
        reportMismatch(firstValue == null ? FieldMismatchReason.IG_DIRECT_FIELD_MISMATCH_REASON_REST_BLANK : FieldMismatchReason.IG_DIRECT_FIELD_MISMATCH_REASON_GQL_BLANK, context, fieldPath);
    }

    /**
     * Compares only whether each string has content, not the content itself. Null and "" both
     * count as blank, so "" against null is not a mismatch.
     */
    public static void compareBlankness(final ComparisonContext context, final String firstValue, final String secondValue, final String name) {
        Preconditions.checkNotNull(name);
        final boolean firstIsBlank = firstValue == null || firstValue.length() == 0;
        final boolean secondIsBlank = secondValue == null || secondValue.length() == 0;
        // Autoboxed booleans are never null, so comparator 36 is always invoked here.
        compareWithMapper(context, !firstIsBlank, !secondIsBlank, name, 36);
    }

    /**
     * Each side is treated as a set, with null as empty, so order and duplicates are ignored. For
     * example, [a, b, b] matches [b, a].
     */
    public static void compareCollections(final ComparisonContext context, final String propertyName, final Collection<?> first, final Collection<?> second) {
        Preconditions.checkNotNull(propertyName);
        final Counter counter = context.getCounter();
        counter.count++;
        final Set set2 = ListUtils4.toSet(first == null ? EmptyList2.EMPTY : first);
        final Set set3 = ListUtils4.toSet(second == null ? EmptyList2.EMPTY : second);
        if (!Preconditions.areEqual(set2, set3)) {
            reportMismatch(FieldMismatchReason.IG_DIRECT_FIELD_MISMATCH_REASON_VALUES_DIFFER, context, propertyName);
            final Map countMap = context.getCountMap();
            // The second argument is the GraphQL side. For first {a, b} and second {b, c},
            // graphql_only rises by 1 (c) and rest_only rises by 1 (a).
            TemplateUtils.incrementCount(SetUtils.difference(set3, set2).size(), propertyName.concat(".graphql_only"), countMap);
            TemplateUtils.incrementCount(SetUtils.difference(set2, set3).size(), propertyName.concat(".rest_only"), countMap);
        }
    }

    /**
     * secondValue is the GraphQL list and firstValue the REST list, as the blank reasons at the
     * end show. Both missing means no report.
     */
    public static void compareMessageLists(final ComparisonContext context, final String fieldName, List secondValue, List firstValue) {
        if (secondValue == null) {
            if (firstValue == null) return;
        } else {
            if (firstValue != null) {
                // A size difference is reported, but matching still runs so per-message
                // differences are recorded too.
                if (secondValue.size() != firstValue.size()) {
                    reportMismatch(FieldMismatchReason.IG_DIRECT_FIELD_MISMATCH_REASON_VALUES_DIFFER, context, fieldName);
                }
                // Index the second list's messages by key for matching.
                final Map linkedHashMap = ObjectHelpers.newLinkedHashMap(MapFactory2.mapCapacity(firstValue));
                final Iterator iterator = firstValue.iterator();
                while (iterator.hasNext()) {
                    final ThreadMessage message = (ThreadMessage) iterator.next();
                    // If two REST messages share a key, the later one replaces the earlier in the
                    // index.
                    linkedHashMap.put(message.getKey(), message);
                }
                final Iterator iterator2 = secondValue.iterator();
                while (iterator2.hasNext()) {
                    final ThreadMessage message2 = (ThreadMessage) iterator2.next();
                    final String key = message2.getKey();
                    final ThreadMessage message3 = (ThreadMessage) linkedHashMap.get(key);
                    // A GraphQL message with no REST counterpart is reported under its keyed path,
                    // e.g. messages[k].
                    if (message3 == null) {
                        reportMismatch(FieldMismatchReason.IG_DIRECT_FIELD_MISMATCH_REASON_VALUES_DIFFER, context, StringUtils.concat(fieldName, "[", key, "]"));
                    } else {
                        compareWithCounter(context, message2.getId(), message3.getId(), StringUtils.concat(fieldName, "[", key, "].id"), 61);
                        compareWithCounter(context, message2.getTimestampUs(), message3.getTimestampUs(), StringUtils.concat(fieldName, "[", key, "].timestampUs"), 62);
                        String s;
                        // The view-model key is the message id, falling back to the client
                        // context. A message with neither aborts the whole comparison with
                        // IllegalStateException.
                        if ((s = ((MessageBase) message2).messageId) == null && (s = ((MessageBase) message2).clientContext) == null) {
                            throw CollectionUtils4.newIllegalState("message_id and client_context are both null");
                        }
                        String s2;
                        if ((s2 = ((MessageBase) message3).messageId) == null && (s2 = ((MessageBase) message3).clientContext) == null) {
                            throw CollectionUtils4.newIllegalState("message_id and client_context are both null");
                        }
                        compareWithCounter(context, s, s2, StringUtils.concat(fieldName, "[", key, "].recyclerViewModelKey"), 63);
                    }
                }
                // Collects GraphQL keys so REST messages absent from GraphQL can be found.
                final Set set = ObjectHelpers.newHashSet();
                final Iterator iterator3 = secondValue.iterator();
                while (iterator3.hasNext()) {
                    set.add(((ThreadMessage) iterator3.next()).getKey());
                }
                final ArrayList list = CollectionUtils4.newArrayList();
                for (final Object element : firstValue) {
                    if (!set.contains(((ThreadMessage) element).getKey())) {
                        list.add(element);
                    }
                }
                if (!list.isEmpty()) {
                    final String concat = fieldName.concat(".restOnlyMessages");
                    // REST-only messages are reported once under restOnlyMessages. They are
                    // counted in total under rest_only and once per page key under
                    // rest_only.<pageKey>.
                    reportMismatch(FieldMismatchReason.IG_DIRECT_FIELD_MISMATCH_REASON_GQL_BLANK, context, concat);
                    final Map countMap = context.getCountMap();
                    TemplateUtils.incrementCount(list.size(), fieldName.concat(".rest_only"), countMap);
                    for (final Object next2 : list) {
                        TemplateUtils.incrementCount(1, StringUtils.concat(fieldName, ".rest_only.", ((MessageBase) next2).pageKey.key), countMap);
                    }
                }
                return;
            }
        }
        // Only one side is null here: a missing GraphQL list is GQL_BLANK, and a missing REST list
        // is REST_BLANK.
        reportMismatch((secondValue == null) ? FieldMismatchReason.IG_DIRECT_FIELD_MISMATCH_REASON_GQL_BLANK : FieldMismatchReason.IG_DIRECT_FIELD_MISMATCH_REASON_REST_BLANK, context, fieldName);
    }

    /**
     * Compares in list order and does not touch the counter. Any inequality, including one side
     * null, is reported as VALUES_DIFFER rather than as a blank side.
     */
    public static void compareLists(final ComparisonContext context, final String fieldPath, final List list1, final List list2) {
        if (!Preconditions.areEqual(list1 != null ? ListUtils4.toList(list1) : null, list2 != null ? ListUtils4.toList(list2) : null)) {
            reportMismatch(FieldMismatchReason.IG_DIRECT_FIELD_MISMATCH_REASON_VALUES_DIFFER, context, fieldPath);
        }
    }

    /**
     * Untyped form of compareLists for callback use: the context comes from holder.receiver, and
     * the path must be a non-null String.
     */
    public static void compareListsAdapter(final Object first, final Object second, final Object path, final ReceiverHolder holder) {
        final String fieldPath = (String) path;
        Preconditions.checkNotNullArgument(fieldPath);
        compareLists((ComparisonContext) holder.receiver, fieldPath, (List) first, (List) second);
    }

    /**
     * Untyped form of compareBooleans, taking the context from the holder's receiver and casting
     * each argument.
     */
    public static void compareBooleansAdapter(final Object o, final Object o2, final Object o3, final ReceiverHolder receiverHolder) {
        final String fieldName = (String) o3;
        Preconditions.checkNotNullArgument(fieldName);
        compareBooleans((ComparisonContext) receiverHolder.receiver, (Boolean) o, (Boolean) o2, fieldName);
    }
}

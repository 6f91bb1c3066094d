/*
 * Turns a builder's selected chat item into a filter result. It finds the snapshot whose account
 * id matches the builder's name, takes the item at the builder's index from that snapshot's chat
 * section, and normalizes the item's text. One matcher built from that text then drives three
 * passes over the section's fare details. The first picks one metric slot per rule group to form
 * filter rules. The second picks metric keys to form one ranked result per baggage label. The
 * third flags metrics or keys that equal the text but have no bucket or score. A missing snapshot,
 * section or item yields null instead of a result.
 */
package app.ui;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import redex.$StoreFenceHelper;

public final class TagFilterBuilder extends BaseViewModel {

    public int index;

    public String name;

    public StateFlow2 callback;

    public static final FilterResult buildResult(TagFilterBuilder builder, List<TaskSnapshot> list) {
        TaskSnapshot snapshot = null;
        for (TaskSnapshot candidate : list) {
            if (RuntimeChecks.areEqual(candidate.accountId, builder.name)) {
                snapshot = candidate;
                break;
            }
        }
        ModelValue parent;
        if (snapshot != null) {
            parent = snapshot.parent;
        } else {
            parent = null;
        }
        // Only a parent that is a ChatSection lets the build continue; when no snapshot matched,
        // parent is null and also fails the instanceof test.
        ChatSection section = parent instanceof ChatSection ? (ChatSection) parent : null;
        if (section == null) {
            return null;
        }
        List items = section.items;
        // A null from the index lookup ends the build with a null result.
        ChatItem2 item = (ChatItem2) ListUtils4.getAt(items, builder.index);
        if (item == null) {
            return null;
        }
        String text = item.text;
        String normalizedText;
        boolean unique;
        // With null text, or text that normalizes to null, unique stays false; the later equals
        // checks then compare against null and never match, so both ambiguity flags stay false.
        if (text != null) {
            normalizedText = ComposeUtils.normalizeText(text);
            if (normalizedText == null || items.isEmpty()) {
                unique = false;
            } else {
                // The selected text is unique when exactly one item normalizes to it.
                int count = 0;
                for (ChatItem2 other : (List<ChatItem2>) items) {
                    String otherText = other.text;
                    // Each item whose normalized text equals the selection bumps count, and the
                    // count < 0 test throws if the int wraps past Integer.MAX_VALUE. For example,
                    // texts normalizing to a, b, a with selection a give count 2, so unique is
                    // false.
                    if (normalizedText.equals(otherText == null ? null : ComposeUtils.normalizeText(otherText)) && ++count < 0) {
                        ThrowHelper.throwOverflow();
                        throw ExceptionFactory.createAndThrow();
                    }
                }
                unique = count == 1;
            }
        } else {
            normalizedText = null;
            unique = false;
        }
        // Every slot and key selection below is decided by this matcher's invoke result, so the
        // builder, normalized text and uniqueness flag shape all of them.
        MatcherPredicate matcher = new MatcherPredicate(builder, normalizedText, 6, unique);
        List fareDetails = section.fareDetails;
        // Flattened rule groups of every fare detail, read only by the two ambiguity searches near
        // the end.
        ArrayList allRuleGroups = CollectionUtils4.newArrayList();
        for (FareDetailItem detail : (List<FareDetailItem>) fareDetails) {
            MutableCollectionUtilsKt.addAllFrom(detail.rules, allRuleGroups);
        }
        ArrayList filterRules = CollectionUtils4.newArrayList();
        for (FareDetailItem detail : (List<FareDetailItem>) fareDetails) {
            List groups = detail.rules;
            // Rules are gathered per fare detail and appended in detail order, so filterRules
            // keeps detail order and, within each detail, group order.
            ArrayList detailRules = CollectionUtils4.newArrayList();
            for (FareRuleGroup group : (List<FareRuleGroup>) groups) {
                MetricSlot slot = null;
                // Only the first slot the matcher accepts is used; a group with no accepted slot
                // adds no rule.
                for (MetricSlot candidate : (List<MetricSlot>) group.metrics) {
                    if (CollectionUtils4.isTrue(matcher.invoke(candidate.bucket, candidate.metric))) {
                        slot = candidate;
                        break;
                    }
                }
                if (slot != null) {
                    String groupName = group.groupName;
                    String normalizedGroupName = groupName != null ? StringNormalizer2.normalize(groupName) : null;
                    // A rule needs a usable group name, an origin and destination, or a fare class.
                    if (normalizedGroupName != null || (detail.originCode != null && StringNormalizer2.normalize(detail.originCode) != null && detail.destinationCode != null && StringNormalizer2.normalize(detail.destinationCode) != null) || (detail.fareClass != null && StringNormalizer2.normalize(detail.fareClass) != null)) {
                        String source = slot.source;
                        String unit = slot.unit;
                        String prefix = group.prefix;
                        // The group name and prefix are normalized, while category, subtitle and
                        // date are copied as they are.
                        String normalizedPrefix = prefix != null ? StringNormalizer2.normalize(prefix) : null;
                        String category = group.category;
                        String subtitle = group.subtitle;
                        LocalDate date = group.date;
                        RuntimeChecks.requireNonEmpty(source);
                        FilterRule rule = new FilterRule();
                        rule.groupName = normalizedGroupName;
                        rule.fareDetail = detail;
                        rule.source = source;
                        rule.unit = unit;
                        rule.prefix = normalizedPrefix;
                        rule.category = category;
                        rule.subtitle = subtitle;
                        rule.date = date;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        detailRules.add(rule);
                    }
                }
            }
            MutableCollectionUtilsKt.addAllFrom(detailRules, filterRules);
        }
        SubListableList rules = ImmutableListFactory.copyOf(filterRules);
        ArrayList ruleGroups = CollectionUtils4.newArrayList();
        for (FareDetailItem detail : (List<FareDetailItem>) fareDetails) {
            MutableCollectionUtilsKt.addAllFrom(detail.rules, ruleGroups);
        }
        // Keys from every group of every detail are pooled, then filtered through the same matcher
        // using score and name in place of bucket and metric.
        ArrayList keys = CollectionUtils4.newArrayList();
        for (FareRuleGroup group : (List<FareRuleGroup>) ruleGroups) {
            MutableCollectionUtilsKt.addAllFrom(group.keys, keys);
        }
        ArrayList matchingKeys = CollectionUtils4.newArrayList();
        for (Object candidate : keys) {
            MetricKey key = (MetricKey) candidate;
            if (CollectionUtils4.isTrue(matcher.invoke(key.score, key.name))) {
                matchingKeys.add(candidate);
            }
        }
        // The linked map keeps labels in the order their first matching key appears, and result
        // items follow that order.
        LinkedHashMap keysByLabel = CollectionUtils4.newLinkedHashMap();
        for (Object candidate : matchingKeys) {
            ((List) UiHelpers.getOrCreateList(((MetricKey) candidate).label, keysByLabel)).add(candidate);
        }
        ArrayList resultItems = CollectionUtils4.newArrayList();
        Iterator entries = CollectionUtils4.entryIterator(keysByLabel);
        while (entries.hasNext()) {
            Map.Entry entry = CollectionUtils4.nextEntry(entries);
            Object label = entry.getKey();
            List labelKeys = (List) entry.getValue();
            Integer type;
            // Only carry_on and checked labels produce a result item; keys under any other label
            // are dropped. Example: matching keys checked rank 2, carry_on rank 3, checked rank 5
            // give two items, checked with rank 5 and then carry_on with rank 3.
            if ("carry_on".equals(label)) {
                type = Constants2.CARRY_ON_TYPE;
            } else if (!"checked".equals(label)) {
                continue;
            } else {
                type = Constants2.CHECKED_TYPE;
            }
            // Keeps the highest rank per label.
            Iterator keyIterator = labelKeys.iterator();
            // Each label's list gets a key right after it is fetched, so it always holds at least
            // one element and this throw only guards that.
            if (!keyIterator.hasNext()) {
                throw ValueHelpers.newNoSuchElement();
            }
            int rank = ((MetricKey) keyIterator.next()).rank;
            while (keyIterator.hasNext()) {
                int nextRank = ((MetricKey) keyIterator.next()).rank;
                if (rank < nextRank) {
                    rank = nextRank;
                }
            }
            ResultItem resultItem = new ResultItem();
            resultItem.type = type;
            resultItem.rank = rank;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            resultItems.add(resultItem);
        }
        SubListableList results = ImmutableListFactory.copyOf(resultItems);
        boolean hasAmbiguousMetric = false;
        // A metric counts as ambiguous when its slot has no bucket, the selection is not unique,
        // and the raw metric string equals the normalized selection; the labeled break stops at
        // the first such slot.
        metricSearch:
        for (FareRuleGroup group : (List<FareRuleGroup>) allRuleGroups) {
            for (MetricSlot slot : (List<MetricSlot>) group.metrics) {
                Integer bucket = slot.bucket;
                String metric = slot.metric;
                RuntimeChecks.requireNonNullValue(metric);
                if (bucket == null && !unique && metric.equals(normalizedText)) {
                    hasAmbiguousMetric = true;
                    break metricSearch;
                }
            }
        }
        // The same test runs for keys, with score in place of bucket and name in place of metric.
        boolean hasAmbiguousKey = false;
        keySearch:
        for (FareRuleGroup group : (List<FareRuleGroup>) allRuleGroups) {
            for (MetricKey key : (List<MetricKey>) group.keys) {
                Integer score = key.score;
                String keyName = key.name;
                RuntimeChecks.requireNonNullValue(keyName);
                if (score == null && !unique && keyName.equals(normalizedText)) {
                    hasAmbiguousKey = true;
                    break keySearch;
                }
            }
        }
        RuntimeChecks.requireNonNullValue(rules);
        RuntimeChecks.requireNonEmpty(results);
        FilterResult result = new FilterResult();
        result.item = item;
        result.rules = rules;
        result.results = results;
        result.hasAmbiguousMetric = hasAmbiguousMetric;
        result.hasAmbiguousKey = hasAmbiguousKey;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return result;
    }
}

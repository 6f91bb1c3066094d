/*
 * Converts choice-group and default-selection JSON into model objects and reconciles requested
 * selections against the available groups. collectChoiceGroups converts each group, rejects the
 * whole list when a failed group needs a selection, and keeps the first group per id.
 * resolveSelections matches each selection to its group by id and keeps only existing, available
 * options, recursing into each matched option's subgroups. It then removes duplicates and caps
 * each group by its maxSelections. parseDefaultSelections turns default JSON into unchecked
 * selections of the same shape, dropping entries whose ids fail to convert.
 */
package app.ui;

import com.meta.hatch.shopping.model.PdpChoiceGroup;
import com.meta.hatch.shopping.model.PdpChoiceOption;
import com.meta.hatch.shopping.model.PdpSelectedOption;
import com.meta.hatch.shopping.model.PdpSelection;
import com.meta.hatch.ui.chat.actions.ChoiceGroupJson;
import com.meta.hatch.ui.chat.actions.DefaultOptionJson;
import com.meta.hatch.ui.chat.actions.DefaultSelectionJson;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public abstract class SelectionMapper {

    /**
     * Each JSON entry is paired with its converted model, which may be null. For example, groups A
     * (converts) and B (fails, minSelections 0) give [A]; if B had minSelections 1 or null, the
     * method returns null.
     */
    public static final ArrayList collectChoiceGroups(List list) {
        ArrayList pairs = ListSupport.withCapacityOf(list);
        for (ChoiceGroupJson json : (List<ChoiceGroupJson>) list) {
            RememberOps.addPair(json, json.toModel(), pairs);
        }
        // A group that could not be converted is only tolerated when it requires no selection.
        if (!(pairs instanceof Collection) || !pairs.isEmpty()) {
            Iterator iterator = pairs.iterator();
            while (iterator.hasNext()) {
                ValuePair pair = CollectionOps.nextPair(iterator);
                ChoiceGroupJson json = (ChoiceGroupJson) pair.first;
                if (pair.second == null) {
                    Number minSelections = json.minSelections;
                    if (minSelections != null && minSelections.intValue() == 0) {
                        continue;
                    }
                    return null;
                }
            }
        }
        ArrayList groups = CommonOps.newArrayList();
        Iterator iterator = pairs.iterator();
        while (iterator.hasNext()) {
            Object group = CollectionOps.nextPair(iterator).second;
            if (group != null) {
                groups.add(group);
            }
        }
        // Keeps the first group for each id.
        HashSet seenIds = CollectionOps.newHashSet();
        ArrayList distinctGroups = CommonOps.newArrayList();
        Iterator groupIterator = groups.iterator();
        while (groupIterator.hasNext()) {
            Object group = groupIterator.next();
            // When two groups share an id, the later one is dropped.
            StateOps.addIfNewKey(((PdpChoiceGroup) group).id, group, seenIds, distinctGroups);
        }
        return distinctGroups;
    }

    /**
     * A selection whose groupId matches no group is dropped. Matching takes the first group with
     * an equal id.
     */
    public static final ArrayList resolveSelections(List selections, List groups) {
        ArrayList resolved = CommonOps.newArrayList();
        for (PdpSelection selection : (List<PdpSelection>) selections) {
            Iterator groupIterator = groups.iterator();
            Object candidate;
            do {
                if (!groupIterator.hasNext()) {
                    candidate = null;
                    break;
                }
                candidate = groupIterator.next();
            } while (!ObjectChecks.areEqual(((PdpChoiceGroup) candidate).id, selection.groupId));
            PdpChoiceGroup group = (PdpChoiceGroup) candidate;
            if (group != null) {
                List chosen = selection.options;
                ArrayList options = CommonOps.newArrayList();
                for (PdpSelectedOption option : (List<PdpSelectedOption>) chosen) {
                    // Only options that exist in the group and are available are kept.
                    Iterator optionIterator = group.options.iterator();
                    Object match;
                    PdpChoiceOption choice;
                    do {
                        if (!optionIterator.hasNext()) {
                            match = null;
                            break;
                        }
                        match = optionIterator.next();
                        choice = (PdpChoiceOption) match;
                    } while (!ObjectChecks.areEqual(choice.id, option.id) || !choice.available);
                    PdpChoiceOption matched = (PdpChoiceOption) match;
                    if (matched != null) {
                        FieldSerializer[] serializers = PdpSelectedOption.CHILD_SERIALIZERS;
                        String id = matched.id;
                        // Sub-selections are resolved against the matched option's own subGroups,
                        // so the recursion goes only as deep as the input nesting.
                        ArrayList nested = resolveSelections(option.subSelections, matched.subGroups);
                        options.add(new PdpSelectedOption(id, nested));
                    }
                }
                HashSet seenOptionIds = CollectionOps.newHashSet();
                ArrayList distinctOptions = CommonOps.newArrayList();
                Iterator distinctIterator = options.iterator();
                while (distinctIterator.hasNext()) {
                    Object entry = distinctIterator.next();
                    StateOps.addIfNewKey(((PdpSelectedOption) entry).id, entry, seenOptionIds, distinctOptions);
                }
                // Keeps at most limitOf(maxSelections) options in order; for example, with a limit
                // of 2, [a, b, c] becomes [a, b].
                List limited = ListOps.take(distinctOptions, NumberOps.limitOf(group.maxSelections));
                // A selection left with no valid options is omitted entirely.
                if (!limited.isEmpty()) {
                    String groupId = group.id;
                    resolved.add(new PdpSelection(groupId, limited));
                }
            }
        }
        // If several selections name the same group, only the first resolved one is kept.
        HashSet seenGroupIds = CollectionOps.newHashSet();
        ArrayList distinctSelections = CommonOps.newArrayList();
        Iterator iterator = resolved.iterator();
        while (iterator.hasNext()) {
            Object entry = iterator.next();
            StateOps.addIfNewKey(((PdpSelection) entry).groupId, entry, seenGroupIds, distinctSelections);
        }
        return distinctSelections;
    }

    /**
     * A selection whose groupId fails to convert is skipped whole, and an option whose id fails to
     * convert is skipped alone. Unlike resolveSelections, a selection is still added when none of
     * its options survive.
     */
    public static final List parseDefaultSelections(List list) {
        ArrayList selections = CommonOps.newArrayList();
        for (DefaultSelectionJson json : (List<DefaultSelectionJson>) list) {
            String groupId = IdConverter.asId(json.groupId);
            if (groupId != null) {
                List optionJsons = json.options;
                ArrayList options = CommonOps.newArrayList();
                for (DefaultOptionJson optionJson : (List<DefaultOptionJson>) optionJsons) {
                    String optionId = IdConverter.asId(optionJson.id);
                    if (optionId != null) {
                        FieldSerializer[] serializers = PdpSelectedOption.CHILD_SERIALIZERS;
                        List nested = parseDefaultSelections(optionJson.subSelections);
                        options.add(new PdpSelectedOption(optionId, nested));
                    }
                }
                selections.add(new PdpSelection(groupId, options));
            }
        }
        return selections;
    }
}

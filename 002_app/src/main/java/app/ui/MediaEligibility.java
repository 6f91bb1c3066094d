/*
 * Decides whether a node's media is eligible by reading a required plugin field, then the
 * eligibility subtree under it, and choosing a path from flags on that subtree. A deferred flag
 * sends the decision to the primary group's section. A true flag at -966722636 sends it to the
 * entries collection. Otherwise, either each plugin item's own eligibility is examined or the
 * secondary group decides. On the list paths, an item counts when its boolean at -753448353 is not
 * TRUE, so null also counts as unflagged.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;

public abstract class MediaEligibility {
    public static final boolean isEligible(GraphQLNodeModel graphQLNodeModel) {
        // A missing plugin is not treated as ineligible: assertNotNull is called and an exception
        // is thrown.
        GraphQLData reinterpretPlugin = graphQLNodeModel.reinterpretPlugin(2094083667);
        if (reinterpretPlugin == null) {
            Preconditions.assertNotNull(reinterpretPlugin);
            throw ExceptionFactory.createAndThrow();
        }
        EmptyList2 emptyList2 = EmptyList2.INSTANCE;
        ComponentContext3 pluginContext = ObjectHelpers.newSequence("itas-android", emptyList2, 2094083667);
        PluginModel pluginModel = new PluginModel(pluginContext, reinterpretPlugin);
        TreeNode4 eligibilityTree = ViewUtils.getRequiredField(pluginModel.tree, -386202043);
        ComponentContext3 eligibilityContext = ObjectHelpers.newSequence("itas-android", emptyList2, -386202043);
        EligibilityModel eligibility = new EligibilityModel(eligibilityContext, eligibilityTree);
        TreeNode4 treeNode4 = eligibility.tree;
        // When the deferred flag is true, only the primary group's section is consulted and every
        // later path is skipped.
        boolean deferred = CollectionUtils4.isTrue(NullSentinel.readDeferred(treeNode4, new Deferred(156)));
        Boolean bool = true;
        if (deferred) {
            // Eligible when any item of the section is not flagged
            PrimaryGroupModel group = eligibility.getPrimaryGroup();
            if (group != null) {
                SectionModel section = group.getSection();
                if (section != null) {
                    ImmutableList list = section.getItems();
                    if (list != null && (!(list instanceof Collection) || !list.isEmpty())) {
                        // The loop runs until the first item whose flag is not Boolean.TRUE; a
                        // null flag stops it too. For example, flags [true, null] return true on
                        // the second item, while [true, true] exhaust the iterator and return
                        // false.
                        Iterator it = list.iterator();
                        do {
                            if (!it.hasNext()) {
                                return false;
                            }
                        } while (bool.equals(((ModelBase4) it.next()).tree.getBooleanObject(-753448353)));
                        return true;
                    }
                    return false;
                }
            }
            // A missing primary group or section counts as ineligible.
            return false;
        }
        // When this flag is true, control falls to the entries check at the end: eligible if
        // entries exist and are not empty.
        if (!ViewUtils.fieldEquals(treeNode4, bool, -966722636)) {
            // Per-item path: taken only when the converted flag is true and the plugin has an item
            // list. The first qualifying item returns true; an empty list or no qualifying item
            // gives false.
            if (CollectionUtils4.isTrue(NullSentinel.readConverted(treeNode4, new TypedConverter(190))) && pluginModel.getItems() != null) {
                ImmutableList list = pluginModel.getItems();
                if (list != null) {
                    if (list instanceof Collection && list.isEmpty()) {
                        return false;
                    }
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        // Each item must carry its own eligibility subtree under the same field
                        // id; an item without one fails the non-null requirement.
                        TreeNode4 withFieldAt = ((ModelBase4) it.next()).tree.withFieldAt(-386202043);
                        Preconditions.requireNonNull(withFieldAt);
                        ComponentContext3 componentContext3 = new ComponentContext3(emptyList2, -386202043, "itas-android");
                        EligibilityModel itemEligibility = new EligibilityModel(componentContext3, withFieldAt);
                        TreeNode4 itemTree = itemEligibility.tree;
                        // Items whose -732121899 flag is true are skipped entirely and cannot make
                        // the result true.
                        if (!((Boolean) NullSentinel.readField(itemTree, new TypedConverter(190), -732121899)).booleanValue()) {
                            // Deferred items are judged by their primary section alone; when none
                            // of its items is unflagged, the loop moves on to the next plugin item
                            // rather than returning.
                            if (((Boolean) NullSentinel.readField(itemTree, new Deferred(156), -149945238)).booleanValue()) {
                                PrimaryGroupModel group = itemEligibility.getPrimaryGroup();
                                if (group != null) {
                                    SectionModel section = group.getSection();
                                    if (section != null) {
                                        ImmutableList sectionItems = section.getItems();
                                        if (sectionItems != null && (!(sectionItems instanceof Collection) || !sectionItems.isEmpty())) {
                                            Iterator it2 = sectionItems.iterator();
                                            while (it2.hasNext()) {
                                                if (!bool.equals(((ModelBase4) it2.next()).tree.getBooleanObject(-753448353))) {
                                                    return true;
                                                }
                                            }
                                        }
                                    }
                                }
                                continue;
                            }
                            // Non-deferred items follow the same split as the top level: the
                            // -966722636 flag chooses between a non-empty entries collection and
                            // an unflagged item in the secondary group.
                            if (bool.equals(itemTree.getBooleanObject(-966722636))) {
                                AbstractCollection entries = itemEligibility.getEntries();
                                if (entries != null && !entries.isEmpty()) {
                                    return true;
                                }
                            } else {
                                SecondaryGroupModel secondaryGroup = itemEligibility.getSecondaryGroup();
                                if (secondaryGroup != null) {
                                    ImmutableList groupItems = secondaryGroup.getItems();
                                    if (groupItems != null && (!(groupItems instanceof Collection) || !groupItems.isEmpty())) {
                                        Iterator it2 = groupItems.iterator();
                                        while (it2.hasNext()) {
                                            if (!bool.equals(((ModelBase4) it2.next()).tree.getBooleanObject(-753448353))) {
                                                return true;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    return false;
                }
                return false;
            }
            // Fallback when the per-item path is not taken: the top-level secondary group decides
            // by the same unflagged rule, and a missing or empty group gives false.
            SecondaryGroupModel secondaryGroup = eligibility.getSecondaryGroup();
            if (secondaryGroup != null) {
                ImmutableList list = secondaryGroup.getItems();
                if (list != null) {
                    if (list instanceof Collection && list.isEmpty()) {
                        return false;
                    }
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        if (!bool.equals(((ModelBase4) it.next()).tree.getBooleanObject(-753448353))) {
                            return true;
                        }
                    }
                    return false;
                }
            }
            return false;
        }
        AbstractCollection entries = eligibility.getEntries();
        if (entries == null) {
            return false;
        }
        // Eligible only when the entries collection is present and has at least one element.
        return !entries.isEmpty();
    }
}

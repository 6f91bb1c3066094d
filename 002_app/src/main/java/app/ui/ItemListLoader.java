/*
 * Turns a config source's tree into an ItemListHolder21 of ItemEntry3 values. It reads the item
 * node list under one key, wrapping and caching it on the source node, and applies
 * ListUtils4.subList with argument 1. Each item with a name and a resolvable action becomes an
 * entry. An entry's metadata comes from the item's option nodes, cached the same way, where each
 * option with a name and an owner section becomes a GifResult. Every missing list or failed build
 * falls back to ListExtensions2.EMPTY, so the holder receives a non-null list.
 */
package app.ui;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.List;

public abstract class ItemListLoader {
    public static final ItemListHolder21 load(ConfigSource configSource) {
        TreeNode4 treeNode4 = configSource.fields;
        Class sourceClass = configSource.getClass();
        // The cache check is keyed by the list key and the source's class; NullSentinel means an
        // earlier call found no node list.
        Object answerList = treeNode4.getObjectOfType(-1353991624, sourceClass);
        if (answerList != null) {
            if (answerList == NullSentinel.INSTANCE) {
                answerList = null;
            }
        } else {
            AbstractCollection nodeList = treeNode4.getNodeList(-1353991624);
            if (nodeList != null) {
                // The list is presized to the node count, and each node is wrapped as an
                // ItemReference with no context.
                AbstractCollection items = new ArrayList(CollectionUtils5.size(nodeList));
                for (TreeNode4 node : (AbstractCollection<TreeNode4>) nodeList) {
                    Preconditions.requireNonNull(node);
                    items.add(new ItemReference(null, node));
                }
                // ImmutableList.copyOf rejects null elements; none arise here because every
                // element is a freshly built wrapper.
                answerList = ImmutableList.copyOf(items);
            } else {
                answerList = null;
            }
            // Stores the list, or null when the key had no nodes, so later calls skip rebuilding.
            treeNode4.storeValue(sourceClass, answerList, -1353991624);
        }
        ImmutableList immutableList = (ImmutableList) answerList;
        SubListableList entries;
        if (immutableList != null) {
            // The helper's result is null-checked, and a null leads to an empty entry list.
            List subList = ListUtils4.subList(immutableList, 1);
            if (subList != null) {
                AbstractCollection result = new ArrayList();
                for (ContentItem item : (List<ContentItem>) subList) {
                    TreeNode4 itemFields = item.fields;
                    String name = itemFields.getStringObject(-227395450);
                    // Items without a name are dropped, since ItemEntry3 needs a non-null name.
                    if (name != null) {
                        OptionalRef action = OptionalRef.create(itemFields.getNumber(-110408944), itemFields.getStringObject(3556653));
                        // Items whose action cannot be built from the number and string fields are
                        // dropped as well.
                        if (action != null) {
                            String subtitle = itemFields.getStringObject(94842723);
                            Boolean enabledValue = itemFields.getBooleanValue(1881374668);
                            int position = 0;
                            // An absent flag counts as disabled and an absent position as 0;
                            // intValue truncates, so a stored 2.7 becomes position 2.
                            boolean enabled = enabledValue != null ? enabledValue.booleanValue() : false;
                            Number positionValue = itemFields.getNumber(-1838385614);
                            if (positionValue != null) {
                                position = positionValue.intValue();
                            }
                            String summary = itemFields.getStringObject(422021088);
                            String description = itemFields.getStringObject(2108377046);
                            String hint = itemFields.getStringObject(935191060);
                            // The same field is read twice: once parsed into a CredentialType for
                            // kind and once kept as the raw label string.
                            CredentialType kind = CredentialType.fromValue(itemFields.getStringObject(556493882));
                            String label = itemFields.getStringObject(556493882);
                            Class itemClass = item.getClass();
                            // Option nodes follow the same cache-or-build scheme as the item list,
                            // keyed by the item's class.
                            Object options = itemFields.getObjectOfType(-867503855, itemClass);
                            if (options != null) {
                                if (options == NullSentinel.INSTANCE) {
                                    options = null;
                                }
                            } else {
                                AbstractCollection optionNodes = itemFields.getNodeList(-867503855);
                                if (optionNodes != null) {
                                    AbstractCollection optionItems = new ArrayList(CollectionUtils5.size(optionNodes));
                                    for (TreeNode4 optionNode : (AbstractCollection<TreeNode4>) optionNodes) {
                                        Preconditions.requireNonNull(optionNode);
                                        optionItems.add(new ItemOption(null, optionNode));
                                    }
                                    options = ImmutableList.copyOf(optionItems);
                                } else {
                                    options = null;
                                }
                                itemFields.storeValue(itemClass, options, -867503855);
                            }
                            AbstractCollection optionList = (AbstractCollection) options;
                            SubListableList metadata;
                            if (optionList != null) {
                                AbstractCollection results = new ArrayList();
                                for (ContentItem option : (AbstractCollection<ContentItem>) optionList) {
                                    TreeNode4 optionFields = option.fields;
                                    String optionName = optionFields.getStringObject(96632902);
                                    if (optionName != null) {
                                        Class optionClass = option.getClass();
                                        // The owner section is resolved with the same scheme;
                                        // ownerNode stays null when no owner node exists, and that
                                        // null is cached.
                                        Object owner = optionFields.getObjectOfType(3599307, optionClass);
                                        OptionOwner ownerNode = null;
                                        if (owner != null) {
                                            if (owner == NullSentinel.INSTANCE) {
                                                owner = null;
                                            }
                                        } else {
                                            TreeNode4 ownerFields = optionFields.getNodeObject(3599307);
                                            if (ownerFields != null) {
                                                ownerNode = new OptionOwner(null, ownerFields);
                                            }
                                            owner = ownerNode;
                                            optionFields.storeValue(optionClass, ownerNode, 3599307);
                                        }
                                        ContentItem ownerSection = (ContentItem) owner;
                                        // Options that have a name but no owner section produce
                                        // nothing.
                                        if (ownerSection != null) {
                                            TreeNode4 ownerData = ownerSection.fields;
                                            String ownerId = ownerData.getString(3355);
                                            String ownerValue1 = ownerData.getStringObject(-265713450);
                                            String ownerValue2 = ownerData.getStringObject(1782139044);
                                            String ownerValue3 = ownerData.getStringObject(-670399538);
                                            ListExtensions2 emptyList = ListExtensions2.EMPTY;
                                            // Only the owner's id and three string fields are
                                            // filled in; the other descriptor fields are null,
                                            // empty or false.
                                            ResultDescriptor descriptor = new ResultDescriptor(null, null, ownerId, ownerValue1, ownerValue2, ownerValue3, null, emptyList, false, false);
                                            String optionValue1 = optionFields.getStringObject(232967363);
                                            String optionValue2 = optionFields.getStringObject(-1367934265);
                                            // As with the item kind, one field supplies both the
                                            // parsed kind and the raw label.
                                            CredentialType optionKind = CredentialType.fromValue(optionFields.getStringObject(786093677));
                                            String optionLabel = optionFields.getStringObject(786093677);
                                            results.add(new GifResult(optionKind, descriptor, null, optionName, optionValue1, optionValue2, optionLabel));
                                        }
                                    }
                                }
                                // A null from the factory is replaced by the empty list, so
                                // ItemEntry3 always gets non-null metadata.
                                metadata = ImmutableListFactory.create(results);
                                if (metadata == null) {
                                    metadata = ListExtensions2.EMPTY;
                                }
                            } else {
                                metadata = ListExtensions2.EMPTY;
                            }
                            // Both constructor preconditions hold here: name was checked above,
                            // and metadata is non-null on every path.
                            result.add(new ItemEntry3(kind, action, name, subtitle, summary, description, hint, label, metadata, position, enabled));
                        }
                    }
                }
                // Entries keep the order of the items that passed both checks; a null factory
                // result again falls back to empty.
                entries = ImmutableListFactory.create(result);
                if (entries == null) {
                    entries = ListExtensions2.EMPTY;
                }
            } else {
                entries = ListExtensions2.EMPTY;
            }
        } else {
            entries = ListExtensions2.EMPTY;
        }
        return new ItemListHolder21(entries);
    }
}

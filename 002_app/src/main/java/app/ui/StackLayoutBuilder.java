/*
 * Resolves a container block into one vertical-stack section. Each list item is resolved as a
 * child block through the default builder chain, and each resolved child is tagged with its
 * position and the item count. A titled layout is accepted only when some child is a list section,
 * and journal-entry children are merged into one section placed first. The result is null when the
 * input is not a container, has no item source, or no child resolves.
 */
package app.ui;

import com.google.common.collect.ImmutableList;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import redex.$StoreFenceHelper;

public final class StackLayoutBuilder implements Resolver3 {
    public StackLayoutBuilder() {}

    @Override
    public final BlockResult resolve(BlockInput input) {
        BlockResult result = null;

        NullChecks.requireNonNull(input);
        BlockContent content = input.content;
        if (!(content instanceof ContainerContent)) {
            return null;
        }

        PipelineComponents components = ((ContainerContent)content).components;
        if (components == null) return null;
        ItemListSource2 listSource = components.getComponentI();
        if (listSource == null) return null;

        ImmutableList<TextPrimitiveSource> items = listSource.getItems();
        // A list counts as titled when it has more than one item, the first has a title and every
        // later item has a value. So [title A, value B, value C] is titled, but a null value on C
        // or a single item is not.
        boolean hasTitle = false;
        if (items.size() > 1) {
            TextPrimitiveSource first = (TextPrimitiveSource)ListUtils4.first(items);
            if (first.getTitle() != null) {
                Iterable<TextPrimitiveSource> rest = (Iterable<TextPrimitiveSource>)ListUtils4.subList(items, 1);
                boolean allValued = true;
                if (rest instanceof Collection && ((Collection)rest).isEmpty()) {
                    // allValued stays true
                } else {
                    for (TextPrimitiveSource item : rest) {
                        if (item.getValue() != null) continue;
                        allValued = false;
                        break;
                    }
                }
                hasTitle = allValued;
            }
        }

        List<BlockResult> sectionResults = CollectionUtils4.newArrayList();
        // The index counts every item, resolved or not, so positions can have gaps. If the second
        // of three items resolves to null, the kept results carry 0 and 2.
        int index = 0;
        Iterator<TextPrimitiveSource> it = items.iterator();
        while (it.hasNext()) {
            int previousIndex = index;
            index = previousIndex + 1;
            // The previous index turns negative only when the int counter overflows past
            // Integer.MAX_VALUE items, and this is treated as an error.
            if (previousIndex < 0) {
                CollectionChecks.throwIndexOverflow();
                throw ThrowHelper.createAndThrow();
            }
            TextPrimitiveSource item = it.next();
            BlockBuilderChain chain = BlockBuilderChain.DEFAULT;
            BlockResult childResult = BlockInput.resolveChild(item.getKey(), chain, input);
            if (childResult != null) {
                // Keeps the child's start and descriptor and adds its position, the item count and
                // the vstack tag.
                BlockResult wrapped = new BlockResult(
                        childResult.start,
                        Integer.valueOf(previousIndex),
                        InteropHelpers.sizeOf(items),
                        "vstack",
                        childResult.descriptor);
                sectionResults.add(wrapped);
            }
        }

        // With no resolved children the result stays null.
        if (!sectionResults.isEmpty()) {
            boolean skip = false;
            if (hasTitle) {
                // Titled stacks are only built when at least one child is a list section.
                boolean hasList = false;
                if (!(sectionResults instanceof Collection) || !sectionResults.isEmpty()) {
                    Iterator<BlockResult> it2 = sectionResults.iterator();
                    while (it2.hasNext()) {
                        if (BlockResult.nextDescriptor(it2) instanceof ListSectionContent) {
                            hasList = true;
                            break;
                        }
                    }
                }
                // A titled stack without any list child leaves the result null.
                skip = !hasList;
            }
            if (!skip) {
                // Children are split by the journal-entry check into two lists, kept in their
                // original order.
                List<BlockResult> accounts = CollectionUtils4.newArrayList();
                List<BlockResult> others = CollectionUtils4.newArrayList();
                for (BlockResult sr : sectionResults) {
                    boolean isAccount = sr.descriptor instanceof AcsJournalEntrySectionContent;
                    InteropUtils.addToEitherList(sr, accounts, others, isAccount);
                }
                List<BlockResult> flattened = sectionResults;
                // When any journal-entry children exist, their entries are concatenated in order
                // into one new section. That section is prepended ahead of the other children;
                // otherwise the children pass through unchanged.
                if (!accounts.isEmpty()) {
                    List<ResourceDescriptor> combined = ListFactory2.newArrayList(accounts);
                    Iterator<BlockResult> it3 = accounts.iterator();
                    while (it3.hasNext()) {
                        combined.add(BlockResult.nextDescriptor(it3));
                    }
                    List<JournalLine> lines = CollectionUtils4.newArrayList();
                    Iterator<ResourceDescriptor> it4 = combined.iterator();
                    while (it4.hasNext()) {
                        AcsJournalEntrySectionContent sec = (AcsJournalEntrySectionContent) it4.next();
                        MutableCollectionUtilsKt.addAllFrom(sec.entries, lines);
                    }
                    AcsJournalEntrySectionContent grouped = new AcsJournalEntrySectionContent();
                    grouped.entries = lines;
                    if (!(lines instanceof Collection) || !lines.isEmpty()) {
                        Iterator<JournalLine> it5 = lines.iterator();
                        if (it5.hasNext()) {
                            it5.next();
                            throw LayoutInflaterUtils.unsupported("getPhotoUrl");
                        }
                    }
                    grouped.extraEntries = EmptyListHolder.INSTANCE;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    BlockResult prepended = new BlockResult(null, null, null, null, grouped);
                    flattened = ListUtils4.prepend(prepended, others);
                }
                VStackSectionContent stack = new VStackSectionContent(flattened);
                result = new BlockResult(null, null, null, null, stack);
            }
        }
        return result;
    }

    public StackLayoutBuilder(int i) {}
}

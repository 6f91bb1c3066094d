/*
 * Adds a virtual source to a thread's metadata, keyed "virtual:" plus a random UUID and carrying
 * the thread's attachments. The card at index in source supplies an id; if that id matches an
 * existing source, a virtual entry is also placed at that source's position. A thread with no
 * attachments or no metadata is returned as is.
 */
package app.ui;

import java.util.Iterator;
import java.util.UUID;

import kotlin.jvm.functions.Function1;

public final class VirtualEntryInserter
        extends LambdaBase
        implements Function1
{
    public final SubListableList source;
    public final int index;

    public VirtualEntryInserter(final SubListableList source, final int index) {
        super(1);
        this.source = source;
        this.index = index;
    }

    @Override
    public final Object invoke(final Object p0) {
        final ThreadItem2 thread = CoreUtils.castChecked(p0);
        final CarouselCard card = (CarouselCard)ListUtils4.getItemAt(this.source, this.index);
        String id;
        // With no card the id stays null and is then compared against each source id.
        if (card != null) {
            id = card.getId();
        }
        else {
            id = null;
        }
        final MessageAttachments attachments = thread.attachments;
        if (attachments != null) {
            final ThreadMetadata2 metadata = thread.metadata;
            if (metadata != null) {
                // Position of the card's source, or -1 when absent
                final Iterator iterator = metadata.sources.iterator();
                int matchIndex = 0;
                while (true) {
                    if (!iterator.hasNext()) {
                        matchIndex = -1;
                        break;
                    }
                    if (Preconditions.areEqual(InteropUtils.nextItemId(iterator), id)) {
                        break;
                    }
                    ++matchIndex;
                }
                // A fresh UUID per call keeps the keys from repeated invocations distinct.
                final String concatKey = HashUtils3.concatKey("virtual:", UUID.randomUUID());
                final ThreadMetadata2 withSource = ThreadMetadata2.withSource(metadata, new ResourceKey2(attachments, concatKey));
                ThreadMetadata2 threadMetadata;
                // matchIndex counts positions in the sources before the new one was added; e.g.
                // ids [x, y] with card id y give 1.
                if (matchIndex >= 0) {
                    threadMetadata = withSource.withVirtualEntry(ComposerHelpers.copyOf(withSource.sources), matchIndex);
                }
                else {
                    threadMetadata = withSource;
                }
                return ThreadItem2.fromDraft(StateUpdater2.update(thread, threadMetadata));
            }
        }
        return thread;
    }
}

/*
 * Computes an EntryGroup's encoded size as the title's string size plus each entry's size, which
 * EntrySizeCalculator computes and which is added as a nested message.
 */
package app.ui;

import java.util.List;

public abstract class EntryGroupSizeCalculator {
    public static final int computeSerializedSize(EntryGroup group) {
        String title = group.title;
        int i = 0;
        int size = ProtoSizes.stringSize(title);
        while (true) {
            List entries = group.entries;
            // The entries list is read again on every pass. An empty list returns the title size
            // alone.
            if (i >= entries.size()) {
                return size;
            }
            size = ProtoSizes.addMessage(size, EntrySizeCalculator.computeSerializedSize((EntryMessage) entries.get(i)));
            i++;
        }
    }
}

/*
 * Turns a list of DirectShareTarget objects into ShareTargetItem entries for one section, each
 * with positions, a count and a string key.
 */
package app.ui;

import com.dalnera.model.direct.DirectShareTarget;

import java.util.ArrayList;
import java.util.List;

public final class ShareTargetItemBuilder {
    public ShareTargetItemBuilder() {
    }

    /**
     * Each item starts unselected with rank -1, and every item gets indexInVariant as its count.
     * globalIndex is indexInSection plus the list position, so with indexInSection 10 the third
     * target gets globalIndex 12 and localIndex 2.
     */
    public final ArrayList buildItems(List targets, int section, int indexInSection, int indexInVariant) {
        ArrayList items = CollectionUtils4.newList();
        int index = 0;
        int size = targets.size();
        while (index < size) {
            DirectShareTarget target = (DirectShareTarget) targets.get(index);
            Preconditions.checkIndex(target, 0);

            ShareTargetItem item = new ShareTargetItem();
            item.target = target;
            item.section = section;
            item.globalIndex = indexInSection + index;
            item.localIndex = index;
            item.rank = -1;
            item.count = indexInVariant;
            item.selected = false;

            // Section part of the item key
            String prefix = HashUtils3.appendLabelAndInt("-SECTION-", MediaHelpers.newStringBuilder("-DELETION-", false), section);

            String threadId = target.getThreadId();
            String tag;
            // A target with a thread id is keyed by that id under the THREAD- tag. Otherwise its
            // recipient ids are copied, passed through ListUtils2.sort and joined with ':' under
            // the RECIPIENTS_ID- tag.
            if (threadId != null) {
                tag = "THREAD-";
            } else {
                ArrayList recipients = ObjectHelpers.newArrayList(target.getRecipientIds());
                ListUtils2.sort(recipients);
                threadId = HashUtil2.join(":", recipients);
                tag = "RECIPIENTS_ID-";
            }

            // The key joins the tag, the thread or recipient string and the section part, which
            // carries the section number.
            item.key = StringUtils.concat(tag, threadId, prefix);

            index = InteropHelpers.addAndIncrement(item, items, index);
        }
        return items;
    }

    public ShareTargetItemBuilder(int i) {
    }
}

/*
 * Holds a thread list screen's title, subtitle, status, items and metadata. All five are compared
 * with Preconditions.areEqual and all five feed the hash.
 */
package app.ui;

import java.util.List;

public final class ThreadListState2 {
    public String title;
    public String subtitle;
    public ThreadListStatus status;
    public List items;
    public ThreadListMetadata metadata;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof ThreadListState2
                    && Preconditions.areEqual(this.title, ((ThreadListState2) obj).title)
                    && Preconditions.areEqual(this.subtitle, ((ThreadListState2) obj).subtitle)
                    && Preconditions.areEqual(this.status, ((ThreadListState2) obj).status)
                    && Preconditions.areEqual(this.items, ((ThreadListState2) obj).items)
                    && Preconditions.areEqual(this.metadata, ((ThreadListState2) obj).metadata);
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        int stringTitle = HashUtils3.hashString(this.title);
        int stringSubtitle = HashUtils3.hashString(this.subtitle);
        int hashStatus = HashUtils3.hashNullable(this.status);
        // Title is multiplied by 31 before subtitle is added, and the sum is multiplied by 31
        // again before status is added. Items are then combined and metadata's hash is added.
        // Because title carries the extra 31, swapping two different texts between title and
        // subtitle changes the hash.
        int hashItems = CollectionUtils4.combineHash(this.items, ((stringSubtitle + stringTitle * 31) * 31 + hashStatus) * 31);
        return hashItems + HashUtils3.hashObject(this.metadata);
    }
}

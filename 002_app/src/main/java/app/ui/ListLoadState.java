/*
 * Immutable snapshot of a list load made of a ThreadKey3 value, an optional error string, the list
 * held in isLoading and two flags, compared and hashed by value.
 */
package app.ui;

import java.util.List;

public final class ListLoadState {
    public final String error;
    public final ThreadKey3 items;
    public final List isLoading;
    public final boolean isRefreshing;
    public final boolean state;

    public ListLoadState() {
        // The default starts at ThreadKey3.IDLE with no error, an empty list, state set to true
        // and isRefreshing set to false.
        this(ThreadKey3.IDLE, null, EmptyList2.INSTANCE, true, false);
    }

    /**
     * Arguments are stored by type: threadKey3 into items, str into error, list into isLoading, z
     * into state and z2 into isRefreshing; the list reference is kept as given.
     */
    public ListLoadState(ThreadKey3 threadKey3, String str, List list, boolean z, boolean z2) {
        this.isLoading = list;
        this.items = threadKey3;
        this.error = str;
        this.state = z;
        this.isRefreshing = z2;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ListLoadState) {
                ListLoadState listLoadState = (ListLoadState) obj;
                // items is compared with ==, so two distinct but equal ThreadKey3 objects count as
                // different; the list uses equals and error is compared null-safely.
                if (this.isLoading.equals(listLoadState.isLoading) && this.items == listLoadState.items && Checks.areEqual(this.error, listLoadState.error) && this.state == listLoadState.state && this.isRefreshing == listLoadState.isRefreshing) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int i = CollectionUtils4.hashOf(this.isLoading);
        int i1 = (CollectionUtils4.hashCombine(this.items, i) + HashUtils3.hashString(this.error)) * 31;
        int i2 = HashUtils3.boolHashCode(this.state, i1);
        return CollectionUtils4.addBooleanHash(this.isRefreshing, i2);
    }
}

/*
 * Carries a FriendsComparator that is fixed at construction and cannot be reassigned.
 */
package app.ui;

public final class SourceHolder7 {
    public final FriendsComparator comparator;

    public SourceHolder7(final FriendsComparator friendsComparator) {
        comparator = friendsComparator;
    }
}

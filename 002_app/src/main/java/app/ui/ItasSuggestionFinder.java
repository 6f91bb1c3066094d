/*
 * Reads Itas state from a list of feed entries. One method finds the owner to suggest from entries
 * after a pending one. The other decides whether the entry after a position still counts as
 * pending. Both read boolean fields from GraphQL data fetched under the "itas-android" tag.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

import java.util.List;

public abstract class ItasSuggestionFinder {
    public static final String findItasTarget(List items, int i) {
        // Any missing entry is treated the same as an entry that is not pending.
        FeedEntry itemEntry = (FeedEntry) SafeLists.getOrNull(items, i);
        // Comparing with Boolean true makes a null entry, or a null pendingItas flag, count as
        // false.
        boolean pendingItas = Boolean.valueOf(true).equals(itemEntry != null ? itemEntry.pendingItas : null);
        String username = null;
        if (pendingItas) {
            // Searches only the entries after i. It slices from i + 1, then filters and maps them,
            // and keeps the first result or null.
            TextAppInfoImpl textAppInfo = (TextAppInfoImpl) SequenceUtils.firstOrNull(SequenceUtils.transform(new BuyDefaultAction(68), SequenceUtils.filter(new BuyDefaultAction(67), SequenceUtils.slice(new IterableSequence(items, 0), i + 1))));
            if (textAppInfo != null) {
                GraphQLData graphQLData = textAppInfo.media.getData(1712189053, "itas-android");
                EmptyItems extra = EmptyItems.INSTANCE;
                ItasModelWrapper itasModelWrapper = new ItasModelWrapper(new ModelContext(extra, 1712189053, "itas-android"), graphQLData);
                String username2 = textAppInfo.media.owner.userId;
                ModelBase itasModel = itasModelWrapper.getModel();
                // The owner's user id is returned only when the model exists and its flag is
                // exactly true; in every other case the result stays null.
                if (itasModel != null && Boolean.valueOf(true).equals(itasModel.node.getBooleanValue(123370389))) {
                    username = username2;
                }
            }
        }
        return username;
    }

    /**
     * The parameter order is (index, list), the reverse of findItasTarget. For example, with 3
     * items and i = 2, nextIndex is 3, so the result is false.
     */
    public static final boolean hasPendingItas(int i, List items) {
        int nextIndex = i + 1;
        if (nextIndex < items.size()) {
            EntrySource itemSource = ((FeedEntry) items.get(nextIndex)).source;
            // A next entry that is not a TextAppInfoImpl skips the check and counts as pending.
            if (itemSource instanceof TextAppInfoImpl) {
                GraphQLData graphQLData = ((TextAppInfoImpl) itemSource).media.getData(1998774075, "itas-android");
                EmptyItems extra = EmptyItems.INSTANCE;
                ModelBase replyModel = new ItasReplyWrapper(new ModelContext(extra, 1998774075, "itas-android"), graphQLData).getModel();
                if (replyModel != null) {
                    Boolean flag = replyModel.node.getBooleanValue(1843628887);
                    // Only an explicit true reply flag clears the pending state; a null or false
                    // flag falls through and returns true.
                    if (Boolean.valueOf(true).equals(flag)) {
                        return false;
                    }
                }
            }
            return true;
        }
        return false;
    }
}

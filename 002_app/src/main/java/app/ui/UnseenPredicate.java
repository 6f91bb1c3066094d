/*
 * Filters feed items, accepting those the seen filter does not report as seen. A null item, or an
 * item without media, is accepted.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class UnseenPredicate implements OodItem {
    public ChainContext seenFilter;

    @Override
    public final boolean accept(Object obj) {
        FeedItem feedItem = (FeedItem) obj;
        Boolean expected = true;
        if (feedItem != null) {
            MediaModel4 media = feedItem.getMedia();
            if (media != null) {
                GraphTree tree = media.getSubTree(2054004594, "ig4a-instagram-schema");
                String value;
                boolean seen;
                // When field 218 is present on the subtree and a non-empty string is found, the
                // seen key comes from a second subtree rendered as a string. Otherwise the key is
                // the first subtree's string field.
                if (TreeChecks.isPresent(tree, 218) && (value = tree.optString(840689681)) != null && value.length() != 0) {
                    GraphQLData data = media.getSubTree(-1540040326, "itas-android");
                    SchemaTag tag = SchemaTag.INSTANCE;
                    new SchemaFieldRef(tag, -1540040326, "itas-android");
                    String key = GraphQLDataStrings.asString(data, false);
                    // In both branches the item is rejected outright when the boolean field equals
                    // true, before the seen filter is asked.
                    if (TreeFieldChecks.booleanFieldEquals(tree, expected, 2082219120)) {
                        return false;
                    }
                    seen = this.seenFilter.isSeen(key);
                } else {
                    if (TreeFieldChecks.booleanFieldEquals(tree, expected, 2082219120)) {
                        return false;
                    }
                    seen = this.seenFilter.isSeen(tree.getString(3355));
                }
                return !seen;
            }
        }
        return true;
    }

    @Override
    public final String getName() {
        return "UnseenPredicate";
    }
}

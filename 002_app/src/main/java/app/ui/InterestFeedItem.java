/*
 * Value object pairing a followed interest feed with optional tombstone info. Equality and hashing
 * compare both fields, while keyed field access dispatches on an int key and map conversion goes
 * through InterestFeedHelper.
 */
package app.ui;

import com.dalnera.api.schemas.InterestFeedTombstoneInfo;
import com.dalnera.api.schemas.TextAppFollowedInterestFeed;

public final class InterestFeedItem extends DictBase implements InterestFeedSource {
    public TextAppFollowedInterestFeed followedFeed;
    public InterestFeedTombstoneInfo tombstoneInfo;

    @Override
    public final int hashCode() {
        // With feed hash h and tombstone hash t the result is 31*h + t, so the same two values in
        // swapped fields generally hash differently.
        return HashUtils3.hashValue(this.followedFeed) * 31 + HashUtils3.hashNullable(this.tombstoneInfo);
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity short-circuits to true; otherwise both fields must match via areEqual, and an
        // object of another type is never equal.
        if (this != obj) {
            if (obj instanceof InterestFeedItem) {
                InterestFeedItem other = (InterestFeedItem) obj;
                if (RuntimeChecks.areEqual(this.followedFeed, other.followedFeed)
                        && RuntimeChecks.areEqual(this.tombstoneInfo, other.tombstoneInfo)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final Object getFieldValue(int field) {
        // Only two keys are recognised; any other key throws the exception built by
        // unknownFieldException.
        if (field == -1777954388) {
            return getFollowedFeed();
        }
        if (field != 1825874328) {
            throw HashUtils3.unknownFieldException(field);
        } else {
            return getTombstoneInfo();
        }
    }

    @Override
    public final java.util.Map toMap(TraversalOptions traversalOptions) {
        return InterestFeedHelper.toMap(traversalOptions, this);
    }

    public InterestFeedItem(String graphQLTypeName) {
        super(graphQLTypeName);
    }

    @Override
    public final TextAppFollowedInterestFeed getFollowedFeed() {
        return this.followedFeed;
    }

    @Override
    public final InterestFeedTombstoneInfo getTombstoneInfo() {
        return this.tombstoneInfo;
    }
}

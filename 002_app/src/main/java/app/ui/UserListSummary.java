/*
 * Tallies a list of items against a user session into two buckets chosen by whether each item's
 * status is flagged. Within the unflagged bucket, items are routed by whether they belong to the
 * current user, are hidden, or are visible to the session. equals and hashCode compare only these
 * tallies and never the session.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class UserListSummary {
    public final ResultCounts counts = new ResultCounts();
    /**
     * This stays null after the no-argument constructor; the list constructor checks it on each
     * item and throws through missingSession if it is null.
     */
    public UserSession session;

    public UserListSummary() {
    }

    public UserListSummary(List list, UserSession userSession) {
        this();
        C4S.A0c(userSession, 1);
        this.session = userSession;
        Iterator it = list.iterator();
        while (it.hasNext()) {
            PromptStickerItem item = MiscUtils.nextItem(it);
            UserSummary userSummary = item.user;
            // An item without a user gives a null userId, which is passed on to isCurrentUser.
            String userId = userSummary != null ? userSummary.getUserId() : null;
            UserSession currentSession = this.session;
            if (currentSession == null) {
                throw ViewUtils.missingSession();
            }
            boolean isCurrentUser = ViewMathUtils.isCurrentUser(currentSession, userId);
            boolean isVisibleTo = item.isVisibleTo(currentSession);
            boolean isFlagged = CollectionUtils4.isFlagged(item.status);
            ResultCounts resultCounts = this.counts;
            CountBucket countBucket;
            // A flagged item that is not hidden counts as pending in specialCounts; a hidden one
            // falls through to the total.
            if (isFlagged) {
                countBucket = resultCounts.specialCounts;
                if (!item.isHidden) {
                    countBucket.pendingCount++;
                    continue;
                }
            } else {
                countBucket = resultCounts.regularCounts;
                boolean isHidden = item.isHidden;
                // The current user's own item is checked before hiddenness, so it never reaches
                // active, pending or total. It sets blockedCount to 1 rather than adding to it, so
                // two such items still give 1.
                if (isCurrentUser) {
                    countBucket.blockedCount = 1;
                    continue;
                }
                if (!isHidden) {
                    // A visible, unhidden item counts as active; an invisible one counts as
                    // pending.
                    if (isVisibleTo) {
                        countBucket.activeCount++;
                        continue;
                    }
                    countBucket.pendingCount++;
                    continue;
                }
            }
            // Hidden items only count towards the total.
            countBucket.total++;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof UserListSummary) {
            ResultCounts resultCounts = this.counts;
            CountBucket countBucket = resultCounts.regularCounts;
            // blockedCount is compared only as zero or non-zero, and specialCounts.activeCount and
            // specialCounts.blockedCount are not compared at all.
            boolean zIsNonZero = ModelHelpers.isNonZero(countBucket.blockedCount);
            ResultCounts resultCounts2 = ((UserListSummary) obj).counts;
            CountBucket countBucket2 = resultCounts2.regularCounts;
            return zIsNonZero == ModelHelpers.isNonZero(countBucket2.blockedCount) && countBucket.activeCount == countBucket2.activeCount && countBucket.pendingCount == countBucket2.pendingCount && resultCounts.specialCounts.pendingCount == resultCounts2.specialCounts.pendingCount && countBucket.total == countBucket2.total && resultCounts.specialCounts.total == resultCounts2.specialCounts.total;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        ResultCounts resultCounts = this.counts;
        CountBucket countBucket = resultCounts.regularCounts;
        // This hashes the same six values equals compares, so summaries that are equal hash the
        // same.
        return Objects.hash(ModelHelpers.isNonZero(countBucket.blockedCount), Integer.valueOf(countBucket.activeCount), Integer.valueOf(countBucket.pendingCount), Integer.valueOf(resultCounts.specialCounts.pendingCount), Integer.valueOf(countBucket.total), Integer.valueOf(resultCounts.specialCounts.total));
    }
}

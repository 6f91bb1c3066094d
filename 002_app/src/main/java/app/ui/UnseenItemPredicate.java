/*
 * Accepts filter sources whose playable sticker model the user hasn't seen, and records each
 * accepted sticker's extracted id in the shared TreeSet as a side effect. Sources with no playable
 * model, or already seen, are rejected and leave the set untouched. Because it is a set, a
 * repeated id is stored only once.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import java.util.TreeSet;
import java.util.function.Predicate;

public final class UnseenItemPredicate implements Predicate {
    public final UserSession userSession;
    public final TreeSet unseenIds;

    public UnseenItemPredicate(UserSession userSession, TreeSet treeSet) {
        this.userSession = userSession;
        this.unseenIds = treeSet;
    }

    @Override
    public final boolean test(Object obj) {
        FilterSource filterSource = (FilterSource) obj;
        NullChecks.requireNonNullParam(filterSource);
        StickerModel7 stickerModel = ShareMediaHelper.resolvePlayableSource(filterSource);
        if (stickerModel != null) {
            UserSession userSession = this.userSession;
            if (!SeenChecker.isSeen(userSession, stickerModel)) {
                this.unseenIds.add(IdExtractor.extract(stickerModel.getStickerId()));
                return true;
            }
            return false;
        }
        return false;
    }
}

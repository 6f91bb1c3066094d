/*
 * A two-argument callable that performs one of three updates keyed by targetKey, chosen by its
 * type field. Type 0 forwards an index and text to an ActionDispatcher4. Type 1 drops every
 * reaction whose key equals targetKey from a BarcelonaItem. Any other type removes the current
 * user from the reactions when one matches targetKey by emoji name. Types 1 and 2 read the user
 * session from a HighlighterViewerHolder in sessionProvider and finish through
 * ReactionStateUtils.updateReactions with the caller's completion function. The dispatcher
 * constructor is the only one that yields type 0.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import X.C4S;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ShareTargetsUpdater extends LambdaBase implements SuspendFunction2 {
    public final int type;
    public final Object sessionProvider;
    public final String targetKey;

    /**
     * Type 0 needs the other constructor, because case 0 casts sessionProvider to
     * ActionDispatcher4 while this one stores a holder.
     */
    public ShareTargetsUpdater(HighlighterViewerHolder holder, String targetKey, int type) {
        super(2);
        this.type = type;
        if (type != 1) {
            this.sessionProvider = holder;
            this.targetKey = targetKey;
        } else {
            this.targetKey = targetKey;
            this.sessionProvider = holder;
        }
    }

    public ShareTargetsUpdater(ActionDispatcher4 dispatcher, String targetKey) {
        super(2);
        this.type = 0;
        this.sessionProvider = dispatcher;
        this.targetKey = targetKey;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.type) {
            case 0:
                // The index arrives boxed and is forwarded as an Integer without unboxing.
                Integer index = (Integer) first;
                String text = (String) second;
                ((ActionDispatcher4) this.sessionProvider).dispatchUpdate(this.targetKey, index, text);
                break;
            case 1:
                BarcelonaItem itemLocal = (BarcelonaItem) first;
                Function1 onComplete = (Function1) second;
                C4S.A0Y(itemLocal);
                C4S.A0Z(onComplete);
                String emojiKey = this.targetKey;
                UserSession userSession = ((HighlighterViewerHolder) this.sessionProvider).userSession;
                ReactionMode reactionMode = UserFeatureCheck.reactionModeFor(userSession);
                String userId = userSession.userId;
                HighlighterReactionList reactionList = itemLocal.getReactionList();
                if (reactionList != null) {
                    List list = reactionList.getReactions();
                    if (list != null) {
                        ArrayList reactionSummaries = CollectionUtils4.newArrayList();
                        for (Object entry : list) {
                            CaptionHighlightModel reactionLocal = (CaptionHighlightModel) entry;
                            // equals is called on the stored key, so a reaction whose key is null
                            // is kept. For example, keys like, wow and like with targetKey "like"
                            // leave only wow.
                            if (!emojiKey.equals(reactionLocal.getKey())) {
                                reactionSummaries.add(entry);
                            }
                        }
                        // The filtered list is sent whenever a reaction list exists, even if
                        // nothing was removed, unlike the default branch, which sends only on a
                        // name match.
                        ReactionStateUtils.updateReactions(reactionMode, itemLocal, userId, reactionSummaries, onComplete);
                    }
                }
                break;
            default:
                BarcelonaItem itemLocal2 = (BarcelonaItem) first;
                Function1 onComplete2 = (Function1) second;
                C4S.A0Y(itemLocal2);
                C4S.A0Z(onComplete2);
                UserSession userSession2 = ((HighlighterViewerHolder) this.sessionProvider).userSession;
                String emojiKey2 = this.targetKey;
                C4S.A0Y(userSession2);
                String userId2 = userSession2.userId;
                HighlighterReactionList reactionList2 = itemLocal2.getReactionList();
                if (reactionList2 != null) {
                    List list2 = reactionList2.getReactions();
                    if (list2 != null) {
                        // The list starts empty, sized for the entries, and the loop then appends
                        // one summary per entry. For 3 reactions it holds 3 items.
                        ArrayList existingReactions = ListFactory2.copyToArrayList(list2);
                        for (Object entry : list2) {
                            CaptionHighlightModel reactionLocal2 = (CaptionHighlightModel) entry;
                            existingReactions.add(ReactionStateUtils.toReactionSummary(reactionLocal2));
                        }
                        // No update is sent and onComplete is not called when no summary matches
                        // emojiKey2 by name.
                        if (ReactionStateUtils.findByEmojiName(emojiKey2, existingReactions) != null) {
                            // removeUser takes the current userId out of the summaries, and
                            // mergeItems recombines them with the original reactions without a
                            // mapper.
                            List listRemoveUser = ReactionStateUtils.removeUser(existingReactions, userId2);
                            List listMergeItems = ReactionStateUtils.mergeItems(list2, listRemoveUser, null);
                            ReactionMode reactionMode2 = UserFeatureCheck.reactionModeFor(userSession2);
                            ReactionStateUtils.updateReactions(reactionMode2, itemLocal2, userId2, listMergeItems, onComplete2);
                            break;
                        }
                    }
                }
                break;
        }
        return Unit.INSTANCE;
    }
}

/*
 * Applies an optimistic reaction to a feed item. It builds a reaction payload for the session's
 * linked account and thread, converts the item's existing snapshots to summaries, and finds or
 * creates the entry for this thread. It then applies the reaction, merges the result with the
 * snapshots, and writes it to the session's reaction store. The second argument is a filter that
 * sets the match flag and is also handed to updateReactions; all other inputs are fixed at
 * construction.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OptimisticSendLambda extends LambdaBase implements Callback2 {
    public final ReactionsFetcher sessionSource;
    public final String threadId;
    public final OptionalRef thread;
    public final String referenceId;
    public final String contextId;
    public final String clientTag;
    public final CredentialType config;

    public OptimisticSendLambda(CredentialType credentialType, OptionalRef optionalRef, ReactionsFetcher reactionsFetcher, String threadId, String referenceId, String contextId, String clientTag) {
        super(2);
        this.sessionSource = reactionsFetcher;
        this.threadId = threadId;
        this.thread = optionalRef;
        this.referenceId = referenceId;
        this.contextId = contextId;
        this.clientTag = clientTag;
        this.config = credentialType;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        BarcelonaItem barcelonaItem = (BarcelonaItem) obj;
        Function1 function1 = (Function1) obj2;
        // The match result is stored as 1 or 0, and it is later passed both as that int and as the
        // boolean matchesFilter != 0.
        int matchesFilter = CollectionUtils4.matchesFilter(barcelonaItem, function1) ? 1 : 0;
        UserSession userSession = this.sessionSource.userSession;
        String str = this.threadId;
        OptionalRef optionalRef = this.thread;
        String str2 = this.referenceId;
        String str3 = this.contextId;
        String str4 = this.clientTag;
        CredentialType credentialType = this.config;
        CollectionUtils4.checkArgs(userSession, str, optionalRef);
        LinkedAccount account = ExperimentHelper.getAccount(userSession);
        List reactions = null;
        TextWithIdsModel textWithIdsModel = new TextWithIdsModel(null, null, null, null, null);
        ItemBuilder itemBuilder = new ItemBuilderImpl(textWithIdsModel);
        itemBuilder.threadId = str;
        itemBuilder.account = account;
        // contextId and clientTag are set on the builder only when non-null; otherwise the builder
        // keeps whatever it started with.
        if (str3 != null) {
            itemBuilder.contextId = str3;
        }
        if (str4 != null) {
            itemBuilder.clientTag = str4;
        }
        String str5 = null;
        itemBuilder.label = credentialType != null ? credentialType.label : null;
        TextWithIdsModel textWithIdsModelBuild = itemBuilder.build();
        String str6 = userSession.userId;
        HighlighterReactionList reactionList = barcelonaItem.getReactionList();
        List snapshots;
        // reactions stays null when the item has no reaction list or no snapshots; otherwise it
        // holds one summary per snapshot, in snapshot order.
        if (reactionList != null) {
            snapshots = reactionList.getSnapshots();
            if (snapshots != null) {
                ArrayList summaries = ListSizing.arrayListFor(snapshots);
                reactions = summaries;
                for (CaptionHighlightModel model : (List<CaptionHighlightModel>) snapshots) {
                    summaries.add(ReactionStateUtils.toReactionSummary(model));
                }
            }
        } else {
            snapshots = null;
        }
        AuthorSource authorSource = ReactionStateUtils.findByType(optionalRef, reactions);
        GifResult reactionItem = ReactionStateUtils.toReactionItem(textWithIdsModelBuild);
        // no existing entry to update: prepend an optimistic placeholder
        if (authorSource == null || reactions == null) {
            // The key is built from the thread's code, the hash of its message text and the
            // literal "optimistic_" and "_" pieces.
            String key = TextKeys.buildKey(optionalRef.getCode(), optionalRef.getMessage().hashCode(), "optimistic_", "_");
            // str5 is null, so the label is null when config is absent.
            String label = credentialType != null ? credentialType.label : str5;
            ItemList2 items = ImmutableListFactory.of(Collections.singletonList(reactionItem));
            authorSource = new AuthorSource(credentialType, optionalRef, key, str2, str, str3, str4, label, items, matchesFilter, matchesFilter != 0);
            // When reactions was null, the placeholder becomes the single entry of an empty list.
            reactions = ListUtils4.prependItem(authorSource, reactions == null ? EmptyList2.EMPTY : reactions);
        }
        List updatedReactions = ReactionStateUtils.applyReaction(credentialType, authorSource, reactionItem, str6, str, str3, str4, reactions);
        // Missing snapshots are replaced by the empty list, so the merge receives a list in either
        // case.
        List mergedReactions = ReactionStateUtils.mergeReactions(snapshots == null ? EmptyList2.EMPTY : snapshots, updatedReactions, CollectionUtils4.makePair(reactionItem, textWithIdsModelBuild));
        ReactionStateUtils.updateReactions(ReactionStores.forSession(userSession), barcelonaItem, str6, mergedReactions, function1);
        return Unit.INSTANCE;
    }
}

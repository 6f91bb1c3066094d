/*
 * A two-argument callable whose type field picks one of three actions. Type 0 dispatches a
 * share-target action from a MessageAttachments and a clickpoint string. Type 1 dispatches a
 * section-detail action from a clickpoint and a suggested flag. Any other type applies a reaction
 * to a BarcelonaItem and reports through the caller's completion function. The fields change
 * meaning by type: requestBuilder is an ActionDispatcher4 for types 0 and 1 and a CredentialType
 * otherwise, and shareTargetInfo is a ListItem9 or a HighlighterViewerHolder. The first
 * constructor serves types 0 and 1, and the second one fixes type 2.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import X.C4S;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ShareTargetsRequestHandler extends LambdaBase implements SuspendFunction2 {
    public final int type;
    public final Object requestBuilder;
    public final String shareExtra;
    public final String shareMessage;
    public final String shareSource;
    public final Object shareTargetInfo;
    public final String targetId;

    /**
     * For type 0, sourceOrExtra goes to shareExtra and extraOrSource to shareSource; any other
     * type reverses them. For example, type 1 with "a" and "b" gives shareSource "a" and
     * shareExtra "b".
     */
    public ShareTargetsRequestHandler(ActionDispatcher4 dispatcher, ListItem9 listItem9, String targetId, String shareMessage, String sourceOrExtra, String extraOrSource, int type) {
        super(2);
        this.type = type;
        this.requestBuilder = dispatcher;
        this.targetId = targetId;
        this.shareMessage = shareMessage;
        if (type != 0) {
            this.shareSource = sourceOrExtra;
            this.shareTargetInfo = listItem9;
            this.shareExtra = extraOrSource;
        } else {
            this.shareExtra = sourceOrExtra;
            this.shareSource = extraOrSource;
            this.shareTargetInfo = listItem9;
        }
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.type) {
            case 0:
                MessageAttachments sessionLocal = (MessageAttachments) first;
                String clickpointLocal = (String) second;
                C4S.A0Y(sessionLocal);
                ActionDispatcher4 actionDispatcher4 = (ActionDispatcher4) this.requestBuilder;
                String footerText = sessionLocal.footerText;
                String linkUrl = sessionLocal.linkUrl;
                String title = sessionLocal.title;
                String targetId = this.targetId;
                String message = this.shareMessage;
                // A null message falls back to shareExtra, so on this path shareExtra is sent only
                // when shareMessage is null.
                if (message == null) {
                    message = this.shareExtra;
                }
                // shareTargetInfo must be a ShareTargetEntry for type 0. Its target id leads the
                // dispatch, ahead of the attachment's footer, link and title.
                String id = ((ShareTargetEntry) ((ListItem9) this.shareTargetInfo)).target.id;
                actionDispatcher4.dispatchShareTarget(id, footerText, linkUrl, title, targetId, message, this.shareSource, clickpointLocal, null);
                break;
            case 1:
                String clickpointLocal2 = (String) first;
                boolean isSuggested = CollectionUtils4.asBoolean(second);
                C4S.A0c(clickpointLocal2, 0);
                ActionDispatcher4 dispatcher = (ActionDispatcher4) this.requestBuilder;
                ProductSectionItem sectionItem = (ProductSectionItem) ((ListItem9) this.shareTargetInfo);
                // The index is count when that is present, otherwise the item's own position. For
                // example, a count of 5 sends 5, and a null count with position 2 sends 2.
                Number number = sectionItem.count;
                // isSuggested comes from the second invoke argument; the final argument is always
                // false.
                dispatcher.dispatchSectionDetail(null, number != null ? number.intValue() : sectionItem.item.position, clickpointLocal2, this.targetId, null, null, this.shareMessage, this.shareSource, null, null, null, null, null, this.shareExtra, isSuggested, false);
                break;
            default:
                BarcelonaItem itemLocal = (BarcelonaItem) first;
                Function1 onComplete = (Function1) second;
                C4S.A0Y(itemLocal);
                C4S.A0Z(onComplete);
                // The default branch reads shareTargetInfo as a HighlighterViewerHolder and
                // requestBuilder as a CredentialType, as the second constructor stores them.
                UserSession userSession = ((HighlighterViewerHolder) this.shareTargetInfo).userSession;
                String emojiKey = this.targetId;
                String emojiName = this.shareSource;
                String source = this.shareExtra;
                String messageText = this.shareMessage;
                CredentialType reactionLocal = (CredentialType) this.requestBuilder;
                C4S.A0Y(userSession);
                String userId = userSession.userId;
                LinkedAccount linkedAccount = ExperimentHelper.linkedAccountFor(userSession);
                // The builder starts from an all-null model. Subtitle and description are set only
                // when non-null, so a null source or message leaves the builder's initial value in
                // place.
                ItemBuilder builder = new ItemBuilderImpl(new TextWithIdsModel(null, null, null, null, null));
                builder.title = emojiKey;
                builder.meta = linkedAccount;
                if (source != null) {
                    builder.subtitle = source;
                }
                if (messageText != null) {
                    builder.description = messageText;
                }
                // A null CredentialType leaves the footer null instead of failing.
                builder.footer = reactionLocal != null ? reactionLocal.value : null;
                TextWithIdsModel reactionItemModel = builder.build();
                HighlighterReactionList reactionList = itemLocal.getReactionList();
                // With no reaction list, or a null reaction list inside it, nothing is dispatched
                // and onComplete is not called.
                if (reactionList != null) {
                    List list = reactionList.getReactions();
                    if (list != null) {
                        // The summary list is built with copyToArrayList and then gets one summary
                        // appended per reaction; the emoji-name lookup searches this list.
                        ArrayList existingReactions = ListFactory2.copyToArrayList(list);
                        for (Object entry : list) {
                            CaptionHighlightModel reactionLocal2 = (CaptionHighlightModel) entry;
                            existingReactions.add(ReactionStateUtils.toReactionSummary(reactionLocal2));
                        }
                        AuthorSource reactionSummary = ReactionStateUtils.findByEmojiName(emojiName, existingReactions);
                        // The reaction is applied only when a summary matches emojiName; with no
                        // match the item stays unchanged and onComplete is not called.
                        if (reactionSummary != null) {
                            GifResult reactionItem = ReactionStateUtils.toReactionItem(reactionItemModel);
                            // applyReaction builds the new summaries, and mergeItems folds them
                            // back into the original reactions using a mapper from the new item
                            // and its model. updateReactions then sends the result under the
                            // user's reaction mode.
                            List listApplyReaction = ReactionStateUtils.applyReaction(reactionLocal, reactionSummary, reactionItem, userId, emojiKey, source, messageText, existingReactions);
                            List listMergeItems = ReactionStateUtils.mergeItems(list, listApplyReaction, CollectionUtils4.mapperFor(reactionItem, reactionItemModel));
                            ReactionMode reactionMode = UserFeatureCheck.reactionModeFor(userSession);
                            ReactionStateUtils.updateReactions(reactionMode, itemLocal, userId, listMergeItems, onComplete);
                            break;
                        }
                    }
                }
                break;
        }
        return Unit.INSTANCE;
    }

    public ShareTargetsRequestHandler(CredentialType credentialType, HighlighterViewerHolder highlighterViewerHolder, String targetId, String shareSource, String shareExtra, String shareMessage) {
        super(2);
        this.type = 2;
        this.shareTargetInfo = highlighterViewerHolder;
        this.targetId = targetId;
        this.shareSource = shareSource;
        this.shareExtra = shareExtra;
        this.shareMessage = shareMessage;
        this.requestBuilder = credentialType;
    }
}

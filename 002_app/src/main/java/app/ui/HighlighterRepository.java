/*
 * Keeps caption-highlight reactions for one media item in step between a cached model and the
 * shared consistency store. applyHighlight rebuilds the matched highlight with the viewer's new
 * emoji and passes the new list to ReactionStateUtils.updateReactions; success comes back through
 * a flag that the callback receives. publishHighlights merges a media item's highlight fields into
 * model, then publishes them as a nested editor tree under mediaId. rollbackHighlight republishes
 * rollbackMedia, but only while the incoming media's highlight keys still match currentMedia or
 * rollbackMedia. The four fields are shared state that rollback and publish read, so callers set
 * them first.
 */
package app.ui;

import com.facebook.pando.PandoGraphQLConsistencyJNI;
import com.dalnera.common.session.UserSession;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class HighlighterRepository {
    /**
     * Cached media model. When it is null, publish still pushes to the store but merges nothing
     * and sends no update notification.
     */
    public MediaModel4 model;
    /**
     * Expected media state. Rollback checks the incoming keys against it and passes it to
     * publishHighlights as the expected state.
     */
    public BarcelonaItem currentMedia;
    /**
     * Media whose highlights are restored on rollback.
     */
    public BarcelonaItem rollbackMedia;
    /**
     * Id given to the published media tree and printed in the stale-rollback log lines.
     */
    public String mediaId;

    /**
     * Finds the highlight matching optionalRef and sets its viewer emoji type to str. When the
     * session has a user id, it also sets the emoji from credentialType on the viewer and on that
     * user's own reactor entry. Returns false when the highlights info, the highlights list or a
     * match is missing. Otherwise it returns true only if updatedFlag was set after
     * updateReactions.
     */
    public static final boolean applyHighlight(CredentialType credentialType, OptionalRef optionalRef, HighlighterRepository highlighterRepository, UserSession userSession, BarcelonaItem barcelonaItem, String str) {
        // The ListLambdaB callback below receives this holder; its value after updateReactions
        // decides the return.
        FlagHolder20 updatedFlag = ObjectHelpers.newZeroHolder();
        ReactionMode reactionMode = UserFeatureCheck.forSession(userSession);
        String userId = userSession.userId;
        ListLambdaB listLambdaB = new ListLambdaB(9, updatedFlag, highlighterRepository, userSession, barcelonaItem);
        Preconditions.requireNonNull(barcelonaItem);
        HighlighterReactionList highlightsInfo = barcelonaItem.getCaptionHighlightsInfo();
        if (highlightsInfo != null) {
            List highlights = highlightsInfo.getCaptionHighlights();
            if (highlights != null) {
                ArrayList summaries = ListFactory2.withCapacityOf(highlights);
                Iterator it = highlights.iterator();
                while (it.hasNext()) {
                    summaries.add(ReactionStateUtils.toReactionSummary((CaptionHighlightModel) it.next()));
                }
                // Summaries are built one per highlight, in the same order, so a match at
                // summaries index 2 maps to highlights element 2. indexOf uses equals, so when two
                // summaries are equal the first position is taken.
                ItemEntry3 type = ReactionStateUtils.findByType(optionalRef, summaries);
                if (type != null) {
                    CaptionHighlightModel captionHighlightModel = (CaptionHighlightModel) ListUtils4.getOrNull(highlights, summaries.indexOf(type));
                    if (captionHighlightModel != null) {
                        ListItemBuilder builder = captionHighlightModel.toBuilder();
                        builder.viewerEmojiType = str;
                        // Without a user id the reactors are left as they are and only the viewer
                        // emoji type changes.
                        if (userId != null) {
                            // A null credentialType clears the viewer emoji rather than keeping
                            // the old one.
                            builder.viewerEmoji = credentialType != null ? credentialType.emoji : null;
                            List list = captionHighlightModel.getReactors();
                            // Missing reactors are treated as empty, so the rebuilt reactors list
                            // is empty rather than null.
                            if (list == null) {
                                list = EmptyList2.INSTANCE;
                            }
                            ArrayList updatedReactors = ListFactory2.withCapacityOf(list);
                            Iterator it2 = list.iterator();
                            while (it2.hasNext()) {
                                ReactionElement reactionElement = (ReactionElement) it2.next();
                                LinkedAccount reactor = reactionElement.getUser();
                                // Only entries whose user id equals the session's are rebuilt.
                                // Other reactors, and entries with no user, are copied unchanged.
                                if (userId.equals(reactor != null ? reactor.getId() : null)) {
                                    ItemBuilder reactionBuilder = reactionElement.toBuilder();
                                    reactionBuilder.emoji = credentialType != null ? credentialType.emoji : null;
                                    reactionElement = reactionBuilder.build();
                                }
                                updatedReactors.add(reactionElement);
                            }
                            builder.reactors = updatedReactors;
                        }
                        ReactionParams builtUserReaction = builder.build();
                        ArrayList updatedHighlights = ListFactory2.withCapacityOf(highlights);
                        Iterator it3 = highlights.iterator();
                        while (it3.hasNext()) {
                            Object next = it3.next();
                            // Replacement is by identity, so only the exact instance matched above
                            // is swapped; an equal but distinct highlight is kept.
                            if (next == captionHighlightModel) {
                                next = builtUserReaction;
                            }
                            updatedHighlights.add(next);
                        }
                        // The callback built at the start reports through updatedFlag whether the
                        // change took effect.
                        ReactionStateUtils.updateReactions(reactionMode, barcelonaItem, null, updatedHighlights, listLambdaB);
                        if (updatedFlag.value) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Restores rollbackMedia's highlights only when the given media's highlight keys equal those
     * of currentMedia or of rollbackMedia. Otherwise it logs a stale skip and publishes nothing.
     */
    public final void rollbackHighlight(UserSession userSession, BarcelonaItem barcelonaItem) {
        Preconditions.checkIndex(userSession, 0);
        List list = null;
        List highlightKeys = barcelonaItem != null ? CaptionHighlightKeys.fromMedia(barcelonaItem) : null;
        BarcelonaItem barcelonaItem2 = this.currentMedia;
        if (Preconditions.areEqual(highlightKeys, CaptionHighlightKeys.fromMedia(barcelonaItem2)) || Preconditions.areEqual(highlightKeys, CaptionHighlightKeys.fromMedia(this.rollbackMedia))) {
            // currentMedia is passed as the expected state, so publish refuses when the model's
            // highlight keys no longer match it.
            if (publishHighlights(userSession, this.rollbackMedia, barcelonaItem2)) {
                return;
            }
            // Reached only when publish returned false. If the model's keys still equal
            // currentMedia's, it returns silently; otherwise the model changed underneath and that
            // is logged. With a null model or model item, list stays null.
            MediaModel4 mediaModel4 = this.model;
            // The barcelonaItem parameter is reused here as a temporary; its original value is no
            // longer needed after the key check above.
            if (mediaModel4 != null && (barcelonaItem = mediaModel4.media.barcelonaItem) != null) {
                list = CaptionHighlightKeys.fromMedia(barcelonaItem);
            }
            if (Preconditions.areEqual(list, CaptionHighlightKeys.fromMedia(barcelonaItem2))) {
                return;
            }
            Logger9.logFormatted("HighlighterRepository", "Skipped stale highlighter rollback for media %s because broadcast state changed", new Object[]{this.mediaId});
            return;
        }
        Logger9.logFormatted("HighlighterRepository", "Skipped stale highlighter rollback for media %s", new Object[]{this.mediaId});
    }

    // Copies the caption highlights of the given media into the model and publishes them to the Pando consistency store.
    public final boolean publishHighlights(UserSession userSession, BarcelonaItem barcelonaItem, BarcelonaItem barcelonaItem2) {
        BarcelonaItem updatedItem = barcelonaItem;
        // The returned value comes from this argument check, not from whether anything was
        // published. The only early false is the key mismatch below.
        boolean result = CollectionUtils4.validateArguments(userSession, barcelonaItem);
        MediaModel4 mediaModel4 = this.model;
        if (mediaModel4 != null) {
            BarcelonaItem barcelonaItem3 = mediaModel4.media.barcelonaItem;
            if (barcelonaItem3 != null) {
                // When an expected media is given and the model's highlight keys differ from it,
                // nothing is merged or published. This keeps a stale caller from overwriting newer
                // state.
                if (barcelonaItem2 != null && !Preconditions.areEqual(CaptionHighlightKeys.fromMedia(barcelonaItem3), CaptionHighlightKeys.fromMedia(barcelonaItem2))) {
                    return false;
                }
                // Only the three highlight fields come from barcelonaItem; every other field keeps
                // the model's own item.
                MediaBuilder mediaBuilder = InteropHelpers.newMediaBuilder(barcelonaItem3);
                mediaBuilder.setCaptionHighlightsInfo(barcelonaItem.getCaptionHighlightsInfo());
                mediaBuilder.captionHighlightsReactorCount = barcelonaItem.getCaptionHighlightsReactorCount();
                mediaBuilder.captionHighlightsTopReactions = barcelonaItem.getCaptionHighlightsTopReactions();
                updatedItem = InteropUtils.buildMedia(mediaBuilder, barcelonaItem3);
            }
            // If the model holds no item, the incoming item is stored whole.
            mediaModel4.updateBarcelonaItem(updatedItem);
        }
        // The store update runs whether or not a model exists. It is built from barcelonaItem
        // itself, not from the merged item.
        PandoGraphQLConsistencyJNI pandoConsistency = PandoConsistencyHolder.Factory.get(userSession).getPandoConsistency();
        String str = this.mediaId;
        Preconditions.checkIndex(str, 0);
        List topReactions = barcelonaItem.getCaptionHighlightsTopReactions();
        if (topReactions == null) {
            topReactions = EmptyList2.INSTANCE;
        }
        // One editor per top reaction, in input order, each carrying the emoji, inline sticker id,
        // inline sticker url and super-reaction fields.
        AbstractCollection topReactionBuilders = ListFactory2.withCapacityOf(topReactions);
        Iterator it = topReactions.iterator();
        while (it.hasNext()) {
            ReactionSticker reactionSticker = (ReactionSticker) it.next();
            GraphQLEditor reactionEditor = EventFactory.create(null, StringTable3.lookupString(237));
            SourceWrapperC sourceWrapperC = new SourceWrapperC(reactionEditor);
            String emoji = reactionSticker.getEmoji();
            GraphQLEditor graphQLEditor = sourceWrapperC.editor;
            graphQLEditor.setField(emoji, "emoji", "emoji");
            graphQLEditor.setField(reactionSticker.getInlineStickerId(), "inline_sticker_id", "inline_sticker_id");
            graphQLEditor.setField(reactionSticker.getInlineStickerUrl(), "inline_sticker_url", "inline_sticker_url");
            graphQLEditor.setField(reactionSticker.getSuperReaction(), "super_reaction", "super_reaction");
            topReactionBuilders.add(sourceWrapperC);
        }
        HighlighterReactionList highlightsInfo = barcelonaItem.getCaptionHighlightsInfo();
        List highlights = highlightsInfo != null ? highlightsInfo.getCaptionHighlights() : null;
        if (highlights == null) {
            highlights = EmptyList2.INSTANCE;
        }
        AbstractCollection highlightBuilders = CollectionUtils4.newArrayList();
        Iterator it2 = highlights.iterator();
        while (it2.hasNext()) {
            CaptionHighlightModel captionHighlightModel = (CaptionHighlightModel) it2.next();
            String highlightId = captionHighlightModel.getHighlightId();
            // A highlight is published only if its id, creator flag, reactor count, start offset
            // and text are all non-null. One missing value drops the whole highlight, not just
            // that field.
            if (highlightId != null) {
                Boolean isHighlightCreator = captionHighlightModel.getIsHighlightCreator();
                if (isHighlightCreator != null) {
                    Integer reactorCount = captionHighlightModel.getReactorCount();
                    if (reactorCount != null) {
                        Integer startOffset = captionHighlightModel.getStartOffset();
                        if (startOffset != null) {
                            String text = captionHighlightModel.getText();
                            if (text != null) {
                                List reactors = captionHighlightModel.getReactors();
                                if (reactors == null) {
                                    reactors = EmptyList2.INSTANCE;
                                }
                                AbstractCollection reactorBuilders = CollectionUtils4.newArrayList();
                                Iterator it3 = reactors.iterator();
                                while (it3.hasNext()) {
                                    ReactionElement reactionElement = (ReactionElement) it3.next();
                                    String reactorEmoji = reactionElement.getEmoji();
                                    // Reactors lacking an emoji or a user are skipped; for
                                    // example, 3 reactors with one missing its user give 2 reactor
                                    // trees. Each kept user is written as a nested tree carrying
                                    // only its id.
                                    if (reactorEmoji != null) {
                                        LinkedAccount reactor = reactionElement.getUser();
                                        if (reactor != null) {
                                            String reactorId = reactor.getId();
                                            GraphQLEditor reactorEditor = EventFactory.create(null, StringTable3.lookupString(238));
                                            SourceWrapperB sourceWrapperB = new SourceWrapperB(reactorEditor);
                                            GraphQLEditor graphQLEditor2 = sourceWrapperB.editor;
                                            graphQLEditor2.setField(reactorEmoji, "emoji", "emoji");
                                            GraphQLEditor userEditor = EventFactory.create(null, StringTable.lookupString(995));
                                            userEditor.setId(reactorId);
                                            userEditor.setField(reactorId, "id", "id");
                                            graphQLEditor2.setTree(userEditor, "user", "user");
                                            graphQLEditor2.setField(reactionElement.getInlineStickerId(), "inline_sticker_id", "inline_sticker_id");
                                            graphQLEditor2.setField(reactionElement.getInlineStickerUrl(), "inline_sticker_url", "inline_sticker_url");
                                            graphQLEditor2.setField(reactionElement.getSuperReaction(), "super_reaction", "super_reaction");
                                            reactorBuilders.add(sourceWrapperB);
                                        }
                                    }
                                }
                                GraphQLEditor highlightEditor = EventFactory.create(null, "XDTCaptionHighlight");
                                SourceWrapperA sourceWrapperA = new SourceWrapperA(highlightEditor);
                                GraphQLEditor graphQLEditor3 = sourceWrapperA.editor;
                                graphQLEditor3.setField(highlightId, "highlight_id", "highlight_id");
                                graphQLEditor3.setField(isHighlightCreator, "is_highlight_creator", "is_highlight_creator");
                                graphQLEditor3.setField(reactorCount, "reactor_count", "reactor_count");
                                // Copies the wrapper collection into a presized list, one element
                                // per addNext call.
                                ArrayList reactorList = ListFactory2.withCapacityOf(reactorBuilders);
                                Iterator it4 = reactorBuilders.iterator();
                                while (it4.hasNext()) {
                                    UiHelpers2.addNext(reactorList, it4);
                                }
                                graphQLEditor3.setTreeList(reactorList, "reactors", "reactors");
                                graphQLEditor3.setField(startOffset, "start_offset", "start_offset");
                                graphQLEditor3.setField(text, "text", "text");
                                graphQLEditor3.setField(captionHighlightModel.getColor(), "color", "color");
                                graphQLEditor3.setField(captionHighlightModel.getViewerEmojiType(), "viewer_emoji_type", "viewer_emoji_type");
                                graphQLEditor3.setField(captionHighlightModel.getViewerInlineStickerId(), "viewer_inline_sticker_id", "viewer_inline_sticker_id");
                                graphQLEditor3.setField(captionHighlightModel.getViewerInlineStickerUrl(), "viewer_inline_sticker_url", "viewer_inline_sticker_url");
                                graphQLEditor3.setField(captionHighlightModel.getViewerSuperReaction(), "viewer_super_reaction", "viewer_super_reaction");
                                highlightBuilders.add(sourceWrapperA);
                            }
                        }
                    }
                }
            }
        }
        // Nesting from the top down: media (id from mediaId) → text_post_app_info (id from
        // barcelonaItem, top reactions, reactor count) → caption_highlights_info →
        // caption_highlights.
        GraphQLEditor highlightsInfoEditor = EventFactory.create(null, "XDTCaptionHighlightsInfo");
        ArrayList highlightList = ListFactory2.withCapacityOf(highlightBuilders);
        Iterator it5 = highlightBuilders.iterator();
        while (it5.hasNext()) {
            UiHelpers2.addNext(highlightList, it5);
        }
        highlightsInfoEditor.setTreeList(highlightList, "caption_highlights", "caption_highlights");
        GraphQLEditor textPostEditor = EventFactory.create(null, StringTable.lookupString(460));
        String id = barcelonaItem.getId();
        textPostEditor.setId(id);
        textPostEditor.setField(id, "id", "id");
        ArrayList topReactionList = ListFactory2.withCapacityOf(topReactionBuilders);
        Iterator it6 = topReactionBuilders.iterator();
        while (it6.hasNext()) {
            UiHelpers2.addNext(topReactionList, it6);
        }
        textPostEditor.setTreeList(topReactionList, "caption_highlights_top_reactions", "caption_highlights_top_reactions");
        textPostEditor.setField(barcelonaItem.getCaptionHighlightsReactorCount(), "caption_highlights_reactor_count", "caption_highlights_reactor_count");
        textPostEditor.setTree(highlightsInfoEditor, "caption_highlights_info", "caption_highlights_info");
        // A single builder is published, and every nested editor reaches the store through it.
        WrapperInterface[] builders = new WrapperInterface[1];
        GraphQLEditor mediaEditor = EventFactory.create(CollectionUtils4.keyOf("itas-android", -409882833), "XDTMediaDict");
        DelegatingListener delegatingListener = new DelegatingListener(mediaEditor);
        GraphQLEditor graphQLEditor4 = delegatingListener.editor;
        builders[0] = delegatingListener;
        graphQLEditor4.setId(str);
        graphQLEditor4.setField(str, "id", "id");
        graphQLEditor4.setTree(textPostEditor, "text_post_app_info", "text_post_app_info");
        pandoConsistency.publishBuilders(builders);
        // Model listeners are told only after the store has been updated, and only when a model
        // exists.
        if (mediaModel4 != null) {
            mediaModel4.notifyUpdated(userSession);
        }
        return result;
    }
}

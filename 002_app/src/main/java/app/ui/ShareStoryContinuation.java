/*
 * Shares media to a story as a resumable suspending lambda that steps through labeled blocks and
 * ends with the boolean from share. It first loads a story id, then tries to get a sticker for
 * that id. Variant 1 tries a sticker handoff and then a server-fetched sticker, while variant 0
 * tries only the fetch. Each flow falls back to loading a selection without a story id. label and
 * pendingText keep the step and the story id across suspensions, so invokeSuspend resumes where it
 * stopped. create and invoke rebuild the instance from the same fields before running it.
 */
package app.ui;

import android.content.Context;

import com.facebook.graphql.modelutil.GraphQLData;
import com.dalnera.api.schemas.XCXPDownstreamUseXPostMetadata;
import com.dalnera.barcelona.share.usecase.CreateWAStatusOrIGStoryUseCase;
import com.dalnera.barcelona.share.usecase.FetchServerDrivenStickerUseCase;
import com.dalnera.barcelona.share.usecase.ShareToFacebookUseCase;
import com.dalnera.barcelona.share.usecase.storysticker.ThreadsPostStickerHandoff;
import com.dalnera.common.gallery.Medium;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class ShareStoryContinuation extends _2cc implements Function1 {
    /**
     * Resume point. In variant 1: 1 is the story-id load, 2 the handoff, 3 the sticker fetch and 4
     * the fallback load. In variant 0: 1 is the story-id load, 2 the fetch and 3 the fallback, so
     * the same number names different steps in each variant.
     */
    public int label;
    /**
     * Carries the story id across the handoff and fetch suspensions, where
     * StateHelpers.resumeString reads it back; set to null before the fallback load, which does
     * not use it.
     */
    public Object pendingText;
    /**
     * Non-zero picks the flow with the handoff step and DEFAULT_TARGET; 0 picks the shorter flow
     * with SECONDARY_TARGET and metadata wrapped as GraphQLMetadata.
     */
    public final int variant;
    /**
     * Typed Object, so each use casts back: kind holds the share use case, storyParams the
     * MediaModel4 and source the ShareTarget.
     */
    public final Object kind;
    public final Object storyParams;
    /**
     * Holds the AnalyticsLogger10 given to the constructor, not the share target; the target is
     * kept in source.
     */
    public final Object shareTarget;
    public final Object source;
    public final Object context;
    public final boolean useStoryFlag;
    public final String mediaId;
    public final String sourceId;
    public final boolean withOverlay;
    public final boolean withAudio;
    public final String caption;

    /**
     * The last two booleans land in withOverlay and withAudio in that order; create passes them
     * back in the same order so copies keep them.
     */
    public ShareStoryContinuation(Context context, ShareToFacebookUseCase shareToFacebookUseCase, AnalyticsLogger10 analyticsLogger10, MediaModel4 mediaModel4, ShareTarget shareTarget, String str, String sourceStr, String captionStr, _2cf continuation, int variant, boolean useStory, boolean withOverlay, boolean overlayFlag) {
        super(1, continuation);
        this.variant = variant;
        this.kind = shareToFacebookUseCase;
        this.shareTarget = analyticsLogger10;
        this.storyParams = mediaModel4;
        this.source = shareTarget;
        this.context = context;
        this.useStoryFlag = useStory;
        this.mediaId = str;
        this.sourceId = sourceStr;
        this.caption = captionStr;
        this.withOverlay = withOverlay;
        this.withAudio = overlayFlag;
    }

    /**
     * Takes the logger, ids, caption and both flags from the continuation and returns
     * shareToStory's result. sticker is null when the fallback selection came back empty. str is
     * the story id on the sticker paths but the selection's mid, or null, on the fallback path.
     */
    public static boolean share(StickerInfo sticker, ShareToFacebookUseCase useCase, MediaModel4 mediaModel4, String str, ShareStoryContinuation continuation) {
        AnalyticsLogger10 analyticsLogger10 = (AnalyticsLogger10) continuation.shareTarget;
        String mediaId = continuation.mediaId;
        String sourceId = continuation.sourceId;
        boolean withOverlay = continuation.withOverlay;
        boolean withAudio = continuation.withAudio;
        return ShareToFacebookUseCase.shareToStory(sticker, useCase, analyticsLogger10, mediaModel4, str, mediaId, sourceId, continuation.caption, withOverlay, withAudio);
    }

    @Override
    public final _2cf create(_2cf continuation) {
        int currentVariant = this.variant;
        ShareToFacebookUseCase useCase = (ShareToFacebookUseCase) this.kind;
        MediaModel4 mediaModel4 = (MediaModel4) this.storyParams;
        AnalyticsLogger10 analyticsLogger10 = (AnalyticsLogger10) this.shareTarget;
        ShareTarget target = (ShareTarget) this.source;
        Context context = (Context) this.context;
        boolean useStory = this.useStoryFlag;
        String str = this.mediaId;
        String str2 = this.sourceId;
        boolean z2 = this.withOverlay;
        boolean z3 = this.withAudio;
        String captionStr = this.caption;
        // Any non-zero variant becomes 1; every other field is carried over unchanged.
        int newVariant = currentVariant != 0 ? 1 : 0;
        return new ShareStoryContinuation(context, useCase, analyticsLogger10, mediaModel4, target, str, str2, captionStr, continuation, newVariant, useStory, z2, z3);
    }

    @Override
    public final Object invoke(Object continuation) {
        // Builds a fresh instance through LambdaHelpers.createFrom and starts it with Unit as the
        // resume value.
        return ((ShareStoryContinuation) LambdaHelpers.createFrom(continuation, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Starts as the resume value, so a resumed step reads the result of the call it suspended
        // on.
        Object result = obj;
        boolean shared;
        if (this.variant != 0) {
            _2et suspended = _2et.COROUTINE_SUSPENDED;
            int state = this.label;
            String stickerId = null;
            XCXPDownstreamUseXPostMetadata noMetadata = null;
            selectionLoaded:
            {
                fallback:
                {
                    String storyId;
                    stickerFetched:
                    {
                        handoffDone:
                        {
                            // Dispatch on label. 1 resumes with obj as the story id. 2 and 3
                            // restore the story id from pendingText and go on with the handoff or
                            // fetch result. 4, or any higher value, jumps straight to the fallback
                            // selection result.
                            if (state != 0) {
                                if (state != 1) {
                                    if (state != 2) {
                                        if (state != 3) {
                                            _3jz.A01(obj);
                                            break selectionLoaded;
                                        }
                                        // The fetch result stays in result (it is obj), and only
                                        // the story id has to be restored.
                                        storyId = StateHelpers.resumeString(this.pendingText, obj);
                                        break stickerFetched;
                                    }
                                    storyId = StateHelpers.resumeString(this.pendingText, obj);
                                    break handoffDone;
                                }
                                _3jz.A01(obj);
                            } else {
                                _3jz.A01(obj);
                                CreateWAStatusOrIGStoryUseCase statusUseCase = ((ShareToFacebookUseCase) this.kind).statusUseCase;
                                MediaModel4 mediaModel4 = (MediaModel4) this.storyParams;
                                AnalyticsLogger10 analyticsLogger10 = (AnalyticsLogger10) this.shareTarget;
                                ShareTarget target = (ShareTarget) this.source;
                                // A null share target falls back to DEFAULT_TARGET; the variant 0
                                // flow uses SECONDARY_TARGET instead.
                                ShareTarget resolvedTarget = target == null ? ShareTarget.DEFAULT_TARGET : target;
                                ShareVersion version = ShareVersionHandler.restartOrRun();
                                // Set before loadLabel so that, if it suspends, re-entry treats
                                // obj as the story id.
                                this.label = 1;
                                result = statusUseCase.loadLabel(null, version, analyticsLogger10, mediaModel4, resolvedTarget, this);
                                if (result == suspended) {
                                    return suspended;
                                }
                            }
                            storyId = (String) result;
                            // Without a story id neither sticker attempt can run, so control
                            // leaves both blocks and goes to the fallback selection load.
                            if (storyId == null) {
                                break fallback;
                            }
                            ThreadsPostStickerHandoff handoff = ((ShareToFacebookUseCase) this.kind).stickerHandoff;
                            Context context = (Context) this.context;
                            String mediaKey = ((MediaModel4) this.storyParams).ds.mediaKey;
                            boolean useStory = this.useStoryFlag;
                            ShareDestination shareDestination = ShareDestination.FACEBOOK_STORY;
                            // Saved before suspending, because the local storyId is lost when the
                            // method returns the suspended marker.
                            this.pendingText = storyId;
                            this.label = 2;
                            result = ThreadsPostStickerHandoff.handOff(context, null, shareDestination, handoff, mediaKey, this, useStory);
                            if (result == suspended) {
                                return suspended;
                            }
                        }
                        Medium medium = (Medium) result;
                        String filePath;
                        if (medium != null) {
                            filePath = medium.filePath;
                        } else {
                            filePath = null;
                        }
                        ShareToFacebookUseCase useCase = (ShareToFacebookUseCase) this.kind;
                        // A handoff that yields no medium, or a medium without a file path, falls
                        // through to the server sticker fetch with the same story id.
                        if (filePath != null) {
                            MediaModel4 mediaModel4 = (MediaModel4) this.storyParams;
                            boolean useStory = this.useStoryFlag;
                            MediaMetadataSource metadataSource = mediaModel4.ds.metadataSource;
                            XCXPDownstreamUseXPostMetadata metadata = metadataSource != null ? metadataSource.getMetadata() : noMetadata;
                            // Only the handoff path passes a scale to Key; the fetched-sticker and
                            // fallback keys pass null.
                            Float scale = XPostPPlatformUseAccount.constructDouble(0.93F);
                            // The story id is used both as the key's id and as the id given to
                            // share.
                            shared = share(new Key(metadata, scale, storyId, filePath, useStory), useCase, mediaModel4, storyId, this);
                            return shared;
                        }
                        FetchServerDrivenStickerUseCase stickerUseCase = useCase.stickerUseCase;
                        Context context = (Context) this.context;
                        String mediaKey = ((MediaModel4) this.storyParams).ds.mediaKey;
                        boolean useStory = this.useStoryFlag;
                        this.pendingText = storyId;
                        // Marks the fetch step; on resume the selection is read from obj and the
                        // story id from pendingText.
                        this.label = 3;
                        result = stickerUseCase.fetchSticker(context, mediaKey, storyId, null, this, useStory);
                        if (result == suspended) {
                            return suspended;
                        }
                    }
                    MediaSelection8 selection = (MediaSelection8) result;
                    // An empty fetch result leaves the labeled blocks and goes on to the fallback
                    // load below.
                    if (selection != null) {
                        ShareToFacebookUseCase useCase = (ShareToFacebookUseCase) this.kind;
                        MediaModel4 mediaModel4 = (MediaModel4) this.storyParams;
                        String selectionId = selection.mid;
                        String filePath = selection.index.filePath;
                        boolean useStory = this.useStoryFlag;
                        MediaMetadataSource metadataSource = mediaModel4.ds.metadataSource;
                        XCXPDownstreamUseXPostMetadata metadata = metadataSource != null ? metadataSource.getMetadata() : noMetadata;
                        // Here the key's id is the selection's mid, while share still receives the
                        // story id.
                        shared = share(new Key(metadata, null, selectionId, filePath, useStory), useCase, mediaModel4, storyId, this);
                        return shared;
                    }
                }
                // No sticker could be prepared: share the story without one.
                CreateWAStatusOrIGStoryUseCase statusUseCase = ((ShareToFacebookUseCase) this.kind).statusUseCase;
                MediaModel4 mediaModel4 = (MediaModel4) this.storyParams;
                boolean useStory = this.useStoryFlag;
                Context context = (Context) this.context;
                AnalyticsLogger10 analyticsLogger10 = (AnalyticsLogger10) this.shareTarget;
                ShareTarget target = (ShareTarget) this.source;
                ShareTarget resolvedTarget = target == null ? ShareTarget.DEFAULT_TARGET : target;
                IgStoryOptions options = IgStoryOptions.INSTANCE;
                // Cleared because the fallback path no longer needs the story id; the final share
                // uses the selection's mid instead.
                this.pendingText = null;
                this.label = 4;
                // Marks the fallback load as step 4; any label above 3 is routed straight to its
                // result on resume.
                result = statusUseCase.loadSelection(context, options, null, ShareVersionHandler.restartOrRun(), analyticsLogger10, mediaModel4, resolvedTarget, this, useStory);
                if (result == suspended) {
                    return suspended;
                }
            }
            // A null selection still calls share, with a null sticker and a null id.
            MediaSelection8 selection = (MediaSelection8) result;
            ShareToFacebookUseCase useCase = (ShareToFacebookUseCase) this.kind;
            MediaModel4 mediaModel4 = (MediaModel4) this.storyParams;
            Key key;
            if (selection != null) {
                boolean useStory = this.useStoryFlag;
                stickerId = selection.mid;
                String filePath = selection.index.filePath;
                MediaMetadataSource metadataSource = mediaModel4.ds.metadataSource;
                XCXPDownstreamUseXPostMetadata metadata = metadataSource != null ? metadataSource.getMetadata() : null;
                key = new Key(metadata, null, stickerId, filePath, useStory);
            } else {
                key = null;
            }
            shared = share(key, useCase, mediaModel4, stickerId, this);
        } else {
            // Variant 0 flow: the same steps without the handoff, so every later label is one
            // lower than in variant 1.
            _2et suspended = _2et.COROUTINE_SUSPENDED;
            int state = this.label;
            String stickerId = null;
            GraphQLMetadata postMetadata = null;
            selectionLoaded:
            {
                fallback:
                {
                    String storyId;
                    stickerFetched:
                    {
                        // 1 resumes with obj as the story id, 2 restores it from pendingText and
                        // continues with the fetch result, and any higher value jumps to the
                        // fallback result.
                        if (state != 0) {
                            if (state != 1) {
                                if (state != 2) {
                                    _3jz.A01(obj);
                                    break selectionLoaded;
                                }
                                storyId = StateHelpers.resumeString(this.pendingText, obj);
                                break stickerFetched;
                            }
                            _3jz.A01(obj);
                        } else {
                            _3jz.A01(obj);
                            CreateWAStatusOrIGStoryUseCase statusUseCase = ((ShareToFacebookUseCase) this.kind).statusUseCase;
                            MediaModel4 mediaModel4 = (MediaModel4) this.storyParams;
                            AnalyticsLogger10 analyticsLogger10 = (AnalyticsLogger10) this.shareTarget;
                            ShareTarget target = (ShareTarget) this.source;
                            // A null share target falls back to SECONDARY_TARGET in this variant.
                            ShareTarget resolvedTarget = target == null ? ShareTarget.SECONDARY_TARGET : target;
                            ShareVersion version = ShareVersionHandler.restartOrRun();
                            this.label = 1;
                            result = statusUseCase.loadLabel(null, version, analyticsLogger10, mediaModel4, resolvedTarget, this);
                            if (result == suspended) {
                                return suspended;
                            }
                        }
                        storyId = (String) result;
                        // No story id skips the fetch and goes to the fallback selection load.
                        if (storyId == null) {
                            break fallback;
                        }
                        FetchServerDrivenStickerUseCase stickerUseCase = ((ShareToFacebookUseCase) this.kind).stickerUseCase;
                        Context context = (Context) this.context;
                        String mediaKey = ((MediaModel4) this.storyParams).ds.mediaKey;
                        boolean useStory = this.useStoryFlag;
                        // Saved before the fetch can suspend, so the story id survives re-entry at
                        // label 2.
                        this.pendingText = storyId;
                        this.label = 2;
                        result = stickerUseCase.fetchSticker(context, mediaKey, storyId, null, this, useStory);
                        if (result == suspended) {
                            return suspended;
                        }
                    }
                    MediaSelection8 selection = (MediaSelection8) result;
                    if (selection != null) {
                        ShareToFacebookUseCase useCase = (ShareToFacebookUseCase) this.kind;
                        MediaModel4 mediaModel4 = (MediaModel4) this.storyParams;
                        String selectionId = selection.mid;
                        String filePath = selection.index.filePath;
                        boolean useStory = this.useStoryFlag;
                        MediaMetadataSource metadataSource = mediaModel4.ds.metadataSource;
                        // Metadata is wrapped only when both the source and its node exist;
                        // otherwise postMetadata stays null. The same type id and schema name go
                        // to toGraphQLData and treeTypeOf, so the tree type matches the data.
                        if (metadataSource != null) {
                            TreeModelNode node = metadataSource.getMetadata();
                            if (node != null) {
                                GraphQLData data = node.toGraphQLData(-899607954, "ig4a-instagram-schema");
                                TreeType treeType = CommonHelpers.treeTypeOf(data, "ig4a-instagram-schema", -899607954);
                                postMetadata = new GraphQLMetadata(treeType, data);
                            }
                        }
                        // Filled field by field; its id is the selection's mid, while share
                        // receives the story id.
                        MutableStickerInfo stickerInfo = new MutableStickerInfo();
                        stickerInfo.id = selectionId;
                        stickerInfo.filePath = filePath;
                        stickerInfo.useStory = useStory;
                        stickerInfo.metadata = postMetadata;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        shared = share(stickerInfo, useCase, mediaModel4, storyId, this);
                        return shared;
                    }
                }
                // No sticker could be prepared: share the story without one.
                CreateWAStatusOrIGStoryUseCase statusUseCase = ((ShareToFacebookUseCase) this.kind).statusUseCase;
                MediaModel4 mediaModel4 = (MediaModel4) this.storyParams;
                boolean useStory = this.useStoryFlag;
                Context context = (Context) this.context;
                AnalyticsLogger10 analyticsLogger10 = (AnalyticsLogger10) this.shareTarget;
                ShareTarget target = (ShareTarget) this.source;
                ShareTarget resolvedTarget = target == null ? ShareTarget.SECONDARY_TARGET : target;
                IgModConfig config = IgModConfig.INSTANCE;
                // The story id is not needed after this point; label 3 marks the fallback load in
                // this variant.
                this.pendingText = null;
                this.label = 3;
                result = statusUseCase.loadSelection(context, config, null, ShareVersionHandler.restartOrRun(), analyticsLogger10, mediaModel4, resolvedTarget, this, useStory);
                if (result == suspended) {
                    return suspended;
                }
            }
            // As in variant 1, a null selection still reaches share, with a null sticker and a
            // null id.
            MediaSelection8 selection = (MediaSelection8) result;
            ShareToFacebookUseCase useCase = (ShareToFacebookUseCase) this.kind;
            MediaModel4 mediaModel4 = (MediaModel4) this.storyParams;
            MutableStickerInfo stickerInfo;
            if (selection != null) {
                boolean useStory = this.useStoryFlag;
                stickerId = selection.mid;
                String filePath = selection.index.filePath;
                MediaMetadataSource metadataSource = mediaModel4.ds.metadataSource;
                if (metadataSource != null) {
                    TreeModelNode node = metadataSource.getMetadata();
                    if (node != null) {
                        GraphQLData data = node.toGraphQLData(-899607954, "ig4a-instagram-schema");
                        TreeType treeType = CommonHelpers.treeTypeOf(data, "ig4a-instagram-schema", -899607954);
                        postMetadata = new GraphQLMetadata(treeType, data);
                    }
                }
                stickerInfo = new MutableStickerInfo();
                stickerInfo.id = stickerId;
                stickerInfo.filePath = filePath;
                stickerInfo.useStory = useStory;
                stickerInfo.metadata = postMetadata;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
            } else {
                stickerInfo = null;
            }
            shared = share(stickerInfo, useCase, mediaModel4, stickerId, this);
        }
        // Both flows end here with the boolean from share, boxed as the lambda's result.
        return shared;
    }
}

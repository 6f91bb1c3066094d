/*
 * Turns podcast preview data into composer and media item objects. createPlaybackItem picks one
 * playback item kind from a PodcastPreviewBundle. buildPodcastModel copies a node's fields and an
 * optional sticker into a MediaItemData2. isFeatureEnabled finds a matching item for the session
 * and reads a flag from its cached child. createLaunchConfig combines buildPodcastModel's result
 * with a config-gated preview, a gate-built sticker and optional metadata into a
 * MediaItemStateImpl. Only createLaunchConfig is an instance method, reached through INSTANCE.
 */
package app.ui;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.barcelona.podcasts.model.PodcastEpisodePreviewModel;
import com.dalnera.barcelona.podcasts.model.PodcastShowPreviewModel;
import com.dalnera.barcelona.podcasts.model.PodcastTranscriptPreviewModel;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.SimpleImageUrl;

public final class PodcastPreviewHelper {
    public static final PodcastPreviewHelper INSTANCE = new PodcastPreviewHelper(0);

    public PodcastPreviewHelper() {
    }

    /**
     * Returns null when nothing fits. richOnly limits the result to a transcript item or a
     * hosted-episode item.
     */
    public static final ComposerState7 createPlaybackItem(ComposerSettings2 playbackItemState, PodcastPreviewBundle playbackReference, boolean richOnly) {
        ComposerState7 showOnlyItem;
        PodcastEpisodePreviewModel episodeModel = playbackReference.episodeModel;
        PreviewContent showContent;
        // Episode content takes precedence over show content. With neither model, showContent is
        // null, and every path below then ends in a null result.
        if (episodeModel != null) {
            showContent = new EpisodeContent(episodeModel);
        } else {
            PodcastShowPreviewModel podcastShowPreviewModel = playbackReference.showModel;
            if (podcastShowPreviewModel == null) {
                showContent = null;
            } else {
                showContent = new ShowContent(podcastShowPreviewModel);
            }
        }
        PodcastTranscriptPreviewModel podcastTranscriptPreviewModel = playbackReference.transcriptModel;
        HostProfile hostProfile = playbackReference.previewInfo;
        PodcastShowPreviewModel podcastShowPreviewModel2 = playbackReference.showModel;
        // Order of preference: a transcript with content first, then a hosted episode when both
        // host and content exist, then the plain fallbacks.
        if (podcastTranscriptPreviewModel != null && showContent != null) {
            showOnlyItem = new TranscriptPreviewItem(playbackItemState, showContent, podcastTranscriptPreviewModel);
        } else if (hostProfile == null || showContent == null) {
            if (richOnly) {
                return null;
            }
            // An episode without a host becomes an episode-only item when the role is null, LINK
            // or GUEST. For example, an episode with no host, role GUEST and no transcript yields
            // an EpisodeOnlyItem even when a show model exists.
            if (episodeModel != null && hostProfile == null) {
                PodcastRole podcastRole = playbackReference.type;
                if (podcastRole == null || podcastRole == PodcastRole.LINK || podcastRole == PodcastRole.GUEST) {
                    showOnlyItem = new EpisodeOnlyItem(playbackItemState, episodeModel);
                    return showOnlyItem;
                }
            }
            // Episodes with any other role land here and show the raw show model, if there is one.
            if (podcastShowPreviewModel2 == null) {
                return null;
            }
            showOnlyItem = new ShowOnlyItem(playbackItemState, podcastShowPreviewModel2);
        } else {
            showOnlyItem = new HostedEpisodeItem(playbackItemState, hostProfile, showContent);
        }
        return showOnlyItem;
    }

    /**
     * Copies fields from the wrapper's node by id into MediaItemData2. Each read may be null and
     * is passed on as read; the two image URIs are wrapped in SimpleImageUrl only when present.
     */
    public static final MediaItemData2 buildPodcastModel(PodcastModelWrapper playbackReference) {
        TreeNode4 node = playbackReference.node;
        String url = node.getEnum(1714674802);
        String imageUri = node.getEnum(243764420);
        MediaItemSticker sticker = null;
        SimpleImageUrl url2 = imageUri != null ? new SimpleImageUrl(imageUri) : null;
        String secondaryImageUri = node.getEnum(-877823861);
        SimpleImageUrl url3 = secondaryImageUri != null ? new SimpleImageUrl(secondaryImageUri) : null;
        String ref = node.getEnum(110371416);
        String url4 = node.getEnum(-1724546052);
        String ref2 = node.getStringField(116079);
        String ref3 = node.getStringField(986077400);
        String ref4 = node.getEnum(757977431);
        Boolean booleanValue = node.getBooleanValue(-1296521846);
        String ref5 = node.getEnum(1116222135);
        // The enum is read with UNSET_OR_UNRECOGNIZED_ENUM_VALUE as its fallback argument and
        // stored as its toString() text, or null.
        Enum enumObject = node.getEnumObject(RenderStyle.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -1645461754);
        String strValueOf = enumObject != null ? enumObject.toString() : null;
        ModelBase4 statefulGraphQLModel = playbackReference.getPrimaryItem();
        // A sticker is built only when there is a primary item, and its nested node must be
        // non-null.
        if (statefulGraphQLModel != null) {
            TreeNode4 stickerNode = statefulGraphQLModel.node.withFieldAt(-812168689);
            Preconditions.requireNonNull(stickerNode);
            ComponentContext3 key = ComposerUtils.createKey("itas-android", 1852185362);
            sticker = MediaItemStickers.create(new MediaItemStickerSource(key, stickerNode));
        }
        return new MediaItemData2(
                sticker,
                url2,
                url3,
                booleanValue,
                url,
                ref,
                url4,
                ref2,
                ref3,
                ref4,
                ref5,
                strValueOf
        );
    }

    /**
     * True only when a first matching item exists for the session and its cached child has this
     * boolean field equal to TRUE. No match, no child, or a null or FALSE field all give false.
     */
    public static final boolean isFeatureEnabled(UserSession userSession, MediaModel4 mediaModel) {
        ModelBase4 statefulGraphQLModel = (ModelBase4) ItasUtils.mapFirstMatch(userSession, ItasQueryFactory2.createItasQuery(mediaModel), DefaultItemMatcher.INSTANCE);
        if (statefulGraphQLModel != null) {
            TreeNode4 node = statefulGraphQLModel.node;
            Class modelClass = statefulGraphQLModel.getClass();
            // Child models are cached on the node; NULL_VALUE marks a child that was looked up and is absent.
            Object cached = node.getCachedValue(-617021961, modelClass);
            ItemRef itemRef = null;
            if (cached != null) {
                if (cached == NullSentinel.NULL_VALUE) {
                    cached = null;
                }
            } else {
                // On a cache miss the child is looked up once, and the result, possibly null, is
                // stored under the same id and model class.
                TreeNode4 child = node.findNode(-617021961);
                if (child != null) {
                    itemRef = new ItemRef(null, child);
                }
                cached = itemRef;
                node.putCachedValue(modelClass, itemRef, -617021961);
            }
            ModelBase4 statefulGraphQLModel2 = (ModelBase4) cached;
            if (statefulGraphQLModel2 != null) {
                Boolean booleanValue = statefulGraphQLModel2.node.getBooleanValue(-1062777706);
                // Boolean.valueOf(true).equals treats a null field as false instead of unboxing
                // it.
                return Boolean.valueOf(true).equals(booleanValue);
            }
        }
        return false;
    }

    public final MediaItemStateImpl createLaunchConfig(ComposerSettings2 playbackItemState, PodcastModelWrapper playbackReference, UserSession userSession, boolean firstOption, boolean secondOption) {
        MediaItemData2 mediaItemDataBuildPodcastModel = buildPodcastModel(playbackReference);
        // This nested node supplies the two strings that key every podcastExperiment lookup below.
        TreeNode4 node = playbackReference.node.withFieldAt(778039993);
        Preconditions.checkIndex(node, 0);
        String stringObject = node.getStringField(986077400);
        String stringField = node.getStringField(116079);
        ConfigReader configReaderForSessionOrDefault = MobileConfigProvider.forSessionOrDefault(userSession, false);
        PodcastExperiment podcastExperiment = PodcastExperiment.INSTANCE;
        Preconditions.checkIndex(configReaderForSessionOrDefault, 0);
        MobileConfigUnsafeContext context = (MobileConfigUnsafeContext) configReaderForSessionOrDefault;
        // A preview needs both the config flag and an experiment value for these keys. The value
        // is fetched again inside, and a null there still leaves mediaItemPreview null.
        boolean previewEnabled = context.As7(36328001620696780L) && podcastExperiment.getValue(stringObject, stringField) != null;
        MediaItemPreview mediaItemPreview = null;
        if (previewEnabled) {
            String value = podcastExperiment.getValue(stringObject, stringField);
            if (value != null) {
                // The preview starts IDLE. Its playback state carries the experiment's long and a
                // second config flag, and the preview also gets the experiment's float for the
                // same keys.
                long j = podcastExperiment.getLong(stringObject, stringField);
                MediaSource mediaSource = new MediaSource(value);
                Float f = podcastExperiment.getFloat(stringObject, stringField);
                boolean stateFlag = context.As7(36328001620762317L);
                PlaybackStatus status = PlaybackStatus.IDLE;
                PlaybackState3 playbackState = new PlaybackState3(status, j, stateFlag);
                mediaItemPreview = new MediaItemPreview(mediaSource, playbackState, f);
            }
        }
        // This sticker is built by ProfileCreationGate from the session config and the model data
        // made above, not from the node sticker inside that data.
        MediaItemSticker mediaItemStickerCreate = ProfileCreationGate.create(MobileConfigProvider.forSessionOrDefault(userSession, false), mediaItemDataBuildPodcastModel);
        ModelBase4 statefulGraphQLModel = playbackReference.getSecondaryItem();
        MediaItemMetadata statefulGraphQLModelChildren;
        // Metadata exists only with a secondary item, whose nested node must be non-null.
        if (statefulGraphQLModel != null) {
            TreeNode4 metadataNode = statefulGraphQLModel.node.withFieldAt(-535742230);
            Preconditions.requireNonNull(metadataNode);
            ComponentContext3 key = new ComponentContext3(
                    EmptyList2.INSTANCE,
                    -1381767787,
                    "itas-android"
            );
            statefulGraphQLModelChildren = new MediaItemMetadata(key, metadataNode);
        } else {
            statefulGraphQLModelChildren = null;
        }
        // Every display option is false and the first argument is null; the final
        // MediaItemStateImpl argument below is also fixed at false.
        DisplayOptions displayOptions = new DisplayOptions(null, 0, false, false, false, false, false, false, false, false);
        return new MediaItemStateImpl(
                mediaItemPreview,
                playbackItemState,
                displayOptions,
                mediaItemDataBuildPodcastModel,
                statefulGraphQLModelChildren,
                mediaItemStickerCreate,
                null,
                firstOption,
                secondOption,
                false
        );
    }

    public PodcastPreviewHelper(int unused) {
    }
}

/*
 * Builds the view model for a feed image row from a media item. It first chooses an image source
 * type and URL through a chain of fallbacks: a local file path, a cached remote URL string, image
 * versions (with clips and longform special cases), a live broadcast cover, and finally no source.
 * It then gathers the caption, dominant color, overlay and media flags, dimensions, candidate and
 * video URLs, and an optional aspect ratio from the item's ITAS data into a FeedImageViewModel.
 */
package app.ui;

import android.content.Context;

import com.facebook.graphql.modelutil.GraphQLData;
import com.dalnera.api.schemas.BroadcastIntf;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ImageUrl;
import com.dalnera.common.typedurl.ImageUrlBase;
import com.dalnera.model.mediasize.AdditionalCandidates;
import com.dalnera.model.mediasize.ExtendedImageUrl;
import com.dalnera.model.mediasize.ImageInfo;
import com.dalnera.model.mediatype.ProductType;

import java.util.List;

import redex.$StoreFenceHelper;

/**
 * Holds no state; INSTANCE is the shared copy.
 */
public final class FeedImageResolver {
    public static final FeedImageResolver INSTANCE = new FeedImageResolver(0);

    public FeedImageResolver() {}

    /**
     * Requires a non-null context, but userSession may be null, in which case the clips preferred
     * URL and the live cover are never used.
     */
    public final FeedImageViewModel buildFeedImageState(Context context, UserSession userSession, MediaItem12 mediaItem) {
        PreconditionsHelper.requireNonNullValue(context);
        boolean isClips = ProductTypeChecks.isClipsProduct(MediaTypeResolver.getMediaType(mediaItem));
        TreeModel itasModel = null;
        ImageInfo imageInfo;
        AdditionalCandidates candidates;
        ExtendedImageUrl candidateImage;
        Object preferredUrl;
        boolean usePreferredUrl;
        // For clips media whose image info has an additional candidate, a copy of that candidate
        // with its URL, width and height becomes the preferred URL.
        if (isClips && (imageInfo = MediaUtils.getImageInfo(mediaItem)) != null && (candidates = imageInfo.getAdditionalCandidates()) != null
                && (candidateImage = candidates.getCandidateUrl()) != null) {
            String candidateUrlString = candidateImage.urlString;
            int width = candidateImage.getWidth();
            int height = candidateImage.getHeight();
            preferredUrl = new ExtendedImageUrl(candidateUrlString, width, height);
            if (userSession != null) {
                // The preferred URL is kept only when a session exists and this config flag is on.
                boolean enabled = MiscUtils.getBooleanConfig(ConfigProviderHelper.getConfig(userSession, false), 36332081839632846L);
                usePreferredUrl = true;
                if (!enabled) {
                    usePreferredUrl = false;
                }
            } else {
                usePreferredUrl = false;
            }
        } else {
            preferredUrl = null;
            usePreferredUrl = false;
        }
        Double aspectRatio = null;
        // Clearing it here makes the image-versions branch below treat the clips candidate as
        // absent and compute its own URL.
        if (!usePreferredUrl) {
            preferredUrl = null;
        }
        GraphQLData mediaTree = mediaItem.getTree(-2082670383, "ig4a-instagram-schema");
        EmptyList emptyList = EmptyList.INSTANCE;
        TreeSchema objectSequence = ObjectHelpers.newSequence("ig4a-instagram-schema", emptyList, -2082670383);
        FeedImageModel nestedAccessor = new FeedImageModel(objectSequence, mediaTree);
        TreeReader fieldReader = nestedAccessor.tree;
        ValuePair imagePair;
        // Every path through this block assigns imagePair; break resolve leaves early when a
        // longform alternate candidate is found.
        resolve: {
            ImageSourceType sourceType;
            ImageUrlBase imageBase;
            // First choice: when this boolean field is set the image is local, and its path string
            // must be present.
            if (GraphFlags.getBooleanField(fieldReader, FieldKeys.booleanKey(496), 1052660232)) {
                sourceType = ImageSourceType.LOCAL;
                String localPath = fieldReader.getString(-268244048);
                PreconditionsHelper.checkGuaranteeValue(localPath);
                imageBase = FeedHelpers.buildImageUrl(localPath);
                imagePair = MiscUtils.pairOf(sourceType, imageBase);
            } else {
                TreeModel cachedChild = nestedAccessor.getCachedChild();
                String remoteUrl = null;
                // Second choice: a cached child carrying a URL string gives a REMOTE source with
                // that string.
                if (cachedChild != null && cachedChild.tree.getString(1825632156) != null) {
                    sourceType = ImageSourceType.REMOTE;
                    TreeModel cachedChild2 = nestedAccessor.getCachedChild();
                    if (cachedChild2 != null) {
                        remoteUrl = cachedChild2.tree.getString(1825632156);
                    }
                    imageBase = ImageUrlFactory.fromString(remoteUrl);
                    imagePair = MiscUtils.pairOf(sourceType, imageBase);
                } else {
                    TreeReader imageVersionsReader = fieldReader.withFieldAt(828970348);
                    // Third choice: when the media has image versions, a surviving clips candidate
                    // wins; otherwise longform media and all other media compute a URL separately.
                    if (MediaUtils.getImageVersions(new MediaImageNode(imageVersionsReader)) != null) {
                        if (preferredUrl == null) {
                            // Longform media uses the screen width and a target size derived from
                            // the original width and height to choose among candidates.
                            if (MediaUtils.getProductType(mediaItem) == ProductType.LONGFORM) {
                                int screenWidth = DisplayUtils.getScreenWidth(context);
                                ImageInfo longformInfo = MediaUtils.getImageInfo(mediaItem);
                                MediaData mediaData = mediaItem.mediaData;
                                Integer targetSize = MediaUtils.pickDimension(mediaData.originalWidth, mediaData.originalHeight);
                                ImageInfo alternateInfo = mediaData.alternateImageInfo;
                                List alternateCandidates;
                                if (alternateInfo != null && (alternateCandidates = alternateInfo.getAlternateCandidates()) != null) {
                                    // The first alternate candidate is preferred; the candidate
                                    // picked by size from the image info, which needs non-null
                                    // info, is used only when there is no alternate.
                                    preferredUrl = CollectionHelpers.firstOrNull(alternateCandidates);
                                } else {
                                    preferredUrl = null;
                                }
                                ExtendedImageUrl pickedUrl = longformInfo != null ? ImageCandidatePicker.pickCandidate(longformInfo, targetSize, screenWidth) : null;
                                if (preferredUrl != null) {
                                    imagePair = MiscUtils.pairOf(ImageSourceType.REMOTE, preferredUrl);
                                    break resolve;
                                }
                                preferredUrl = pickedUrl;
                            } else {
                                preferredUrl = MediaUtils.getBestImageUrl(context, mediaItem);
                            }
                            // When no URL could be built, a soft error naming the media id is
                            // reported and the source becomes NONE rather than failing.
                            if (preferredUrl == null) {
                                FeedHelpers.reportSoftError(SoftErrorReporter.INSTANCE,
                                        StringUtils.concat("instagram.features.feed.ui.rows.image.FeedImageUseCase#getImageSource() Could not generate imageUrl for mediaId= ",
                                        MediaIds.getMediaId(fieldReader)), 817899586);
                                imagePair = MiscUtils.pairOf(ImageSourceType.NONE, ImageUrlFactory.fromString(null));
                            } else {
                                imagePair = MiscUtils.pairOf(ImageSourceType.REMOTE, preferredUrl);
                            }
                        } else {
                            imagePair = MiscUtils.pairOf(ImageSourceType.REMOTE, preferredUrl);
                        }
                    } else {
                        // Last choice, with no image versions: a live broadcast cover is used only
                        // when a session exists, the cover policy allows it and the URL is
                        // non-empty. Otherwise the source is NONE with a URL built from remoteUrl,
                        // which is still null on this path.
                        MediaData mediaData = mediaItem.mediaData;
                        LiveBroadcastHolder broadcastHolder = mediaData.liveBroadcast;
                        BroadcastIntf broadcast;
                        String coverUrl;
                        if (broadcastHolder != null && (broadcast = broadcastHolder.getBroadcast()) != null && (coverUrl = broadcast.getCoverImageUrl()) != null && userSession != null
                                && LiveCoverPolicy.INSTANCE.shouldShowCover(userSession, mediaData.broadcastOwner, CommonHelpers.isAdMedia(mediaItem), CommonHelpers.isOwnMedia(mediaItem)) && coverUrl.length() != 0) {
                            sourceType = ImageSourceType.REMOTE;
                            imageBase = new ExtendedImageUrl(null, null, null, null, coverUrl, null, null, null);
                        } else {
                            sourceType = ImageSourceType.NONE;
                            imageBase = ImageUrlFactory.fromString(remoteUrl);
                        }
                        imagePair = MiscUtils.pairOf(sourceType, imageBase);
                    }
                }
            }
        }
        ImageSourceType svp = (ImageSourceType) imagePair.first;
        ImageUrl image = (ImageUrl) imagePair.second;
        MediaData mediaData = mediaItem.mediaData;
        TreeSource itas = mediaData.itasData;
        // Without ITAS data no ITAS model is built and aspectRatio stays null.
        if (itas != null) {
            GraphQLData itas2 = itas.readTree(-1191384381, "itas-android");
            TreeSchema itas4 = CommonHelpers.newItasSequence(itas2, "itas-android", emptyList, 0, -1191384381);
            itasModel = new ItasModel(itas4, itas2);
        }
        TreeReader fieldReader3 = mediaItem.getTree(726759244, "ig4a-instagram-schema");
        String mediaId = mediaData.mediaId;
        String caption = fieldReader3.getString(-318184504);
        ImageInfo colorInfo = MediaUtils.getImageInfo(mediaItem);
        String dominantColor;
        if (colorInfo != null) {
            List candidateList = colorInfo.getCandidates();
            if (candidateList != null) {
                // Only the first candidate's color is used, prefixed with a hash, so a color of
                // ff0000 becomes #ff0000; any missing link in this chain leaves the color null.
                ExtendedImageUrl firstCandidate = (ExtendedImageUrl) CollectionHelpers.getOrNull(candidateList, 0);
                if (firstCandidate != null) {
                    String color = firstCandidate.dominantColor;
                    if (color != null) {
                        dominantColor = StringUtils.concat("#", color);
                    } else {
                        dominantColor = null;
                    }
                } else {
                    dominantColor = null;
                }
            } else {
                dominantColor = null;
            }
        } else {
            dominantColor = null;
        }
        boolean hasOverlay = GraphFlags.getBooleanField(fieldReader3, KeyFactory.keyFor(596), 2139410746);
        MediaSize5 mediaDimensions = MediaUtils.getMediaDimensions(mediaItem);
        // Unknown dimensions count as not wider.
        boolean z = mediaDimensions != null ? mediaDimensions.isWider : false;
        ImageInfo candidatesInfo = MediaUtils.getImageInfo(mediaItem);
        AdditionalCandidates additionalCandidates;
        ExtendedImageUrl candidateUrl;
        // Unlike the preferred URL above, this candidate URL is taken for any media type and
        // without the config check.
        if (candidatesInfo != null && (additionalCandidates = candidatesInfo.getAdditionalCandidates()) != null) {
            candidateUrl = additionalCandidates.getCandidateUrl();
        } else {
            candidateUrl = null;
        }
        ImageUrl videoUrl = MediaUtils.getVideoUrl(mediaItem);
        boolean mediaFlag = BoolFieldKey.read(fieldReader3, 225);
        // The static flag is copied at build time, so later changes to it do not affect this view
        // model.
        boolean on = UnsafeDriverOverrideManager.sHooksApplied;
        if (itasModel != null) {
            TreeReader itasReader = itasModel.tree;
            Class modelClass = itasModel.getClass();
            // This uses the same per-class cache pattern as the other child models: a cached
            // NullSentinel means a known-absent child, and a miss reads the child and caches it,
            // null included.
            Object priorDisplayFrameDict3 = itasReader.getCached(30261672, modelClass);
            ItasChildModel childModel = null;
            if (priorDisplayFrameDict3 != null) {
                if (priorDisplayFrameDict3 == NullSentinel.VALUE) {
                    priorDisplayFrameDict3 = null;
                }
            } else {
                TreeReader childReader = itasReader.getOptionalChild(30261672);
                if (childReader != null) {
                    childModel = new ItasChildModel(null, childReader);
                }
                priorDisplayFrameDict3 = childModel;
                itasReader.putCached(modelClass, childModel, 30261672);
            }
            TreeModel priorDisplayFrameDict = (TreeModel) priorDisplayFrameDict3;
            if (priorDisplayFrameDict != null) {
                // The aspect ratio comes from the cached child's double field and stays null when
                // that child is absent.
                aspectRatio = priorDisplayFrameDict.tree.getDouble(2119951142);
            }
        }
        // Both values come from imagePair, which every branch above fills, and they are checked
        // before the view model is built.
        PreconditionsHelper.checkNotNullVariable(image);
        PreconditionsHelper.checkNotNullExpression(svp);
        FeedImageViewModel viewModel = new FeedImageViewModel();
        viewModel.mediaId = mediaId;
        viewModel.caption = caption;
        viewModel.dominantColor = dominantColor;
        viewModel.hasOverlay = hasOverlay;
        viewModel.isWider = z;
        viewModel.candidateUrl = candidateUrl;
        viewModel.previewUrl = videoUrl;
        viewModel.imageUrl = image;
        viewModel.imageSource = svp;
        viewModel.hasMediaFlag = mediaFlag;
        viewModel.hooksApplied = on;
        viewModel.aspectRatio = aspectRatio;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return viewModel;
    }

    public FeedImageResolver(int unused) {}
}

/*
 * Fills upload records from composer drafts. createBaselParams builds a BaselParams with fixed
 * numeric settings and adds the asset ids only when the config is enabled. applyMediaData copies
 * one carousel item draft onto an existing PendingMedia in place. It branches on the media kind:
 * video gets clip, trim, music and share fields, and photo gets photo info, edits, overlay layers
 * and snapshot crop values. Then, for either kind, it copies attribution, caption, people tags,
 * product tags and collection meta. Many fields are written only when the draft value is non-null,
 * so values already on the PendingMedia survive where the draft has none.
 */
package app.ui;

import android.graphics.PointF;

import com.dalnera.api.schemas.ProductAffiliateInformationDict;
import com.dalnera.api.schemas.ProductAffiliateInformationDictImpl;
import com.dalnera.api.schemas.ProductCollectionFeedTaggingMeta;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.SimpleImageUrl;
import com.dalnera.model.mediatype.MediaType;
import com.dalnera.model.people.PeopleTag;
import com.dalnera.model.shopping.ProductTag;
import com.dalnera.pendingmedia.model.BaselParams;
import com.dalnera.pendingmedia.model.ClipInfo;
import com.dalnera.pendingmedia.model.constants.BaselAssetType;
import com.dalnera.tagging.model.Tag;
import com.dalnera.unifieddatamodel.clipsdraftasset.ClipsDraftAsset;
import com.dalnera.unifieddatamodel.gallery.MediaUploadMetadata;
import com.dalnera.user.model.ProductDetailsProductItemDict;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Holds no state; both methods are static.
 */
public abstract class MediaUploadMapper {
    /**
     * Both branches pass the same fixed values: SDR range, asset type NONE, and 1080, 1920, 30,
     * 25000000 and 0 in the trailing numeric slots. Only the enabled branch passes the two asset
     * ids, sets the first trailing flag true and forwards alternateMode. mediaId is passed in both
     * branches.
     */
    public static final BaselParams createBaselParams(BaselConfig config, String mediaId) {
        if (config.enabled) {
            boolean alternateMode = config.alternateMode;
            String primaryAssetId = config.primaryAssetId;
            String secondaryAssetId = config.secondaryAssetId;
            DynamicRange range = DynamicRange.SDR;
            EmptyValue empty = EmptyValue.INSTANCE;
            BaselAssetType type = BaselAssetType.NONE;
            // Order matters in this positional call: the primary asset id comes just before
            // mediaId and the secondary asset id just after it.
            return new BaselParams(null, range, type, null, null, null, null, null, primaryAssetId, mediaId,
                    secondaryAssetId, null, empty, empty, empty, null, empty, empty,
                    1080, 1920, 30, 25000000, 0, true, alternateMode, false);
        }
        DynamicRange range = DynamicRange.SDR;
        EmptyValue empty = EmptyValue.INSTANCE;
        BaselAssetType type = BaselAssetType.NONE;
        // Same call as the enabled branch, but with null in both asset id slots and all three
        // trailing flags false.
        return new BaselParams(null, range, type, null, null, null, null, null, null, mediaId, null, null,
                empty, empty, empty, null, empty, empty,
                1080, 1920, 30, 25000000, 0, false, false, false);
    }

    /**
     * Writes into mediaObject and only reads the draft. Kind VIDEO takes the clip branch, and any
     * other kind is handled as a photo. userSession is used only to build overlay models.
     * carouselItemDraft.media and tags, both tag lists, extraParams (video) and overlays (photo)
     * are dereferenced without null checks.
     */
    public static final void applyMediaData(final UserSession userSession, final PendingMedia mediaObject, final CarouselItemDraft carouselItemDraft) {
        CarouselMediaInfo media = carouselItemDraft.media;
        if (media.kind == MediaKind.VIDEO) {
            mediaObject.mediaType = MediaType.VIDEO;
            // Only the first clip is used. With no clip, the clip info, dimensions, duration and
            // speed keep their previous values.
            RemixClip remixClip = (RemixClip) CollectionHelpers.firstOrNull(media.clips);
            if (remixClip != null) {
                GeneratedSourceVideo clipInfo2 = remixClip.sourceVideo;
                // Starts from a default ClipInfo and sets only the fields assigned below.
                ClipInfo obj15 = new ClipInfo(null, null, null, null, null, null, null, 0.0F, 0.0F, 0.0F, 0, 0, 0, 0, 0,
                        0, 0, 33554431, 0L, false, false, false, false, false, false, false, false);
                String caption = clipInfo2.filePath;
                // An empty file path is stored as null, the same as a missing one.
                obj15.filePath = caption == null || caption.length() == 0 ? null : caption;
                obj15.sourcePath = clipInfo2.sourcePath;
                // Width and height go both into the clip info and onto the media itself.
                int width = obj15.width = clipInfo2.width;
                int height = obj15.height = clipInfo2.height;
                obj15.rotation = clipInfo2.rotation;
                obj15.trimStartMs = remixClip.trimStartMs;
                obj15.trimEndMs = remixClip.trimEndMs;
                mediaObject.clipInfo = obj15;
                mediaObject.width = width;
                mediaObject.height = height;
                mediaObject.originalFilePath = clipInfo2.originalFilePath;
                mediaObject.setDuration(clipInfo2.duration);
                mediaObject.captureSource = clipInfo2.captureSource;
                mediaObject.sourceUri = clipInfo2.sourceUri;
                mediaObject.captureDevice = clipInfo2.captureDevice;
                mediaObject.originalMediaId = clipInfo2.originalMediaId;
                mediaObject.importSource = clipInfo2.importSource;
                mediaObject.creationTime = remixClip.creationTime;
                mediaObject.fromCamera = remixClip.fromCamera;
                // A present speed goes through setSpeed. A missing speed info or speed value
                // writes 0.0F straight into the field, so an old speed is not kept.
                SpeedInfo speedInfo = remixClip.speedInfo;
                if (speedInfo != null) {
                    Number f3 = speedInfo.speed;
                    if (f3 != null) {
                        mediaObject.setSpeed(f3.floatValue());
                    } else {
                        mediaObject.speed = 0.0F;
                    }
                } else {
                    mediaObject.speed = 0.0F;
                }
            }
            // The trim range is copied through copy(start, end) rather than shared, and a segment
            // without one gets a new default TrimRange. Without a segment, trimRange and clipMuted
            // stay unchanged.
            ClipSegment segment = media.segment;
            if (segment != null) {
                TrimRange trim = segment.trimRange;
                mediaObject.trimRange = trim != null ? trim.copy(trim.start, trim.end) : new TrimRange();
                mediaObject.clipMuted = segment.muted;
            }
            MusicInfo music = media.music;
            if (music != null) {
                mediaObject.audioAssetId = music.audioAssetId;
                // audioStartTimeMs is overwritten only when the music has a start time, and
                // intValue truncates fractions.
                Number startTime = music.startTimeMs;
                if (startTime != null) {
                    mediaObject.audioStartTimeMs = startTime.intValue();
                }
            }
            // Comparing trueValue against the draft flag with equals makes a null flag false
            // instead of failing on unboxing.
            Boolean shareToFeed = carouselItemDraft.shareToFeed;
            Boolean trueValue = ComposerUtils.trueValue();
            mediaObject.shareToFeed = trueValue.equals(shareToFeed);
            mediaObject.publishOptions.crosspost = trueValue.equals(carouselItemDraft.crosspost);
            ClipsDraftAsset mediaId = carouselItemDraft.clipsDraftAsset;
            if (mediaId != null) {
                mediaObject.coverImagePath = mediaId.coverImagePath;
            }
            // A non-empty list becomes a new map, and a repeated key keeps the later value because
            // put overwrites. An empty list leaves extraParams as it was.
            List params = carouselItemDraft.extraParams;
            if (!params.isEmpty()) {
                HashMap hashMap = MapFactory.newHashMap();
                for (ExtraParam param : (List<ExtraParam>) params) {
                    hashMap.put(param.key, param.value);
                }
                mediaObject.extraParams = hashMap;
            }
            // A missing dimension keeps the previous value, and intValue truncates a fractional
            // one, so 1079.9 becomes 1079.
            Number originalWidth = carouselItemDraft.originalWidth;
            if (originalWidth != null) {
                mediaObject.originalWidth = originalWidth.intValue();
            }
            Number originalHeight = carouselItemDraft.originalHeight;
            if (originalHeight != null) {
                mediaObject.originalHeight = originalHeight.intValue();
            }
        } else {
            // Every kind other than VIDEO lands here.
            mediaObject.mediaType = MediaType.PHOTO;
            PhotoDraftInfo photo = media.photoInfo;
            if (photo != null) {
                String caption = photo.coverImagePath;
                // As with the clip path, an empty cover path is stored as null.
                mediaObject.coverImagePath = caption == null || caption.length() == 0 ? null : caption;
                mediaObject.width = photo.width;
                mediaObject.height = photo.height;
                mediaObject.creationTime = photo.creationTime;
                Map extraParams = photo.extraParams;
                if (extraParams != null) {
                    // The map is copied into a new HashMap, so later changes to either map do not
                    // show in the other.
                    mediaObject.extraParams = new HashMap<>(extraParams);
                }
                mediaObject.orientation = photo.orientation;
                MediaUploadMetadata metadata = photo.uploadMetadata;
                if (metadata != null) {
                    // A null metadata leaves any existing uploadMetadata in place.
                    mediaObject.uploadMetadata = metadata;
                }
                mediaObject.filterName = photo.filterName;
                mediaObject.sourceUri = photo.sourceUri;
                mediaObject.captureSource = photo.captureSource;
                mediaObject.editedFilePath = photo.editedFilePath;
                mediaObject.originalFilePath = photo.originalFilePath;
                mediaObject.importSource = photo.importSource;
                mediaObject.captureDevice = photo.captureDevice;
                mediaObject.originalMediaId = photo.originalMediaId;
                CropRect shp5 = photo.cropRect;
                if (shp5 != null) {
                    // The rect is flattened in left, top, right, bottom order, for example 10, 20,
                    // 110, 220 becomes [10, 20, 110, 220]. Arrays.asList gives a fixed-size list.
                    mediaObject.cropRect = Arrays.asList(new Integer[]{shp5.left, shp5.top, shp5.right, shp5.bottom});
                }
                Number reminderValue = photo.reminderValue;
                if (reminderValue != null) {
                    // The reminder number is converted with intValue before lookup.
                    mediaObject.reminderSettings = ReminderSettings.fromValue(reminderValue.intValue());
                }
            }
            PhotoEdits edits = media.photoEdits;
            if (edits != null) {
                // A new PhotoEdits is built from the draft edits' fields, so the media does not
                // hold the draft's instance. The argument order must match the constructor's
                // parameter order.
                mediaObject.photoEdits = new PhotoEdits(edits.cropCenter, edits.linearCenter, edits.radialCenter, edits.lux,
                        edits.shadows, edits.tiltShiftBlur, edits.brightness, edits.contrast, edits.filterStrength,
                        edits.vignette, edits.saturation, edits.tiltShiftRadius, edits.colorIntensity, edits.highlights,
                        edits.shadowTintIntensity, edits.highlightTintIntensity, edits.tiltShiftAngle, edits.cropZoom,
                        edits.straightenAngle, edits.fade, edits.sharpen, edits.structure, edits.warmth,
                        edits.shadowTintColor, edits.filterId, edits.borderType, edits.rotationDegrees,
                        edits.tiltShiftMode, edits.highlightTintColor);
            }
            // An empty overlay list gives null layers, not an empty collection.
            List overlays = media.overlays;
            LayerCollection layers;
            if (overlays.isEmpty()) {
                layers = null;
            } else {
                ArrayList newArrayList = ComposerUtils.newArrayList();
                for (OverlayItem element : (List<OverlayItem>) overlays) {
                    // Each overlay becomes one LayerEntry in overlay order. Its model is built
                    // with the session, and its type and id come from the overlay.
                    LayerEntry entry = new LayerEntry(0);
                    entry.model = OverlayModelFactory.create(userSession, element);
                    entry.type = OverlayDescriptors.getType(element);
                    entry.id = OverlayDescriptors.getId(element);
                    newArrayList.add(entry);
                }
                // Holds the largest z-index and stays 0 if no maximum is found.
                int i9 = 0;
                if (!overlays.isEmpty()) {
                    ArrayList zIndexes = ListSizing.newArrayListFor(overlays);
                    for (OverlayItem element : (List<OverlayItem>) overlays) {
                        OverlayLayout layout = element.getLayout();
                        // An overlay without a layout counts as z-index 0.
                        BoxedLists.addInt(zIndexes, layout != null ? layout.zIndex : 0);
                    }
                    // Largest z-index among the overlays
                    Iterator iterator = zIndexes.iterator();
                    // The running maximum starts from the first value, so negatives work too. For
                    // [2, 5, 3] it goes 2, then 5, then stays 5, and for [-3, -1] the result is
                    // -1.
                    Object groupElement;
                    if (!iterator.hasNext()) {
                        groupElement = null;
                    } else {
                        groupElement = iterator.next();
                        while (iterator.hasNext()) {
                            int nextValue = IteratorHelpers.nextInt(iterator);
                            groupElement = Math.max(ComposerUtils.toInt(groupElement), nextValue);
                        }
                    }
                    Number number = (Number) groupElement;
                    if (number != null) {
                        i9 = number.intValue();
                    }
                }
                // The new collection starts with nothing selected.
                layers = new LayerCollection(0);
                layers.entries = newArrayList;
                layers.selected = null;
                layers.maxZIndex = i9;
            }
            mediaObject.overlayLayers = layers;
            // The four dimension fields and rotation change only when the snapshot has a value.
            // audioAssetId, cropX and cropY are assigned without a null check.
            FeedDraftSnapshot snapshot = carouselItemDraft.snapshot;
            if (snapshot != null) {
                mediaObject.audioAssetId = snapshot.audioAssetId;
                Number originalWidth = snapshot.originalWidth;
                if (originalWidth != null) {
                    mediaObject.originalWidth = originalWidth.intValue();
                }
                Number originalHeight = snapshot.originalHeight;
                if (originalHeight != null) {
                    mediaObject.originalHeight = originalHeight.intValue();
                }
                Number cropWidth = snapshot.cropWidth;
                if (cropWidth != null) {
                    mediaObject.cropWidth = cropWidth.intValue();
                }
                Number cropHeight = snapshot.cropHeight;
                if (cropHeight != null) {
                    mediaObject.cropHeight = cropHeight.intValue();
                }
                mediaObject.cropX = snapshot.cropX;
                mediaObject.cropY = snapshot.cropY;
                Number rotation = snapshot.rotation;
                if (rotation != null) {
                    mediaObject.rotation = rotation.intValue();
                }
            }
        }
        // Runs for both kinds. Session id, entry point and app id are overwritten even when null,
        // while the source keeps its previous value if the draft has none.
        UploadAttribution attribution = carouselItemDraft.attribution;
        if (attribution != null) {
            mediaObject.attributionSessionId = attribution.sessionId;
            mediaObject.attributionEntryPoint = attribution.entryPoint;
            mediaObject.attributionAppId = attribution.appId;
            String source = attribution.source;
            if (source != null) {
                mediaObject.attributionSource = source;
            }
        }
        // Copied as is, so a null draft caption clears the caption.
        mediaObject.caption = carouselItemDraft.caption;
        DraftTags obj7 = carouselItemDraft.tags;
        // People tags are rebuilt into a new list that always replaces the old one, so a draft
        // with no tags leaves an empty list.
        ArrayList newArrayList3 = ComposerUtils.newArrayList();
        for (FeedPeopleTag feedPeopleTag : (List<FeedPeopleTag>) obj7.peopleTags) {
            PeopleTag peopleTag = new PeopleTag();
            FeedTaggedUser uaj = feedPeopleTag.user;
            // feedPeopleTag.user must be non-null, since its fields are read directly.
            peopleTag.getUser().id = uaj.id;
            peopleTag.getUser().username = uaj.username;
            peopleTag.getUser().fullName = uaj.fullName;
            String profilePicUrl = uaj.profilePicUrl;
            if (profilePicUrl != null) {
                // The picture URL is wrapped with width and height 0.
                peopleTag.getUser().profilePicUrl = new SimpleImageUrl(profilePicUrl, 0, 0);
            }
            Number x = feedPeopleTag.x;
            Number y = feedPeopleTag.y;
            // A position is set only when both coordinates exist; a lone x or y is dropped.
            if (x != null && y != null) {
                ((Tag) peopleTag).position = DrawingHelpers.createPointF(x.floatValue(), y.floatValue());
            }
            peopleTag.pending = feedPeopleTag.pending;
            String taggedItemId = feedPeopleTag.taggedItemId;
            if (taggedItemId != null) {
                // A single tagged item id becomes a one-element list.
                peopleTag.taggedItemIds = ListFactory.listOf(new String[]{taggedItemId});
            }
            newArrayList3.add(peopleTag);
        }
        mediaObject.peopleTags = newArrayList3;
        // Product tags are likewise rebuilt into a new list in draft order, replacing the old one.
        ArrayList sortedWith = ComposerUtils.newArrayList();
        for (FeedProductTagData product : (List<FeedProductTagData>) obj7.productTags) {
            // Each product starts from a builder of the default product item, so fields not set
            // here keep those defaults.
            ProductItemBuilder access1 = ProductItemDefaults.get().toBuilder();
            access1.productId = product.productId;
            access1.title = product.title;
            String affiliateId = product.affiliateId;
            if (affiliateId != null) {
                // If the defaults already carry affiliate information, it is merged with a new
                // record holding only this id, with the existing record first. Otherwise the new
                // record is used as is.
                ProductAffiliateInformationDictImpl impl = new ProductAffiliateInformationDictImpl(affiliateId, null, null);
                ProductAffiliateInformationDict existing = access1.affiliateInformation;
                if (existing != null) {
                    impl = AffiliateInfoMerger.merge(existing, impl);
                }
                access1.affiliateInformation = impl;
            }
            access1.retailerId = product.retailerId;
            String status = product.status;
            if (status != null) {
                // The status text is mapped to ProductStatus, with
                // UNSET_OR_UNRECOGNIZED_ENUM_VALUE passed as the fallback.
                access1.status = (ProductStatus) AppHelpers.enumOrDefault(status, ProductStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
            }
            Number x = product.x;
            Number y = product.y;
            // If either coordinate is missing, the tag gets a null position.
            PointF from = x != null && y != null ? DrawingHelpers.createPointF(x.floatValue(), y.floatValue()) : null;
            ProductDetailsProductItemDict next = access1.build();
            ProductTag productTag = new ProductTag(0);
            productTag.productDetails = next;
            ((Tag) productTag).position = from;
            // Every tag built here is visible and uses tagging type 0.
            productTag.taggingType = 0;
            productTag.hidden = false;
            productTag.brand = product.brand;
            productTag.sourceId = product.sourceId;
            productTag.ownedBy = product.ownedBy;
            productTag.countryCode = product.countryCode;
            productTag.thumbnailImageUrl = product.thumbnailImageUrl;
            sortedWith.add(productTag);
        }
        mediaObject.productTags = sortedWith;
        // Collection meta is replaced only when the draft has one. The type is mapped from its
        // numeric value, and three middle arguments are null.
        CollectionTagData collection = obj7.collectionMeta;
        if (collection != null) {
            String collectionId = collection.collectionId;
            CollectionTagType type = CollectionTagType.fromValue(collection.typeValue);
            boolean enabled = collection.enabled;
            mediaObject.collectionTaggingMeta = new ProductCollectionFeedTaggingMeta(type, collectionId, null, null, null, enabled);
        }
        mediaObject.tagSource = obj7.tagSource;
    }
}

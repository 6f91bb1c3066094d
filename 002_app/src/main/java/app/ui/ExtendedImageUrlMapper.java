/*
 * Converts image URL models to and from ImageVersionSpec records that are tagged with a path and a
 * spot index. buildImageVersion copies the fingerprint, the first-frame flag, logging data and
 * cache keys into a spec. buildImageVersions does this for a list, using each position as the spot
 * and adding a spec for any fallback under the path plus .fallback. findImageVersion looks up a
 * spec by path and spot, and applyImageVersion writes a spec's data back onto a URL model, so
 * these methods form a round trip.
 */
package app.ui;

import com.dalnera.analytics.ppr.loggingdata.PPRLoggingData;
import com.dalnera.common.typedurl.ImageCacheKey;
import com.dalnera.common.typedurl.ImageLoggingData;
import com.dalnera.model.mediasize.ExtendedImageUrl;
import com.dalnera.model.mediasize.imageinfo.StickerImageLoggingData;

import instagram.core.typedurl.directlogging.DirectImageLoggingData;

import java.util.ArrayList;
import java.util.List;

public abstract class ExtendedImageUrlMapper {

    public static final ImageVersionSpec buildImageVersion(ExtendedImageUrl imageUrl, String path, int spot) {
        ImageLoggingSpec loggingSpec = null;
        Boolean firstFrameOnly = imageUrl.firstFrameOnly;
        String fingerprint = imageUrl.fingerprint;
        ImageLoggingData loggingData = imageUrl.loggingData;
        // Logging data becomes an ImageLoggingSpec; a PPRLoggingData instance also carries its
        // tray type, media source and flag in a nested PprLoggingSpec, and for other kinds that
        // part stays null.
        if (loggingData != null) {
            boolean fullSizeDownload = loggingData.isFullSizeDownload();
            String trackingToken = loggingData.getTrackingToken();
            String xsharingUserExtId = loggingData.getXsharingUserExtId();
            Integer logSpot = loggingData.getLogSpot();
            Integer podId = loggingData.getPodId();
            DirectImageLoggingData directLoggingData = loggingData.getDirectLoggingData();
            PprLoggingSpec pprLoggingSpec = null;
            if (loggingData instanceof PPRLoggingData) {
                PPRLoggingData pprLoggingData = (PPRLoggingData) loggingData;
                Integer trayType = pprLoggingData.trayType;
                boolean appendSearchImageAuthIncoherence = pprLoggingData.appendSearchImageAuthIncoherence;
                Integer mediaSource = pprLoggingData.mediaSource;
                pprLoggingSpec = new PprLoggingSpec();
                pprLoggingSpec.trayType = trayType;
                pprLoggingSpec.appendSearchImageAuthIncoherence = appendSearchImageAuthIncoherence;
                pprLoggingSpec.mediaSource = mediaSource;
            }
            // The log spot is checked to be non-null before it is stored.
            Preconditions.checkNotNull(logSpot);
            loggingSpec = new ImageLoggingSpec();
            loggingSpec.fullSizeDownload = fullSizeDownload;
            loggingSpec.trackingToken = trackingToken;
            loggingSpec.xsharingUserExtId = xsharingUserExtId;
            loggingSpec.logSpot = logSpot;
            loggingSpec.podId = podId;
            loggingSpec.directLoggingData = directLoggingData;
            loggingSpec.pprLoggingSpec = pprLoggingSpec;
        }
        List<ImageCacheKey> keySet = imageUrl.cacheKeys;
        List<ImageCacheKeySpec> cacheKeys = null;
        // A null key list stays null while an empty one becomes an empty list, so in
        // buildImageVersions an empty key list still counts as data.
        if (keySet != null) {
            cacheKeys = ListFactory.newSizedArrayList(keySet);
            for (ImageCacheKey key : keySet) {
                String appendSearchImageAuthIncoherence = key.baseKey;
                String mediaSource = key.variantKey;
                int trayType = key.primaryDimension;
                int podId = key.secondaryDimension;
                Integer logSpot = key.qualifier;
                ImageCacheKeySpec keySpec = new ImageCacheKeySpec();
                keySpec.baseKey = appendSearchImageAuthIncoherence;
                keySpec.variantKey = mediaSource;
                keySpec.primaryDimension = trayType;
                keySpec.secondaryDimension = podId;
                keySpec.qualifier = logSpot;
                cacheKeys.add(keySpec);
            }
        }
        // The path and spot are stored as given, and each optional part may be null.
        ImageVersionSpec imgSpec = new ImageVersionSpec();
        imgSpec.path = path;
        imgSpec.spot = spot;
        imgSpec.firstFrameOnly = firstFrameOnly;
        imgSpec.fingerprint = fingerprint;
        imgSpec.loggingSpec = loggingSpec;
        imgSpec.cacheKeys = cacheKeys;
        return imgSpec;
    }

    public static final ImageVersionSpec findImageVersion(String path, List<ImageVersionSpec> specs, int spot) {
        ImageVersionSpec imgSpec = null;
        if (specs != null) {
            for (ImageVersionSpec spec : specs) {
                // Returns the first spec with an equal path and the same spot, or null when specs
                // is null or nothing matches; path itself must be non-null.
                if (path.equals(spec.path) && spec.spot == spot) {
                    imgSpec = spec;
                    break;
                }
            }
        }
        return imgSpec;
    }

    public static final List<ImageVersionSpec> buildImageVersions(List<ExtendedImageUrl> imageUrls, String path) {
        Preconditions.checkNotNullParameter(path, 0);
        List imageUrlList;
        // A null list yields an empty result.
        if (imageUrls != null) {
            imageUrlList = imageUrls;
        } else {
            imageUrlList = EmptyList.INSTANCE;
        }
        ArrayList<ImageVersionSpec> imgList = ComposerUtils.newArrayList();
        int index = 0;
        for (Object obj : imageUrlList) {
            int s = index + 1;
            // Guards against the index wrapping negative after Integer.MAX_VALUE items; the index
            // becomes the spot of both the primary and the fallback spec.
            if (index < 0) {
                ListFactory4.throwIndexOverflow();
                throw ExceptionFactory.createAndThrow();
            }
            ExtendedImageUrl urlObj = (ExtendedImageUrl) obj;
            ImageVersionSpec specObj = ExtendedImageUrlMapper.buildImageVersion(urlObj, path, index);
            Boolean firstFrameOnly = specObj.firstFrameOnly;
            String fingerprint = specObj.fingerprint;
            ImageLoggingSpec loggingSpec = specObj.loggingSpec;
            List<ImageCacheKeySpec> cacheKeys = specObj.cacheKeys;
            // A spec that carries no data is left out
            if (firstFrameOnly == null && fingerprint == null && loggingSpec == null && cacheKeys == null) {
                specObj = null;
            }
            ExtendedImageUrl fallbackObj = urlObj.fallback;
            String fallbackPath = path.concat(".fallback");
            ImageVersionSpec fallbackSpec = null;
            // A kept primary keeps its fallback spec as built, even when that spec is empty, while
            // a dropped primary keeps the fallback only if it carries data. For example, with path
            // p and item 0 that has a fallback, the output holds p at spot 0 and then p.fallback
            // at spot 0.
            if (specObj != null) {
                if (fallbackObj != null) {
                    fallbackSpec = ExtendedImageUrlMapper.buildImageVersion(fallbackObj, fallbackPath, index);
                }
            } else if (fallbackObj != null) {
                fallbackSpec = ExtendedImageUrlMapper.buildImageVersion(fallbackObj, fallbackPath, index);
                if (fallbackSpec.firstFrameOnly == null && fallbackSpec.fingerprint == null && fallbackSpec.loggingSpec == null && fallbackSpec.cacheKeys == null) {
                    fallbackSpec = null;
                }
            }
            // Nulls are filtered out, so each item adds zero, one or two specs, with the primary
            // first.
            MutableCollectionUtilsKt.addAllTo(CollectionUtils.listOfNotNull(new ImageVersionSpec[]{specObj, fallbackSpec}), imgList);
            index = s;
        }
        return imgList;
    }

    public static final void applyImageVersion(ExtendedImageUrl obj, ImageVersionSpec spec) {
        Object specToMap;
        // A null spec leaves the URL model unchanged.
        if (spec != null) {
            // The flag and fingerprint are overwritten even when the spec holds null for them.
            obj.firstFrameOnly = spec.firstFrameOnly;
            obj.setFingerprint(spec.fingerprint);
            ImageLoggingSpec loggingSpec = spec.loggingSpec;
            ImageLoggingData loggingData = null;
            // The logging data is rebuilt as PPRLoggingData when a PprLoggingSpec is present and
            // as StickerImageLoggingData otherwise; a null logging spec clears the model's logging
            // data.
            if (loggingSpec != null) {
                PprLoggingSpec pprLoggingSpec = loggingSpec.pprLoggingSpec;
                if (pprLoggingSpec != null) {
                    String xsharingUserExtId = loggingSpec.xsharingUserExtId;
                    Integer trayType = pprLoggingSpec.trayType;
                    boolean appendSearchImageAuthIncoherence = pprLoggingSpec.appendSearchImageAuthIncoherence;
                    boolean fullSizeDownload = loggingSpec.fullSizeDownload;
                    String trackingToken = loggingSpec.trackingToken;
                    Integer mediaSource = pprLoggingSpec.mediaSource;
                    Integer logSpot = loggingSpec.logSpot;
                    DirectImageLoggingData directLoggingData = loggingSpec.directLoggingData;
                    specToMap = new PPRLoggingData(directLoggingData, trayType, mediaSource, logSpot, null, xsharingUserExtId, trackingToken, appendSearchImageAuthIncoherence, fullSizeDownload);
                } else {
                    boolean fullSizeDownload = loggingSpec.fullSizeDownload;
                    String trackingToken = loggingSpec.trackingToken;
                    String xsharingUserExtId = loggingSpec.xsharingUserExtId;
                    Integer logSpot = loggingSpec.logSpot;
                    DirectImageLoggingData directLoggingData = loggingSpec.directLoggingData;
                    Preconditions.checkNotNull(logSpot);
                    StickerImageLoggingData stickerImageLoggingData = new StickerImageLoggingData();
                    specToMap = stickerImageLoggingData;
                    stickerImageLoggingData.fullSizeDownload = fullSizeDownload;
                    stickerImageLoggingData.trackingToken = trackingToken;
                    stickerImageLoggingData.xsharingUserExtId = xsharingUserExtId;
                    stickerImageLoggingData.logSpot = logSpot;
                    stickerImageLoggingData.directLoggingData = directLoggingData;
                    stickerImageLoggingData.auxiliaryData = null;
                }
                ImageLoggingData mappedLoggingData = (ImageLoggingData) specToMap;
                // The pod id is set after construction on either kind.
                mappedLoggingData.setPodId(loggingSpec.podId);
                loggingData = mappedLoggingData;
            }
            obj.loggingData = loggingData;
            List<ImageCacheKeySpec> cacheKeySpecList = spec.cacheKeys;
            // Cache keys are replaced only when the spec has a list; a null list keeps the model's
            // existing keys.
            if (cacheKeySpecList != null) {
                ArrayList<ImageCacheKey> cacheKeys = ListFactory.newSizedArrayList(cacheKeySpecList);
                for (ImageCacheKeySpec cacheKeySpec : cacheKeySpecList) {
                    String appendSearchImageAuthIncoherence = cacheKeySpec.baseKey;
                    String mediaSource = cacheKeySpec.variantKey;
                    int trayType = cacheKeySpec.primaryDimension;
                    int podId = cacheKeySpec.secondaryDimension;
                    Integer logSpot = cacheKeySpec.qualifier;
                    // The qualifier goes first in the ImageCacheKey constructor, ahead of the two
                    // key strings and the two dimensions.
                    cacheKeys.add(new ImageCacheKey(logSpot, appendSearchImageAuthIncoherence, mediaSource, trayType, podId));
                }
                obj.cacheKeys = cacheKeys;
            }
        }
    }
}

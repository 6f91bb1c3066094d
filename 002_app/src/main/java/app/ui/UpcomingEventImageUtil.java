/*
 * Builds image version specs for an upcoming event's media and checks whether tree-backed reader
 * data still agrees with an UpcomingEventMedia model. mediaMatches compares scalar fields first,
 * then video versions, then image candidates through imageInfoMatches, then the product image
 * container through matchesContainer and ProductImageContainer.matches, and it returns false at
 * the first difference. Subtree lookups on the reader are memoised under a field id and the
 * holder's class, with NullSentinel marking a subtree already found absent.
 */
package app.ui;

import com.google.common.collect.ImmutableList;
import com.dalnera.api.schemas.VideoVersionIntf;
import com.dalnera.model.mediasize.ExtendedImageUrl;
import com.dalnera.model.mediasize.ImageInfo;
import com.dalnera.model.shopping.productimagecontainer.ProductImageContainer;
import com.dalnera.model.upcomingeventsmetadata.UpcomingEventMedia;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class UpcomingEventImageUtil {

    public static final ArrayList<ImageVersionSpec> buildImageUrls(UpcomingEventMedia media, String path) {
        // For path m, media candidates go under m.image_versions2 and product container candidates
        // go under m.image.image_versions2.
        String nonSharedUsersUrlPath = path.concat(".image_versions2");
        ImageInfo info;
        List<ExtendedImageUrl> versionUrlList;
        List<ExtendedImageUrl> imageUrls = null;
        // Missing media or missing image info gives a null list, which buildImageVersions turns
        // into no specs.
        if (media != null && (info = media.getImageInfo()) != null) {
            versionUrlList = info.getCandidates();
        } else {
            versionUrlList = null;
        }
        List<ImageVersionSpec> sharingImgVersions = ExtendedImageUrlMapper.buildImageVersions(versionUrlList, nonSharedUsersUrlPath);
        String sharedUsersUrlPath = StringUtils.concat(path.concat(".image"), ".image_versions2");
        if (media != null) {
            ProductImageContainer container = media.getProductImageContainer();
            if (container != null) {
                // A present container must return image info, since that value is dereferenced
                // here.
                imageUrls = container.getImageInfo().getCandidates();
            }
        }
        List<ImageVersionSpec> nonSharedImgVersions = ExtendedImageUrlMapper.buildImageVersions(imageUrls, sharedUsersUrlPath);
        // Container specs come first in the result, followed by the media image specs.
        return ListUtils4.plus(nonSharedImgVersions, sharingImgVersions);
    }

    public static boolean matchesContainer(ContentItem obj, ProductImageContainer ImageContainer) {
        // The item's required subtree is wrapped as the reader-side image info used in the
        // comparison.
        FieldReader2 imageVersionsReader = obj.reader.getRequiredTree(1184535437);
        ItasAndroidSetting imageVersions = new ItasAndroidSetting(imageVersionsReader);
        return UpcomingEventImageUtil.imageInfoMatches(ImageContainer.getImageInfo(), imageVersions);
    }

    public static final boolean imageInfoMatches(ImageInfo specObj, ItasAndroidSetting obj) {
        // Both sides null gives true and exactly one null gives false; with both present, a null
        // local list matches only a null model list.
        if (obj != null) {
            if (specObj != null) {
                AbstractCollection imgList = obj.getCandidates();
                ArrayList filteredList;
                if (imgList != null) {
                    filteredList = ComposerUtils.newArrayList();
                    // Only candidates that have a url take part in the comparison
                    for (Object imgObj : imgList) {
                        if (((ContentItem) imgObj).reader.getOptionalString(116079) != null) {
                            filteredList.add(imgObj);
                        }
                    }
                } else {
                    filteredList = null;
                }
                List<ExtendedImageUrl> sortedImgList = specObj.getCandidates();
                if (filteredList != null) {
                    // Counts are taken after filtering, so 3 local candidates with one lacking a
                    // url match only a model list of 2; a filtered list against a null model list
                    // gives false.
                    if (sortedImgList != null && filteredList.size() == sortedImgList.size()) {
                        // Pairs are compared in list order, so the same candidates in a different
                        // order do not match.
                        Iterator it = ListUtils4.zip(filteredList, sortedImgList).iterator();
                        while (it.hasNext()) {
                            Pair obj2 = ObjectHelpers.nextPair(it);
                            ImageCandidate candidate = (ImageCandidate) obj2.first;
                            ExtendedImageUrl urlObj = (ExtendedImageUrl) obj2.second;
                            FieldReader2 value = candidate.reader;
                            if (!Preconditions.areEqual(value.getOptionalString(116079), urlObj.url)) {
                                return false;
                            }
                            Number num = value.getOptionalInt(113126854);
                            int height = -1;
                            // A missing local width or height is read as -1 and must then equal
                            // the model's value, while a null model width or height always fails.
                            int width = num != null ? num.intValue() : -1;
                            Number objNum = urlObj.width;
                            if (objNum == null || width != objNum.intValue()) {
                                return false;
                            }
                            Number num2 = value.getOptionalInt(-1221029593);
                            if (num2 != null) {
                                height = num2.intValue();
                            }
                            Number objNum2 = urlObj.height;
                            // Height, primary attribute, scans profile, estimated scans sizes and
                            // primary label must all agree as well.
                            if (objNum2 == null || height != objNum2.intValue()
                                    || !Preconditions.areEqual(value.getOptionalNumber(773655335), urlObj.primaryAttribute)
                                    || !Preconditions.areEqual(value.getOptionalString(-1784593408), urlObj.scansProfile)
                                    || !Preconditions.areEqual(value.getOptionalIntList(429386022), urlObj.estimatedScansSizes)
                                    || !Preconditions.areEqual(value.getOptionalString(-1677782200), urlObj.primaryLabel)) {
                                return false;
                            }
                            ContentItem obj3 = candidate.getFallback();
                            // Only the url of the local fallback is read; when the model has no
                            // fallback, the local fallback url must be absent too.
                            String fallbackUrlValue = obj3 != null ? obj3.reader.getOptionalString(116079) : null;
                            ExtendedImageUrl fallbackUrl = urlObj.fallback;
                            // A fallback must share the size and scan data but carry no own extras
                            if (!Preconditions.areEqual(fallbackUrlValue, fallbackUrl != null ? fallbackUrl.url : null) || fallbackUrl != null
                                    && (!Preconditions.areEqual(fallbackUrl.width, urlObj.width) || !Preconditions.areEqual(fallbackUrl.height, urlObj.height)
                                    || fallbackUrl.primaryAttribute != null || !Preconditions.areEqual(fallbackUrl.scansProfile, urlObj.scansProfile)
                                    || !Preconditions.areEqual(fallbackUrl.estimatedScansSizes, urlObj.estimatedScansSizes)
                                    || fallbackUrl.primaryLabel != null || fallbackUrl.fallback != null)) {
                                return false;
                            }
                        }
                        // Every pair matched.
                        return true;
                    }
                } else if (sortedImgList == null) {
                    return true;
                }
            }
        } else if (specObj == null) {
            return true;
        }
        return false;
    }

    public static final boolean mediaMatches(UpcomingEventMedia upcomingEventMedia, ItasSessionHolder drhObj) {
        // The same null rule as imageInfoMatches applies: both null match and one null does not.
        if (drhObj != null) {
            if (upcomingEventMedia != null) {
                FieldReader2 iasInfoSpec = drhObj.reader;
                // The scalar fields are checked first, with the double going through
                // areEqualNumbers and the rest through areEqual.
                if (Preconditions.areEqual(TreeFields.getId(iasInfoSpec), upcomingEventMedia.getId())
                        && Preconditions.areEqual(iasInfoSpec.getOptionalString(1014577290), upcomingEventMedia.getProductType())
                        && Preconditions.areEqual(iasInfoSpec.getOptionalString(-363605003), upcomingEventMedia.getAccessibilityCaption())
                        && Preconditions.areEqual(iasInfoSpec.getOptionalBoolean(-1305025969), upcomingEventMedia.getBooleanProperty())
                        && Preconditions.areEqual(iasInfoSpec.getOptionalBoolean(53851633), upcomingEventMedia.getHasAudio())
                        && Preconditions.areEqualNumbers(iasInfoSpec.getOptionalDouble(706299096), upcomingEventMedia.getNumericProperty())) {
                    // Reaching this point means every scalar field agreed, so the memoised lookups
                    // below run only for readers that pass those checks.
                    Class typeClass = drhObj.getClass();
                    // Video versions are built only on the first lookup: each subtree becomes a
                    // VideoInfo, the list is frozen with ImmutableList.copyOf, and the result is
                    // passed to cacheValue.
                    Object cachedVersions = iasInfoSpec.getCachedValue(713258463, typeClass);
                    if (cachedVersions != null) {
                        if (cachedVersions == NullSentinel.INSTANCE) {
                            cachedVersions = null;
                        }
                    } else {
                        AbstractCollection versionTrees = iasInfoSpec.getOptionalTreeList(713258463);
                        if (versionTrees != null) {
                            AbstractCollection versionNodes = ListFactory.newSizedArrayList(versionTrees);
                            Iterator iterator = versionTrees.iterator();
                            while (iterator.hasNext()) {
                                FieldReader2 versionReader = TreeIterators.nextTree(iterator, 0);
                                versionNodes.add(new VideoInfo(null, versionReader));
                            }
                            cachedVersions = ImmutableList.copyOf(versionNodes);
                        } else {
                            cachedVersions = null;
                        }
                        iasInfoSpec.cacheValue(typeClass, cachedVersions, 713258463);
                    }
                    AbstractCollection localProductItems = (AbstractCollection) cachedVersions;
                    List mediaProductItems = upcomingEventMedia.getVideoVersions();
                    // A present local list needs a model list of the same size whose items agree
                    // pairwise on id, type, url, width and height; an absent local list needs an
                    // absent model list.
                    if (localProductItems != null) {
                        if (mediaProductItems == null || localProductItems.size() != mediaProductItems.size()) {
                            return false;
                        }
                        Iterator it = ListUtils4.zip(localProductItems, mediaProductItems).iterator();
                        while (it.hasNext()) {
                            Pair pair = ObjectHelpers.nextPair(it);
                            Object videoInfo = pair.first;
                            VideoVersionIntf videoObj = (VideoVersionIntf) pair.second;
                            FieldReader2 videoReaderObj = ((ContentItem) videoInfo).reader;
                            if (!Preconditions.areEqual(TreeFields.getId(videoReaderObj), videoObj.getId())
                                    || !Preconditions.areEqual(videoReaderObj.getOptionalInt(3575610), videoObj.getType())
                                    || !Preconditions.areEqual(videoReaderObj.getOptionalString(116079), videoObj.getUrl())
                                    || !Preconditions.areEqual(videoReaderObj.getOptionalInt(113126854), videoObj.getWidth())
                                    || !Preconditions.areEqual(videoReaderObj.getOptionalInt(-1221029593), videoObj.getHeight())) {
                                return false;
                            }
                        }
                    } else if (mediaProductItems != null) {
                        return false;
                    }
                    ContentItem obj2 = drhObj.getImageInfo();
                    ProductConfig uGCConfig = null;
                    ItasAndroidSetting itasObj;
                    if (obj2 != null) {
                        // Local image info, when present, supplies its required subtree as the
                        // side compared with the model's image info.
                        FieldReader2 imageVersionsReader = obj2.reader.getRequiredTree(1184535437);
                        itasObj = new ItasAndroidSetting(imageVersionsReader);
                    } else {
                        itasObj = null;
                    }
                    if (UpcomingEventImageUtil.imageInfoMatches(upcomingEventMedia.getImageInfo(), itasObj)) {
                        // The container subtree uses the same memoised lookup as the video
                        // versions.
                        Object cachedContainer = iasInfoSpec.getCachedValue(100313435, typeClass);
                        UgcContextNode containerNode = null;
                        if (cachedContainer != null) {
                            if (cachedContainer == NullSentinel.INSTANCE) {
                                cachedContainer = null;
                            }
                        } else {
                            FieldReader2 containerReader = iasInfoSpec.getOptionalTree(100313435);
                            if (containerReader != null) {
                                containerNode = new UgcContextNode(null, containerReader);
                            }
                            cachedContainer = containerNode;
                            iasInfoSpec.cacheValue(typeClass, containerNode, 100313435);
                        }
                        ContentItem containerItem = (ContentItem) cachedContainer;
                        if (containerItem != null) {
                            // A present container must hold the required config subtree, which
                            // becomes a ProductConfig with a fixed type key.
                            FieldReader2 configReader = TreeAccess.requireTree(containerItem.reader, -937962033);
                            TreeTypeKey typeKey = ComposerUtils.newTypeKey("itas-android", -937962033);
                            uGCConfig = new ProductConfig(typeKey, configReader);
                        }
                        ProductImageContainer imgContainerObj = upcomingEventMedia.getProductImageContainer();
                        // With a config, the model must have a container that passes both
                        // matchesContainer and ProductImageContainer.matches; without a config,
                        // the model must have no container.
                        if (uGCConfig != null) {
                            if (imgContainerObj != null && UpcomingEventImageUtil.matchesContainer(uGCConfig.getImageInfo(), imgContainerObj)
                                    && ProductImageContainer.matches(uGCConfig, imgContainerObj)) {
                                return true;
                            }
                        } else if (imgContainerObj == null) {
                            return true;
                        }
                    }
                }
            }
        } else if (upcomingEventMedia == null) {
            return true;
        }
        return false;
    }
}

/*
 * Turns an effect record's data tree into a CameraAREffect, or rejects it. createEffect first runs
 * isEffectValid and returns null on failure. It then sends records whose index is the
 * Constants2.NO_INT object to buildLocalEffect and all others to buildEffect. buildEffect takes
 * its file details from the asset container's file node, while buildLocalEffect takes them from
 * the data wrapper and fills the remaining slots with fixed defaults. Each builder throws
 * IllegalStateException once a required value is missing, so callers that bypass createEffect must
 * handle that. The only state written is the icon cache stored back into the record's data by
 * buildEffect.
 */
package app.ui;

import com.facebook.cameracore.ardelivery.model.ARRequestAsset$CompressionMethod;
import com.facebook.graphql.modelutil.GraphQLData;
import com.dalnera.camera.effect.models.CameraAREffect;
import com.dalnera.common.typedurl.SimpleImageUrl;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

/**
 * Has no fields, and both constructors do nothing, so every instance behaves the same and the
 * static methods need no instance except as buildEffect's factory argument.
 */
public final class CameraAREffectFactory {
    public CameraAREffectFactory() {}

    /**
     * Static, with the factory passed in; the factory is used only to delegate to
     * buildLocalEffect. The record must supply an asset container, an asset id, a file node with
     * its id, a source URI, an asset type, a session string, a content URL, a non-null id and a
     * preview thumbnail. Otherwise an IllegalStateException is thrown, because this method does
     * not call isEffectValid itself.
     */
    public static final CameraAREffect buildEffect(CameraAREffectFactory factory, EffectRecord record, Integer index,
            String category) {
        // Uses == on Integer, which compares identity, so only the very Constants2.NO_INT object
        // takes the local path, not just any Integer with an equal value.
        if (index == Constants2.NO_INT) {
            return factory.buildLocalEffect(record.getRecord(), category);
        }
        GraphQLData recordData = record.innerData;
        Class recordClass = record.getClass();
        // Resolved child trees are cached on the data; NullMarker stands for a cached null
        Object cached = recordData.BTy(708666692, recordClass);
        IconNode iconNode = null;
        if (cached != null) {
            if (cached == NullMarker.INSTANCE) {
                cached = null;
            }
        } else {
            // Cache miss: the child tree is wrapped if it exists, and the result, null included,
            // is stored with ER4 under the same key that BTy reads. A later call on the same data
            // then skips C54.
            GraphQLData data = recordData.C54(708666692);
            if (data != null) {
                iconNode = new IconNode(data);
            }
            cached = iconNode;
            recordData.ER4(recordClass, iconNode, 708666692);
        }
        PluginDataWrapper icon = (PluginDataWrapper) cached;
        String iconUrlString;
        // A missing icon node or a missing icon URL both fall back to the empty string, so iconUrl
        // is always built and never null.
        if (icon == null || (iconUrlString = icon.innerData.C51(1522248879)) == null) {
            iconUrlString = "";
        }
        SimpleImageUrl iconUrl = ImageUrlFactory.create(iconUrlString);
        EffectModel effect = record.getRecord();
        AssetContainer assetContainer = effect.getAssetContainer();
        EffectAssetModel asset;
        AssetFileNode fileNode;
        // If the container is absent, both asset and fileNode stay null. That later ends in the
        // outermost or the file-level IllegalStateException rather than a NullPointerException. A
        // present container is dereferenced through getAsset without a check.
        if (assetContainer != null) {
            asset = assetContainer.getAsset();
            fileNode = asset.getFileNode();
        } else {
            asset = null;
            fileNode = null;
        }
        // Tags are copied into a HashSet, so duplicate tag values collapse into one entry.
        HashSet tagSet = ObjectHelpers.newHashSet();
        Iterator iterator = effect.innerData.CPO(EffectTagEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -1929680732).iterator();
        NullChecks.checkNotNull(iterator);
        while (iterator.hasNext()) {
            SerializationHelpers.addNext(tagSet, iterator);
        }
        EffectOwner owner = effect.getOwner();
        PluginDataWrapper extraData = effect.getExtraData();
        AbstractCollection capabilityCollection;
        List requiredCapabilities;
        // Copies the capability collection into a new list. When there is no extra data or no
        // collection, the shared EmptyList2.INSTANCE is used instead of a fresh list, so callers
        // should not add to the result.
        if (extraData != null && (capabilityCollection = extraData.innerData.CPO(CapabilityEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -1909990464)) != null) {
            ArrayList capabilityList = ListHelpers.newArrayListFor(capabilityCollection);
            requiredCapabilities = capabilityList;
            Iterator capabilityIterator = capabilityCollection.iterator();
            while (capabilityIterator.hasNext()) {
                SerializationHelpers.addNext(capabilityList, capabilityIterator);
            }
        } else {
            requiredCapabilities = EmptyList2.INSTANCE;
        }
        AbstractCollection functionCollection;
        List version02Functions;
        // Same copy pattern under a different key. It also passes CapabilityEnum's unset value as
        // the fallback.
        if (extraData != null && (functionCollection = extraData.innerData.CPO(CapabilityEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -157962958)) != null) {
            ArrayList functionList = ListHelpers.newArrayListFor(functionCollection);
            version02Functions = functionList;
            Iterator functionIterator = functionCollection.iterator();
            while (functionIterator.hasNext()) {
                SerializationHelpers.addNext(functionList, functionIterator);
            }
        } else {
            version02Functions = EmptyList2.INSTANCE;
        }
        String id = effect.innerData.C51(3355);
        if (id == null) {
            throw CollectionUtils4.newIllegalState("Required value was null.");
        }
        // Each required value below is checked in nested order, and a null leaves the nest at its
        // own level. A missing asset or asset id reaches the last throw. A missing file node or
        // file id reaches the one before it. A missing asset type or type string reaches the next
        // one up, and missing secondary data or a missing preview URL reaches the first throw
        // after the return.
        if (asset != null) {
            String assetId = asset.innerData.C51(3355);
            if (assetId != null) {
                boolean isMask = effect.innerData.B0p(110813772);
                boolean faceFilteredPreCapture = asset.innerData.B0p(-434647670);
                boolean nonTestable = asset.innerData.B0p(-1026561853);
                if (fileNode != null) {
                    String fileId = InteropUtils.readCachedString(fileNode);
                    if (fileId != null) {
                        String sourceUri = fileNode.innerData.C51(-553259998);
                        if (sourceUri == null) {
                            throw CollectionUtils4.newIllegalState("Required value was null.");
                        }
                        String fileHash = fileNode.innerData.C51(1152095023);
                        Enum assetType = fileNode.innerData.C4y(AssetTypeEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -2051744141);
                        if (assetType != null) {
                            // The asset type goes into the constructor as its toString text, not
                            // as the enum itself.
                            String assetTypeString = assetType.toString();
                            if (assetTypeString != null) {
                                String sessionId = SerializationHelpers.readInnerString(effect);
                                if (sessionId == null) {
                                    throw CollectionUtils4.newIllegalState("Required value was null.");
                                }
                                String contentType = ModelReaders.readUrl(fileNode);
                                if (contentType == null) {
                                    throw CollectionUtils4.newIllegalState("Required value was null.");
                                }
                                // isAssetLocked is read from the effect, while preloadTime and
                                // expirationTime come from the file node. hasValidAsset rejects a
                                // preload time of 0 read under this same key.
                                boolean isAssetLocked = effect.innerData.B0p(1107783685);
                                long preloadTime = fileNode.innerData.B0t(1681295657);
                                long expirationTime = fileNode.innerData.B0t(789880110);
                                AbstractCollection items = fileNode.getItems();
                                ArrayList itemWrappers = ListHelpers.newArrayListFor(items);
                                // The unchecked cast requires every item to be an EffectItem,
                                // otherwise a ClassCastException is thrown here. itemWrappers is
                                // pre-sized from items and holds one wrapper per item, in order.
                                for (EffectItem element : (AbstractCollection<EffectItem>) items) {
                                    itemWrappers.add(new EffectItemWrapper(element));
                                }
                                PluginDataWrapper secondaryData = effect.getSecondaryData();
                                if (secondaryData != null) {
                                    String previewThumbnailUrlString = secondaryData.innerData.C51(116076);
                                    if (previewThumbnailUrlString != null) {
                                        SimpleImageUrl previewThumbnailUrl = ImageUrlFactory.create(previewThumbnailUrlString);
                                        PluginDataWrapper tertiaryData = effect.getTertiaryData();
                                        String childThumbnailUrlString;
                                        SimpleImageUrl maskedThumbnailUrl;
                                        // The masked thumbnail is optional and stays null when
                                        // tertiary data or its URL is missing. The preview
                                        // thumbnail above, read under the same key, is required.
                                        if (tertiaryData != null && (childThumbnailUrlString = tertiaryData.innerData.C51(116076)) != null) {
                                            maskedThumbnailUrl = ImageUrlFactory.create(childThumbnailUrlString);
                                        } else {
                                            maskedThumbnailUrl = null;
                                        }
                                        SimpleImageUrl ownerThumbnailUrl = null;
                                        ArrayList names = ListConverter.convertStrings(asset.getNames());
                                        boolean isCreator = effect.innerData.B0p(1826537454);
                                        String customAssetText = asset.innerData.C51(1113849080);
                                        java.util.Set assetTags = collectTagSet(asset);
                                        String ownerId;
                                        String ownerType;
                                        // With no owner, ownerId and ownerType are null.
                                        // ownerThumbnailUrl stays null unless the owner has a
                                        // thumbnail whose URL is non-null.
                                        if (owner != null) {
                                            ownerId = owner.innerData.C51(-1289631102);
                                            ownerType = TreeReaders.readString(owner.innerData);
                                            EffectUrlModel thumbnail = owner.getThumbnail();
                                            if (thumbnail != null) {
                                                String thumbnailUrlString = ModelReaders.readUrl(thumbnail);
                                                if (thumbnailUrlString != null) {
                                                    ownerThumbnailUrl = ImageUrlFactory.create(thumbnailUrlString);
                                                }
                                            }
                                        } else {
                                            ownerId = null;
                                            ownerType = null;
                                        }
                                        EffectKind2 effectKind = (EffectKind2) effect.innerData.C4y(EffectKind2.UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
                                                841995508);
                                        int isShareItem;
                                        // Example: a kind whose ordinal is 3 gives isShareItem 1.
                                        // Any other ordinal, or a null kind, gives 0.
                                        if (effectKind != null) {
                                            int ordinal = effectKind.ordinal();
                                            isShareItem = 1;
                                            if (ordinal != 3) {
                                                isShareItem = 0;
                                            }
                                        } else {
                                            isShareItem = 0;
                                        }
                                        ArrayList tagList = ListConverter.convertEnums(asset.getTags());
                                        boolean hasSound = effect.innerData.B0p(726283679);
                                        int musicId = effect.innerData.B0t(545448684);
                                        boolean hideEffect = fileNode.innerData.B0p(302666991);
                                        List filterNames = toEnumNames(effect.innerData.CPO(FilterEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
                                                71395590));
                                        String embedCode = effect.innerData.C51(1544060401);
                                        String creditUrl = effect.innerData.C51(2812976);
                                        String creditString = effect.innerData.C51(1487625096);
                                        // The asset container is fetched again here. A non-null
                                        // container is assumed to return a non-null asset, since
                                        // getAsset's result is dereferenced directly.
                                        AssetContainer authorContainer = effect.getAssetContainer();
                                        String authorUsername = authorContainer != null ? authorContainer.getAsset().innerData.C51(-2130593485) : null;
                                        AssetContainer noteContainer = effect.getAssetContainer();
                                        String effectNote = noteContainer != null ? InteropUtils.readCachedString(noteContainer.getAsset()) : null;
                                        String audioUrl = effect.innerData.C51(397309536);
                                        String displayId = effect.innerData.C51(47448318);
                                        // When the primary display id is absent, it falls back to
                                        // InteropUtils.readCachedString on the effect. If both are
                                        // null, the method throws.
                                        if (displayId == null) {
                                            displayId = InteropUtils.readCachedString(effect);
                                            if (displayId == null) {
                                                throw CollectionUtils4.newIllegalState("Required value was null.");
                                            }
                                        }
                                        // The two null arguments after audioUrl fill the fetch-URL
                                        // and asset-source slots that buildLocalEffect populates.
                                        // This path always leaves them null.
                                        return new CameraAREffect(previewThumbnailUrl, maskedThumbnailUrl, ownerThumbnailUrl, iconUrl, index, id, assetId, fileId, sourceUri, fileHash,
                                                assetTypeString, sessionId, contentType, customAssetText, ownerId, ownerType, category, embedCode, creditUrl, creditString, authorUsername, effectNote, audioUrl, null, null,
                                                displayId, itemWrappers, names, tagList, requiredCapabilities, version02Functions, filterNames, tagSet, assetTags, isShareItem, musicId, preloadTime, expirationTime,
                                                isMask, faceFilteredPreCapture, nonTestable, isAssetLocked, isCreator, hasSound, hideEffect);
                                    }
                                }
                                // Reached when secondary data or its preview URL is missing; each
                                // throw further down covers the failure of an outer check.
                                throw CollectionUtils4.newIllegalState("Required value was null.");
                            }
                        }
                        throw CollectionUtils4.newIllegalState("Required value was null.");
                    }
                }
                throw CollectionUtils4.newIllegalState("Required value was null.");
            }
        }
        throw CollectionUtils4.newIllegalState("Required value was null.");
    }

    /**
     * Builds from the data wrapper's source URI instead of a file node, so no asset container is
     * required for the core fields. The asset-derived slots get fixed values: an empty icon URL,
     * the NO_INT index, empty strings for file id and content type, a null file hash and custom
     * text, empty lists and set, -1 for both times, and false for the file-node flags.
     */
    private final CameraAREffect buildLocalEffect(EffectModel effect, String category) {
        AbstractCollection tags = effect.innerData.CPO(EffectTagEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -1929680732);
        ArrayList tagList = ListHelpers.newArrayListFor(tags);
        Iterator iterator = tags.iterator();
        while (iterator.hasNext()) {
            SerializationHelpers.addNext(tagList, iterator);
        }
        // Tags are collected into a list first and then turned into a set by ListUtils4, so
        // duplicates collapse here as well.
        java.util.Set tagSet = ListUtils4.toHashSet(tagList);
        EffectOwner owner = effect.getOwner();
        PluginDataWrapper extraData = effect.getExtraData();
        AbstractCollection capabilityCollection;
        List requiredCapabilities;
        if (extraData != null && (capabilityCollection = extraData.innerData.CPO(CapabilityEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -1909990464)) != null) {
            ArrayList capabilityList = ListHelpers.newArrayListFor(capabilityCollection);
            requiredCapabilities = capabilityList;
            Iterator capabilityIterator = capabilityCollection.iterator();
            while (capabilityIterator.hasNext()) {
                SerializationHelpers.addNext(capabilityList, capabilityIterator);
            }
        } else {
            requiredCapabilities = EmptyList2.INSTANCE;
        }
        AbstractCollection functionCollection;
        List version02Functions;
        if (extraData != null && (functionCollection = extraData.innerData.CPO(CapabilityEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -157962958)) != null) {
            ArrayList functionList = ListHelpers.newArrayListFor(functionCollection);
            version02Functions = functionList;
            Iterator functionIterator = functionCollection.iterator();
            while (functionIterator.hasNext()) {
                SerializationHelpers.addNext(functionList, functionIterator);
            }
        } else {
            version02Functions = EmptyList2.INSTANCE;
        }
        String id = effect.innerData.C51(3355);
        if (id == null) {
            throw CollectionUtils4.newIllegalState("Required value was null.");
        }
        // Read with the same key as id, so assetId and id always hold the same string on this
        // path.
        String assetId = effect.innerData.C51(3355);
        if (assetId == null) {
            throw CollectionUtils4.newIllegalState("Required value was null.");
        }
        boolean isMask = effect.innerData.B0p(110813772);
        PluginDataWrapper dataWrapper = effect.getDataWrapper();
        // Typed as Enum so that String.valueOf resolves to the Object overload. If there is no
        // wrapper, assetSource becomes the text "null" rather than a null reference.
        Enum noSource = null;
        if (dataWrapper != null) {
            String sourceUri = dataWrapper.innerData.C51(-921784709);
            if (sourceUri != null) {
                // The NONE compression method's string is checked non-null and then passed in the
                // slot that buildEffect fills with the asset type text.
                String compressionMethod = ARRequestAsset$CompressionMethod.NONE.getCompressionMethod();
                NullChecks.checkNotNull(compressionMethod);
                String sessionId = SerializationHelpers.readInnerString(effect);
                if (sessionId == null) {
                    throw CollectionUtils4.newIllegalState("Required value was null.");
                }
                boolean isAssetLocked = effect.innerData.B0p(1107783685);
                EmptyList2 emptyList = EmptyList2.INSTANCE;
                PluginDataWrapper secondaryData = effect.getSecondaryData();
                if (secondaryData != null) {
                    String previewThumbnailUrlString = secondaryData.innerData.C51(116076);
                    if (previewThumbnailUrlString != null) {
                        SimpleImageUrl previewThumbnailUrl = ImageUrlFactory.create(previewThumbnailUrlString);
                        PluginDataWrapper tertiaryData = effect.getTertiaryData();
                        String childThumbnailUrlString;
                        SimpleImageUrl maskedThumbnailUrl;
                        if (tertiaryData != null && (childThumbnailUrlString = tertiaryData.innerData.C51(116076)) != null) {
                            maskedThumbnailUrl = ImageUrlFactory.create(childThumbnailUrlString);
                        } else {
                            maskedThumbnailUrl = null;
                        }
                        boolean isCreator = effect.innerData.B0p(1826537454);
                        EmptySet2 emptySet = EmptySet2.INSTANCE;
                        // The local result always carries Constants2.NO_INT as its index, whatever
                        // index the caller passed in.
                        Integer localIndex = Constants2.NO_INT;
                        String ownerId;
                        String ownerType;
                        SimpleImageUrl ownerThumbnailUrl;
                        if (owner != null) {
                            ownerId = owner.innerData.C51(-1289631102);
                            ownerType = TreeReaders.readString(owner.innerData);
                            EffectUrlModel thumbnail = owner.getThumbnail();
                            if (thumbnail != null) {
                                String thumbnailUrlString = ModelReaders.readUrl(thumbnail);
                                if (thumbnailUrlString != null) {
                                    ownerThumbnailUrl = ImageUrlFactory.create(thumbnailUrlString);
                                } else {
                                    ownerThumbnailUrl = null;
                                }
                            } else {
                                ownerThumbnailUrl = null;
                            }
                        } else {
                            ownerId = null;
                            ownerType = null;
                            ownerThumbnailUrl = null;
                        }
                        EffectKind2 effectKind = (EffectKind2) effect.innerData.C4y(EffectKind2.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 841995508);
                        int isShareItem;
                        if (effectKind != null) {
                            int ordinal = effectKind.ordinal();
                            isShareItem = 1;
                            if (ordinal != 3) {
                                isShareItem = 0;
                            }
                        } else {
                            isShareItem = 0;
                        }
                        // The icon is always an image URL built from the empty string, because the
                        // local path reads no icon.
                        SimpleImageUrl emptyImageUrl = ImageUrlFactory.create("");
                        boolean hasSound = effect.innerData.B0p(726283679);
                        int musicId = effect.innerData.B0t(545448684);
                        List filterNames = toEnumNames(effect.innerData.CPO(FilterEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 71395590));
                        String embedCode = effect.innerData.C51(1544060401);
                        String creditUrl = effect.innerData.C51(2812976);
                        String creditString = effect.innerData.C51(1487625096);
                        AssetContainer authorContainer = effect.getAssetContainer();
                        String authorUsername = authorContainer != null ? authorContainer.getAsset().innerData.C51(-2130593485) : null;
                        AssetContainer noteContainer = effect.getAssetContainer();
                        String effectNote = noteContainer != null ? InteropUtils.readCachedString(noteContainer.getAsset()) : null;
                        String audioUrl = effect.innerData.C51(397309536);
                        // The data wrapper is read again. fetchUrl uses the same key as sourceUri
                        // above, so on an unchanged record both hold the same value. Should this
                        // second read be null, the method throws instead of returning.
                        PluginDataWrapper dataWrapper2 = effect.getDataWrapper();
                        if (dataWrapper2 != null) {
                            String fetchUrl = dataWrapper2.innerData.C51(-921784709);
                            if (fetchUrl != null) {
                                PluginDataWrapper dataWrapper3 = effect.getDataWrapper();
                                String assetSource = String.valueOf(dataWrapper3 != null
                                        ? dataWrapper3.innerData.C4y(EffectSource.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 1661264168) : noSource);
                                String displayId = effect.innerData.C51(47448318);
                                if (displayId == null) {
                                    displayId = InteropUtils.readCachedString(effect);
                                    if (displayId == null) {
                                        throw CollectionUtils4.newIllegalState("Required value was null.");
                                    }
                                }
                                // fetchUrl and assetSource fill the two slots that buildEffect
                                // leaves null. The times are -1L, and the last three file-node
                                // flags are false.
                                return new CameraAREffect(previewThumbnailUrl, maskedThumbnailUrl, ownerThumbnailUrl, emptyImageUrl, localIndex, id, assetId, "", sourceUri, null,
                                        compressionMethod, sessionId, "", null, ownerId, ownerType, category, embedCode, creditUrl, creditString, authorUsername, effectNote, audioUrl, fetchUrl,
                                        assetSource, displayId, emptyList, emptyList, emptyList, requiredCapabilities, version02Functions, filterNames, tagSet, emptySet, isShareItem, musicId, -1L, -1L, isMask, false,
                                        false, isAssetLocked, isCreator, hasSound, false);
                            }
                        }
                        // Reached when the second data-wrapper read or its URL is null. The next
                        // throw covers missing secondary data or a missing preview URL, and the
                        // last one covers a missing data wrapper or source URI.
                        throw CollectionUtils4.newIllegalState("Required value was null.");
                    }
                }
                throw CollectionUtils4.newIllegalState("Required value was null.");
            }
        }
        throw CollectionUtils4.newIllegalState("Required value was null.");
    }

    /**
     * Removes every unset value and maps each remaining element to its enum name. A null list
     * gives the shared EmptyList2.INSTANCE. For example, [A, UNSET, B] becomes ["A", "B"]. A null
     * element throws on equals, and a non-FilterEnum element throws ClassCastException at the
     * cast.
     */
    public static final List toEnumNames(List filters) {
        List result;
        if (filters != null) {
            ArrayList destination = CollectionUtils4.newArrayList();
            for (Object element : filters) {
                if (!element.equals(FilterEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE)) {
                    destination.add(element);
                }
            }
            // The name list is pre-sized from the filtered list, so it gets exactly one name per
            // kept filter.
            ArrayList names = ListHelpers.newArrayListFor(destination);
            result = names;
            Iterator iterator = destination.iterator();
            while (iterator.hasNext()) {
                names.add(((FilterEnum) iterator.next()).name());
            }
        } else {
            result = EmptyList2.INSTANCE;
        }
        return result;
    }

    /**
     * Reads one string from each tag's data node and skips tags where it is null. Duplicates
     * collapse in the HashSet. If ListUtils4 returns null, the shared EmptySet2.INSTANCE is
     * returned, so the result is never null.
     */
    public static final java.util.Set collectTagSet(EffectAssetModel asset) {
        AbstractCollection tags = asset.getTags();
        AbstractCollection destination = CollectionUtils4.newArrayList();
        Iterator iterator = tags.iterator();
        while (iterator.hasNext()) {
            String id = ModelReaders.nextData(iterator).C51(-1096319662);
            if (id != null) {
                destination.add(id);
            }
        }
        java.util.Set hashSet = ListUtils4.toHashSet(destination);
        return hashSet == null ? EmptySet2.INSTANCE : hashSet;
    }

    /**
     * Requires a cached string on the effect, secondary data with a URL, and an inner session
     * string. After that, a non-empty data-wrapper source URI is enough for validity. Otherwise
     * the asset container's asset must pass hasValidAsset, and with no container the result is
     * false.
     */
    public static final boolean isEffectValid(EffectModel effect) {
        boolean valid = false;
        if (InteropUtils.readCachedString(effect) != null) {
            EffectAssetRef secondaryData = effect.getSecondaryData();
            if (secondaryData != null && ModelReaders.readUrl(secondaryData) != null && SerializationHelpers.readInnerString(effect) != null) {
                PluginDataWrapper dataWrapper = effect.getDataWrapper();
                if (dataWrapper != null) {
                    String sourceUri = dataWrapper.innerData.C51(-921784709);
                    // An empty source URI does not count. It falls through to the asset check
                    // instead of returning true.
                    if (sourceUri != null && sourceUri.length() > 0) {
                        return true;
                    }
                }
                AssetContainer assetContainer = effect.getAssetContainer();
                if (assetContainer != null) {
                    return hasValidAsset(assetContainer.getAsset());
                }
            }
        }
        return valid;
    }

    /**
     * Requires a file node with a source URI, a non-null asset type, a non-zero value under the
     * preload-time key and a URL from ModelReaders.readUrl. For example, a file node whose preload
     * time is 0 makes this return false. The file node is re-fetched before each test, and a null
     * at any of these tests ends in false.
     */
    public static final boolean hasValidAsset(EffectAssetModel asset) {
        if (asset.getFileNode() != null) {
            PluginDataWrapper sourceNode = asset.getFileNode();
            if (sourceNode != null && sourceNode.innerData.C51(-553259998) != null) {
                PluginDataWrapper typeNode = asset.getFileNode();
                if (typeNode != null && typeNode.innerData.C4y(AssetTypeEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -2051744141) != null) {
                    PluginDataWrapper timeNode = asset.getFileNode();
                    if (timeNode == null || timeNode.innerData.B0t(1681295657) != 0) {
                        AssetFileNode fileNode = asset.getFileNode();
                        if (fileNode != null && ModelReaders.readUrl(fileNode) != null) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Invalid records give null rather than an exception. Valid records can still throw inside the
     * builders, because validation checks fewer fields than they require, for example the effect
     * id and the preview thumbnail URL.
     */
    public final CameraAREffect createEffect(EffectRecord record, Integer index, String category) {
        if (!isEffectValid(record.getRecord())) {
            return null;
        }
        if (index == Constants2.NO_INT) {
            return buildLocalEffect(record.getRecord(), category);
        }
        return buildEffect(this, record, index, category);
    }

    /**
     * Takes an int and ignores it, so it builds the same stateless instance as the no-argument
     * constructor.
     */
    public CameraAREffectFactory(int i) {}
}

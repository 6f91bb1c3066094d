/*
 * Resolves image URLs from request models that sit on a tree of nodes. Both methods step from a
 * request's node down to child models. Each child is first looked up in the node's model cache,
 * keyed by a numeric field id and the parent's class; on a miss it is built from the child node
 * and stored, and CacheMarker.NULL_VALUE read back is treated as absent. pickDensityUrl reads four
 * per-density URLs and picks one by display density, while getPrimaryUrl descends through image
 * set, variant and source list to the first source's string.
 */
package app.ui;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.List;

public abstract class DensityUrlResolver {
    // Picks the image URL that matches the screen density of the device.
    public static final String pickDensityUrl(ImageRequest imageRequest) {
        String xxhdpiUrl = null;
        String mdpiUrl;
        String hdpiUrl;
        String xhdpiUrl;
        if (imageRequest != null) {
            TreeNode4 node = imageRequest.node;
            Class modelClass = imageRequest.getClass();
            // Child models are cached on the node; CacheMarker.NULL_VALUE marks a child known to be missing.
            Object cached = node.getCachedModel(1655009844, modelClass);
            DensityImageSet imageSet = null;
            if (cached != null) {
                if (cached == CacheMarker.NULL_VALUE) {
                    cached = null;
                }
            } else {
                // On a miss the child model is built only if the child node exists, and the result
                // is passed to putCachedModel even when it is null.
                TreeNode4 childNode = node.getChildNode(1655009844);
                if (childNode != null) {
                    imageSet = new DensityImageSet(null, childNode);
                }
                cached = imageSet;
                node.putCachedModel(modelClass, imageSet, 1655009844);
            }
            TreeModel imageSetModel = (TreeModel) cached;
            if (imageSetModel != null) {
                TreeNode4 imageSetNode = imageSetModel.node;
                mdpiUrl = imageSetNode.getString(1094296884);
                hdpiUrl = imageSetNode.getString(1790414740);
                xhdpiUrl = imageSetNode.getString(-389937396);
                // xxhdpiUrl needs no else assignments because it starts as null; the other three
                // are assigned on every path.
                xxhdpiUrl = imageSetNode.getString(-1104424368);
            } else {
                mdpiUrl = null;
                hdpiUrl = null;
                xhdpiUrl = null;
            }
        } else {
            mdpiUrl = null;
            hdpiUrl = null;
            xhdpiUrl = null;
        }
        // Buckets are exclusive: above 320 picks xxhdpi, 241 to 320 xhdpi, 161 to 240 hdpi, and
        // 160 or less mdpi. For example, 480 takes the first branch and exactly 320 takes the
        // second. There is no fallback between buckets, so a 320 dpi display with only an xxhdpi
        // URL gets null.
        int densityDpi = DrawingHelpers.getSystemDisplayMetrics().densityDpi;
        if (densityDpi > 320) {
            if (xxhdpiUrl != null && xxhdpiUrl.length() != 0) {
                return xxhdpiUrl;
            }
        } else if (densityDpi > 240) {
            if (xhdpiUrl != null && xhdpiUrl.length() != 0) {
                return xhdpiUrl;
            }
        } else if (densityDpi > 160) {
            if (hdpiUrl != null && hdpiUrl.length() != 0) {
                return hdpiUrl;
            }
        } else if (mdpiUrl != null && mdpiUrl.length() != 0) {
            return mdpiUrl;
        }
        return null;
    }

    // Returns the URL of the first source of the image set's variant.
    public static final String getPrimaryUrl(ImageSetRequest imageSetRequest) {
        if (imageSetRequest != null) {
            TreeNode4 node = imageSetRequest.node;
            Class requestClass = imageSetRequest.getClass();
            Object cachedImageSet = node.getCachedModel(1655009844, requestClass);
            ImageSetHolder imageSet = null;
            if (cachedImageSet != null) {
                if (cachedImageSet == CacheMarker.NULL_VALUE) {
                    cachedImageSet = null;
                }
            } else {
                TreeNode4 imageSetChild = node.getChildNode(1655009844);
                if (imageSetChild != null) {
                    imageSet = new ImageSetHolder(null, imageSetChild);
                }
                cachedImageSet = imageSet;
                node.putCachedModel(requestClass, imageSet, 1655009844);
            }
            TreeModel imageSetModel = (TreeModel) cachedImageSet;
            if (imageSetModel != null) {
                TreeNode4 imageSetNode = imageSetModel.node;
                Class imageSetClass = imageSetModel.getClass();
                // The variant is cached on the image set's node and keyed by the image set's
                // class, one level below the request's own cache entry.
                Object cachedVariant = imageSetNode.getCachedModel(2054140458, imageSetClass);
                VariantHolder variant = null;
                if (cachedVariant != null) {
                    if (cachedVariant == CacheMarker.NULL_VALUE) {
                        cachedVariant = null;
                    }
                } else {
                    TreeNode4 variantChild = imageSetNode.getChildNode(2054140458);
                    if (variantChild != null) {
                        variant = new VariantHolder(null, variantChild);
                    }
                    cachedVariant = variant;
                    imageSetNode.putCachedModel(imageSetClass, variant, 2054140458);
                }
                TreeModel variantModel = (TreeModel) cachedVariant;
                if (variantModel != null) {
                    TreeNode4 variantNode = variantModel.node;
                    Class variantClass = variantModel.getClass();
                    Object cachedSources = variantNode.getCachedModel(713258463, variantClass);
                    if (cachedSources != null) {
                        if (cachedSources == CacheMarker.NULL_VALUE) {
                            cachedSources = null;
                        }
                    } else {
                        // On a miss, each source node is wrapped in a SourceHolder4 in iteration
                        // order, then frozen as an ImmutableList before caching. A missing node
                        // list caches null instead.
                        AbstractCollection sourceNodes = variantNode.getNodeList(713258463);
                        if (sourceNodes != null) {
                            AbstractCollection sourceModels = CollectionHelpers.newListSized(sourceNodes);
                            Iterator iterator = sourceNodes.iterator();
                            while (iterator.hasNext()) {
                                TreeNode4 sourceNode = IteratorHelpers.nextNode(iterator);
                                sourceModels.add(new SourceHolder4(null, sourceNode));
                            }
                            cachedSources = ImmutableList.copyOf(sourceModels);
                        } else {
                            cachedSources = null;
                        }
                        variantNode.putCachedModel(variantClass, cachedSources, 713258463);
                    }
                    // The cast requires any value cached under this id to be an ImmutableList; a
                    // cached value of another type would throw ClassCastException here.
                    List sources = (ImmutableList) cachedSources;
                    if (sources != null && !sources.isEmpty()) {
                        // Only the first source is consulted: if its string is null or empty, the
                        // method returns null without trying later sources.
                        TreeModel source = (TreeModel) sources.get(0);
                        if (source != null) {
                            String uri = RenderUtils.getStringFromGroup(source.node);
                            if (uri != null && uri.length() != 0) {
                                return uri;
                            }
                        }
                    }
                }
            }
        }
        // Reached when the request, image set, variant or source list is missing, or the first
        // source yields no usable string.
        return null;
    }
}

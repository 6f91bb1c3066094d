/*
 * Decides whether a prompt sticker's template data is complete enough to use. isPromptStickerValid
 * reads the template dictionary and checks three parts: the prompt tree through
 * hasValidAttributes, each static overlay through hasValidTextOverlay, and the template asset's
 * images and index. One asset case also depends on an experiment gate for the session. A missing
 * template dictionary or any failing part yields false, while parts that are null are not counted
 * as failures. hasValidAttributes also reads, and on a miss fills, per-reader caches of a child
 * item and an item list.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.dalnera.api.schemas.StoryPromptTappableDataIntf;
import com.dalnera.api.schemas.StoryTemplateAssetDictIntf;
import com.dalnera.api.schemas.StoryTemplateDictIntf;
import com.dalnera.api.schemas.StoryTemplateStaticOverlayDictIntf;
import com.dalnera.common.session.UserSession;
import com.dalnera.model.mediasize.ImageInfo;
import com.dalnera.reels.prompt.model.PromptStickerModel;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.List;

public abstract class PromptStickerValidator {
    /**
     * Returns true only when templateDict exists and none of the three failure flags is set. The
     * three checks are computed independently, so a failed prompt check does not stop the overlay
     * and asset checks.
     */
    public static final boolean isPromptStickerValid(UserSession userSession, PromptStickerModel promptStickerModel) {
        StoryTemplateDictIntf templateDict = StoryPromptTappableDataIntf.getTemplateDict(promptStickerModel);
        if (templateDict != null) {
            TreeModel promptTree = templateDict.getPromptTree();
            boolean hasInvalidPrompt = false;
            if (promptTree != null) {
                GraphQLData promptData = promptTree.getGraphQLData(-1951804951, "ig4a-instagram-schema");
                SchemaNode promptSchema = CommonUtils.createNamedState(promptData, "ig4a-instagram-schema", 0, -1951804951);
                if (!hasValidAttributes(new CachedOwnerProvider(promptSchema, promptData))) {
                    hasInvalidPrompt = true;
                }
            }
            List staticOverlays = templateDict.getStaticOverlays();
            boolean hasInvalidOverlay = false;
            if (staticOverlays != null) {
                Iterator it = staticOverlays.iterator();

                // An overlay with a null tree is skipped rather than failing. The first overlay
                // that fails hasValidTextOverlay marks the whole set invalid and ends the loop.
                while (it.hasNext()) {
                    StoryTemplateStaticOverlayDictIntf templateStaticOverlay = (StoryTemplateStaticOverlayDictIntf) it.next();
                    TreeModel overlayTree = templateStaticOverlay.getOverlayTree();
                    if (overlayTree != null) {
                        GraphQLData overlayData = overlayTree.getGraphQLData(894547187, "ig4a-instagram-schema");
                        SchemaNode overlaySchema = CollectionUtils4.fetchChildNode(overlayData, "ig4a-instagram-schema", 894547187);
                        if (!hasValidTextOverlay(new PromptTextValidation(overlaySchema, overlayData))) {
                            hasInvalidOverlay = true;
                            break;
                        }
                    }
                }
            }

            StoryTemplateAssetDictIntf templateAssetDict = templateDict.getTemplateAsset();
            boolean hasInvalidAsset = false;
            // The main image counts only with a non-null image, a non-blank URL and a non-null
            // index of at least 0. For example, an index of -1 leaves hasValidImage false.
            if (templateAssetDict != null) {
                ImageInfo image = templateAssetDict.getImage();
                boolean hasValidImage = false;
                if (image != null) {
                    ImageInfo imageAgain = templateAssetDict.getImage();
                    if (!ImageInfoUtils.isBlankUrl(imageAgain != null ? imageAgain.getUrl() : null)) {
                        Number index = templateAssetDict.getIndex();
                        if (index != null) {
                            hasValidImage = true;
                            if (index.intValue() < 0) {
                                hasValidImage = false;
                            }
                        }
                    }
                }

                // A non-blank alternate image counts as valid. However, when the session gate
                // check returns false, it still sets hasInvalidAsset, so the method returns false
                // even if the main image passes.
                boolean hasValidAlternateImage = false;
                if (templateAssetDict.getAlternateImage() != null) {
                    ImageInfo alternateImage = templateAssetDict.getAlternateImage();
                    if (!ImageInfoUtils.isBlankUrl(alternateImage != null ? alternateImage.getUrl() : null)) {
                        hasValidAlternateImage = true;
                        if (!CollectionUtils4.isGateEnabled(ExperimentGate3.forSession(userSession, false), 36313965668273537L)) {
                            hasInvalidAsset = true;
                        }
                    }
                }

                // An asset needs at least one usable image; with neither, it fails.
                if (!hasValidImage && !hasValidAlternateImage) {
                    hasInvalidAsset = true;
                }
            }

            if (!hasInvalidPrompt && !hasInvalidOverlay && !hasInvalidAsset) {
                return true;
            }
        }

        return false;
    }

    /**
     * Requires a non-empty string under the first key, non-empty text in the content item, and two
     * further values that parse as floats greater than zero. For example, "0" or an unparsable
     * string for either value fails. getContentItem is fetched again before each read, and a null
     * at any step returns false.
     */
    public static final boolean hasValidTextOverlay(PromptTextValidation promptTextValidation) {
        String stringField = promptTextValidation.reader.getStringObject(-1246061706);
        if (stringField != null && stringField.length() > 0) {
            ContentItem textItem = promptTextValidation.getContentItem();
            if (textItem != null) {
                String text = RenderUtils23.getStringFromGroup(textItem.reader);
                if (text != null && text.length() > 0) {
                    ContentItem firstItem = promptTextValidation.getContentItem();
                    if (firstItem != null) {
                        String firstValue = firstItem.reader.getStringObject(113126854);
                        if (firstValue != null) {
                            Number firstNumber = StringNumbers.parseFloatOrNull(firstValue);
                            if (firstNumber != null && firstNumber.floatValue() > 0.0f) {
                                ContentItem secondItem = promptTextValidation.getContentItem();
                                if (secondItem != null) {
                                    String secondValue = secondItem.reader.getStringObject(-1221029593);
                                    if (secondValue != null) {
                                        Number secondNumber = StringNumbers.parseFloatOrNull(secondValue);
                                        if (secondNumber != null && secondNumber.floatValue() > 0.0f) {
                                            return true;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Checks, in this order: three non-empty string fields on the reader, four non-empty strings
     * on the cached owner, a parsed mode whose info version is not -1, and then a content item's
     * child list. The first failing check returns false.
     */
    public static final boolean hasValidAttributes(CachedOwnerProvider cachedOwnerProvider) {
        TreeNode4 treeNode4 = cachedOwnerProvider.reader;
        if (treeNode4.getStringField(-309882753).length() <= 0 || treeNode4.getStringField(-2061768941).length() <= 0 || treeNode4.getStringField(1025801609).length() <= 0) {
            return false;
        }

        // getCachedOwner is fetched again before each of the four field reads. Each fetch must be
        // non-null and must give a non-empty string.
        ContentItem firstOwner = cachedOwnerProvider.getCachedOwner();
        if (firstOwner == null) {
            return false;
        }
        String firstField = firstOwner.reader.getStringObject(-22609914);
        if (firstField == null || firstField.length() <= 0) {
            return false;
        }

        ContentItem secondOwner = cachedOwnerProvider.getCachedOwner();
        if (secondOwner == null) {
            return false;
        }
        String secondField = secondOwner.reader.getStringObject(-45086183);
        if (secondField == null || secondField.length() <= 0) {
            return false;
        }

        ContentItem thirdOwner = cachedOwnerProvider.getCachedOwner();
        if (thirdOwner == null) {
            return false;
        }
        String thirdField = thirdOwner.reader.getStringObject(1436807532);
        if (thirdField == null || thirdField.length() <= 0) {
            return false;
        }

        ContentItem fourthOwner = cachedOwnerProvider.getCachedOwner();
        if (fourthOwner == null) {
            return false;
        }
        String fourthField = fourthOwner.reader.getStringObject(110371416);
        if (fourthField == null || fourthField.length() <= 0) {
            return false;
        }

        TreeNode4 nestedGroup = ViewUtils.getNestedGroup(treeNode4, -137228329);
        EmptyListHolder emptyList = EmptyListHolder.instance;

        // A parsed mode whose info version is -1 rejects the prompt.
        if (MusicMode.parse(nestedGroup.getStringField(1615288471)).getInfo().version == -1) {
            return false;
        }

        TreeNode4 nestedGroup2 = ViewUtils.getNestedGroup(treeNode4, 576171251);
        SchemaNode schema = ObjectHelpers.newSequence("ig4a-instagram-schema", emptyList, 1730004018);

        ContentItem contentItem = new FieldWrapperImpl(schema, nestedGroup2);
        TreeNode4 contentReader = contentItem.reader;
        // The result is inverted here. When this second mode is not valid, the method returns true
        // without checking the child list; only a valid mode goes on to require a non-empty item
        // list.
        if (!MusicMode.parse(contentReader.getStringField(1615288471)).isValid()) {
            return true;
        }

        // Child item is cached on the reader; NullSentinel marks a cached absent child.
        Class contentClass = contentItem.getClass();
        Object cachedChild = contentReader.getObjectOfType(-1087772684, contentClass);
        ChildFieldWrapper childWrapper = null;
        if (cachedChild != null) {
            if (cachedChild == NullSentinel.INSTANCE) {
                cachedChild = null;
            }
        } else {
            // On a cache miss, the child node is wrapped, or null is stored if the node is absent,
            // and the result is written back with putCachedField under the same key. Later calls
            // then take the cached branch.
            TreeNode4 childNode = contentReader.getChildNode(-1087772684);
            if (childNode != null) {
                childWrapper = new ChildFieldWrapper(null, childNode);
            }
            cachedChild = childWrapper;
            contentReader.putCachedField(contentClass, childWrapper, -1087772684);
        }

        ContentItem contentItem2 = (ContentItem) cachedChild;
        if (contentItem2 == null) {
            return false;
        }

        TreeNode4 treeNode42 = contentItem2.reader;
        Class itemClass = contentItem2.getClass();
        // The item list uses the same cache pattern. A hit is cast back; a miss wraps each child
        // node in a ListItemWrapper and stores the list through cacheList under the same key.
        Object cachedItems = treeNode42.getObjectOfType(-593086246, itemClass);
        Object items;
        if (cachedItems != null) {
            items = CollectionUtils4.castCached(cachedItems);
        } else {
            AbstractCollection childNodes = treeNode42.getChildNodes(-593086246);
            AbstractCollection wrappedItems = ListFactory.newSizedList(childNodes);
            Iterator iterator = childNodes.iterator();
            while (iterator.hasNext()) {
                TreeNode4 itemNode = CollectionUtils4.nextNode(iterator);
                wrappedItems.add(new ListItemWrapper(null, itemNode));
            }
            items = TreeNode4.cacheList(treeNode42, itemClass, wrappedItems, -593086246);
        }

        // An empty item list fails, and one or more items pass.
        if (CastUtils.asList(items).isEmpty()) {
            return false;
        }

        return true;
    }
}

/*
 * Fills a SheetBuilder with a count, a title, an optional image and an optional action. bindText
 * sets only the count and a text title, then hands the tracker and builder to _0K4.A1P.
 * bindWithImage also resolves an image URL, decides from the type of action whether an action
 * button shows, and picks one of two titles. It then builds the model, posts it to tracker wrapped
 * in Js3Wrapper, and keeps it in builtModel. Both methods read the public fields directly, so
 * those fields are set before binding.
 */
package app.ui;

import android.content.Context;

import com.dalnera.common.typedurl.ImageUrl;
import com.dalnera.model.mediasize.ExtendedImageUrl;

public final class MenuItemBinder {
    public Context context;
    public EventBus7 tracker;
    public StateHolderBase action;
    public MapActionHandler actionHandler;
    public SheetBuilder builder;
    public ComposerDraft builtModel;
    public Integer count;
    public ImageSourceHolder imageSource;
    public ImageSource fallbackImage;

    public final void bindText() {
        SheetBuilder sheetBuilder = builder;
        Number number = count;
        // A null count leaves the builder's count and hasCount as they were.
        if (number != null) {
            sheetBuilder.count = number.intValue();
            sheetBuilder.hasCount = true;
        }
        BundleUtils2.setTitleFromResource(context, sheetBuilder, 2131961791);
        _0K4.A1P(tracker, sheetBuilder);
    }

    public final void bindWithImage(boolean showImageInTitle) {
        SheetBuilder sheetBuilder = builder;
        Number number = count;
        if (number != null) {
            sheetBuilder.count = number.intValue();
            sheetBuilder.hasCount = true;
        }
        ImageUrl imageUrl = null;
        // Each early exit uses break resolve and keeps imageUrl as found so far, which is null if
        // nothing was found. When showImageInTitle is false, no lookup runs at all.
        resolve: {
            if (showImageInTitle) {
                TreeNode holder = imageSource;
                if (holder != null) {
                    // When this check on the holder's tree passes, imageUrl stays null and the
                    // fallback path is skipped as well.
                    if (_104.A1Z(holder.tree, 281)) {
                        break resolve;
                    }
                    FieldReader2 imageTree = holder.tree.getTree(-1562112625);
                    ExtendedImageUrl extendedUrl = ImageUrlFactory2.fromTree(new ImageUrlRequest(imageTree));
                    // A null extended URL falls through to the fallback image below.
                    if (extendedUrl != null) {
                        imageUrl = extendedUrl;
                        break resolve;
                    }
                }
                // fallbackImage is read here without a null test, so it needs to be set whenever
                // the primary source gives no URL.
                TreeNode fallback = fallbackImage;
                FieldReader2 tree = fallback.tree;
                Class type = fallback.getClass();
                // Child nodes are cached on the parent tree by field id and class.
                // NullMarker.INSTANCE means a cached absence, and a null lookup means nothing is
                // cached yet. In that case the child is read, wrapped or left null, and stored for
                // the next lookup.
                Object child = tree.getCached(103772132, type);
                ImageParentNode parentNode = null;
                if (child != null) {
                    if (child == NullMarker.INSTANCE) {
                        child = null;
                    }
                } else {
                    FieldReader2 childTree = tree.getChild(103772132);
                    if (childTree != null) {
                        parentNode = new ImageParentNode(null, childTree);
                    }
                    child = parentNode;
                    tree.putCached(type, parentNode, 103772132);
                }
                TreeNode parent = (TreeNode) child;
                if (parent != null) {
                    FieldReader2 parentTree = parent.tree;
                    Class parentType = parent.getClass();
                    // The same caching pattern is applied one level down, for the image node under
                    // the parent.
                    Object grandchild = parentTree.getCached(-1876344045, parentType);
                    ImageNode imageNode = null;
                    if (grandchild != null) {
                        if (grandchild == NullMarker.INSTANCE) {
                            grandchild = null;
                        }
                    } else {
                        FieldReader2 grandchildTree = parentTree.getChild(-1876344045);
                        if (grandchildTree != null) {
                            imageNode = new ImageNode(null, grandchildTree);
                        }
                        grandchild = imageNode;
                        parentTree.putCached(parentType, imageNode, -1876344045);
                    }
                    TreeNode imageHolder = (TreeNode) grandchild;
                    if (imageHolder != null) {
                        FieldReader2 imageTree = imageHolder.tree.getTree(-553685329);
                        imageUrl = ImageUrlUtils.getImageUrl(ImageSourceResolver.resolve(new NodeReader(imageTree)), IntConstants.ALTERNATE);
                    }
                }
            }
        }
        sheetBuilder.imageUrl = imageUrl;
        // imageMode follows the result: ALTERNATE when a URL was found, DEFAULT when not.
        sheetBuilder.imageMode = imageUrl == null ? IntConstants.DEFAULT : IntConstants.ALTERNATE;
        StateHolderBase stateHolderBase = action;
        // Only two action kinds are handled. A provider callback holder shows an action labeled
        // from its provider, EmptyPlaceholder4 hides the action, and anything else throws.
        if (stateHolderBase instanceof ProviderCallbackHolder2) {
            sheetBuilder.showAction = true;
            sheetBuilder.actionListener = new ActionCallback(this, 3);
            String label = ProviderTextResolver.resolve(context, ((ProviderCallbackHolder2) stateHolderBase).provider).toString();
            C4S.A0Y(label);
            sheetBuilder.actionLabel = label;
        } else {
            if (!C4S.areEqual(stateHolderBase, EmptyPlaceholder4.INSTANCE)) {
                throw ComposerUtils.noWhenBranch();
            }
            sheetBuilder.showAction = false;
        }
        // The title depends only on showImageInTitle, not on whether a URL was actually found.
        BundleUtils2.setTitleFromResource(context, sheetBuilder, showImageInTitle ? 2131968311 : 2131968310);
        ComposerDraft model = sheetBuilder.build();
        // The model is posted to the tracker before builtModel is assigned.
        tracker.post(new Js3Wrapper(model));
        builtModel = model;
    }
}

/*
 * Derives ITAS keys for view models and ITAS wrappers, using the same resolveKey rule the shopping
 * ads grid uses for its duplicate checks. View model ids read the ITAS child of the model's own
 * tree node. Wrapper ids first step into the media item's node 1642933334 and read the ITAS child
 * there. toModel wraps an ItasWrapper. Eligibility is a graph flag for view models and a null
 * check for wrappers.
 */
package app.ui;

public final class ShoppingAdsKeyResolver implements ModelIdentifier {

    public ShoppingAdsKeyResolver() {}

    @Override
    public ModelItem toModel(Object itasWrapper) {
        return new ModelItemWrapper((ItasWrapper) itasWrapper);
    }

    @Override
    public String getItemModelId(Object viewModel) {
        ViewModel model = (ViewModel) viewModel;
        Preconditions.requireNonNull(model);
        TreeNode4 node = model.treeNode;
        TreeNode4 itasNode = node.getNodeObjectAlt(1757760049);
        // resolveKey only null-checks the string id passed as the fallback, so the key always
        // comes from the ITAS node.
        return ShoppingAdsGridItems.resolveKey(new KeyNode(itasNode), ViewUtils.getStringId(node));
    }

    @Override
    public String getItemId(Object mediaItem) {
        return null;
    }

    @Override
    public String getModelIdFromWrapper(Object itasWrapper) {
        ItasWrapper itasWrapper2 = (ItasWrapper) itasWrapper;
        Preconditions.requireNonNull(itasWrapper2);
        MediaModel mediaModel = itasWrapper2.mediaItem;
        Preconditions.requireNonNull(mediaModel);
        TreeNode4 node = mediaModel.getTreeNode(1642933334, "itas-android");
        TreeNode4 itasNode = node.getNodeObjectAlt(1757760049);
        return ShoppingAdsGridItems.resolveKey(new KeyNode(itasNode), ViewUtils.getStringId(node));
    }

    @Override
    public boolean isItasEnabledForWrapper(Object itasWrapper) {
        return itasWrapper != null;
    }

    @Override
    public String getSafeModelId(Object viewModel) {
        ViewModel model = (ViewModel) viewModel;
        Preconditions.requireNonNull(model);
        TreeNode4 node = model.treeNode;
        TreeNode4 itasNode = node.getNodeObjectAlt(1757760049);
        // Gives the same key as getItemModelId for the same model.
        return ShoppingAdsGridItems.resolveKey(new KeyNode(itasNode), ViewUtils.getStringId(node));
    }

    @Override
    public Integer getItasAltValue(Object mediaItem) {
        return null;
    }

    @Override
    public boolean isItasEnabledFor(Object viewModel) {
        ViewModel model = (ViewModel) viewModel;
        Preconditions.requireNonNull(model);
        // ITAS eligibility is graph flag 322 on the model's node.
        return ViewHelpers2.getBooleanFromGraph(model.treeNode, 322);
    }

    @Override
    public Integer getItasPositionValue(Object mediaItem) {
        return null;
    }

    public ShoppingAdsKeyResolver(int i) {}
}

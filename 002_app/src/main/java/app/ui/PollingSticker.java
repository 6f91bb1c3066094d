/*
 * A polling sticker result backed by a ShareSheetHeader. It can build its display node from a poll
 * model that is read once from the header's tree and memoized on its reader. The type is always
 * POLLING, and index and target are derived from the header through helper readers.
 */
package app.ui;

public final class PollingSticker implements StickerResult {
    public ShareSheetHeader source;

    /**
     * Returns null when the header has no poll child. Otherwise it returns a node built from the
     * poll's inner child with a fresh context.
     */
    public final MessageListDataNode buildItasInfo() {
        TreeModel model = this.source;
        TreeNode4 reader = model.reader;
        Class modelClass = model.getClass();
        // Cached child model; CachedNull marks a cached absent value
        Object cached = reader.getCachedValue(-1532946243, modelClass);
        PollModel pollModel = null;
        // Null means not cached yet, while the CachedNull sentinel means a lookup already found no
        // poll.
        if (cached != null) {
            if (cached == CachedNull.INSTANCE) {
                cached = null;
            }
        } else {
            TreeNode4 childTree = reader.getChildTree(-1532946243);
            if (childTree != null) {
                pollModel = new PollModel(null, childTree);
            }
            // pollModel stays null when the child tree is missing, so an absent poll is cached as
            // well.
            cached = pollModel;
            reader.putCachedValue(modelClass, pollModel, -1532946243);
        }
        TreeModel childModel = (TreeModel) cached;
        if (childModel != null) {
            // The same id is used both for the inner child key and for the context, so the two
            // must change together.
            TreeNode4 childNode = ViewUtils.childNodeOf(childModel.reader, 1780942880);
            ComponentContext3 cscContext = CollectionUtils4.createContext("itas-android", 1780942880);
            return new MessageListDataNode(cscContext, childNode);
        }
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof PollingSticker) ? Checks.areEqual(this.source, ((PollingSticker) obj).source) : false;
        }
        return true;
    }

    @Override
    public final InteractiveType getStickerType() {
        return InteractiveType.POLLING;
    }

    @Override
    public final int getIndex() {
        return PublishMetricReader.readPublishMetric(this);
    }

    @Override
    public final ItasSubNodeH getTarget() {
        return ModelParsingHelpers.createSubNodeFromStore(this.source);
    }

    @Override
    public final int hashCode() {
        // Dereferences source directly, so source must be set before hashing, although equals
        // tolerates null.
        return this.source.hashCode();
    }

    @Override
    public final boolean isAvailable() {
        return true;
    }
}

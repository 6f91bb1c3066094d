/*
 * On each begin event, builds a load result from fields of the event's tree node through the
 * holder's current loader and stores it on the holder; end events are ignored.
 */
package app.ui;

public final class AsyncLoadListener implements TreeListener {
    public final LoadHolder holder;

    @Override
    public final void onBegin(ListenerEvent event) {
        LoaderState state = this.holder.state;
        ItemLoader itemLoader = state != null ? state.loader : null;
        LoadResult result = null;
        if (itemLoader != null) {
            TreeNode4 node = event.tree;
            String string = node.getStringObject(1583504483);
            TreeNode4 node2 = node.withFieldAt(-917017264);
            result = ItemLoader.create(new ItasSubNodeE(node2), itemLoader, string, false);
        }
        // This runs even when there is no state or loader, so the holder then receives a null
        // result.
        LoadHolder.setResult(result, this.holder);
    }

    @Override
    public final void onEnd(ListenerEvent event) {
    }

    public AsyncLoadListener(LoadHolder loadHolder) {
        this.holder = loadHolder;
    }
}

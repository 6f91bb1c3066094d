/*
 * Reads a tree node from the context's reader, then branches on state.enabled. The enabled path
 * applies one child node. The disabled path applies a nested child of another node and, if a
 * listener is set, launches it with that node. Each branch logs its own event under
 * "itas-android".
 */
package app.ui;

public final class ItasEventTask implements Runnable {

    public final ItasState state;
    public final int mode;
    public final ItasContext context;

    public ItasEventTask(ItasState state, ItasContext ctx, int mode) {
        this.state = state;
        this.context = ctx;
        this.mode = mode;
    }

    @Override
    public void run() {
        ItasState state = this.state;
        ItasContext ctx = this.context;

        TreeNode4 keyPath = ctx.reader.withFieldAt(395108878);
        Preconditions.checkIndex(keyPath, 0);

        int mode = this.mode;

        if (state.enabled) {
            TreeNode4 model = ObjectHelpers.getChildAt(keyPath, 876590582, 0);
            LayoutInflaterUtils.logEvent(-43740638, "itas-android");
            ItasState.applyEnabled(model, state, mode);
        } else {
            TreeNode4 model = ObjectHelpers.getChildAt(keyPath, -1942227260, 0);
            LayoutInflaterUtils.logEvent(1601113598, "itas-android");
            ItasState.applyDisabled(ObjectHelpers.getChildAt(model, -533535727, 0), state, mode);
            AdRequestListener listener = state.listener;
            // With no listener, the disabled path only applies the node and logs.
            if (listener != null) {
                AdRequestListener.launch(model, state, listener, false);
            }
        }
    }
}

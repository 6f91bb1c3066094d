/*
 * Option handler that renders a screen from board data, callbacks, compute arguments and cached
 * segments into a Composer.
 */
package app.ui;

public interface ScreenRenderer extends ProductDetailsOptionHandler
{
    void render(ComposeScope2 scope, Composer composer, TextLayer textLayer, BoardData boardData, BoardCallbacks callbacks, ComputeArgs computeArgs, SegmentCache segmentCache, int flags);
}

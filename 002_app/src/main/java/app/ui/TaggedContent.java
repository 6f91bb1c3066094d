/*
 * Runs content inside a movable group keyed by tag, after checking tag and content against their
 * change slots. When neither changed, the group is skipped. In both cases the restart scope
 * receives content, tag and the original flags.
 */
package app.ui;

public abstract class TaggedContent {
    public static final void showTaggedContent(Composer composer, String tag, SuspendFunction2 content, int changedFlags) {
        Preconditions.requireNonNull(tag);
        composer.startRestartGroup(-282515069);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = ComposeOutlines.changedAt0(composer, tag) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= ComposeChangeBits.changedInstanceAt1(composer, content);
        }
        if (CommonOutlines.shouldExecute(composer, dirty, ComposeOutlines.isDirty2(dirty))) {
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(-312854104);
            }
            // Keys the content by its tag so it keeps its state when moved.
            composer.startMovableGroup(-914038244, tag);
            // dirty >> 3 shifts the content's slot (0x30) into slot 0 for the content's own call.
            ComposerHelpers.invokeContent(composer, content, dirty >> 3);
            if (ComposerHelpers.endMovableGroup(composer)) {
                ComposeTracing.traceEventEnd(735760601);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            KeyedContentUpdater.install(restartScope, content, tag, changedFlags, 34);
        }
    }
}

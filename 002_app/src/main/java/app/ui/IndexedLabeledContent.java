/*
 * Composable renderer that draws one chevron row from its stored label, sink, banner, click
 * callback and enabled state. render runs inside a restart group and first works out which inputs
 * changed. If nothing requires work, it skips the body. Otherwise it reads the enabled state and
 * marks the row as unset when index equals the UNSET constant. It then builds or reuses a click
 * action and draws the row. Ending the group registers an update so the same call can run again
 * later.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class IndexedLabeledContent implements Renderer4 {
    public final Integer index;
    public final String label;
    public final EventSink6 sink;
    public final BannerStateHolder banner;
    public final Function0 onClick;
    public final StateHolder31 enabledState;

    public IndexedLabeledContent(EventSink6 eventSink6, BannerStateHolder bannerStateHolder, StateHolder31 stateHolder31, Integer num, String str, Function0 function0) {
        this.index = num;
        this.label = str;
        this.sink = eventSink6;
        this.banner = bannerStateHolder;
        this.onClick = function0;
        this.enabledState = stateHolder31;
    }

    @Override
    public final void render(Composer composer, SuspendFunction2 suspendFunction2, int i) {
        Preconditions.requireNonNull(suspendFunction2);
        composer.startRestartGroup(1993660495);
        int changedValue;
        // Changed flags are computed here only when the caller left those bits of i at zero.
        // Otherwise the caller's bits are used as given.
        if ((i & 6) == 0) {
            changedValue = HashUtils3.changedFlag(composer, suspendFunction2) | i;
        } else {
            changedValue = i;
        }
        if ((i & 48) == 0) {
            changedValue |= HashUtils3.changedInstanceFlag(composer, this);
        }
        // When the composer reports nothing to do, the whole body is skipped and the previous
        // output is kept.
        if (CollectionUtils4.shouldExecute(composer, changedValue, HashUtils3.isDirty(changedValue))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-687938379);
            }
            boolean enabled = HashUtils3.readBooleanState(this.enabledState);
            boolean isUnset = CollectionUtils4.equalsValue(this.index, Constants2.UNSET);
            String label = this.label;
            EventSink6 sink = this.sink;
            BannerStateHolder banner = this.banner;
            boolean bannerChanged = composer.changed(banner);
            Function0 onClick = this.onClick;
            boolean changed = CollectionUtils4.changedAny(composer, onClick, bannerChanged);
            // Reuse the remembered click action unless its inputs changed
            Object action = composer.rememberedValue();
            if (changed || action == RememberSentinel.EMPTY) {
                // The action combines onClick and banner, so a change to either one must rebuild
                // it.
                action = new ActionDispatcher12(10, onClick, banner);
                composer.updateRememberedValue(action);
            }
            UiComponents.renderChevronRow(sink, composer, label, (Function0) action, suspendFunction2, (changedValue << 15) & 458752, enabled, isUnset);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(1268488437);
            }
        } else {
            composer.skipCurrentGroup();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // A non-null scope is told how to call render again with the same arguments when this
            // group recomposes.
            ImageUrlFactory.updateScope(endRestartGroup, this, suspendFunction2, i, 94);
        }
    }
}

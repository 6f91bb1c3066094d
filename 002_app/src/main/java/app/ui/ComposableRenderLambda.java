/*
 * Renders a list screen inside a composition pass, or skips the current group when the composer
 * reports no recomposition is needed. On the render path it reads a flashable block state from a
 * state holder keyed by the target's render config. If that state is not a resolved block with a
 * body, it builds a default text block instead. It then passes the session, the component's module
 * name and a list body lambda to ComposeListRenderer. The list body lambda captures the duration
 * scale, the state holder, the target, the chosen block and both stored longs. Trace markers wrap
 * the render work only while tracing is active.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import kotlin.Unit;

import redex.$StoreFenceHelper;

public final class ComposableRenderLambda extends LambdaBase implements SuspendFunction2 {
    public final DispatchTarget target;
    /**
     * Neither stored long is read here; both are handed unchanged to the ListBodyLambda built for
     * each render.
     */
    public final long primaryValue;
    public final long secondaryValue;

    public ComposableRenderLambda(DispatchTarget target, long primaryValue, long secondaryValue) {
        super(2);
        this.target = target;
        this.primaryValue = primaryValue;
        this.secondaryValue = secondaryValue;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        ComposerHandle composer = (ComposerHandle) first;
        int changed = CollectionUtils4.toIntValue(second);
        // The changed flags decoded from the second argument decide between rendering and
        // skipping; on the skip path no state is read and nothing is rendered.
        if (CollectionUtils4.shouldRecompose(composer, changed, HashUtils3.hasChanges(changed))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTrace(569397197);
            }

            DispatchTarget dispatchTarget = this.target;
            RenderConfig renderConfig = dispatchTarget.renderConfig;
            // The state is looked up in the composer under renderConfig.stateKey, so renders that
            // share a key see the same holder value.
            FlashableUiBlockStateHolder state = (FlashableUiBlockStateHolder) ActionStateHelper.createStateHolder(composer, renderConfig.stateKey, 0).getValue();
            TextBlockState body;
            // Falls back to an empty block state when none has been resolved yet.
            if (!(state instanceof ResolvedBlock) || (body = ((ResolvedBlock) state).blockState) == null) {
                // The fallback block has every visual flag off, is not wrapped, and carries a
                // button with an empty label, so the list still renders before any block is
                // resolved.
                DurationButtonState button = new DurationButtonState("", 0.3F, false, false);
                body = new TextBlockState(0);
                body.hasBorder = false;
                body.hasShadow = false;
                body.hasGlow = false;
                body.button = button;
                body.wrapped = false;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
            }

            ReadableDurationScale durationScale = renderConfig.durationScale;
            StateHolder31 stateHolder = renderConfig.stateHolder;
            String moduleName = dispatchTarget.componentProvider.getComponent().getModuleName();
            UserSession session = dispatchTarget.userSession;
            long primary = this.primaryValue;
            long secondary = this.secondaryValue;
            // The body lambda is built anew on each pass with the current block, so a block
            // resolved later replaces the fallback on the next recomposition.
            ComposeListRenderer.renderWithOptions(composer, session, moduleName,
                    ComposableLambdaFactory.create(composer, new ListBodyLambda(durationScale, stateHolder, dispatchTarget, body, primary, secondary), -1517150594),
                    1572864, 56, false, false, false, false);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTrace(-861820269);
            }
        } else {
            composer.skipCurrentGroup();
        }

        // Unit is returned on both paths, since the composition work is done through the composer
        // and not through the return value.
        return Unit.INSTANCE;
    }
}

/*
 * A composable lambda with two behaviors, chosen by caseIndex. Index 0 renders an app bar whose
 * click callback is remembered and keyed on arg and label. Any other index renders a GIF preview
 * from a GifMediaHolder, sized by the GIF's aspect ratio, with label or a string resource as its
 * text. On both paths the group is skipped when shouldExecute reports no work is needed. Tracing
 * calls wrap the work only while tracing is active.
 */
package app.ui;

import com.dalnera.model.mediasize.GifUrlImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class GifPreviewComposable extends LambdaBase implements Function3 {
    public final int caseIndex;
    public final Object arg;
    public final String label;

    public GifPreviewComposable(String str, Object obj, int i) {
        this.caseIndex = i;
        this.arg = obj;
        this.label = str;
        // The arity given to the base is 3, matching the three arguments that invoke receives.
        super(3);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Index 0 ignores the first argument, while every other index needs it to be a
        // ContainerScope.
        switch (caseIndex) {
            case 0:
                render((UiComposer) obj2, ComposeUtils.asInt(obj3));
                return Unit.INSTANCE;
            default:
                return invoke((ContainerScope) obj, (UiComposer) obj2, ComposeUtils.asInt(obj3));
        }
    }

    public final void render(UiComposer composer, int i) {
        // When shouldExecute returns false, nothing is rendered and skipRemainingGroup at the end
        // lets the composer keep what it has.
        if (ComposeUtils.shouldExecute(composer, i, ComposeUtils.differs(i & 0x11, 16))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(-1673496506);
            }
            Object arg = this.arg;
            boolean argChanged = composer.isChanged(arg);
            String label = this.label;
            boolean changed = ComposeUtils.changedOr(composer, label, argChanged);
            Object value = composer.readRememberedValue();
            // A new callback is built and remembered only if arg or label changed or nothing was
            // stored yet; otherwise the stored lambda is reused, so the app bar receives a stable
            // instance.
            AppBarComposables.render(composer, null, (Function0) (changed || value == EmptyMarker.EMPTY ? RememberedLambdas.remember(composer, arg, label, 7) : value), 0, 1);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTracing(-1618408814);
            }
            return;
        }
        composer.skipRemainingGroup();
    }

    public final Unit invoke(ContainerScope scope, UiComposer composer, int i) {
        int flags = i;
        Preconditions.checkParameterNotNull(scope, 0);
        // The composer is asked whether scope changed only when the bits masked by 6 are clear in
        // flags, and its answer is ORed into flags.
        if ((6 & flags) == 0) {
            flags |= DirtyFlags.changedBitsFor(composer, scope);
        }
        if (ComposeUtils.shouldExecute(composer, flags, DirtyFlags.isDirty(flags))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(-893942826);
            }
            // On this path arg must be a GifMediaHolder, or the cast throws ClassCastException.
            GifMediaHolder gifMediaHolder = (GifMediaHolder) this.arg;
            GifUrlImpl gifUrlImpl = gifMediaHolder.gifUrl;
            String str = gifMediaHolder.text;
            float aspectRatio = AspectRatios.getAspectRatio(gifUrlImpl);
            String str2 = this.label;
            String string = str2;
            // A null label falls back to a string resource. The two branches open replace groups
            // with different keys so the composer keeps their slots apart, and the single endGroup
            // call closes whichever group was opened.
            if (str2 == null) {
                composer.beginReplaceGroup(-1190474055);
                string = ResourceStrings.getString(composer, 2131955540);
            } else {
                composer.beginReplaceGroup(-1190475481);
            }
            GroupUtils.endGroup(composer, false);
            // fillParent makes the GIF take its container's space, and the aspect ratio comes from
            // the GIF URL.
            GifRenderer.renderGifWithLabel(composer, scope.fillParent(EmptyModifier.INSTANCE), gifUrlImpl, str, string, aspectRatio, 0);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTracing(170527262);
                return Unit.INSTANCE;
            }
            return Unit.INSTANCE;
        } else {
            composer.skipRemainingGroup();
            return Unit.INSTANCE;
        }
    }
}

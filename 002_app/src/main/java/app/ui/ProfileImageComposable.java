/*
 * Draws a profile image inside a box whose modifier chain adds a border, clips to the stored shape
 * and fills a background. When circular is set, it also draws a DashPresets element sized by
 * scale. invoke reads the composer and the change flags from its second and third arguments. It
 * skips to the group end when no render is needed; otherwise it creates and updates the box node,
 * renders the image to fill the parent, and ends the node.
 */
package app.ui;

import com.dalnera.model.mediasize.ExtendedImageUrl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ProfileImageComposable extends LambdaBase implements Function3 {
    public final Shape2 scope;
    public final ExtendedImageUrl imageUrl;
    public final boolean circular;
    public final float scale;

    public ProfileImageComposable(Shape2 scope, ExtendedImageUrl imageUrl, float scale, boolean circular) {
        super(3);
        this.scope = scope;
        this.imageUrl = imageUrl;
        this.circular = circular;
        this.scale = scale;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        UiComposer composer = (UiComposer) p2;
        int changed = ObjectUtils.toInt(p3);
        // The last argument to shouldRender is whether changed masked with 0x11 differs from 16:
        // changed 16 gives false and changed 17 gives true. When shouldRender returns false,
        // skipToGroupEnd runs in place of the whole body.
        if (ObjectUtils.shouldRender(composer, changed, ObjectUtils.notEqual(changed & 0x11, 16))) {
            if (TraceHelper.isTracing()) {
                TraceHelper.beginTrace(-1281809083);
            }
            ModifierCompanion companion = UiModifier.Companion;
            final Shape2 shape = this.scope;
            long borderColor = DashPresets.BORDER_COLOR;
            // Each modifier wraps the one before it, so the chain runs border, then clip, then
            // background, all on the same shape.
            UiModifier sizeMod = ModifierNullableFactory.border(companion, shape, 10.0F, 4, borderColor, borderColor);
            UiModifier withShape = ShapeModifier.clip(sizeMod, shape);
            UiModifier modifier = Background.apply(withShape, shape, DashPresets.BACKGROUND_COLOR);
            final ExtendedImageUrl imageUrl = this.imageUrl;
            final boolean isCircular = this.circular;
            final float scale = this.scale;

            LayoutPolicy measurePolicy = UpdateUtils.boxMeasurePolicy(false);
            int h = CompositionLocals2.currentHash(composer);
            ComposerState state = (ComposerState) composer;
            LocalValues localMap = ComposerState.currentLocals(state);
            final UiModifier ext = ModifierMaterializer.materialize(composer, modifier);
            Function0 factory = ComposeLambdas.NODE_FACTORY;

            // Creating a node needs an applier; without one, invalidApplier runs and an exception
            // is thrown before any node exists.
            if (state.applier == null) {
                CompositionLocals2.invalidApplier();
                throw ExceptionFactory2.createAndThrow();
            }
            // The node must exist before NodeUpdater applies the measure policy, locals,
            // materialized modifier and hash to it.
            ComposeNodeSetter.createNode(composer, state, factory);
            NodeUpdater.update(composer, measurePolicy, localMap, ext, h);

            Arrangement4 arr = Arrangement4.INSTANCE;
            ImageRenderer3.render(composer, arr.fillParent(companion), AlignmentChoice.DEFAULT, imageUrl);

            // The two branches open groups with different keys, and only the circular branch adds
            // the padded element, sized 24 × scale (scale 1.5 gives 36).
            if (isCircular) {
                composer.startReplaceGroup(576785235);
                UiModifier startPadded = IteratorUtils.applyPaddingStart(arr, companion);
                DashPresets.render(composer, startPadded, 24.0F * scale, 0, 0);
            } else {
                composer.startReplaceGroup(576879413);
            }
            // Ending the node also reports whether tracing is on, and the trace is closed only in
            // that case.
            if (ComposeChecks.endNodeAndCheckTrace(state, false)) {
                TraceHelper.endTrace(595550262);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

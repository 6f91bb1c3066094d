/*
 * Draws a post header follow button, skipping the work when neither the modifier nor the shape has
 * changed. It keeps a remembered click handler that is rebuilt only when the action, model or
 * click callback changes. The button style comes from the header model.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ImageRenderLambda extends LambdaBase implements ComposableFunction4 {
    public final FollowButtonKind headerContext;
    public final ComposableFunction4 onClick;
    public final Function2 onAction;
    public final PostModel headerModel;

    public ImageRenderLambda(FollowButtonKind context, PostModel model, Function2 action, ComposableFunction4 click) {
        super(4);

        this.headerModel = model;
        this.headerContext = context;
        this.onAction = action;
        this.onClick = click;

    }


    public final Object invoke(Object modifierArg, Object shapeArg, Object composerArg, Object changedArg) {
        Modifier2 modifier = (Modifier2)modifierArg;
        ButtonShape shape = (ButtonShape)shapeArg;
        Composer composer = (Composer)composerArg;
        // In changed, bits 1 to 3 describe the modifier and bits 4 to 6 describe the shape. Both
        // fields are asked for from the composer only when the caller left them unknown.
        int changed = ComposerUtils.changedBits(changedArg);
        int sameBounds = ComposerUtils.sameBounds(modifier, shape) ? 1 : 0;
        int dirty;
        // A mask of 6 checks whether the modifier's field is still zero, that is, unknown.
        if((changed & 6) == 0) {
            dirty = changed | ChangeTracker.changedModifier(composer, modifier);
        }
        else {
            dirty = changed;
        }

        // 48 covers the shape's field; it is tested against the caller's changed value, not
        // against dirty.
        if((changed & 48) == 0) {
            dirty |= ChangeTracker.changedShape(composer, shape);
        }

        // dirty & 147 keeps bit 0, one modifier bit, one shape bit and bit 7. It is compared
        // against 146 to decide whether the body must run again.
        if(ComposerUtils.isInvalidOrChanged(composer, dirty, ComposerUtils.maskBits(dirty & 147, 146))) {
            if(ComposerTracing.isTracingActive()) {
                ComposerTracing.start(1737232916);
            }

            ButtonSize2 size = ButtonSize2.POST_HEADER_ACTION;
            boolean primary = this.headerModel.headerButton.style == HeaderButtonStyle.PRIMARY;
            FollowButtonKind buttonKind = this.headerContext;
            // The changed checks run in sequence and each feeds the next, so all three captured
            // values are compared before the slot is read.
            boolean actionChanged = ComposerUtils.changedPair(composer, this.onAction, this.headerModel);
            boolean anyChanged = ComposerUtils.changedWithFlag(composer, this.onClick, actionChanged);
            Object onFollow = composer.nextSlot();
            // ComposerEmpty.EMPTY means the slot has never been filled. In that case, or after any
            // change, a new handler is stored so the button sees a stable instance.
            if(anyChanged || onFollow == ComposerEmpty.EMPTY) {
                onFollow = new DispatchLambda12(8, this.onAction, this.headerModel, this.onClick);
                composer.updateSlot(onFollow);
            }

            // The shifts move the two argument fields into bits 7 to 9. For example, a modifier
            // field of 0b010 in bits 1 to 3 becomes 0x100 after the modifier shift by 6 and the
            // 0x380 mask. The float argument is NaN.
            ChipRenderer.FollowButton(shape, composer, modifier, size, buttonKind, ((Function0)onFollow), null, 0.0f / 0.0f, sameBounds, dirty << 6 & 0x380 | 0x6C00, (dirty << 3 & 0x380 | 6), 0xBC0, primary, false, false, false, false);
            if(ComposerTracing.isTracingActive()) {
                ComposerTracing.end(1815414710);
            }
        }
        else {
            // Nothing changed, so the composer reuses the earlier output for this group.
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}

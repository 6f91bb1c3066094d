/*
 * Draws one live chat attachment as a card, and is used as a four-argument composable callback
 * whose click handler, direction, background flag and dimension are fixed when it is built. Each
 * call works out dirty bits for the layout scope and the model. When the composer agrees the body
 * must run, it resolves the model's state, picks a message setting from direction and background,
 * and remembers a click action bound to the model. All of this goes to
 * LiveChatAttachmentCard.renderCard. Otherwise the call skips to the end of its group.
 */
package app.ui;

import com.dalnera.barcelona.messaging.livechat.model.attachment.LiveChatAttachmentModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The four fields are set once in the constructor and read on every invoke, so one instance keeps
 * the same handler and layout choices across recompositions.
 */
public final class AttachmentContent extends LambdaBase implements QuadFunction {
    public final Function1 $onAttachmentClick;
    public final boolean $isOutgoing;
    public final boolean $hasBackground;
    public final int $dimension;

    public AttachmentContent(Function1 onAttachmentClick, int dimension, boolean isOutgoing, boolean hasBackground) {
        this.$isOutgoing = isOutgoing;
        this.$hasBackground = hasBackground;
        this.$onAttachmentClick = onAttachmentClick;
        this.$dimension = dimension;
        super(4);
    }

    @Override
    public final Object invoke(Object scopeArg, Object modelArg, Object composerArg, Object changedArg) {
        LayoutScope scope = (LayoutScope) scopeArg;
        LiveChatAttachmentModel model = (LiveChatAttachmentModel) modelArg;
        UiComposer composer = (UiComposer) composerArg;
        int changed = ComposeHelpers.toInt(changedArg);
        // extra is 1 when checkParams accepts the scope and model, else 0, and the same value
        // later fills two int arguments and one boolean of renderCard.
        int extra = ComposeHelpers.checkParams(scope, model) ? 1 : 0;
        int dirty;
        // Caller bits under mask 6 are kept as given, and only when all are clear is the scope's
        // flag asked from the composer; mask 0x30 plays the same role for the model below.
        if ((changed & 6) == 0) {
            dirty = changed | DirtyFlags.firstParamFlag(composer, scope);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= DirtyFlags.secondParamFlag(composer, model);
        }
        boolean modelChanged = false;
        if (ComposeHelpers.shouldRun(composer, dirty, ComposeHelpers.differs(dirty & 0x93, 146))) {
            if (TraceHelper.isTracing()) {
                TraceHelper.begin(-1374058);
            }
            // The shift moves the model's bits down, so for dirty 0x30 (48) this passes 48 >> 3 =
            // 6, masked with 0xe to 6.
            LiveChatAttachmentModel resolvedModel = AttachmentStates.resolve(composer, model, dirty >> 3 & 0xe);
            boolean isOutgoing = this.$isOutgoing;
            // Three cases: incoming uses Variants.DEFAULT, outgoing without background uses
            // Variants.ALTERNATE, and outgoing with background leaves messageRes null; either
            // variant gives 300 when its intValue is nonzero, otherwise 330.
            Integer messageRes = null;
            Number variant;
            if (!isOutgoing) {
                variant = Variants.DEFAULT;
                messageRes = variant.intValue() != 0 ? 300 : 330;
            } else if (!this.$hasBackground) {
                variant = Variants.ALTERNATE;
                messageRes = variant.intValue() != 0 ? 300 : 330;
            }
            boolean hasBackground = this.$hasBackground;
            boolean noBackground = !hasBackground;
            // Only an outgoing attachment with a background gets the scope applied to its
            // modifier; the other cases use the plain default.
            Modifier3 modifier = isOutgoing && hasBackground ? scope.applyScope(Modifier3.DEFAULT) : Modifier3.DEFAULT;
            Function1 onAttachmentClick = this.$onAttachmentClick;
            // The click callback is rebuilt only when the handler or the model changes.
            boolean callbackChanged = composer.changed(onAttachmentClick) | ((dirty & 0x70) == 32 ? true : modelChanged);
            // The new callback captures model as it was passed in, not resolvedModel.
            Object callback = composer.rememberedValue();
            if (callbackChanged || callback == RememberSentinel.EMPTY) {
                callback = new BoundAction(11, model, onAttachmentClick);
                composer.updateRememberedValue(callback);
            }
            int size;
            // The dimension goes into two consecutive argument positions, and noBackground is the
            // last argument.
            LiveChatAttachmentCard.renderCard(composer, modifier, null, resolvedModel, messageRes, (Function0) callback, null,
                    size = this.$dimension, size, extra, extra, 496, 0L, 0L, extra != 0, noBackground);
            if (TraceHelper.isTracing()) {
                TraceHelper.end(1375716472);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

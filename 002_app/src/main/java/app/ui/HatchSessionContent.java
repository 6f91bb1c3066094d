/*
 * Wraps credential editing content in an animated swap. The swap's two transition arguments are
 * each built from the default spec with 250 and 0 and the CENTER alignment. The captured fields
 * are handed unchanged to a CredentialEditContent built with selector 1, which becomes the
 * animated body, and isDarkMode is passed as the swap's last argument. The receiver is only
 * checked for null and read nowhere else.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class HatchSessionContent extends LambdaBase implements Function3 {
    public final boolean isDarkMode;
    public final ScreenState viewModelRef;
    public final ItemList2 pagerState;
    public final EventLogger13 callbacks;
    public final Function1 onSelect;
    public final Function0 onDismiss;
    public final ActionHandler15 navController;
    public final UserSession userSession;
    public final Function0 onRetry;

    public HatchSessionContent(ScreenState screenState, ActionHandler15 actionHandler15, UserSession userSession, Function0 function0, Function0 function02, Function1 function1, ItemList2 itemList2, EventLogger13 eventLogger13, boolean z) {
        super(3);
        this.isDarkMode = z;
        this.viewModelRef = screenState;
        this.pagerState = itemList2;
        this.callbacks = eventLogger13;
        this.onSelect = function1;
        this.onDismiss = function0;
        this.navController = actionHandler15;
        this.userSession = userSession;
        this.onRetry = function02;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        UiComposer composer = (UiComposer) obj2;
        int iMask = CollectionUtils4.changedFlags(obj3);
        // A null receiver fails here, before any flag is consulted.
        RuntimeChecks.checkParameter(obj, 0);
        if (!CollectionUtils4.shouldSkip(composer, iMask, CollectionUtils4.mask(iMask & 17, 16))) {
            composer.skipCurrentGroup();
        } else {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceBegin(257929514);
            }
            boolean z = this.isDarkMode;
            ContextKey contextKey = AnimationSpecs.defaultSpec;
            // The two transition arguments differ only in their ConstantFunction value, 4 for the
            // first and 5 for the second, and in using createSpec versus createSpecOffset.
            EnterSpec defaultSlideTransitionSpec = ModelFactories.createSequenceFlow(contextKey, 250, 0);
            MotionSpec standardAnimationSpec = ImageUrlFactory.createAnimationSpec(contextKey, 250, 0);
            AlignmentKey alignmentKey = AlignmentConstants.CENTER;
            StyleResult2 styleResult2ApplyAlignment = defaultSlideTransitionSpec.apply(PagingBuilder.createSpec(standardAnimationSpec, alignmentKey, new ConstantFunction(4), true));
            ColorResult colorResultApplyAlignment = ComposeLambdaFactory.createTransition(contextKey, 250, 0).apply(PagingBuilder.createSpecOffset(ImageUrlFactory.createAnimationSpec(contextKey, 250, 0), alignmentKey, new ConstantFunction(5), true));
            ScreenState screenState = this.viewModelRef;
            ItemList2 itemList2 = this.pagerState;
            EventLogger13 eventLogger13 = this.callbacks;
            Function1 function1 = this.onSelect;
            Function0 function0 = this.onDismiss;
            ActionHandler15 actionHandler15 = this.navController;
            UserSession userSession = this.userSession;
            Function0 function02 = this.onRetry;
            // The body lambda is recreated on each run of this group. CredentialEditContent takes
            // pagerState before userSession and callbacks, which differs from the field order.
            AnimatedSwap.animateContent(styleResult2ApplyAlignment, colorResultApplyAlignment, composer, ComposableLambdaFactory.create(composer, new CredentialEditContent(1, itemList2, userSession, eventLogger13, function1, function0, screenState, function02, actionHandler15), 1685906088), z);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(-1982068218);
            }
        }
        return Unit.INSTANCE;
    }
}

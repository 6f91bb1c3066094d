/*
 * Builds and remembers, across compositions, a MusicRecsItemModel and the CarouselState behind it.
 * The state is rebuilt when the context, session or navigation context changes, and the model when
 * the state or session changes. A ViewModelTask and a ProfileListController, each keyed on both
 * objects, are remembered and started before the model is returned.
 */
package app.ui;

import android.content.Context;

import com.dalnera.common.session.UserSession;

import redex.$StoreFenceHelper;

public abstract class ComposeStateBuilder {
    public static final MusicRecsItemModel buildComposeState(ComposerHandle composer) {
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceBegin(-1477060786);
        }
        Context ctx = SessionProvider2.getAppContext(composer);
        UserSession session = SessionProvider2.getSession(composer);
        ActionBarConfigurable context2 = SessionProvider2.getNavigationContext(composer);
        boolean changed = ComposerHelpers.anyChangedObjects(composer, ctx, session, context2);
        // Each nextSlot call reads the next remembered value in turn, so the four reads in this
        // method must keep the same order on every composition.
        Object me = composer.nextSlot();
        if (changed || me == ComposerEmpty.INSTANCE) {
            ComposerUtils.checkNotNullTriple(ctx, session, context2);
            CarouselState newState = new CarouselState();
            me = newState;
            newState.context = ctx;
            newState.session = session;
            newState.navigationContext = context2;
            newState.stateHolder = ComposerUtils.newState(null);
            // Store fence after the object is initialized
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            ((ComposerHandleImpl) composer).recordSlot(me);
        }
        CarouselState reactionsState = (CarouselState) me;
        boolean reactionsChanged = ComposerUtils.anyChangedReactions(composer, reactionsState, session);
        Object me2 = composer.nextSlot();
        if (reactionsChanged || me2 == ComposerEmpty.INSTANCE) {
            // The model points at the remembered state, and that state is one of its change keys,
            // so rebuilding the state always rebuilds the model too.
            CompositionHook hook = new CompositionHook(session, 399);
            Preconditions.requireNonNull(reactionsState);
            MusicRecsItemModel model = new MusicRecsItemModel();
            me2 = model;
            model.carouselState = reactionsState;
            model.hook = hook;
            model.stateHolder = ComposerUtils.newState(null);
            // The derived state is given the model itself, so it is set only after the model's
            // other fields.
            model.derivedState = DerivedStates.derive(new ModelLambda(me2, 40));
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            ((ComposerHandleImpl) composer).recordSlot(me2);
        }
        MusicRecsItemModel reactionState = (MusicRecsItemModel) me2;
        boolean taskChanged = ComposerFlags.changedObjectAndInt(composer, reactionsState, reactionState);
        Object me4 = composer.nextSlot();
        if (taskChanged || me4 == ComposerEmpty.INSTANCE) {
            // Rebuilt when either object changes; startTask is called on every composition with
            // the remembered task and both objects.
            me4 = new ViewModelTask(reactionsState, reactionState, null, 26);
            composer.updateRememberedValue(me4);
        }
        ImageUrlFactory.startTask(composer, me4, reactionState, reactionsState);
        // The controller also keys on this local default value, so a change there rebuilds it.
        Object current = ModifierChain2.getLocalDefault(composer);
        boolean controllerChanged = MapUtils.changedTriple(composer, reactionState, current, reactionsState);
        Object me5 = composer.nextSlot();
        if (controllerChanged || me5 == ComposerEmpty.INSTANCE) {
            me5 = new ProfileListController(5, current, reactionsState, reactionState);
            composer.updateRememberedValue(me5);
        }
        IteratorUtils.runWithThreeArgs(composer, me5, current, reactionState, reactionsState);
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEnd(-1223138459);
        }
        return reactionState;
    }
}

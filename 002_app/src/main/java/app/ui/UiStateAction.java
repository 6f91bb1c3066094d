/*
 * A no-argument callback grouping eight unrelated UI actions chosen by kind 0 to 7, with every
 * field untyped and recast per case, so a field's name rarely tells its type. The cases cover a
 * community join, opening a picker from the editor, updating a slider mode and resetting motion
 * state, stopping animators, calling the presenter service's show, restarting a reaction
 * coroutine, launching a list collect loop and building a picker binder. Case 7 returns the
 * binder, any other unlisted kind returns null, and cases 0 through 6 return Unit.
 */
package app.ui;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.MutableState;

import com.dalnera.common.session.UserSession;
import com.dalnera.wellbeing.timetools.presenter.IGPresenterService;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class UiStateAction extends LambdaBase implements Function0 {
    public final int kind;
    public final Object item;
    public final Object activity;
    public final Object config;
    public final Object userSession;
    public final Object source;
    public final Object controller;
    public final Object view;
    public final Object owner;
    public final Object logger;

    public UiStateAction(int kind, Object activity, Object source, Object owner, Object item, Object config,
            Object userSession, Object controller, Object view, Object logger) {
        this.kind = kind;
        this.item = item;
        this.activity = activity;
        this.config = config;
        this.userSession = userSession;
        this.source = source;
        this.controller = controller;
        this.view = view;
        this.owner = owner;
        this.logger = logger;
        super(0);
    }

    @Override
    public final Object invoke() {
        MutableState state;
        Object o;
        switch (kind) {
            case 0:
                {
                    MutableState state1 = (MutableState) item;
                    Object value = state1.getValue();
                    UserSession session = (UserSession) view;
                    ModuleInfo module = (ModuleInfo) userSession;
                    String s = ((CommunityCardEntry) logger).id;
                    // Only NOT_JOINED starts a join; in LOADING or any other state the tap does
                    // nothing, so a second tap can't launch another job.
                    if (value == JoinState.NOT_JOINED) {
                        ShareAnalytics.logAction(JoinAction.JOIN, module, session, s);
                        // The state moves to LOADING before the job launches, and the KeyedJob
                        // receives that same state object.
                        state1.setValue(JoinState.LOADING);
                        TaskScope scope = (TaskScope) config;
                        Object o1 = controller;
                        Object o2 = activity;
                        Object o3 = source;
                        ComposerUtils.launch(new KeyedJob(o2, state1, o3, o1, null, 21), scope);
                    }
                    break;
                }
            case 1:
                // Runs only when the boolean in controller is true; otherwise this case does
                // nothing.
                if (BooleanHelper.getBooleanFlow(controller)) {
                    Editor editor = (Editor) owner;
                    editor.refresh();
                    ((CommentsController2) item).setEnabled(true);
                    SessionProvider2.clear(userSession);
                    ComposerUtils.release(source);
                    // Both toolbar flags are turned off before the picker opens.
                    StateFlags.set(editor.toolbar.hintVisible, false);
                    StateFlags.set(editor.toolbar.menuVisible, false);
                    Context context = (Context) activity;
                    Function0 function = (Function0) logger;
                    // 46 dp is converted to pixels with the current density and passed to the
                    // picker launcher.
                    int i = (int) ((DensityScope) config).dpToPx(46.0F);
                    PickerLauncher.launch(context, (View) view, function, i, 2131960911);
                }
                break;
            case 2:
                {
                    float f = ObjectCasts.toFloat(userSession);
                    float f1 = ObjectCasts.toFloat(item);
                    // z is true when the two values differ: the three-way compare yields -1, 0 or
                    // 1 and only 0 means equal. E.g. 0.5 against 0.5 gives 0, so no mode is sent;
                    // a NaN falls through to 1 and counts as different.
                    boolean z = !ComposerUtils.isZeroCompare(f < f1 ? -1 : f == f1 ? 0 : 1);
                    boolean z1 = BooleanHelper.getBooleanState(config);
                    if (z) {
                        // The mode sent depends on the boolean state in config: precision when
                        // true, normal otherwise.
                        SliderMode mode = z1 ? SliderMode.PRECISION_SLIDER : SliderMode.NORMAL;
                        ObjectHelpers.invokeFunction1(source, mode);
                    }
                    ComposerUtils.release(logger);
                    ((MutableDurationScale) activity).setDurationScale(0.0F);
                    ((MutableDurationScale) view).setDurationScale(Float.NaN);
                    ModifierChain2.setStateInt((MutableState) owner, 0);
                    state = (MutableState) controller;
                    o = false;
                    state.setValue(o);
                    break;
                }
            case 3:
                {
                    ValueAnimator animator = (ValueAnimator) item;
                    // Six animators are stopped in pairs sharing a listener: item and config use
                    // activity's listener, userSession and controller use source's, view and
                    // logger use owner's.
                    animator.cancel();
                    ValueAnimator.AnimatorUpdateListener listener = (ValueAnimator.AnimatorUpdateListener) activity;
                    animator.removeUpdateListener(listener);
                    ValueAnimator animator1 = (ValueAnimator) config;
                    animator1.cancel();
                    animator1.removeUpdateListener(listener);
                    ValueAnimator animator2 = (ValueAnimator) userSession;
                    animator2.cancel();
                    ValueAnimator.AnimatorUpdateListener listener1 = (ValueAnimator.AnimatorUpdateListener) source;
                    animator2.removeUpdateListener(listener1);
                    ValueAnimator animator3 = (ValueAnimator) controller;
                    animator3.cancel();
                    animator3.removeUpdateListener(listener1);
                    ValueAnimator animator4 = (ValueAnimator) view;
                    animator4.cancel();
                    ValueAnimator.AnimatorUpdateListener listener2 = (ValueAnimator.AnimatorUpdateListener) owner;
                    animator4.removeUpdateListener(listener2);
                    ValueAnimator animator5 = (ValueAnimator) logger;
                    animator5.cancel();
                    animator5.removeUpdateListener(listener2);
                    break;
                }
            case 4:
                {
                    IGPresenterService service = (IGPresenterService) owner;
                    Drawable drawable = (Drawable) item;
                    SpannableString string = (SpannableString) view;
                    SpannableString string1 = (SpannableString) config;
                    Function0 function = (Function0) source;
                    Function0 function1 = (Function0) userSession;
                    Integer integer = (Integer) controller;
                    // logger and activity are passed as Booleans and controller as an Integer,
                    // with the two Function0s last.
                    IGPresenterService.show(drawable, string, string1, service, (Boolean) logger, (Boolean) activity,
                            integer, function, function1);
                    break;
                }
            case 5:
                {
                    state = (MutableState) view;
                    // The old value in view is cleared first and then replaced by the newly
                    // launched job, so view holds the job just started.
                    ComposerHelpers.clearStateValue(state);
                    MutableState state1 = (MutableState) source;
                    // Both flag states get the same default Boolean before the coroutine starts.
                    Boolean b = ComposerUtils.getDefaultBoolean();
                    state1.setValue(b);
                    MutableState state2 = (MutableState) activity;
                    state2.setValue(b);
                    TaskScope scope = (TaskScope) config;
                    Object o1 = controller;
                    Object o2 = item;
                    Object o3 = owner;
                    Object o4 = userSession;
                    Object o5 = logger;
                    o = ObjectHelpers.launchCoroutine(
                            new ReactionMotionCoroutine(o2, o3, o4, state2, state1, o1, o5, state, null, 5), scope);
                    state.setValue(o);
                    break;
                }
            case 6:
                {
                    MutableState state1 = (MutableState) item;
                    // Skipped while the state is unset; otherwise it is set true and the collect
                    // loop is launched in activity's scope.
                    if (!ChangeTracker.isUnset(state1)) {
                        IteratorUtils2.setStateTrue(state1);
                        TaskScope scope = (TaskScope) activity;
                        ListController listController = (ListController) config;
                        ListItemSpec itemSpec = (ListItemSpec) owner;
                        View anchor = (View) view;
                        Function3 function = (Function3) source;
                        ScrollInfo scrollInfo = (ScrollInfo) logger;
                        LayoutState layoutState = (LayoutState) controller;
                        ItemCallbacks callbacks = (ItemCallbacks) userSession;
                        ComposerUtils.launch(new CollectLoopContinuation(anchor, state1, layoutState, scrollInfo,
                                itemSpec, listController, callbacks, null, function), scope);
                    }
                    break;
                }
            case 7:
                {
                    UserSession session = (UserSession) userSession;
                    View anchor = (View) view;
                    PickerConfig pickerConfig = (PickerConfig) config;
                    PickerSource pickerSource = (PickerSource) source;
                    MusicPickerController pickerController = (MusicPickerController) controller;
                    AlbumItem album = (AlbumItem) item;
                    PickerLogger pickerLogger = (PickerLogger) logger;
                    ComponentActivity componentActivity = (ComponentActivity) activity;
                    ScreenOwner screenOwner = (ScreenOwner) owner;
                    // The binder is filled field by field, and its state is read from the view
                    // model for this session before the listener and observer are attached.
                    PickerBinder binder = new PickerBinder();
                    binder.userSession = session;
                    binder.view = anchor;
                    binder.config = pickerConfig;
                    binder.source = pickerSource;
                    binder.controller = pickerController;
                    binder.album = album;
                    binder.logger = pickerLogger;
                    // The view model is looked up through the component activity and asked for
                    // this session's state.
                    PickerState pickerState = binder.state = ((PickerViewModel) new ViewModelLookup(componentActivity)
                            .get(PickerViewModel.class)).getState(session);
                    binder.listener = new PickerListener(binder);
                    // Item updates are delivered to a PickerObserver for this binder, observed
                    // with screenOwner.
                    pickerState.items.observe(screenOwner, new PickerObserver(binder, 2));
                    // Unlike the other cases, this one returns the binder instead of Unit.
                    return binder;
                }
            default:
                return null;
        }
        return Unit.INSTANCE;
    }
}

/*
 * Bundles many lazily run lookups and small actions, one per case number, behind a single
 * Function0. They find or inflate views from an Activity or root view, fetch the sensor service,
 * build holder objects such as a reel avatar holder, and release bitmaps, hardware buffers and
 * mask inputs. Others start or stop sensor registration through SensorRegistry's static state.
 * invoke casts arg to the type its case expects, so the number and the argument must be paired
 * correctly at construction. Lookups return the object found, actions return Unit, and numbers
 * with no case register sensors through the default branch.
 */
package app.ui;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.graphics.Bitmap;
import android.hardware.HardwareBuffer;
import android.hardware.SensorManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.cameracore.litecamera.mediapipeline.iglu.filter.model.ValueMapFilterModel;
import com.dalnera.barcelona.R;
import com.dalnera.basel.muse.repository.auth.EditsMuseCredentialStore;
import com.dalnera.hatch.IgHatchCredentialStore;
import com.dalnera.onecamera.hardwarebuffers.HardwareBufferConverter;
import com.dalnera.ui.widget.gradientspinner.GradientSpinner;

import dalvik.annotation.optimization.NeverInline;

import instagram.features.stories.ui.views.common.CircularImageViewWithUserUrlInvalidator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

/** Lazily looks up views and services, or runs a small action, as selected by {@code caseIndex}. */
public final class ViewLookup extends LambdaBase implements Function0 {
    /**
     * Fixed at construction; it selects the branch and the type that arg must have.
     */
    public final int caseIndex;
    public final Object arg;

    @NeverInline
    public ViewLookup(Object arg, int caseIndex) {
        super(0);
        this.caseIndex = caseIndex;
        this.arg = arg;
    }

    /**
     * Used by cases 35 to 45. It resolves the content view of the CounterHolder8 in arg on every
     * call, so each lookup searches the current content view.
     */
    public static View getRootView(ViewLookup lookup) {
        return CounterHolder8.getContentView((CounterHolder8) lookup.arg);
    }

    @Override
    public final Object invoke() {
        // Returned after the switch by cases that break. It stays null except when case 7 builds
        // one.
        LayoutState layoutState;
        switch (caseIndex) {
            case 0:
            case 1:
                {
                    Context context = (Context) arg;
                    // For cases 0 and 1 the value returned after the switch is this null whenever
                    // no SensorManager is found.
                    layoutState = null;
                    Object systemService;
                    // A null context gives a null service instead of throwing; instanceof is false
                    // for null, so control falls through to break and null is returned.
                    if (context != null) {
                        systemService = context.getSystemService("sensor");
                    } else {
                        systemService = null;
                    }
                    // Any service object that is not a SensorManager is treated as absent.
                    if (systemService instanceof SensorManager) {
                        return systemService;
                    }
                    break;
                }
            case 2:
                return ((ValueHolder4) arg).value;
            case 3:
                {
                    // Unlike cases 0 and 1, a null context here would throw, and a missing service
                    // is rejected by requireNonNullNamed.
                    Object systemService = ((ServiceHolder) arg).context.getSystemService("sensor");
                    Preconditions.requireNonNullNamed(systemService, StringTable2.getString(102));
                    return systemService;
                }
            case 4:
                {
                    // Wraps the held model in a new FilterModelHolder after checking that it is
                    // not null.
                    ValueMapFilterModel model = (ValueMapFilterModel) ((ValueHolder4) arg).value;
                    Preconditions.requireNonNull(model);
                    FilterModelHolder filterHolder = new FilterModelHolder();
                    filterHolder.model = model;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return filterHolder;
                }
            case 5:
                {
                    Context context = (Context) arg;
                    Preconditions.requireNonNullObject(context);
                    // Looks up service 194 from ServiceLocator4, asks it about this context, and
                    // returns that answer passed through MathUtil.negate.
                    return MathUtil.negate(((FeatureFlags2) ServiceLocator4.getService(194)).isEnabled(context));
                }
            case 6:
                {
                    Bitmap bitmap = (Bitmap) ((ValueHolder4) arg).value;
                    // Cases 6, 22, 23 and 24 share one pattern: release the held resource if
                    // present and return Unit, so a null holder value does nothing.
                    if (bitmap != null) {
                        bitmap.recycle();
                    }
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    // A fresh LayoutState is made on each call. A view holder is attached only
                    // when the main container is already attached to a window; otherwise the state
                    // is returned without one.
                    layoutState = new LayoutState(0);
                    View view = ((Activity) arg).requireViewById(R.id.layout_container_main);
                    if (layoutState.viewHolder == null && view.isAttachedToWindow()) {
                        ViewHolder composeContext = ViewTreeUtils.getComposeViewContext(ViewTreeUtils.findOwnerRootView(view));
                        layoutState.viewHolder = new ViewHolder(view, null, composeContext, null, null, null);
                    }
                    break;
                }
            case 8:
                {
                    // Cases 8 and 20 are identical: they wrap the snack bar stub without inflating
                    // it.
                    ViewStub stub = (ViewStub) ((Activity) arg).requireViewById(R.id.snack_bar_stub);
                    return new PromptState2(stub);
                }
            case 9:
                {
                    // Inflates the search stub at once, and checkViewGroup checks the result
                    // before it is returned. Inflating removes a ViewStub from the hierarchy, so a
                    // second call would not find the stub and requireViewById would throw.
                    View view = ((ViewStub) ((Activity) arg).requireViewById(R.id.search_container_stub)).inflate();
                    ViewHelpers2.checkViewGroup(view);
                    return view;
                }
            case 10:
                {
                    // findViewById may return null, so a missing voice message stub gives null
                    // rather than an exception, unlike the requireViewById cases.
                    View view = ((AppCompatActivity) arg).findViewById(R.id.voice_message_bar_stub);
                    if (view != null) {
                        return BottomSheetHostFactory.create(view, false);
                    }
                    return null;
                }
            case 11:
                return EditsMuseCredentialStore.createBackingStore((EditsMuseCredentialStore) arg);
            case 12:
                {
                    // The header stub is optional: when it is absent the result is null, and when
                    // it is present it is inflated on this call.
                    ViewStub stub = ResultFactory.findOptionalStub(((PeopleTagModel) arg).headerHolder.view, R.id.quick_snap_audience_header_stub);
                    if (stub != null) {
                        return stub.inflate();
                    }
                    return null;
                }
            case 13:
                {
                    View view = ((ViewStub) arg).inflate();
                    Preconditions.requireNonNullItem(view);
                    return view;
                }
            case 14:
                {
                    View view = ((ReplyComposerController) arg).replyComposerContainer;
                    // Cases 14, 15 and 18 need the reply composer container; if it is missing,
                    // failWith is given its name and the exception built by createAndThrow is
                    // thrown.
                    if (view == null) {
                        Preconditions.failWith("replyComposerContainer");
                        throw ExceptionFactory.createAndThrow();
                    }
                    return BottomSheetHostFactory.create(view.findViewById(R.id.comment_button_container), false);
                }
            case 15:
                {
                    View view = ((ReplyComposerController) arg).replyComposerContainer;
                    if (view == null) {
                        Preconditions.failWith("replyComposerContainer");
                        throw ExceptionFactory.createAndThrow();
                    }
                    return BottomSheetHostFactory.create(view.findViewById(R.id.comment_face_swarm), false);
                }
            case 16:
                {
                    ReplyComposerController controller = (ReplyComposerController) arg;
                    controller.context.getString(2131964931);
                    Context context = controller.context;
                    // Shows a toast with a string resource and then closes the current session.
                    // Case 26 does the same, reaching the controller through a ValueHolder4.
                    ToastUtils.showToast(context, context.getString(2131964931));
                    controller.sessionHolder.session.close();
                    return Unit.INSTANCE;
                }
            case 17:
                {
                    Object o = arg;
                    // Returns a new KeyedAction bound to arg with case 5, without running it.
                    return new KeyedAction(o, 5);
                }
            case 18:
                {
                    View view = ((ReplyComposerController) arg).replyComposerContainer;
                    if (view == null) {
                        Preconditions.failWith("replyComposerContainer");
                        throw ExceptionFactory.createAndThrow();
                    }
                    return BottomSheetHostFactory.create(view.findViewById(R.id.share_button), false);
                }
            case 19:
                // Any exception while creating the credential helper is logged and turned into
                // null, so callers must accept a missing store.
                try {
                    java.util.Map map = PrefsWrapper.cache;
                    IgHatchCredentialStore store = (IgHatchCredentialStore) arg;
                    Context context = store.context;
                    Preconditions.requireNonNullItem(context);
                    String s = store.storeName;
                    Preconditions.requireNonNullValue(s);
                    // The non-null checks on context and store name run inside the try, so their
                    // failures are also logged and give null.
                    return CredentialHelper.create(context, s, false);
                } catch (Exception e) {
                    Logger9.logError("IgHatchCredentialStore",
                            "Hatch credential store unavailable; credentials will not be persisted", e);
                    return null;
                }
            case 20:
                {
                    ViewStub stub = (ViewStub) ((Activity) arg).requireViewById(R.id.snack_bar_stub);
                    return new PromptState2(stub);
                }
            case 21:
                ((GradientSpinner) arg).refresh();
                return Unit.INSTANCE;
            case 22:
                {
                    MaskInput maskInput = (MaskInput) ((ValueHolder4) arg).value;
                    if (maskInput != null) {
                        maskInput.detach();
                    }
                    return Unit.INSTANCE;
                }
            case 23:
                {
                    MaskInput maskInput = (MaskInput) ((ValueHolder4) arg).value;
                    if (maskInput != null) {
                        maskInput.release();
                    }
                    return Unit.INSTANCE;
                }
            case 24:
                {
                    HardwareBuffer buffer = (HardwareBuffer) ((ValueHolder4) arg).value;
                    if (buffer != null) {
                        buffer.close();
                    }
                    return Unit.INSTANCE;
                }
            case 25:
                // Converts the buffer held directly in arg, not through a ValueHolder4.
                return HardwareBufferConverter.INSTANCE.convertToBitmap((HardwareBuffer) arg);
            case 26:
                {
                    Object o = ((ValueHolder4) arg).value;
                    // A null controller is reported under the name controller before the throw.
                    if (o == null) {
                        Preconditions.failWith("controller");
                        throw ExceptionFactory.createAndThrow();
                    }
                    ReplyComposerController controller = (ReplyComposerController) o;
                    controller.context.getString(2131964931);
                    Context context = controller.context;
                    ToastUtils.showToast(context, context.getString(2131964931));
                    controller.sessionHolder.session.close();
                    return Unit.INSTANCE;
                }
            case 27:
                {
                    Context context = (Context) arg;
                    View view = new View(context);
                    // Creates a new blank View on each call and passes it, with 0, to
                    // setSquareLayoutParams.
                    ViewUtils3.setSquareLayoutParams(view, 0);
                    return view;
                }
            case 29:
                {
                    Object o = arg;
                    // Posts a new instance with case 28 at zero delay. Number 28 has no case of
                    // its own, so the posted run takes the default branch and registers sensors
                    // with the same arg.
                    SensorRegistry.postDelayed(new ViewLookup(o, 28), 0L);
                    return Unit.INSTANCE;
                }
            case 31:
                // Runs only while SensorRegistry.active is true and clears that flag first, so a
                // second call does nothing. lastValue is reset to -1.0 only on that first call.
                if (SensorRegistry.active) {
                    SensorRegistry.active = false;
                    Context context = (Context) arg;
                    Preconditions.requireNonNullObject(context);
                    Object systemService = context.getSystemService("sensor");
                    if (systemService instanceof SensorManager) {
                        SensorManager manager = (SensorManager) systemService;
                        if (manager != null) {
                            SensorListenerHelper.unregister(SensorRegistry.listener, manager);
                        }
                    }
                    SensorRegistry.lastValue = -1.0F;
                }
                return Unit.INSTANCE;
            case 32:
                {
                    ViewParent parent = ((View) arg).getParent();
                    // Returns the view's parent after checkViewGroup checks it.
                    ViewHelpers2.checkViewGroup(parent);
                    return parent;
                }
            case 33:
                try {
                    Context context = (Context) arg;
                    // An IllegalArgumentException or ActivityNotFoundException raised while
                    // opening the guide is logged and swallowed; Unit is returned either way.
                    new PrivacyGuideLauncher(context).open(StringTable4.lookupString(355));
                } catch (IllegalArgumentException | ActivityNotFoundException e) {
                    Logger9.logError("HatchDataPrivacySettings", "No browser for the AI privacy guide", e);
                }
                return Unit.INSTANCE;
            case 34:
                {
                    Object o = ((OptionalHolder) arg).value;
                    Preconditions.requireNonNullObject(o);
                    return o;
                }
            case 35:
                // Cases 35 to 45 each find one group mention view in the current root view, and
                // requireViewById throws if the id is absent. Cases 36 and 38 wrap their stub in a
                // bottom sheet host instead of returning the view itself.
                return getRootView(this).requireViewById(R.id.group_mention_cancel_button);
            case 36:
                return BottomSheetHostFactory.create(getRootView(this).requireViewById(R.id.group_mention_cancel_nav_button_stub), false);
            case 37:
                return getRootView(this).requireViewById(R.id.group_mention_sticker_color_button);
            case 38:
                return BottomSheetHostFactory.create(getRootView(this).requireViewById(R.id.group_mention_done_nav_button_stub), false);
            case 39:
                return getRootView(this).requireViewById(R.id.group_mention_sticker_facepile);
            case 40:
                return getRootView(this).requireViewById(R.id.group_mention_sticker_user_search_container);
            case 41:
                return getRootView(this).requireViewById(R.id.group_mention_sticker_container);
            case 42:
                return getRootView(this).requireViewById(R.id.group_mention_sticker_single_username);
            case 43:
                return getRootView(this).requireViewById(R.id.group_mention_sticker_icon);
            case 44:
                return getRootView(this).requireViewById(R.id.group_mention_sticker);
            case 45:
                return getRootView(this).requireViewById(R.id.group_mention_tap_affordance);
            case 46:
                // Finds the layering tool stub under the view and inflates it immediately.
                return ResultFactory.findStub((View) arg, R.id.layering_tool_stub).inflate();
            case 47:
                {
                    Bitmap bitmap = (Bitmap) arg;
                    // Same as case 6, except that the bitmap is arg itself.
                    if (bitmap != null) {
                        bitmap.recycle();
                    }
                    return Unit.INSTANCE;
                }
            case 48:
                {
                    ActionHolder2 actionHolder = (ActionHolder2) arg;
                    return new ActionBinder(actionHolder);
                }
            case 49:
                // May be null if the container has no parent.
                return ((ViewRefs) arg).container.getParent();
            case 50:
                return ((ViewRefs) arg).binding.config.item;
            case 51:
                CircularImageViewWithUserUrlInvalidator.invalidateUserUrl((CircularImageViewWithUserUrlInvalidator) arg);
                return Unit.INSTANCE;
            case 52:
                {
                    View view = (View) arg;
                    // Fills a new ReelAvatarViewHolder from the avatar view. Required children
                    // come from requireViewById and throw if absent; optional ones come from the
                    // findOptional helpers and may leave fields null.
                    ReelAvatarViewHolder holder = new ReelAvatarViewHolder();
                    holder.view = view;
                    holder.seenStateSpinner = (GradientSpinner) view.requireViewById(R.id.seen_state);
                    holder.creatorRing = ResultFactory.findOptionalView(view, R.id.creator_ring);
                    holder.emitterStub = ResultFactory.findStub(view, R.id.pulse_emitter_stub);
                    holder.pulsingStub = ResultFactory.findStub(view, R.id.pulsing_image_view_stub);
                    holder.failedStub = ResultFactory.findStub(view, R.id.failed_stub);
                    holder.liveBadgeStub = ResultFactory.findStub(view, R.id.live_badge_stub);
                    Context context = ViewUtils3.getViewContext(view);
                    // The inner size attribute is the input for all three ring measurements
                    // computed below.
                    int i = ColorResolver4.resolveDimensionAttr(context, R.attr.reelsTrayAvatarInnerSize);
                    context.getResources().getDimensionPixelSize(R.dimen.avatar_reel_ring_size_extra_large);
                    GradientSpinner spinner = holder.seenStateSpinner;
                    float f = RingSizes.getOuterSize(context, i);
                    float f1 = RingSizes.getInnerSize(context, i);
                    float f2 = RingSizes.getStrokeSize(context, i);
                    ViewGroup.LayoutParams layoutParams = spinner.getLayoutParams();
                    if (layoutParams != null) {
                        // The outer size is truncated to int and used as both width and height,
                        // which keeps the spinner square. Without layout params the size is left
                        // as it is, but the inner size and stroke width below still apply.
                        layoutParams.height = layoutParams.width = (int) f;
                    }
                    spinner.innerSize = f1;
                    spinner.strokeWidth = f2;
                    // invalidate makes the spinner redraw with the new inner size and stroke
                    // width.
                    spinner.invalidate();
                    CircularImageViewWithUserUrlInvalidator invalidator = holder.invalidator = (CircularImageViewWithUserUrlInvalidator) view.requireViewById(R.id.avatar_image_view);
                    holder.avatarContainer = (FrameLayout) view.requireViewById(R.id.avatar_container);
                    holder.doubleAvatarStub = ResultFactory.findStub(view, R.id.double_avatar_stub);
                    holder.birthdayConfettiStub = ResultFactory.findStub(view, R.id.birthday_confetti_animation_stub);
                    holder.motionLikesStub = ResultFactory.findOptionalStub(view, R.id.motion_likes_animation_stub);
                    holder.selfAvatarOverlay = ResultFactory.findStub(view, R.id.self_avatar_camera_overlay);
                    holder.commentContainer = ViewHelpers2.findViewWrapper(view, R.id.comment_container_stub, false);
                    holder.followButton = ViewHelpers2.findViewWrapper(view, R.id.tray_follow_button_stub, false);
                    // The logging tag is set on the avatar image view only after all holder fields
                    // are filled.
                    invalidator.loggingTag = "reel_avatar";
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return holder;
                }
            case 53:
                // A failing lookup is caught: a missing wearables stub is logged as a warning and
                // null is returned.
                try {
                    return BottomSheetHostFactory.create(((View) arg).requireViewById(R.id.reel_wearables_stub), false);
                } catch (Exception e) {
                    Logger9.logWarning("ReelAvatarViewBinder", "reel_wearables_stub not found");
                    return null;
                }
            default:
                {
                    // Default branch, reached by 28, 30 and every number above 53, including the
                    // task posted by case 29: it checks the context and then calls
                    // SensorRegistry.register with it.
                    Context context = (Context) arg;
                    Preconditions.requireNonNullObject(context);
                    SensorRegistry.register(context);
                    return Unit.INSTANCE;
                }
        }
        // Only cases 0, 1 and 7 break to here.
        return layoutState;
    }
}

/*
 * Implements a one-argument callback whose behaviour is chosen by kind. The nine fields mean
 * different things in each branch. Branch 0 runs a compose transaction through named sections to
 * mount and bind a text input. Branch 1 tries to show a consent toast from a privacy config and
 * then reports the built data. Branch 2 registers a pager observer on a lifecycle and returns a
 * disposable. Branch 3 records an offset and a selected index, and branches 4 and 5 handle view
 * clicks with logging and navigation.
 */
package app.ui;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.view.View;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.MutableState;

import com.facebook.graphql.modelutil.GraphQLData;
import com.dalnera.barcelona.R;
import com.dalnera.common.session.UserSession;
import com.dalnera.creation.base.session.VideoSession;
import com.meta.metaai.shared.consentnux.data.MAINuxPrivacyConfig;
import com.meta.metaai.shared.consentnux.data.MAITextWithEntitiesModel;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

// Function1 lambda whose behaviour is selected by kind.
public final class ConsentConfig extends LambdaBase implements Function1 {
    /**
     * Branch selector read on every invoke; values 0 through 5 have cases, and any other value
     * makes invoke return null.
     */
    public final int kind;
    public final Object state;
    /**
     * Each Object field is cast per branch, so its type depends on kind: owner is the toast
     * launcher in 1, the pager state in 2, a duration scale in 3, the ad click context in 4 and a
     * media item in 5.
     */
    public final Object owner;
    /**
     * In branch 0 it is passed into the mount keys and lambda, in 1 it is the toast index, in 2 it
     * goes to the pager runnable, in 3 it is the boxed map key and selected value, and in 4 and 5
     * it is passed on to launching or logging.
     */
    public final int index;
    public final Object holder;
    public final Object session;
    public final Object extra;
    public final Object target;
    public final Object controller;

    /**
     * Builds the branch-4 instance: kind is forced to 4, and the ad-click objects go into holder,
     * controller, owner, extra and session, which case 4 reads. State and target are stored but
     * not read by that branch.
     */
    public ConsentConfig(MediaItem12 mediaItem12, AdClickContext adClickContext, ActionHolder2 actionHolder2, MediaViewCallbacks mediaViewCallbacks, EventFactory3 eventFactory3, ImpressionSource impressionSource, Integer num, int i) {
        super(1);
        this.kind = 4;
        this.holder = eventFactory3;
        this.controller = impressionSource;
        this.owner = adClickContext;
        this.extra = num;
        this.state = mediaViewCallbacks;
        this.session = mediaItem12;
        this.target = actionHolder2;
        this.index = i;
    }

    /**
     * General constructor: the first int becomes index and the second becomes kind. obj through
     * obj7 fill owner, extra, target, controller, holder, state and session in that order, so
     * callers must put each argument in the slot their branch reads.
     */
    public ConsentConfig(int i, int i2, Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7) {
        super(1);
        this.kind = i2;
        this.state = obj6;
        this.owner = obj;
        this.index = i;
        this.holder = obj5;
        this.session = obj7;
        this.extra = obj2;
        this.target = obj3;
        this.controller = obj4;
    }

    @Override
    public final Object invoke(Object obj) {
        Link link2;
        switch (this.kind) {
            case 0:
                ComposeTransaction composeTransaction = (ComposeTransaction) obj;
                Preconditions.checkIndex(composeTransaction, 0);
                InputState inputState = (InputState) this.target;
                TextInputModel textInputModel = (TextInputModel) this.extra;
                boolean z = textInputModel.enabled;
                // The model's enabled flag is copied into the input state before any section runs,
                // and the same value is boxed into the mount keys later.
                inputState.enabled = z;
                AnimTarget animTarget = (AnimTarget) this.session;
                AnimTarget animTarget2 = (AnimTarget) this.holder;
                AnimTarget animTarget3 = (AnimTarget) this.owner;
                AnimTarget animTarget4 = (AnimTarget) this.controller;
                try {
                    // Each section is opened by name and its finally block clears section, so a
                    // throwing run cannot leave that name attached to the next section.
                    ComposeTransaction.begin(composeTransaction, "text-input-controller");
                    // The raw text and the current values of the four animation targets are the
                    // keys handed to run with the controller lambda.
                    Object[] objArr = {textInputModel.rawText, animTarget.getValue(), animTarget2.getValue(), animTarget3.getValue(), animTarget4.getValue()};
                    composeTransaction.run(new ActionLambda12(1, animTarget4, animTarget, animTarget3, animTarget2, textInputModel), objArr);
                } finally {
                    composeTransaction.section = null;
                }
                int i = this.index;
                AnimTarget animTarget5 = (AnimTarget) this.state;
                try {
                    ComposeTransaction.begin(composeTransaction, "text-input-equivalent-mount");
                    Object value = animTarget4.getValue();
                    CharSequence charSequence = textInputModel.hint;
                    CharSequence charSequence2 = textInputModel.content;
                    Float zeroFloat = CoreUtils.zeroFloat();
                    Integer num = textInputModel.maxLength;
                    ColorStateList colorStateList = textInputModel.textColors;
                    ColorStateList colorStateList2 = textInputModel.hintColors;
                    Integer valueOf = Integer.valueOf(i);
                    Integer num2 = textInputModel.lineSpacing;
                    Typeface typeface = textInputModel.typeface;
                    TextStyle2 textStyle2 = new TextStyle2();
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    Integer num3 = textInputModel.inputFlags;
                    Integer num4 = textInputModel.gravity;
                    Boolean bool = textInputModel.linkify;
                    Boolean bool2 = textInputModel.underline;
                    Integer num5 = textInputModel.letterSpacing;
                    Integer valueOf2 = 0;
                    Integer num6 = textInputModel.textSize;
                    List list = textInputModel.spans;
                    TextStyleData textStyleData = new TextStyleData();
                    textStyleData.spans = list;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    int i2 = textInputModel.width;
                    int i3 = textInputModel.height;
                    SizeData sizeData = new SizeData();
                    sizeData.width = i2;
                    sizeData.height = i3;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    Boolean bool3 = textInputModel.autoCorrect;
                    Float f = textInputModel.lineSpacingMultiplier;
                    Integer num7 = textInputModel.textAlign;
                    MovementMethod movementMethod = textInputModel.movementMethod;
                    Object value2 = animTarget5.getValue();
                    Object value3 = animTarget.getValue();
                    Object value4 = animTarget2.getValue();
                    Object value5 = animTarget3.getValue();
                    Drawable drawable = textInputModel.background;
                    DrawableData drawableData = new DrawableData();
                    drawableData.drawable = drawable;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    Boolean bool4 = z;
                    // The mount keys come from two literals of 27 and 13 entries that together
                    // fill the 40-slot array exactly. The receiver reads by position, so inserting
                    // a value would shift every later slot.
                    Object[] copyAll = new Object[40];
                    System.arraycopy(new Object[]{value, charSequence, charSequence2, zeroFloat, zeroFloat, zeroFloat, num, colorStateList, colorStateList2, valueOf, num2, typeface, textStyle2, num3, num4, bool, bool2, num5, valueOf2, null, num6, null, textStyleData, null, false, sizeData, bool3}, 0, copyAll, 0, 27);
                    // The second block is copied in at offset 27, directly after the first.
                    System.arraycopy(new Object[]{f, num7, movementMethod, null, value2, value3, value4, value5, drawableData, bool4, null, false, false}, 0, copyAll, 27, 13);
                    composeTransaction.run(new DoodleOverlayLambda(textInputModel, animTarget2, animTarget5, animTarget, animTarget3, i, 1), copyAll);
                } finally {
                    composeTransaction.section = null;
                }
                try {
                    ComposeTransaction.begin(composeTransaction, "transformationMethod");
                    // The transformationMethod section applies the model with mode 0 and a
                    // null/false argument pair.
                    ComposeTransaction.apply(composeTransaction, textInputModel, new Object[]{null, false}, 0);
                } finally {
                    composeTransaction.section = null;
                }
                // The next section's name is read from the string table by index rather than
                // written inline.
                String stringByIndex = StringConstants2.getStringByIndex(430);
                try {
                    ComposeTransaction.begin(composeTransaction, stringByIndex);
                    // This section applies the model again with mode 1 and a single false
                    // argument.
                    ComposeTransaction.apply(composeTransaction, textInputModel, new Object[]{false}, 1);
                } finally {
                    composeTransaction.section = null;
                }
                try {
                    ComposeTransaction.begin(composeTransaction, "text-input-equivalent-bind");
                    // The bind section uses one key from ObjectHelpers.newObject and ties the
                    // model, the input state and the controller target together.
                    Object[] newObject = {ObjectHelpers.newObject()};
                    composeTransaction.run(new ComposeLambda16(2, textInputModel, inputState, animTarget4), newObject);
                } finally {
                    composeTransaction.section = null;
                }
                return Unit.INSTANCE;
            case 1:
                // Branch 1 receives the privacy config. Any exception thrown inside the try goes
                // to onToastFailure and leaves data null.
                MAINuxPrivacyConfig mAINuxPrivacyConfig = (MAINuxPrivacyConfig) obj;
                Preconditions.requireNonNull(mAINuxPrivacyConfig);
                MetaAiNuxToastLauncher metaAiNuxToastLauncher = (MetaAiNuxToastLauncher) this.owner;
                ConsentParams consentParams = (ConsentParams) this.holder;
                ConsentFlow consentFlow = (ConsentFlow) this.session;
                // data becomes non-null only on the path that builds and shows the toast, and it
                // is what gets reported at the end.
                Data data = null;
                try {
                    int i4 = this.index;
                    Function1 function1 = (Function1) this.target;
                    // shown records whether the toast was displayed; every failed check below
                    // leaves it false, which leads to dismissToast.
                    boolean shown = false;
                    // Only the ROW region with a non-null text model goes further.
                    if ("ROW".equals(mAINuxPrivacyConfig.region)) {
                        MAITextWithEntitiesModel mAITextWithEntitiesModel = mAINuxPrivacyConfig.textModel;
                        if (mAITextWithEntitiesModel != null) {
                            // The tracker duration is the larger of 7000 ms and the config delay
                            // plus 2000 ms: a delayMs of 3000 gives 7000, and a delayMs of 8000
                            // gives 10000.
                            long max = Math.max(7000L, mAINuxPrivacyConfig.delayMs + 2000L);
                            ShareSettingsHolder shareSettingsHolder = metaAiNuxToastLauncher.toastController;
                            ActionDispatcher22 dispatcherFor = ExperimentReader.dispatcherFor(consentFlow, 53);
                            TaggedDispatcher taggedDispatcher = new TaggedDispatcher(236, consentFlow, metaAiNuxToastLauncher);
                            Preconditions.requireNonNull(consentParams);
                            // A request already held by the toast controller blocks a new one, so
                            // only one request is stored at a time.
                            if (shareSettingsHolder.request == null) {
                                Activity activity = (Activity) consentParams.activityRef.get();
                                // The activity must still be referenced and be both a _00V and a
                                // ThreadProvider. The next check also requires a prompt state, a
                                // started lifecycle and an activity that is neither finishing nor
                                // destroyed.
                                if (activity != null && (activity instanceof _00V) && (activity instanceof ThreadProvider)) {
                                    _00V lifecycleActivity = (_00V) activity;
                                    PromptState2 promptState = ((ThreadProvider) activity).getPromptState();
                                    if (promptState != null && BooleanUtils.isStarted(lifecycleActivity.getLifecycle()) && !activity.isFinishing() && !activity.isDestroyed() && !activity.isFinishing()) {
                                        SpannableStringBuilder newSpannableBuilder = ObjectHelpers.newSpannableBuilder(mAITextWithEntitiesModel.text);
                                        // The link color is resolved against the activity's
                                        // context from the link attribute and the link color
                                        // resource.
                                        int resolveColor = ThemeColors2.resolveColor(ContextWrapper4.contextOf(activity), R.attr.igds_color_text_and_icon_link, R.color.igds_link);
                                        List<Span> list2 = (List<Span>) mAITextWithEntitiesModel.entities;
                                        for (Span span : list2) {
                                            String str = span.text;
                                            // An entity becomes a clickable span only when its
                                            // text is set and start plus length fall inside the
                                            // text. For a text of length 8, an entity at start 5
                                            // with length 4 is skipped, because 4 exceeds 8 - 5 =
                                            // 3.
                                            if (str != null && span.start >= 0 && span.start <= newSpannableBuilder.length() && span.length > 0 && span.length <= newSpannableBuilder.length() - span.start) {
                                                // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE. Each
                                                // span's click is sent to function1 through
                                                // FunctionClickListener.
                                                newSpannableBuilder.setSpan(new FunctionClickListener(str, resolveColor, function1), span.start, span.start + span.length, 33);
                                            }
                                        }
                                        // One token object links the tracker, the request owner,
                                        // the cleanup task, the start call and the cancel on
                                        // failure.
                                        Object newObject2 = ObjectHelpers.newObject();
                                        ToastBuilder toastBuilder = new ToastBuilder();
                                        toastBuilder.text = newSpannableBuilder;
                                        // LinkMovementMethod lets the toast text deliver taps to
                                        // the clickable spans set above.
                                        MovementMethod instance = LinkMovementMethod.getInstance();
                                        Preconditions.checkNotNull(instance);
                                        toastBuilder.movementMethod = instance;
                                        toastBuilder.linkifyEnabled = true;
                                        toastBuilder.tracker = new Tracker2(shareSettingsHolder, newObject2, max);
                                        toastBuilder.maxLines = -1;
                                        toastBuilder.index = i4;
                                        data = toastBuilder.build();
                                        Request request = new Request();
                                        request.owner = newObject2;
                                        request.consentParams = consentParams;
                                        request.data = data;
                                        request.dispatcher = dispatcherFor;
                                        request.listener = taggedDispatcher;
                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                        // The request is stored on the controller before its
                                        // cleanup is attached, which also makes the controller
                                        // count as busy for the check above.
                                        shareSettingsHolder.request = request;
                                        request.cleanup = new CleanupTask2(3, newObject2, shareSettingsHolder);
                                        _0lq lifecycle = lifecycleActivity.getLifecycle();
                                        LifecycleCallbacks4 lifecycleCallbacks4 = request.cleanup;
                                        if (lifecycleCallbacks4 != null) {
                                            // The cleanup is handed to the activity lifecycle
                                            // before the controller is started with a 5000 ms
                                            // value and the toast is shown.
                                            lifecycle.A06(lifecycleCallbacks4);
                                            ShareSettingsHolder.start(shareSettingsHolder, newObject2, null, 5000L);
                                            try {
                                                promptState.show(data);
                                            } catch (Exception e) {
                                                ShareSettingsHolder.cancel(shareSettingsHolder, newObject2);
                                                try {
                                                    promptState.showFallback(data);
                                                } catch (Exception e2) {
                                                    Suppressor.suppress(e, e2);
                                                }
                                                throw e;
                                            }
                                            shown = true;
                                        } else {
                                            // Reached only when the request has no cleanup; the
                                            // thrown value ends up in onToastFailure.
                                            throw ContextUtils.newThrowable();
                                        }
                                    }
                                }
                            }
                        }
                    }
                    if (!shown) {
                        // The dismiss runs for every exit that did not show the toast, including a
                        // non-ROW region and a missing or closing activity.
                        MetaAiNuxToastLauncher.dismissToast(metaAiNuxToastLauncher, consentFlow, true);
                    }
                } catch (Exception e3) {
                    MetaAiNuxToastLauncher.onToastFailure((MetaAiNuxToastLauncher) this.owner, (ConsentFlow) this.session, e3);
                    data = null;
                }
                // The result is delivered only while the coroutine scope is active: state is
                // flagged true and extra is invoked with data, which is null unless the toast was
                // shown.
                if (CoroutineRunner.isActive((CoroutineScopeHolder) this.controller)) {
                    CoreUtils.markFlagTrue(this.state);
                    ObjectHelpers.invokeFunction1(this.extra, data);
                }
                return Unit.INSTANCE;
            case 2:
                // Branch 2 builds a pager runnable from the pager state, three mutable states, the
                // chat and video sessions, a new zero holder and the index.
                ZeroHolder newZeroHolder = ObjectHelpers.newZeroHolder();
                PagerState pagerState = (PagerState) this.owner;
                int i5 = this.index;
                FeedCanvasUpdater chatSession = (FeedCanvasUpdater) this.holder;
                VideoSession videoSession = (VideoSession) this.session;
                MutableState mutableState = (MutableState) this.extra;
                MutableState mutableState2 = (MutableState) this.target;
                MutableState mutableState3 = (MutableState) this.controller;
                PagerRunnable pagerRunnable = new PagerRunnable(pagerState, mutableState, mutableState2, mutableState3, chatSession, videoSession, newZeroHolder, i5);
                _00V lifecycleOwner = (_00V) this.state;
                // The runnable is registered as a lifecycle observer on the owner held in state.
                // Instead of Unit, the branch returns a CleanupDisposable holding both objects.
                CoreUtils.registerLifecycleObserver(pagerRunnable, lifecycleOwner);
                return new CleanupDisposable(pagerRunnable, lifecycleOwner, 14);
            case 3:
                // Branch 3 reads the current target view and looks up the view stored in the map
                // under index.
                AttachableView attachableView = (AttachableView) ((MutableState) this.target).getValue();
                Map map = (Map) this.extra;
                Integer valueOf3 = Integer.valueOf(this.index);
                AttachableView attachableView2 = (AttachableView) map.get(valueOf3);
                // An offset is written only when both views exist: the entry's offset at 0L is
                // converted with localOffsetOf. The selected index is stored either way, and all
                // three duration scales are set to 0 even when no offset was found.
                if (attachableView != null && attachableView2 != null) {
                    ((MutableState) this.state).setValue(new OffsetValue(attachableView.localOffsetOf(attachableView2.offsetAt(0L))));
                }
                ((MutableState) this.session).setValue(valueOf3);
                ((MutableDurationScale) this.controller).setDurationScale(0.0f);
                MutableDurationScale mutableDurationScale = (MutableDurationScale) this.owner;
                mutableDurationScale.setDurationScale(0.0f);
                ((MutableDurationScale) this.holder).setDurationScale(0.0f);
                return Unit.INSTANCE;
            case 4:
                // Branch 4 handles a card click by first building an action event from the ad
                // click context, the event factory and the impression source's current session.
                Preconditions.checkIndex((View) obj, 0);
                EventFactory3 eventFactory3 = (EventFactory3) this.holder;
                ImpressionSource impressionSource = (ImpressionSource) this.controller;
                Session2 session2 = impressionSource.getSession();
                AdClickContext adClickContext = (AdClickContext) this.owner;
                ActionEvent3 create = EventFactory3.create(adClickContext, eventFactory3, session2);
                Integer num8 = (Integer) this.extra;
                // A nonzero extra takes the onsite path, which logs the onsite background click
                // and launches with false. Zero logs the offsite carousel click and launches with
                // true.
                if (num8.intValue() != 0) {
                    CodepointJoiner.logClick(create, StringTable4.lookupString(2), "onsite_lead_gen_ciq_card_background_click");
                    EventFactory3.launch((View) obj, (MediaItem12) this.session, adClickContext, eventFactory3, impressionSource, num8, this.index, false);
                } else {
                    CodepointJoiner.logClick(create, "ig_lead_gen_feed_carousel_transform_offsite_lead_gen_ciq_card", "offsite_lead_gen_ciq_card_background_click");
                    EventFactory3.launch((View) obj, (MediaItem12) this.session, adClickContext, eventFactory3, impressionSource, num8, this.index, true);
                }
                // After launching, both paths mark 568 on the service locator and construct an
                // Event2.
                ServiceLocator4.mark(568);
                new Event2(0);
                return Unit.INSTANCE;
            case 5:
                boolean z3 = false;
                // Branch 5 handles a tag click. A null controller value becomes -1, so only an
                // explicit 1 takes the first path.
                View view = (View) obj;
                Preconditions.checkIndex(view, 0);
                Integer num9 = (Integer) this.controller;
                int i6 = num9 != null ? num9.intValue() : -1;
                ViewState4 viewState4 = (ViewState4) ((TagLayoutState) this.target).linkStyle.getValue();
                ItemHolder6 itemHolder6 = (ItemHolder6) this.state;
                ItemSession itemSession = itemHolder6.session;
                if (i6 == 1) {
                    z3 = true;
                }
                if (z3) {
                    Preconditions.checkIndex(itemSession, 0);
                    SessionState10 sessionState10 = viewState4.sessionState;
                    MediaItem12 mediaItem122 = itemSession.mediaItem;
                    ActionHolder2 actionHolder22 = itemSession.actionHolder;
                    Preconditions.checkIndex(mediaItem122, 0);
                    Preconditions.checkIndex(actionHolder22, 1);
                    // The first path checks the item session and logs a LogEvent2 built from the
                    // media item's data under the matching config key, for the session user and
                    // index.
                    GraphQLData data2 = mediaItem122.getData(1442157562, "itas-android");
                    Logger9.log(new LogEvent2(CollectionUtils4.configKeyFor("itas-android", 1442157562), data2), sessionState10.userSession, this.index);
                } else {
                    // Any other value binds the media viewer to the clicked view with TITLE. It
                    // then logs the item with its label and the holder's position, unless the item
                    // session is hidden.
                    int i7 = ((ActionHolder2) this.holder).position;
                    Preconditions.checkIndex(itemSession, 1);
                    SessionState10 sessionState102 = viewState4.sessionState;
                    MediaItem12 mediaItem123 = itemSession.mediaItem;
                    ActionHolder2 actionHolder23 = itemSession.actionHolder;
                    boolean z4 = itemSession.hidden;
                    String str2 = itemSession.label;
                    Preconditions.checkNotNullFirst(mediaItem123);
                    Preconditions.checkNotNullSecond(actionHolder23);
                    Preconditions.checkNotNullThird(str2);
                    UserSession userSession = sessionState102.userSession;
                    Preconditions.checkIndex(userSession, 0);
                    MediaViewerBinder.forSession(userSession).bind(view, MediaDestination.TITLE);
                    EventLogger7 eventLogger7 = sessionState102.attachment;
                    if (!z4) {
                        eventLogger7.logEvent(mediaItem123, actionHolder23, str2, i7);
                    }
                }
                // The click dispatch runs only when the controller value is non-null. When the
                // owner media item is missing, a null link is sent.
                if (num9 != null) {
                    UserSession userSession2 = (UserSession) this.extra;
                    AnalyticsLogger10 analyticsLogger10 = (AnalyticsLogger10) this.session;
                    MediaItem12 mediaItem124 = (MediaItem12) this.owner;
                    if (mediaItem124 != null) {
                        GraphQLData data3 = mediaItem124.getData(-117952019, "itas-android");
                        link2 = new Link(CollectionUtils4.configKeyFor("itas-android", -117952019), data3);
                    } else {
                        link2 = null;
                    }
                    Dispatcher2.dispatch(link2, analyticsLogger10, userSession2, Constants2.CLICK, num9);
                }
                return Unit.INSTANCE;
            // Kinds with no case return null rather than Unit.
            default:
                return null;
        }
    }
}

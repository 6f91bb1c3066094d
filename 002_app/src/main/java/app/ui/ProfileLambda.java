/*
 * Implements Function1 as a one-argument callback whose behaviour is chosen by the type code given
 * at construction, with up to three captured objects held in first, second and third. invoke
 * switches on type and either handles the argument inline or hands it to one of the four static
 * helpers, which take the lambda itself as their first argument and read its captured fields. The
 * branches log analytics impressions, route typeahead, notification, deeplink, gesture and mention
 * events, register lifecycle observers, launch deduplicated coroutine work, count banner
 * impressions and draw animated keyframes. What each field holds differs per branch, so the
 * objects passed in must match the casts made by the chosen type.
 */
package app.ui;

import android.net.Uri;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.mainactivity.BarcelonaActivityDeeplinkEventHandler;
import com.dalnera.barcelona.profile.multiplelinks.model.UserBioLink;
import com.dalnera.barcelona.profile.viewmodel.ProfileViewModel;
import com.dalnera.barcelona.search.typeahead.viewmodel.TypeaheadScreenViewModel;
import com.dalnera.common.session.UserSession;

import dalvik.annotation.optimization.NeverInline;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ProfileLambda extends LambdaBase implements Function1 {
    /**
     * Picks the branch of invoke: 0 to 15 have their own cases and any other value falls through
     * to the default impression logging.
     */
    public final int type;
    /**
     * Captured objects whose meaning depends on type; the constructor stores its second argument
     * here and its third in the field below.
     */
    public final Object second;
    public final Object third;
    /**
     * Filled from the constructor's first argument even though it is declared last.
     */
    public final Object first;

    /**
     * Only stores the type and the three objects; nothing is checked, so a wrong type or object
     * shows up as a cast failure when invoke runs.
     */
    @NeverInline
    public ProfileLambda(int i, Object obj, Object obj2, Object obj3) {
        super(1);
        this.type = i;
        this.second = obj2;
        this.third = obj3;
        this.first = obj;
    }

    /**
     * Runs a search for the selected text on the COMMUNITY tab with a final argument of 0, then
     * passes the same text, the POPULAR row type, the event position and a suggestion built from
     * that same tab to the callback held in third.
     */
    public static Object handleTypeaheadSelection(Object obj, Object obj2) {
        ProfileLambda lambda = (ProfileLambda) obj;
        SuggestionEvent event = (SuggestionEvent) obj2;
        Preconditions.checkIndex(event, 0);
        TypeaheadScreenViewModel typeaheadScreenViewModel = (TypeaheadScreenViewModel) lambda.second;
        AnalyticsLogger analyticsLogger = (AnalyticsLogger) lambda.first;
        String text = event.text;
        TabSource tabSource = TabSource.COMMUNITY;
        typeaheadScreenViewModel.performSearch(tabSource, analyticsLogger, text, 0);
        ((TypeaheadCallback) lambda.third).invoke(text, null, TypeaheadRowType.POPULAR, CollectionUtils.defaultValue(), event.position, TypeaheadSuggestion.fromTab(tabSource));
        return Unit.INSTANCE;
    }

    /**
     * Handles a selected text block only when it carries a notification id; with a null id nothing
     * is logged or sent and Unit is still returned.
     */
    public static Object handleNotificationSelected(Object obj, Object obj2) {
        ProfileLambda lambda = (ProfileLambda) obj;
        TextBlock textBlock = (TextBlock) obj2;
        Preconditions.requireNonNull(textBlock);
        Number number = textBlock.notificationId;
        if (number != null) {
            UserSession userSession = (UserSession) lambda.second;
            AnalyticsLogger analyticsLogger = (AnalyticsLogger) lambda.first;
            CommunityController communityController = (CommunityController) lambda.third;
            long longValue = number.longValue();
            ChatEventLogger chatEventLogger = ChatEventLogger.INSTANCE;
            ThreadNavigator threadNavigator = ThreadNavigator.ACTIVITY_FEED_NOTIFICATION;
            EntryPoint eventType = threadNavigator.getEventType();
            // The id is turned into a decimal string once, so the logged value and the
            // single-element list sent to the controller agree; 42L becomes "42".
            String valueOf = String.valueOf(longValue);
            chatEventLogger.trackEvent(eventType, analyticsLogger, userSession, valueOf);
            communityController.sendEmojis(threadNavigator, Collections.singletonList(valueOf));
        }
        return Unit.INSTANCE;
    }

    /**
     * Navigates to the captured Uri when the deeplink handler accepts it; otherwise it may log an
     * unmatched-route event.
     */
    public static Object handleShareUrlDeeplink(Object obj, Object obj2) {
        ProfileLambda lambda = (ProfileLambda) obj;
        CompositionView compositionView = (CompositionView) obj2;
        Preconditions.requireNonNull(compositionView);
        // The holder starts false and goes to the handler through the FlagLambda, and its value is
        // read only after the handler returns.
        FlagHolder flagHolder = new FlagHolder(0);
        Uri uri = (Uri) lambda.first;
        if (BarcelonaActivityDeeplinkEventHandler.handleDeeplink(uri, compositionView, new FlagLambda(flagHolder, 3))) {
            compositionView.navigateTo(uri);
        } else if (!flagHolder.value) {
            BarcelonaActivityDeeplinkEventHandler.logEvent(uri, "share_url_unmatched_route", null);
        }
        return Unit.INSTANCE;
    }

    /**
     * Forwards the argument to the Function1 in first only when the current page node's owner is
     * the same object as third (compared by reference, not equals); any other owner drops the
     * event, and Unit is returned either way.
     */
    @NeverInline
    public static Object forwardIfCurrentSelection(Object obj, Object obj2) {
        ProfileLambda lambda = (ProfileLambda) obj;
        if (((PageNode) ((ProfileViewModel) lambda.second).pageNodeState.getValue()).owner == lambda.third) {
            ((Function1) lambda.first).invoke(obj2);
        }
        return Unit.INSTANCE;
    }

    /**
     * Returns Unit for most types, but type 1 returns a LifecycleDisposable, type 9 a Boolean, and
     * types 8, 10, 11 and the default an EffectResult, so callers must expect the value their type
     * produces.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                Object obj2 = this.third;
                FlagHolder flagHolder = (FlagHolder) this.first;
                Function1 function1 = (Function1) this.second;
                // Setting the flag and calling the function under one lock on the third object
                // means other code synchronizing on that object sees both steps as one.
                synchronized (obj2) {
                    flagHolder.value = true;
                    function1.invoke(obj);
                }
                return Unit.INSTANCE;
            case 1:
                Object obj3 = this.second;
                // Builds an observer from third and second, registers it on the host's lifecycle,
                // and returns a disposable holding both the observer and the host.
                LifecycleObserverImpl lifecycleObserverImpl = new LifecycleObserverImpl(0, this.third, obj3);
                LifecycleHost lifecycleHost = (LifecycleHost) this.first;
                lifecycleHost.getLifecycle().addObserver(lifecycleObserverImpl);
                return new LifecycleDisposable(2, lifecycleObserverImpl, lifecycleHost);
            case 2:
                return handleNotificationSelected(this, obj);
            case 3:
                Boolean bool = (Boolean) obj;
                // Only a true argument reports a gesture type, "long_press" when the third state
                // is true and "swipe" otherwise; the second function then always receives the
                // gesture value and the argument.
                if (bool.booleanValue()) {
                    ((GestureState) this.first).onGestureType.invoke(((Boolean) ((StateHolder) this.third).getValue()).booleanValue() ? "long_press" : "swipe");
                }
                ((SuspendFunction2) this.second).invoke(((GestureState) this.first).gestureValue, bool);
                return Unit.INSTANCE;
            case 4:
                ActionEvent actionEvent = (ActionEvent) obj;
                Preconditions.requireNonNull(actionEvent);
                ((Function0) this.third).invoke();
                Iterator it = ((List) this.first).iterator();
                // Finds the first item whose key matches the event's key
                while (true) {
                    if (it.hasNext()) {
                        Object next = it.next();
                        // Keys are compared with ==, so a matching key must be the same reference
                        // or an equal primitive value.
                        if (((KeyedItem) next).getKey() == actionEvent.key) {
                            obj = next;
                            break;
                        }
                    } else {
                        obj = null;
                        break;
                    }
                }
                KeyedItem keyedItem = (KeyedItem) obj;
                // With no match, obj has been set to null and the value callback is skipped.
                if (keyedItem != null) {
                    ((Function1) this.second).invoke(keyedItem.getValue());
                }
                return Unit.INSTANCE;
            case 5:
                Item item = (Item) obj;
                Preconditions.requireNonNull(item);
                MutableState mutableState = (MutableState) this.second;
                Set seenIds = (Set) mutableState.getValue();
                String id = item.getId();
                // An id already in the seen set is ignored, so each item starts its work at most
                // once while that set lives.
                if (!seenIds.contains(id)) {
                    // The id is recorded before the launch, and the set is swapped for a new one
                    // with the id added, so the state gets a new value and a second call for the
                    // same item sees it straight away.
                    mutableState.setValue(SetUtils.plusElement(id, (Set) mutableState.getValue()));
                    CoroutineScopeHolder coroutineScopeHolder = (CoroutineScopeHolder) this.third;
                    Object obj4 = this.first;
                    DispatchAction dispatchAction = new DispatchAction(7, item, obj4);
                    ActionRunner actionRunner = new ActionRunner(41, item, mutableState);
                    Preconditions.requireNonNull(coroutineScopeHolder);
                    LaunchMode launchMode = LaunchMode.UNDISPATCHED;
                    SuspendTask suspendTask = new SuspendTask(actionRunner, dispatchAction, null, 26);
                    // UNDISPATCHED starts the task in the calling thread at once, rather than
                    // waiting for the dispatcher.
                    CoroutineLauncher.launch(LaunchContexts.DEFAULT, suspendTask, coroutineScopeHolder, launchMode);
                }
                return Unit.INSTANCE;
            case 6:
                PaintScope paintScope = (PaintScope) obj;
                Preconditions.checkIndex(paintScope, 0);
                paintScope.prepare();
                EnterAnimationState enterAnimationState = (EnterAnimationState) this.second;
                ProgressAnimator animator = enterAnimationState.animator;
                // Nothing is drawn unless the animator is running, though prepare has already run.
                if (animator.isRunning()) {
                    // Progress is scaled by 750; progress 0.5 gives an elapsed value of 375.
                    float elapsed = ((Number) animator.progress.getValue()).floatValue() * 750.0f;
                    for (Keyframe keyframe : (List<Keyframe>) this.third) {
                        // Each keyframe gets its own local progress over a window of 600 after its
                        // startTime; with elapsed 375 and startTime 75, f is 300 / 600 = 0.5.
                        float f = (elapsed - keyframe.startTime) / 600.0f;
                        // Keyframes whose window has not begun (f below 0) or has ended (f above
                        // 1) are skipped.
                        if (0.0f <= f && f <= 1.0f) {
                            // Scale rises along fadeIn over the first 40% of the window, then
                            // falls back along fadeOut over the remaining 60%; f = 0.5 gives 1 -
                            // fadeOut(0.1 / 0.6).
                            float scaleFactor = f < 0.4f ? Easings.fadeIn.transform(f / 0.4f) : 1.0f - Easings.fadeOut.transform((f - 0.4f) / 0.6f);
                            // The offset moves from baseOffset toward baseOffset + delta, eased
                            // with fadeIn over the whole window.
                            long offset = OffsetValue.plus(keyframe.baseOffset, OffsetValue.times(Easings.fadeIn.transform(f), keyframe.delta));
                            // The packed offset holds x in the high 32 bits and y in the low 32 bits
                            float dx = Float.intBitsToFloat((int) (offset >> 32));
                            float dy = Float.intBitsToFloat((int) (offset & 0xffffffffL));
                            ShapePath path = (ShapePath) this.first;
                            Layer canvas = paintScope.getCanvas();
                            LayerHandle layerHandle = (LayerHandle) canvas;
                            TransformControl transformControl = layerHandle.transform;
                            // The translation is undone with the negated offset in the outer
                            // finally, so each keyframe starts from the same canvas position even
                            // if drawing throws.
                            transformControl.translate(dx, dy);
                            try {
                                float rotation = keyframe.scale * Easings.scale.transform(f);
                                ResourceId resourceId = layerHandle.holder.resourceId;
                                // A token is captured before each transform and the canvas is
                                // restored to it in the matching finally, so the scale is removed
                                // before the rotation, in reverse of the order they were applied.
                                long outerToken = resourceId.token;
                                resourceId.lock.acquire();
                                try {
                                    transformControl.rotate(0L, rotation);
                                    long innerToken = resourceId.token;
                                    resourceId.lock.acquire();
                                    try {
                                        transformControl.scale(scaleFactor, scaleFactor, 0L);
                                        // The fill color is selectedColor while useSelectedColor
                                        // is true and defaultColor otherwise, checked again for
                                        // each keyframe.
                                        long color = ((Boolean) enterAnimationState.useSelectedColor.getValue()).booleanValue() ? enterAnimationState.selectedColor : enterAnimationState.defaultColor;
                                        paintScope.drawFilled(path, BlendModes.DEFAULT, 1.0f, 3, color);
                                    } finally {
                                        resourceId.lock.release();
                                        canvas.restoreTo(innerToken);
                                    }
                                } finally {
                                    resourceId.lock.release();
                                    canvas.restoreTo(outerToken);
                                }
                            } finally {
                                transformControl.translate(-dx, -dy);
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            case 7:
                return handleShareUrlDeeplink(this, obj);
            case 8:
                Preconditions.checkIndex(obj, 0);
                MutableState mutableState2 = (MutableState) this.first;
                // Once the first state is true, the impression counter is not touched again by
                // later calls.
                if (!((Boolean) mutableState2.getValue()).booleanValue()) {
                    BadgeStorage badgeStorage = (BadgeStorage) this.third;
                    boolean z = false;
                    if (badgeStorage != null) {
                        synchronized (badgeStorage) {
                            EditorProvider editorProvider = badgeStorage.prefs;
                            // The stored count is capped at 2: a stored 0 is written as 1 and the
                            // banner shows, while a stored 2 leaves storage unchanged and yields
                            // false; a null storage also yields false.
                            int i = editorProvider.getInt("priority_sort_banner_impressions", 0);
                            if (i < 2) {
                                PrefsEditor edit = editorProvider.edit();
                                edit.putInt("priority_sort_banner_impressions", i + 1);
                                edit.apply();
                                z = true;
                            }
                        }
                    } else {
                        z = false;
                    }
                    mutableState2.setValue(Boolean.valueOf(z));
                    // When the banner is not shown, the second state is cleared as well.
                    if (!((Boolean) mutableState2.getValue()).booleanValue()) {
                        ((MutableState) this.second).setValue(Boolean.FALSE);
                    }
                }
                LambdaTask lambdaTask = new LambdaTask(978);
                return new EffectResult(lambdaTask);
            case 9:
                String str = (String) obj;
                Preconditions.requireNonNull(str);
                PlayerState playerState = (PlayerState) this.second;
                boolean z2 = false;
                // Sharing is tried only when the player state is enabled and the search state
                // reports an active search; otherwise false is returned.
                if (playerState.enabled && ((ItemHolder) ((FeedViewModel) this.third).searchState.getValue()).state.isSearchActive) {
                    ShareEventHandler shareEventHandler = (ShareEventHandler) this.third;
                    if (shareEventHandler.canShare(str)) {
                        Function1 function12 = (Function1) this.first;
                        ActionTask actionTask = new ActionTask(str, shareEventHandler, 130);
                        // A non-null Function1 in first receives the share task to run; with null,
                        // the task runs here at once.
                        if (function12 != null) {
                            function12.invoke(actionTask);
                        } else {
                            actionTask.invoke();
                        }
                        // True is returned once canShare accepts the string, whether the task ran
                        // here or was handed on.
                        z2 = true;
                    }
                }
                return Boolean.valueOf(z2);
            case 10:
                Preconditions.requireNonNull(obj);
                SessionContext sessionContext = (SessionContext) this.second;
                AnalyticsLogger analyticsLogger = (AnalyticsLogger) this.first;
                Long l = (Long) this.third;
                Preconditions.requireNonNull(sessionContext);
                Preconditions.requireNonNullValue(analyticsLogger);
                // The impression is built and logged only when the event is sampled.
                AnalyticsEvent createEvent = EventLoggerFactory.create(analyticsLogger, sessionContext).createEvent("threads_mention_cta_impression");
                NavigationEventBuilder navigationEventBuilder = new NavigationEventBuilder(createEvent, 850);
                if (navigationEventBuilder.event.isSampled()) {
                    navigationEventBuilder.setModule(analyticsLogger.getModuleName());
                    String sessionId = SessionIdProvider.INSTANCE.getSessionId();
                    // A missing session id is sent as an empty navigation chain rather than null.
                    if (sessionId == null) {
                        sessionId = "";
                    }
                    navigationEventBuilder.setNavChain(sessionId);
                    navigationEventBuilder.setExtra("target_igid", l);
                    navigationEventBuilder.logEvent();
                }
                LambdaTask lambdaTask2 = new LambdaTask(1051);
                return new EffectResult(lambdaTask2);
            case 11:
                Preconditions.requireNonNull(obj);
                // Logs an impression for the captured bio link with a fixed 0L argument, then
                // returns an effect like the other logging branches.
                new ExternalLinkImpressionLogger((UserSession) this.second, (ActionBarConfigurable) this.third).logImpression((UserBioLink) this.first, 0L);
                LambdaTask lambdaTask3 = new LambdaTask(1052);
                return new EffectResult(lambdaTask3);
            case 12:
                int intValue = ((Number) obj).intValue();
                MentionState mentionState = (MentionState) this.first;
                MutableState mutableState3 = mentionState.textState;
                // The tapped offset is used as both start and end, so only annotations covering
                // that single offset are looked at.
                Iterator it2 = ((AnnotatedText) mutableState3.getValue()).getAnnotations(intValue, intValue).iterator();
                // Finds the first clickable span at the tapped offset
                while (true) {
                    if (it2.hasNext()) {
                        Object next2 = it2.next();
                        String str2 = ((ResultWrapper) next2).tag;
                        // Only the four mention and collapse tags count; any other annotation at
                        // the offset is passed over.
                        if ("mention_span".equals(str2) || "ig_mention_span".equals(str2) || "fediverse_mention_span".equals(str2) || "collapsed_span".equals(str2)) {
                            obj = next2;
                            break;
                        }
                    } else {
                        obj = null;
                        break;
                    }
                }
                ResultWrapper span = (ResultWrapper) obj;
                if (span != null && (str = span.tag) != null) {
                    // A switch on the tag's hash code picks the case, and equals then confirms the
                    // tag, so a hash collision with another string does nothing.
                    switch (str.hashCode()) {
                        case -1247948288:
                            if (str.equals("ig_mention_span")) {
                                ((SuspendFunction2) this.second).invoke(Strings.withPrefix("\uf000", (String) span.payload), Boolean.TRUE);
                                break;
                            }
                            break;
                        case -1117319219:
                            if (str.equals("fediverse_mention_span")) {
                                ((Function1) this.third).invoke(span.payload);
                                break;
                            }
                            break;
                        case 2009314431:
                            if (str.equals("mention_span")) {
                                ((SuspendFunction2) this.second).invoke(Strings.withPrefix("@", (String) span.payload), Boolean.FALSE);
                                break;
                            }
                            break;
                        case 2044214322:
                            if (str.equals("collapsed_span")) {
                                // Tapping the collapsed marker sets the state to Expanded and
                                // replaces the shown text with the one held in collapsedText.
                                mentionState.expandedState.setValue(MentionExpansion.Expanded);
                                mutableState3.setValue(mentionState.collapsedText);
                                break;
                            }
                            break;
                    }
                }
                return Unit.INSTANCE;
            case 13:
                return forwardIfCurrentSelection(this, obj);
            case 14:
                ListRenderer renderer = (ListRenderer) obj;
                Preconditions.requireNonNull(renderer);
                TopicData topicData = (TopicData) this.second;
                int i2 = 0;
                // The index is checked for overflow past Integer.MAX_VALUE before use, since it
                // also feeds each rendered item.
                for (Object obj5 : topicData.topics) {
                    int i3 = i2 + 1;
                    if (i2 < 0) {
                        ThrowHelper.throwIndexOverflow();
                        throw ExceptionFactory.createAndThrow();
                    }
                    String str3 = (String) obj5;
                    Object obj6 = topicData.communities.get(str3);
                    // Items are keyed "topic_for_you_" plus the topic, and the content type is
                    // community when the communities map has an entry for the topic and term when
                    // it does not.
                    renderer.renderItem(ItemTag.TOPIC, StringUtils.withPrefix("topic_for_you_", str3), obj6 != null ? "topic_for_you_community" : "topic_for_you_term", ComposableLambdaFactory.create(new ActionBarRenderer(obj6, this.third, this.first, str3, i2, 5), 724634255, true));
                    i2 = i3;
                }
                return Unit.INSTANCE;
            case 15:
                return handleTypeaheadSelection(this, obj);
            default:
                Preconditions.requireNonNull(obj);
                Number number2 = (Number) this.third;
                // With a null position nothing is logged, but an effect is still returned.
                if (number2 != null) {
                    SessionContext sessionContext2 = (SessionContext) this.second;
                    AnalyticsLogger analyticsLogger2 = (AnalyticsLogger) this.first;
                    // The number is cut to an int first and then widened to long, so any fraction
                    // is dropped; 3.7 is logged as 3.
                    long intValue2 = number2.intValue();
                    Preconditions.requireNonNullValue(analyticsLogger2);
                    AnalyticsEvent createEvent2 = EventLoggerFactory.create(analyticsLogger2, sessionContext2).createEvent("threads_suggested_users_see_all_impression");
                    NavigationEventBuilder navigationEventBuilder2 = new NavigationEventBuilder(createEvent2, 951);
                    if (navigationEventBuilder2.event.isSampled()) {
                        navigationEventBuilder2.setModule(analyticsLogger2.getModuleName());
                        navigationEventBuilder2.setExtra("position", intValue2);
                        navigationEventBuilder2.logEvent();
                    }
                }
                LambdaTask lambdaTask4 = new LambdaTask(1231);
                return new EffectResult(lambdaTask4);
        }
    }
}

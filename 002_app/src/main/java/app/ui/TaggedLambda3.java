/*
 * Serves many small callbacks from one Function1. invoke switches on tag and either handles the
 * case inline or calls one of the static helpers. Each helper receives this instance as its
 * receiver and casts primary and secondary to whatever that tag needs. Tags with no case of their
 * own, such as 25 and 26, fall to the default float branch. Tags 14, 15, 20 and 21 break out of
 * the switch to share one closing callback call.
 */
package app.ui;

import android.view.View;
import android.view.ViewParent;

import androidx.compose.runtime.MutableState;

import com.facebook.graphql.modelutil.GraphQLData;
import com.dalnera.barcelona.communitycards.model.CommunityTemplateCardAttachment;
import com.dalnera.barcelona.creation.drafts.data.LocalDraftRepository;
import com.dalnera.barcelona.creation.phototag.model.UserTagResult;
import com.dalnera.barcelona.creation.viewmodel.NewThreadViewModel;
import com.dalnera.common.session.UserSession;

import dalvik.annotation.optimization.NeverInline;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Set;
import java.util.Timer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

// Function1 whose behaviour is selected by tag; primary and secondary hold the captured values.
public final class TaggedLambda3 extends LambdaBase implements Function1 {
    public final int tag;
    public final Object primary;
    public final Object secondary;

    @NeverInline
    public TaggedLambda3(int tag, Object primary, Object secondary) {
        super(1);
        this.tag = tag;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Orders the captured pair by tag: for 5 and 12 the function goes into primary and the flag
     * into secondary, and for every other tag the reverse. This matches what handleParsedResult
     * and case 12 read.
     */
    public TaggedLambda3(Function1 function, FlagHolder20 flag, int tag) {
        super(1);
        this.tag = tag;
        switch (tag) {
            case 5, 12: {
                this.primary = function;
                this.secondary = flag;
                break;
            }
            default: {
                this.primary = flag;
                this.secondary = function;
                break;
            }
        }
    }

    @NeverInline
    public static Object registerStateObserver(Object receiver) {
        TaggedLambda3 holder = (TaggedLambda3) receiver;
        FlagHolder20 active = ObjectHelpers.newZeroHolder();
        active.value = true;
        StateRegistry registry = (StateRegistry) holder.primary;
        MutableState state = (MutableState) holder.secondary;
        StateObserver observer = new StateObserver(state, active);
        registry.observers.add(observer);
        return new SwitchDisposable2(21, state, active);
    }

    @NeverInline
    public static Object markAndDispatchOnce(Object receiver) {
        TaggedLambda3 holder = (TaggedLambda3) receiver;
        FlagHolder20 already = (FlagHolder20) holder.primary;
        if (!already.value) {
            already.value = true;
            EventBus6.instance.subscribe((BusSubscriber) ((ValueHolder30) holder.secondary).value, OnboardingEvent.class);
        }
        return Unit.INSTANCE;
    }

    /**
     * Registers the layout listener on the direct parent with isDirect 1 when that parent is a
     * View. Otherwise it registers on the view itself with isDirect 0. The returned
     * DisposableAction2 targets the same view the listener was registered on.
     */
    public static Object observeParentLayout(Object receiver) {
        TaggedLambda3 holder = (TaggedLambda3) receiver;
        View raw = (View) holder.secondary;
        ViewParent container = raw.getParent();
        View parent;
        int isDirect;
        if (container instanceof View) {
            parent = (View) container;
            isDirect = 1;
            if (parent == null) {
                parent = raw;
                isDirect = 0;
            }
        } else {
            parent = raw;
            isDirect = 0;
        }
        ComposeStateHolder3 stateHolder = (ComposeStateHolder3) holder.primary;
        ViewLayoutHelper.register(parent, new ViewLayoutListener(stateHolder, isDirect));
        return new DisposableAction2(parent, 10);
    }

    /**
     * Cancels the held Timer if there is one and clears the reference, then empties the task set,
     * which must be non-null. The thread check runs before each Binder3 read.
     */
    public static Object cancelTimerAndClear(Object receiver) {
        TaggedLambda3 holder = (TaggedLambda3) receiver;
        Binder3 timerRef = (Binder3) holder.secondary;
        ThreadGuard.checkThread();
        Timer timer = (Timer) timerRef.value;
        if (timer != null) {
            timer.cancel();
        }
        timerRef.setValue(null);
        Binder3 tasksRef = (Binder3) holder.primary;
        ThreadGuard.checkThread();
        ((Set) tasksRef.value).clear();
        return Unit.INSTANCE;
    }

    /**
     * Walks up from the target, adding its position minus each ancestor's scroll, until provider
     * returns a CornerConfig for some ancestor. Reaching a parent that is not a View returns
     * fallback radii for the target instead. For the ancestor found, each resolved corner is
     * combined through maxDelta with the larger of the target's gaps to the two edges meeting at
     * that corner, never below 0.
     */
    public static Object findClippedBounds(Object receiver, Object value) {
        TaggedLambda3 holder = (TaggedLambda3) receiver;
        float maxDelta = CollectionUtils4.toFloat(value);
        ViewCornerResolver resolver = ViewCornerResolver.INSTANCE;
        View target = (View) holder.secondary;
        Function1 provider = (Function1) holder.primary;
        View cursor = target;
        float offsetX = 0f;
        float offsetY = 0f;
        while (true) {
            ViewParent directParent = cursor.getParent();
            View clippingAncestor = directParent instanceof View ? (View) directParent : null;
            if (clippingAncestor == null) {
                return CornerFallbacks.INSTANCE.fallbackRadii(target, maxDelta);
            }
            // The offsets accumulate across levels, so at each step they give the target's
            // position inside the current ancestor's scrolled content.
            offsetX += cursor.getX() - clippingAncestor.getScrollX();
            offsetY += cursor.getY() - clippingAncestor.getScrollY();
            CornerConfig config = (CornerConfig) provider.invoke(clippingAncestor);
            if (config != null) {
                CornerRadii radii = resolver.resolveCornerRadii(clippingAncestor, config, provider);
                // Example: offsetX 10 and offsetY 4 inside a 200-wide ancestor for an 80-wide
                // target give rightInset 110. The top-right corner then uses max(110, 4, 0) = 110.
                float rightInset = (clippingAncestor.getWidth() - offsetX) - target.getWidth();
                float bottomInset = (ViewMathUtils.getViewHeight(clippingAncestor) - offsetY) - ViewMathUtils.getViewHeight(target);
                return new CornerRadii(
                        ViewMathUtils.maxDelta(radii.topLeft, Math.max(0f, Math.max(offsetX, offsetY)), maxDelta),
                        ViewMathUtils.maxDelta(radii.topRight, IntegerUtilsHelper.max3(rightInset, offsetY, 0f), maxDelta),
                        ViewMathUtils.maxDelta(radii.bottomRight, IntegerUtilsHelper.max3(rightInset, bottomInset, 0f), maxDelta),
                        ViewMathUtils.maxDelta(radii.bottomLeft, IntegerUtilsHelper.max3(offsetX, bottomInset, 0f), maxDelta)
                );
            }
            cursor = clippingAncestor;
        }
    }

    /**
     * On ACTION_DOWN (0), cancels any running delayed task and takes the gesture's onPress
     * factory. On ACTION_UP (1) or ACTION_CANCEL (3), it does the same with onRelease. Any other
     * action returns without touching the task. Every path returns false.
     */
    public static Object onTouchStartOrEnd(Object receiver, Object value) {
        Function0 nextRunnable;
        Binder3 delayedTask;
        TaggedLambda3 holder = (TaggedLambda3) receiver;
        TouchEventTarget event = (TouchEventTarget) value;
        NullChecks.checkIndex(event, 0);
        int action = event.getMotionEvent().getAction();
        if (action != 0) {
            if (action != 1 && action != 3) {
                return false;
            }
            delayedTask = (Binder3) holder.primary;
            ThreadGuard.checkThread();
            RunnableTask existing = (RunnableTask) delayedTask.value;
            if (existing != null && existing.isRunning()) {
                ThreadGuard.checkThread();
                RunnableTask current = (RunnableTask) delayedTask.value;
                if (current != null) {
                    current.cancel();
                }
            }
            nextRunnable = ((ClickHandler) holder.secondary).gesture.onRelease;
        } else {
            delayedTask = (Binder3) holder.primary;
            ThreadGuard.checkThread();
            RunnableTask existing = (RunnableTask) delayedTask.value;
            if (existing != null && existing.isRunning()) {
                ThreadGuard.checkThread();
                RunnableTask current = (RunnableTask) delayedTask.value;
                if (current != null) {
                    current.cancel();
                }
            }
            nextRunnable = ((ClickHandler) holder.secondary).gesture.onPress;
        }
        // Stores the task the chosen factory returns, replacing the one just cancelled, and starts
        // it only if it is non-null.
        delayedTask.setValue(nextRunnable.invoke());
        ThreadGuard.checkThread();
        RunnableTask started = (RunnableTask) delayedTask.value;
        if (started != null) {
            started.start();
        }
        return false;
    }

    @NeverInline
    public static Object dispatchThreadUpdate(Object receiver, Object value) {
        TaggedLambda3 holder = (TaggedLambda3) receiver;
        ThreadUpdate update = (ThreadUpdate) value;
        NullChecks.requireNonNull(update);
        ((NewThreadViewModel) holder.secondary).prepareForPost();
        ((ShareAction4) holder.primary).invoke(
                update.mediaId, update.caption, update.audience, update.location,
                update.tags, update.flags, update.extras);
        return Unit.INSTANCE;
    }

    @NeverInline
    public static Object updateIndexState(Object receiver, Object value) {
        TaggedLambda3 holder = (TaggedLambda3) receiver;
        int newIndex = CollectionUtils4.toInt(value);
        TaskCallbackSet ids = (TaskCallbackSet) holder.secondary;
        CoreUtils.invokeInt(ids.indexCallback, newIndex);
        int derived = ChannelContent.findIndex((List) holder.primary, newIndex);
        CoreUtils.invokeInt(ids.countCallback, derived);
        return Unit.INSTANCE;
    }

    /**
     * Wraps the incoming parser and the captured parser's node ref in a new TrueFlagParser. It
     * stores that parser in the shared holder and also returns it.
     */
    public static Object buildSessionState(Object receiver, Object value) {
        TaggedLambda3 holder = (TaggedLambda3) receiver;
        JsonParser2 jp = (JsonParser2) value;
        NullChecks.requireNonNull(jp);
        ParserDescriptor descriptor = JsonParser2.DESCRIPTOR;
        JsonNodeRef nodes = ((JsonParser2) holder.secondary).getNodeRef();
        NullChecks.requireNonNullArray(nodes);
        TrueFlagParser parser = new TrueFlagParser();
        parser.source = jp;
        parser.delegate = nodes;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        ((ValueHolder30) holder.primary).value = parser;
        return parser;
    }

    @NeverInline
    public static Object forwardAttachment(Object receiver, Object value) {
        TaggedLambda3 holder = (TaggedLambda3) receiver;
        Function1 callback = (Function1) value;
        NullChecks.checkIndex(callback, 0);
        CommunityTemplateCardAttachment primary = (CommunityTemplateCardAttachment) holder.primary;
        if (primary != null) {
            ((AmaCaptionHandler) holder.secondary).handleAttachment(primary, callback);
        } else {
            ComposeUtils.setFlagAndRun(false, callback);
        }
        return Unit.INSTANCE;
    }

    @NeverInline
    public static Object lookupAndNotify(Object receiver, Object value) {
        TaggedLambda3 holder = (TaggedLambda3) receiver;
        String id = CollectionUtils4.toNullableString(value);
        SuspendFunction2 callback = (SuspendFunction2) holder.primary;
        ActionTarget2 found = ((NewThreadViewModel) holder.secondary).findCard(id);
        callback.invoke(id, found != null ? found.target : null);
        return Unit.INSTANCE;
    }

    @NeverInline
    public static Object completeEditorCallback(Object receiver, Object value) {
        TaggedLambda3 holder = (TaggedLambda3) receiver;
        if (value != null || !((FlagHolder20) holder.primary).value) {
            PendingAction action = (PendingAction) holder.secondary;
            action.pending = false;
            if (value != null) {
                action.callback.invoke();
            }
        }
        return Unit.INSTANCE;
    }

    @NeverInline
    public static Object updateLoadStatus(Object receiver, Object value) {
        TaggedLambda3 holder = (TaggedLambda3) receiver;
        boolean success = CollectionUtils4.toBoolean(value);
        FlagHolder20 hidden = (FlagHolder20) holder.secondary;
        if (!hidden.value) {
            ((MutableState) holder.primary).setValue(success ? LoadStatus.READY : LoadStatus.ERROR);
        }
        return Unit.INSTANCE;
    }

    @NeverInline
    public static Object handleParsedResult(Object receiver, Object value) {
        TaggedLambda3 holder = (TaggedLambda3) receiver;
        StateEvent event = (StateEvent) value;
        NullChecks.requireNonNull(event);
        if (event.kind != StateKind.PARSER) {
            CoreUtils.markFlagTrue(holder.secondary);
        }
        ObjectHelpers.invokeFunction1(holder.primary, event);
        return Unit.INSTANCE;
    }

    /**
     * Visible means the view has height, the bounds have positive height, they overlap [0,
     * viewHeight] and their vertical centre lies inside that range. Example: viewHeight 100, top
     * 80 and bottom 140 overlap by 20, but the centre of 110 is outside, so the result is false.
     */
    public static Object updateVisibilityState(Object receiver, Object value) {
        TaggedLambda3 holder = (TaggedLambda3) receiver;
        Bounds6 measured = IteratorUtils2.requireFromWrapper(value);
        float viewHeight = ViewMathUtils.getViewHeight((View) holder.secondary);
        float top = measured.top;
        float bottom = measured.bottom;
        float visibleHeight = bottom - top;
        float centerY = (top + bottom) / 2f;
        boolean isVisible;
        if (viewHeight > 0f && visibleHeight > 0f
                && Math.min(bottom, viewHeight) - Math.max(top, 0f) > 0f
                && 0f <= centerY) {
            isVisible = centerY <= viewHeight;
        } else {
            isVisible = false;
        }
        MutableState state = (MutableState) holder.primary;
        // Writes the state only when the value actually changes, so an unchanged result causes no
        // state write.
        if (ChangeTracker.readState(state) != isVisible) {
            CollectionUtils4.setBoolean(state, isVisible);
        }
        return Unit.INSTANCE;
    }

    @NeverInline
    public static Object notifyCallback(Object receiver, Object value) {
        TaggedLambda3 holder = (TaggedLambda3) receiver;
        NullChecks.requireNonNull(value);
        Function1 callback = (Function1) holder.secondary;
        if (callback != null) {
            callback.invoke(new ClickAction5(38, value, holder.primary));
        }
        return Unit.INSTANCE;
    }

    /**
     * Sets the shared flag once the target class is reached, but hands the mapper the flag's value
     * from before this call. The matching class's own fields are therefore mapped with the earlier
     * value, and only later classes see true.
     */
    public static Object collectDeclaredFields(Object receiver, Object value) {
        TaggedLambda3 holder = (TaggedLambda3) receiver;
        Class ownerCls = (Class) value;
        NullChecks.requireNonNull(ownerCls);
        FlagHolder20 before = (FlagHolder20) holder.primary;
        boolean wasFound = before.value;
        if (ownerCls.equals(holder.secondary)) {
            before.value = true;
        }
        Field[] declaredFields = ownerCls.getDeclaredFields();
        NullChecks.requireNonNullArray(declaredFields);
        CollectionIterable iterableFields = ArrayIterables.asIterable(declaredFields);
        return SequenceUtils.mapFlow(new MultiLambda4(wasFound, 28), iterableFields);
    }

    /**
     * Resolves a feedback state from the controller, the build context and the raw action, then
     * applies it to the touched view. It returns false.
     */
    public static Object handleViewTouch(Object receiver, Object value) {
        TaggedLambda3 holder = (TaggedLambda3) receiver;
        TouchEventTarget event = (TouchEventTarget) value;
        NullChecks.checkIndex(event, 0);
        View touched = event.getView();
        TouchFeedbackController controller = (TouchFeedbackController) holder.secondary;
        Integer actionType = event.getMotionEvent().getAction();
        ViewVisibilityHelper.apply(TouchFeedbackController.resolveState(controller, (BuildContext) holder.primary, actionType), touched, -1309571810);
        return false;
    }

    /**
     * Adds each count annotation only when its holder has a value, so an unset count leaves that
     * key out.
     */
    public static Object reportEntryCounts(Object receiver, Object value) {
        TaggedLambda3 holder = (TaggedLambda3) receiver;
        ConfigEvent provider = ViewMathUtils.asProvider(value);
        Number totalCandidates = (Number) ((ValueHolder30) holder.secondary).value;
        if (totalCandidates != null) {
            provider.annotateInt("entry_count", totalCandidates.intValue());
        }
        Number failedCandidates = (Number) ((ValueHolder30) holder.primary).value;
        if (failedCandidates != null) {
            provider.annotateInt("failed_entry_count", failedCandidates.intValue());
        }
        return Unit.INSTANCE;
    }

    @NeverInline
    public static Object publishRangeValue(Object receiver, Object value) {
        TaggedLambda3 holder = (TaggedLambda3) receiver;
        int rawIndex = CollectionUtils4.toInt(value);
        TaskCallbackSet pair = (TaskCallbackSet) holder.secondary;
        CoreUtils.invokeInt(pair.indexCallback, rawIndex);
        int translated = ChannelIndexer.findIndex(((ChartDataModel) holder.primary).data, rawIndex);
        CoreUtils.invokeInt(pair.countCallback, translated);
        return Unit.INSTANCE;
    }

    @NeverInline
    public static Object invokeWithBounds(Object receiver, Object value) {
        TaggedLambda3 holder = (TaggedLambda3) receiver;
        Bounds6 measured = IteratorUtils2.requireFromWrapper(value);
        ((SuspendFunction2) holder.primary).invoke(holder.secondary, IntegerUtilsHelper.createBoundsFromFields(measured));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object value) {
        SuspendFunction2 callback;
        String key;
        switch (tag) {
            case 0: {
                boolean enabled = CollectionUtils4.toBoolean(value);
                FlagHolder20 flag = (FlagHolder20) secondary;
                ToggleBinder.bind((ToggleTarget) primary, flag, enabled);
                return Unit.INSTANCE;
            }
            case 1:
                return handleViewTouch(this, value);
            case 2:
                ResetHelper.reset(((ResetOwner) secondary).resetTarget);
                return Unit.INSTANCE;
            // Runs the function only on the first call. Setting the flag before invoking also
            // keeps a re-entrant call from running it again.
            case 3: {
                NullChecks.requireNonNull(value);
                FlagHolder20 flag = (FlagHolder20) primary;
                if (!flag.value) {
                    flag.value = true;
                    ObjectHelpers.invokeFunction1(secondary, value);
                }
                return Unit.INSTANCE;
            }
            // Marks the flag and keeps the latest non-null value in the holder.
            case 4:
                NullChecks.requireNonNull(value);
                CoreUtils.markFlagTrue(primary);
                ((ValueHolder30) secondary).value = value;
                return Unit.INSTANCE;
            case 5:
                return handleParsedResult(this, value);
            // Gives the repository a tag-5 lambda that holds the incoming function and the
            // captured flag, read later by handleParsedResult.
            case 6: {
                Function1 function = (Function1) value;
                NullChecks.requireNonNull(function);
                LocalDraftRepository repository = (LocalDraftRepository) secondary;
                FlagHolder20 flag = (FlagHolder20) primary;
                return LocalDraftRepository.withDrafts(repository, new TaggedLambda3(function, flag, 5));
            }
            case 7:
                return dispatchThreadUpdate(this, value);
            case 8:
                return lookupAndNotify(this, value);
            // Returns the captured value when there is one; only a null primary computes a result
            // from secondary and the value.
            case 9: {
                Object cached = primary;
                if (cached == null) {
                    return CoreUtils.applyFunction(secondary, value);
                }
                return cached;
            }
            case 10: {
                Function1 function = (Function1) value;
                NullChecks.requireNonNull(function);
                NewThreadViewModel.applyUserTags((NewThreadViewModel) secondary, ((UserTagResult) primary).tags, function);
                return Unit.INSTANCE;
            }
            // Builds composer media only when the view model allows editing and the media is
            // editable and not remote. A null source builds from the media alone, and any failed
            // condition returns null.
            case 11: {
                MediaSource source = (MediaSource) value;
                ComposerMedia media = (ComposerMedia) primary;
                NewThreadViewModel model = (NewThreadViewModel) secondary;
                if (model.editingEnabled && media.editable && !media.isRemote()) {
                    UserSession session = model.userSession;
                    if (source != null) {
                        return ComposerMediaFactory.createFrom(source, media, session);
                    }
                    return ComposerMediaFactory.create(media, session);
                }
                return null;
            }
            case 12: {
                Function1 function = (Function1) primary;
                ComposeUtils.setFlagAndRun(((FlagHolder20) secondary).value, function);
                return Unit.INSTANCE;
            }
            case 13:
                return forwardAttachment(this, value);
            case 14:
            // Tags 14 and 15 take the key from secondary as a string, and tags 20 and 21 take it
            // from the KeyedItem. All four then break to the shared callback call at the end.
            case 15:
                callback = (SuspendFunction2) primary;
                key = StringConverters.asString(secondary);
                break;
            case 16:
                return updateVisibilityState(this, value);
            case 17:
                return registerStateObserver(this);
            case 18:
            case 19:
                return updateLoadStatus(this, value);
            // Tag 21 also requires a non-null value, then continues into tag 20's path.
            case 21:
                NullChecks.requireNonNull(value);
                // falls through
            case 20:
                callback = (SuspendFunction2) primary;
                key = ((KeyedItem) secondary).getKey();
                break;
            // Cases 22 and 23 both push the event's value into the state and return a
            // ResettingDisposable; they differ only in the number passed to create.
            case 22:
                ((MutableState) secondary).setValue(((UiEvent) primary).value);
                return ResettingDisposable.create(67);
            case 23:
                ((MutableState) secondary).setValue(((UiEvent) primary).value);
                return ResettingDisposable.create(69);
            case 24:
                return notifyCallback(this, value);
            case 27:
                return findClippedBounds(this, value);
            case 28:
                return completeEditorCallback(this, value);
            case 29:
                return buildSessionState(this, value);
            case 30:
                return new IndexedCallback(CollectionUtils4.toInt(value), 1, primary, secondary);
            case 31:
                return new IndexedCallback(CollectionUtils4.toInt(value), 2, primary, secondary);
            case 32:
                return updateIndexState(this, value);
            case 33:
                return publishRangeValue(this, value);
            case 34:
                CoreUtils.markFlagTrue(primary);
                ObjectHelpers.invokeFunction1(secondary, value);
                return Unit.INSTANCE;
            // Fetches data with a fixed id and name, then dispatches a request for the session
            // keyed by the same pair, so the key and the fetched data match.
            case 35: {
                UserSession session = (UserSession) value;
                NullChecks.requireNonNull(session);
                QueryDispatcher dispatcher = (QueryDispatcher) secondary;
                QuerySource source = (QuerySource) primary;
                NullChecks.requireNonNull(source);
                GraphQLData data = source.fetchData(199158798, "itas-android");
                QueryKey queryKey = CollectionUtils4.queryKey("itas-android", 199158798);
                dispatcher.dispatch(session, new QueryRequest(queryKey, data));
                return Unit.INSTANCE;
            }
            case 36:
                return markAndDispatchOnce(this);
            case 37:
                NullChecks.requireNonNull(value);
                return ObjectHelpers.constantFor(282);
            case 38:
                return observeParentLayout(this);
            case 39: {
                RefreshController controller = (RefreshController) secondary;
                RefreshController.refresh(controller.state, controller);
                return Unit.INSTANCE;
            }
            case 40:
                return reportEntryCounts(this, value);
            // Loads the request into the Binder3 under the fixed "live-ring" name, with primary as
            // the function passed to the loader.
            case 41: {
                RingRequest request = (RingRequest) value;
                NullChecks.requireNonNull(request);
                RingLoader.load((Binder3) secondary, request, "live-ring", (Function1) primary);
                return Unit.INSTANCE;
            }
            case 42:
                return invokeWithBounds(this, value);
            case 43:
                return onTouchStartOrEnd(this, value);
            // Clears the text state only when a query is set, and returns a cleanup effect either
            // way.
            case 44:
                if (((SearchState) secondary).query != null) {
                    ((MutableState) primary).setValue("");
                }
                return CleanupEffects.create(59);
            case 45:
                return collectDeclaredFields(this, value);
            // Resets the binder and deactivates the controller before refreshing it, so the
            // refresh sees active as false.
            case 46: {
                ((Binder3) secondary).setValue(false);
                ToggleController controller = (ToggleController) primary;
                controller.active = false;
                ToggleController.refresh(controller);
                return Unit.INSTANCE;
            }
            case 47:
                return cancelTimerAndClear(this);
            // Tags 25, 26 and any tag above 47 land here. The value is wrapped as a float and
            // passed with secondary to the callback.
            default: {
                float amount = CollectionUtils4.toFloat(value);
                ((SuspendFunction2) primary).invoke(secondary, new FloatWrapper(amount));
                return Unit.INSTANCE;
            }
        }
        callback.invoke(key, value);
        return Unit.INSTANCE;
    }
}

/*
 * Bundles many unrelated one-argument callbacks into one class: each instance holds one captured
 * object and an integer selector, and invoke switches on the selector to run one branch. Each
 * branch casts the capture to the type it needs. Short branches run inline in invoke, and longer
 * ones live in static helpers that take the instance as self and read the same capture. A branch
 * that ends in break returns Unit.INSTANCE; the others return their own result. Branches cast the
 * capture without a type check, so pairing a selector with the wrong kind of capture throws
 * ClassCastException.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.bds.components.scrollaway.ScrollAwayHeaderState;
import com.dalnera.barcelona.messaging.modularsync.ignition.BcnMDSyncManager;
import com.dalnera.barcelona.search.serp.prefetch.SerpMediaPrefetchRepository;
import com.dalnera.barcelona.search.typeahead.viewmodel.TypeaheadScreenViewModel;
import com.dalnera.common.garvoria.GarvoriaParseResult;
import com.dalnera.common.session.UserSession;
import com.dalnera.quickpromotion.intf.Trigger;

import dalvik.annotation.optimization.NeverInline;

import java.lang.ref.Reference;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * One instance serves exactly one branch, chosen by the selector given at construction; the
 * capture is never reassigned afterwards.
 */
public final class LambdaCapture40 extends BaseLambda implements kotlin.jvm.functions.Function1 {
    /**
     * Chooses the branch in invoke; despite the name it is a case label, and any value with no
     * case of its own, such as 0, 5 or 10, reaches the default branch.
     */
    public final int $arity;
    /**
     * The single captured object that every branch reads, cast to a different type per selector.
     */
    public final Object capture$0;

    public LambdaCapture40(Object obj, int i) {
        // The base class always receives 1, whatever selector is passed, since every branch takes
        // exactly one argument.
        super(1);
        this.$arity = i;
        this.capture$0 = obj;
    }

    /**
     * Takes the query from the current selection, preferring primaryText and falling back to
     * secondaryText, or null when nothing is selected. It stores that query in the holder before
     * publishing the new UI state.
     */
    public static Object invoke$updateSearchQuery(Object self) {
        TypeaheadScreenViewModel model = (TypeaheadScreenViewModel) ((LambdaCapture40) self).capture$0;
        TypeaheadSelection selection = ((TypeaheadUiState) model.uiState.getValue()).selection;
        String query;
        if (selection != null) {
            query = selection.primaryText;
            if (query == null) {
                query = selection.secondaryText;
            }
        } else {
            query = null;
        }
        model.queryHolder.set(query);
        ValueFlow flow = model.mutableUiState;
        Object value;
        // Retry until the state update is applied atomically.
        while (!flow.compareAndSet(value = flow.getValue(), TypeaheadUiState.copy(null, null, null, (TypeaheadUiState) value, null, true, 959, false))) {}
        return Unit.INSTANCE;
    }

    /**
     * Resolves an item id to its media in two passes over the current feed sections. The first
     * pass stops at the first section holding an item whose id matches; if that item is a
     * MediaItemModel, its media is returned. Otherwise, even when an item matched but was not
     * media, a second pass matches the alternate id and follows the item's linked media. Returns
     * null when neither pass yields media.
     */
    public static Object invoke$findSectionItem(Object self, Object arg) {
        LambdaCapture40 lambda = (LambdaCapture40) self;
        String id = LambdaSupport.toNonNullString(arg);
        List sections = (List) ((SerpFeedUseCase) lambda.capture$0).repository.feedState.sections.getValue();
        ItemModel model = null;
        for (Object section : sections) {
            SectionItem match = null;
            // Only the first matching item inside a section counts; the break leaves the inner
            // loop, and the check below stops the outer one.
            for (Object item : ((FeedSection) section).content.items) {
                if (id.equals(((SectionItem) item).model.getId())) {
                    match = (SectionItem) item;
                    break;
                }
            }
            if (match != null) {
                model = match.model;
                break;
            }
        }
        if (model instanceof MediaItemModel) {
            return ((MediaItemModel) model).media;
        }
        // Fall back to matching the alternate id.
        ItemModel alternateModel = null;
        for (Object section : sections) {
            SectionItem match = null;
            for (Object item : ((FeedSection) section).content.items) {
                if (id.equals(((SectionItem) item).model.getAlternateId())) {
                    match = (SectionItem) item;
                    break;
                }
            }
            if (match != null) {
                alternateModel = match.model;
                break;
            }
        }
        if (alternateModel instanceof MediaItemModel) {
            // In the alternate-id pass the linked media is returned, not the item's own media; a
            // null holder or link ends in null.
            MediaLinkHolder holder = ((MediaItemModel) alternateModel).media.data.linkedMedia;
            if (holder != null) {
                MediaLink link = holder.getLink();
                if (link != null) {
                    return link.getMedia();
                }
            }
        }
        return null;
    }

    /**
     * Closes the sheet that belongs to the captured owner, either at once or after an animated
     * dismiss. If the owner already has a dismissal pending, it returns without calling onClose at
     * all, so repeated taps do not close twice. The deferred path runs only when the owner is the
     * active one, its sheet is showing and not already dismissing, the sheet is parked or peeking,
     * and a state callback is registered. Every other case calls onClose directly.
     */
    public static Object invoke$closeSheet(Object self, Object arg) {
        LambdaCapture40 lambda = (LambdaCapture40) self;
        Function0 onClose = (Function0) arg;
        Util.requireNonNull(onClose);
        Object owner = lambda.capture$0;
        AbstractMap pending = SheetRegistry.pendingDismissals;
        if (!pending.containsKey(owner)) {
            if (SheetRegistry.activeOwner == owner) {
                Sheet sheet = SheetRegistry.sheetFor(owner);
                if (sheet != null) {
                    SheetImpl impl = (SheetImpl) sheet;
                    // A sheet that is already dismissing is closed immediately rather than being
                    // dismissed a second time.
                    if (impl.isShowing && !impl.isDismissing) {
                        SheetState sheetState;
                        // The parked check runs first, so a sheet listed in both maps is restored
                        // as PARKED.
                        if (SheetRegistry.parkedSheets.containsKey(sheet)) {
                            sheetState = SheetState.PARKED;
                        } else {
                            if (!SheetRegistry.peekSheets.containsKey(sheet)) {
                                onClose.invoke();
                                return Unit.INSTANCE;
                            }
                            sheetState = SheetState.PEEK;
                        }
                        Function1 callback = (Function1) SheetRegistry.stateCallbacks.get(sheet);
                        if (callback != null) {
                            AbstractMap restoreStates = SheetRegistry.restoreStates;
                            SheetRestoreState restoreState = new SheetRestoreState();
                            restoreState.state = sheetState;
                            restoreState.callback = callback;
                            // The volatile write sits between filling in the restore state's
                            // fields and storing it in the shared map; keep that order when
                            // editing.
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            restoreStates.put(owner, restoreState);
                            Unit unit = Unit.INSTANCE;
                            // Marking the owner pending is what makes a later call for the same
                            // owner return early, and the sheet is marked dismissing so the
                            // isDismissing check guards it too.
                            pending.put(owner, unit);
                            SheetRegistry.dismissingSheets.put(sheet, unit);
                            SheetCallback sheetCallback = new SheetCallback(0);
                            // onClose is handed to the listener instead of being called here, so
                            // it waits on the sheet's dismiss rather than running at once.
                            SheetDismissListener listener = new SheetDismissListener(sheet, owner, onClose, sheetCallback);
                            impl.dismissListeners.add(listener);
                            sheet.dismiss();
                        } else {
                            onClose.invoke();
                        }
                    } else {
                        onClose.invoke();
                    }
                } else {
                    onClose.invoke();
                }
            } else {
                onClose.invoke();
            }
        }
        return Unit.INSTANCE;
    }

    @NeverInline
    public static Object invoke$markVisibleFlow(Object self, Object arg) {
        LambdaCapture40 lambda = (LambdaCapture40) self;
        Util.requireNonNull(arg);
        MutableState state = (MutableState) lambda.capture$0;
        // The state is set to true first, and the returned wrapper holds an action bound to the
        // same state object.
        LambdaSupport.setState(state, true);
        SwitchedStateAction action = new SwitchedStateAction(state, 275);
        return new ResultWrapper6(action);
    }

    /**
     * Returns a quarter of the delta, negated when the captured flag is false. Java integer
     * division truncates toward zero, so a delta of 10 gives 2 when the flag is true and -2 when
     * it is false, and a delta of 3 gives 0 either way.
     */
    @NeverInline
    public static Object invoke$quarterDelta(Object self, Object arg) {
        LambdaCapture40 lambda = (LambdaCapture40) self;
        int delta = LambdaSupport.toInt(arg);
        return (!LambdaSupport.isTrue(((StateSnapshot2) lambda.capture$0).current()) ? -delta : delta) / 4;
    }

    /**
     * The mirror of quarterDelta: it negates when the flag is true, so a delta of 10 with the flag
     * true gives -2.
     */
    @NeverInline
    public static Object invoke$quarterDeltaMirrored(Object self, Object arg) {
        LambdaCapture40 lambda = (LambdaCapture40) self;
        int delta = LambdaSupport.toInt(arg);
        return (LambdaSupport.isTrue(((StateSnapshot2) lambda.capture$0).current()) ? -delta : delta) / 4;
    }

    @NeverInline
    public static Object invoke$getPrimaryLabel(Object self, Object arg) {
        LambdaCapture40 lambda = (LambdaCapture40) self;
        Util.requireNonNull(arg);
        // The capture is only passed to the check; the result comes from the fixed factory id,
        // whatever the argument was.
        CaptureChecks.verify(lambda.capture$0);
        return ActionFactory.create(1081);
    }

    @NeverInline
    public static Object invoke$getSecondaryLabel(Object self, Object arg) {
        LambdaCapture40 lambda = (LambdaCapture40) self;
        Util.requireNonNull(arg);
        CaptureChecks.verify(lambda.capture$0);
        return ActionFactory.create(1134);
    }

    /**
     * Maps a load event onto the captured flow: started becomes loading, success becomes a loaded
     * state carrying the items, and failed or cancelled both go back to idle. Any other event
     * throws the no-branch-matched error, and the flow is left unchanged.
     */
    public static Object invoke$updateLoadState(Object self, Object arg) {
        LambdaCapture40 lambda = (LambdaCapture40) self;
        LoadEvent event = (LoadEvent) arg;
        Util.requireNonNull(event);
        ValueFlow flow = (ValueFlow) lambda.capture$0;
        Object loadState;
        if (event.equals(LoadStarted.INSTANCE)) {
            loadState = LoadingState.INSTANCE;
        } else if (event instanceof LoadSucceeded) {
            List items = ((LoadSucceeded) event).items;
            // Long.MAX_VALUE is passed as the loaded state's second value for every successful
            // load.
            loadState = new LoadedState(items, Long.MAX_VALUE);
        } else {
            if (!event.equals(LoadFailed.INSTANCE) && !event.equals(LoadCancelled.INSTANCE)) {
                throw LambdaSupport.noWhenBranchMatched();
            }
            loadState = IdleState.INSTANCE;
        }
        flow.setValue(loadState);
        return Unit.INSTANCE;
    }

    /**
     * Turns the tab's ordinal into a sort mode and forwards it to the captured callback. Ordinals
     * 0, 3 and 4 give TOP, 1 gives RECENT and 2 gives TAGGED_ONLY. Any other ordinal throws before
     * the callback is called, so the callback never sees a partial result.
     */
    public static Object invoke$mapSortMode(Object self, Object arg) {
        LambdaCapture40 lambda = (LambdaCapture40) self;
        SerpTab tab = (SerpTab) arg;
        Util.requireNonNullArg(tab, 0);
        Function1 onSortMode = (Function1) lambda.capture$0;
        int ordinal = tab.ordinal();
        SortMode mode;
        if (ordinal != 0 && ordinal != 4) {
            if (ordinal == 1) {
                mode = SortMode.RECENT;
            } else if (ordinal == 2) {
                mode = SortMode.TAGGED_ONLY;
            } else {
                if (ordinal != 3) {
                    throw LambdaSupport.noWhenBranchMatched();
                }
                mode = SortMode.TOP;
            }
        } else {
            mode = SortMode.TOP;
        }
        onSortMode.invoke(mode);
        return Unit.INSTANCE;
    }

    public static Object invoke$handleEvent(Object self, Object arg) {
        LambdaCapture40 lambda = (LambdaCapture40) self;
        ScreenEvent event = (ScreenEvent) arg;
        Util.requireNonNull(event);
        int ordinal = event.ordinal();
        // Only ordinal 3 runs the captured action; ordinals 0, 1, 2, 4 and 5 are accepted and
        // ignored, and any other ordinal throws.
        if (ordinal != 0 && ordinal != 1 && ordinal != 2) {
            if (ordinal != 3) {
                if (ordinal != 4 && ordinal != 5) {
                    throw LambdaSupport.noWhenBranchMatched();
                }
            } else {
                LambdaSupport.invokeAction(lambda.capture$0);
            }
        }
        return Unit.INSTANCE;
    }

    public static Object invoke$showPromotion(Object self, Object arg) {
        LambdaCapture40 lambda = (LambdaCapture40) self;
        Util.requireNonNull(arg);
        PromotionManager promotionManager = (PromotionManager) lambda.capture$0;
        PromotionState2 promotionState;
        // A promotion is shown only when the manager is enabled and has no active session. In that
        // case the pending trigger and the argument, as the new session, are published before the
        // transition. The transition runs in both cases, with SHOWN or NO_PROMOTION.
        if (promotionManager.isEnabled && !PromotionManager.hasActiveSession(promotionManager)) {
            Trigger trigger = promotionManager.pendingTrigger;
            promotionManager.currentTrigger.setValue(trigger);
            promotionManager.currentSession.setValue(arg);
            promotionState = PromotionState2.SHOWN;
        } else {
            promotionState = PromotionState2.NO_PROMOTION;
        }
        PromotionManager.transition(promotionState, promotionManager);
        return Unit.INSTANCE;
    }

    @NeverInline
    public static Object invoke$applyScale(Object self, Object arg) {
        LambdaCapture40 lambda = (LambdaCapture40) self;
        GraphicsScope graphicsScope = (GraphicsScope) arg;
        Util.requireNonNull(graphicsScope);
        Function0 provider = (Function0) lambda.capture$0;
        // With no provider the alpha defaults to 1.0, fully opaque, and the provider is read only
        // when it is present.
        graphicsScope.setAlpha(provider != null ? FloatValues.of(ValueReader.read(provider)) : 1.0F);
        return Unit.INSTANCE;
    }

    @NeverInline
    public static Object invoke$matchesReference(Object self, Object arg) {
        LambdaCapture40 lambda = (LambdaCapture40) self;
        RefHolder holder = (RefHolder) arg;
        Util.requireNonNull(holder);
        Reference reference = holder.ref;
        // A null reference or a cleared one compares null with the capture, so it matches only
        // when the capture is null as well.
        return LambdaSupport.areEqual(reference != null ? reference.get() : null, lambda.capture$0);
    }

    @NeverInline
    public static Object invoke$markShown(Object self, Object arg) {
        LambdaCapture40 lambda = (LambdaCapture40) self;
        Util.requireNonNull(arg);
        LambdaSupport.setState((MutableState) lambda.capture$0, true);
        return ActionFactory.create(973);
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$arity) {
            case 1:
                Util.requireNonNull(obj);
                ((MutableState) this.capture$0).setValue(true);
                return new ResultWrapper6(new ChainedCall(972));
            case 2:
                Util.requireNonNull(obj);
                ((Function1) this.capture$0).invoke(obj);
                break;
            case 3:
                Util.requireNonNull(obj);
                ((Function1) this.capture$0).invoke(obj);
                break;
            case 4:
                ((Function0) this.capture$0).invoke();
                // Runs the captured action once, at the time of this call, and then returns a new
                // disposable object built with a fixed id.
                return new NoOpDisposable2(5);
            case 6:
                Util.requireNonNullArg(obj, 0);
                ((MutableState) this.capture$0).setValue(true);
                return new ResultWrapper6(new DefaultValueSupplier2(66));
            case 7:
                Util.requireNonNull(obj);
                ((Function1) this.capture$0).invoke(obj);
                break;
            case 8:
                Util.requireNonNull(obj);
                ((Function1) this.capture$0).invoke(obj);
                break;
            case 9:
                return invoke$handleEvent(this, obj);
            case 11:
                return invoke$markShown(this, obj);
            case 12:
                Util.requireNonNull(obj);
                ((Function1) this.capture$0).invoke(obj);
                break;
            case 13:
                Util.requireNonNullArg(obj, 0);
                ((Function0) this.capture$0).invoke();
                return new ResultWrapper6(new DefaultValueSupplier2(70));
            case 14:
                return invoke$applyScale(this, obj);
            case 15:
                Util.requireNonNull(obj);
                ((Function0) this.capture$0).invoke();
                return new ResultWrapper6(new ChainedCall(974));
            case 16:
                // Returns a class reference for the runtime class of the list element at the given
                // index; an out-of-range index throws from List.get.
                return new KClassRef(((List) this.capture$0).get(((Number) obj).intValue()).getClass());
            case 17:
                final String moduleId = (String) obj;
                Util.requireNonNull(moduleId);
                ((CommentsActionDelegate) this.capture$0).moduleId = moduleId;
                break;
            case 18:
                ((Function1) this.capture$0).invoke(obj);
                break;
            case 19:
                return invoke$closeSheet(this, obj);
            case 20:
                ((Function0) this.capture$0).invoke();
                return new NoOpDisposable3(21);
            case 21:
                return invoke$matchesReference(this, obj);
            case 22:
                final PendingMedia pendingMedia = (PendingMedia) obj;
                Util.requireNonNull(pendingMedia);
                int value3;
                // The media counts only when it is ready, not deleted and has no group id.
                if (pendingMedia.isReady() && !pendingMedia.isDeleted && pendingMedia.params.groupId == null) {
                    // Within that case it is excluded only when shareToFeed is exactly TRUE while
                    // the setting flow reads false. A null shareToFeed fails the equals check and
                    // still gives 1, that is true.
                    value3 = (Boolean.valueOf(true).equals(pendingMedia.params.shareToFeed) && !(Boolean) ((ProfileViewModelState) this.capture$0).settings.enabledFlow.getValue()) ? 0 : 1;
                }
                else {
                    value3 = 0;
                }
                final boolean b2 = (boolean)(value3 != 0);
                return b2;
            case 23:
                return invoke$markVisibleFlow(this, obj);
            case 24:
                final ItemPlacer placer = (ItemPlacer) obj;
                Util.requireNonNullArg(placer, 0);
                int offset = 0;
                // Stack the items vertically.
                for (final LayoutItem item : (List<LayoutItem>) this.capture$0) {
                    placer.drawItem(item, 0.0f, offset, 0);
                    offset += item.measuredHeight;
                }
                break;
            case 25:
                return new DeferredValue(this.capture$0, 6);
            case 26:
                ((MutableState)this.capture$0).setValue(((Number)obj).intValue() > 1);
                break;
            case 27:
                ((Function1)this.capture$0).invoke(((Number)obj).intValue());
                break;
            case 28:
                Util.requireNonNull(obj);
                ((Function0)this.capture$0).invoke();
                return new ResultWrapper6(new ChainedCall(1054));
            case 29:
                final CoroutineScopeType coroutineScope = (CoroutineScopeType)obj;
                Util.requireNonNull(coroutineScope);
                ScopeLaunchers.launchWithValue(coroutineScope, ((AnnotatedText)this.capture$0).value);
                break;
            case 30:
                Util.requireNonNull(obj);
                ((Function0)this.capture$0).invoke();
                return new ResultWrapper6(new ChainedCall(1065));
            case 31:
                final CoroutineScopeType coroutineScope2 = (CoroutineScopeType)obj;
                Util.requireNonNull(coroutineScope2);
                ScopeLaunchers.launch(coroutineScope2, (AnnotatedText)this.capture$0);
                break;
            case 32:
                ((Number)obj).intValue();
                // falls through
            case 46:
                ((Function0)this.capture$0).invoke();
                break;
            case 33:
                Util.requireNonNull(obj);
                final MutableState state3 = (MutableState)this.capture$0;
                final long defaultSize = SpoilerText.DEFAULT_SIZE;
                state3.setValue(true);
                return new ResultWrapper6(new SwitchedStateAction(state3, 283));
            case 34:
                // Returns the int at the given index of the captured array; an out-of-range index
                // throws ArrayIndexOutOfBoundsException.
                return ((int[])(Object)this.capture$0)[((Number)obj).intValue()];
            case 35:
                Util.requireNonNullArg(obj, 0);
                ((Function0)this.capture$0).invoke();
                return new ResultWrapper6(new ScopedLazyFactory(7));
            case 36:
                Util.requireNonNull(obj);
                ((Function0)this.capture$0).invoke();
                return new ResultWrapper6(new ChainedCall(1067));
            case 37:
                return invoke$quarterDelta(this, obj);
            case 38:
                return invoke$quarterDeltaMirrored(this, obj);
            case 39:
                Util.requireNonNullArg(obj, 0);
                ((Function0)this.capture$0).invoke();
                return new ResultWrapper6(new ScopedLazyFactory(8));
            case 40:
                Util.requireNonNull(obj);
                ((Function0)this.capture$0).invoke();
                return new ResultWrapper6(new ChainedCall(1069));
            case 41:
                return invoke$showPromotion(this, obj);
            case 42:
                // Case 42 checks for null and then falls into case 63, so both store the argument
                // in the captured state, but 63 also accepts null.
                Util.requireNonNull(obj);
                // falls through
            case 63:
                ((MutableState)this.capture$0).setValue(obj);
                break;
            case 43:
                Util.requireNonNull(obj);
                ((Function0)this.capture$0).invoke();
                return new ResultWrapper6(new ChainedCall(1078));
            case 44:
                return invoke$getPrimaryLabel(this, obj);
            case 45:
                Util.requireNonNull(obj);
                ((Function0)this.capture$0).invoke();
                return new ResultWrapper6(new ChainedCall(1129));
            case 47:
                Util.requireNonNull(obj);
                ((Function0)this.capture$0).invoke();
                return new ResultWrapper6(new ChainedCall(1131));
            case 48:
                Util.requireNonNull(obj);
                ((Function0)this.capture$0).invoke();
                return new ResultWrapper6(new ChainedCall(1133));
            case 49:
                return invoke$getSecondaryLabel(this, obj);
            case 50:
                final PrefetchRequest prefetchRequest = (PrefetchRequest)obj;
                Util.requireNonNull(prefetchRequest);
                return ((SerpMediaPrefetchRepository)this.capture$0).prefetch(prefetchRequest);
            case 51:
                return invoke$updateLoadState(this, obj);
            case 52:
                ((EventLogger)this.capture$0).log("screen_closed");
                break;
            case 53:
                final GraphicsScope graphicsScope = (GraphicsScope)obj;
                Util.requireNonNull(graphicsScope);
                // Alpha is read from the captured state on every call, so a change to that state
                // shows up on the next draw.
                graphicsScope.setAlpha(((Number)((App2)this.capture$0).valueState.getValue()).floatValue());
                break;
            case 54:
                return invoke$mapSortMode(this, obj);
            case 55:
                return new TaggedDisposable(this.capture$0, 5);
            case 56:
                final MeasuredNode measuredNode = (MeasuredNode)obj;
                Util.requireNonNullArg(measuredNode, 0);
                ((MutableState)this.capture$0).setValue((int)(measuredNode.getMeasuredSize() & 0xffffffffL));
                break;
            case 57:
                // x = 0, y = negated header offset, packed into one long
                return new FloatRange(0L << 32 | -Rounding.round(ScrollAwayHeaderState.offsetOf((ScrollAwayHeaderState)this.capture$0)) & 0xffffffffL);
            case 58:
                final GraphicsScope graphicsScope2 = (GraphicsScope)obj;
                Util.requireNonNull(graphicsScope2);
                // Translation is the max offset minus the current offset, so a max of 100 with an
                // offset of 30 gives 70.
                graphicsScope2.setTranslation(((ScrollAwayHeaderState)this.capture$0).getMaxOffset() - ScrollAwayHeaderState.offsetOf((ScrollAwayHeaderState)this.capture$0));
                break;
            case 59:
                return invoke$findSectionItem(this, obj);
            case 60:
                final String s = (String)obj;
                Util.requireNonNull(s);
                return ((SerpFeedUseCase)this.capture$0).repository.lookup(s);
            case 61:
                final String s2 = (String)obj;
                Util.requireNonNull(s2);
                // Records the query string in the sync store reached through the captured
                // session's sync manager.
                SyncStateStore.of(BcnMDSyncManager.getInstance((UserSession)this.capture$0).syncStore).recordQuery(s2);
                break;
            case 62:
                final SerpLiveChatState chatState = (SerpLiveChatState)obj;
                Util.requireNonNullArg(chatState, 0);
                final Iterable iterable = (Iterable)this.capture$0;
                ItemCollection chatItems;
                // Falls back to the state's own items when there is no captured iterable or when
                // the conversion yields null.
                if (iterable == null || (chatItems = ImmutableList2.of(iterable)) == null) {
                    chatItems = chatState.fallbackItems;
                }
                return SerpLiveChatState.copy(chatState.chats, null, chatItems, false, false, false, true);
            case 64:
                final String s3 = (String)obj;
                Util.requireNonNull(s3);
                ((TypeaheadScreenViewModel)this.capture$0).updateQuery(s3);
                break;
            case 65:
                final String s4 = (String)obj;
                Util.requireNonNull(s4);
                ((TypeaheadScreenViewModel)this.capture$0).submitQuery(s4);
                break;
            case 66:
                return invoke$updateSearchQuery(this);
            case 67:
                final String s5 = (String)obj;
                Util.requireNonNull(s5);
                ((TypeaheadScreenViewModel)this.capture$0).updateQuery(s5);
                break;
            case 68:
                final String s6 = (String)obj;
                Util.requireNonNull(s6);
                ((TypeaheadScreenViewModel)this.capture$0).submitQuery(s6);
                break;
            case 69:
                Util.requireNonNull(obj);
                ((Function0)this.capture$0).invoke();
                return new ResultWrapper6(new ChainedCall(1230));
            case 70:
                // Merges freshly parsed payloads into the captured cache and notifies its
                // listeners. If the cache is null, the whole list is ignored. Result items missing
                // a pair, a payload, a key, entries or ordered keys are skipped one by one, and
                // the rest are still processed.
                final List list = (List)obj;
                Util.requireNonNull(list);
                final GarvoriaCache cache = ((GarvoriaState)this.capture$0).cache;
                if (cache != null) {
                    for (final ResultItem resultItem : (List<ResultItem>) list) {
                        final Pair2 pair2 = resultItem.pair;
                        if (pair2 == null) {
                            continue;
                        }
                        final PayloadItem payloadItem = (PayloadItem)pair2.second;
                        if (payloadItem == null) {
                            continue;
                        }
                        final List entries = payloadItem.entries;
                        final List orderedKeys = payloadItem.orderedKeys;
                        final String key = payloadItem.key;
                        if (key == null || entries == null || orderedKeys == null) {
                            continue;
                        }
                        final List copyOf = ListUtils5.copyOf(entries);
                        // The map is sized from the entry count with a floor of 16, and it keeps
                        // insertion order, so later entries with the same key replace earlier
                        // ones.
                        final LinkedHashMap<Object, ParsedEntry> parsedByKey = new LinkedHashMap<Object, ParsedEntry>(Math.max(MapFactory2.mapCapacity(CollectionUtil.sizeOf(copyOf)), 16));
                        for (final EntryRow entryRow : (List<EntryRow>) copyOf) {
                            final String key2 = entryRow.key;
                            final GarvoriaParseResult parseResult = GarvoriaParseResult.create(null, entryRow.payload.body.source, null);
                            final String key3 = entryRow.key;
                            Util.checkNotNull(key3);
                            parsedByKey.put(key2, new ParsedEntry(parseResult, key3));
                        }
                        CacheSnapshot snapshot;
                        ArrayList list2;
                        // Under the lock, the current snapshot's maps are copied rather than
                        // changed in place. New parses overwrite older results that share a key,
                        // the ordered keys are recorded under this payload key, and the new
                        // snapshot replaces the old one. All of this happens in one step for other
                        // holders of the lock.
                        synchronized (cache.lock) {
                            final CacheSnapshot snapshot2 = cache.snapshot;
                            final HashMap<String, List<String>> m = new HashMap<String, List<String>>(snapshot2.sections);
                            final HashMap<Object, ParsedEntry> m2 = new HashMap<Object, ParsedEntry>(snapshot2.results);
                            m2.putAll(parsedByKey);
                            m.put(key, orderedKeys);
                            snapshot = new CacheSnapshot(m, m2);
                            cache.snapshot = snapshot;
                            final ArrayList<ParsedEntry> list3 = new ArrayList<ParsedEntry>();
                            // The entries are collected in orderedKeys order. A key with no parsed
                            // entry, new or cached, is skipped, so the list can be shorter than
                            // orderedKeys.
                            for (final String s7 : (List<String>) orderedKeys) {
                                final ParsedEntry parsedEntry = m2.get(s7);
                                if (parsedEntry != null) {
                                    list3.add(parsedEntry);
                                }
                            }
                            list2 = list3;
                        }
                        List copyOf2;
                        synchronized (cache.listLock) {
                            // The listener list is copied under its own lock so that the tracker
                            // calls below run without holding either lock.
                            copyOf2 = ListUtils5.copyOf(cache.listeners);
                        }
                        for (final ListenerRef listenerRef : (List<ListenerRef>) copyOf2) {
                            final Reference reference = listenerRef.ref;
                            final Tracker2 tracker2;
                            if (reference != null) {
                                tracker2 = (Tracker2) reference.get();
                            }
                            else {
                                tracker2 = null;
                            }
                            final java.util.Set set = (java.util.Set) listenerRef.keysByToken.get(key);
                            // A tracker whose reference has been cleared gets nothing. A live
                            // tracker gets one trackTransition per subscription registered for
                            // this key, each with parse requests built in that subscription's
                            // scope. With no subscriptions for the key, it gets a single
                            // trackValue with the new snapshot.
                            if (tracker2 != null) {
                                if (set != null) {
                                    for (final Subscription subscription : (java.util.Set<Subscription>) set) {
                                        final int sizeOf = CollectionUtil.sizeOf(list2);
                                        final ArrayList<GarvoriaParseRequest> list4 = new ArrayList<GarvoriaParseRequest>(sizeOf);
                                        final Iterator<Object> iterator4 = list2.iterator();
                                        while (iterator4.hasNext()) {
                                            final ParsedEntry parsedEntry2 = (ParsedEntry)iterator4.next();
                                            list4.add(new GarvoriaParseRequest(parsedEntry2.result, subscription.scope, parsedEntry2.key, EmptyParams.INSTANCE));
                                        }
                                        tracker2.trackTransition(new SnapshotWrapper(snapshot), list4, "stream", subscription.tag);
                                    }
                                }
                                else {
                                    tracker2.trackValue("stream", new SnapshotWrapper(snapshot));
                                }
                            }
                        }
                    }
                }
                break;
            default:
                // Reached by every selector without its own case. It unwraps the long and passes a
                // new LongState holding the same value to the captured callback.
                final long value = ((LongState) obj).value;
                final Function1 function1 = (Function1) this.capture$0;
                function1.invoke(new LongState(value));
                break;
        }
        return Unit.INSTANCE;
    }
}

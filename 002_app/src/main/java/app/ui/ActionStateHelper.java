/*
 * Static helpers that wrap small, repeated steps of composable UI code behind single calls,
 * working through a CompositionHandle, MutableState-style holders and modifier builders. Many
 * methods read a value from the handle with consume and cast it to the expected type, so a local
 * of the wrong type fails with ClassCastException at that cast. A large group builds a callback or
 * state holder, registers it with updateScope and returns it. The change-check helpers combine two
 * handle checks with the non-short-circuit | so both checks run. The rest are small guards,
 * unboxing reads and collection adds that skip unwanted items.
 */
package app.ui;

import android.content.Context;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.SimpleImageUrl;
import com.meta.compose.material.bottomsheet.ModalBottomSheetState;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Abstract and made only of static members, so it is used through the class name and cannot be
 * instantiated directly.
 */
public abstract class ActionStateHelper {
    /**
     * Maps a flag to an opacity: any nonzero flag, such as 1 or -4, gives 0.0 and only 0 gives
     * 1.0.
     */
    public static float flagToAlpha(int flag) {
        return flag != 0 ? 0.0F : 1.0F;
    }

    @NeverInline
    public static float readFloatState(MutableState state) {
        // Unboxes through Number, so the state may hold an Integer, Float or other Number; a
        // non-Number value fails at the cast and a null value with NullPointerException.
        return ((Number) state.getValue()).floatValue();
    }

    public static int sizeForFlag(int flag) {
        // Nonzero selects 256 and zero selects 128; for example flag 3 gives 256.
        return flag != 0 ? 256 : 128;
    }

    public static int changedMask16(CompositionHandle c, Object v) {
        // Turns one change check into a single bit: 16 (1<<4) when the handle reports v unchanged,
        // 32 (1<<5) when it reports a change.
        return !c.changed(v) ? 16 : 32;
    }

    public static int changedMask8192(CompositionHandle c, Object v) {
        // Same shape in a higher bit range: 8192 (1<<13) when unchanged, 16384 (1<<14) when
        // changed.
        return !c.changed(v) ? 8192 : 16384;
    }

    public static int readStringLength(MutableState state) {
        // Returns the character count of the held String; an empty string gives 0 and a non-String
        // value fails at the cast.
        return ((String) state.getValue()).length();
    }

    public static int readIntState(MutableState state) {
        // Unboxes via Number.intValue, so a held Float of 2.9 gives 2 by truncation.
        return ((Number) state.getValue()).intValue();
    }

    public static int unboxIntChecked(Object boxed, Object other) {
        // The value is unboxed before other is checked, so a bad boxed value fails first and a
        // null other fails only after the cast succeeds.
        int value = ((Number) boxed).intValue();
        Preconditions.requireNonNullValue(other);
        return value;
    }

    public static int defaultSixBits(Object o, Object other) {
        // Runs both checks, then returns the constant 6 whatever the inputs are; checkIndex
        // receives the same 6 that is returned.
        Preconditions.requireNonNullArgument(o);
        Preconditions.checkIndex(other, 6);
        return 6;
    }

    public static long getCompositionLong(CompositionHandle c) {
        // Reads the local stored under ChoiceTextStyleKey.LOCAL, expects a ColorValue3 and returns
        // its raw long value field.
        return ((ColorValue3) c.consume(ChoiceTextStyleKey.LOCAL)).value;
    }

    public static Context getLocalContext(CompositionHandle c) {
        // Returns the Android Context that the composition provides under the platform's A01
        // local.
        return (Context) c.consume(AndroidCompositionLocals_androidKt.A01);
    }

    @NeverInline
    public static StateHolder31 createStateHolder(CompositionHandle c, ExecutorRef executor, int flags) {
        // Passes two nulls and the fixed trailing value 7 to StateCollector2.collect, so callers
        // control only the executor and the flags.
        return StateCollector2.collect(c, null, null, executor, flags, 7);
    }

    public static StateSpec makeCounterState(int initial) {
        // Each make*State method wraps the initial int in a different function object and hands it
        // to a new StateSpec; the three differ only in that wrapped type.
        EmojiCatalogFunction findSelf = new EmojiCatalogFunction(initial);
        return new StateSpec(findSelf);
    }

    public static StateSpec makeIndexState(int initial) {
        LocalDefaultsFactory findSelf = new LocalDefaultsFactory(initial);
        return new StateSpec(findSelf);
    }

    public static StateSpec makeAnimState(int initial) {
        ChainedCall findSelf = new ChainedCall(initial);
        return new StateSpec(findSelf);
    }

    public static BadgeContent createIndexedProvider(int index, int changed) {
        // The index is captured inside an IntLambda, while changed goes straight to the factory
        // alongside it.
        return ComposableLambdaFactory.create(new IntLambda(index), changed);
    }

    public static Modifier3 applyThemedModifier(CompositionHandle c, Modifier3 base, BackgroundColor shape) {
        // Reads the current theme from the handle on every call, so the background uses whatever
        // theme is current during that composition pass.
        return BackgroundModifier.background(base, shape, ThemeProvider2.current(c).backgroundColor);
    }

    public static Modifier3 applyClickableModifier(CompositionHandle c, Modifier3 base, Object interactionSource, SuspendFunction2 onClick) {
        // Sends interactionSource and onClick to NodeUpdater3 first; the returned modifier comes
        // only from applying the column scope to base.
        NodeUpdater3.update(c, interactionSource, onClick);
        return ColumnLayoutScope.INSTANCE.applyTo(base);
    }

    public static Modifier3 modifierWithAlpha(Modifier3 base, float alpha) {
        // The alpha value is passed to PaddingModifiers.padding as its amount, and that result is
        // aligned to END with the last argument false.
        Modifier3 withAlpha = PaddingModifiers.padding(base, alpha);
        return SheetModifiers.align(AlignmentConstants.END, withAlpha, false);
    }

    public static Modifier3 applyOuterModifier(Modifier3 outer, Modifier3 inner, long color) {
        // outer is chained before inner with then, so outer's modifiers come first, and the
        // background with DefaultColor.DEFAULT and color is applied to the whole chain.
        return BackgroundModifier.background(outer.then(inner), DefaultColor.DEFAULT, color);
    }

    public static OffsetValue createZeroOffset() {
        return new OffsetValue(0L);
    }

    public static LayoutPolicy createStartPadding(CompositionHandle c, float dp) {
        // Builds a measure policy from a dp spacing and START alignment; createEndPadding does the
        // same through BoxAlignment2 with END.
        return AnimationState6.measurePolicy(AlignmentHelper.spacing(dp), c, AlignmentConstants.START);
    }

    public static LayoutPolicy createEndPadding(CompositionHandle c, float dp) {
        return BoxAlignment2.measurePolicy(AlignmentHelper.spacing(dp), c, AlignmentConstants.END);
    }

    public static TextStyle5 getLocalPrimaryStyle(CompositionHandle c) {
        // Both style getters consume the same LOCAL_STYLES entry and differ only in which
        // MeteringConfig field they return.
        return ((MeteringConfig) c.consume(DimensionTokens.LOCAL_STYLES)).primary;
    }

    public static TextStyle5 getLocalSecondaryStyle(CompositionHandle c) {
        return ((MeteringConfig) c.consume(DimensionTokens.LOCAL_STYLES)).secondary;
    }

    public static TextInputValue createEmptyText() {
        // Starts with empty text and the NoTimeout.DEFAULT long as the second value.
        long zero = NoTimeout.DEFAULT;
        return new TextInputValue("", zero);
    }

    public static EventLoggerFactory createSessionAccess(AnalyticsLogger10 logger, SessionContext6 session) {
        // session is checked before logger, so when both are null the session check is the one
        // that fails; the factory runs only after both pass.
        Preconditions.requireNonNull(session);
        Preconditions.requireNonNullValue(logger);
        return EventLoggerFactory.create(logger, session);
    }

    public static SimpleImageUrl toImageUrl(DraftState5 draft) {
        // Reads the draft's URL at call time and wraps that string in a new SimpleImageUrl.
        String url = draft.getUrl();
        return new SimpleImageUrl(url);
    }

    // Returns the pending marker as is, otherwise Unit.
    @NeverInline
    public static Object suspendUnitIfPending(Object pending, SuspendContinuation cont, CoroutineScope5 scope, SuspendFunction2 block) {
        // The launch result is compared with pending by identity, not with equals.
        Object result = CoroutineLauncher.launch(cont, scope, block);
        return result != pending ? Unit.INSTANCE : result;
    }

    public static Object getMapValue(Object key, MutableStateHolder stateFlow) {
        // Casts the holder's current value to a Map and looks up key; a missing key and a key
        // mapped to null both give null.
        return ((java.util.Map) stateFlow.getValue()).get(key);
    }

    public static Object awaitWithTimeout(SuspendContinuation cont, SuspendFunction2 block) {
        // Every call uses the same fixed limit of 10000 for block.
        return Await.runWithTimeout(cont, block, 10000L);
    }

    public static String getStringAndUpdate(CompositionHandle c, int resId, boolean changed) {
        // The string is read first and the flag is applied afterwards; the flag step does not
        // alter the returned string.
        String str = StringResources3.getString(c, resId);
        CompositionHandleImpl.applyFlag((CompositionHandleImpl) c, changed);
        return str;
    }

    @NeverInline
    public static String getModuleNameFromLocal(CompositionHandle c, CompositionKey key) {
        // Reads the logger provided under the given key and returns its module name; key must map
        // to an AnalyticsLogger10 or the cast fails.
        return ((AnalyticsLogger10) c.consume(key)).getModuleName();
    }

    public static String getSpecString(ModelBase4 doc) {
        // Reads one string from the document data by a fixed integer key.
        return doc.data.getString(-670399538);
    }

    public static String nextId(Iterator it) {
        // Advances the iterator by one element and returns that draft's id; an exhausted iterator
        // throws NoSuchElementException from next.
        return ((DraftState5) it.next()).getId();
    }

    public static List getLazyItems(LazyListState lazyState) {
        // Takes the layout snapshot from the lazy list state and returns its visible items list as
        // is.
        return ((ListLayoutSnapshot) lazyState.A03()).visibleItems;
    }

    @NeverInline
    public static java.util.Map putMapEntry(Object key, Object value, java.util.Map map) {
        // Wraps key and value in a Pair2 and returns the map that ImmutableMaps.plus produces;
        // callers must use the returned map.
        return ImmutableMaps.plus(map, new Pair2(key, value));
    }

    public static Failure4 createIllegalState(String message) {
        // Wraps a new IllegalStateException in a Failure4 instead of throwing it, so the caller
        // decides what to do with the failure.
        IllegalStateException cause = new IllegalStateException(message);
        return new Failure4(cause);
    }

    public static SuspendContinuation clearSlot(Cancellable7 holder) {
        // A null holder is skipped; otherwise it is cancelled with a null cause. Both paths return
        // null.
        if (holder != null) {
            holder.cancel(null);
            return null;
        }
        return null;
    }

    public static ContextElement getContextElement(ContinuationImpl3 cont) {
        // Looks up the Cancellable7 element in the continuation's context by its KEY.
        return cont.getContext().get(Cancellable7.KEY);
    }

    public static MultiActionLambda6 rememberObjectSlot(CompositionHandle c, Object initial, int flags) {
        // Every remember* method from here on follows this order: construct the holder from the
        // arguments, register it with c.updateScope, then return that same instance, so the handle
        // has it before the caller gets it.
        MultiActionLambda6 lambda = new MultiActionLambda6(initial, flags);
        c.updateScope(lambda);
        return lambda;
    }

    public static CacheTimeout rememberUnitSlot(CompositionHandle c, Object initial, int flags) {
        CacheTimeout timeout = new CacheTimeout(initial, flags);
        c.updateScope(timeout);
        return timeout;
    }

    public static NavigateAction rememberLazySlot(CompositionHandle c, Object initializer, int flags) {
        NavigateAction action = new NavigateAction(initializer, flags);
        c.updateScope(action);
        return action;
    }

    public static MultiplexLambda rememberCacheSlot(CompositionHandle c, Object initializer, int flags) {
        MultiplexLambda lambda = new MultiplexLambda(initializer, flags);
        c.updateScope(lambda);
        return lambda;
    }

    public static SwitchingCallback rememberDeferredSlot(CompositionHandle c, Object onClose, int flags) {
        SwitchingCallback callback = new SwitchingCallback(onClose, flags);
        c.updateScope(callback);
        return callback;
    }

    public static NavigationAction2 rememberFlagSlot(CompositionHandle c, Object data, int flags) {
        NavigationAction2 action = new NavigationAction2(data, flags);
        c.updateScope(action);
        return action;
    }

    public static CaptureLambda rememberCountSlot(CompositionHandle c, Object factory, int flags) {
        CaptureLambda lambda = new CaptureLambda(factory, flags);
        c.updateScope(lambda);
        return lambda;
    }

    public static TaggedDispatcher rememberTwoCallbacks(CompositionHandle c, Function0 callback1, Function0 callback2, int flags) {
        TaggedDispatcher dispatcher = new TaggedDispatcher(callback1, callback2, flags);
        c.updateScope(dispatcher);
        return dispatcher;
    }

    public static DispatchingAction2 rememberSheetState(CompositionHandle c, ModalBottomSheetState sheetState, CoroutineScopeHolder scopeHolder, int flags) {
        DispatchingAction2 action = new DispatchingAction2(sheetState, scopeHolder, flags);
        c.updateScope(action);
        return action;
    }

    public static CoroutineBody2 rememberOrderedPair(CompositionHandle c, Object first, Object second, int flags) {
        // From here the pair and triple holders take flags as the first constructor argument,
        // ahead of the objects, unlike the single-value holders above.
        CoroutineBody2 holder = new CoroutineBody2(flags, first, second);
        c.updateScope(holder);
        return holder;
    }

    public static SwitchLambda19 rememberKeyedPair(CompositionHandle c, Object a, Object b, int flags) {
        SwitchLambda19 holder = new SwitchLambda19(flags, a, b);
        c.updateScope(holder);
        return holder;
    }

    public static ActionBinding3 rememberJoinedPair(CompositionHandle c, Object params, Object config, int flags) {
        ActionBinding3 holder = new ActionBinding3(flags, params, config);
        c.updateScope(holder);
        return holder;
    }

    public static TaggedFunction1 rememberMergedPair(CompositionHandle c, Object arg, Object fn, int flags) {
        TaggedFunction1 holder = new TaggedFunction1(flags, arg, fn);
        c.updateScope(holder);
        return holder;
    }

    public static ActionDispatcher12 rememberBoundPair(CompositionHandle c, Object state, Object dispatcher, int flags) {
        ActionDispatcher12 holder = new ActionDispatcher12(flags, state, dispatcher);
        c.updateScope(holder);
        return holder;
    }

    public static ContentLambda3 rememberTaggedPair(CompositionHandle c, Object left, Object right, int flags) {
        ContentLambda3 holder = new ContentLambda3(flags, left, right);
        c.updateScope(holder);
        return holder;
    }

    public static DispatchingLambda rememberPairRef(CompositionHandle c, Object left, Object right, int flags) {
        DispatchingLambda holder = new DispatchingLambda(flags, left, right);
        c.updateScope(holder);
        return holder;
    }

    public static ActionInvoker5 rememberSheetCallback(CompositionHandle c, ModalBottomSheetState sheetState, Function0 callback, CoroutineScopeHolder scopeHolder, int flags) {
        // Uses the ActionInvoker5 constructor that takes the sheet state, callback and scope
        // holder with flags last; rememberTripleSlot uses the other constructor, with flags first.
        ActionInvoker5 holder = new ActionInvoker5(sheetState, callback, scopeHolder, flags);
        c.updateScope(holder);
        return holder;
    }

    public static ActionInvoker5 rememberTripleSlot(CompositionHandle c, Object arg0, Object arg1, Object arg2, int flags) {
        ActionInvoker5 holder = new ActionInvoker5(flags, arg0, arg1, arg2);
        c.updateScope(holder);
        return holder;
    }

    public static DispatchLambda12 rememberTripleBox(CompositionHandle c, Object arg0, Object arg1, Object arg2, int flags) {
        DispatchLambda12 holder = new DispatchLambda12(flags, arg0, arg1, arg2);
        c.updateScope(holder);
        return holder;
    }

    public static DispatchLambda35 rememberTripleHolder(CompositionHandle c, Object arg0, Object arg1, Object arg2, int flags) {
        DispatchLambda35 holder = new DispatchLambda35(flags, arg0, arg1, arg2);
        c.updateScope(holder);
        return holder;
    }

    public static ForwardHandler rememberTripleRef(CompositionHandle c, Object arg0, Object arg1, Object arg2, int flags) {
        ForwardHandler holder = new ForwardHandler(flags, arg0, arg1, arg2);
        c.updateScope(holder);
        return holder;
    }

    public static DispatchFunction9 rememberNamedSlot(CompositionHandle c, Object arg0, String name, int flags) {
        // The constructor takes name before arg0, the reverse of this method's parameter order.
        DispatchFunction9 holder = new DispatchFunction9(name, arg0, flags);
        c.updateScope(holder);
        return holder;
    }

    public static CardMenuCallback rememberKeyedEffect(CompositionHandle c, String key, SuspendFunction2 effect, int flags, int dispatcher) {
        // flags and dispatcher are both passed through as ints after key and effect.
        CardMenuCallback holder = new CardMenuCallback(key, effect, flags, dispatcher);
        c.updateScope(holder);
        return holder;
    }

    public static ActionDispatcher35 rememberNamedPair(CompositionHandle c, Object tag, Object dispatcher, String name, int flags) {
        ActionDispatcher35 holder = new ActionDispatcher35(tag, dispatcher, name, flags);
        c.updateScope(holder);
        return holder;
    }

    public static CallbackReference2 rememberSingleWrapper(CompositionHandle c, Object option, int flags) {
        CallbackReference2 holder = new CallbackReference2(option, flags);
        c.updateScope(holder);
        return holder;
    }

    public static ViewModelActionReference2 rememberValueBox(CompositionHandle c, Object bar, int flags) {
        ViewModelActionReference2 holder = new ViewModelActionReference2(bar, flags);
        c.updateScope(holder);
        return holder;
    }

    public static MethodRefAdapter2 rememberValueHolder(CompositionHandle c, Object targetVc, int flags) {
        MethodRefAdapter2 holder = new MethodRefAdapter2(targetVc, flags);
        c.updateScope(holder);
        return holder;
    }

    public static HatchFunctionReferenceAdapter rememberValueRef(CompositionHandle c, Object state, int flags) {
        HatchFunctionReferenceAdapter holder = new HatchFunctionReferenceAdapter(state, flags);
        c.updateScope(holder);
        return holder;
    }

    public static ViewModelActionReference rememberValueCell(CompositionHandle c, Object itemView, int flags) {
        ViewModelActionReference holder = new ViewModelActionReference(itemView, flags);
        c.updateScope(holder);
        return holder;
    }

    public static FunctionRefDispatcher rememberValueBinding(CompositionHandle c, Object tag, int flags) {
        FunctionRefDispatcher holder = new FunctionRefDispatcher(tag, flags);
        c.updateScope(holder);
        return holder;
    }

    public static void bindCallbacks(SerpSectionBuilderSink builder, Object renderer, Function1 section, Function1 loading, int index) {
        // section and loading go in as given; renderer is wrapped in a keyed composable lambda
        // with a fixed key, and index is passed through unchanged.
        builder.addSection(section, loading, ComposableLambdaFactory.createKeyed(renderer, 2039820996), index);
    }

    @NeverInline
    public static void updateModifierAlpha(CompositionHandle c, CompositionHandleImpl cImpl, Modifier3 base, float alpha, boolean changed) {
        // Builds the alpha modifier, renders the spacer with it, and only then applies the flag to
        // cImpl, so the flag change comes after the render call.
        Modifier3 updated = SheetModifiers.alpha(base, alpha);
        SpacerLayout.render(c, updated);
        CompositionHandleImpl.applyFlag(cImpl, changed);
    }

    public static void applyDrawModifier(CompositionHandle c, Modifier3 base, Painter3 shape) {
        // Reads the theme's draw color from c at call time and draws base with shape in that
        // color.
        ButtonHelper.draw(c, base, shape, ThemeProvider2.current(c).drawColor);
    }

    public static void applyUserAction(CompositionHandle c, UserSession session, Object userId, Function0 action) {
        // userId is cast to Function0 and passed as the second callback, so it must be a Function0
        // or the cast fails; the last argument is whether the feed mobile config gate is on for
        // session.
        FeedRefresher.refresh(c, action, (Function0) userId, FeedDeeplinkGates.isFeedMobileConfigEnabled(session));
    }

    public static void setFlagTwice(CompositionHandleImpl cImpl, boolean targetValue) {
        // The first call always passes true and the second passes targetValue; with targetValue
        // false the flag goes true, then false.
        CompositionHandleImpl.applyFlag(cImpl, true);
        CompositionHandleImpl.applyFlag(cImpl, targetValue);
    }

    public static void clearStateIfEqual(MutableState state, Object oldValue, Object key) {
        // state is cleared only when oldValue equals key under Preconditions.areEqual; otherwise
        // it keeps its value.
        if (Preconditions.areEqual(oldValue, key)) {
            state.setValue(null);
        }
    }

    @NeverInline
    public static void invokeStateCallback(StateHolder31 holder, Object arg) {
        // The callback is read from holder at the moment of the call, so the Function1 stored
        // there now is the one invoked.
        Function1 callback = (Function1) holder.getValue();
        callback.invoke(arg);
    }

    public static void checkNonNullPair(Object a, Object b) {
        // Same two checks as defaultSixBits, with no return value.
        Preconditions.requireNonNullArgument(a);
        Preconditions.checkIndex(b, 6);
    }

    public static void checkNonNullTriple(Object a, Object b, Object c) {
        // Each argument gets a different check in this order, so the first failing argument
        // decides which check reports.
        Preconditions.requireNonNullReceiver(a);
        Preconditions.requireNonNullArgument(b);
        Preconditions.requireNonNullResult(c);
    }

    public static void checkFieldsTriple(Object a, Object b, Object c) {
        Preconditions.requireNonNullField(a);
        Preconditions.requireNonNullElement(b);
        Preconditions.requireNonNullInstance(c);
    }

    public static void checkFieldsTripleB(Object a, Object b, Object c) {
        Preconditions.requireNonNull(a);
        Preconditions.requireNonNullValue(b);
        Preconditions.requireNonNullReceiver(c);
    }

    public static void addIfNotEqual(Object current, Object previous, Object item, AbstractCollection target) {
        // item is added only when current and previous differ; when they are equal, target is left
        // untouched.
        if (!Preconditions.areEqual(current, previous)) {
            target.add(item);
        }
    }

    public static void addMappedValue(Object key, AbstractCollection target, java.util.Map map) {
        // A missing key and a key mapped to null both read as null here and add nothing.
        Object value = map.get(key);
        if (value != null) {
            target.add(value);
        }
    }

    public static void addIfNotEmpty(String text, AbstractCollection target) {
        // Only non-empty text is added; a null text throws NullPointerException at length().
        if (text.length() > 0) {
            target.add(text);
        }
    }

    public static void resetFlagFalse(MutableStateHolder stateFlow) {
        // Stores a boxed false, whatever the current value is.
        stateFlow.setValue(false);
    }

    public static boolean readBoolA(BoolReader reader) {
        // Unboxes the primary value; a null value throws NullPointerException during unboxing.
        return (Boolean) reader.getPrimary();
    }

    public static boolean readBoolB(BoolReader reader) {
        return (Boolean) reader.getSecondary();
    }

    public static boolean readBoolLocal(CompositionHandle c, CompositionKey key) {
        // Consumes the local under key and unboxes it, so key must provide a non-null Boolean.
        return (Boolean) c.consume(key);
    }

    public static boolean updateAndReturnTrue(CompositionHandle c, CompositionHandleImpl cImpl, Modifier3 base, BannerQueue queue, boolean changed) {
        // Renders the list with queue, then applies the flag; the return value is the current
        // tracing state, not a constant true.
        ListComposables.render(c, base, queue);
        CompositionHandleImpl.applyFlag(cImpl, changed);
        return ComposerTracing.isTracingActive();
    }

    @NeverInline
    public static boolean runEffectAndTrue(CompositionHandle c, ProvidedEntry value, SuspendFunction2 block, int key) {
        // key & 112 keeps only bits 4 to 6 of key (112 = 16 + 32 + 64); for example key 255 gives
        // 112 and key 37 gives 32. As in the other *AndTrue methods, the result is the tracing
        // state.
        ComposeContentHost.provide(c, value, block, key & 112);
        return ComposerTracing.isTracingActive();
    }

    public static boolean changedWithGroup(CompositionHandle c, Object key) {
        // The replace group is started before the check, so the check is recorded inside that
        // group.
        c.startReplaceGroup(1666573488);
        return c.changedInstance(key);
    }

    public static boolean changedObject(CompositionHandle c, Object key) {
        return c.changedInstance(key);
    }

    public static boolean changedObjectOrInt(CompositionHandle c, Object ref, int depth) {
        // Using | instead of || makes both checks run even when the first reports a change: ref
        // first, then depth.
        return c.changed(ref) | c.changedInt(depth);
    }

    public static boolean changedIntOrObject(CompositionHandle c, Object other, int depth) {
        // Same two checks as changedObjectOrInt in the opposite order, int first, and with
        // changedInstance for the object.
        return c.changedInt(depth) | c.changedInstance(other);
    }

    public static boolean runCallbackAndTrue(CompositionHandle c, Object helper, Object previous, Object extras) {
        // helper is cast to Function1 and handed to ComposerEffect.run together with previous and
        // extras.
        ComposerEffect.run(c, previous, extras, (Function1) helper);
        return ComposerTracing.isTracingActive();
    }

    public static boolean changedBoolFirst(CompositionHandle c, Object otherKey, boolean enable) {
        // The boolean check runs before the object check, and changedObjectFirst runs the same two
        // in reverse order; | makes both always run.
        return c.changedBoolean(enable) | c.changed(otherKey);
    }

    public static boolean changedObjectFirst(CompositionHandle c, Object otherKey, boolean enable) {
        return c.changed(otherKey) | c.changedBoolean(enable);
    }

    public static boolean changedWeakObjectBool(CompositionHandle c, Object auth, boolean state) {
        return c.changedInstance(auth) | c.changedBoolean(state);
    }

    public static boolean unboxBoolChecked(Object boxed, Object other) {
        // As in unboxIntChecked, boxed is unboxed before other is checked.
        boolean value = (Boolean) boxed;
        Preconditions.requireNonNull(other);
        return value;
    }

    public static boolean getBoolValue(MutableStateHolder stateFlow) {
        return (Boolean) stateFlow.getValue();
    }
}

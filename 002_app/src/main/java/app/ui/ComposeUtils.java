/*
 * Static helpers that fold a few Compose steps into one call. They open a composer group before a
 * read, check several change flags at once, build layout policies from preset spacings and
 * alignments, or create an object that is handed straight to composer.rememberValue and returned.
 * Several helpers only merge int bit fields with fixed masks and do no composer work. The class
 * has no fields; everything the helpers touch comes in through arguments or through static members
 * of other classes.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.dalnera.common.typedurl.SimpleImageUrl;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

// Small helpers shared by composable code.
public abstract class ComposeUtils {
    /**
     * Opens group i before the change check, so the check happens inside that group;
     * changedInstanceSimple below does the same with changedInstance.
     */
    public static boolean changedSimple(ComposerHandle composer, Object obj, int i) {
        composer.startGroup(i);
        return composer.changed(obj);
    }

    /**
     * Uses non-short-circuit | so composer.changed(obj) runs on every call even when z or z2 is
     * already true; with || the composer would skip that comparison whenever an earlier flag was
     * set.
     */
    @NeverInline
    public static boolean changedOr(ComposerHandle composer, Object obj, boolean z, boolean z2) {
        return z | z2 | composer.changed(obj);
    }

    /**
     * Sets only the first of the four padding values to f; for example, f = 8 gives (8, 0, 0, 0).
     */
    public static Modifier3 padding1(Modifier3 jm, float f) {
        return PaddingModifiers.padding(jm, f, 0.0f, 0.0f, 0.0f);
    }

    /**
     * Same pattern as changedOr, with changedLong always evaluated.
     */
    @NeverInline
    public static boolean changedOrTrue(ComposerHandle composer, long j, boolean z, boolean z2) {
        return z | z2 | composer.changedLong(j);
    }

    /**
     * Likewise calls changedBoolean(z3) even when z or z2 is already true.
     */
    public static boolean changedThree(ComposerHandle composer, boolean z, boolean z2, boolean z3) {
        return z | z2 | composer.changedBoolean(z3);
    }

    /**
     * Shifts i3 left by 6 and keeps bits 10 to 12 (mask 7168 = 0x1C00), so bits 4 to 6 of i3 move
     * there; for example, i3 = 0x70 gives 0x1C00, which is then OR'd with i and i2.
     */
    public static int mergeMaskShift(int i, int i2, int i3) {
        return i | i2 | ((i3 << 6) & 7168);
    }

    public static String trimToString(CharSequence charSequence) {
        return CharSequences.trim(charSequence).toString();
    }

    /**
     * Throws ClassCastException if the state's value is not a ComposeFloatHolder.
     */
    public static float readFloatState(MutableState state) {
        return ((ComposeFloatHolder) state.getValue()).value;
    }

    public static float readSlop(ViewConfigurationProvider provider) {
        return provider.getViewConfiguration().getSlop();
    }

    /**
     * & binds tighter than |, so this is i2 | (i & 0x1C00000), which copies only bits 22 to 24 of
     * i.
     */
    public static int combineMaskHigh(int i, int i2) {
        return i2 | i & 0x1c00000;
    }

    /**
     * Equals i2 | (i & 0x3F0), bits 4 to 9 of i; for example, i = 0xFFF and i2 = 1 give 0x3F1.
     */
    public static int combineMaskLow(int i, int i2) {
        return i2 | i & 0x70 | i & 0x380;
    }

    /**
     * Equals i2 | (i & 0x1F80), bits 7 to 12 of i; for example, i = 0xFFFF and i2 = 0 give 0x1F80.
     */
    public static int combineMaskMid(int i, int i2) {
        return i2 | i & 0x380 | i & 0x1c00;
    }

    /**
     * Only i3 is masked: its bits 19 to 21 (0x380000) join i and i2, which pass through unchanged.
     */
    public static int mergeMaskTriple(int i, int i2, int i3) {
        return i | i2 | i3 & 0x380000;
    }

    /**
     * Keeps the low 32 bits, and the int cast treats bit 31 as the sign, so 0x1_0000_0005L gives 5
     * and 0xFFFFFFFFL gives -1.
     */
    @NeverInline
    public static int lowInt(long l) {
        return (int) (l & 0xffffffffL);
    }

    /**
     * Opens group i, then returns the list size; startGroupAndIterate below follows the same
     * order.
     */
    public static int startGroupAndSize(ComposerHandle composer, List list, int i) {
        composer.startGroup(i);
        return list.size();
    }

    @NeverInline
    public static int textLength(TextRecord record) {
        // Throws NullPointerException if record.content or its text is null.
        return record.content.text.length();
    }

    /**
     * The raw bits of 0.0f are all zero, so this always returns 0L.
     */
    public static long zeroFloatBits() {
        return Float.floatToRawIntBits(0.0F);
    }

    /**
     * Reads the value before releasing the guard; acquireAndSet below takes the same guard and
     * does not release it after writing.
     */
    public static long readAndRelease(LongStateRecord record) {
        long l = record.value;
        record.guard.release();
        return l;
    }

    /**
     * Uses EntryKinds.DEFAULT_KIND; entryWithKind instead takes the kind from the caller and fixes
     * the third argument at 0.
     */
    public static IndexedEntry defaultEntry(int i, int i2) {
        EntryKind kind = EntryKinds.DEFAULT_KIND;
        return new IndexedEntry(kind, i, i2);
    }

    public static IndexedEntry entryWithKind(EntryKind kind, int i) {
        return new IndexedEntry(kind, i, 0);
    }

    /**
     * Passes null as the first argument and function as the second, then remembers the new
     * instance and returns it.
     */
    public static DerivedValue rememberDerived(ComposerHandle composer, Function0 function) {
        DerivedValue derived = new DerivedValue(null, function);
        composer.rememberValue(derived);
        return derived;
    }

    /**
     * init must be a Function0 or the cast throws ClassCastException; the result is cast to
     * MutableState the same way.
     */
    public static MutableState rememberSaveableState(ComposerHandle composer, Object init, Object[] inputs) {
        return (MutableState) SaveableStates.rememberSaveable(composer, (Function0) init, inputs);
    }

    public static MutableState rememberBooleanState(ComposerHandle composer, boolean z) {
        return BooleanStateFactory.create(composer, z);
    }

    /**
     * Opens group i and sets the flag, then returns Modifier3.EMPTY whatever the flag was.
     */
    public static ModifierBase startGroupAndFlag(ComposerHandle composer, StateTracker tracker, int i, boolean flag) {
        composer.startGroup(i);
        StateTracker.setFlag(tracker, flag);
        return Modifier3.EMPTY;
    }

    /**
     * Builds the style from spec and integer first, then applies it to modifier together with
     * options.
     */
    public static Modifier3 styledModifier(ComposerHandle composer, Modifier3 modifier, StyleSpec spec, StyleOptions options, Integer integer) {
        return ModifierFactory.apply(composer, modifier, options, StyleFactory.create(spec, integer));
    }

    public static LongCallback longCallback(long l) {
        return new LongCallback(l, 5);
    }

    /**
     * The two default policies use the primary alignments and no flag argument; the secondary ones
     * below pass the caller's flags i, and alignedLinearPolicy fixes the flags at 48.
     */
    public static LayoutPolicy defaultLinearPolicy(ComposerHandle composer) {
        LinearAlignment alignment = Alignments.LINEAR_PRIMARY;
        return LinearLayouts.policy(Spacings.DEFAULT_LINEAR, composer, alignment);
    }

    public static LayoutPolicy defaultStackPolicy(ComposerHandle composer) {
        StackAlignment alignment = Alignments.STACK_PRIMARY;
        return StackLayouts.policy(Spacings.DEFAULT_STACK, composer, alignment);
    }

    public static LayoutPolicy secondaryLinearPolicy(ComposerHandle composer, int i) {
        return LinearLayouts.policyWithFlags(Spacings.DEFAULT_LINEAR, composer, Alignments.LINEAR_SECONDARY, i);
    }

    @NeverInline
    public static LayoutPolicy secondaryStackPolicy(ComposerHandle composer, int i) {
        return StackLayouts.policyWithFlags(Spacings.DEFAULT_STACK, composer, Alignments.STACK_SECONDARY, i);
    }

    /**
     * Takes its spacing from Spacings.spaced(f) instead of the default stack spacing.
     */
    public static LayoutPolicy spacedStackPolicy(ComposerHandle composer, StackAlignment alignment, float f, int i) {
        return StackLayouts.policyWithFlags(Spacings.spaced(f), composer, alignment, i);
    }

    public static LayoutPolicy alignedLinearPolicy(ComposerHandle composer, LinearAlignment alignment) {
        return LinearLayouts.policyWithFlags(Spacings.DEFAULT_LINEAR, composer, alignment, 48);
    }

    public static LayoutPolicy spacedLinearPolicy(ComposerHandle composer, LinearAlignment alignment, float f) {
        return LinearLayouts.policy(Spacings.spaced(f), composer, alignment);
    }

    public static StyledTextBuilder newTextBuilder() {
        return new StyledTextBuilder(16);
    }

    /**
     * Builds once and remembers the resulting StyledText, not the builder.
     */
    public static StyledText buildAndRemember(ComposerHandle composer, StyledTextBuilder builder) {
        StyledText text = builder.build();
        composer.rememberValue(text);
        return text;
    }

    /**
     * The result is s with SpanList.EMPTY, so it carries no spans.
     */
    public static StyledText plainText(String s) {
        SpanList spans = SpanList.EMPTY;
        return new StyledText(s, spans);
    }

    /**
     * Uses l for both of the first two arguments; for example, longPair(4) builds (4, 4, 7).
     */
    public static LongPairValue longPair(long l) {
        return new LongPairValue(l, l, 7);
    }

    public static RememberedScope rememberScope(ComposerHandle composer) {
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return ScopeFactory.remember(composer);
    }

    @NeverInline
    public static StatusInfo readStatus(ValueProvider provider) {
        return ((ScreenState) provider.getValue()).status;
    }

    public static PanelConfig readPanel(ValueProvider provider) {
        return ((PanelState) provider.getValue()).panel;
    }

    /**
     * Opens group i before creating the URL; currentLocal below opens its group before reading the
     * local value in the same way.
     */
    public static SimpleImageUrl imageUrl(ComposerHandle composer, String s, int i) {
        composer.startGroup(i);
        return new SimpleImageUrl(s);
    }

    public static LocalValue currentLocal(ComposerHandle composer, int i) {
        composer.startGroup(i);
        return LocalValues.current(composer);
    }

    public static Boolean falseValue() {
        return false;
    }

    /**
     * Each call allocates a new box, so two results are equal by equals but not by ==; oneFloat
     * below behaves the same.
     */
    public static Float zeroFloat() {
        return new Float(0.0F);
    }

    public static Float oneFloat() {
        return new Float(1.0F);
    }

    /**
     * Autoboxes f once, then remembers and returns that same box.
     */
    public static Float rememberFloat(ComposerHandle composer, float f) {
        Float boxed = f;
        composer.rememberValue(boxed);
        return boxed;
    }

    public static Integer readInteger(IntegerSource source) {
        return source.getInteger();
    }

    public static Integer lookupInteger(IntegerLookup lookup, int i) {
        return lookup.lookup(i);
    }

    /**
     * The radix is fixed at 10.
     */
    public static Long parseDecimalLong(String s) {
        return NumberParsing.parseLongOrNull(s, 10);
    }

    /**
     * Reads the string for i first, then sets the flag.
     */
    public static String stringAndFlag(ComposerHandle composer, StateTracker tracker, int i, boolean flag) {
        String s = StringResources.getString(composer, i);
        StateTracker.setFlag(tracker, flag);
        return s;
    }

    /**
     * Wraps o as the only format argument.
     */
    public static String formattedString(ComposerHandle composer, Object o, int i) {
        return StringResources.getFormattedString(composer, new Object[]{o}, i);
    }

    @NeverInline
    public static String concatClassName(Class c, String s) {
        return StringConcat.concat(s, c.getName());
    }

    public static Iterator startGroupAndIterate(ComposerHandle composer, List list, int i) {
        composer.startGroup(i);
        return list.iterator();
    }

    /**
     * o is only passed to the null check; the returned map is new, empty and unrelated to o.
     */
    public static LinkedHashMap newLinkedMap(Object o) {
        NullChecks.checkNotNullReceiver(o);
        return new LinkedHashMap<>();
    }

    @NeverInline
    public static GrowableArray newGrowableArray() {
        return new GrowableArray<>(10);
    }

    /**
     * Returns function only when i is 0, and any other i, such as 1, yields null; function1IfUnset
     * below applies the same rule.
     */
    public static Function0 function0IfUnset(Function0 function, int i) {
        return i != 0 ? null : function;
    }

    /**
     * Casts o to ValueProvider and its value to Function1, and either mismatch throws
     * ClassCastException.
     */
    @NeverInline
    public static Function1 readFunction(Object o) {
        return (Function1) ((ValueProvider) o).getValue();
    }

    public static Function1 function1IfUnset(Function1 function, int i) {
        return i != 0 ? null : function;
    }

    /**
     * Each rememberIndexed helper builds its object from i alone, registers it with
     * composer.rememberValue and returns that same instance; the rememberBound helpers below do
     * the same with an extra bound object o.
     */
    public static IndexedAction rememberIndexedAction(ComposerHandle composer, int i) {
        IndexedAction action = new IndexedAction(i);
        composer.rememberValue(action);
        return action;
    }

    public static IndexedCallback rememberIndexedCallback(ComposerHandle composer, int i) {
        IndexedCallback callback = new IndexedCallback(i);
        composer.rememberValue(callback);
        return callback;
    }

    public static IndexedListener rememberIndexedListener(ComposerHandle composer, int i) {
        IndexedListener listener = new IndexedListener(i);
        composer.rememberValue(listener);
        return listener;
    }

    @NeverInline
    public static IndexedHandler rememberIndexedHandler(ComposerHandle composer, int i) {
        IndexedHandler handler = new IndexedHandler(i);
        composer.rememberValue(handler);
        return handler;
    }

    public static IndexedRunnable rememberIndexedRunnable(ComposerHandle composer, int i) {
        IndexedRunnable runnable = new IndexedRunnable(i);
        composer.rememberValue(runnable);
        return runnable;
    }

    public static IndexedTask rememberIndexedTask(ComposerHandle composer, int i) {
        IndexedTask task = new IndexedTask(i);
        composer.rememberValue(task);
        return task;
    }

    public static IndexedFunction rememberIndexedFunction(ComposerHandle composer, int i) {
        IndexedFunction function = new IndexedFunction(i);
        composer.rememberValue(function);
        return function;
    }

    public static IndexedConsumer rememberIndexedConsumer(ComposerHandle composer, int i) {
        IndexedConsumer consumer = new IndexedConsumer(i);
        composer.rememberValue(consumer);
        return consumer;
    }

    public static IndexedProvider rememberIndexedProvider(ComposerHandle composer, int i) {
        IndexedProvider provider = new IndexedProvider(i);
        composer.rememberValue(provider);
        return provider;
    }

    public static IndexedObserver rememberIndexedObserver(ComposerHandle composer, int i) {
        IndexedObserver observer = new IndexedObserver(i);
        composer.rememberValue(observer);
        return observer;
    }

    @NeverInline
    public static IndexedCommand rememberIndexedCommand(ComposerHandle composer, int i) {
        IndexedCommand command = new IndexedCommand(i);
        composer.rememberValue(command);
        return command;
    }

    public static BoundAction rememberBoundAction(ComposerHandle composer, Object o, int i) {
        BoundAction action = new BoundAction(o, i);
        composer.rememberValue(action);
        return action;
    }

    public static BoundCallback rememberBoundCallback(ComposerHandle composer, Object o, int i) {
        BoundCallback callback = new BoundCallback(o, i);
        composer.rememberValue(callback);
        return callback;
    }

    public static BoundListener rememberBoundListener(ComposerHandle composer, Object o, int i) {
        BoundListener listener = new BoundListener(o, i);
        composer.rememberValue(listener);
        return listener;
    }

    public static BoundHandler rememberBoundHandler(ComposerHandle composer, Object o, int i) {
        BoundHandler handler = new BoundHandler(o, i);
        composer.rememberValue(handler);
        return handler;
    }

    public static BoundRunnable rememberBoundRunnable(ComposerHandle composer, Object o, int i) {
        BoundRunnable runnable = new BoundRunnable(o, i);
        composer.rememberValue(runnable);
        return runnable;
    }

    public static BoundTask rememberBoundTask(ComposerHandle composer, Object o, int i) {
        BoundTask task = new BoundTask(o, i);
        composer.rememberValue(task);
        return task;
    }

    /**
     * Builds the same BoundTask(o, i) as rememberBoundTask.
     */
    public static BoundTask rememberOtherBoundTask(ComposerHandle composer, Object o, int i) {
        BoundTask task = new BoundTask(o, i);
        composer.rememberValue(task);
        return task;
    }

    public static BoundFunction rememberBoundFunction(ComposerHandle composer, Object o, int i) {
        BoundFunction function = new BoundFunction(o, i);
        composer.rememberValue(function);
        return function;
    }

    /**
     * Binds both a StateSource and a Function0, along with i, before remembering the action.
     */
    public static StateBoundAction rememberStateBoundAction(ComposerHandle composer, StateSource source, Function0 function, int i) {
        StateBoundAction action = new StateBoundAction(source, function, i);
        composer.rememberValue(action);
        return action;
    }

    public static BoundConsumer rememberBoundConsumer(ComposerHandle composer, Object o, int i) {
        BoundConsumer consumer = new BoundConsumer(o, i);
        composer.rememberValue(consumer);
        return consumer;
    }

    public static BoundProvider rememberBoundProvider(ComposerHandle composer, Object o, int i) {
        BoundProvider provider = new BoundProvider(o, i);
        composer.rememberValue(provider);
        return provider;
    }

    /**
     * Converts the iterable to an ItemList once and remembers the converted list.
     */
    public static ItemList rememberItemList(ComposerHandle composer, Iterable iterable) {
        ItemList list = CollectionConverters.fromIterable(iterable);
        composer.rememberValue(list);
        return list;
    }

    /**
     * Builds a snapshot-backed stream from function, then applies distinct to it.
     */
    @NeverInline
    public static ValueStream distinctSnapshotStream(Function0 function) {
        return StreamOps.distinct(SnapshotStreams.fromSnapshot(function));
    }

    /**
     * Overwrites record.updateBlock; setScopeRestarter below writes the same field, so whichever
     * runs last decides the block.
     */
    @NeverInline
    public static void setScopeUpdater(ScopeRecord record, Object o, int i, int i2) {
        record.updateBlock = new ScopeUpdater(o, i, i2);
    }

    public static void setScopeRestarter(ScopeRecord record, Object o, int i, int i2) {
        record.updateBlock = new ScopeRestarter(o, i, i2);
    }

    /**
     * Acquires the guard before writing and does not release it; readAndRelease is the helper here
     * that releases it.
     */
    public static void acquireAndSet(LongStateRecord record, LongSink sink, long l) {
        record.guard.acquire();
        sink.setValue(l);
    }

    @NeverInline
    public static void invokeIfPresent(Object o) {
        // The cast comes before the null test: null passes the cast and nothing runs, while a
        // non-Function0 throws ClassCastException.
        Function0 function = (Function0) o;
        if (function != null) {
            function.invoke();
        }
    }

    /**
     * Forwards i as the last argument after the three values; invokeLambda1 does the same for one
     * value.
     */
    public static void invokeLambda3(Object o, Object o1, Object o2, TripleContentLambda lambda, int i) {
        lambda.invoke(o, o1, o2, i);
    }

    public static void addPair(Object o, Object o1, AbstractCollection collection) {
        collection.add(new Pair2(o, o1));
    }

    @NeverInline
    public static void invokeLambda1(Object o, ContentLambda lambda, int i) {
        lambda.invoke(o, i);
    }

    /**
     * Both add helpers autobox the primitive before adding it.
     */
    public static void addDouble(AbstractCollection collection, double d) {
        collection.add(d);
    }

    public static void addInt(AbstractCollection collection, int i) {
        collection.add(i);
    }

    /**
     * Boxes explicitly with new Integer, so each call passes a fresh instance.
     */
    public static void invokeWithInt(Function1 function, int i) {
        function.invoke(new Integer(i));
    }

    /**
     * Wraps l in a PackedLong before invoking.
     */
    public static void invokeWithPackedLong(Function1 function, long l) {
        function.invoke(new PackedLong(l));
    }

    /**
     * Wraps lambda and stream in a FareSelectionCollector and launches it in scope.
     */
    @NeverInline
    public static void launchCollect(ContentLambda lambda, CoroutineScopeHolder scope, ValueStream stream) {
        StreamCollectors.launch(scope, new FareSelectionCollector(lambda, stream, 12));
    }

    @NeverInline
    public static void invokeWithBoolean(boolean z, Function1 function) {
        function.invoke(z);
    }

    /**
     * True only when bits 4 to 6 equal 010: i = 0x25 gives 0x20 = 32, which is true, while i =
     * 0x30 gives 48, which is false.
     */
    public static boolean hasChangedBits(int i) {
        return (i & 0x70) == 32;
    }

    /**
     * Ends the current group before reading the flag.
     */
    public static boolean endGroupAndCheck(ComposerHandle composer) {
        composer.endGroup();
        return RuntimeFlags.isEnabled();
    }

    public static boolean changedInstanceSimple(ComposerHandle composer, Object obj, int i) {
        composer.startGroup(i);
        return composer.changedInstance(obj);
    }

    /**
     * Runs the null check before ValueChecks.isValid.
     */
    public static boolean checkValue(Object o) {
        NullChecks.checkNotNullValue(o);
        return ValueChecks.isValid(o);
    }

    /**
     * Autoboxes i into a one-element array, so 3 becomes {3}.
     */
    public static Object[] singleIntArgs(int i) {
        return new Object[]{i};
    }
}

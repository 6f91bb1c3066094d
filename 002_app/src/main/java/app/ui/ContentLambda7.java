/*
 * Composable body lambda that lays out a full-size node holding a feedback-button header and a
 * styled text field. The constructor captures about forty callbacks, states and flags. invoke runs
 * only when shouldCompose allows it and reads valueState and textState during composition. Cached
 * callbacks are rebuilt only when their inputs change. When itemSource is a ContentState2, invoke
 * also swaps in the payload of the item whose key matches a remembered value before rendering the
 * field.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateSet;

import java.util.Iterator;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The arity 3 passed to LambdaBase matches Function3.
 */
public final class ContentLambda7 extends LambdaBase implements Function3 {
    public final Function0 onTap;
    public final Function0 onLongPress;
    public final Function0 onDismiss;
    public final boolean isEnabled;
    public final boolean isSelected;
    public final String title;
    public final SheetState4 textStyle;
    public final Function0 onFocus;
    public final ThreadsUiState itemSource;
    public final float elevation;
    public final String subtitle;
    public final Function0 onExpand;
    public final Function0 onCollapse;
    public final Function1 onValueChange;
    public final Map extras;
    public final ScopeHolder2 inputState;
    public final boolean showIcon;
    public final MutableState valueState;
    public final boolean isReadOnly;
    public final MutableState textState;
    public final Function1 onTextChange;
    public final MutableState hintState;
    public final MutableState errorState;
    public final MutableState focusState;
    public final SnapshotStateSet selectedSet;
    public final MutableState visibleState;
    public final boolean isCompact;
    public final Function0 onStart;
    public final Function0 onStop;
    public final Function0 onRetry;
    public final long duration;
    public final SnapshotStateSet pendingSet;
    public final Function3 contentSlot;
    public final ComposableSlot colorScheme;
    public final EventLogger13 shapeStyle;
    public final QuadFunction typography;
    public final Function1 onSelect;
    public final Function1 onSubmit;
    public final Function1 onClear;
    public final MutableState countState;
    public final InvokeFunction11 iconSource;
    public final Function3 trailingSlot;
    public final Function1 onChange;

    /**
     * Arguments map to fields in a different order. The seven MutableStates become, in order,
     * valueState, textState, hintState, errorState, focusState, visibleState and countState. The
     * five booleans become isEnabled, isSelected, showIcon, isReadOnly and isCompact.
     */
    public ContentLambda7(MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7, SnapshotStateSet snapshotStateSet, SnapshotStateSet snapshotStateSet2, ScopeHolder2 scopeHolder2, ThreadsUiState threadsUiState, SheetState4 sheetState4, String str, String str2, Map map, Function0 function0, Function0 function02, Function0 function03, Function0 function04, Function0 function05, Function0 function06, Function0 function07, Function0 function08, Function0 function09, InvokeFunction11 invokeFunction11, Function1 function1, Function1 function12, Function1 function13, Function1 function14, Function1 function15, Function1 function16, ComposableSlot composableSlot, Function3 function3, Function3 function32, QuadFunction quadFunction, EventLogger13 eventLogger13, float f, long j, boolean z, boolean z2, boolean z3, boolean z4, boolean z5) {
        super(3);
        this.onTap = function0;
        this.onLongPress = function02;
        this.onDismiss = function03;
        this.isEnabled = z;
        this.isSelected = z2;
        this.title = str;
        this.textStyle = sheetState4;
        this.onFocus = function04;
        this.itemSource = threadsUiState;
        this.elevation = f;
        this.subtitle = str2;
        this.onExpand = function05;
        this.onCollapse = function06;
        this.onValueChange = function1;
        this.extras = map;
        this.inputState = scopeHolder2;
        this.showIcon = z3;
        this.valueState = mutableState;
        this.isReadOnly = z4;
        this.textState = mutableState2;
        this.onTextChange = function12;
        this.hintState = mutableState3;
        this.errorState = mutableState4;
        this.focusState = mutableState5;
        this.selectedSet = snapshotStateSet;
        this.visibleState = mutableState6;
        this.isCompact = z5;
        this.onStart = function07;
        this.onStop = function08;
        this.onRetry = function09;
        this.duration = j;
        this.pendingSet = snapshotStateSet2;
        this.contentSlot = function3;
        this.colorScheme = composableSlot;
        this.shapeStyle = eventLogger13;
        this.typography = quadFunction;
        this.onSelect = function13;
        this.onSubmit = function14;
        this.onClear = function15;
        this.countState = mutableState7;
        this.iconSource = invokeFunction11;
        this.trailingSlot = function32;
        this.onChange = function16;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ThreadsUiState item;
        _0VN composer = (_0VN) obj2;
        // obj3 carries the change bits as an int; together with obj they decide in shouldCompose
        // whether this body runs at all.
        int intValue = ComposerUtils.toInt(obj3);
        if (ComposerUtils.shouldCompose(composer, intValue, UiHelpers.isNotFlagSet16Copy(intValue, obj))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(1378871344);
            }
            // The locals below are plain copies of the final fields; nothing here mutates them.
            SizeModifierElement fillModifier = SizeModifiers.fillModifier;
            Function0 function0 = this.onTap;
            Function0 function02 = this.onLongPress;
            Function0 function03 = this.onDismiss;
            boolean z = this.isEnabled;
            boolean z2 = this.isSelected;
            String str = this.title;
            SheetState4 sheetState4 = this.textStyle;
            Function0 function04 = this.onFocus;
            ThreadsUiState threadsUiState = this.itemSource;
            float f = this.elevation;
            String str2 = this.subtitle;
            Function0 function05 = this.onExpand;
            Function0 function06 = this.onCollapse;
            Function1 function1 = this.onValueChange;
            Map map = this.extras;
            ScopeHolder2 scopeHolder2 = this.inputState;
            boolean z3 = this.showIcon;
            boolean z4 = this.isReadOnly;
            Function1 function12 = this.onTextChange;
            boolean z5 = this.isCompact;
            Function0 function07 = this.onStart;
            Function0 function08 = this.onStop;
            Function0 function09 = this.onRetry;
            long j = this.duration;
            Function3 function3 = this.contentSlot;
            ComposableSlot slot = this.colorScheme;
            EventLogger13 eventLogger13 = this.shapeStyle;
            QuadFunction quadFunction = this.typography;
            Function1 function13 = this.onSelect;
            Function1 function14 = this.onSubmit;
            Function1 function15 = this.onClear;
            InvokeFunction11 invokeFunction11 = this.iconSource;
            Function3 function32 = this.trailingSlot;
            Function1 function16 = this.onChange;
            _0LP measurePolicy = ImageUrlFactory.measurePolicy(false);
            int compositeKeyHash = ComposeNodeHelper.compositeKeyHash(composer);
            _6lZ composerImpl = (_6lZ) composer;
            PersistentFeedMap currentCompositionLocalMap = _6lZ.A04(composerImpl);
            Modifier3 buildModifier = ModifierChain.buildModifier(composer, fillModifier);
            Function0 function010 = EmptyLambda.NOOP;
            // Node creation needs A09 to be non-null; otherwise invalidApplier runs and an
            // exception is thrown before anything is emitted.
            if (composerImpl.A09 == null) {
                ComposeNodeHelper.invalidApplier();
                throw ExceptionFactory2.createAndThrow();
            }
            ComposeNodeSetter.applyNode(composer, composerImpl, function010);
            NodeUpdater3.updateNode(composer, measurePolicy, currentCompositionLocalMap, buildModifier, compositeKeyHash);
            Arrangement4 arrangement4 = Arrangement4.DEFAULT;
            // onTap and onLongPress reach the header only when showIcon is true; otherwise both
            // are passed as null.
            if (!z3) {
                function0 = null;
            }
            Function0 function012 = z3 ? function02 : null;
            float f2 = DiscoveryViewerComponents.defaultPadding;
            // Reading valueState during composition is what makes a change to it recompose this
            // body.
            Bounds6 bounds6 = (Bounds6) this.valueState.getValue();
            DiscoveryViewerComponents.FeedbackButtons(composer, ComposeModifierHelpers.wrapWithDefaultLayout(arrangement4, Modifier3.Companion), bounds6, sheetState4, str, function03, function0, function012, function04, 0, 6, 0, z, z2, false);
            if (threadsUiState instanceof ContentState2) {
                composer.EtM(-1586065202);
                Object[] objArr = new Object[0];
                // The remembered state is rebuilt when itemSource changes or nothing has been
                // stored yet, so a new item source gets a fresh TaskDispatcher8 (with argument 6).
                boolean changed = composer.ALi(threadsUiState);
                Object remembered = composer.EUR();
                if (changed || remembered == ComposerEmpty.EMPTY) {
                    remembered = new TaskDispatcher8(threadsUiState, 6);
                    composer.EzV(remembered);
                }
                MutableState rememberValue = SessionProvider5.rememberValue(composer, remembered, objArr, 0);
                ContentState2 contentState2 = (ContentState2) threadsUiState;
                SubListableList subListableList = contentState2.items;
                Object obj4 = null;
                // Linear search for the first item whose key equals the remembered value. With
                // keys "a" and "b" and a remembered "b", obj4 becomes b's payload. With no match,
                // or a null remembered value, obj4 stays null.
                Iterator it = subListableList.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    Object next = it.next();
                    if (((ItemState4) next).key.equals(rememberValue.getValue())) {
                        obj4 = next;
                        break;
                    }
                }
                ItemState4 itemState4 = (ItemState4) obj4;
                if (itemState4 != null) {
                    obj4 = itemState4.payload;
                }
                // Builds the item passed to the text field from the looked-up payload, keeping the
                // original list and the pinned, collapsed and hidden values.
                item = ContentState2.copyWith(obj4, subListableList, contentState2.pinned, contentState2.collapsed, contentState2.hidden);
            } else {
                composer.EtM(-1585302912);
                item = threadsUiState;
            }
            _6lZ.A0O(composerImpl, false);
            // smallPadding and the elevation field are passed as the second and fourth values to
            // withPadding.
            Modifier3 withPadding = PaddingModifiers.withPadding(fillModifier, 0.0f, DiscoveryViewerComponents.smallPadding, 0.0f, f);
            // In read-only mode both the subtitle and the textState text are replaced by null.
            String str3 = z4 ? null : str2;
            String stringState = ComposeModifierHelpers.getStringState(this.textState);
            if (z4) {
                stringState = null;
            }
            // The callback is rebuilt only when onValueChange or extras changed, or nothing has
            // been stored. It receives the MutableState and SnapshotStateSet holders themselves
            // rather than their current values, so a cached instance still reaches their latest
            // contents.
            boolean changedFunctionAndMap = ComposerUtils.changedFunctionAndMap(composer, function1, map);
            Object rememberedCallback = composer.EUR();
            if (changedFunctionAndMap || rememberedCallback == ComposerEmpty.EMPTY) {
                rememberedCallback = new ChipSelectionLambda2(0, map, this.textState, this.hintState, this.errorState, function1, function12, this.visibleState, this.selectedSet, this.focusState);
                composer.EzV(rememberedCallback);
            }
            Function1 function17 = (Function1) rememberedCallback;
            // The input lambda is recreated when inputState changes or the slot is empty.
            boolean inputChanged = composer.ALk(scopeHolder2);
            Object rememberedInput = composer.EUR();
            if (inputChanged || rememberedInput == ComposerEmpty.EMPTY) {
                rememberedInput = ComposeLambdaFactory.rememberLambda(composer, scopeHolder2, 54);
            }
            // Two composable slots are built here. ComposerSheetContent receives onRetry,
            // onDismiss, onStop, onStart, isCompact and showIcon. ContentLambda8 receives the
            // remaining states, both snapshot sets, extras, the selection, submit and clear
            // callbacks, the other slots and the duration. Their keys 770571717 and -1962662010
            // differ, and the trailing integers and booleans are fixed constants.
            StyledTextFieldGroup.renderStyledTextField(composer, withPadding, item, null, null, str3, stringState, function05, function06, function17, (Function1) rememberedInput, null, null, null, ContentDefaults.NOOP_SUSPEND, ComposableLambdaFactory.rememberComposable(composer, new ComposerSheetContent(function09, function03, function08, function07, 0, z5, z3), 770571717), ContentDefaults.NOOP_FUNCTION3, null, ComposableLambdaFactory.rememberComposable(composer, new ContentLambda8(this.focusState, this.countState, this.visibleState, this.errorState, this.hintState, this.textState, this.selectedSet, this.pendingSet, map, function03, invokeFunction11, function13, function14, function15, function12, function16, slot, function3, function32, quadFunction, eventLogger13, j), -1962662010), 0.0f, 0.0f, 2, 0, 196608, 0, 224640, 4182480, false, false, false, false);
            if (ComposerTracing.isTracingComposer(composerImpl)) {
                ComposerTracing.endTracing(1571286992);
            }
        } else {
            // When shouldCompose returns false, only composer.Erx() runs and no node is emitted.
            composer.Erx();
        }
        // Returns Unit.INSTANCE on both paths, as the Function3 contract requires.
        return Unit.INSTANCE;
    }
}

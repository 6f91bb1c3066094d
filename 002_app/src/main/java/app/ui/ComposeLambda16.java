/*
 * Packs many unrelated two-argument callbacks into one class: a constructor stores an integer
 * variant and up to three captured objects, and invoke switches on the variant to run one body.
 * Most variants are composable bodies that take a composer and a changed value, skip their group
 * when nothing changed, and otherwise render UI, remembering callbacks in composer slots that are
 * rebuilt only when their keys change. Variants 2 and 4 to 11 instead configure a text field, view
 * or item source passed as the second argument and return a FunctionHolder around a follow-up
 * function, while variant 3 grows a tracked packed size. Variants 1 and 21 build new instances of
 * this class (variants 0 and 20) from their own captured objects and nest them inside a provided
 * composition local.
 */
package app.ui;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.TextView;

import androidx.compose.ui.platform.AndroidComposeView;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.facebook.compose.view.WrappedComposition;
import com.dalnera.barcelona.customsticker.data.StickerLibraryRepositoryImpl;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.barcelona.tds.tokens.icons.TdsIcons;
import com.meta.compose.material.bottomsheet.ModalBottomSheetState;

import dalvik.annotation.optimization.NeverInline;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * Shared two-argument lambda body; {@code variant} selects which composable or view binding runs.
 */
public final class ComposeLambda16 extends LambdaBase implements SuspendFunction2 {
    /**
     * Selects the switch branch in invoke; cases cover 0 to 22, so any other value, negative ones
     * included, runs the default section-list body.
     */
    public final int variant;
    /**
     * Third captured object, cast differently per variant: the LocalsHolder in variants 0 and 1,
     * the EditorState in the text-field variants 6 to 11, the item list in variant 20.
     */
    public final Object third;
    /**
     * Second captured object; for example the content lambda in variant 0, or the TextFieldConfig
     * whose fields are the middle fallback in variants 6 to 11.
     */
    public final Object second;
    /**
     * First captured object; in variants 6 to 11 it is an ExportCallbacks that may be null, and a
     * null one is treated as having no providers at all.
     */
    public final Object first;

    /**
     * General constructor: stores the variant and the three objects as given without casting, so
     * an object of the wrong type for the chosen variant only fails with a ClassCastException when
     * invoke reaches that branch.
     */
    public ComposeLambda16(int i, Object first, Object second, Object third) {
        super(2);
        this.variant = i;
        this.third = third;
        this.second = second;
        this.first = first;
    }

    /**
     * Typed constructor for the text-field style variants: EditorState is stored as third,
     * ExportCallbacks as first and TextFieldConfig as second; both branches of the variant check
     * assign the same fields, so the variant value does not change the mapping.
     */
    @NeverInline
    public ComposeLambda16(EditorState editorState, ExportCallbacks exportCallbacks, TextFieldConfig textFieldConfig, int i) {
        super(2);
        this.variant = i;
        if (i != 6) {
            this.first = exportCallbacks;
            this.second = textFieldConfig;
            this.third = editorState;
            return;
        }
        this.third = editorState;
        this.first = exportCallbacks;
        this.second = textFieldConfig;
    }

    /**
     * Typed constructor that variant 1 uses to build the variant 0 body; whatever the variant,
     * WrappedComposition goes to first, LocalsHolder to third and the content lambda to second,
     * matching the casts in cases 0 and 1.
     */
    @NeverInline
    public ComposeLambda16(LocalsHolder localsHolder, WrappedComposition wrappedComposition, SuspendFunction2 content, int i) {
        super(2);
        this.variant = i;
        if (i != 0) {
            this.first = wrappedComposition;
            this.third = localsHolder;
        } else {
            this.third = localsHolder;
            this.first = wrappedComposition;
        }
        this.second = content;
    }

    /**
     * Typed constructor that variant 21 uses to build the variant 20 body; both branches store the
     * owner as first, the field holder as second and the item list as third, matching the casts in
     * cases 20 and 21.
     */
    public ComposeLambda16(SessionOwner senderView, StringListHolder2 dialogFieldHolder, SubListableList messageStackItems, int i) {
        super(2);
        this.variant = i;
        if (i != 20) {
            this.first = senderView;
            this.third = messageStackItems;
            this.second = dialogFieldHolder;
        } else {
            this.third = messageStackItems;
            this.second = dialogFieldHolder;
            this.first = senderView;
        }
    }

    /**
     * Composable variants read obj as the composer and obj2 as the raw changed value; binding
     * variants read obj2 as the target and use obj only for identity, equality or casting helpers.
     * Composable variants and variant 3 return Unit, the other binding variants return a
     * FunctionHolder.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Function0 function0;
        ComposerHandle composer;
        int changed;
        switch (this.variant) {
            case 0: {
                composer = (ComposerHandle) obj;
                // toChangedFlags turns the raw second argument into flag bits; when shouldCompose
                // says nothing needs redrawing under the default mask, skipToGroupEnd leaves the
                // previous output in place and setContent is not called.
                changed = CollectionUtils4.toChangedFlags(obj2);
                if (!CollectionUtils4.shouldCompose(composer, changed, HashUtils3.defaultMaskFor(changed))) {
                    composer.skipToGroupEnd();
                } else {
                    // Trace start and end markers are emitted only while tracing is active and
                    // have no effect on what gets composed.
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(-1279297363);
                    }
                    ((LocalsHolder) this.third).setContent(composer, ((WrappedComposition) this.first).A04, (SuspendFunction2) this.second, 520);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(-1899488802);
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                composer = (ComposerHandle) obj;
                changed = CollectionUtils4.toChangedFlags(obj2);
                if (!CollectionUtils4.shouldCompose(composer, changed, HashUtils3.defaultMaskFor(changed))) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(524796259);
                    }
                    // Same captured objects as variant 0, but this outer body runs two effects on
                    // the host view before nesting the variant 0 body.
                    WrappedComposition wrappedComposition = (WrappedComposition) this.first;
                    AndroidComposeView androidComposeView = wrappedComposition.A04;
                    // Remember pattern used throughout: a new ConversationEngineBinder is built
                    // only when the composition object changed since the last pass or the slot is
                    // still empty, and updateValue stores it so later passes reuse the same
                    // instance.
                    boolean changedObj = composer.changedObj(wrappedComposition);
                    Object nextSlot = composer.nextSlot();
                    if (changedObj || nextSlot == EmptyMarker19.EMPTY) {
                        nextSlot = new ConversationEngineBinder(wrappedComposition, null, 10);
                        composer.updateValue(nextSlot);
                    }
                    // Hands the host view and the remembered lambda to ComposerEffect.effect; the
                    // second binder below goes through the same remember-then-effect steps right
                    // after, in a fixed order that keeps the slot sequence stable between passes.
                    ComposerEffect.effect(composer, androidComposeView, (SuspendFunction2) nextSlot);
                    boolean changedObj2 = composer.changedObj(wrappedComposition);
                    Object nextSlot2 = composer.nextSlot();
                    if (changedObj2 || nextSlot2 == EmptyMarker19.EMPTY) {
                        nextSlot2 = new ConversationEngineBinder(wrappedComposition, null, 11);
                        composer.updateValue(nextSlot2);
                    }
                    ComposerEffect.effect(composer, androidComposeView, (SuspendFunction2) nextSlot2);
                    // Provides the composition's A05 value under LocalHost, then passes that
                    // provided value and a new variant 0 instance, built from the same three
                    // captured objects, to applyWithKey.
                    ProvidedLocalValue providedValue = CompositionLocalsHolder.LocalHost.provides(wrappedComposition.A05);
                    LocalsHolder localsHolder = (LocalsHolder) this.third;
                    SuspendFunction2 suspendFunction2 = (SuspendFunction2) this.second;
                    if (ComposerFlags.applyWithKey(composer, providedValue, new ComposeLambda16(localsHolder, wrappedComposition, suspendFunction2, 0), -139588007)) {
                        ComposerTracing.traceEnd(1544074731);
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                InputField inputField = (InputField) obj2;
                // single is 1 when obj and inputField are the same object and 0 otherwise; it is
                // the list size at which the first watcher is attached directly instead of being
                // wrapped.
                int single = CollectionUtils4.identical(obj, inputField) ? 1 : 0;
                TextInputModel textInputModel = (TextInputModel) this.first;
                List list = textInputModel.watchers;
                // A null or empty watchers list leaves this field without a watcher from the
                // model, but the remaining settings below are still applied.
                if (list != null) {
                    List arrayList = ListFactory3.toArrayList(list);
                    if (!arrayList.isEmpty()) {
                        Object watcher;
                        // When the size equals single the one watcher is used as is; any other
                        // non-empty size puts every watcher into a MultiTextWatcher, so the field
                        // registers exactly one listener either way.
                        if (arrayList.size() == single) {
                            watcher = arrayList.get(0);
                        } else {
                            MultiTextWatcher multiTextWatcher = new MultiTextWatcher();
                            watcher = multiTextWatcher;
                            multiTextWatcher.watchers = ObjectHelpers.newArrayList(arrayList);
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        }
                        // The chosen watcher is both kept in the field's watcher property and
                        // registered through addTextChangedListener.
                        inputField.watcher = (TextWatcher) watcher;
                        inputField.addTextChangedListener((TextWatcher) watcher);
                    }
                }
                // Clears both action-mode callbacks and resets the selection handler, clear
                // action, key action and link handler to null, while max length, hint, counter and
                // IME flags come from the model and the text appearance from the second object.
                inputField.setCustomSelectionActionModeCallback(null);
                inputField.setCustomInsertionActionModeCallback(null);
                inputField.textAppearance = ((BuildContext) this.second).textAppearance;
                inputField.maxLength = textInputModel.maxLength;
                inputField.selectionHandler = null;
                inputField.hint = textInputModel.hintText;
                inputField.counter = textInputModel.counterText;
                inputField.clearAction = null;
                inputField.imeFlags = textInputModel.imeFlags;
                inputField.keyAction = null;
                inputField.linkHandler = null;
                // The third object becomes the field's connection, and the returned holder wraps a
                // SessionRunnable over the same field.
                inputField.connection = (ConnectionManager) this.third;
                function0 = new SessionRunnable(inputField, 3);
                return new FunctionHolder(function0);
            }
            case 3: {
                // obj2 carries a packed long whose high 32 bits hold one dimension and low 32 bits
                // the other; trackState.packedSize uses the same layout.
                long j = ((RangeValue) obj2).value;
                MeasureSpecHolder measureSpecHolder = (MeasureSpecHolder) this.second;
                // Only Dynamic size mode tracks sizes; any other mode returns Unit without
                // touching the track state or sending anything.
                if (measureSpecHolder.sizeMode == SizeMode.Dynamic) {
                    boolean horizontal;
                    int requested;
                    TrackState trackState;
                    int current;
                    // Orientation 1 compares the high halves, any other orientation the low
                    // halves. For example, with orientation 1 a measured high half of 120 against
                    // a tracked 100 grows the state, while 90 against 100 leaves it untouched.
                    if (measureSpecHolder.orientation == 1) {
                        horizontal = true;
                        requested = ComposeUtils.asInt(j >> 32);
                        trackState = (TrackState) this.third;
                        current = ComposeUtils.asInt(trackState.packedSize >> 32);
                    } else {
                        horizontal = false;
                        requested = (int) (j & 4294967295L);
                        trackState = (TrackState) this.third;
                        current = (int) (trackState.packedSize & 4294967295L);
                    }
                    // Only grows the tracked size along the measured axis
                    if (requested > current) {
                        // The new packed value takes the grown dimension from the measurement and
                        // keeps the other dimension from the tracked state: horizontally, j is
                        // replaced by the old packed size before its asInt part is taken;
                        // vertically, the old high half is kept as width. A ListPaginationSpec is
                        // then sent through the first object, and only after such growth.
                        int width;
                        if (horizontal) {
                            width = ComposeUtils.asInt(j >> 32);
                            j = trackState.packedSize;
                        } else {
                            width = ComposeUtils.asInt(trackState.packedSize >> 32);
                        }
                        trackState.packedSize = MeasureCalc.packInts(width, ComposeUtils.asInt(j));
                        ((ConnectionManager) this.first).send(new ListPaginationSpec(4));
                    }
                }
                return Unit.INSTANCE;
            }
            case 4: {
                ItemModel itemModel = (ItemModel) obj2;
                // equalsPair compares obj with the item; the result is stored on the player as
                // sameItem.
                boolean equalsPair = CollectionUtils4.equalsPair(obj, itemModel);
                // Creates a new source for the item and binds it to the third object's adapter
                // before the optional player is attached.
                ActiveSource create = CardActions.create(itemModel);
                create.setAdapter((ItemAdapterBase) this.third);
                VideoQueuePlayer videoQueuePlayer = (VideoQueuePlayer) this.second;
                // A null player skips all attach wiring, yet a follow-up AdapterLambda is still
                // returned with the null player captured.
                if (videoQueuePlayer != null) {
                    videoQueuePlayer.recyclerView = create;
                    videoQueuePlayer.sameItem = equalsPair;
                    NullChecks.requireNonNull(videoQueuePlayer);
                    // The attach listener list is created on first use; the player is then added
                    // both to that list and as an attach-state listener of the source.
                    List list2 = create.attachListeners;
                    if (list2 == null) {
                        list2 = CollectionUtils4.newMutableList();
                        create.attachListeners = list2;
                    }
                    list2.add(videoQueuePlayer);
                    create.addOnAttachStateChangeListener(videoQueuePlayer);
                    // An attach-state listener added to an already attached view does not hear
                    // about the current attachment, so in that case the player is prepared now and
                    // registered as a pre-draw listener, and the ViewTreeObserver it was added to
                    // is stored on the player.
                    if (create.isAttached) {
                        VideoQueuePlayer.prepare(videoQueuePlayer);
                        ViewTreeObserver viewTreeObserver = create.getViewTreeObserver();
                        viewTreeObserver.addOnPreDrawListener(videoQueuePlayer);
                        videoQueuePlayer.observer = viewTreeObserver;
                    }
                    // postAtFrontOfQueue runs the idle check ahead of every message already queued
                    // on the player's handler.
                    videoQueuePlayer.handler.postAtFrontOfQueue(new IdleCheckRunnable(videoQueuePlayer));
                }
                Object captured = this.first;
                function0 = new AdapterLambda(3, create, captured, videoQueuePlayer);
                return new FunctionHolder(function0);
            }
            case 5: {
                // Casts obj2, with obj, to the source the coordinator will track.
                ActiveSource activeSource = SourceCasts.toSource(obj2, obj);
                SelectionCoordinator coordinator = (SelectionCoordinator) this.first;
                RangeProvider2 rangeProvider = (RangeProvider2) this.second;
                IdentityItemAdapter itemAdapter = (IdentityItemAdapter) this.third;
                // All three coordinator references are replaced on every call, null values
                // included.
                coordinator.rangeProvider = rangeProvider;
                coordinator.itemAdapter = itemAdapter;
                coordinator.activeSource = activeSource;
                // A negative pendingStart means no range is waiting. With one waiting, a set
                // pendingIndex goes to applyPending; otherwise, with provider, adapter and source
                // all non-null, pendingStart 3 and pendingEnd 7 become notifyRange(3, 7), and if
                // any is null the same start and end stay stored.
                int start = coordinator.pendingStart;
                if (start >= 0) {
                    Integer num = coordinator.pendingIndex;
                    int end = coordinator.pendingEnd;
                    if (num != null) {
                        coordinator.applyPending(num, start, end);
                    } else if (rangeProvider != null && itemAdapter != null && activeSource != null) {
                        rangeProvider.notifyRange(start, end);
                    } else {
                        coordinator.pendingStart = start;
                        coordinator.pendingEnd = end;
                    }
                }
                // Returns a ShareCopyLink over the new source and the coordinator.
                function0 = new ShareCopyLink(4, activeSource, coordinator);
                return new FunctionHolder(function0);
            }
            // Variants 6 to 11 share one lookup order: an ExportCallbacks provider, when present,
            // wins even if it returns null; only without one is the TextFieldConfig value used; a
            // null result then falls back to the EditorStyle, which throws notInitialized if the
            // style was never set.
            case 6: {
                TextView castToTextView = ParcelIntReader.castToTextView(obj2, obj);
                // With the feature gate off the view is left untouched, but the holder is still
                // returned.
                if (FeatureGate.isEnabled()) {
                    // This variant reads the style before any color lookup, so an uninitialized
                    // style throws here even when a tint color is available.
                    EditorStyle style = ((EditorState) this.third).style;
                    if (style == null) {
                        throw StateErrors.notInitialized();
                    }
                    Drawable drawable = style.tintDrawable;
                    ExportCallbacks exportCallbacks = (ExportCallbacks) this.first;
                    Function0 function02 = null;
                    if (exportCallbacks != null) {
                        function02 = exportCallbacks.tintColorProvider;
                    }
                    Object fallback = ((TextFieldConfig) this.second).tintColor;
                    Number number = (Number) (function02 != null ? function02.invoke() : fallback);
                    if (number != null && drawable != null) {
                        // The tint goes onto a new drawable from the constant state, not onto the
                        // style's own drawable. With no constant state, or no resolved color, the
                        // style drawable is applied untinted, and a null drawable is passed on to
                        // the applier as is.
                        Drawable.ConstantState constantState = drawable.getConstantState();
                        if (constantState != null) {
                            drawable = constantState.newDrawable();
                            NullChecks.checkNotNull(drawable);
                            int intValue = number.intValue();
                            // Applies the resolved integer color with PorterDuff SRC_OVER.
                            ParcelIntReader.setColorFilterWithMode(PorterDuff.Mode.SRC_OVER, drawable, intValue);
                        }
                    }
                    DrawableApplier.apply(drawable, castToTextView);
                }
                // Each binding variant returns a holder around a PaintFactory function chosen by
                // its own fixed number.
                function0 = PaintFactory.lambdaFor(125);
                return new FunctionHolder(function0);
            }
            case 7: {
                View castToView = ParcelIntReader.castToView(obj2, obj);
                ExportCallbacks exportCallbacks2 = (ExportCallbacks) this.first;
                Function0 function03 = null;
                if (exportCallbacks2 != null) {
                    function03 = exportCallbacks2.backgroundColorProvider;
                }
                Object fallback = ((TextFieldConfig) this.second).backgroundColor;
                Number number2 = (Number) (function03 != null ? function03.invoke() : fallback);
                Drawable background;
                // A resolved color becomes a plain color drawable, so the style is only read, and
                // can only throw, when no color resolves.
                if (number2 != null) {
                    background = PaintFactory.colorDrawable(number2.intValue());
                } else {
                    EditorStyle style = ((EditorState) this.third).style;
                    if (style == null) {
                        throw StateErrors.notInitialized();
                    }
                    background = style.backgroundDrawable;
                }
                // setBackgroundDrawable replaces the whole background, with null if the style
                // holds no background drawable.
                castToView.setBackgroundDrawable(background);
                function0 = PaintFactory.lambdaFor(126);
                return new FunctionHolder(function0);
            }
            case 8: {
                TextView textView = (TextView) obj2;
                // As in variant 2, single is 1 only when obj and the text view are the same
                // object; here it is the ordinal that maps to action code 2.
                int single = CollectionUtils4.identical(obj, textView) ? 1 : 0;
                ExportCallbacks exportCallbacks3 = (ExportCallbacks) this.first;
                Function0 function04 = null;
                if (exportCallbacks3 != null) {
                    function04 = exportCallbacks3.imeActionProvider;
                }
                Object fallback = ((TextFieldConfig) this.second).imeAction;
                // Each handled enum ordinal maps to a fixed integer action code passed straight to
                // setImeOptions, and an unhandled ordinal throws unknownEnumError. When no option
                // resolves, the style's stored imeOptions are used unchanged.
                ImeOption imeOption = (ImeOption) (function04 != null ? function04.invoke() : fallback);
                int imeOptions;
                if (imeOption != null) {
                    int ordinal = imeOption.ordinal();
                    if (ordinal == 0) {
                        imeOptions = 6;
                    } else if (ordinal == single) {
                        imeOptions = 2;
                    } else if (ordinal == 2) {
                        imeOptions = 5;
                    } else if (ordinal == 3) {
                        imeOptions = 3;
                    } else if (ordinal == 4) {
                        imeOptions = 4;
                    } else {
                        throw CollectionUtils4.unknownEnumError();
                    }
                } else {
                    EditorStyle style = ((EditorState) this.third).style;
                    if (style == null) {
                        throw StateErrors.notInitialized();
                    }
                    imeOptions = style.imeOptions;
                }
                textView.setImeOptions(imeOptions);
                function0 = PaintFactory.lambdaFor(127);
                return new FunctionHolder(function0);
            }
            case 9: {
                TextView castToTextView2 = ParcelIntReader.castToTextView(obj2, obj);
                ExportCallbacks exportCallbacks4 = (ExportCallbacks) this.first;
                Function0 function05 = null;
                if (exportCallbacks4 != null) {
                    function05 = exportCallbacks4.hintColorProvider;
                }
                Object fallback = ((TextFieldConfig) this.second).hintColor;
                Number number3 = (Number) (function05 != null ? function05.invoke() : fallback);
                // A resolved integer becomes the hint color directly; otherwise the style's
                // hintColor is used.
                if (number3 != null) {
                    castToTextView2.setHintTextColor(number3.intValue());
                } else {
                    EditorStyle style = ((EditorState) this.third).style;
                    if (style == null) {
                        throw StateErrors.notInitialized();
                    }
                    castToTextView2.setHintTextColor(style.hintColor);
                }
                function0 = PaintFactory.lambdaFor(133);
                return new FunctionHolder(function0);
            }
            case 0xa: {
                TextView castToTextView3 = ParcelIntReader.castToTextView(obj2, obj);
                ExportCallbacks exportCallbacks5 = (ExportCallbacks) this.first;
                Function0 function06 = null;
                if (exportCallbacks5 != null) {
                    function06 = exportCallbacks5.gravityProvider;
                }
                Object fallback = ((TextFieldConfig) this.second).gravity;
                // Gravity follows the same lookup order; the resolved integer goes straight to
                // setGravity, replacing any gravity set before rather than being combined with it.
                Number number4 = (Number) (function06 != null ? function06.invoke() : fallback);
                int gravity;
                if (number4 != null) {
                    gravity = number4.intValue();
                } else {
                    EditorStyle style = ((EditorState) this.third).style;
                    if (style == null) {
                        throw StateErrors.notInitialized();
                    }
                    gravity = style.gravity;
                }
                castToTextView3.setGravity(gravity);
                function0 = PaintFactory.lambdaFor(135);
                return new FunctionHolder(function0);
            }
            case 0xb: {
                TextView castToTextView4 = ParcelIntReader.castToTextView(obj2, obj);
                ExportCallbacks exportCallbacks6 = (ExportCallbacks) this.first;
                Function0 function07 = null;
                if (exportCallbacks6 != null) {
                    function07 = exportCallbacks6.textColorProvider;
                }
                Object fallback = ((TextFieldConfig) this.second).textColor;
                Number number5 = (Number) (function07 != null ? function07.invoke() : fallback);
                // A resolved integer sets a single text color; the style fallback sets a
                // ColorStateList instead.
                if (number5 != null) {
                    castToTextView4.setTextColor(number5.intValue());
                } else {
                    EditorStyle style = ((EditorState) this.third).style;
                    if (style == null) {
                        throw StateErrors.notInitialized();
                    }
                    ColorStateList colorStateList = style.textColors;
                    // A null ColorStateList leaves the current text color in place, unlike the
                    // other fallbacks, which always apply the style value.
                    if (colorStateList != null) {
                        castToTextView4.setTextColor(colorStateList);
                    }
                }
                function0 = PaintFactory.lambdaFor(139);
                return new FunctionHolder(function0);
            }
            case 0xc: {
                composer = (ComposerHandle) obj;
                changed = CollectionUtils4.toChangedFlags(obj2);
                if (!CollectionUtils4.shouldCompose(composer, changed, HashUtils3.defaultMaskFor(changed))) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(196797342);
                    }
                    // Provides the third object under providedLocal and passes a ComposableLambda6
                    // built from second and first to applyWithKey.
                    ProvidedLocalValue providedValue = UiLocals.providedLocal.provides(this.third);
                    Object obj5 = this.second;
                    Object obj6 = this.first;
                    if (ComposerFlags.applyWithKey(composer, providedValue, new ComposableLambda6(0, obj5, obj6), 37201488)) {
                        ComposerTracing.traceEnd(1660861225);
                    }
                }
                return Unit.INSTANCE;
            }
            case 0xd: {
                composer = (ComposerHandle) obj;
                changed = CollectionUtils4.toChangedFlags(obj2);
                if (!CollectionUtils4.shouldCompose(composer, changed, HashUtils3.defaultMaskFor(changed))) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(714793304);
                    }
                    // Reads the current View from the composition local and takes its parent; a
                    // window is found only when that parent is a ParentView, otherwise null is
                    // used as both the remember key and the observed value.
                    ProvidableLocal viewLocal = AndroidCompositionLocals_androidKt.A05;
                    ComposerEngine engine = (ComposerEngine) composer;
                    ViewParent parent = ((View) LocalReader.read(viewLocal, engine)).getParent();
                    StickerLibraryRepositoryImpl repository = null;
                    Window window;
                    if (parent instanceof ParentView) {
                        window = ((ParentView) parent).getWindow();
                    } else {
                        window = null;
                    }
                    // WindowLambda is rebuilt whenever the window object changes, then given with
                    // the window to ImageUrlFactory.observe.
                    boolean changedWindow = composer.changedObj(window);
                    Object nextSlot3 = composer.nextSlot();
                    if (changedWindow || nextSlot3 == EmptyMarker19.EMPTY) {
                        nextSlot3 = new WindowLambda(window, 3);
                        composer.updateValue(nextSlot3);
                    }
                    ImageUrlFactory.observe(composer, nextSlot3, window);
                    PaintSource paintSource = (PaintSource) this.first;
                    ModalBottomSheetState modalBottomSheetState = (ModalBottomSheetState) this.second;
                    // The bottom-sheet continuation is remembered per sheet state and passed with
                    // the paint source to ComposerEffect.effect.
                    boolean changedObj3 = composer.changedObj(modalBottomSheetState);
                    Object nextSlot4 = composer.nextSlot();
                    if (changedObj3 || nextSlot4 == EmptyMarker19.EMPTY) {
                        nextSlot4 = new ComposerEffectContinuation(modalBottomSheetState, null, 63);
                        composer.updateValue(nextSlot4);
                    }
                    ComposerEffect.effect(composer, paintSource, (SuspendFunction2) nextSlot4);
                    SessionContext6 session = (SessionContext6) LocalReader.read(SessionLocal.KEY, engine);
                    // The repository slot is recomputed only when the session or the paint source
                    // changed, or on first composition. A null result is stored too, so later
                    // passes reuse the null instead of scanning the authors again until a key
                    // changes.
                    boolean changedTwo = CollectionUtils4.changedTwo(composer, session, paintSource);
                    Object nextSlot5 = composer.nextSlot();
                    if (changedTwo || nextSlot5 == EmptyMarker19.EMPTY) {
                        // The repository is only needed when some entry has an author
                        List authors = paintSource.authors;
                        boolean hasAuthor = false;
                        for (Object entry : authors) {
                            if (((Author2) entry).author != null) {
                                hasAuthor = true;
                                break;
                            }
                        }
                        // Both an entry with an author and a non-null value for config 754 are
                        // needed; the repository is then obtained from the session, which must be
                        // non-null, with a SessionLambda passed alongside.
                        if (hasAuthor && ConfigKeys5.getConfig(754).getValue() != null) {
                            NullChecks.requireNonNull(session);
                            repository = (StickerLibraryRepositoryImpl) CollectionUtils4.provideService(session,
                                    StickerLibraryRepositoryImpl.class, new SessionLambda(session, 0));
                        }
                        composer.updateValue(repository);
                        nextSlot5 = repository;
                    }
                    StickerLibraryRepositoryImpl rememberedRepository = (StickerLibraryRepositoryImpl) nextSlot5;
                    // The remembered repository, possibly null, the paint source, the sheet state
                    // and the third object's function go to showStickerDetailsSheet.
                    StickerBottomSheetContent.showStickerDetailsSheet(composer, SheetModifiers.decorate(Modifier3.Companion), rememberedRepository, paintSource, modalBottomSheetState, (Function0) this.third, null, 64, 16);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(-117705249);
                    }
                }
                return Unit.INSTANCE;
            }
            case 0xe: {
                composer = (ComposerHandle) obj;
                changed = CollectionUtils4.toChangedFlags(obj2);
                // This variant checks only the low two changed bits through bitMaskFor rather than
                // the default mask; when shouldCompose is false it skips the group.
                if (CollectionUtils4.shouldCompose(composer, changed, CollectionUtils4.bitMaskFor(changed & 3, 2))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(1732252777);
                    }
                    List list3 = (List) this.first;
                    Object obj8 = this.third;
                    Object obj9 = this.second;
                    // One row per choice item. Its click lambda is remembered per row and rebuilt
                    // when the item's enum value or the third object changes; the row is marked
                    // selected when the item equals the second object.
                    for (Object element : list3) {
                        ChoiceItem choiceItem = (ChoiceItem) element;
                        boolean changedEnumOr = ComposerFlags.changedEnumOr(composer, choiceItem, composer.changedRef(obj8));
                        Object nextSlot6 = composer.nextSlot();
                        if (changedEnumOr || nextSlot6 == EmptyMarker19.EMPTY) {
                            nextSlot6 = new TaggedDispatcher(4, obj8, choiceItem);
                            composer.updateValue(nextSlot6);
                        }
                        Function0 function08 = (Function0) nextSlot6;
                        String string = StringResources3.getString(composer, choiceItem.label);
                        boolean areItemsEqual = CollectionUtils4.areItemsEqual(choiceItem, obj9);
                        // Each row gets the sizeHeight48 modifier padded by TdsSpacing.space2 and
                        // its label from the item's string resource.
                        Modifier3 paddingOf = PaddingModifiers.paddingOf(SizeModifiers.sizeHeight48(Modifier3.Companion), TdsSpacing.space2);
                        SelectableRow.render(composer, paddingOf, null, null, string, null, function08, null, null, 0, 0, 1008, areItemsEqual);
                    }
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(-1437755875);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 0xf: {
                composer = (ComposerHandle) obj;
                changed = CollectionUtils4.toChangedFlags(obj2);
                if (!CollectionUtils4.shouldCompose(composer, changed, HashUtils3.defaultMaskFor(changed))) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(1822194480);
                    }
                    List list4 = (List) this.first;
                    CoroutineScopeHolder coroutineScopeHolder = (CoroutineScopeHolder) this.second;
                    PagerHolder pagerHolder = (PagerHolder) this.third;
                    // Iterates by index so the index can key the remembered click task: a
                    // PreloadTask is rebuilt when the scope holder, pager holder or index changes.
                    int size = list4.size();
                    for (int i4 = 0; i4 < size; i4++) {
                        SectionKind kind = (SectionKind) list4.get(i4);
                        boolean changedInt = ComposerFlags.changedPair(composer, coroutineScopeHolder, pagerHolder) | composer.changedInt(i4);
                        Object nextSlot7 = composer.nextSlot();
                        if (changedInt || nextSlot7 == EmptyMarker19.EMPTY) {
                            nextSlot7 = new PreloadTask(pagerHolder, coroutineScopeHolder, i4, 10);
                            composer.updateValue(nextSlot7);
                        }
                        Function0 function09 = (Function0) nextSlot7;
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.traceStart(322329640);
                        }
                        // Label by section ordinal: 0 gives an empty string, 1 and 2 load their
                        // string resources, any other ordinal throws. Each branch opens its own
                        // replaceable group and closes it with endGroupFlag, so the group
                        // structure stays balanced whichever label is chosen.
                        int ordinal2 = kind.ordinal();
                        String string2;
                        if (ordinal2 == 0) {
                            composer.startReplaceableGroup(-296340172);
                            ComposerEngine.endGroupFlag((ComposerEngine) composer, false);
                            string2 = "";
                        } else if (ordinal2 == 1) {
                            composer.startReplaceableGroup(406078783);
                            string2 = StringResources3.getString(composer, 2131954249);
                            ComposerEngine.endGroupFlag((ComposerEngine) composer, false);
                        } else if (ordinal2 == 2) {
                            composer.startReplaceableGroup(406074238);
                            string2 = StringResources3.getString(composer, 2131954220);
                            ComposerEngine.endGroupFlag((ComposerEngine) composer, false);
                        } else {
                            throw IllegalStateError.create(composer, 406072255, false);
                        }
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.traceEnd(1441393716);
                        }
                        // isLastItem gets the index and the pager state's count, not the list
                        // size, so it follows the pager's view of how many items exist.
                        boolean isLastItem = CollectionUtils4.isLastItem(i4, pagerHolder.state.count());
                        Modifier3 paddingOf2 = PaddingModifiers.paddingHorizontal(SizeModifiers.sizeHeight48(Modifier3.Companion), TdsSpacing.space2);
                        // The second row callback is a CardLambda remembered per pager holder.
                        boolean changedPager = composer.changedRef(pagerHolder);
                        Object nextSlot8 = composer.nextSlot();
                        if (changedPager || nextSlot8 == EmptyMarker19.EMPTY) {
                            nextSlot8 = new CardLambda(pagerHolder, 22);
                            composer.updateValue(nextSlot8);
                        }
                        SelectableRow.renderRow(composer, paddingOf2, string2, function09, (Function0) nextSlot8, isLastItem);
                    }
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(1352711936);
                    }
                }
                return Unit.INSTANCE;
            }
            case 0x10: {
                composer = (ComposerHandle) obj;
                changed = CollectionUtils4.toChangedFlags(obj2);
                if (CollectionUtils4.shouldCompose(composer, changed, CollectionUtils4.bitMaskFor(changed & 3, 2))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(1111993053);
                    }
                    // Two optional parts: a history button only when the second object is
                    // non-null, and a button row only when the first object is non-null and the
                    // third list is not empty. Both checks open a group in either branch and close
                    // it afterwards, so the group layout keeps the same shape whether or not a
                    // part is shown.
                    Function0 function010 = (Function0) this.second;
                    if (function010 != null) {
                        composer.startReplaceableGroup(2054768381);
                        int i5 = TdsIcons.clockArrowCcw;
                        String string3 = StringResources3.getString(composer, 2131972848);
                        // The button modifier carries the threads_maisa_history_button tag and
                        // TdsIcons.clockArrowCcw as its icon, with the second object as its click
                        // action.
                        ButtonComposable4.render(composer, StringResources2.tag(Modifier3.Companion, "threads_maisa_history_button"), null, ButtonStyle6.Tertiary, string3, function010, i5, 27648, 96, false);
                    } else {
                        composer.startReplaceableGroup(2055158547);
                    }
                    ComposerEngine engine = (ComposerEngine) composer;
                    ComposerEngine.endGroupFlag(engine, false);
                    Function0 function011 = (Function0) this.first;
                    if (function011 == null || ((List) this.third).isEmpty()) {
                        composer.startReplaceableGroup(2055300403);
                    } else {
                        composer.startReplaceableGroup(2055223523);
                        ButtonRow.render(composer, null, function011, 0, 2);
                    }
                    ComposerEngine.endGroupFlag(engine, false);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(373246230);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 0x11: {
                composer = (ComposerHandle) obj;
                changed = CollectionUtils4.toChangedFlags(obj2);
                if (!CollectionUtils4.shouldCompose(composer, changed, HashUtils3.defaultMaskFor(changed))) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(-1111000530);
                    }
                    // Passes the pager holder, card style and items to CardContent.render; this
                    // body keeps no state of its own.
                    SubListableList subListableList = (SubListableList) this.first;
                    CardStyle cardStyle = (CardStyle) this.third;
                    CardContent.render(composer, (PagerHolder) this.second, cardStyle, subListableList, 0);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(1692717219);
                    }
                }
                return Unit.INSTANCE;
            }
            case 0x12: {
                composer = (ComposerHandle) obj;
                changed = CollectionUtils4.toChangedFlags(obj2);
                if (!CollectionUtils4.shouldCompose(composer, changed, HashUtils3.defaultMaskFor(changed))) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(880631269);
                    }
                    // Provides the first object under scopedLocal and passes an ItemLambda2 built
                    // from second and third to applyWithKey.
                    ProvidedLocalValue providedValue = UiLocals.scopedLocal.provides(this.first);
                    Object obj5 = this.second;
                    Object obj6 = this.third;
                    if (ComposerFlags.applyWithKey(composer, providedValue, new ItemLambda2(13, obj5, obj6), 534001414)) {
                        ComposerTracing.traceEnd(-1287581236);
                    }
                }
                return Unit.INSTANCE;
            }
            case 0x13: {
                composer = (ComposerHandle) obj;
                changed = CollectionUtils4.toChangedFlags(obj2);
                if (CollectionUtils4.shouldCompose(composer, changed, CollectionUtils4.bitMaskFor(changed & 3, 2))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(1913696330);
                    }
                    // The padding comes from the current elevation read through the composer, and
                    // the same modifier goes to every page kind.
                    float currentElevation = ComposeDensity.currentElevation(composer);
                    Modifier3 paddingOf3 = PaddingModifiers.paddingOf(SizeModifiers.scaleSmall, currentElevation);
                    ViewTouchListener2 pageState = (ViewTouchListener2) this.second;
                    // Page state dispatch: loading and error pages show fixed text, a form page
                    // renders either a dialog or the form, and any other state throws from
                    // IllegalStateError.create.
                    if (pageState instanceof LoadingPage) {
                        composer.startReplaceableGroup(-1536860293);
                        LeadGenFormRenderer.renderText(composer, paddingOf3, StringResources3.getString(composer, 2131954566), 0, 0);
                    } else if (pageState instanceof ErrorPage) {
                        composer.startReplaceableGroup(-1536854132);
                        LeadGenFormRenderer.renderText(composer, paddingOf3, StringResources3.getString(composer, 2131954573), 0, 0);
                    } else if (pageState instanceof FormPageState) {
                        composer.startReplaceableGroup(-1536846336);
                        FormPageState formPage = (FormPageState) pageState;
                        // A dropdown question shows an action dialog titled by the first section's
                        // title, falling back to an empty string when there is no section or no
                        // title.
                        if (formPage.pageType instanceof DropdownQuestion) {
                            composer.startReplaceableGroup(-397567514);
                            FormSection firstSection = (FormSection) ListUtils4.firstItem(formPage.sections);
                            String str;
                            if (firstSection == null || (str = firstSection.title) == null) {
                                str = "";
                            }
                            ActionDialog.showActionDialog(composer, paddingOf3, str, formPage.positiveText, formPage.negativeText, formPage.neutralText, formPage.footerText, (Function0) this.third, 0, 0);
                        } else {
                            composer.startReplaceableGroup(-397150254);
                            // Every form callback is remembered with the first object as key, so
                            // they are all rebuilt together when it changes; the last one also
                            // keys on the page state.
                            Object obj11 = this.first;
                            boolean changedObj5 = composer.changedObj(obj11);
                            Object nextSlot9 = composer.nextSlot();
                            if (changedObj5 || nextSlot9 == EmptyMarker19.EMPTY) {
                                nextSlot9 = new ReferenceDispatcher3(obj11, 9);
                                composer.updateValue(nextSlot9);
                            }
                            SuspendFunction2 function2 = (SuspendFunction2) nextSlot9;
                            boolean changedObj6 = composer.changedObj(obj11);
                            Object nextSlot10 = composer.nextSlot();
                            if (changedObj6 || nextSlot10 == EmptyMarker19.EMPTY) {
                                nextSlot10 = new ShareLambdaB(obj11, 32);
                                composer.updateValue(nextSlot10);
                            }
                            SuspendFunction2 function22 = (SuspendFunction2) nextSlot10;
                            boolean changedObj7 = composer.changedObj(obj11);
                            Object nextSlot11 = composer.nextSlot();
                            if (changedObj7 || nextSlot11 == EmptyMarker19.EMPTY) {
                                nextSlot11 = PaintFactory.newCallback(obj11, 37);
                                composer.updateValue(nextSlot11);
                            }
                            Function1 function1 = (Function1) nextSlot11;
                            boolean changedObj8 = composer.changedObj(obj11);
                            Object nextSlot12 = composer.nextSlot();
                            if (changedObj8 || nextSlot12 == EmptyMarker19.EMPTY) {
                                nextSlot12 = new ActionLambda(obj11, 55);
                                composer.updateValue(nextSlot12);
                            }
                            Function0 function05 = (Function0) nextSlot12;
                            Function0 function012 = (Function0) this.third;
                            boolean changedObj9 = composer.changedObj(obj11);
                            Object nextSlot13 = composer.nextSlot();
                            // function013 comes from rememberCallback when the key changed or the
                            // slot is empty, and from the existing slot otherwise.
                            Function0 function013 = (Function0) (changedObj9 || nextSlot13 == EmptyMarker19.EMPTY
                                    ? ParcelBoolReader.rememberCallback(composer, obj11, 40) : nextSlot13);
                            boolean changedTwoObjects = ComposerFlags.changedTwoObjects(composer, pageState, obj11);
                            Object nextSlot14 = composer.nextSlot();
                            if (changedTwoObjects || nextSlot14 == EmptyMarker19.EMPTY) {
                                nextSlot14 = new Callback9(62, pageState, obj11);
                                composer.updateValue(nextSlot14);
                            }
                            LeadGenFormRenderer.renderFormContent(composer, paddingOf3, formPage, function05, function012, function013, (Function0) nextSlot14, function1, function2, function22, 0, 0);
                        }
                        // Closes the form-page group opened above after either the dialog or the
                        // form has rendered.
                        ComposerEngine.endGroupFlag((ComposerEngine) composer, false);
                    } else {
                        throw IllegalStateError.create(composer, -1536861148, false);
                    }
                    if (ChangeTracker2.changedFlag(composer, false)) {
                        ComposerTracing.traceEnd(-1695387699);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 0x14: {
                composer = (ComposerHandle) obj;
                changed = CollectionUtils4.toChangedFlags(obj2);
                if (!CollectionUtils4.shouldCompose(composer, changed, HashUtils3.defaultMaskFor(changed))) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(-765291234);
                    }
                    SubListableList subListableList = (SubListableList) this.third;
                    StringListHolder2 holder = (StringListHolder2) this.second;
                    // A null holder passes a null string to the report tags.
                    String str2 = holder != null ? holder.string : null;
                    Object obj13 = this.first;
                    // Two LambdaDispatch callbacks are remembered against the first object, one
                    // per tag, each rebuilt when that object changes.
                    boolean changedObj10 = composer.changedObj(obj13);
                    Object nextSlot15 = composer.nextSlot();
                    if (changedObj10 || nextSlot15 == EmptyMarker19.EMPTY) {
                        nextSlot15 = new LambdaDispatch(obj13, 43);
                        composer.updateValue(nextSlot15);
                    }
                    Function1 function14 = (Function1) nextSlot15;
                    boolean changedObj11 = composer.changedObj(obj13);
                    Object nextSlot16 = composer.nextSlot();
                    if (changedObj11 || nextSlot16 == EmptyMarker19.EMPTY) {
                        nextSlot16 = new LambdaDispatch(obj13, 44);
                        composer.updateValue(nextSlot16);
                    }
                    DmComposables.renderReportTags(composer, str2, function14, (Function1) nextSlot16, subListableList, 0);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(-326259586);
                    }
                }
                return Unit.INSTANCE;
            }
            case 0x15: {
                composer = (ComposerHandle) obj;
                changed = CollectionUtils4.toChangedFlags(obj2);
                if (!CollectionUtils4.shouldCompose(composer, changed, HashUtils3.defaultMaskFor(changed))) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(3907615);
                    }
                    // Provides the owner's session under SessionLocal.KEY and hands provideContent
                    // a variant 20 instance built from the same three objects and wrapped as a
                    // composable lambda.
                    ProvidableLocal sessionLocal = SessionLocal.KEY;
                    SessionOwner sessionOwner = (SessionOwner) this.first;
                    ProvidedLocalValue providedSession = sessionLocal.provides(sessionOwner.session);
                    SubListableList subListableList = (SubListableList) this.third;
                    StringListHolder2 holder = (StringListHolder2) this.second;
                    ComposeContentHost.provideContent(composer, providedSession, ComposableLambdaFactory.composableLambda(composer, new ComposeLambda16(sessionOwner, holder, subListableList, 20), -399550331));
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(-900247495);
                    }
                }
                return Unit.INSTANCE;
            }
            case 0x16: {
                composer = (ComposerHandle) obj;
                changed = CollectionUtils4.toChangedFlags(obj2);
                if (!CollectionUtils4.shouldCompose(composer, changed, HashUtils3.defaultMaskFor(changed))) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(-1365618396);
                    }
                    // Passes the pager holder, the third object and the items to
                    // FeedTabs.TabItems; this body keeps no state of its own.
                    SubListableList subListableList = (SubListableList) this.first;
                    ObjectHolder2 objectHolder = (ObjectHolder2) this.third;
                    FeedTabs.TabItems(composer, (PagerHolder) this.second, objectHolder, subListableList, 0);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(-1500445285);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                composer = (ComposerHandle) obj;
                changed = CollectionUtils4.toChangedFlags(obj2);
                if (!CollectionUtils4.shouldCompose(composer, changed, HashUtils3.defaultMaskFor(changed))) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(-1481353220);
                    }
                    // Renders one section per listener, each inside a provided SECTION_KEY value,
                    // followed by an optional divider.
                    List list5 = ((ListenerRegistry5) this.third).listeners;
                    HatchLayoutSpec layoutSpec = (HatchLayoutSpec) this.second;
                    Object obj14 = this.first;
                    int i6 = 0;
                    for (Object next2 : list5) {
                        int i7 = i6 + 1;
                        // A negative index can only come from the counter overflowing past
                        // Integer.MAX_VALUE, which raises an error instead of continuing.
                        if (i6 < 0) {
                            ListFactory4.indexOverflow();
                            throw ExceptionFactory.createAndThrow();
                        }
                        int size2 = list5.size();
                        // The corner shape depends on the layout's corner radius, the section
                        // index and the list size, so first, middle and last sections can get
                        // different corners.
                        BackgroundColor cornerShape = HatchSectionLayouts.getCornerShape(layoutSpec.layout.cornerRadius, i6, size2);
                        ComposeContentHost.provideItem(composer, HatchSectionLayouts.SECTION_KEY.provides(cornerShape), ComposableLambdaFactory.composableLambda(composer, new HatchComposeLambda4(38, next2, obj14), 291970596));
                        // Dividers go between sections, not after the last one
                        if (i6 < ImageUrlFactory.lastIndex(list5)) {
                            // For three listeners, indices 0 and 1 get a SectionDivider and index
                            // 2 gets an empty group under a different key, so each iteration opens
                            // exactly one group.
                            composer.startReplaceableGroup(-753160428);
                            HatchSectionLayouts.SectionDivider(composer, 0);
                        } else {
                            composer.startReplaceableGroup(-1873121410);
                        }
                        // endNodeGroup closes whichever group the branch above opened.
                        ComposerEngine.endNodeGroup((ComposerEngine) composer);
                        i6 = i7;
                    }
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(-1279096954);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}

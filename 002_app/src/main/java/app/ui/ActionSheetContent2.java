/*
 * Builds a screen for one invocation: a column holding an optional title, a header, and a box with
 * the sheet body, an overlay of item lists and a banner host driven by effects. Each constructor
 * input is stored in a final field, and invoke reads those fields and passes them straight into
 * the child render calls. expandedState, visibilityState, scrollState, textState and dismissState
 * are read here and handed to children alongside setters or lambdas that capture them. Lambdas and
 * effects are cached in composer slots and rebuilt only when their keys change. Each branch opens
 * its own keyed EtM group, which the A0O and endNode calls close in a fixed order that edits must
 * keep.
 */
package app.ui;

import X.DXk;
import X._0LP;
import X._0LV;
import X._0VN;
import X._1jY;
import X._6WQ;
import X._6lZ;
import X.kpk;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;

import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.session.UserSession;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * A two-argument lambda (super(2)) implementing kpk. Each field holds one captured input, copied
 * from the constructor unchanged and read inside invoke.
 */
public final class ActionSheetContent2 extends LambdaBase implements kpk {
    public final Modifier3 modifier;
    public final StateHolder31 actionState;
    public final MutableState expandedState;
    public final MutableDurationScale scrollState;
    public final MutableState visibilityState;
    public final boolean showTitle;
    public final ShareMessageBuilder sheetState;
    public final ItemList2 listState;
    public final Function1 onItemClick;
    public final CartAnalytics analytics;
    public final float elevation;
    public final Function0 onDismiss;
    public final Function0 onConfirm;
    public final Function0 onCancel;
    public final Function1 onSelectionChanged;
    public final Function1 onToggle;
    public final kpk headerContent;
    public final Function1 onFilterChange;
    public final boolean isEnabled;
    public final kpk footerContent;
    public final Function1 onQueryChange;
    public final Function0 onRefresh;
    public final float bottomPadding;
    public final Function0 onAction;
    public final Function0 onSecondaryAction;
    public final Function0 onClose;
    public final ShapeSpec2 spacing;
    public final Function0 onExpand;
    public final Function0 onCollapse;
    public final Function0 onHelp;
    public final boolean hasMore;
    public final MutableState textState;
    public final MutableState dismissState;
    public final boolean isLoading;
    public final boolean isEmpty;
    public final boolean isRefreshing;
    public final boolean isEditable;
    public final UserSession userSession;
    public final kpk actionsContent;
    public final Function1 onItemSelect;
    public final Function0 onRetry;
    public final Function0 onSubmit;
    public final Function1 onSectionClick;
    public final Function1 onReorder;
    public final Function0 onPrimaryAction;
    public final Function0 onSecondaryClick;
    public final boolean isVisible;
    public final Function0 onLongPress;

    /**
     * Stores every argument in the field of the same name without checks. A null for something
     * invoke dereferences, such as sheetState, spacing, scrollState or one of the MutableStates,
     * only fails once invoke reaches that read.
     */
    public ActionSheetContent2(MutableDurationScale scrollState, MutableState expandedState, MutableState visibilityState, MutableState textState, MutableState dismissState, StateHolder31 actionState, Modifier3 modifier, ShapeSpec2 spacing, ShareMessageBuilder sheetState, UserSession userSession, Function0 onDismiss, Function0 onConfirm, Function0 onCancel, Function0 onRefresh, Function0 onAction, Function0 onSecondaryAction, Function0 onClose, Function0 onExpand, Function0 onCollapse, Function0 onHelp, Function0 onRetry, Function0 onSubmit, Function0 onPrimaryAction, Function0 onSecondaryClick, Function0 onLongPress, Function1 onItemClick, Function1 onSelectionChanged, Function1 onToggle, Function1 onFilterChange, Function1 onQueryChange, Function1 onItemSelect, Function1 onSectionClick, Function1 onReorder, kpk headerContent, kpk footerContent, kpk actionsContent, ItemList2 listState, CartAnalytics analytics, float elevation, float bottomPadding, boolean showTitle, boolean isEnabled, boolean hasMore, boolean isLoading, boolean isEmpty, boolean isRefreshing, boolean isEditable, boolean isVisible) {
        this.modifier = modifier;
        this.actionState = actionState;
        this.expandedState = expandedState;
        this.scrollState = scrollState;
        this.visibilityState = visibilityState;
        this.showTitle = showTitle;
        this.sheetState = sheetState;
        this.listState = listState;
        this.onItemClick = onItemClick;
        this.analytics = analytics;
        this.elevation = elevation;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.onSelectionChanged = onSelectionChanged;
        this.onToggle = onToggle;
        this.headerContent = headerContent;
        this.onFilterChange = onFilterChange;
        this.isEnabled = isEnabled;
        this.footerContent = footerContent;
        this.onQueryChange = onQueryChange;
        this.onRefresh = onRefresh;
        this.bottomPadding = bottomPadding;
        this.onAction = onAction;
        this.onSecondaryAction = onSecondaryAction;
        this.onClose = onClose;
        this.spacing = spacing;
        this.onExpand = onExpand;
        this.onCollapse = onCollapse;
        this.onHelp = onHelp;
        this.hasMore = hasMore;
        this.textState = textState;
        this.dismissState = dismissState;
        this.isLoading = isLoading;
        this.isEmpty = isEmpty;
        this.isRefreshing = isRefreshing;
        this.isEditable = isEditable;
        this.userSession = userSession;
        this.actionsContent = actionsContent;
        this.onItemSelect = onItemSelect;
        this.onRetry = onRetry;
        this.onSubmit = onSubmit;
        this.onSectionClick = onSectionClick;
        this.onReorder = onReorder;
        this.onPrimaryAction = onPrimaryAction;
        this.onSecondaryClick = onSecondaryClick;
        this.isVisible = isVisible;
        this.onLongPress = onLongPress;
        super(2);
    }

    /**
     * obj is the composer and obj2 the boxed change bits. The method returns Unit.INSTANCE whether
     * it composes or skips.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        _0VN composer = (_0VN) obj;
        int changedBits = CollectionUtils4.unboxInt(obj2);
        // shouldRecompose receives the composer, the change bits and the low two bits of the mask,
        // and its answer decides whether the body runs. When it says no, composer.Erx() is the
        // only call made. The tracing start happens only while ComposerTracing reports tracing
        // active.
        if (CollectionUtils4.shouldRecompose(composer, changedBits, IntegerBits.lowBitsOf(changedBits & 3))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(-930223514);
            }
            Modifier3 modifier = this.modifier;
            Modifier3 providedModifier = SessionProvider5.provideModifier(composer, modifier);
            MutableState expandedState = this.expandedState;
            java.util.Set itemSet = DXk.A00;
            Object value = expandedState.getValue();
            StateHolder31 actionState = this.actionState;
            // ALi reports whether actionState differs from what the composer last recorded. That
            // answer, together with an empty slot, decides whether the pointer lambda below is
            // rebuilt.
            boolean changed = composer.ALi(actionState);
            MutableDurationScale scrollState = this.scrollState;
            MutableState visibilityState = this.visibilityState;
            // EUR reads the next remembered slot. When the key changed or the slot still holds
            // EmptyMarker19.empty, a new ActionSheetLambda1 capturing the four states is built and
            // stored with EzV; otherwise the stored one is reused. The same read, compare and
            // store pattern recurs for every cached lambda and effect below.
            Object rememberedValue = composer.EUR();
            if (changed || rememberedValue == EmptyMarker19.empty) {
                rememberedValue = new ActionSheetLambda1(4, actionState, expandedState, visibilityState, scrollState);
                composer.EzV(rememberedValue);
            }
            // The current value of expandedState is passed as the key next to the cached lambda.
            // The result is then padded by TdsSpacing.space2.
            Modifier3 pointerInputModifier = PointerInput.pointerInputModifier(providedModifier, rememberedValue, value);
            Modifier3 applyTdsPadding = PaddingModifiers.applyTdsPadding(pointerInputModifier, TdsSpacing.space2);
            boolean showTitle = this.showTitle;
            ShareMessageBuilder sheetState = this.sheetState;
            ItemList2 listState = this.listState;
            Function1 onItemClick = this.onItemClick;
            CartAnalytics analytics = this.analytics;
            float elevation = this.elevation;
            Function0 onDismiss = this.onDismiss;
            Function0 onConfirm = this.onConfirm;
            Function0 onCancel = this.onCancel;
            Function1 onSelectionChanged = this.onSelectionChanged;
            Function1 onToggle = this.onToggle;
            kpk headerContent = this.headerContent;
            Function1 onFilterChange = this.onFilterChange;
            boolean isEnabled = this.isEnabled;
            kpk footerContent = this.footerContent;
            Function1 onQueryChange = this.onQueryChange;
            Function0 onRefresh = this.onRefresh;
            float bottomPadding = this.bottomPadding;
            Function0 onAction = this.onAction;
            Function0 onSecondaryAction = this.onSecondaryAction;
            Function0 onClose = this.onClose;
            ShapeSpec2 spacing = this.spacing;
            Function0 onExpand = this.onExpand;
            Function0 onCollapse = this.onCollapse;
            Function0 onHelp = this.onHelp;
            boolean hasMore = this.hasMore;
            MutableState textState = this.textState;
            MutableState dismissState = this.dismissState;
            boolean isLoading = this.isLoading;
            boolean isEmpty = this.isEmpty;
            boolean isRefreshing = this.isRefreshing;
            boolean isEditable = this.isEditable;
            UserSession userSession = this.userSession;
            kpk actionsContent = this.actionsContent;
            Function1 onItemSelect = this.onItemSelect;
            Function0 onRetry = this.onRetry;
            Function0 onSubmit = this.onSubmit;
            Function1 onSectionClick = this.onSectionClick;
            Function1 onReorder = this.onReorder;
            Function0 onPrimaryAction = this.onPrimaryAction;
            Function0 onSecondaryClick = this.onSecondaryClick;
            boolean isVisible = this.isVisible;
            Function0 onLongPress = this.onLongPress;
            ArrangementSpec arrangement = AnimationSpec2.standard;
            CompositionKeyType compositionKeyType = AlignmentConstants.horizontalStart;
            // The outer column uses the standard arrangement with horizontal-start alignment. Its
            // key hash, local map and materialized modifier feed the node setup below.
            _0LP columnPolicy = RowLayout.measurePolicy(arrangement, composer, compositionKeyType, 0);
            int keyHash = ImageUrlFactory.toKeyHash(ComposeHelpers.currentKey(composer));
            _6lZ composerImpl = (_6lZ) composer;
            _0LV localMap = _6lZ.A04(composerImpl);
            Modifier3 materialized = ModifierChain.materialize(composer, applyTdsPadding);
            Function0 factory = EmptyLambda.factory;
            // A composer whose A09 is null cannot build this node. reportInvalidApplier is called
            // and createAndThrow ends the call with an exception before any node is set.
            if (composerImpl.A09 == null) {
                ComposeHelpers.reportInvalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerSetter.setCompositionRoot(composer, composerImpl, factory);
            kpk measurePolicyUpdater = EmptyLambda.measurePolicyUpdater;
            // measureUpdater, rememberObjectWithCallback and rememberModifier are created once
            // here for the outer node. They are reused as updaters for every nested box and column
            // set up later in this method.
            kpk measureUpdater = ImageUrlFactory.rememberMeasure(composer, columnPolicy, measurePolicyUpdater);
            kpk rememberObjectWithCallback = ComposeChangeBits.rememberObjectWithCallback(composer, localMap, measureUpdater, keyHash);
            Function1 modifierUpdater = EmptyLambda.modifierUpdater;
            kpk rememberModifier = ChangeTracker2.rememberModifier(composer, materialized, modifierUpdater);
            RowScopeInstance2 scopeInstance = RowScopeInstance2.instance;
            // The title text appears only when both showTitle and sheetState.titleEnabled are
            // true. It is padded by space4 on both axes. Each branch opens a group with its own
            // EtM key, and the A0O after the if closes it.
            if (showTitle && sheetState.titleEnabled) {
                composer.EtM(2003550655);
                String title = StringResources.getString(composer, 2131955563);
                TextStyle5 textStyle = IteratorUtils.getStartPaddingValue(composer);
                AlignmentHelper4 base = SizeModifiers.base;
                float space4 = TdsSpacing.space4;
                TextComposable.text(composer, PointerInput.withSemantics(PaddingModifiers.padding(base, space4, space4), false), textStyle, title);
            } else {
                composer.EtM(2004031403);
            }
            _6lZ.A0O(composerImpl, false);
            ModifierCompanion companion = Modifier3.companion;
            // The header is placed in the column scope with the plain companion modifier. It
            // receives the item-click callback, list state, analytics and elevation.
            SheetHeaderComposable.render(composer, scopeInstance.scoped(companion), onItemClick, listState, analytics, elevation, 0, 16, false);
            Alignment contentAlignment = AlignmentConstants.contentAlignment;
            // A box aligned by contentAlignment wraps the body. The boxScope returned by
            // runWithScope is kept so the banner host near the end can be aligned inside this box.
            _0LP boxPolicy = BoxLayout.measurePolicy(contentAlignment, false);
            int boxKeyHash = ChangeTracker2.currentKeyHash(composer);
            _0LV boxLocalMap = _6lZ.A04(composerImpl);
            Modifier3 boxModifier = ModifierChain.materialize(composer, companion);
            ComposerSetter.setCompositionRoot(composer, composerImpl, factory);
            NodeUpdater3.update(composer, boxPolicy, measurePolicyUpdater);
            NodeUpdater3.update(composer, boxLocalMap, measureUpdater);
            ChangeTracker2.applyKeyHash(composer, modifierUpdater, rememberObjectWithCallback, boxKeyHash);
            _1jY boxScope = IteratorUtils.runWithScope(composer, boxModifier, rememberModifier);
            // The inner column inside the box is built with the same arrangement and alignment as
            // the outer column.
            _0LP innerColumnPolicy = RowLayout.measurePolicy(arrangement, composer, compositionKeyType, 0);
            int innerKeyHash = ChangeTracker2.currentKeyHash(composer);
            _0LV innerLocalMap = _6lZ.A04(composerImpl);
            Modifier3 innerModifier = ModifierChain.materialize(composer, companion);
            ComposerSetter.setCompositionRoot(composer, composerImpl, factory);
            NodeUpdater3.update(composer, innerColumnPolicy, measurePolicyUpdater);
            NodeUpdater3.update(composer, innerLocalMap, measureUpdater);
            ChangeTracker2.applyKeyHash(composer, modifierUpdater, rememberObjectWithCallback, innerKeyHash);
            NodeUpdater3.update(composer, innerModifier, rememberModifier);
            ItemList2 primaryItems = sheetState.primaryItems;
            ItemList2 secondaryItems = sheetState.secondaryItems;
            ItemList2 extraItems = sheetState.extraItems;
            boolean headerEnabled = sheetState.headerEnabled;
            SheetStyle style = sheetState.style;
            // listContent is rebuilt when footerContent, isEnabled, sheetState or onFilterChange
            // changes. Otherwise the stored ListSheetLambda is reused as a Function3.
            boolean filterChanged = ChangeChecks.changedAny(composer, footerContent, isEnabled, CollectionUtils4.changedBoth(composer, sheetState, onFilterChange));
            Object listLambda = composer.EUR();
            if (filterChanged || listLambda == EmptyMarker19.empty) {
                listLambda = new ListSheetLambda(onFilterChange, footerContent, sheetState, dismissState, textState, 4, isEnabled);
                composer.EzV(listLambda);
            }
            Function3 listContent = (Function3) listLambda;
            boolean titleEnabled = sheetState.titleEnabled;
            boolean ownerView = sheetState.ownerView;
            Integer count = sheetState.count;
            boolean pinned = sheetState.pinned;
            ResultWrapper5 result = sheetState.result;
            boolean collapsed = sheetState.collapsed;
            // The expanded flag, visible flag and scale factor are read here and passed to the
            // body together with their setters. The setter slots carry no change key, so a setter
            // already present in its slot is reused as is; only an empty slot makes rememberSetter
            // or rememberScaleSetter build one.
            boolean expanded = StateReaders.readBoolean(expandedState);
            Object expandedSetter = composer.EUR();
            Object empty = EmptyMarker19.empty;
            Function1 onExpandedChange = (Function1) (expandedSetter == empty ? StateLambdas.rememberSetter(composer, expandedState, 125) : expandedSetter);
            boolean visible = StateReaders.readBoolean(visibilityState);
            Object visibilitySetter = composer.EUR();
            Function1 onVisibilityChange = (Function1) (visibilitySetter == empty ? StateLambdas.rememberSetter(composer, visibilityState, 126) : visibilitySetter);
            float scaleFactor = scrollState.getScaleFactor();
            Object scaleSetter = composer.EUR();
            Function1 onScaleChange = (Function1) (scaleSetter == empty ? SessionProvider5.rememberScaleSetter(composer, scrollState, 127) : scaleSetter);
            // actionState holds a Function0. Its current value is read on each run and given to
            // the body as its action.
            Function0 action = (Function0) actionState.getValue();
            // The body receives the outer modifier and an insets-padding modifier, plus the lists,
            // style, flags and callbacks from sheetState and the fields, and the setters gathered
            // above.
            SheetBodyComposable.render(composer, modifier, InsetsModifiers.insetsPadding(ComposerHelpers.windowInsets(composer), companion), result, style, spacing, count, onRefresh, onAction, onSecondaryAction, onClose, onExpand, onCollapse, action, onHelp, onSelectionChanged, onToggle, onQueryChange, onExpandedChange, onVisibilityChange, onScaleChange, headerContent, listContent, primaryItems, secondaryItems, extraItems, bottomPadding, scaleFactor, 0, 0, 102236160, 6, 0, 0, headerEnabled, titleEnabled, ownerView, pinned, collapsed, expanded, visible, hasMore);
            // The overlay box sits at overlayAlignment. Its first child is a spacer whose height
            // comes from the window insets.
            _0LP overlayPolicy = BoxLayout.measurePolicy(AlignmentConstants.overlayAlignment, false);
            int overlayKeyHash = ChangeTracker2.currentKeyHash(composer);
            _0LV overlayLocalMap = _6lZ.A04(composerImpl);
            Modifier3 overlayModifier = ModifierChain.materialize(composer, companion);
            ComposerSetter.setCompositionRoot(composer, composerImpl, factory);
            NodeUpdater3.update(composer, overlayPolicy, measurePolicyUpdater);
            NodeUpdater3.update(composer, overlayLocalMap, measureUpdater);
            ChangeTracker2.applyKeyHash(composer, modifierUpdater, rememberObjectWithCallback, overlayKeyHash);
            NodeUpdater3.update(composer, overlayModifier, rememberModifier);
            SpacerRenderer2.spacer(composer, PaddingFactory.insetsHeight(ComposerHelpers.windowInsets(composer), companion));
            // While isLoading is true, the overlay lists are skipped and only an empty group with
            // its own key is opened.
            if (!isLoading) {
                composer.EtM(-1325916574);
                boolean overlayShown;
                float targetAlpha;
                // The overlay shows, with alpha 1, only when all of these hold: isEmpty is true,
                // sheetState.items is non-empty, and either result is non-null and not complete or
                // no refresh is running. For example, isEmpty true with two items, a null result
                // and isRefreshing false gives shown. The same case with isRefreshing true gives
                // hidden, because the first alternative needs a non-null result.
                if (isEmpty && !sheetState.items.isEmpty() && (result != null && !result.isComplete() || !isRefreshing)) {
                    overlayShown = true;
                    targetAlpha = 1.0F;
                } else {
                    overlayShown = false;
                    targetAlpha = 0.0F;
                }
                // alpha animates toward targetAlpha using a tween spec built from 100 and 0. The
                // alpha layer is cached and rebuilt when startGroupChanged reports a new alpha
                // state object.
                StateHolder31 alpha = AlphaModifiers.animateValue(ComposeUtils.tweenSpec(100, 0), composer, targetAlpha);
                boolean alphaChanged = ComposeUtils.startGroupChanged(composer, alpha, -1705323851);
                Object alphaLayer = composer.EUR();
                Modifier3 overlayContent = ImageUrlFactory.withLayer(companion, alphaChanged || alphaLayer == empty ? ComposeHelpers2.rememberAlphaLayer(composer, alpha, 65) : alphaLayer);
                if (!overlayShown) {
                    // While hidden, the overlay gets an extra pointer input handler.
                    Object block = composer.EUR();
                    // The block comes from its slot, or from rememberBlock when the slot is empty.
                    // The handler is the shared PointerInputHandler.instance, stored once and
                    // keyed by Unit.INSTANCE.
                    Modifier3 blocked = ImageUrlFactory.withBlock(companion, block == empty ? ComposeUtils.rememberBlock(composer, 211) : block, false);
                    Unit blockKey = Unit.INSTANCE;
                    Object handler = composer.EUR();
                    if (handler == empty) {
                        handler = PointerInputHandler.instance;
                        composer.EzV(handler);
                    }
                    overlayContent = overlayContent.then(PointerInput.pointerInputModifier(blocked, handler, blockKey));
                }
                _6lZ.A0O(composerImpl, false);
                // The stack box is built from overlayContent. That way the alpha layer, and the
                // extra pointer handler when hidden, apply to everything drawn inside it.
                _0LP stackPolicy = BoxLayout.measurePolicy(contentAlignment, false);
                int stackKeyHash = ChangeTracker2.currentKeyHash(composer);
                _0LV stackLocalMap = _6lZ.A04(composerImpl);
                Modifier3 stackModifier = ModifierChain.materialize(composer, overlayContent);
                ComposerSetter.setCompositionRoot(composer, composerImpl, factory);
                NodeUpdater3.update(composer, stackPolicy, measurePolicyUpdater);
                NodeUpdater3.update(composer, stackLocalMap, measureUpdater);
                ChangeTracker2.applyKeyHash(composer, modifierUpdater, rememberObjectWithCallback, stackKeyHash);
                NodeUpdater3.update(composer, stackModifier, rememberModifier);
                List pendingItems;
                // The split layout is used only when _6WQ.A00(userSession) is true and
                // sheetState.pendingItems is empty. Short-circuit evaluation means pendingItems is
                // assigned only when the first check passes. In every other case, the else branch
                // draws all items as one list with the footer.
                if (_6WQ.A00(userSession) && (pendingItems = sheetState.pendingItems).isEmpty()) {
                    composer.EtM(2039941324);
                    _0LP listPolicy = RowLayout.measurePolicy(arrangement, composer, compositionKeyType, 0);
                    int listKeyHash = ChangeTracker2.currentKeyHash(composer);
                    _0LV listLocalMap = _6lZ.A04(composerImpl);
                    Modifier3 listModifier = ModifierChain.materialize(composer, companion);
                    ComposerSetter.setCompositionRoot(composer, composerImpl, factory);
                    NodeUpdater3.update(composer, listPolicy, measurePolicyUpdater);
                    NodeUpdater3.update(composer, listLocalMap, measureUpdater);
                    ChangeTracker2.applyKeyHash(composer, modifierUpdater, rememberObjectWithCallback, listKeyHash);
                    NodeUpdater3.update(composer, listModifier, rememberModifier);
                    // Items found in DXk.A00 go to the first list, all others to a second one.
                    List items = sheetState.items;
                    AbstractCollection knownItems = CollectionUtils4.newArrayList();
                    int size = items.size();
                    for (int index = 0; index < size; index++) {
                        Object item = items.get(index);
                        if (DXk.A00.contains(item)) {
                            knownItems.add(item);
                        }
                    }
                    // Filtering keeps the order of sheetState.items. For example, items [a, b, c]
                    // with a and c in DXk.A00 give knownList [a, c] and a second list [b].
                    ItemList2 knownList = ImmutableList2.copyOf(knownItems);
                    boolean compact = sheetState.compact;
                    float padding = spacing.getPadding();
                    boolean policyEnabled = !pendingItems.isEmpty();
                    if (policyEnabled) {
                        policyEnabled = PolicyChecker.isEnabled(userSession);
                    }
                    ListSectionStyle sectionStyle = sheetState.sectionStyle;
                    // The first list gets a null footer and the policyEnabled flag. The second
                    // call below passes sheetState.footer and false, so the footer appears only
                    // under the second list.
                    ViewabilityPolicy.render(composer, modifier, ImageUrlFactory.fromFloat(padding), null, onRetry, onSubmit, onItemSelect, actionsContent, knownList, sectionStyle, bottomPadding, 0, 0, 1024, compact, policyEnabled);
                    // otherItems is used only to test for emptiness. The list that is actually
                    // rendered is built again below with the same filter.
                    ArrayList otherItems = CollectionUtils4.newArrayList();
                    for (Object entry : items) {
                        if (!DXk.A00.contains(entry)) {
                            otherItems.add(entry);
                        }
                    }
                    // When every item is in DXk.A00, the second list is not drawn and only an
                    // empty group with its own key is opened.
                    if (!otherItems.isEmpty()) {
                        composer.EtM(1106679822);
                        AbstractCollection otherCollection = CollectionUtils4.newArrayList();
                        for (Object entry : items) {
                            if (!DXk.A00.contains(entry)) {
                                otherCollection.add(entry);
                            }
                        }
                        ItemList2 otherList = ImmutableList2.copyOf(otherCollection);
                        FooterSpec footer = sheetState.footer;
                        ViewabilityPolicy.render(composer, modifier, ImageUrlFactory.fromFloat(padding), footer, onRetry, onSubmit, onItemSelect, actionsContent, otherList, sectionStyle, bottomPadding, 805306368, 0, 0, compact, false);
                    } else {
                        composer.EtM(1107671295);
                    }
                    // Closes the column opened for the two lists. The endNode after the branches
                    // closes the stack box.
                    ChangeTracker2.endNode(composerImpl, false);
                } else {
                    // Single-list path: all of sheetState.items with the footer, and the policy
                    // flag set to false.
                    composer.EtM(2042328603);
                    ItemList2 items = sheetState.items;
                    boolean compact = sheetState.compact;
                    float padding = spacing.getPadding();
                    FooterSpec footer = sheetState.footer;
                    ListSectionStyle sectionStyle = sheetState.sectionStyle;
                    ViewabilityPolicy.render(composer, modifier, ImageUrlFactory.fromFloat(padding), footer, onRetry, onSubmit, onItemSelect, actionsContent, items, sectionStyle, bottomPadding, 0, 0, 512, compact, false);
                }
                ChangeTracker2.endNode(composerImpl, false);
            } else {
                composer.EtM(-1321231699);
            }
            _6lZ.A0O(composerImpl, false);
            // A content lambda capturing sheetState, onPrimaryAction, onSecondaryClick,
            // onSectionClick, onReorder, bottomPadding and isVisible is wrapped by
            // ComposableLambdaFactory.create with key -799718726. It is then passed to DXk.A01
            // along with isEditable.
            DXk.A01(composer, companion, ComposableLambdaFactory.create(composer, new SheetOverlayContent(sheetState, onPrimaryAction, onSecondaryClick, onSectionClick, onReorder, bottomPadding, isVisible), -799718726), 100, 3504, 0, isEditable);
            _6lZ.A0O(composerImpl, true);
            _6lZ.A0O(composerImpl, true);
            // bannerQueue is remembered with the empty marker as its initial slot value. The host
            // and all four effects below share it.
            BannerQueue bannerQueue = (BannerQueue) MapUtils.rememberHost(composer, empty);
            Modifier3 insetModifier = ColorResolver.applyInsets(composer, boxScope.DYA(AlignModifiers.align(companion)));
            ReadOnlyHelpers status = sheetState.status;
            // The banner host is aligned inside the body box and gets window insets. It is padded
            // by 64 when sheetState.status is null and by 0 when a status exists.
            ComposeNodeSlotter.host(composer, PaddingModifiers.applyPadding(insetModifier, status != null ? 0.0F : 64.0F), bannerQueue);
            String dismissMessage = StringResources.getString(composer, 2131955650);
            Unit unit = Unit.INSTANCE;
            // The dismiss effect is rebuilt when sheetState, onDismiss or its message string
            // changes. It is launched with Unit.INSTANCE as its key.
            boolean dismissChanged = ComposeChangeBits.changedAll(composer, sheetState, onDismiss, dismissMessage);
            Object dismissEffect = composer.EUR();
            if (dismissChanged || dismissEffect == empty) {
                dismissEffect = new ChatActionContinuation(bannerQueue, sheetState, dismissMessage, null, onDismiss, 17);
                composer.EzV(dismissEffect);
            }
            ImageUrlFactory.launchEffect(composer, dismissEffect, unit);
            String confirmMessage = StringResources.getString(composer, 2131955642);
            Boolean selected = sheetState.selected;
            boolean confirmChanged = ComposeChangeBits.changedAll(composer, sheetState, confirmMessage, onConfirm);
            Object confirmEffect = composer.EUR();
            if (confirmChanged || confirmEffect == empty) {
                confirmEffect = new ChatActionContinuation(bannerQueue, sheetState, confirmMessage, null, onConfirm, 18);
                composer.EzV(confirmEffect);
            }
            // The confirm effect is rebuilt on changes to sheetState, its message or onConfirm. It
            // is launched keyed by sheetState.selected, a Boolean that may be null.
            ImageUrlFactory.launchEffect(composer, confirmEffect, selected);
            String textMessage = StringResources.getString(composer, 2131955558);
            Unit textKey = Unit.INSTANCE;
            // The text effect's rebuild depends only on the message string. It captures textState
            // and bannerQueue and is launched with Unit as its key.
            boolean textChanged = composer.ALi(textMessage);
            Object textEffect = composer.EUR();
            if (textChanged || textEffect == empty) {
                textEffect = new ActionContinuation2(textState, bannerQueue, textMessage, null, 1);
                composer.EzV(textEffect);
            }
            ImageUrlFactory.launchEffect(composer, textEffect, textKey);
            // A status banner is composed only for a non-null status. The branches below choose
            // message and actionLabel, each inside its own EtM group.
            if (status == null) {
                composer.EtM(-1852127214);
            } else {
                composer.EtM(-1852127213);
                String resolvedTitle = LinkTextFormatter.resolveTitle(SessionProvider5.currentContext(composer), status);
                String message;
                String actionLabel;
                // Owner view with an active status: a fixed message from a string resource and no
                // action label.
                if (ownerView && status.isActive()) {
                    composer.EtM(-687740436);
                    message = ComposeUtils.getStringEndGroup(composer, composerImpl, 2131955641, false);
                    composer.EtM(-685468850);
                    _6lZ.A0O(composerImpl, false);
                    actionLabel = null;
                } else {
                    // Otherwise an active status gives a message formatted with resolvedTitle, a
                    // done status gives a fixed message, and any other status is decided by its
                    // badge.
                    if (status.isActive()) {
                        composer.EtM(-687498140);
                        message = ComposeUtils.formatString(composer, resolvedTitle, 2131969717);
                        _6lZ.A0O(composerImpl, false);
                    } else if (status.isDone()) {
                        composer.EtM(-687277637);
                        message = ComposeUtils.getStringEndGroup(composer, composerImpl, 2131969747, false);
                    } else {
                        composer.EtM(-687070991);
                        BadgeType badge;
                        // The badge is read only from AmaSub or AmaOther. Any other status type
                        // counts as having no badge and takes the default formatted message.
                        if (status instanceof AmaSub) {
                            badge = ((AmaSub) status).badge;
                        } else if (status instanceof AmaOther) {
                            badge = ((AmaOther) status).badge;
                        } else {
                            badge = null;
                        }
                        if (badge != null) {
                            // Ordinals 1 to 4 each pick their own string. Ordinal 0, any higher
                            // ordinal and a null badge share key 1501888146 and a message
                            // formatted with resolvedTitle.
                            int ordinal = badge.ordinal();
                            if (ordinal == 1) {
                                composer.EtM(1501880800);
                                message = ComposeUtils.formatString(composer, resolvedTitle, 2131969732);
                                _6lZ.A0O(composerImpl, false);
                            } else if (ordinal == 2) {
                                composer.EtM(1501867027);
                                message = ComposeUtils.getStringEndGroup(composer, composerImpl, 2131969736, false);
                            } else if (ordinal == 3) {
                                composer.EtM(1501872953);
                                message = ComposeUtils.getStringEndGroup(composer, composerImpl, 2131969735, false);
                            } else if (ordinal == 4) {
                                composer.EtM(1501861146);
                                message = ComposeUtils.getStringEndGroup(composer, composerImpl, 2131969726, false);
                            } else {
                                composer.EtM(1501888146);
                                message = ComposeUtils.formatString(composer, resolvedTitle, 2131969727);
                                _6lZ.A0O(composerImpl, false);
                            }
                        } else {
                            composer.EtM(1501888146);
                            message = ComposeUtils.formatString(composer, resolvedTitle, 2131969727);
                            _6lZ.A0O(composerImpl, false);
                        }
                        _6lZ.A0O(composerImpl, false);
                    }
                    // An action label is set only for an AmaSub whose flagged is true. It uses the
                    // same string resource as the title at the top of the sheet.
                    if (status instanceof AmaSub && ((AmaSub) status).flagged) {
                        composer.EtM(-685665203);
                        actionLabel = ComposeUtils.getStringEndGroup(composer, composerImpl, 2131955563, false);
                    } else {
                        composer.EtM(-685468850);
                        _6lZ.A0O(composerImpl, false);
                        actionLabel = null;
                    }
                }
                // The status effect is rebuilt when onLongPress, message, actionLabel,
                // onQueryChange or resolvedTitle changes. It is launched keyed by the status
                // object.
                boolean statusChanged = CollectionUtils4.changedWith(composer, onLongPress, MapUtils.changedAll(composer, message, actionLabel, onQueryChange, resolvedTitle));
                Object statusEffect = composer.EUR();
                if (statusChanged || statusEffect == empty) {
                    statusEffect = new ChatActionContinuation2(bannerQueue, message, actionLabel, resolvedTitle, null, onLongPress, onQueryChange, 3);
                    composer.EzV(statusEffect);
                }
                ImageUrlFactory.launchEffect(composer, statusEffect, status);
            }
            // When the check on dismissState returns true, a confirmation dialog is shown with
            // onCancel and a cached resetter for dismissState. Otherwise only an empty group with
            // its own key is opened.
            if (IntegerBits.endGroupAndRead(composerImpl, dismissState, false)) {
                Object resetter = ImageUrlFactory.startGroupAndRemember(composer, -1848798681);
                ConfirmationDialog5.show(composer, (Function0) (resetter == empty ? ComposeUtils.rememberResetter(composer, dismissState, 322) : resetter), onCancel, 6, 0);
            } else {
                composer.EtM(-1848635311);
            }
            // Tracing is ended only when endGroupAndCheck, called after the final group close,
            // reports true.
            if (ComposeChangeBits.endGroupAndCheck(composerImpl, true)) {
                ComposerTracing.endTracing(-594802742);
            }
        } else {
            // Skip path taken when shouldRecompose is false: Erx is the only call and nothing new
            // is emitted.
            composer.Erx();
        }
        return Unit.INSTANCE;
    }
}

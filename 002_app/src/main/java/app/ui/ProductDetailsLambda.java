/*
 * Runs one of several two-argument bodies, chosen by the int selector, over eight untyped captured
 * values plus a boolean. The same captured field is cast to a different type in each branch.
 * Selector 0 handles a text change. It reads the pending or live selection range, slices the
 * layout text at that range, reports it to a callback, clears the pending range, and launches a
 * follow-up task. Selectors 1 to 4 and the default branch are composable bodies that receive a
 * composer and a changed-flags int. They render, in order, a product row, a product list screen, a
 * sheet, a product details layout and a chat screen. Callers must place each capture in the
 * position its selector casts it from, or invoke fails with a ClassCastException.
 */
package app.ui;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;

import com.facebook.graphql.modelutil.GraphQLData;
import com.dalnera.barcelona.R;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.session.UserSession;
import com.meta.hatch.shopping.model.ProductDetailsPresentation;
import com.meta.hatch.shopping.model.ShoppingSecondaryAction;
import com.meta.hatch.ui.chat.actions.InstacartProductDetailsSheetKey;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * Several two-argument bodies merged into one class; {@code kind} selects which one runs.
 */
public final class ProductDetailsLambda extends LambdaBase implements TwoArgFunction {
    /**
     * Branch selector: 0 to 4 have their own case, and any other value runs the default
     * chat-screen body.
     */
    public final int kind;
    /**
     * Text layout for 0, card handler for 1, list-content argument for 2, first sheet action for
     * 3, select target for 4, chat selection for the default branch.
     */
    public final Object item;
    /**
     * Wrapper unwrapped to a selected entry for 0, message-action argument for 1, observed item
     * list for 2, a sheet action for 3, slot argument for 4, footer callback for the default
     * branch.
     */
    public final Object onAction;
    /**
     * Mutable pending-range state for 0, the product for 1, back action for 2, a sheet action for
     * 3, presentation for 4, chat style for the default branch.
     */
    public final Object scope;
    /**
     * Task scope for 0, selection callback for 1, lazy list state for 2, a sheet action for 3,
     * sheet key for 4, chat mode for the default branch.
     */
    public final Object selectedIds;
    /**
     * Text-change callback for 0, card actions for 1, extra list-content argument for 2, a sheet
     * action for 3, extra argument for 4, footer extra for the default branch.
     */
    public final Object session;
    /**
     * Payload for the follow-up task in 0, state argument for 1, observed UI state for 2, sheet
     * content for 3, sheet controller for 4, base modifier for the default branch.
     */
    public final Object state;
    /**
     * Optional listener for 0, list of selected product ids for 1, list modifier for 2, second
     * sheet action for 3, layout modifier for 4, footer argument for the default branch.
     */
    public final Object viewState;
    /**
     * Text input state for 0, host argument for 1, retry target for 2, observed sheet state for 3,
     * observed details state for 4, chat screen model for the default branch.
     */
    public final Object host;
    /**
     * In branch 0 this decides whether an entry key is read. In the composable branches it is
     * passed along as the visibility flag, and in branch 1 it also picks the card variant.
     */
    public final boolean isVisible;

    /**
     * Arguments are not stored in field order: obj goes to item, obj2 to selectedIds, obj3 to
     * onAction, obj4 to state, obj5 to viewState, obj6 to host, obj7 to scope and obj8 to session,
     * followed by the selector and the boolean.
     */
    public ProductDetailsLambda(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, Object obj8, int i, boolean z) {
        // Arity two matches the two parameters that invoke receives.
        super(2);
        this.kind = i;
        this.item = obj;
        this.selectedIds = obj2;
        this.onAction = obj3;
        this.state = obj4;
        this.viewState = obj5;
        this.host = obj6;
        this.scope = obj7;
        this.isVisible = z;
        this.session = obj8;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 0: {
                // For this selector both arguments are the text before and after the change.
                String before = (String) first;
                String after = (String) second;
                // Equality is taken before any state is touched and is later written into the
                // pending flag.
                boolean same = OutlinedHelpers.areEqual(before, after);
                MutableState rangeState = (MutableState) this.scope;
                long emptyRange = RangeDefaults.EMPTY;
                // A range held in the scope state takes priority; when it is null the editor's
                // live selection is used instead.
                PackedRange range = (PackedRange) rangeState.getValue();
                long packedRange;
                if (range != null) {
                    packedRange = range.value;
                } else {
                    packedRange = ((TextInputState) this.host).editor.selection();
                }
                TextOffsets offsets = TextOffsets.INSTANCE;
                TextLayout layout = (TextLayout) this.item;
                // The packed long carries both ends: the start alone gives the reported offset,
                // and start through end gives the sliced text.
                int start = PackedRange.start(packedRange);
                int offset = offsets.offset(layout, start);
                String text = offsets.slice(layout, start, PackedRange.end(packedRange));
                // The entry key is read only when isVisible is set; otherwise the callback
                // receives null.
                String entryKey = this.isVisible ? ((SelectedEntry) Casts.unwrap(this.onAction)).key : null;
                TwoArgFunction listener = (TwoArgFunction) this.viewState;
                // The listener is optional, so a null viewState simply skips this notification.
                if (listener != null) {
                    LayoutHelpers.invokeWith("\u2b50\ufe0f", listener, offset);
                }
                ((TextChangeCallback) this.session).invoke("", text, offset, entryKey, new TextChange(before, after));
                // The pending range is cleared only after it has been read, so the next change
                // falls back to the live selection unless a new range is set.
                rangeState.setValue(null);
                TextInputState inputState = (TextInputState) this.host;
                // The pending flag becomes true only when the before and after texts were equal.
                OutlinedHelpers.setBooleanState(inputState.pending, same);
                TaskScope taskScope = (TaskScope) this.selectedIds;
                Object payload = this.state;
                // The task is launched last, so it runs after the range is cleared and the pending
                // flag is updated.
                OutlinedHelpers.launchIn(new ChangeTask(payload, inputState, null, 51), taskScope);
                return Unit.INSTANCE;
            }
            case 1: {
                UiComposer composer = (UiComposer) first;
                int changed = OutlinedHelpers.toInt(second);
                // The low two bits of changed are compared with 2 to help decide whether
                // composition can be skipped; when it is skipped the body jumps to skipToGroupEnd.
                if (OutlinedHelpers.shouldCompose(composer, changed, OutlinedHelpers.differs(changed & 3, 2))) {
                    if (ComposeTracing.isTracing()) {
                        ComposeTracing.traceBegin(208520480);
                    }
                    boolean visible = this.isVisible;
                    // The card variant follows the boolean capture: the visible variant when it is
                    // set, otherwise the default one.
                    CardVariant variant = visible ? VisibleCardVariant.INSTANCE : DefaultCardVariant.INSTANCE;
                    UserSession userSession = SessionLocals.currentSession(composer);
                    ProductItem product = (ProductItem) this.scope;
                    List selected = (List) this.viewState;
                    if (ComposeTracing.isTracing()) {
                        ComposeTracing.traceBegin(-1220529675);
                    }
                    // Checks whether this product's id appears in the captured list of selected
                    // ids.
                    boolean contains = selected.contains(ProductItems.idOf(product));
                    if (ComposeTracing.isTracing()) {
                        ComposeTracing.traceEnd(-143580217);
                    }
                    // Kept as an int because it is reused later to choose the primary item for
                    // groups.
                    int grouped = product instanceof ProductGroup ? 1 : 0;
                    boolean groupFlag = IntChecks.isSet(grouped);
                    // The session must be present before the per-session store is queried.
                    ArgChecks.checkNotNull(userSession, 1);
                    // An id missing from the store leaves the model null, and in that case no
                    // badge data can be found.
                    ProductRecord record = ProductStores.forSession(userSession).find(ProductItems.idOf(product));
                    ProductModel model;
                    if (record == null) {
                        model = null;
                    } else {
                        // The query data and its key are built from the same numeric id and tag so
                        // that they correspond.
                        GraphQLData data = record.graphQlData(-914939196, "itas-android");
                        GraphQlKey key = OutlinedHelpers.graphQlKey("itas-android", -914939196);
                        model = new ProductModel(key, data);
                    }
                    String badgeText;
                    Number badgeCode;
                    if (model != null) {
                        GraphQlNode root = model.rootNode();
                        if (root != null) {
                            NodeFields fields = root.fields;
                            Class nodeClass = root.getClass();
                            // A null result means nothing is cached yet, and the NullChild
                            // sentinel means a cached absence. On a miss the child is built from
                            // its field block, which may itself be null, and stored so later reads
                            // skip the build.
                            Object cached = fields.cachedChild(805787307, nodeClass);
                            ChildNode childNode = null;
                            if (cached != null) {
                                if (cached == NullChild.INSTANCE) {
                                    cached = null;
                                }
                            } else {
                                NodeFields childFields = fields.childFields(805787307);
                                if (childFields != null) {
                                    childNode = new ChildNode(null, childFields);
                                }
                                cached = childNode;
                                fields.cacheChild(nodeClass, childNode, 805787307);
                            }
                            GraphQlNode badgeNode = (GraphQlNode) cached;
                            // Badge text and code both stay null when the model, the root node or
                            // the badge child is missing.
                            if (badgeNode != null) {
                                NodeFields badgeFields = badgeNode.fields;
                                badgeText = badgeFields.stringValue(1082791742);
                                badgeCode = badgeFields.numberValue(815520702);
                            } else {
                                badgeText = null;
                                badgeCode = null;
                            }
                        } else {
                            badgeText = null;
                            badgeCode = null;
                        }
                    } else {
                        badgeText = null;
                        badgeCode = null;
                    }
                    ProductBadge badge = null;
                    Object match = null;
                    // Linear scan for the first badge whose code matches; with no match the badge
                    // stays null.
                    if (badgeCode != null) {
                        int intValue = badgeCode.intValue();
                        Iterator iterator = ProductBadge.VALUES.iterator();
                        while (iterator.hasNext()) {
                            Object next;
                            Object candidate = next = iterator.next();
                            if (((ProductBadge) next).code == intValue) {
                                match = candidate;
                                break;
                            }
                        }
                        badge = (ProductBadge) match;
                        match = badge;
                    }
                    int hasBadge;
                    // A badge exists when the text is non-empty or the code matched. For example,
                    // text "" with a matching code gives 1, while null text with an unknown code
                    // gives 0.
                    if (badgeText == null || badgeText.length() == 0) {
                        hasBadge = 0;
                        if (match != null) {
                            hasBadge = 1;
                        }
                    } else {
                        hasBadge = 1;
                    }
                    UiComposerImpl impl;
                    // The expanded details section replaces the card only when the product is
                    // selected, is a group and the boolean capture is set.
                    if (contains && groupFlag && visible) {
                        composer.startReplaceGroup(924542748);
                        Function1 onSelect = (Function1) this.selectedIds;
                        EmptyModifier emptyModifier = UiModifier.EMPTY;
                        LayoutPolicy policy = LayoutHelpers.defaultPolicy(composer, 0);
                        int keyHash = CompositeKeys.currentHash(composer);
                        impl = (UiComposerImpl) composer;
                        LocalsMap locals = UiComposerImpl.currentLocals(impl);
                        UiModifier materialized = ModifierMaterializer.materialize(composer, emptyModifier);
                        Function0 factory = NodeSetters.CONSTRUCTOR;
                        // Inserting a node requires an applier; without one this throws before any
                        // node is created.
                        if (impl.applier == null) {
                            CompositeKeys.invalidApplier();
                            throw ThrowHelper.createAndThrow();
                        }
                        NodeInserter.insertNode(composer, impl, factory);
                        NodeUpdater.applyAll(composer, policy, locals, materialized, keyHash);
                        ModifierNode plain = ModifierNodes.PLAIN;
                        float space6 = TdsSpacing.space6;
                        ProductSections.details(composer, Paddings.padding(plain, 60.0F, TdsSpacing.space2, space6), product, model, onSelect, 0, 0);
                        Dividers.divider(composer, Paddings.height(plain, 18.0F), 0.5F, 390, 0, LayoutShortcuts.dividerColor(composer));
                        // Passing true closes the layout node that was inserted above.
                        UiComposerImpl.endGroup(impl, true);
                    } else {
                        composer.startReplaceGroup(925371719);
                        // For a group the card may show its primary item; a plain product is used
                        // as it is.
                        ProductItem primary = grouped != 0 ? ProductGroup.primaryItem((ProductGroup) product) : product;
                        // The primary item is shown only when a badge exists. For example, a group
                        // with a badge shows its primary item, while a group without one shows the
                        // group itself.
                        ProductItem shown = hasBadge == 0 ? product : primary;
                        String localeText = LocalReads.read(composer, StringLocals.CURRENT);
                        ProductCardHandler handler = (ProductCardHandler) this.item;
                        CardActions actions = (CardActions) this.session;
                        EmptyModifier emptyModifier = UiModifier.EMPTY;
                        ModifierNode plain = ModifierNodes.PLAIN;
                        ProductCards.card(composer, plain, handler, shown, null, variant, actions, localeText, 16801792, 65376);
                        // The badge row appears only for an unselected group that has a badge, so
                        // it never appears alongside the expanded details.
                        if (!contains && groupFlag && hasBadge != 0) {
                            composer.startReplaceGroup(926160328);
                            Object context = ContextLocals.currentContext(composer);
                            Object navHost = ComposeShortcuts.currentHost(composer);
                            String message = Strings.resource(composer, 2131954236);
                            Object stateArg = this.state;
                            Object actionArg = this.onAction;
                            Object hostArg = this.host;
                            LayoutPolicy policy = LayoutHelpers.defaultPolicy(composer, 0);
                            int keyHash = CompositeKeys.currentHash(composer);
                            UiComposerImpl nodeImpl = (UiComposerImpl) composer;
                            LocalsMap locals = UiComposerImpl.currentLocals(nodeImpl);
                            UiModifier materialized = ModifierMaterializer.materialize(composer, emptyModifier);
                            Function0 factory = NodeSetters.CONSTRUCTOR;
                            if (nodeImpl.applier == null) {
                                CompositeKeys.invalidApplier();
                                throw ThrowHelper.createAndThrow();
                            }
                            NodeInserter.insertNode(composer, nodeImpl, factory);
                            NodeUpdater.applyAll(composer, policy, locals, materialized, keyHash);
                            // Null text becomes empty here, since the row is reached when the
                            // badge code matched even if the text was missing.
                            if (badgeText == null) {
                                badgeText = "";
                            }
                            // Each remembered action is rebuilt only when one of its inputs
                            // changed or its slot is still empty. The three rememberedValue reads
                            // must keep this order, because slots are matched by call position.
                            boolean itemChanged = OutlinedHelpers.changedOr(composer, product, ChangeChecks.changedThree(composer, userSession, navHost, stateArg));
                            Object onItem = composer.rememberedValue();
                            if (itemChanged || onItem == EmptySlot.VALUE) {
                                onItem = new ItemActionLambda(4, navHost, product, stateArg, userSession);
                                composer.updateRememberedValue(onItem);
                            }
                            Function0 itemAction = (Function0) onItem;
                            boolean contextChanged = ChangeChecks.changedInstances(composer, userSession, navHost, context);
                            Object onContext = composer.rememberedValue();
                            if (contextChanged || onContext == EmptySlot.VALUE) {
                                onContext = new ContextActionLambda(12, navHost, context, userSession);
                                composer.updateRememberedValue(onContext);
                            }
                            Function0 contextAction = (Function0) onContext;
                            // The message action depends on the resolved string as well as the
                            // navigation host, action, host argument and session.
                            boolean messageChanged = OutlinedHelpers.changedOr(composer, message, ChangeChecks.changedFour(composer, navHost, actionArg, hostArg, composer.changedInstance(userSession)));
                            Object onMessage = composer.rememberedValue();
                            if (messageChanged || onMessage == EmptySlot.VALUE) {
                                onMessage = new MessageActionLambda(navHost, actionArg, hostArg, userSession, message, 10);
                                composer.updateRememberedValue(onMessage);
                            }
                            Function0 messageAction = (Function0) onMessage;
                            float space6 = TdsSpacing.space6;
                            ProductSections.badgeRow(composer, Paddings.padding(plain, 60.0F, TdsSpacing.space0_5, space6), badge, badgeText, itemAction, contextAction,
                                    messageAction, 0, 0);
                            Dividers.divider(composer, Paddings.height(plain, TdsSpacing.space2_5), 0.5F, 384, 0, LayoutShortcuts.dividerColor(composer));
                            UiComposerImpl.endGroup(nodeImpl, true);
                        } else {
                            // An empty replace group keeps the group structure in step when no
                            // badge row is drawn.
                            composer.startReplaceGroup(928798273);
                        }
                        // This also assigns impl on this path, so the tracing check below has a
                        // composer on both branches.
                        UiComposerImpl.endGroup(impl = (UiComposerImpl) composer, false);
                    }
                    if (ComposeTracing.endNodeTracing(impl, false)) {
                        ComposeTracing.traceEnd(-1427032716);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                UiComposer composer = (UiComposer) first;
                int changed = OutlinedHelpers.toInt(second);
                // Same skip test as branch 1, written with the condition inverted.
                if (!OutlinedHelpers.shouldCompose(composer, changed, OutlinedHelpers.differs(changed & 3, 2))) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposeTracing.isTracing()) {
                        ComposeTracing.traceBegin(1434013510);
                    }
                    Function0 onBack = (Function0) this.scope;
                    UiModifier listModifier = (UiModifier) this.viewState;
                    LazyListState listState = (LazyListState) this.selectedIds;
                    ObservedState itemsState = (ObservedState) this.onAction;
                    Object retryTarget = this.host;
                    Object contentArg = this.item;
                    Object contentExtra = this.session;
                    boolean visible = this.isVisible;
                    ObservedState uiState = (ObservedState) this.state;
                    EmptyModifier emptyModifier = UiModifier.EMPTY;
                    LayoutPolicy policy = LayoutHelpers.defaultPolicy(composer, 0);
                    int keyHash = LayoutShortcuts.keyHash(CompositeKeys.currentKey(composer));
                    UiComposerImpl impl = (UiComposerImpl) composer;
                    LocalsMap locals = UiComposerImpl.currentLocals(impl);
                    UiModifier materialized = ModifierMaterializer.materialize(composer, emptyModifier);
                    Function0 factory = NodeSetters.CONSTRUCTOR;
                    if (impl.applier == null) {
                        CompositeKeys.invalidApplier();
                        throw ThrowHelper.createAndThrow();
                    }
                    NodeInserter.insertNode(composer, impl, factory);
                    // Each setter lookup returns the next setter in the chain. They are kept here
                    // so the empty-state box below can reuse them instead of looking them up
                    // again.
                    TwoArgFunction policySetter = NodeSetters.SET_POLICY;
                    TwoArgFunction localsSetter = LayoutShortcuts.setPolicy(composer, policy, policySetter);
                    TwoArgFunction keyHashSetter = ComposeSetters.setLocals(composer, locals, localsSetter, keyHash);
                    Function1 nodeUpdate = NodeSetters.UPDATE;
                    TwoArgFunction modifierSetter = NodeShortcuts.setModifier(composer, materialized, nodeUpdate);
                    Integer headerKind = BoxedInts.SECOND;
                    // The header comes first and receives the back action captured in scope.
                    Headers.header(composer, ModifierNodes.PLAIN, headerKind, onBack, HeaderContent.INSTANCE);
                    Dividers.spacer(composer);
                    // The status box is composed only when the observed item list is empty;
                    // otherwise an empty placeholder group is composed in its place.
                    if (ComposeShortcuts.valueList(itemsState).isEmpty()) {
                        ModifierNode groupModifier = ComposeShortcuts.groupModifier(composer, 1249198271);
                        LayoutPolicy boxPolicy = LayoutShortcuts.boxPolicy(false);
                        int boxKeyHash = NodeShortcuts.keyHash(composer);
                        LocalsMap boxLocals = UiComposerImpl.currentLocals(impl);
                        UiModifier boxModifier = ModifierMaterializer.materialize(composer, groupModifier);
                        NodeInserter.insertNode(composer, impl, factory);
                        NodeUpdater.set(composer, boxPolicy, policySetter);
                        NodeUpdater.set(composer, boxLocals, localsSetter);
                        NodeShortcuts.applyKey(composer, nodeUpdate, keyHashSetter, boxKeyHash);
                        BoxContentScope boxScope = ComposeShortcuts.boxScope(composer, boxModifier, modifierSetter);
                        // Load-state ordinal 2 shows a spinner, 3 shows a retry view, 0 and 1 show
                        // nothing, and any other ordinal throws.
                        int ordinal = ((ProductsUiState) uiState.getValue()).loadState.ordinal();
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                if (ordinal != 0 && ordinal != 1) {
                                    throw BranchErrors.unexpected(composer, impl, 836748949, false);
                                }
                                composer.startReplaceGroup(836761740);
                            } else {
                                composer.startReplaceGroup(169579030);
                                UiModifier aligned = ComposeShortcuts.align(boxScope, emptyModifier);
                                boolean retryChanged = composer.changed(retryTarget);
                                Object onRetry = composer.rememberedValue();
                                // The retry action is remembered and rebuilt only when the retry
                                // target changes or the slot is empty.
                                ErrorViews.retry(composer, aligned, (Function0) (RememberedLambda) (retryChanged || onRetry == EmptySlot.VALUE ? RememberHelpers.rememberAction(composer, retryTarget, 7) : onRetry),
                                        0, 0);
                            }
                        } else {
                            composer.startReplaceGroup(836750628);
                            LoadingViews.spinner(composer, ComposeShortcuts.align(boxScope, emptyModifier));
                        }
                        NodeShortcuts.endGroup(impl, false);
                    } else {
                        composer.startReplaceGroup(1249686459);
                    }
                    UiComposerImpl.endGroup(impl, false);
                    UiModifier fullModifier = ContextLocals.fillSize(listModifier);
                    // The list content is rebuilt when any of the UI state, the boolean, the retry
                    // target, the two content arguments or the item list changes.
                    boolean contentChanged = ComposeChecks.changedWithFlags(composer, uiState, visible, ComposeSetters.changedAll(composer, retryTarget, contentArg, contentExtra, composer.changed(itemsState)));
                    Object content = composer.rememberedValue();
                    if (contentChanged || content == EmptySlot.VALUE) {
                        content = new ListContentLambda(uiState, contentExtra, retryTarget, itemsState, contentArg, 10, visible);
                        composer.updateRememberedValue(content);
                    }
                    Function1 listContent = (Function1) content;
                    // The lazy column is driven by the captured list state and fills the available
                    // size.
                    LazyLists.column(listState, composer, fullModifier, IntBoxes.box(1040), listContent);
                    if (ComposeTracing.endGroupTracing(impl)) {
                        ComposeTracing.traceEnd(-1098036300);
                    }
                }
                return Unit.INSTANCE;
            }
            case 3: {
                UiComposer composer = (UiComposer) first;
                int changed = OutlinedHelpers.toInt(second);
                // This branch uses a different skip test from the low-bit comparison used by
                // selectors 1, 2 and the default.
                if (OutlinedHelpers.shouldCompose(composer, changed, ChangedFlags.needsCompose(changed))) {
                    if (ComposeTracing.isTracing()) {
                        ComposeTracing.traceBegin(2010218904);
                    }
                    ObservedState sheetState = (ObservedState) this.host;
                    SheetDefaults defaults = SheetContent.DEFAULTS;
                    // The sheet state is read once and that single value is passed to the
                    // renderer.
                    SheetUiState uiState = (SheetUiState) sheetState.getValue();
                    boolean visible = this.isVisible;
                    Function0 firstAction = (Function0) this.item;
                    Function0 secondAction = (Function0) this.viewState;
                    TwoArgFunction content = (TwoArgFunction) this.state;
                    // The remaining four actions come from session, onAction, scope and
                    // selectedIds, in that order.
                    SheetContent.render(composer, null, uiState, firstAction, secondAction, (Function0) this.session, (Function0) this.onAction, (Function0) this.scope,
                            (Function0) this.selectedIds, content, 115015680, 512, visible);
                    if (ComposeTracing.isTracing()) {
                        ComposeTracing.traceEnd(866953701);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                UiComposer composer = (UiComposer) first;
                int changed = OutlinedHelpers.toInt(second);
                if (OutlinedHelpers.shouldCompose(composer, changed, ChangedFlags.needsCompose(changed))) {
                    if (ComposeTracing.isTracing()) {
                        ComposeTracing.traceBegin(-1308279619);
                    }
                    ProductDetailsPresentation presentation = (ProductDetailsPresentation) this.scope;
                    ObservedState detailsState = (ObservedState) this.host;
                    // The details state is read separately for each of the four fields rather than
                    // once into a local.
                    ItemList items = ((ProductDetailsUiState) detailsState.getValue()).items;
                    ProductDetails details = ((ProductDetailsUiState) detailsState.getValue()).details;
                    boolean loading = ((ProductDetailsUiState) detailsState.getValue()).isLoading;
                    boolean updating = ((ProductDetailsUiState) detailsState.getValue()).isUpdating;
                    InstacartProductDetailsSheetKey key = (InstacartProductDetailsSheetKey) this.selectedIds;
                    ShoppingSecondaryAction action = key.secondaryAction;
                    // With no secondary action on the key, the layout receives a null label.
                    String actionLabel = action != null ? action.label : null;
                    SheetController controller = (SheetController) this.state;
                    CartSummary cartSummary = controller.cartSummary;
                    boolean controllerChanged = composer.changedInstance(controller);
                    Object cachedClose = composer.rememberedValue();
                    // The close action is cached in the composer and rebuilt only when the
                    // controller instance changes.
                    Function0 onClose = (Function0) (RememberedLambda) (controllerChanged || cachedClose == EmptySlot.VALUE ? RememberHelpers.rememberAction(composer, controller, 49) : cachedClose);
                    Object target = this.item;
                    boolean targetChanged = composer.changedInstance(target);
                    Object cachedSelect = composer.rememberedValue();
                    Function1 onSelect = (Function1) (RememberedLambda) (targetChanged || cachedSelect == EmptySlot.VALUE ? LocalReads.rememberFunction(composer, target, 22) : cachedSelect);
                    boolean controllerChangedAgain = composer.changedInstance(controller);
                    Object extra = this.session;
                    // The details action depends on the key, the extra argument, the presentation
                    // and the controller, so a change in any of them rebuilds it.
                    boolean keyChanged = OutlinedHelpers.changedInstanceOr(composer, key, ComposeChecks.changedWith(composer, extra, presentation, controllerChangedAgain));
                    Object cachedAction = composer.rememberedValue();
                    if (keyChanged || cachedAction == EmptySlot.VALUE) {
                        cachedAction = new DetailsActionLambda(8, key, controller, presentation, extra);
                        composer.updateRememberedValue(cachedAction);
                    }
                    TwoArgFunction detailsAction = (TwoArgFunction) cachedAction;
                    boolean pairChanged = ComposeChecks.changedBoth(composer, controller, extra);
                    Object cachedSecondary = composer.rememberedValue();
                    // The secondary action is keyed on both the controller and the extra argument.
                    Function0 onSecondary = (Function0) (pairChanged || cachedSecondary == EmptySlot.VALUE ? ActionFactory.remember(composer, controller, extra, 25) : cachedSecondary);
                    Object slotArg = this.onAction;
                    // Both slots wrap the same argument and differ only in the selector handed to
                    // the slot lambda and in their group keys.
                    ComposableContent firstSlot = ComposableLambdas.create(composer, new SlotLambda(slotArg, 43), -930784713);
                    boolean visible = this.isVisible;
                    ComposableContent secondSlot = ComposableLambdas.create(composer, new SlotLambda(slotArg, 44), -246824007);
                    ProductDetailsLayout.render(composer, (UiModifier) this.viewState, presentation, details, cartSummary, actionLabel, onClose, onSecondary, onSelect, detailsAction, firstSlot,
                            secondSlot, items, 0, 3120, 0, loading, updating, visible);
                    if (ComposeTracing.isTracing()) {
                        ComposeTracing.traceEnd(623954992);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                UiComposer composer = (UiComposer) first;
                int changed = OutlinedHelpers.toInt(second);
                if (!OutlinedHelpers.shouldCompose(composer, changed, OutlinedHelpers.differs(changed & 3, 2))) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposeTracing.isTracing()) {
                        ComposeTracing.traceBegin(247052511);
                    }
                    UiModifier baseModifier = (UiModifier) this.state;
                    ModifierNode fill = ModifierNodes.FILL;
                    // Fill is appended to the base modifier before the insets are applied.
                    UiModifier insetModifier = ComposeChecks.withInsets(composer, baseModifier.then(fill));
                    ChatScreenModel model = (ChatScreenModel) this.host;
                    ArgChecks.checkNotNull(insetModifier, 0);
                    ScrollLambda scrollHandler = new ScrollLambda(model, 15);
                    // The scroll handler is attached with the model as its key.
                    UiModifier listModifier = ModifierExtensions.withHandler(insetModifier, new ModifierLambda(scrollHandler, 20), model);
                    ChatStyle style = (ChatStyle) this.scope;
                    boolean visible = this.isVisible;
                    ChatMode mode = (ChatMode) this.selectedIds;
                    Object footerArg = this.viewState;
                    Object footerExtra = this.session;
                    Object footerCallback = this.onAction;
                    ChatSelection selection = (ChatSelection) this.item;
                    LayoutPolicy policy = LayoutShortcuts.boxPolicy(false);
                    int keyHash = LayoutShortcuts.keyHash(CompositeKeys.currentKey(composer));
                    UiComposerImpl impl = (UiComposerImpl) composer;
                    LocalsMap locals = UiComposerImpl.currentLocals(impl);
                    UiModifier materialized = ModifierMaterializer.materialize(composer, listModifier);
                    Function0 factory = NodeSetters.CONSTRUCTOR;
                    if (impl.applier == null) {
                        CompositeKeys.invalidApplier();
                        throw ThrowHelper.createAndThrow();
                    }
                    NodeInserter.insertNode(composer, impl, factory);
                    NodeUpdater.applyAll(composer, policy, locals, materialized, keyHash);
                    BoxContentScope boxScope = BoxContentScope.INSTANCE;
                    Integer listKind = BoxedInts.FIRST;
                    float sidePadding = ChatInsets.SIDE;
                    if (ComposeTracing.isTracing()) {
                        ComposeTracing.traceBegin(1938207260);
                    }
                    float top = ChatInsets.TOP;
                    // The bottom padding adds one spacing step to the bottom inset, and the
                    // horizontal padding stays zero.
                    float bottom = ChatInsets.bottomInset(composer) + TdsSpacing.space2;
                    PaddingInsets insets = new PaddingInsets(0.0F, top, 0.0F, bottom);
                    if (ComposeTracing.isTracing()) {
                        ComposeTracing.traceEnd(1735683992);
                    }
                    // The message list scrolls with the state owned by the model, so scroll
                    // position lives outside this composition.
                    MessageLists.list(insets, null, null, composer, fill, null, null, model, style, listKind, null, model.listState, 200064, 0, 31936,
                            false, visible);
                    ArgChecks.checkNotNull(mode, 0);
                    // The footer is composed for every mode except the hidden one. The two
                    // branches use different group keys so that switching modes replaces the
                    // content.
                    if (!(mode instanceof HiddenChatMode)) {
                        composer.startReplaceGroup(666055297);
                        AnimatedSlots.slot(composer, ComposableLambdas.create(composer, new FooterLambda(10, footerArg, boxScope, footerCallback, model, footerExtra), -305045970), 48, 1, false);
                        UiComposerImpl.endGroup(impl, false);
                    } else {
                        composer.startReplaceGroup(667267118);
                        UiComposerImpl.endGroup(impl, false);
                    }
                    // The confirm panel is composed only in the confirm mode.
                    if (mode instanceof ConfirmChatMode) {
                        composer.startReplaceGroup(667358072);
                        // The panel receives a copy of the selection's items.
                        ItemList items = ItemLists.of(ArrayHelpers.copyFrom(0, selection.items()));
                        LocalKey colorsKey = ThemeLocals.COLORS;
                        // Only the surface colour is dimmed; the content and icon colours both
                        // come unchanged from the palette's content colour.
                        long surfaceColor = ColorMath.dimmed(((ColorPalette) LocalReader.read(colorsKey, impl)).surface);
                        long contentColor = ((ColorPalette) LocalReader.read(colorsKey, impl)).content;
                        long iconColor = ((ColorPalette) LocalReader.read(colorsKey, impl)).content;
                        String title = Strings.resource(composer, 2131972813);
                        String subtitle = Strings.resource(composer, 2131957664);
                        String actionLabel = Strings.resource(composer, 2131960814);
                        TextStyleRef titleStyle = LayoutShortcuts.titleStyle(composer);
                        TextStyleRef bodyStyle = LayoutShortcuts.bodyStyle(composer);
                        // All three strings are checked before being placed in the spec.
                        ArgChecks.checkFirstString(title);
                        ArgChecks.checkSecondString(subtitle);
                        ArgChecks.checkThirdString(actionLabel);
                        ConfirmSpec spec = new ConfirmSpec();
                        spec.surfaceColor = surfaceColor;
                        spec.contentColor = contentColor;
                        spec.iconColor = iconColor;
                        spec.title = title;
                        spec.subtitle = subtitle;
                        spec.actionLabel = actionLabel;
                        spec.cancelIcon = R.drawable.basel_icons_svg_cancel;
                        spec.confirmIcon = R.drawable.basel_icons_svg_check;
                        spec.titleStyle = titleStyle;
                        spec.bodyStyle = bodyStyle;
                        // Store fence after the spec's fields are written.
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        InputController input = model.inputController;
                        boolean inputChanged = composer.changedInstance(input);
                        Object onInput = composer.rememberedValue();
                        // The input handler is rebuilt only when the model's input controller
                        // instance changes.
                        if (inputChanged || onInput == EmptySlot.VALUE) {
                            onInput = new InputLambda(input, 5);
                            composer.updateRememberedValue(onInput);
                        }
                        ConfirmPanels.panel(composer, null, selection, spec, style, (Function1) (RememberedLambda) onInput, items, 0, 32);
                    } else {
                        composer.startReplaceGroup(667358071);
                    }
                    UiComposerImpl.endGroup(impl, false);
                    if (mode instanceof ItemChatMode) {
                        ItemChatMode itemMode = (ItemChatMode) mode;
                        composer.startReplaceGroup(668477358);
                        // Only the registered subtype is looked up, by its item id; other item
                        // modes end up with no renderer.
                        boolean registered = itemMode instanceof RegisteredItemChatMode;
                        ItemRenderer renderer = null;
                        if (registered) {
                            java.util.Map renderers = model.renderers;
                            String itemId = itemMode.itemId();
                            renderer = (ItemRenderer) renderers.get(new RendererKey(itemId));
                        }
                        ComposableRenderer composableRenderer;
                        // Nothing is drawn unless a composable renderer was found, and an empty
                        // group keeps the structure in step.
                        if (renderer instanceof ComposableRenderer && (composableRenderer = (ComposableRenderer) renderer) != null) {
                            composer.startReplaceGroup(-981455133);
                            composableRenderer.render(composer, itemMode, 0);
                        } else {
                            composer.startReplaceGroup(-360338050);
                        }
                        UiComposerImpl.endGroup(impl, false);
                    } else {
                        composer.startReplaceGroup(668477357);
                    }
                    UiComposerImpl.endGroup(impl, false);
                    OverlayState overlayState = model.overlayState;
                    // The overlay is composed after the list, footer and panels inside the same
                    // box, so it is placed above them.
                    Overlays.overlay(composer, model.overlayHost, overlayState, 0);
                    // Passing true ends the box node that was opened before the message list.
                    if (ComposeTracing.endNodeTracing(impl, true)) {
                        ComposeTracing.traceEnd(-2079814564);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}

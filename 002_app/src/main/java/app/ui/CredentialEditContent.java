/*
 * Renders one of eight UI bodies, picked by `switchCase`, from a single three-argument function
 * object whose nine captured fields take a different meaning in each branch. The bodies are a
 * search-section row, an item list with refresh, a link sheet, a picker among three sheets for a
 * link entry, an issue view chosen by kind, a box container, an editor, and a credential edit/save
 * button. `invoke` unboxes the flags in every branch and asks `shouldCompose` whether to run the
 * body; if not, it calls `skipToGroupEnd` instead. Most branches cache callback objects with
 * `rememberedValue`/`updateRememberedValue`. They rebuild a callback only when a chained change
 * check over its captured fields reports a change, or when nothing is remembered yet. Every path
 * returns `Unit.INSTANCE`.
 */
package app.ui;

import com.dalnera.barcelona.R;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ProfilePicImageUrl;
import com.meta.compose.material.bottomsheet.ModalBottomSheetState;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

// Several composable bodies share this class; switchCase picks the one to run.
public final class CredentialEditContent extends LambdaBase implements Function3 {
    /**
     * Chooses the branch in `invoke`. The values 0 to 6 have their own cases, and any other value,
     * negative ones included, runs the default credential save/edit button.
     */
    public final int switchCase;
    /**
     * Used as a `Function1` click handler in case 0, a `ListStyle` in case 1, a close target in
     * case 2, a `UserSession` in case 3, a `Function0` in cases 4 and 6, an instance-compared
     * capture in case 5, and the credential `StateRef` in the default branch.
     */
    public final Object dependency;
    /**
     * Used as the select callback in case 0, a change-tracked value in case 1, the
     * `ScrollPosition` in case 2, the edit-sheet result callback in case 3, and a `Function0` in
     * case 4.
     */
    public final Object session;
    /**
     * Used as the open callback in case 0, a `Function0` passed to the list in case 1, the
     * `HeaderStyle` in case 2, the options-sheet result callback in case 3, and a `Function1` in
     * case 6.
     */
    public final Object callback;
    /**
     * Used as the `SearchResults` in case 0, an `ItemList` in case 1, the `SheetHeader` in case 2,
     * a `ProfileOwner` in case 3, and a boolean flag in cases 4 and 5.
     */
    public final Object item;
    /**
     * Used as the `SearchSection` in case 0, the links `ItemList` in case 2, the
     * `ModalBottomSheetState` in case 3, a `Function1` in case 4, the content `Function3` in case
     * 5, and a `BiCallback` in case 6.
     */
    public final Object holder;
    /**
     * Used as the effect target in case 0, an insets switch in case 1 (non-null adds insets), the
     * copy target in case 2, and the `TaskScope` in case 3.
     */
    public final Object scope;
    /**
     * Used as a `List` for `indexKey` in case 0, a `Function1` in cases 1 and 2, the link state in
     * case 3, an `InsetsHolder` in case 5, and the form state in the default branch.
     */
    public final Object model;
    /**
     * Used as the value passed to `SearchSectionView.show` in case 0, a tracked value in case 1,
     * the sheet `StateRef` in case 2, the link opener in case 3, and the `IssueModel` in case 4.
     */
    public final Object handler;

    /**
     * Parameters arrive in a different order from the field declarations: item, handler,
     * dependency, model, holder, scope, callback, session. Callers must pass arguments in this
     * order, not in field order.
     */
    public CredentialEditContent(int switchCase, Object item, Object handler, Object dependency, Object model,
            Object holder, Object scope, Object callback, Object session) {
        // Passes 3 to the base class, matching the three arguments `invoke` takes.
        super(3);
        this.switchCase = switchCase;
        this.dependency = dependency;
        this.session = session;
        this.callback = callback;
        this.item = item;
        this.holder = holder;
        this.scope = scope;
        this.model = model;
        this.handler = handler;
    }

    @Override
    public final Object invoke(Object input, Object composerArg, Object flagsArg) {
        UiComposer composer;
        switch (this.switchCase) {
            case 0: {
                composer = (UiComposer) composerArg;
                // The change bits arrive boxed, so they are unboxed before any masking.
                int flags = CoreOps.unboxInt(flagsArg);
                Checks.checkParameter(input, 0);
                // Only when neither bit of mask 6 is set does it ask the composer whether `input`
                // changed, and it merges that result in. For example, flags 0 become 0 OR the
                // composer's answer, while flags 4 are kept as given.
                if ((flags & 6) == 0) {
                    flags |= ChangeOps.changedFlag(composer, input);
                }
                // `flags & 0x13` keeps bits 0, 1 and 4. With flags 18 the masked value equals 18,
                // so the third argument is false. Flags 19 mask to 19 and give true.
                if (CoreOps.shouldCompose(composer, flags, CoreOps.notEqual(flags & 0x13, 18))) {
                    if (Tracing.isTraceInProgress()) {
                        Tracing.traceStart(1921914101);
                    }
                    // `holder` must be a `SearchSection`; any other type throws
                    // `ClassCastException` at this cast.
                    SearchSection section = (SearchSection) (SectionBase) this.holder;
                    String key = section.key;
                    // Both branches open a group with different keys, so the `endGroupImpl` call
                    // after the if/else closes whichever one was opened.
                    if ("search_end".equals(key)) {
                        composer.startGroup(-110033913);
                        SearchResults results = (SearchResults) this.item;
                        // A `ResultList` yields a null label; only a `SingleResult` contributes
                        // its label to the effect keys.
                        String label = results instanceof SingleResult ? ((SingleResult) results).label : null;
                        Integer indexKey = ModelOps.indexKey((List) this.model);
                        Object target = this.scope;
                        boolean targetChanged = composer.changed(target);
                        Object effect = composer.rememberedValue();
                        // The `ResultEffect` is rebuilt only when `scope` changed or nothing has
                        // been remembered yet; otherwise the cached effect is launched again.
                        if (targetChanged || effect == RememberSentinel.empty) {
                            effect = new ResultEffect(target, null, 9);
                            composer.updateRememberedValue(effect);
                        }
                        // The effect is keyed by the index key and the label, so a change in
                        // either restarts it.
                        EffectOps.launchEffect(composer, effect, indexKey, label);
                    } else {
                        composer.startGroup(-109607229);
                    }
                    UiComposerImpl composerImpl = EffectOps.endGroupImpl(composer, false);
                    SearchResults searchResults = (SearchResults) this.item;
                    Number position = section.position;
                    Checks.checkNotNull(searchResults);
                    ResultEntry entry;
                    // Resolves the row's entry. For a `ResultList`, `position` indexes `entries`
                    // through `getOrNull`, so position 2 on a two-entry list yields null rather
                    // than throwing. For a `SingleResult`, its entry is used only when `position`
                    // is null.
                    if (searchResults instanceof ResultList) {
                        if (position != null) {
                            int intValue = position.intValue();
                            entry = (ResultEntry) CollectionOps.getOrNull(((ResultList) searchResults).entries, intValue);
                        } else {
                            entry = null;
                        }
                    } else if (searchResults instanceof SingleResult) {
                        entry = ((SingleResult) searchResults).entry;
                        if (position != null) {
                            entry = null;
                        }
                    } else {
                        // Any `SearchResults` that is neither a `ResultList` nor a `SingleResult`
                        // throws here.
                        throw CoreOps.noBranchMatched();
                    }
                    Checks.checkParameter(key, 0);
                    // Only sections whose key ends in `_row_0` can become clickable below.
                    boolean endsWith = key.endsWith("_row_0");
                    ItemList rows = section.rows;
                    // true when at least one row carries a detail
                    boolean hasDetail = false;
                    // An empty `Collection` skips the scan and leaves the flag false. A
                    // non-`Collection` `rows` is always iterated, and the loop stops at the first
                    // row whose `detail` is non-null.
                    if (!(rows instanceof Collection) || !rows.isEmpty()) {
                        Iterator iterator = rows.iterator();
                        while (iterator.hasNext()) {
                            if (((SearchRow) iterator.next()).detail != null) {
                                hasDetail = true;
                                break;
                            }
                        }
                    }
                    EmptyModifier emptyModifier = UiModifier.none;
                    UiModifier baseModifier = ModifierDefaults.fillWidth(null, emptyModifier, 3);
                    UiModifier rowModifier;
                    // A row is clickable only when all three hold: it is the `_row_0` key, some
                    // row has a detail, and an entry was resolved. Otherwise the group is skipped
                    // and the empty modifier is used.
                    if (endsWith && hasDetail && entry != null) {
                        composer.startGroup(-108944356);
                        Function1 onEntryClick = (Function1) this.dependency;
                        // The click action is rebuilt when either the handler in `dependency` or
                        // the resolved entry changes.
                        boolean clickChanged = CoreOps.changedEither(composer, onEntryClick, entry);
                        Object clickAction = composer.rememberedValue();
                        if (clickChanged || clickAction == RememberSentinel.empty) {
                            clickAction = new EntryClickAction(entry, onEntryClick, 19);
                            composer.updateRememberedValue(clickAction);
                        }
                        rowModifier = EntryModifiers.clickable(composer, emptyModifier, entry, (Function0) clickAction);
                        UiComposerImpl.endGroup(composerImpl, false);
                    } else {
                        rowModifier = ModifierOps.skipGroup(composer, composerImpl, emptyModifier, -108713995, false);
                    }
                    // The order is full width, then the optional click modifier, then the two
                    // spacings as padding.
                    UiModifier sectionModifier = ModifierOps.padded(baseModifier.then(rowModifier),
                            SearchSectionView.primarySpacing, SearchSectionView.secondarySpacing);
                    Object onSelect = this.session;
                    // The select callback is rebuilt when `session`, the entry or `callback`
                    // changes, because the three checks are OR-chained.
                    boolean selectChanged = CoreOps.changedEither(composer, onSelect, entry);
                    Object onOpen = this.callback;
                    boolean anyChanged = CoreOps.changedOr(composer, onOpen, selectChanged);
                    Object rememberedCallback = composer.rememberedValue();
                    SearchSectionView.show(composer, sectionModifier, section,
                            (Function1) (anyChanged || rememberedCallback == RememberSentinel.empty
                                    ? RememberOps.rememberEntryCallback(composer, onSelect, entry, onOpen, 10)
                                    : rememberedCallback),
                            (Function1) this.handler, 0, 0);
                    if (Tracing.isTraceInProgress()) {
                        Tracing.traceEnd(-1058677951);
                    }
                    break;
                }
                // Reached when `shouldCompose` says this body can be skipped, so nothing is
                // emitted.
                composer.skipToGroupEnd();
                break;
            }
            case 1: {
                composer = (UiComposer) composerArg;
                int flags = CoreOps.unboxInt(flagsArg);
                if (CoreOps.shouldCompose(composer, flags, LambdaBase.isChanged(flags))) {
                    if (Tracing.isTraceInProgress()) {
                        Tracing.traceStart(-1246900580);
                    }
                    Object anchor = this.scope;
                    UiModifier modifier = UiModifier.none;
                    // Insets are added only when `scope` is non-null; its value is not otherwise
                    // read.
                    UiModifier listModifier = anchor != null ? Paddings.withInsets(modifier, DefaultInsets.value) : modifier;
                    ItemList items = (ItemList) this.item;
                    ListStyle style = (ListStyle) this.dependency;
                    Function1 onItem = (Function1) this.model;
                    Object first = this.holder;
                    // The three checks are chained so that a change in `holder`, `session` or
                    // `handler` (`handler` compared by instance) marks the refresh action stale.
                    boolean firstChanged = composer.changed(first);
                    Object second = this.session;
                    boolean secondChanged = CoreOps.changedOr(composer, second, firstChanged);
                    Object third = this.handler;
                    boolean thirdChanged = CoreOps.instanceChangedOr(composer, third, secondChanged);
                    Object refreshAction = composer.rememberedValue();
                    // The refresh action is rebuilt from `handler`, `holder` and `session` when
                    // any of them changed. The `callback` field is passed as the second
                    // `Function0` without remembering.
                    ItemListView.show(composer, listModifier,
                            (Function0) (thirdChanged || refreshAction == RememberSentinel.empty
                                    ? RememberOps.rememberRefreshAction(composer, third, first, second, 10)
                                    : refreshAction),
                            (Function0) this.callback, onItem, items, style, 0, 0);
                    if (Tracing.isTraceInProgress()) {
                        Tracing.traceEnd(1585895652);
                    }
                    break;
                }
                composer.skipToGroupEnd();
                break;
            }
            case 2: {
                // In this branch the lambda input is the sheet's `SheetContentScope`, which
                // supplies the top offset and the scroll edges.
                SheetContentScope contentScope = (SheetContentScope) input;
                composer = (UiComposer) composerArg;
                int flags = CoreOps.unboxInt(flagsArg);
                Checks.checkParameter(contentScope, 0);
                if ((flags & 6) == 0) {
                    flags |= ChangeOps.changedFlag(composer, contentScope);
                }
                if (CoreOps.shouldCompose(composer, flags, ChangeOps.hasChanges(flags))) {
                    if (Tracing.isTraceInProgress()) {
                        Tracing.traceStart(-1050592828);
                    }
                    // The container scrolls vertically and is then shifted by the scope's top
                    // offset.
                    float topOffset = contentScope.topOffset();
                    EmptyModifier emptyModifier = UiModifier.none;
                    FillSpec fillSpec = SizeModifiers.fillAll;
                    ScrollPosition scrollPosition = (ScrollPosition) this.session;
                    // This stays null when the sheet state has no URL, so the link card gets no
                    // click handler.
                    Function0 onUrlClick = null;
                    UiModifier containerModifier = SizeModifiers.withTopOffset(
                            ScrollModifiers.verticalScroll(scrollPosition, fillSpec, true), topOffset);
                    SpacedArrangement spacedArrangement = Arrangements.spacedTop;
                    HorizontalAlignment alignment = Alignments.start;
                    SheetHeader header = (SheetHeader) this.item;
                    HeaderStyle headerStyle = (HeaderStyle) this.callback;
                    Object closeTarget = this.dependency;
                    Object copyTarget = this.scope;
                    StateRef sheetState = (StateRef) this.handler;
                    ItemList links = (ItemList) this.holder;
                    Function1 onLinkClick = (Function1) this.model;
                    // Builds the outer spaced column by hand: it measures the policy, hash, locals
                    // and materialized modifier, then starts a node. The header and body columns
                    // below repeat this pattern.
                    MeasurePolicyRef outerPolicy = ColumnPolicies.spaced(spacedArrangement, composer, alignment);
                    int outerHash = EffectOps.toHash(CompositeKeys.key(composer));
                    UiComposerImpl composerImpl = (UiComposerImpl) composer;
                    LocalMap outerLocals = UiComposerImpl.currentLocals(composerImpl);
                    UiModifier outerModifier = ModifierMaterializer.materialize(composer, containerModifier);
                    Function0 createNode = NodeSlots.createNode;
                    // A composer without an applier cannot create nodes, so the code throws before
                    // `startNode`.
                    if (composerImpl.applier == null) {
                        CompositeKeys.invalidApplier();
                        throw Errors.createAndThrow();
                    }
                    NodeOps.startNode(composer, composerImpl, createNode);
                    BiCallback setPolicy = NodeSlots.setPolicy;
                    // Each apply call returns the setter used for the next slot. The returned
                    // `setLocals`, `setHash` and `setModifier` are reused for the header and body
                    // nodes.
                    BiCallback setLocals = EffectOps.applyPolicy(composer, outerPolicy, setPolicy);
                    BiCallback setHash = SlotOps.applyLocals(composer, outerLocals, setLocals, outerHash);
                    Function1 hashUpdater = NodeSlots.setHash;
                    BiCallback setModifier = GroupOps.applyModifier(composer, outerModifier, hashUpdater);
                    VerticalArrangement topArrangement = Arrangements.top;
                    // The header column is nested inside the outer column and holds the image, the
                    // close button and the caption.
                    MeasurePolicyRef headerPolicy = ColumnPolicies.column(topArrangement, composer, alignment);
                    int headerHash = GroupOps.currentKeyHash(composer);
                    LocalMap headerLocals = UiComposerImpl.currentLocals(composerImpl);
                    UiModifier headerModifier = ModifierMaterializer.materialize(composer, emptyModifier);
                    NodeOps.startNode(composer, composerImpl, createNode);
                    NodeUpdates.set(composer, headerPolicy, setPolicy);
                    NodeUpdates.set(composer, headerLocals, setLocals);
                    GroupOps.updateKeyHash(composer, hashUpdater, setHash, headerHash);
                    NodeUpdates.set(composer, headerModifier, setModifier);
                    EffectOps.spacer(composer, emptyModifier, LinkSheet.headerGap);
                    // The header image is 180 tall, with only the top padding set.
                    UiModifier imageModifier = Paddings.each(SizeModifiers.height(emptyModifier, 180.0F), 0.0F,
                            LinkSheet.iconTopPadding, 0.0F, 0.0F);
                    boolean scrollChanged = composer.changed(scrollPosition);
                    Object scrollAction = composer.rememberedValue();
                    // The scroll-to-top action is cached against `scrollPosition` and rebuilt only
                    // when that object changes.
                    HeaderImage.show(composer, imageModifier, headerStyle, header,
                            (Function0) (scrollChanged || scrollAction == RememberSentinel.empty
                                    ? ScrollActions.rememberScrollToTop(composer, scrollPosition, 44)
                                    : scrollAction),
                            456, 0);
                    boolean closeChanged = composer.changed(closeTarget);
                    Object closeAction = composer.rememberedValue();
                    // The close button's visibility comes from the current `showClose` in the
                    // sheet state.
                    LinkSheet.closeButton(composer, null,
                            (Function0) (closeChanged || closeAction == RememberSentinel.empty
                                    ? GroupOps.rememberCloseAction(composer, closeTarget, 356)
                                    : closeAction),
                            0, 4, ((LinkSheetState) sheetState.getValue()).showClose);
                    String caption = Strings.resolve(composer, 2131954108);
                    long color = TextColors.secondary;
                    long fontSize = TextSizes.body;
                    long lineHeight = TextSizes.lineHeight;
                    float horizontalPadding = LinkSheet.horizontalPadding;
                    UiModifier captionPadding = Paddings.each(emptyModifier, horizontalPadding, 0.0F, horizontalPadding, 0.0F);
                    boolean copyChanged = composer.changed(copyTarget);
                    Object copyAction = composer.rememberedValue();
                    // The caption is clickable through a copy action keyed on `copyTarget`.
                    TextLabel.show(composer,
                            EffectOps.clickable(captionPadding, copyChanged || copyAction == RememberSentinel.empty
                                    ? LayoutOps.rememberCopyAction(composer, copyTarget, 56)
                                    : copyAction),
                            null, caption, 3, 0, 0, 63344, color, fontSize, lineHeight);
                    // Closes the header node started above, before the body column starts.
                    UiComposerImpl.endGroup(composerImpl, true);
                    MeasurePolicyRef bodyPolicy = ColumnPolicies.column(topArrangement, composer, alignment);
                    int bodyHash = GroupOps.currentKeyHash(composer);
                    LocalMap bodyLocals = UiComposerImpl.currentLocals(composerImpl);
                    UiModifier bodyModifier = ModifierMaterializer.materialize(composer, emptyModifier);
                    NodeOps.startNode(composer, composerImpl, createNode);
                    NodeUpdates.set(composer, bodyPolicy, setPolicy);
                    NodeUpdates.set(composer, bodyLocals, setLocals);
                    GroupOps.updateKeyHash(composer, hashUpdater, setHash, bodyHash);
                    NodeUpdates.set(composer, bodyModifier, setModifier);
                    ModifierOps.gap(composer, emptyModifier);
                    // The sheet state is read through `getValue()` once per field, so each field
                    // reflects the value current at its read.
                    boolean loading = ((LinkSheetState) sheetState.getValue()).loading;
                    UiModifier cardPadding = Paddings.symmetric(emptyModifier, 24.0F, 0.0F);
                    String title = ((LinkSheetState) sheetState.getValue()).title;
                    String subtitle = ((LinkSheetState) sheetState.getValue()).subtitle;
                    String url = ((LinkSheetState) sheetState.getValue()).url;
                    // Both branches open a group, and the single `endGroup` after them closes
                    // whichever one ran. A non-null URL builds a link action keyed on
                    // `onLinkClick` and the URL.
                    if (url == null) {
                        composer.startGroup(1750850367);
                    } else {
                        boolean urlChanged = RememberChecks.startGroupChanged(composer, onLinkClick, url, 1750850368);
                        Object urlAction = composer.rememberedValue();
                        onUrlClick = (Function0) (urlChanged || urlAction == RememberSentinel.empty
                                ? GroupOps.rememberLinkAction(composer, url, onLinkClick, 40)
                                : urlAction);
                    }
                    UiComposerImpl.endGroup(composerImpl, false);
                    LinkSheet.linkCard(composer, cardPadding, title, subtitle, onUrlClick, links, 0, 0, loading);
                    ModifierOps.gap(composer, emptyModifier);
                    // These two calls close the body node and then the outer node. With the
                    // header's close above, the three started nodes are closed in reverse order.
                    UiComposerImpl.endGroup(composerImpl, true);
                    UiComposerImpl.endGroup(composerImpl, true);
                    // `&` binds tighter than `|`, so this keeps bits 1 to 3 of the flags and adds
                    // `0x180`. For example, flags 6 give 6 OR 384 = 390.
                    int edgeFlags = flags & 0xe | 0x180;
                    // Called once with `true` and once with `false`, using the same scroll
                    // position, scope and flags.
                    LinkSheet.scrollEdge(scrollPosition, contentScope, composer, edgeFlags, true);
                    LinkSheet.scrollEdge(scrollPosition, contentScope, composer, edgeFlags, false);
                    if (Tracing.isTraceInProgress()) {
                        Tracing.traceEnd(1868366703);
                    }
                    break;
                }
                composer.skipToGroupEnd();
                break;
            }
            case 3: {
                composer = (UiComposer) composerArg;
                int flags = CoreOps.unboxInt(flagsArg);
                if (CoreOps.shouldCompose(composer, flags, CoreOps.notEqual(flags & 0x11, 16))) {
                    if (Tracing.isTraceInProgress()) {
                        Tracing.traceStart(1616120537);
                    }
                    // Reads the current link from the state in `model`. A null link emits only an
                    // empty group.
                    LinkEntry link = (LinkEntry) StateReads.valueOf(this.model);
                    if (link != null) {
                        composer.startGroup(-1721655386);
                        String name = link.name;
                        int position = link.position;
                        Object opener = this.handler;
                        // The open action is rebuilt when the link's name changes or when `opener`
                        // changes together with the position.
                        boolean openChanged = CoreOps.changedOr(composer, name, GroupOps.changedWithIndex(composer, opener, position));
                        Object openAction = composer.rememberedValue();
                        if (openChanged || openAction == RememberSentinel.empty) {
                            openAction = new OpenLinkAction(opener, name, position, 3);
                            composer.updateRememberedValue(openAction);
                        }
                        Function0 onOpen = (Function0) openAction;
                        String target = link.target;
                        // The labelled block makes the code emit exactly one sheet. A `break`
                        // skips the profile fallback at the end of the block.
                        sheet: {
                            // An editable link with a target shows the edit sheet. An editable
                            // link with a null target skips the else-if and falls through to the
                            // profile sheet.
                            if (link.editable) {
                                if (target != null) {
                                    composer.startGroup(-1721272629);
                                    TaskScope taskScope = (TaskScope) this.scope;
                                    boolean scopeChanged = composer.changedInstance(taskScope);
                                    ModalBottomSheetState sheetState = (ModalBottomSheetState) this.holder;
                                    boolean sheetChanged = CoreOps.instanceChangedOr(composer, sheetState, scopeChanged);
                                    Object onResult = this.session;
                                    boolean resultChanged = ChangeOps.changedBothOr(composer, onResult, target, sheetChanged);
                                    Object resultHandler = composer.rememberedValue();
                                    if (resultChanged || resultHandler == RememberSentinel.empty) {
                                        // Built from `session` as the result callback, whereas the
                                        // options-sheet branch uses `callback`. The final argument
                                        // also differs: 6 here and 7 there.
                                        resultHandler = new SheetResultHandler(onResult, sheetState, taskScope, target, 6);
                                        composer.updateRememberedValue(resultHandler);
                                    }
                                    Function1 onSheetResult = (Function1) resultHandler;
                                    // The confirm action is rebuilt when the target, task scope,
                                    // sheet state or opener changes.
                                    boolean confirmChanged = CoreOps.changedOr(composer, target,
                                            StateChecks.changedAll(composer, taskScope, sheetState, opener));
                                    Object confirmAction = composer.rememberedValue();
                                    if (confirmChanged || confirmAction == RememberSentinel.empty) {
                                        confirmAction = new SheetConfirmAction(sheetState, opener, taskScope, target, 15);
                                        composer.updateRememberedValue(confirmAction);
                                    }
                                    Function0 onConfirm = (Function0) confirmAction;
                                    // The hide action depends only on the task scope and the sheet
                                    // state.
                                    boolean hideChanged = SheetChecks.changedPair(composer, taskScope, sheetState);
                                    Object hideAction = composer.rememberedValue();
                                    EditLinkSheet.show(composer, null, target, onConfirm,
                                            (Function0) (hideChanged || hideAction == RememberSentinel.empty
                                                    ? RememberOps.rememberHideSheet(composer, sheetState, taskScope, 46)
                                                    : hideAction),
                                            onSheetResult, 0, 16);
                                    break sheet;
                                }
                            } else if (target != null && LinkFeature.isEnabled((UserSession) this.dependency)) {
                                composer.startGroup(-1720690635);
                                TaskScope taskScope = (TaskScope) this.scope;
                                boolean scopeChanged = composer.changedInstance(taskScope);
                                ModalBottomSheetState sheetState = (ModalBottomSheetState) this.holder;
                                boolean sheetChanged = CoreOps.instanceChangedOr(composer, sheetState, scopeChanged);
                                Object onResult = this.callback;
                                boolean resultChanged = ChangeOps.changedBothOr(composer, onResult, target, sheetChanged);
                                Object resultHandler = composer.rememberedValue();
                                if (resultChanged || resultHandler == RememberSentinel.empty) {
                                    resultHandler = new SheetResultHandler(onResult, sheetState, taskScope, target, 7);
                                    composer.updateRememberedValue(resultHandler);
                                }
                                Function1 onSheetResult = (Function1) resultHandler;
                                boolean hideChanged = SheetChecks.changedPair(composer, taskScope, sheetState);
                                Object hideAction = composer.rememberedValue();
                                LinkOptionsSheet.show(composer, null, null, target,
                                        (Function0) (hideChanged || hideAction == RememberSentinel.empty
                                                ? RememberOps.rememberHideSheet(composer, sheetState, taskScope, 47)
                                                : hideAction),
                                        null, onSheetResult, 0, 56);
                                break sheet;
                            }
                            composer.startGroup(-1720343931);
                            // The fallback shows the profile picture of the user in `item`, built
                            // from its picture URL and id, together with the link's name.
                            UserInfo user = ((ProfileOwner) this.item).user;
                            String picUrl = ModelOps.profilePicUrl(user);
                            String picId = ModelOps.profilePicId(user);
                            ProfilePicImageUrl profilePicImageUrl = new ProfilePicImageUrl(picUrl, picId);
                            TaskScope taskScope = (TaskScope) this.scope;
                            boolean scopeChanged = composer.changedInstance(taskScope);
                            ModalBottomSheetState sheetState = (ModalBottomSheetState) this.holder;
                            boolean sheetChanged = CoreOps.instanceChangedOr(composer, sheetState, scopeChanged);
                            Object hideAction = composer.rememberedValue();
                            // Unlike the other two branches, this sheet receives `onOpen`, the
                            // action built from the link's name and position.
                            ProfileLinkSheet.show(composer, null, profilePicImageUrl, name,
                                    (Function0) (sheetChanged || hideAction == RememberSentinel.empty
                                            ? RememberOps.rememberHideSheet(composer, sheetState, taskScope, 48)
                                            : hideAction),
                                    onOpen, 0, 16);
                        }
                        EffectOps.closeGroup(composer);
                    } else {
                        composer.startGroup(-1720018803);
                    }
                    // The group is ended first; tracing is then closed only if the call reports a
                    // trace in progress.
                    if (GroupOps.endGroupIsTracing(composer)) {
                        Tracing.traceEnd(-1592138417);
                    }
                    break;
                }
                composer.skipToGroupEnd();
                break;
            }
            case 4: {
                // In this branch the lambda input is an `IssueKind`, and the change flag is
                // computed with the enum-specific check.
                IssueKind kind = (IssueKind) input;
                composer = (UiComposer) composerArg;
                int flags = CoreOps.unboxInt(flagsArg);
                Checks.checkParameter(kind, 0);
                if ((flags & 6) == 0) {
                    flags |= SlotOps.changedEnumFlag(composer, kind);
                }
                if (CoreOps.shouldCompose(composer, flags, ChangeOps.hasChanges(flags))) {
                    if (Tracing.isTraceInProgress()) {
                        Tracing.traceStart(-1377228488);
                    }
                    // Ordinal 0 renders the basic view, 1 the detailed view, and 2 the view with
                    // two actions. Any other ordinal throws.
                    int ordinal = kind.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                throw GroupErrors.unexpected(composer, 620799142, false);
                            }
                            composer.startGroup(620820090);
                            IssueViews.renderWithActions(composer, (IssueModel) this.handler, (Function0) this.dependency,
                                    (Function0) this.scope, 0);
                        } else {
                            composer.startGroup(620805632);
                            IssueModel issueModel = (IssueModel) this.handler;
                            Function0 onPrimary = (Function0) this.callback;
                            Function0 onSecondary = (Function0) this.model;
                            Function1 onChange = (Function1) this.holder;
                            // The detailed view takes a boolean read from `item`, along with
                            // `callback`, `model`, `session` and `holder` as its callbacks.
                            boolean flag = RememberChecks.isTrue(this.item);
                            IssueViews.renderDetailed(composer, issueModel, onPrimary, onSecondary, (Function0) this.session,
                                    onChange, 0, flag);
                        }
                    } else {
                        composer.startGroup(620801268);
                        IssueViews.renderBasic(composer, (IssueModel) this.handler, 0);
                    }
                    if (GroupOps.endGroupTracing(composer, false)) {
                        Tracing.traceEnd(-650580992);
                    }
                    break;
                }
                composer.skipToGroupEnd();
                break;
            }
            case 5: {
                composer = (UiComposer) composerArg;
                int flags = CoreOps.unboxInt(flagsArg);
                // The skip decision here uses both the flags and the input.
                if (CoreOps.shouldCompose(composer, flags, StateChecks.shouldRecompose(flags, input))) {
                    if (Tracing.isTraceInProgress()) {
                        Tracing.traceStart(1681538494);
                    }
                    // The returned empty modifier is the base for every modifier built in this
                    // branch.
                    EmptyModifier groupModifier = EffectOps.startGroupModifier(composer, -12380502);
                    Object scopeValue = this.scope;
                    boolean scopeChanged = composer.changedInstance(scopeValue);
                    Object callbackValue = this.callback;
                    // The chained checks cover `scope`, `callback` and `dependency`. The value of
                    // `session` is captured when the block is built but is not part of the check.
                    boolean callbackChanged = CoreOps.instanceChangedOr(composer, callbackValue, scopeChanged);
                    Object dependencyValue = this.dependency;
                    boolean dependencyChanged = CoreOps.instanceChangedOr(composer, dependencyValue, callbackChanged);
                    Object sessionValue = this.session;
                    Object block = composer.rememberedValue();
                    if (dependencyChanged || block == RememberSentinel.empty) {
                        block = new ModifierLambda(26, callbackValue, scopeValue, dependencyValue, sessionValue);
                        composer.updateRememberedValue(block);
                    }
                    UiModifier modifier = EffectOps.withLambda(groupModifier, block);
                    // A key-event modifier is added only when `item` is true. Its handler is built
                    // from `handler` only when nothing is remembered yet.
                    boolean keyHandling = CoreOps.isTrue(this.item);
                    Object keyTarget = this.handler;
                    if (keyHandling) {
                        Object keyHandler = composer.rememberedValue();
                        modifier = modifier.then(KeyModifiers.onKeyEvent(groupModifier,
                                (Function1) (keyHandler == RememberSentinel.empty
                                        ? LayoutOps.rememberKeyHandler(composer, keyTarget, 78)
                                        : keyHandler)));
                    }
                    UiComposerImpl composerImpl = EffectOps.endGroupImpl(composer, false);
                    InsetsHolder insetsHolder = (InsetsHolder) this.model;
                    // With no `InsetsHolder` the modifier is left alone. A null result from
                    // `insetsOrNull` appends the empty modifier instead.
                    if (insetsHolder != null) {
                        UiModifier insetsModifier = EffectOps.insetsOrNull(groupModifier, insetsHolder.insets);
                        modifier = modifier.then(insetsModifier == null ? groupModifier : insetsModifier);
                    }
                    Function3 content = (Function3) this.holder;
                    // Starts a box node with the combined modifier, sets its policy, locals,
                    // modifier and hash at once, then runs the `holder` content inside it.
                    MeasurePolicyRef policy = LayoutOps.boxPolicy(composer, 0);
                    int hash = CompositeKeys.currentHash(composer);
                    LocalMap locals = UiComposerImpl.currentLocals(composerImpl);
                    UiModifier materialized = ModifierMaterializer.materialize(composer, modifier);
                    Function0 createNode = NodeSlots.createNode;
                    if (composerImpl.applier == null) {
                        CompositeKeys.invalidApplier();
                        throw Errors.createAndThrow();
                    }
                    NodeOps.startNode(composer, composerImpl, createNode);
                    NodeUpdates.setAll(composer, policy, locals, materialized, hash);
                    EffectOps.invokeContent(ContentScopeImpl.instance, composer, content, 6);
                    if (Tracing.closeGroupAndCheckTrace(composerImpl)) {
                        Tracing.traceEnd(-828235154);
                    }
                    break;
                }
                composer.skipToGroupEnd();
                break;
            }
            case 6: {
                // In this branch the input is the caller's modifier; the modifier from `item` is
                // appended after it.
                UiModifier outerModifier = (UiModifier) input;
                composer = (UiComposer) composerArg;
                int flags = CoreOps.unboxInt(flagsArg);
                Checks.checkParameter(outerModifier, 0);
                if ((flags & 6) == 0) {
                    flags |= ChangeOps.changedFlag(composer, outerModifier);
                }
                if (CoreOps.shouldCompose(composer, flags, ChangeOps.hasChanges(flags))) {
                    if (Tracing.isTraceInProgress()) {
                        Tracing.traceStart(-53693436);
                    }
                    // The editor shows the content held by the `EditorState` in `handler`.
                    EditorContent content = ((EditorState) this.handler).content;
                    Object dismissTarget = this.session;
                    boolean dismissChanged = composer.changed(dismissTarget);
                    Object dismissAction = composer.rememberedValue();
                    // The dismiss action is cached against `session` and rebuilt only when it
                    // changes.
                    Function0 onDismiss = (Function0) (dismissChanged || dismissAction == RememberSentinel.empty
                            ? GroupOps.rememberDismissAction(composer, dismissTarget, 226)
                            : dismissAction);
                    UiModifier modifier = outerModifier.then((UiModifier) this.item);
                    BiCallback onUpdate = (BiCallback) this.holder;
                    Function0 onFirst = (Function0) this.dependency;
                    Function0 onSecond = (Function0) this.scope;
                    Function1 onChange = (Function1) this.callback;
                    EditorView.show(composer, modifier, content, onDismiss, onFirst, onSecond, (Function0) this.model,
                            onChange, onUpdate, 0, 0);
                    if (Tracing.isTraceInProgress()) {
                        Tracing.traceEnd(-1487605743);
                    }
                    break;
                }
                composer.skipToGroupEnd();
                break;
            }
            default: {
                composer = (UiComposer) composerArg;
                // Here the flags are derived from both the boxed flags and the input.
                int flags = RememberChecks.flagsOf(flagsArg, input);
                // The button starts disabled and is enabled only when the check below passes.
                boolean enabled = false;
                if (CoreOps.shouldCompose(composer, flags, CoreOps.notEqual(flags & 0x11, 16))) {
                    if (Tracing.isTraceInProgress()) {
                        Tracing.traceStart(-1204700552);
                    }
                    StateRef credentialState = (StateRef) this.dependency;
                    IconPainter painter = PainterResources.painterResource(composer,
                            CredentialStates.current(credentialState).editing ? R.drawable.credentials_save : R.drawable.credentials_edit);
                    String label = Strings.resolve(composer,
                            CredentialStates.current(credentialState).editing ? 2131959620 : 2131959603);
                    // Enabled only when a pending value exists, no save is in progress, and the
                    // form in `model` is not blocked. For example, a pending value during an
                    // ongoing save leaves the button disabled.
                    if (CredentialStates.current(credentialState).pendingValue != null
                            && !CredentialStates.current(credentialState).saving
                            && !((FormState) CoreOps.read(this.model)).blocked) {
                        enabled = true;
                    }
                    // The test tag lets UI tests find this button.
                    UiModifier modifier = TestTags.tag(UiModifier.none, "hatch-credential-edit-save");
                    // Six chained checks (the state, then `session`, `callback`, `item`, `holder`
                    // and `scope`, compared by instance) decide whether the save action must be
                    // rebuilt. `handler` is captured but not checked.
                    boolean stateChanged = composer.changed(credentialState);
                    Object sessionValue = this.session;
                    boolean sessionChanged = CoreOps.instanceChangedOr(composer, sessionValue, stateChanged);
                    Object callbackValue = this.callback;
                    boolean callbackChanged = CoreOps.instanceChangedOr(composer, callbackValue, sessionChanged);
                    Object itemValue = this.item;
                    boolean itemChanged = CoreOps.instanceChangedOr(composer, itemValue, callbackChanged);
                    Object holderValue = this.holder;
                    boolean holderChanged = CoreOps.instanceChangedOr(composer, holderValue, itemChanged);
                    Object scopeValue = this.scope;
                    boolean scopeChanged = CoreOps.instanceChangedOr(composer, scopeValue, holderChanged);
                    Object handlerValue = this.handler;
                    Object saveAction = composer.rememberedValue();
                    if (scopeChanged || saveAction == RememberSentinel.empty) {
                        // The save action captures the credential state and seven fields. It is
                        // cached until one of the checked values changes.
                        saveAction = new SaveAction(23, itemValue, credentialState, holderValue, handlerValue, sessionValue,
                                callbackValue, scopeValue);
                        composer.updateRememberedValue(saveAction);
                    }
                    // The button receives the remembered save action and the computed `enabled`
                    // value.
                    ActionButton.show(composer, modifier, painter, label, (Function0) saveAction, 0.0F, 0.0F, 3080, 224, 0L,
                            enabled);
                    if (Tracing.isTraceInProgress()) {
                        Tracing.traceEnd(-650679598);
                    }
                    break;
                }
                composer.skipToGroupEnd();
                break;
            }
        }
        // Every branch, whether it composed or skipped, ends here with `Unit.INSTANCE`.
        return Unit.INSTANCE;
    }
}

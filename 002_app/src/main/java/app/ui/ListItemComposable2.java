/*
 * Renders one list row through a Compose composer, picking one of three bodies by
 * declaringImplIdx. Index 0 draws a profile-group row, index 1 draws a shareable-list row, and any
 * other value draws a tab or action entry. The constructor captures seven values whose role
 * depends on that index. For example, state is read as an ObservableState of selection in the
 * first two bodies but is cast to FeedItem2 in the third. Each invoke first decides whether to
 * skip, then builds or reuses remembered callbacks in the composer's slots, and finally hands
 * text, callbacks and a not-last flag to a row renderer.
 */
package app.ui;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ProfilePicImageUrl;
import com.dalnera.common.typedurl.SimpleImageUrl;

import java.util.AbstractCollection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Function3 whose invoke receives the row scope, the Composer and the changed value, in that
 * order.
 */
public final class ListItemComposable2 extends LambdaBase implements Function3 {
    /**
     * Picks the body run by invoke: 0, 1, or any other value for the default body.
     */
    public final int declaringImplIdx;
    public final Object item;
    /**
     * Position of this row; it feeds the last-row check and every DismissAction2, and it is part
     * of each change check, so a new index rebuilds the callbacks.
     */
    public final int index;
    /**
     * Read as a List in bodies 0 and 1. The default body reads it through ComposerUtils.asList,
     * and for AppStateI also as an ObservableState.
     */
    public final Object items;
    public final Object session;
    public final Object state;
    public final Object scope;
    /**
     * Serves as a change key for the more and share callbacks in bodies 0 and 1. In the default
     * body it is the tap action for AppStateB.
     */
    public final Object handler;

    /**
     * Argument order differs from field order: state comes first and declaringImplIdx last, so
     * callers must follow this signature, not the field list.
     */
    public ListItemComposable2(Object state, Object handler, Object item, Object session,
                               Object scope, Object items, int index, int declaringImplIdx) {
        // Passes 3, matching the three parameters of Function3.
        super(3);
        this.declaringImplIdx = declaringImplIdx;
        this.item = item;
        this.index = index;
        this.items = items;
        this.session = session;
        this.state = state;
        this.scope = scope;
        this.handler = handler;
    }

    @Override
    public final Object invoke(Object scope, Object p2, Object changed) {
        Composer composer = (Composer) p2;
        int bits = ComposerUtils.toInt(changed);
        // Selects which of the merged composable bodies runs
        switch (declaringImplIdx) {
            // Shareable-list row: takes member images straight from the item and adds a pluralised
            // member count, unlike body 0.
            case 1: {
                Preconditions.checkIndex(scope, 0);
                // bits is masked to its 1 and 16 bits before the comparison with 16; for changed =
                // 0x13 the mask leaves 0x11. When shouldRecompose is false the group is skipped
                // and the row emitted earlier stays.
                if (!ComposerUtils.shouldRecompose(composer, bits, ComposerUtils.bitsDiffer(bits & 0x11, 16))) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(-143147128);
                    }
                    // item must be a ShareableListItem here; any other ListEntry throws
                    // ClassCastException at this cast.
                    ListEntry entry = (ListEntry) item;
                    ShareableListItem shareableItem = (ShareableListItem) entry;
                    String title = shareableItem.title;
                    Integer memberCount = shareableItem.count;
                    String subtitleStr = null;
                    ComposerImpl countGroup;
                    String pluralStr;

                    // A null count leaves pluralStr null. The two branches pass different group
                    // keys, so the composer can tell the two shapes apart.
                    if (memberCount == null) {
                        countGroup = ComposerHelpers.startComposerGroup(composer, -1550948947, false);
                        pluralStr = null;
                    } else {
                        // quantity both selects the plural form and fills the format argument, so
                        // a count of 3 picks the form for 3 and puts 3 into the text.
                        int quantity = ModifierChain2.unboxIntChecked(composer, memberCount, -1550948946);
                        pluralStr = StringResourceLookup.pluralString(composer, ComposeUtils.formatArgs(quantity),
                                R.plurals.barcelona_shareable_lists_profiles, quantity);
                        countGroup = ImageUrlFactory.createComposer(composer, false);
                    }
                    String rawSubtitle = shareableItem.subtitle;
                    // A null subtitle leaves subtitleStr null. Either way a replace group with its
                    // own key is opened before countGroup is closed below.
                    if (rawSubtitle == null) {
                        composer.startReplaceGroup(-1550567058);
                    } else {
                        composer.startReplaceGroup(-1550567057);
                        subtitleStr = ComposeUtils.resolveString(composer, rawSubtitle, 2131956213);
                    }
                    ComposerImpl.closeGroup(countGroup, false);
                    ObservableState selection = (ObservableState) state;
                    // The row counts as selected when the current selection value's selectedIds
                    // contain this item's id.
                    boolean isSelected = ((SelectionState) selection.getValue()).selectedIds.contains(shareableItem.id);
                    ItemList2 membersList = shareableItem.members;
                    // Compares index with listSizeMinus(items, 1); if that gives 2 for a
                    // three-item list, index 2 is the last row.
                    boolean notLast = ComposerUtils.indexDiffers(index, ModifierChain2.listSizeMinus((List) items, 1));
                    // Each remember block below reads the next remembered slot in call order, so
                    // the four blocks must keep their order and count on every pass. A changed key
                    // or the EMPTY sentinel rebuilds the DismissAction2 and stores it.
                    boolean movedCheck = ComposeUtils3.changedStateIndex(composer, selection, index,
                            ComposeHelpers.changedObjectAndInt(composer, session, entry));
                    Object remembered0 = composer.rememberedValue();
                    if (movedCheck || remembered0 == ComposerEmpty.EMPTY) {
                        // Tags 9 to 12 tell the four DismissAction2 callbacks of this body apart;
                        // body 0 uses 5 to 8 for the same roles.
                        remembered0 = new DismissAction2(index, 9, entry, selection, session);
                        composer.updateRememberedValue(remembered0);
                    }
                    Function0 onClick = (Function0) remembered0;
                    boolean movedCheck2 = ImageUrlFactory.changedIdxItem(composer, index,
                            ComposeHelpers.changedObjectAndInt(composer, session, entry));
                    // The edit callback is also keyed on the captured scope field, not on the
                    // invoke parameter of the same name.
                    movedCheck = ComposerUtils.changedObjectAndBool(composer, this.scope, movedCheck2);
                    remembered0 = composer.rememberedValue();
                    if (movedCheck || remembered0 == ComposerEmpty.EMPTY) {
                        remembered0 = new DismissAction2(index, 10, entry, this.scope, session);
                        composer.updateRememberedValue(remembered0);
                    }
                    Function0 onEdit = (Function0) remembered0;
                    // onMore and onShare use identical keys (handler, entry, session, index) but
                    // occupy separate slots and carry different tags.
                    movedCheck2 = ImageUrlFactory.changedIdxItem(composer, index,
                            UiHelpers.changedKIK(composer, handler, entry, session));
                    remembered0 = composer.rememberedValue();
                    if (movedCheck2 || remembered0 == ComposerEmpty.EMPTY) {
                        remembered0 = new DismissAction2(index, 11, entry, handler, session);
                        composer.updateRememberedValue(remembered0);
                    }
                    Function0 onMore = (Function0) remembered0;
                    movedCheck2 = ImageUrlFactory.changedIdxItem(composer, index,
                            UiHelpers.changedKIK(composer, handler, entry, session));
                    remembered0 = composer.rememberedValue();
                    if (movedCheck2 || remembered0 == ComposerEmpty.EMPTY) {
                        remembered0 = new DismissAction2(index, 12, entry, handler, session);
                        composer.updateRememberedValue(remembered0);
                    }
                    Function0 onShare = (Function0) remembered0;
                    // Count text goes in the fourth argument and the resolved subtitle in the
                    // fifth; body 0 passes its subtitle fourth and null fifth.
                    ShareableListRow.render(composer, null, title, pluralStr, subtitleStr,
                            onClick, onEdit, onMore, onShare, membersList, 0, 0, 128, isSelected, notLast);

                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(-1758726821);
                    }
                }
                break;
            }

            // Runs for any declaringImplIdx other than 0 and 1, though it is written before case
            // 0. Here state is the tab item, and handler or item may act as the tap action.
            default: {
                Preconditions.checkIndex(scope, 0);
                if (!ComposerUtils.shouldRecompose(composer, bits, ComposerUtils.bitsDiffer(bits & 0x11, 16))) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(1809890161);
                    }

                    // state must be a FeedItem2. The instanceof chain maps each known kind to a
                    // title, an icon and a tap action.
                    FeedItem2 tabItem = (FeedItem2) state;
                    // This labelled block lets the AppStateI branch leave after drawing its own
                    // row, so it skips the shared renderButton call at the end.
                    entry: {
                        String title;
                        int icon;
                        Object onTap;

                        if (tabItem instanceof AppStateH) {
                            composer.startReplaceGroup(1384410814);
                            title = StringResources3.getString(composer, 2131964743);
                            icon = IconResolver.resolve(AppStateHIcon.INSTANCE);
                            // The click is rebuilt when the captured scope or the title changes.
                            // Tags 20, 21, 22 and 23 belong to the H, G, C and F kinds.
                            boolean contextChanged = ComposerUtils.changedPair(composer, this.scope, title);
                            onTap = composer.rememberedValue();
                            if (contextChanged || onTap == ComposerEmpty.EMPTY) {
                                onTap = ActionStateHelper.rememberClick(composer, this.scope, title, 20);
                            }
                        } else if (tabItem instanceof AppStateG) {
                            composer.startReplaceGroup(1384873210);
                            title = StringResources3.getString(composer, 2131964742);
                            icon = IconResolver.resolve(AppStateGIcon.INSTANCE);
                            boolean contextChanged = ComposerUtils.changedPair(composer, this.scope, title);
                            onTap = composer.rememberedValue();
                            if (contextChanged || onTap == ComposerEmpty.EMPTY) {
                                onTap = ActionStateHelper.rememberClick(composer, this.scope, title, 21);
                            }
                        } else if (tabItem instanceof AppStateB) {
                            composer.startReplaceGroup(-1340784534);
                            title = StringResources3.getString(composer, 2131961340);
                            icon = IconResolver.resolve(AppStateBIcon.INSTANCE);
                            // handler is used as the tap action unchanged, so for this kind it
                            // must be a Function0 or the cast before renderButton fails.
                            onTap = handler;
                        } else if (tabItem instanceof AppStateD) {
                            composer.startReplaceGroup(-1340771954);
                            UserSession userSession = (UserSession) session;
                            // session must be non-null for this kind. The enabled check chooses
                            // between two string resources for the title.
                            Preconditions.requireNonNull(userSession);
                            title = StringResources3.getString(composer,
                                    UserFeatureCheck.isEnabled(userSession) ? 2131961335 : 2131961336);
                            icon = IconResolver.resolve(AppStateDIcon.INSTANCE);
                            // item serves as the tap action here and must likewise be a Function0.
                            onTap = item;
                        } else if (tabItem instanceof AppStateC) {
                            composer.startReplaceGroup(1386153851);
                            title = StringResources3.getString(composer, 2131961374);
                            icon = R.drawable.threads_icons_cotton_ghost_outline_24;
                            boolean contextChanged = ComposerUtils.changedPair(composer, this.scope, title);
                            onTap = composer.rememberedValue();
                            if (contextChanged || onTap == ComposerEmpty.EMPTY) {
                                onTap = ActionStateHelper.rememberClick(composer, this.scope, title, 22);
                            }
                        } else {
                            if (!(tabItem instanceof AppStateF)) {
                                if (!(tabItem instanceof AppStateI)) {
                                    // Any FeedItem2 matching none of the checked kinds ends
                                    // composition with this exception.
                                    throw IllegalStateError.create(composer, -1340812649, false);
                                }
                                composer.startReplaceGroup(1387140395);
                                AppStateI kindI = (AppStateI) tabItem;
                                // AppStateI gets a custom row: a clickable container holding a
                                // padded row 34 wide, with a document icon, the entry content and
                                // an optional divider.
                                SpecialFeedTab specialTab2 = new SpecialFeedTab(kindI);
                                title = kindI.label;
                                Modifier outerMod = Modifier3.Companion;
                                Alignment4 fillMod = SizeModifiers.fillWidth;
                                ComposeSpacer spacerMod = ImageUrlFactory.spacing(0);
                                // The click handler, tag 18, is remembered and keyed on the
                                // captured scope, the wrapped tab and its label together.
                                boolean contextChanged = CompositionHelpers.changedAll(composer, this.scope, specialTab2, title);
                                Object remembered = composer.rememberedValue();
                                if (contextChanged || remembered == ComposerEmpty.EMPTY) {
                                    remembered = new TreatmentCallable(specialTab2, this.scope, title, 18);
                                    composer.updateRememberedValue(remembered);
                                }
                                Modifier3 modifier = ModifierChain2.clickableWithLabel(fillMod, spacerMod, remembered, null, true);
                                int position = index;
                                ObservableState itemsState = (ObservableState) items;
                                // Inline row layout: icon followed by the entry content
                                MeasurePolicy policy = ComposeUtils.measurePolicyOf(composer, 0);
                                int compositeKey = ImageUrlFactory.compositionKey(ComposeNodeHelper.currentLocals(composer));
                                ComposerImpl rowImpl = (ComposerImpl) composer;
                                PersistentFeedMap outerLocals = ComposerImpl.getLocalMap(rowImpl);
                                Modifier3 rowModifier = ModifierChain.composeModifier(composer, modifier);
                                Function0 ctor = EmptyLambda.emptyBlock;

                                // A null currentNode is reported and turned into an exception
                                // before any node is emitted.
                                if (rowImpl.currentNode == null) {
                                    ComposeNodeHelper.reportMissingNode();
                                    throw ExceptionFactory.createAndThrow();
                                }
                                // The outer node is emitted first; then its measure policy,
                                // locals, key and modifier setters are built. The inner row
                                // repeats these steps with its own spaced-row policy.
                                NodeEmitter.emitNode(composer, rowImpl, ctor);
                                NodeSetter nodeSetRef = EmptyLambda.setBlockFn;
                                NodeSetter localsSetter = ImageUrlFactory.createNodeSetter(composer, policy, nodeSetRef);
                                NodeSetter keySetter = CompositionHelpers.updateLocals(composer, outerLocals, localsSetter, compositeKey);
                                Function1 tailSet1 = EmptyLambda.updateBlockFn;
                                NodeSetter modifierSetter = ComposerHelpers.modifierFunction(composer, rowModifier, tailSet1);
                                Modifier3 sizeMod = SizeModifiers.width(
                                        PaddingModifiers.paddingModifier(outerMod, TdsSpacing.space5, TdsSpacing.space3_5), 34.0F);
                                MeasurePolicy innerPolicy = ComposerHelpers.spacedRowPolicy(composer, TdsSpacing.space3);
                                int nextKey = ComposerHelpers.currentCompoundKeyHash(composer);
                                PersistentFeedMap innerLocals = ComposerImpl.getLocalMap(rowImpl);
                                Modifier3 rowMod2 = ModifierChain.composeModifier(composer, sizeMod);
                                NodeEmitter.emitNode(composer, rowImpl, ctor);
                                NodeUpdater3.updateNode(composer, innerPolicy, nodeSetRef);
                                NodeUpdater3.updateNode(composer, innerLocals, localsSetter);
                                ComposerHelpers.updateSet(composer, tailSet1, keySetter, nextKey);
                                Alpha box = ImageUrlFactory.alphaScope(composer, rowMod2, modifierSetter);
                                Painter icon3 = PainterResources.painterFor(composer,
                                        R.drawable.threads_icons_cotton_document_outline_24, 0, false);
                                ActionStateHelper.applyDrawModifier(composer, ModifierChain2.withSpace6Margin(outerMod), icon3);
                                ListItemRenderer.render(composer, box.alignTo(outerMod), tabItem, 0, 4, false);
                                // The divider is drawn only when position is below the size of the
                                // list read from itemsState, indented 56 at the start. Otherwise
                                // an empty replace group with another key is opened, so both paths
                                // open one group.
                                if (position < ImageUrlFactory.listSize((List) ModifierChain2.readState(rowImpl, itemsState, true))) {
                                    composer.startReplaceGroup(-2048639167);
                                    AnimationHelper2.drawDivider(composer,
                                            PaddingModifiers.paddingFourEdges(outerMod, 56.0F, 0.0F, 0.0F, 0.0F),
                                            0.0F, 6, 4, ImageUrlFactory.startPadding(composer));
                                } else {
                                    composer.startReplaceGroup(-2048439279);
                                }
                                ComposerImpl.closeGroup(rowImpl, false);
                                ComposerImpl.closeGroup(rowImpl, true);
                                // Leaving here skips renderButton; the trace check after the block
                                // still runs.
                                break entry;
                            }
                            composer.startReplaceGroup(1386620680);
                            title = StringResources3.getString(composer, 2131961375);
                            icon = R.drawable.threads_icons_cotton_arrow_trend_outline_24;
                            boolean contextChanged = ComposerUtils.changedPair(composer, this.scope, title);
                            onTap = composer.rememberedValue();
                            if (contextChanged || onTap == ComposerEmpty.EMPTY) {
                                onTap = ActionStateHelper.rememberClick(composer, this.scope, title, 23);
                            }
                        }

                        // Shared path for every kind but AppStateI. The last argument is true
                        // while index is below listSizeMinus(asList(items), 1); if that value is
                        // 2, indexes 0 and 1 pass true and index 2 passes false.
                        ActionButtonSection2.renderButton(composer, null, title,
                                (Function0) onTap, icon, 0, 16,
                                index < ModifierChain2.listSizeMinus((List) ComposerUtils.asList(items), 1));
                    }

                    if (ComposerHelpers.endRestartGroup(composer, false)) {
                        ComposerTracing.traceEnd(-1844814632);
                    }
                }
                break;
            }

            // Profile-group row: converts each member to an image URL, builds the same four
            // callbacks as body 1 and renders a ShareableListRow.
            case 0: {
                Preconditions.checkIndex(scope, 0);
                if (!ComposerUtils.shouldRecompose(composer, bits, ComposerUtils.bitsDiffer(bits & 0x11, 16))) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(-445853490);
                    }
                    ListEntry entry = (ListEntry) item;
                    ProfileGroupItem groupItem = (ProfileGroupItem) entry;

                    String title = groupItem.title;
                    String subtitle = groupItem.subtitle;
                    List rawMembers = groupItem.members;
                    // The image list is rebuilt only when rawMembers changes or the slot is still
                    // EMPTY, so the per-member conversion does not repeat on each recomposition.
                    boolean changed1 = composer.changed(rawMembers);
                    Object remembered0 = composer.rememberedValue();
                    if (changed1 || remembered0 == ComposerEmpty.EMPTY) {
                        AbstractCollection membersList = ComposerUtils.newMutableList(rawMembers);
                        int memberCount = rawMembers.size();
                        // Each member must be a ChallengeItem. Its profile picture URL is wrapped
                        // in a SimpleImageUrl, so three members give three URLs in the same order
                        // and no members give an empty list.
                        for (int mi = 0; mi < memberCount; mi++) {
                            ChallengeItem member = (ChallengeItem) rawMembers.get(mi);
                            ProfilePicImageUrl picUrl = CoverArtHelper.profilePicUrl(member);
                            SimpleImageUrl imgUrl = new SimpleImageUrl(picUrl);
                            membersList.add(imgUrl);
                        }
                        // The mutable list is turned into an immutable one before it is used as
                        // the row's members.
                        remembered0 = ComposeUtils.toImmutable(composer, membersList);
                    }
                    ItemList2 membersList2 = (ItemList2) remembered0;
                    ObservableState selection = (ObservableState) state;
                    boolean isSelected = ((SelectionState) selection.getValue()).selectedIds.contains(groupItem.id);
                    boolean notLast = ComposerUtils.indexDiffers(index, ModifierChain2.listSizeMinus((List) items, 1));

                    boolean movedCheck = ComposeUtils3.changedStateIndex(composer, selection, index,
                            ComposeHelpers.changedObjectAndInt(composer, session, entry));
                    Object remembered1 = composer.rememberedValue();
                    if (movedCheck || remembered1 == ComposerEmpty.EMPTY) {
                        // Tags 5 to 8 mark the click, edit, more and share callbacks of this body.
                        remembered1 = new DismissAction2(index, 5, entry, selection, session);
                        composer.updateRememberedValue(remembered1);
                    }
                    Function0 onClick = (Function0) remembered1;
                    boolean movedCheck2 = ImageUrlFactory.changedIdxItem(composer, index,
                            ComposeHelpers.changedObjectAndInt(composer, session, entry));
                    movedCheck = ComposerUtils.changedObjectAndBool(composer, this.scope, movedCheck2);
                    remembered1 = composer.rememberedValue();
                    if (movedCheck || remembered1 == ComposerEmpty.EMPTY) {
                        remembered1 = new DismissAction2(index, 6, entry, this.scope, session);
                        composer.updateRememberedValue(remembered1);
                    }
                    Function0 onEdit = (Function0) remembered1;
                    movedCheck2 = ImageUrlFactory.changedIdxItem(composer, index,
                            UiHelpers.changedKIK(composer, handler, entry, session));
                    remembered1 = composer.rememberedValue();
                    if (movedCheck2 || remembered1 == ComposerEmpty.EMPTY) {
                        remembered1 = new DismissAction2(index, 7, entry, handler, session);
                        composer.updateRememberedValue(remembered1);
                    }
                    Function0 onMore = (Function0) remembered1;
                    movedCheck2 = ImageUrlFactory.changedIdxItem(composer, index,
                            UiHelpers.changedKIK(composer, handler, entry, session));
                    remembered1 = composer.rememberedValue();
                    if (movedCheck2 || remembered1 == ComposerEmpty.EMPTY) {
                        remembered1 = new DismissAction2(index, 8, entry, handler, session);
                        composer.updateRememberedValue(remembered1);
                    }
                    Function0 onShare = (Function0) remembered1;
                    // The fifth text argument is null because this body shows no count text. The
                    // members come from the remembered image list.
                    ShareableListRow.render(composer, null, title, subtitle, null,
                            onClick, onEdit, onMore, onShare, membersList2, 0, 0, 640,
                            isSelected, notLast);

                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(1228289937);
                    }
                }
                break;
            }
        }
        // Every body, skipped or not, returns Unit.
        return Unit.INSTANCE;
    }
}

/*
 * Compose UI that lists an agent's pending permission requests and lets the user act on them.
 * renderPermissionsScreen collects a view model's permissions flow, can fall back to a remembered
 * list, and picks what to show: the first standalone-type permission alone, otherwise the first
 * group from buildPermissionRows. It hands that to a ProviderBlock, with the repository and a flag
 * provided as composition locals. renderPermissionList draws one card through renderPermissionCard
 * or a grouped list of shared options, and the card ends with renderAssistantMessage. Each
 * composable opens a restart group, renders or skips by change bits, and registers a block that
 * re-invokes it.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.R;
import com.meta.hatch.ui.chat.permissions.HatchAgentPermissionsRepository;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public abstract class PermissionsComposables2 {
    /**
     * Composition local that getAgentPermissionsViewModel consumes for its repository when bit 1
     * of its $default mask is set; renderPermissionsScreen provides the repository under this key
     * around its content.
     */
    public static final LocalKey permissionsViewModelKey = ComposeHelpers2.makeIndexState(61);
    /**
     * Composition local read as a boolean by getAgentPermissionsViewModel when bit 2 of its
     * $default mask is set; renderPermissionsScreen passes it to providedValues together with
     * true.
     */
    public static final LocalKey permissionsFlagKey = ComposeHelpers2.makeCounterState(417);

    /**
     * Resolves missing arguments from composition locals, then returns the AgentPermissionsHolder
     * for the current store owner. Nested callers pass $default 3, so both repository and flag
     * come from the locals. renderPermissionsScreen passes its repository explicitly with $default
     * 0 and flag true. The factory is remembered in the composition and rebuilt only when the
     * repository or flag changes.
     */
    public static final AgentPermissionsHolder getAgentPermissionsViewModel(ComposerHandle composer,
            HatchAgentPermissionsRepository repository, int changed, int $default, boolean flag) {
        if (($default & 1) != 0) {
            repository = (HatchAgentPermissionsRepository) LocalReader.consume(permissionsViewModelKey,
                    (ComposerImplementation) composer);
        }
        if (($default & 2) != 0) {
            flag = ComposeHelpers2.readBoolLocal(composer, permissionsFlagKey);
        }
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.beginTrace(906893750);
        }
        // The key joins the repository's identity hash with the flag, so two different repository
        // objects, or one repository with flag true and false, are looked up in the store owner
        // under separate keys.
        String key = KeyStrings.concat("hatch_permissions_", "_", System.identityHashCode(repository), flag);
        // Must run on every composition before the remembered value is read, because the change
        // checks and rememberedValue walk the composer's slots in a fixed order.
        boolean repositoryChanged = composer.changed(repository);
        boolean flagChanged;
        // The caller's two bits for the flag's slot are tested first; composer.changedBoolean is
        // only consulted when they leave the state unknown. Trace from renderPermissionsScreen,
        // which passes changed with 0x30: (0x30 & 0x70) ^ 0x30 is 0, which is at most 32, so
        // changedBoolean is skipped; 0x30 & 0x30 is 48, not 32, so flagChanged stays false.
        if ((changed & 0x70 ^ 0x30) <= 32 || !composer.changedBoolean(flag)) {
            flagChanged = false;
            if ((changed & 0x30) == 32) {
                flagChanged = true;
            }
        } else {
            flagChanged = true;
        }
        // A non-short-circuit OR keeps both results; either change, or an empty slot on first
        // composition, forces a new factory.
        boolean invalid = flagChanged | repositoryChanged;
        Object remembered = composer.rememberedValue();
        if (invalid || remembered == ComposerSentinels.EMPTY) {
            // From here the repository must be non-null, whether it was passed in or read from
            // permissionsViewModelKey.
            NullChecks.requireNonNull(repository);
            PermissionsKey factory = new PermissionsKey();
            remembered = factory;
            factory.repository = repository;
            factory.flag = flag;
            // A volatile write placed after the factory's fields are set and before the factory is
            // cached, so under the Java memory model those field stores are ordered before the
            // publication.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            ((ComposerImplementation) composer).cacheValue(remembered);
        }
        // The remembered object is always a PermissionsKey created above, used here through its
        // factory base type.
        ViewModelFactoryBase factoryBase = (ViewModelFactoryBase) remembered;
        StoreOwner owner = ModelFactories.getStoreOwner(composer);
        ImageUrlFactory.recordSource(composer);
        // The factory, the owner's default creation extras and the key string are passed together,
        // so repeated calls with the same key reuse the instance held by the owner's store.
        AgentPermissionsHolder viewModel = (AgentPermissionsHolder) ComposeLambdaFactory.createViewModel(factoryBase,
                owner, ComposeChangeBits.defaultCreationExtras(owner), AgentPermissionsHolder.class, key);
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.endTrace(1620374665);
        }
        return viewModel;
    }

    /**
     * Groups permissions into rows for display and returns a list of lists. Permissions that are
     * visible or match ParticipantFilter each become a single-element row; all others share one
     * row, which is placed ahead of the single rows before a final sort. Example: A visible, B and
     * C neither, gives [[B, C], [A]] before that sort. Empty input yields an empty list.
     */
    public static final List buildPermissionRows(List permissions) {
        NullChecks.requireNonNull(permissions);
        // Both loops below walk this sorted list, so order inside each group follows this first
        // sort.
        List sorted = ListSlicer.sortedBy(permissions, 42);
        ArrayList standalone = CollectionUtils4.newArrayList();
        // Both loops test the same condition, so with a ParticipantFilter that answers the same
        // way each time, every permission lands in exactly one group.
        for (Object element : sorted) {
            TaskSnapshot snapshot = (TaskSnapshot) element;
            if (!snapshot.visible && !ParticipantFilter.matches(snapshot)) {
                continue;
            }
            standalone.add(element);
        }
        // Each of these permissions gets a row of its own.
        AbstractCollection rows = ListFactory.newSizedList(standalone);
        // Each standalone permission is wrapped in its own singleton list.
        Iterator iterator = standalone.iterator();
        while (iterator.hasNext()) {
            rows.add(Collections.singletonList(iterator.next()));
        }
        // Collects the permissions that are neither visible nor matched; when there are none, no
        // empty group is added ahead of the single rows.
        ArrayList remaining = CollectionUtils4.newArrayList();
        for (Object element : sorted) {
            TaskSnapshot snapshot = (TaskSnapshot) element;
            if (!snapshot.visible && !ParticipantFilter.matches(snapshot)) {
                remaining.add(element);
            }
        }
        // All other permissions share one row.
        return ListSlicer.sortedBy(ListUtils4.concatLists(
                remaining.isEmpty() ? EmptyLists.EMPTY : Collections.singletonList(remaining), rows), 43);
    }

    /**
     * Draws one permission request. Standalone types, as decided by isSpecialPermissionType, are
     * delegated to PermissionCardRenderer.renderPermissionItem and the method returns early. Other
     * permissions get a row node holding an action button, a button wired to onBack, an optional
     * description, an options list and the assistant message. Parameters flagged in $default take
     * defaults: modifier COMPANION, paddingVertical 18, paddingHorizontal 8, bounds of 8 by 10,
     * entry point PRIMARY.
     */
    public static final void renderPermissionCard(AccountSubjectHolder0 accountsViewModel, ComposerHandle composer,
            UiModifier modifier, ChatEntryPoint entryPoint, TaskSnapshot gh, HatchSheetStyle tabBarDimensions,
            String localAgentId, Function0 onBack, Function1 onAction, float paddingVertical,
            float paddingHorizontal, int changed, int changed1, int $default, boolean actionInProgress,
            boolean allowOnce, boolean allowSession) {
        AccountSubjectHolder0 effectiveAccountsViewModel = accountsViewModel;
        ChatEntryPoint effectiveEntryPoint = entryPoint;
        UiModifier cardModifier = modifier;
        // onBack must be non-null; it is captured by the click lambda of the second button.
        NullChecks.checkParameter(onBack, 3);
        // Every path below must reach endRestartGroup: the standalone branch does so before
        // returning, the others at the end of the method.
        composer.startRestartGroup(-1074907324);
        int dirty;
        // Each parameter has a slot of change bits in changed. When the caller leaves a slot at
        // zero, its value is compared through the composer and the result OR-ed in; otherwise the
        // caller's bits are kept.
        if ((changed & 6) == 0) {
            dirty = HashUtils3.changedBits(composer, gh) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= CollectionUtils4.boolToInt(
                    ComposeChangeBits.changedMasked(composer, tabBarDimensions, changed) ? 1 : 0);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ComposeHelpers.boolChangeFlag128(composer, actionInProgress);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ComposeChangeBits.changedSlot3(composer, onBack);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= HashUtils3.changedFunction(composer, onAction);
        }
        if ((0x30000 & changed) == 0) {
            dirty |= ComposeChangeBits.changedStringSlot5(composer, localAgentId);
        }
        // A defaulted modifier is marked with fixed bits instead of being compared, since the
        // passed value is replaced later anyway.
        int modifierDefault = $default & 0x40;
        int modifierBits = 1572864;
        if (modifierDefault == 0) {
            if ((0x180000 & changed) == 0) {
                modifierBits = ComposeChangeBits.changedSlot6(composer, modifier);
                dirty |= modifierBits;
            }
        } else {
            dirty |= modifierBits;
        }
        int paddingVerticalDefault = $default & 0x80;
        int paddingVerticalBits = 12582912;
        if (paddingVerticalDefault == 0) {
            if ((0xc00000 & changed) == 0) {
                paddingVerticalBits = FloatChangeBits.changedSlot7(composer, paddingVertical);
                dirty |= paddingVerticalBits;
            }
        } else {
            dirty |= paddingVerticalBits;
        }
        int paddingHorizontalDefault = $default & 0x100;
        int paddingHorizontalBits = 100663296;
        if (paddingHorizontalDefault == 0) {
            if ((0x6000000 & changed) == 0) {
                paddingHorizontalBits = ComposeHelpers.floatChangeFlag33554432(composer, paddingHorizontal);
                dirty |= paddingHorizontalBits;
            }
        } else {
            dirty |= paddingHorizontalBits;
        }
        // accountsDefault keeps the 0x200 bit and later decides whether accountsViewModel is
        // replaced by a fresh bounds object.
        int accountsDefault = $default & 0x200;
        int accountsBits = 805306368;
        if (accountsDefault == 0) {
            if ((0x30000000 & changed) == 0) {
                accountsDefault = 0;
                accountsBits = ComposeChangeBits.changedSlot9(composer, accountsViewModel);
                dirty |= accountsBits;
            }
        } else {
            dirty |= accountsBits;
        }
        // Parameters past the first group of slots are tracked in dirty1, built from changed1.
        int entryPointDefault = $default & 0x400;
        int dirty1;
        // A defaulted entry point marks its slot with 6 without comparing; otherwise the slot
        // compares its ordinal, with null stood for by -1. entryPointDefault is zeroed in the
        // non-default branches, so the replacement with PRIMARY below happens only when the 0x400
        // bit is set.
        if (entryPointDefault != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            int ordinal;
            if (entryPoint == null) {
                entryPointDefault = 0;
                ordinal = -1;
            } else {
                ordinal = entryPoint.ordinal();
                entryPointDefault = 0;
            }
            dirty1 = changed1 | ComposeHelpers.intChangeFlag4(composer, ordinal);
        } else {
            entryPointDefault = 0;
            dirty1 = changed1;
        }
        // allowOnce, under $default bit 0x800, fills the next slot of dirty1.
        int allowOnceDefault = $default & 0x800;
        if (allowOnceDefault != 0) {
            dirty1 |= 0x30;
        } else {
            allowOnceDefault = 0;
            if ((changed1 & 0x30) == 0) {
                dirty1 |= ComposeHelpers.boolChangeFlag16(composer, allowOnce);
            }
        }
        // allowSession, under $default bit 0x1000, fills the following slot of dirty1.
        int allowSessionDefault = $default & 0x1000;
        if (allowSessionDefault != 0) {
            dirty1 |= 0x180;
        } else if ((changed1 & 0x180) == 0) {
            dirty1 |= ComposeHelpers.boolChangeFlag128(composer, allowSession);
        }
        boolean shouldCompose;
        // shouldCompose is false only when both dirty and dirty1 match their masked constants;
        // that result goes to needsRecompose, which decides between rendering and skipToGroupEnd.
        if ((dirty & 0x12492493) == 306783378) {
            shouldCompose = false;
            if ((dirty1 & 0x93) != 146) {
                shouldCompose = true;
            }
        } else {
            shouldCompose = true;
        }
        ScopeUpdate endRestartGroup;
        PermissionCardRecompose recompose;
        if (CollectionUtils4.needsRecompose(composer, dirty, shouldCompose)) {
            // Defaults are applied only inside the compose branch, so a skipped call keeps the
            // values passed in.
            if (modifierDefault != 0) {
                cardModifier = UiModifier.COMPANION;
            }
            if (paddingVerticalDefault != 0) {
                paddingVertical = 18.0F;
            }
            if (paddingHorizontalDefault != 0) {
                paddingHorizontal = 8.0F;
            }
            if (accountsDefault != 0) {
                effectiveAccountsViewModel = ComposeUtils2.newBounds(8.0F, 10.0F);
            }
            if (entryPointDefault != 0) {
                effectiveEntryPoint = ChatEntryPoint.PRIMARY;
            }
            // Both booleans are resolved from their default bits through helpers, so the values
            // captured by the recompose blocks below are the resolved ones.
            allowOnce = ImageUrlFactory.defaultBool(allowOnceDefault, allowOnce);
            allowSession = ImageUrlFactory.defaultBoolOr(allowSessionDefault, allowSession);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.beginTrace(415001299);
            }
            Object scope = ComposeUtils2.rememberScope(composer);
            // $default 3 makes the view model come from the composition locals provided higher up.
            AgentPermissionsHolder viewModel = getAgentPermissionsViewModel(composer, null, 0, 3, false);
            // Actions are enabled unless this account's request is already being handled.
            boolean enabled;
            // Truth table: not in progress gives false; in progress with the account id found in
            // tabBarDimensions.ids gives false; in progress with the id absent gives true.
            if (actionInProgress) {
                boolean contains = tabBarDimensions.ids.contains(gh.accountId);
                enabled = true;
                if (contains) {
                    enabled = false;
                }
            } else {
                enabled = false;
            }
            // Standalone permission kinds skip this method's row layout and use the item renderer
            // with its own padding.
            if (isSpecialPermissionType(gh)) {
                composer.startReplaceableGroup(712862891);
                // Padding of 18 on one axis and 12 on the other is added around whatever modifier
                // the caller gave.
                UiModifier innerModifier = ModifierChain2.paddingFourEdges(cardModifier, 18.0F, 12.0F);
                // The change bits are shifted and masked so each argument's slot lands where
                // renderPermissionItem expects it: dirty shifted right by 3, dirty1 shifted left
                // by 15 and 18.
                int parameterBits = SharedHelpers2.mergeBits(dirty, dirty & 0xe | 0x40);
                int shiftedBits = dirty >> 3;
                PermissionCardRenderer.renderPermissionItem(composer, innerModifier, effectiveEntryPoint, gh,
                        tabBarDimensions, localAgentId, onAction,
                        SharedHelpers2.combineBits(dirty1 << 15, ImageUrlFactory.combineBitsB(dirty1 << 18,
                                shiftedBits & 0xe000 | (parameterBits | shiftedBits & 0x1c00))),
                        0, actionInProgress, allowSession);
                if (ComposerHelpers.tracingChanged(composer, false)) {
                    ComposerTracing.endTrace(1788027268);
                }
                // The group is closed here because the method returns before the shared close at
                // the end.
                endRestartGroup = composer.endRestartGroup();
                if (endRestartGroup != null) {
                    // The block keeps the caller's changed, changed1 and $default masks rather
                    // than the computed dirty bits, so a restart recomputes the defaults and
                    // comparisons the same way.
                    recompose = new PermissionCardRecompose(effectiveAccountsViewModel, cardModifier,
                            effectiveEntryPoint, gh, tabBarDimensions, localAgentId, onBack, onAction,
                            paddingVertical, paddingHorizontal, changed, changed1, $default, 0, actionInProgress,
                            allowOnce, allowSession);
                    endRestartGroup.block = recompose;
                    return;
                }
                return;
            }
            // Non-standalone path: a group whose node receives the row layout, child rows and
            // their children.
            ComposerImplementation node = ComposerHelpers.startGroup(composer, 713127166, false);
            UiModifier rawModifier = ImageUrlFactory.wrapModifier(cardModifier);
            PaddingSpec2 layoutSpec = AlignmentHelper.defaultSpec();
            VerticalAlignment alignment = AlignmentConstants.centerVertical;
            LayoutPolicy layoutPolicy = LayoutPolicies.rowPolicy(layoutSpec, composer, alignment);
            int compositeKeyHash = ImageUrlFactory.lengthOf(ComposeNodeHelper.compositeKey(composer));
            LocalValueMap compositionLocals = ComposerImplementation.getLocalMap(node);
            UiModifier resolvedModifier = ModifierChain.chainModifier(composer, rawModifier);
            Function0 factory = NodeFunctions.FACTORY;
            // Creating a node needs an applier; without one the helper reports the state and an
            // exception is thrown.
            if (node.applier == null) {
                ComposeNodeHelper.reportInvalidNode();
                throw ExceptionFactory.createAndThrow();
            }
            // The setter functions created here are reused for each nested row below, paired with
            // that row's layout policy, locals, key hash and modifier.
            NodeStarter.createNode(composer, node, factory);
            Function2Holder setLayout = NodeFunctions.SET_LAYOUT;
            Function2Holder setLocals = ImageUrlFactory.applyMeasurePolicy(composer, layoutPolicy, setLayout);
            Function2Holder setCompositeKeyHash = ComposeChangeBits.rememberNullableMapping(composer,
                    compositionLocals, setLocals, compositeKeyHash);
            Function1 applierFactory = NodeFunctions.APPLY;
            Function2Holder updateModifier = ComposerHelpers.rememberNodeFn(composer, resolvedModifier,
                    applierFactory);
            UiModifierCompanion companion = UiModifier.COMPANION;
            // The first inner row is padded at its leading edge by paddingVertical, which is 18
            // when defaulted.
            UiModifier leadingModifier = PaddingModifiers.padLeading(companion, paddingVertical);
            LayoutPolicy textLayoutPolicy = LayoutPolicies.rowPolicy(AlignmentHelper.defaultSpec(), composer,
                    alignment);
            int textCompositeKeyHash = ComposerHelpers.nextSlot(composer);
            LocalValueMap textCompositionLocals = ComposerImplementation.getLocalMap(node);
            UiModifier leadingResolvedModifier = ModifierChain.chainModifier(composer, leadingModifier);
            NodeStarter.createNode(composer, node, factory);
            NodeUpdater3.updateNode(composer, textLayoutPolicy, setLayout);
            NodeUpdater3.updateNode(composer, textCompositionLocals, setLocals);
            ComposerHelpers.applyNode(composer, applierFactory, setCompositeKeyHash, textCompositeKeyHash);
            NodeUpdater3.updateNode(composer, leadingResolvedModifier, updateModifier);
            // itemBits carries gh's slot through to each child call.
            int itemBits = dirty & 0xe;
            int shiftedBits = dirty >> 6;
            // The first button is enabled only when enabled computed above is true.
            ButtonComposable2.renderButton(composer, null, effectiveEntryPoint, gh, localAgentId,
                    itemBits | shiftedBits & 0x1c00 | dirty1 << 12 & 0xe000, 4, enabled);
            // The click lambda is rebuilt when the scope instance, gh, the entry point bits or the
            // dirty-bit check report a change; otherwise the remembered one is reused so the
            // button does not see a new callback each time.
            boolean scopeChanged = composer.changedInstance(scope);
            int entryBits = dirty1 & 0xe;
            boolean actionChanged = CollectionUtils4.changedAndFlagged(composer, gh, scopeChanged,
                    CollectionUtils4.maskMatches(entryBits, 4)) | ComposeChangeBits.isChangedBitsEqualD(dirty);
            Object onClick = composer.rememberedValue();
            if (actionChanged || onClick == ComposerSentinels.EMPTY) {
                // The lambda captures gh, onBack, the resolved entry point and the coroutine scope
                // remembered above.
                onClick = new CardActionLambda(12, gh, onBack, effectiveEntryPoint, scope);
                composer.updateRememberedValue(onClick);
            }
            // This button receives the remembered click lambda plus onAction and allowOnce.
            ButtonComposable2.renderButtonWithCallback(composer, null, effectiveEntryPoint, gh, (Function0) onClick,
                    onAction, BitMath.combine(dirty1 << 9, 57344, itemBits | shiftedBits & 0x380, dirty1), 8,
                    allowOnce);
            ComposerImplementation.setNodeEnabled(node, true);
            // A second row with the same leading padding holds the description and options.
            UiModifier subtitleModifier = PaddingModifiers.padLeading(companion, paddingVertical);
            LayoutPolicy subtitleLayoutPolicy = LayoutPolicies.rowPolicy(AlignmentHelper.defaultSpec(), composer,
                    alignment);
            int subtitleCompositeKeyHash = ComposerHelpers.nextSlot(composer);
            LocalValueMap subtitleCompositionLocals = ComposerImplementation.getLocalMap(node);
            UiModifier subtitleResolvedModifier = ModifierChain.chainModifier(composer, subtitleModifier);
            NodeStarter.createNode(composer, node, factory);
            NodeUpdater3.updateNode(composer, subtitleLayoutPolicy, setLayout);
            NodeUpdater3.updateNode(composer, subtitleCompositionLocals, setLocals);
            ComposerHelpers.applyNode(composer, applierFactory, setCompositeKeyHash, subtitleCompositeKeyHash);
            NodeUpdater3.updateNode(composer, subtitleResolvedModifier, updateModifier);
            // The description is shown only when it is non-null and the title is null or blank.
            // Both other cases open the same group key and add nothing, so the group structure
            // stays the same between them.
            String description = gh.description;
            if (description != null) {
                String title = gh.title;
                if (title == null || StringUtils2.isBlank(title)) {
                    composer.startReplaceableGroup(-942098818);
                    ButtonComposable2.renderTextButton(composer, null, RichText.build(composer, description), null,
                            Constants2.labelStyle, 0, 24624, 108, true, false);
                    ComposerImplementation.setNodeEnabled(node, false);
                } else {
                    composer.startReplaceableGroup(-942098819);
                    ComposerImplementation.setNodeEnabled(node, false);
                }
            } else {
                composer.startReplaceableGroup(-942098819);
                ComposerImplementation.setNodeEnabled(node, false);
            }
            // The option lambda depends on gh, the view model, the scope and the entry point bits,
            // and is rebuilt when any reports a change.
            boolean chooserChanged = ComposeChangeBits.anyChangedObjectsWithFlagsA(composer, gh, viewModel,
                    composer.changedInstance(scope), CollectionUtils4.maskMatches(entryBits, 4));
            Object onSelect = composer.rememberedValue();
            if (chooserChanged || onSelect == ComposerSentinels.EMPTY) {
                onSelect = new OptionLambda(15, gh, scope, effectiveEntryPoint, viewModel);
                composer.updateRememberedValue(onSelect);
            }
            Function1 optionCallback = (Function1) onSelect;
            List options;
            // options is assigned only when pinned is true. A pinned permission with exactly two
            // items uses renderOptionList; pinned with three items, or any unpinned one, goes to
            // renderList with the bounds object and paddingHorizontal.
            if (gh.pinned && (options = gh.items).size() == 2) {
                composer.startReplaceableGroup(-941476865);
                PermissionCardRenderer.renderOptionList(composer, null, optionCallback,
                        ImmutableListFactory.toImmutableList(options), 0, 24, enabled, false);
            } else {
                composer.startReplaceableGroup(-941307729);
                ButtonComposable2.renderList(effectiveAccountsViewModel, composer, null, optionCallback,
                        ImmutableListFactory.toImmutableList(gh.items), paddingHorizontal, 0,
                        dirty >> 12 & 0x7e000, 456, enabled, false, false);
            }
            ComposerImplementation.setNodeEnabled(node, false);
            // The assistant message closes the card; gh's bits and localAgentId's bits, shifted
            // right by 12, go in as its changed mask.
            renderAssistantMessage(composer, null, gh, localAgentId, itemBits | dirty >> 12 & 0x70, 4);
            // Closes the row node opened by startGroup.
            if (ComposerHelpers.closeNode(node, true)) {
                ComposerTracing.endTrace(1689671951);
            }
        } else {
            // Skipping still falls through to endRestartGroup so a restart block gets registered.
            composer.skipToGroupEnd();
        }
        endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        // The trailing argument here is 1, against 0 in the standalone branch's block.
        recompose = new PermissionCardRecompose(effectiveAccountsViewModel, cardModifier, effectiveEntryPoint, gh,
                tabBarDimensions, localAgentId, onBack, onAction, paddingVertical, paddingHorizontal, changed,
                changed1, $default, 1, actionInProgress, allowOnce, allowSession);
        endRestartGroup.block = recompose;
    }

    /**
     * Draws a list of pending permissions. Exactly one item goes to renderPermissionCard; any
     * other count draws a header, a capped box with one clickable row per item, and the options
     * common to all items. single comes from matchesSelection and is reused as a number, a boolean
     * and a list argument. A defaulted entry point becomes PRIMARY when items.size() equals
     * single, else SECONDARY.
     */
    public static final void renderPermissionList(ComposerHandle composer, UiModifier modifier,
            ChatEntryPoint entryPoint, HatchSheetStyle tabBarDimensions, String localAgentId, Function1 onAction,
            Function2Holder onDismiss, ItemList2 items, int changed, int $default, boolean actionInProgress) {
        ChatEntryPoint effectiveEntryPoint = entryPoint;
        UiModifier listModifier = modifier;
        // Example of its numeric use below: with matchesSelection true, single is 1, so one item
        // gives PRIMARY and three give SECONDARY; with it false, single is 0 and only an empty
        // list gives PRIMARY.
        int single = CollectionUtils4.matchesSelection(items, tabBarDimensions) ? 1 : 0;
        // onDismiss must be non-null; it is captured by each row's action and by the single card's
        // back action.
        NullChecks.checkParameter(onDismiss, 3);
        composer.startRestartGroup(137223832);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = HashUtils3.changedBits(composer, items) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= CollectionUtils4.boolToInt(
                    ComposeChangeBits.changedMasked(composer, tabBarDimensions, changed) ? 1 : 0);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ComposeHelpers.boolChangeFlag128(composer, actionInProgress);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ComposeChangeBits.changedSlot3(composer, onDismiss);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= HashUtils3.changedFunction(composer, onAction);
        }
        if ((0x30000 & changed) == 0) {
            dirty |= ComposeChangeBits.changedStringSlot5(composer, localAgentId);
        }
        int modifierDefault = $default & 0x40;
        int modifierBits = 1572864;
        if (modifierDefault == 0) {
            if ((0x180000 & changed) == 0) {
                modifierBits = ComposeChangeBits.changedSlot6(composer, modifier);
                dirty |= modifierBits;
            }
        } else {
            dirty |= modifierBits;
        }
        // The entry point slot is set to 8388608 when its ordinal changed and 4194304 when
        // unchanged or defaulted.
        if ((changed & 0xc00000) == 0) {
            int entryPointBits;
            if (($default & 0x80) == 0) {
                boolean entryPointChanged = composer.changedInt(ComposerHelpers.ordinalOf(entryPoint));
                entryPointBits = 8388608;
                if (!entryPointChanged) {
                    entryPointBits = 4194304;
                }
            } else {
                entryPointBits = 4194304;
            }
            dirty |= entryPointBits;
        }
        if (CollectionUtils4.needsRecompose(composer, dirty, ComposeChangeBits.isChangedBitsDifferentG(dirty))) {
            // When bit 1 of changed is set and the composer reports defaults still valid, the
            // defaults block is skipped and the previous values stand. In both branches a
            // defaulted entry point clears dirty bits 22 to 24 with the mask 0xfe3fffff.
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if (($default & 0x80) != 0) {
                    dirty &= 0xfe3fffff;
                }
            } else {
                if (modifierDefault != 0) {
                    listModifier = UiModifier.COMPANION;
                }
                if (($default & 0x80) != 0) {
                    if (items.size() == single) {
                        effectiveEntryPoint = ChatEntryPoint.PRIMARY;
                    } else {
                        effectiveEntryPoint = ChatEntryPoint.SECONDARY;
                    }
                    dirty &= 0xfe3fffff;
                }
            }
            if (SharedHelpers2.shouldTrace(composer)) {
                ComposerTracing.beginTrace(-62834433);
            }
            Object scope = ComposeUtils2.rememberScope(composer);
            // Colors come from the look book; paddings and insets come from the session state's
            // padding spec.
            HatchLookBook lookBook = ModelFactories.getLookBook(composer);
            PaddingSpec paddingSpec = SessionProvider5.getSessionState(composer).paddingSpec;
            SizeModifier fillWidth = SizeModifiers.FILL_WIDTH;
            // The background is drawn on the caller's modifier stretched to full width, and
            // depends on the entry point and the items.
            UiModifier contentModifier = CardModifiers.cardBackground(composer, listModifier.then(fillWidth),
                    effectiveEntryPoint, items, dirty << 3 & 0x70 | dirty >> 15 & 0x380);
            ColumnSpec columnSpec = AlignmentHelper.columnArrangement;
            VerticalAlignment alignment = AlignmentConstants.centerVertical;
            LayoutPolicy layoutPolicy = LayoutPolicies.columnPolicy(columnSpec, composer, alignment, 0);
            int compositeKeyHash = ImageUrlFactory.lengthOf(ComposeNodeHelper.compositeKey(composer));
            ComposerImplementation node = (ComposerImplementation) composer;
            LocalValueMap compositionLocals = ComposerImplementation.getLocalMap(node);
            UiModifier resolvedModifier = ModifierChain.chainModifier(composer, contentModifier);
            Function0 factory = NodeFunctions.FACTORY;
            if (node.applier == null) {
                ComposeNodeHelper.reportInvalidNode();
                throw ExceptionFactory.createAndThrow();
            }
            NodeStarter.createNode(composer, node, factory);
            Function2Holder setLayout = NodeFunctions.SET_LAYOUT;
            Function2Holder setLocals = ImageUrlFactory.applyMeasurePolicy(composer, layoutPolicy, setLayout);
            Function2Holder setCompositeKeyHash = ComposeChangeBits.rememberNullableMapping(composer,
                    compositionLocals, setLocals, compositeKeyHash);
            Function1 applierFactory = NodeFunctions.APPLY;
            Function2Holder updateModifier = ComposerHelpers.rememberNodeFn(composer, resolvedModifier,
                    applierFactory);
            // $default 3 makes the view model come from the composition locals.
            AgentPermissionsHolder viewModel = getAgentPermissionsViewModel(composer, null, 0, 3, false);
            TaskSnapshot firstItem = (TaskSnapshot) ListUtils4.singleOrNull(items);
            // Anything other than exactly one item selects the grouped layout: a header, a row per
            // item, and the shared options. Otherwise only that item is drawn, as a single card.
            if (firstItem == null) {
                UiModifierCompanion companion = ImageUrlFactory.startGroupModifier(composer, 1883951602);
                float horizontalPadding = paddingSpec.horizontalPadding;
                ValueHolder insets = paddingSpec.insets;
                float topPadding;
                float bottomPadding;
                // With insets, the same inset value pads top and bottom; without, top is 16 and
                // bottom 12. Horizontal padding always comes from the padding spec.
                if (insets != null) {
                    topPadding = insets.value;
                    bottomPadding = topPadding;
                } else {
                    topPadding = 16.0F;
                    bottomPadding = 12.0F;
                }
                UiModifier paddedModifier = PaddingModifiers.padFourSides(fillWidth, horizontalPadding, topPadding,
                        horizontalPadding, bottomPadding);
                LayoutPolicy headerLayout = LayoutPolicies.columnPolicy(columnSpec, composer, alignment, 0);
                int headerCompositeKeyHash = ComposerHelpers.nextSlot(composer);
                LocalValueMap headerCompositionLocals = ComposerImplementation.getLocalMap(node);
                UiModifier headerResolvedModifier = ModifierChain.chainModifier(composer, paddedModifier);
                NodeStarter.createNode(composer, node, factory);
                NodeUpdater3.updateNode(composer, headerLayout, setLayout);
                NodeUpdater3.updateNode(composer, headerCompositionLocals, setLocals);
                ComposerHelpers.applyNode(composer, applierFactory, setCompositeKeyHash, headerCompositeKeyHash);
                NodeUpdater3.updateNode(composer, headerResolvedModifier, updateModifier);
                // The header text is chosen from a plurals resource by the items.
                String pendingText = SharedHelpers.pluralString(composer, items,
                        R.plurals.hatch_agent_permission_pending_card_text);
                ButtonComposable2.renderText(composer,
                        PaddingModifiers.padFourSides(companion, 0.0F, 0.0F, 0.0F, 12.0F), Constants2.headerStyle,
                        pendingText, 27648);
                // The box that holds the rows is capped at a height of 155, filled with the look
                // book's background color and passed single as a boolean.
                UiModifier listBoxModifier = SessionProvider5.applyEnabledModifier(composer,
                        ImageUrlFactory.applyBackground(
                                SharedHelpers.applyShape(SizeModifiers.maxHeight(fillWidth, 155.0F)),
                                lookBook.backgroundColor),
                        single != 0);
                LayoutPolicy listLayout = LayoutPolicies.columnPolicy(columnSpec, composer, alignment, 0);
                int listCompositeKeyHash = ComposerHelpers.nextSlot(composer);
                LocalValueMap listCompositionLocals = ComposerImplementation.getLocalMap(node);
                UiModifier listResolvedModifier = ModifierChain.chainModifier(composer, listBoxModifier);
                NodeStarter.createNode(composer, node, factory);
                NodeUpdater3.updateNode(composer, listLayout, setLayout);
                NodeUpdater3.updateNode(composer, listCompositionLocals, setLocals);
                ComposerHelpers.applyNode(composer, applierFactory, setCompositeKeyHash, listCompositeKeyHash);
                NodeUpdater3.updateNode(composer, listResolvedModifier, updateModifier);
                // The iterator comes from a helper that also takes a group key, and the index is
                // counted by hand.
                Iterator iterator = SharedHelpers2.iteratorOf(composer, items, -592559480);
                int index = 0;
                while (iterator.hasNext()) {
                    Object element = iterator.next();
                    int nextIndex = index + 1;
                    // The index only goes negative if it wraps past the largest int, which is
                    // reported as an overflow.
                    if (index < 0) {
                        ThrowHelper.throwIndexOverflow();
                        throw ExceptionFactory.createAndThrow();
                    }
                    TaskSnapshot item = (TaskSnapshot) element;
                    boolean scopeChanged = composer.changedInstance(scope);
                    boolean entryPointChanged;
                    // Same test as the flag in getAgentPermissionsViewModel, applied to the entry
                    // point's slot: the composer comparison runs only when the caller's bits leave
                    // it unknown; otherwise the result is true only when the slot equals 8388608.
                    if ((0x1c00000 & dirty ^ 0xc00000) <= 8388608
                            || !SessionProvider5.changedEnum(composer, effectiveEntryPoint)) {
                        entryPointChanged = false;
                        if ((dirty & 0xc00000) == 8388608) {
                            entryPointChanged = true;
                        }
                    } else {
                        entryPointChanged = true;
                    }
                    boolean itemChanged = ComposeChangeBits.anyChangedObjectsWithFlagsA(composer, item, items,
                            entryPointChanged, scopeChanged) | ComposeChangeBits.isChangedBitsEqualD(dirty);
                    Object itemAction = composer.rememberedValue();
                    if (itemChanged || itemAction == ComposerSentinels.EMPTY) {
                        // Each row's action captures onDismiss, the whole list, the entry point,
                        // its own item and the scope, and is remembered per row.
                        itemAction = new ItemLambda(12, onDismiss, items, effectiveEntryPoint, item, scope);
                        composer.updateRememberedValue(itemAction);
                    }
                    ButtonComposable2.renderItem(composer, null, item, localAgentId, (Function0) itemAction,
                            dirty >> 6 & 0x1c00, 4);
                    // A divider follows each row except the last; with three items, dividers
                    // follow indices 0 and 1.
                    if (index < ImageUrlFactory.lastIndex(items)) {
                        composer.startReplaceableGroup(-1804241435);
                        ButtonComposable2.renderDivider(composer, PaddingModifiers.padSpacer(companion), 6, 0);
                    } else {
                        composer.startReplaceableGroup(-96856780);
                    }
                    ComposerImplementation.setNodeEnabled(node, false);
                    index = nextIndex;
                }
                // Serves as the false result of the entry point test in the options change check
                // below.
                boolean unchanged = false;
                ComposerImplementation.setNodeEnabled(node, false);
                ComposerImplementation.setNodeEnabled(node, single != 0);
                ModifierChain2.renderSpacer(composer, companion);
                // Keep only the options that every pending permission offers.
                List firstOptions = items.isEmpty() ? Collections.emptyList()
                        : ((TaskSnapshot) ListUtils4.first(items)).items;
                ArrayList sharedOptions = CollectionUtils4.newArrayList();
                // An option of the first item is kept only when every item has an option with an
                // equal head. Example: heads [a, b] and [b, c] keep only b. An item with no
                // options rejects every candidate, and an empty list leaves firstOptions empty, so
                // nothing is kept.
                candidates: for (Object candidate : firstOptions) {
                    ThreadSubjectItem option = (ThreadSubjectItem) candidate;
                    if (!(items instanceof Collection) || !items.isEmpty()) {
                        Iterator itemIterator = items.iterator();
                        permissions: while (itemIterator.hasNext()) {
                            List itemOptions = ((TaskSnapshot) itemIterator.next()).items;
                            if (itemOptions instanceof Collection && itemOptions.isEmpty()) {
                                continue candidates;
                            }
                            for (ThreadSubjectItem other : (List<ThreadSubjectItem>) itemOptions) {
                                if (NullChecks.areEqual(other.head, option.head)) {
                                    continue permissions;
                                }
                            }
                            continue candidates;
                        }
                    }
                    sharedOptions.add(candidate);
                }
                // distinctOptions is filled from sharedOptions through addIfNew, keyed by each
                // option's head against the seen set.
                HashSet seen = SetFactory.newHashSet();
                ArrayList distinctOptions = CollectionUtils4.newArrayList();
                Iterator optionIterator = sharedOptions.iterator();
                while (optionIterator.hasNext()) {
                    Object element = optionIterator.next();
                    ComposeHelpers.addIfNew(((ThreadSubjectItem) element).head, element, seen, distinctOptions);
                }
                ItemList2 optionItems = ImmutableListFactory.toImmutableList(distinctOptions);
                // Enabled only while none of the permissions is already being handled.
                boolean optionsEnabled;
                // Cases: not in progress gives false; in progress with any item's account id in
                // tabBarDimensions.ids gives false; in progress with none found, including an
                // empty list, gives true.
                check: {
                    if (actionInProgress) {
                        none: {
                            if (!(items instanceof Collection) || !items.isEmpty()) {
                                Iterator handledIterator = items.iterator();
                                TaskSnapshot handled;
                                do {
                                    if (!handledIterator.hasNext()) {
                                        break none;
                                    }
                                    handled = (TaskSnapshot) handledIterator.next();
                                } while (!tabBarDimensions.ids.contains(handled.accountId));
                                optionsEnabled = false;
                                break check;
                            }
                        }
                        optionsEnabled = true;
                    } else {
                        optionsEnabled = false;
                    }
                }
                // The entry point test is written out inline here and matches the per-row test
                // above.
                boolean optionsChanged = ComposeChangeBits.anyChangedObjectsWithFlagsA(composer, items, viewModel,
                        composer.changedInstance(scope),
                        (0x1c00000 & dirty ^ 0xc00000) > 8388608
                                && SessionProvider5.changedEnum(composer, effectiveEntryPoint)
                                || (dirty & 0xc00000) == 8388608 ? true : unchanged);
                Object onSelect = composer.rememberedValue();
                if (optionsChanged || onSelect == ComposerSentinels.EMPTY) {
                    // Unlike the card's option lambda, this one captures the whole list instead of
                    // one item.
                    onSelect = new OptionLambda(14, items, scope, effectiveEntryPoint, viewModel);
                    composer.updateRememberedValue(onSelect);
                }
                ButtonComposable2.renderList(null, composer, null, (Function1) onSelect, optionItems, 0.0F, single,
                        12582912, 376, optionsEnabled, false, false);
                ComposerImplementation.setNodeEnabled(node, single != 0);
            } else {
                // One item: standalone kinds get a bare modifier, since the card adds its own
                // padding on that path. Others use the inset through padOptional, and 24 by 12
                // padding when there is no inset or padOptional returns null.
                composer.startReplaceableGroup(1883224063);
                UiModifier cardModifier;
                if (isSpecialPermissionType(firstItem)) {
                    cardModifier = UiModifier.COMPANION;
                } else {
                    ValueHolder insets = paddingSpec.insets;
                    if (insets != null) {
                        float inset = insets.value;
                        cardModifier = PaddingModifiers.padOptional(UiModifier.COMPANION, inset);
                        if (cardModifier == null) {
                            cardModifier = ModifierChain2.paddingFourEdges(UiModifier.COMPANION, 24.0F, 12.0F);
                        }
                    } else {
                        cardModifier = ModifierChain2.paddingFourEdges(UiModifier.COMPANION, 24.0F, 12.0F);
                    }
                }
                // The padding spec's horizontal padding is passed as the card's paddingVertical,
                // which the card uses as the leading padding of its rows.
                float horizontalPadding = paddingSpec.horizontalPadding;
                boolean dismissChanged = CollectionUtils4.changedWithFlag(composer, firstItem,
                        ComposeChangeBits.isChangedBitsEqualD(dirty));
                // The back action is rebuilt from onDismiss and the item when the item changed or
                // the dirty-bit check fires; otherwise the remembered one is reused.
                Object onBack = composer.rememberedValue();
                // $default 4864 sets the card's bits 0x100, 0x200 and 0x1000, so the 0.0 passed
                // for paddingHorizontal becomes 8, the bounds are created inside the card, and
                // allowSession takes its default; allowOnce stays false.
                renderPermissionCard(null, composer, cardModifier, effectiveEntryPoint, firstItem, tabBarDimensions,
                        localAgentId,
                        (Function0) (dismissChanged || onBack == ComposerSentinels.EMPTY
                                ? ComposeLambdaFactory.rememberLambda(composer, firstItem, onDismiss, 89)
                                : onBack),
                        onAction, horizontalPadding, 0.0F,
                        ComposeChangeBits.mergeChangedBitsLow(dirty, SharedHelpers2.mergeBits(dirty, 64)),
                        dirty >> 21 & 0xe, 4864, actionInProgress, false, false);
            }
            ComposerImplementation.setNodeEnabled(node, false);
            if (ComposerTracing.traceOnChange(node, single != 0)) {
                ComposerTracing.endTrace(-373852256);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The block captures the resolved entry point, so a restart passes it as an argument.
            endRestartGroup.block = new ChampionCardRecompose(listModifier, tabBarDimensions, onAction, onDismiss,
                    effectiveEntryPoint, items, localAgentId, changed, $default, 4, actionInProgress);
        }
    }

    /**
     * Writes gh.url as text with every "{assistant}" token replaced by the agent name. A null or
     * blank localAgentId falls back to a string resource. Example: a url of "Ask {assistant}" with
     * localAgentId "Helper" renders "Ask Helper". A null url renders nothing and ends the group
     * early.
     */
    public static final void renderAssistantMessage(ComposerHandle composer, UiModifier modifier, TaskSnapshot gh,
            String localAgentId, int changed, int $default) {
        UiModifier innerModifier = modifier;
        composer.startRestartGroup(-1464561686);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = HashUtils3.changedBits(composer, gh) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= HashUtils3.changedRef(composer, localAgentId);
        }
        // A defaulted modifier is marked without comparing and becomes COMPANION when rendering.
        int modifierDefault = $default & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= ComposeChangeBits.changedSlot2(composer, modifier);
        }
        ScopeUpdate endRestartGroup;
        int kind;
        done: {
            if (CollectionUtils4.needsRecompose(composer, dirty, ComposeChangeBits.isChangedBitsDifferentD(dirty))) {
                if (modifierDefault != 0) {
                    innerModifier = UiModifier.COMPANION;
                }
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.beginTrace(1441167410);
                }
                String urlTemplate = gh.url;
                // The early exit closes the restart group itself and registers the block with kind
                // 124, against 123 on the normal path.
                if (urlTemplate == null) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(1207301368);
                    }
                    endRestartGroup = composer.endRestartGroup();
                    if (endRestartGroup != null) {
                        kind = 124;
                        break done;
                    }
                    return;
                }
                String resolvedAgentId;
                // A blank id is handled like null, so only an id with visible characters is shown.
                if (localAgentId != null && !StringUtils2.isBlank(localAgentId)) {
                    resolvedAgentId = localAgentId;
                    composer.startReplaceableGroup(1305499240);
                } else {
                    composer.startReplaceableGroup(1305500945);
                    resolvedAgentId = StringResources3.getString(composer, 2131961962);
                }
                ImageUrlFactory.skipGroup(composer, false);
                // The modifier's slot is shifted right by 3 into the text call's second slot.
                TextRenderer.render(composer, innerModifier, RichText.build(composer,
                        SearchStringUtils.replaceToken(urlTemplate, "{assistant}", resolvedAgentId, false)),
                        dirty >> 3 & 0x70, 0);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.endTrace(-440119426);
                }
            } else {
                composer.skipToGroupEnd();
            }
            endRestartGroup = composer.endRestartGroup();
            if (endRestartGroup == null) {
                return;
            }
            kind = 123;
        }
        endRestartGroup.block = new ActionLambda(gh, innerModifier, localAgentId, changed, $default, kind);
    }

    /**
     * Top-level screen for an agent's permissions, bound to the given repository. It collects the
     * view model's permissions and sheet style, keeps account ids, an expansion state and a copy
     * of the permissions, then chooses what to display. Nothing is drawn when the list is empty
     * and no cached list applies. The chosen permissions, colors, agent id and expansion go to a
     * ProviderBlock run with the repository and flag provided as locals.
     */
    public static final void renderPermissionsScreen(ComposerHandle composer, UiModifier modifier,
            HatchAgentPermissionsRepository repository, String localAgentId, Function1 onDismiss, int changed,
            int $default, boolean allowSession) {
        UiModifier screenModifier = modifier;
        String effectiveAgentId = localAgentId;
        // checked is computed before the restart group opens and is passed on unchanged to the
        // ProviderBlock.
        int checked = ComposerHelpers.checkArgs(repository, onDismiss, 0);
        composer.startRestartGroup(-756331658);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = HashUtils3.changedBits(composer, repository) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = $default & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= HashUtils3.changedRef(composer, modifier);
        }
        if ((changed & 0x180) == 0) {
            dirty |= HashUtils3.changedLambda(composer, onDismiss);
        }
        int agentIdDefault = $default & 8;
        if (agentIdDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= ComposeChangeBits.changedStringSlot3(composer, localAgentId);
        }
        int allowSessionDefault = $default & 0x10;
        if (allowSessionDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= ComposeHelpers.boolChangeFlag8192(composer, allowSession);
        }
        ScopeUpdate recomposeScope;
        int kind;
        done: {
            if (CollectionUtils4.needsRecompose(composer, dirty, CollectionUtils4.maskEquals(dirty & 0x2493, 9362))) {
                if (modifierDefault != 0) {
                    screenModifier = UiModifier.COMPANION;
                }
                if (agentIdDefault != 0) {
                    // A defaulted agent id becomes null, which renderAssistantMessage replaces
                    // with a string resource.
                    effectiveAgentId = null;
                }
                allowSession = ImageUrlFactory.defaultBool(allowSessionDefault, allowSession);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.beginTrace(-264531409);
                }
                // The repository is passed explicitly with $default 0 and flag true; changed
                // carries the repository's bits plus 0x30, which keeps the flag from being
                // compared.
                StateHolder31 stateHolder = StateCollector2.collectState(composer, null, null,
                        getAgentPermissionsViewModel(composer, repository, dirty & 0xe | 0x30, 0, true)
                                .permissionsFlow,
                        0, 7);
                // permissions and sheetStyle are both read from the collected state's current
                // value.
                List permissions = ((PermissionsState) stateHolder.getValue()).data;
                HatchSheetStyle sheetStyle = ((PermissionsState) stateHolder.getValue()).sheetStyle;
                Object outerScope = ComposeUtils2.rememberOuterScope(composer);
                List immutablePermissions = ImmutableListFactory.toImmutableList(permissions);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.beginTrace(983676888);
                }
                // The id list is rebuilt only when the immutable permissions list changes; it
                // holds one id per permission, in order, duplicates included.
                boolean permissionsChanged = composer.changed(immutablePermissions);
                Object accountIds = composer.rememberedValue();
                if (permissionsChanged || accountIds == ComposerSentinels.EMPTY) {
                    ArrayList ids = ListFactory.newSizedList(immutablePermissions);
                    accountIds = ids;
                    for (TaskSnapshot permission : (List<TaskSnapshot>) immutablePermissions) {
                        ids.add(permission.accountId);
                    }
                    composer.updateRememberedValue(accountIds);
                }
                // A change in the ids or the repository replaces the expansion state with a new
                // false state.
                boolean expandedChanged = CollectionUtils4.changedBoth(composer, accountIds, repository);
                Object expandedRemembered = composer.rememberedValue();
                MutableState expanded = (MutableState) (expandedChanged
                        || expandedRemembered == ComposerSentinels.EMPTY
                                ? UiHelpers.rememberBooleanState(composer, false)
                                : expandedRemembered);
                boolean effectChanged = ComposeHelpers.changedPair(composer, accountIds, expanded);
                Object expansionEffect = composer.rememberedValue();
                if (effectChanged || expansionEffect == ComposerSentinels.EMPTY) {
                    // The effect holds the expansion state and the ids, and is bound with
                    // accountIds and repository as its keys.
                    expansionEffect = new ExpansionEffect(expanded, accountIds, null, 6);
                    composer.updateRememberedValue(expansionEffect);
                }
                ImageUrlFactory.bindEffect(composer, expansionEffect, accountIds, repository);
                boolean isExpanded = HashUtils3.readFlag(expanded);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.endTrace(683634270);
                }
                boolean repositoryChanged = composer.changed(repository);
                Object cachedRemembered = composer.rememberedValue();
                // Last non-empty list, shown while the repository reports none.
                MutableState cachedPermissions = (MutableState) (repositoryChanged
                        || cachedRemembered == ComposerSentinels.EMPTY
                                ? ComposeHelpers.rememberListState(composer, permissions)
                                : cachedRemembered);
                // The update action depends on both the fresh list and the state it writes to, and
                // is rebuilt when either changes.
                boolean cacheChanged = ComposeHelpers.changedPair(composer, permissions, cachedPermissions);
                Object cacheUpdate = composer.rememberedValue();
                if (cacheChanged || cacheUpdate == ComposerSentinels.EMPTY) {
                    cacheUpdate = new LambdaDispatcher3(53, permissions, cachedPermissions);
                    composer.updateRememberedValue(cacheUpdate);
                }
                ComposeUtils2.runAction(composer, cacheUpdate);
                // The cached list is used only when allowSession is true and the fresh list is
                // empty; otherwise an empty list ends the method with kind 36.
                if (allowSession && permissions.isEmpty()) {
                    permissions = (List) cachedPermissions.getValue();
                }
                if (permissions.isEmpty()) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(1946770277);
                    }
                    recomposeScope = composer.endRestartGroup();
                    if (recomposeScope != null) {
                        kind = 36;
                        break done;
                    }
                    return;
                }
                // The first permission of a standalone kind is shown alone. Example: [X, Y, Z]
                // with Y and Z standalone shows [Y]. When none is standalone, the first group from
                // buildPermissionRows is shown; it exists because the list is non-empty here.
                Iterator iterator = permissions.iterator();
                Object displayedPermissions;
                while (true) {
                    if (iterator.hasNext()) {
                        Object candidate = iterator.next();
                        if (!isSpecialPermissionType((TaskSnapshot) candidate)) {
                            continue;
                        }
                        if (candidate != null) {
                            displayedPermissions = Collections.singletonList(candidate);
                            break;
                        }
                    }
                    displayedPermissions = ListUtils4.first(buildPermissionRows(permissions));
                    break;
                }
                // The chat scope comes from a composition local, and the color scheme from the
                // session's width.
                Object chatScope = LocalReader.consume(DimensionTokens.scope, (ComposerImplementation) composer);
                ColorScheme4 colors = ColorHelper2.toColorScheme(
                        SessionProvider5.getSessionState(composer).paddingSpec.widthDp);
                // The repository is provided under permissionsViewModelKey, the key
                // getAgentPermissionsViewModel consumes when its default bit 1 is set.
                ProvidedLocal repositoryValue = permissionsViewModelKey.provide(repository);
                ProvidedLocal[] providedValues = SessionProvider5.providedValues(permissionsFlagKey,
                        repositoryValue, true);
                if (ProviderHelpers.provideAll(composer,
                        new ProviderBlock(chatScope, sheetStyle, screenModifier, outerScope, onDismiss,
                                displayedPermissions, colors, effectiveAgentId, checked, isExpanded),
                        providedValues, -285716810)) {
                    ComposerTracing.endTrace(879573871);
                }
            } else {
                composer.skipToGroupEnd();
            }
            // The normal and skipped paths both register the block with kind 37.
            recomposeScope = composer.endRestartGroup();
            if (recomposeScope == null) {
                return;
            }
            kind = 37;
        }
        // The block re-invokes the screen with the caller's masks and the resolved modifier and
        // agent id.
        recomposeScope.block = new ActionLambda2(repository, onDismiss, screenModifier, effectiveAgentId, changed,
                $default, kind, allowSession);
    }

    // Permission kinds that are rendered as a standalone card.
    public static final boolean isSpecialPermissionType(TaskSnapshot gh) {
        // gh must be non-null. A null parent fails every instanceof test and returns false.
        NullChecks.checkParameter(gh, 0);
        ModelValue type = gh.parent;
        return type instanceof AccountSubject
                || type instanceof PaymentSubject
                || type instanceof MediaSubject
                || type instanceof PriceModel
                || type instanceof ThreadSubject
                || type instanceof GroupSubject;
    }
}

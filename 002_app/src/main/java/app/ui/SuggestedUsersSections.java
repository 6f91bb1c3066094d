/*
 * Declares composable UI sections for a suggested-users area: an icon-and-label row, a text row
 * from a resource id, a user list item with follow state, a bio row, and a header with a
 * count-driven link. Every function uses the same group protocol. It opens a group and derives
 * dirty from the caller's changed bits and per-argument probes. It renders or skips, and then
 * attaches a restart block that holds the same arguments. Several functions emit a layout node by
 * hand: they build a measure policy, read the composite key and the local map, and materialize the
 * modifier. They then require a non-null applier before setting the node factory and updating the
 * node.
 */
package app.ui;

import android.text.BidiFormatter;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.session.UserSession;

import java.util.Collection;
import java.util.Iterator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public abstract class SuggestedUsersSections {

    /**
     * Draws a padded horizontal group made of a user icon, sized at space9 with space2_5 padding
     * and tinted with the icon colour, followed by a secondary-coloured label.
     */
    public static final void UsersIconRow(UiComposer composer, Modifier3 modifier, int changed, int defaults) {
        Modifier3 modifier1 = modifier;
        composer.startGroup(1032482240);
        int defaultModifier = defaults & 1;
        int dirty;
        if (defaultModifier != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = ChangedFlags.changedFlags0(composer, modifier) | changed;
        } else {
            dirty = changed;
        }
        // With one slot, the value 2 in dirty & 3 (bit 1 set, bit 0 clear) makes the comparison
        // false.
        if (CollectionUtils4.needsRecompose(composer, dirty, CollectionUtils4.isNotEqual(dirty & 3, 2))) {
            if (defaultModifier != 0) {
                modifier1 = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(932634161);
            }
            float space4 = TdsSpacing.space4;
            CornerSpec cornerSpec = PaddingFactory.createCorner(space4);
            VerticalAlignment alignment = Alignment4.centerVertical;
            Modifier3 paddedModifier = PaddingModifiers.withPadding(modifier1, space4);
            LayoutMeasurePolicy measurePolicy = BoxLayout2.measure(cornerSpec, composer, alignment);
            int compositeKey = ComposeNodeHelper.getCompositeKey(composer);
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            PersistentFeedMap compositionLocalMap = UiComposerImpl.getCompositionLocalMap(composerImpl);
            Modifier3 modifierMaterialize = ModifierChain.materialize(composer, paddedModifier);
            Function0 function0 = EmptyLambda.EMPTY;
            // The node cannot be inserted without an applier, so composition throws here before
            // any node factory is set.
            if (composerImpl.applier == null) {
                ComposeNodeHelper.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerSetter.setNodeFactory(composer, composerImpl, function0);
            NodeUpdater3.update(composer, measurePolicy, compositionLocalMap, modifierMaterialize, compositeKey);
            ItemAlignScope scope = ItemAlignScope.INSTANCE;
            Painter3 painter = PainterResources.loadPainter(composer, R.drawable.threads_icons_cotton_users_filled_24, 0, 2, false);
            long iconColor = ImageUrlFactory.getIconColor(composer);
            ModifierCompanion companion = Modifier3.Companion;
            ButtonHelper.renderIcon(composer,
                    PaddingModifiers.withPadding(
                            ComposeModifierHelpers.themedModifier(composer, LayoutHelpers.size(companion, TdsSpacing.space9)),
                            TdsSpacing.space2_5),
                    painter, iconColor);
            String string = StringResources3.getString(composer, 2131956119);
            long secondaryColor = ImageUrlFactory.getSecondaryColor(composer);
            TextStyle5 textStyle = ImageUrlFactory.getTextStyle(composer);
            // The label is aligned through the shared ItemAlignScope instance applied to a bare
            // companion modifier, not to the padded outer modifier.
            TextComposable.renderSecondaryText(composer, scope.align(companion), textStyle, string, secondaryColor);
            if (ComposerTracing.hasTraceRecord(composerImpl)) {
                ComposerTracing.endTracing(-988850563);
            }
        } else {
            composer.skipCurrentGroup();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            ImageUrlFactory.updateScope(endRestartGroup, modifier1, changed, defaults, 96);
        }
    }

    /**
     * Resolves textRes to a string on each render and draws it in the body style and secondary
     * colour, inside a default-sized text container.
     */
    public static final void StringResourceRow(UiComposer composer, Modifier3 modifier, int textRes, int changed, int defaults) {
        Modifier3 modifier1 = modifier;
        composer.startGroup(554849722);
        int dirty;
        if ((changed & 6) == 0) {
            // textRes is an int, so its slot uses an int-specific probe rather than the object
            // probe.
            dirty = FlagHelpers.changedIntFlags0(composer, textRes) | changed;
        } else {
            dirty = changed;
        }
        int defaultModifier = defaults & 2;
        if (defaultModifier != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= ChangedFlags.changedFlags1(composer, modifier);
        }
        if (CollectionUtils4.needsRecompose(composer, dirty, ChangedFlags.shouldRecompose2(dirty))) {
            if (defaultModifier != 0) {
                modifier1 = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(1248322407);
            }
            String string = StringResources3.getString(composer, textRes);
            TextStyle5 bodyStyle = ImageUrlFactory.getBodyStyle(composer);
            long secondaryColor = ImageUrlFactory.getSecondaryColor(composer);
            TextComposable.renderSecondaryText(composer,
                    ComposeLocals.asTextContainer(SheetModifiers.defaultSize(ImageUrlFactory.getModifier(modifier1))),
                    bodyStyle, string, secondaryColor);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTracing(-1047466391);
            }
        } else {
            composer.skipCurrentGroup();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new AvatarBlock(modifier1, textRes, changed, defaults, 14);
        }
    }

    /**
     * Builds one suggested-user entry. It checks its required arguments and creates a follow view
     * model keyed by session, screen context, groupId and index. It remembers a chain of
     * follow-related actions and renders everything through a single container lambda.
     */
    public static final void UserListItem(UiComposer composer, Modifier3 modifier, ActionHandler15 item,
                                          CommunityController communityController, String groupId,
                                          String targetUserId, Function0 function0,
                                          Function3 function3, int index, int changed, int defaults) {
        Modifier3 modifier1 = modifier;
        // These checks run before startGroup, so a missing required argument fails before any
        // group is opened.
        Preconditions.checkNotNull(groupId);
        Preconditions.checkNotNullValue(targetUserId);
        Preconditions.checkNotNullFunction(function3);
        Preconditions.checkNotNullCallback(function0);
        composer.startGroup(2096568313);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangedFlags.changedFlags0(composer, item) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ChangedFlags.changedFlags1(composer, communityController);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ComposerHelpers.changedFlags2(composer, groupId);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ComposerHelpers.changedFlags3(composer, targetUserId);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= FlagHelpers.changedIntFlags4(composer, index);
        }
        if ((0x30000 & changed) == 0) {
            dirty |= ComposerHelpers.changedFunctionFlags5(composer, function3);
        }
        if ((0x180000 & changed) == 0) {
            dirty |= ComposerHelpers.changedFunctionFlags6(composer, function0);
        }
        int defaultModifier = defaults & 0x80;
        // 12582912 is 0xc00000, the full modifier slot; it is ORed in when bit 0x80 of defaults
        // marks the modifier as omitted.
        int modifierFlags = 12582912;
        if (defaultModifier == 0) {
            if ((0xc00000 & changed) == 0) {
                modifierFlags = ComposerHelpers.changedFlags7(composer, modifier);
                dirty |= modifierFlags;
            }
        } else {
            dirty |= modifierFlags;
        }
        if (CollectionUtils4.needsRecompose(composer, dirty, ComposerHelpers.shouldRecompose8(dirty))) {
            if (defaultModifier != 0) {
                modifier1 = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(1231632668);
            }
            Object resources = ModifierChain2.newResources(composer);
            ScreenContext screenContext = ComposeLocals.currentScreenContext(composer);
            CompositionLocalKey sessionKey = LocalKey.INSTANCE;
            UserSession session = SessionLocals.current(composer, sessionKey, 0);
            // The screen context passes an index check against 1 before it is stored in the follow
            // arguments.
            Preconditions.checkIndex(screenContext, 1);
            UserFollowArgs userFollowArgs = new UserFollowArgs();
            userFollowArgs.session = session;
            userFollowArgs.screenContext = screenContext;
            // The view model arguments store groupId in the title field and carry the list index,
            // so each position has its own argument set.
            userFollowArgs.title = groupId;
            userFollowArgs.index = index;
            ViewModelOwner viewModelOwner = ComposeUtils.getViewModelOwner(composer);
            if (viewModelOwner == null) {
                throw ImageUrlFactory.newIllegalStateError();
            }
            UserFollowViewModel userFollowViewModel = (UserFollowViewModel) ViewModelLoader.create(userFollowArgs,
                    viewModelOwner, ComposerHelpers.defaultCreationExtras(viewModelOwner), null,
                    ObjectHelpers.newClassHolder(UserFollowViewModel.class));
            ObservedState followState = StateCollector2.collectState(composer, null, null, userFollowViewModel.followState, 0, 7);
            Object nextSlot = composer.nextSlot();
            Object empty = ComposerEmpty.EMPTY;
            // This derived state is created only when the slot is EMPTY, with no change key, so it
            // keeps wrapping the followState present at its first composition.
            ObservedState derivedState = (ObservedState) (nextSlot == empty
                    ? ComposeUtils.createMutableState(composer, new DerivedValueLambda(followState, 15)) : nextSlot);
            boolean derivedValue = ChangedFlags.readBoolean(derivedState);
            boolean viewModelChanged = composer.changed(userFollowViewModel);
            Object refreshAction = composer.nextSlot();
            // The refresh runner is rebuilt only when the view model instance changes or the slot
            // is still EMPTY, so followStatus keeps receiving a stable Function0.
            if (viewModelChanged || refreshAction == empty) {
                refreshAction = new ThreadActionRunner(userFollowViewModel, 38);
                composer.updateValue(refreshAction);
            }
            FollowStatus followStatus = ThreadsStateFactory.create(composer, (Function0) refreshAction, derivedValue);
            Object rememberedSlot = ComposerHelpers.rememberSlot(composer, empty, null);
            // followAction is keyed on the view model and resources together, and it then serves
            // as one key of confirmAction, which also captures screenContext and rememberedSlot.
            boolean followInputsChanged = CollectionUtils4.changedPair(composer, userFollowViewModel, resources);
            Object followAction = composer.nextSlot();
            if (followInputsChanged || followAction == empty) {
                followAction = new FollowActionLambda(7, resources, userFollowViewModel);
                composer.updateValue(followAction);
            }
            boolean confirmInputsChanged = CollectionUtils4.changedPairOther(composer, screenContext, followAction);
            Object confirmAction = composer.nextSlot();
            if (confirmInputsChanged || confirmAction == empty) {
                confirmAction = new TextNode(24, followAction, screenContext, rememberedSlot);
                composer.updateValue(confirmAction);
            }
            // enabled is read from the current value of the same session key that supplied the
            // session above.
            boolean enabled = FeedStateDefaults.enabled(ModifierChain2.currentLocalValue(composer, sessionKey));
            if (ComposeModifierHelpers.renderContainer(composer, ColorResolver.resolve(composer, modifier1),
                    new TapLambda(resources, rememberedSlot, followState, derivedState, modifier1, item,
                            communityController, userFollowViewModel, followStatus, screenContext, function0,
                            followAction, confirmAction, function3, targetUserId, index, 1, enabled),
                    -2092232599)) {
                ComposerTracing.endTracing(134903575);
            }
        } else {
            composer.skipCurrentGroup();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block receives modifier1, which is already the default companion when
            // the modifier was omitted.
            endRestartGroup.block = new UserListItemRestart(function0, item, communityController, modifier1, function3,
                    groupId, targetUserId, index, changed, defaults, 0);
        }
    }

    /**
     * Shows a headline and a body line in which str is inserted into a formatted string resource,
     * within a padded vertical node spaced by space0_5.
     */
    public static final void BioTextRow(UiComposer composer, Modifier3 modifier, String str, int changed, int defaults) {
        composer.startGroup(-429526900);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangedFlags.changedFlags0(composer, str) | changed;
        } else {
            dirty = changed;
        }
        int defaultModifier = defaults & 2;
        if (defaultModifier != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= ChangedFlags.changedFlags1(composer, modifier);
        }
        // Slots are str 0x6 and modifier 0x30; mask 0x13 compared with 18 gives false only when
        // bits 1 and 4 are set and bit 0 is clear.
        if (CollectionUtils4.needsRecompose(composer, dirty, CollectionUtils4.isNotEqual(dirty & 0x13, 18))) {
            if (defaultModifier != 0) {
                modifier = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(1455588050);
            }
            CornerSpec cornerSpec = PaddingFactory.createCorner(TdsSpacing.space0_5);
            // Horizontal padding of space4 comes first, then a four-sided padding with space3 and
            // space1 in the second and fourth positions.
            Modifier3 paddedModifier = PaddingModifiers.withPaddingSides(
                    PaddingModifiers.withPaddingHorizontal(ImageUrlFactory.getModifier(modifier), TdsSpacing.space4, 0.0F),
                    0.0F, TdsSpacing.space3, 0.0F, TdsSpacing.space1);
            LayoutMeasurePolicy measurePolicy = ComposeUtils2.measure(cornerSpec, composer, 0);
            int compositeKey = ComposeNodeHelper.getCompositeKey(composer);
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            PersistentFeedMap compositionLocalMap = UiComposerImpl.getCompositionLocalMap(composerImpl);
            Modifier3 modifierMaterialize = ModifierChain.materialize(composer, paddedModifier);
            Function0 function0 = EmptyLambda.EMPTY;
            if (composerImpl.applier == null) {
                ComposeNodeHelper.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerSetter.setNodeFactory(composer, composerImpl, function0);
            NodeUpdater3.update(composer, measurePolicy, compositionLocalMap, modifierMaterialize, compositeKey);
            ComposerHelpers.headlineText(composer, StringResources3.getString(composer, 2131956118));
            // BidiFormatter.unicodeWrap surrounds str with directional marks, so a name written
            // right-to-left does not reorder the surrounding resource text.
            ComposerHelpers.bodyText(composer, ComposeUtils.getFormattedText(composer,
                    ModifierChain2.unicodeWrap(BidiFormatter.getInstance(), str), 2131956117));
            if (ComposerTracing.endGroupCheck(composerImpl, true)) {
                ComposerTracing.endTracing(-1470286104);
            }
        } else {
            composer.skipCurrentGroup();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = RestartLambdas.bioTextRow(modifier, str, changed, defaults, 56);
        }
    }

    /**
     * Renders a horizontal header with an icon and str in bold. When the list holds at least one
     * user whose status is FOLLOWSTATUSNOTFOLLOWING, it adds a clickable secondary label that
     * calls function0.
     */
    public static final void FollowerCountHeader(UiComposer composer, Modifier3 modifier, String str,
                                                 Function0 function0, SubListableList subListableList,
                                                 int changed, int defaults) {
        Modifier3 modifier1 = modifier;
        composer.startGroup(-557131429);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangedFlags.changedFlags0(composer, str) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ChangedFlags.changedFlags1(composer, subListableList);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ChangedFlags.changedFunctionFlags2(composer, function0);
        }
        int defaultModifier = defaults & 8;
        if (defaultModifier != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= ComposerHelpers.changedFlags3(composer, modifier);
        }
        if (CollectionUtils4.needsRecompose(composer, dirty, CollectionUtils4.isNotEqual(dirty & 0x493, 1170))) {
            if (defaultModifier != 0) {
                modifier1 = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(1644754682);
            }
            // Count the users that are not followed yet; overflowing the count throws.
            int notFollowingCount;
            counting: {
                // An empty Collection yields 0 directly; any other iterable is walked. For
                // statuses [following, not following, not following] the loop leaves with 2, and
                // the throw is reached only if the increment wraps negative.
                if (!(subListableList instanceof Collection) || !subListableList.isEmpty()) {
                    Iterator iterator = subListableList.iterator();
                    notFollowingCount = 0;
                    do {
                        if (!iterator.hasNext()) {
                            break counting;
                        }
                    } while (((ContentScope) iterator.next()).followStatus != FollowStatus2.FOLLOWSTATUSNOTFOLLOWING
                            || ++notFollowingCount >= 0);
                    ListFactory4.throwCountOverflow();
                    throw ExceptionFactory.createAndThrow();
                }
                notFollowingCount = 0;
            }
            HorizontalArrangement arrangement = PaddingFactory.START;
            VerticalAlignment alignment = Alignment4.centerVertical;
            LayoutMeasurePolicy rowPolicy = BoxLayout2.measureHorizontal(arrangement, composer, alignment);
            // The outer row takes its key from the composite key hash after updateChangedFlags,
            // while the inner node uses LayoutHelpers.compositeKey.
            int compositeKey = ImageUrlFactory.updateChangedFlags(ComposeNodeHelper.getCompositeKeyHash(composer));
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            PersistentFeedMap compositionLocalMap = UiComposerImpl.getCompositionLocalMap(composerImpl);
            Modifier3 modifierMaterialize = ModifierChain.materialize(composer, modifier1);
            Function0 nodeFactory = EmptyLambda.EMPTY;
            if (composerImpl.applier == null) {
                ComposeNodeHelper.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerSetter.setNodeFactory(composer, composerImpl, nodeFactory);
            NodeSetter measurePolicySetter = EmptyLambda.SET_MEASURE_POLICY;
            // Each apply call returns the setter that the next call consumes, and the inner node
            // below reuses these same setters, so the order of the calls must be kept.
            NodeSetter localMapSetter = ImageUrlFactory.applyMeasurePolicy(composer, rowPolicy, measurePolicySetter);
            NodeSetter compositeKeySetter = ComposerHelpers.applyLocalMap(composer, compositionLocalMap, localMapSetter, compositeKey);
            Function1 setCompositeKeyHash = EmptyLambda.SET_COMPOSITE_KEY_HASH;
            NodeSetter modifierSetter = LayoutHelpers.applyCompositeKeyHash(composer, modifierMaterialize, setCompositeKeyHash);
            // An inner node spaced by space1_5, built on a bare companion modifier, groups the
            // icon and the bold text inside the row.
            CornerSpec innerSpacing = PaddingFactory.createCorner(TdsSpacing.space1_5);
            ModifierCompanion companion = Modifier3.Companion;
            LayoutMeasurePolicy innerPolicy = BoxLayout2.measure(innerSpacing, composer, alignment);
            int innerCompositeKey = LayoutHelpers.compositeKey(composer);
            PersistentFeedMap innerLocalMap = UiComposerImpl.getCompositionLocalMap(composerImpl);
            Modifier3 innerMaterialize = ModifierChain.materialize(composer, companion);
            ComposerSetter.setNodeFactory(composer, composerImpl, nodeFactory);
            NodeUpdater3.set(composer, innerPolicy, measurePolicySetter);
            NodeUpdater3.set(composer, innerLocalMap, localMapSetter);
            LayoutHelpers.updateCompositeKey(composer, setCompositeKeyHash, compositeKeySetter, innerCompositeKey);
            NodeUpdater3.set(composer, innerMaterialize, modifierSetter);
            ButtonHelper.renderIconSmall(composer,
                    PainterResources.painterResource(composer, R.drawable.barcelona_champion_filled_16),
                    ImageUrlFactory.getPrimaryColor(composer));
            // dirty & 0xe forwards the str slot bits to the text call unchanged.
            TextComposable.renderBoldText(composer, ImageUrlFactory.getBodyStyle(composer), str, dirty & 0xe,
                    ImageUrlFactory.getPrimaryColor(composer));
            UiComposerImpl.setInserting(composerImpl, true);
            // Both branches open a replace group with a different key, so toggling the link on or
            // off swaps one group instead of shifting the groups that follow.
            if (notFollowingCount > 0) {
                composer.startReplaceGroup(-2028195607);
                String string = StringResources3.getString(composer, 2131956335);
                TextStyle5 bodyStyle = ImageUrlFactory.getBodyStyle(composer);
                long secondaryColor = ImageUrlFactory.getSecondaryColor(composer);
                boolean clickChanged = FlagHelpers.functionChanged(dirty);
                Object nextSlot = composer.nextSlot();
                TextComposable.renderSecondaryText(composer,
                        ImageUrlFactory.clickableModifier(companion, clickChanged || nextSlot == ComposerEmpty.EMPTY
                                ? ComposeUtils.rememberClickable(composer, function0, 612) : nextSlot),
                        bodyStyle, string, secondaryColor);
            } else {
                composer.startReplaceGroup(-2027818709);
            }
            if (LayoutHelpers.endNodes(composerImpl, false, true)) {
                ComposerTracing.endTracing(1924695303);
            }
        } else {
            composer.skipCurrentGroup();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block captures the list together with str, function0 and modifier1, so
            // on a rerun the count is taken again from that same list.
            endRestartGroup.block = new ScopeUpdateLambda2(modifier1, str, function0, subListableList, changed, defaults, 49);
        }
    }
}

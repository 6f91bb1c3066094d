/*
 * Declares composable UI sections for a notifications screen: a lazy notification list, a centred
 * prompt, a settings text row, a profile row with a change badge, and a screen that builds its
 * view model. Each function follows the same protocol. It opens a group on the composer and builds
 * a dirty bitmask from the caller's changed bits, filling in per-argument checks where the caller
 * left a slot empty. It then either renders or calls skipCurrentGroup. Last, it closes the restart
 * group and attaches a block that holds the same arguments, so the scope can be invoked again
 * later.
 */
package app.ui;

import androidx.compose.foundation.lazy.LazyListState;

import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ImageUrlBase;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Holds only static composable functions; each one must run inside an active composer group
 * sequence, because each calls startGroup first and endRestartGroup last.
 */
public abstract class NotificationsSections {

    /**
     * Renders a full-width lazy column tagged "profile_notifications", whose item-building lambda
     * is built from the handler and the profile URL provider.
     */
    public static final void NotificationsList(LazyListState state, UiComposer composer, Modifier3 modifier,
                                               NotificationsListHandler handler,
                                               Function1 profileUrlProvider,
                                               int changed, int defaults) {
        Modifier3 modifier1 = modifier;
        composer.startGroup(16605314);
        int dirty;
        // Each argument owns a 3-bit slot in changed/dirty (handler 0x6, state 0x30, provider
        // 0x180, modifier 0xc00); a slot is probed on the composer only when the caller left its
        // upper bits zero.
        if ((changed & 6) == 0) {
            dirty = ChangedFlags.changedFlags0(composer, handler) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ChangedFlags.changedFlags1(composer, state);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ChangedFlags.changedFunctionFlags2(composer, profileUrlProvider);
        }
        // Bit 8 of defaults marks the modifier as omitted; its slot is then forced to 0xc00, and
        // the real default is only substituted inside the render branch.
        int defaultModifier = defaults & 8;
        if (defaultModifier != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= ComposerHelpers.changedFlags3(composer, modifier);
        }
        // Mask 0x493 keeps bit 0 and the low bit of each later slot; the comparison is false only
        // when bit 0 is clear and bits 1, 4, 7 and 10 are all set (value 1170), and that result is
        // passed into needsRecompose.
        if (CollectionUtils4.needsRecompose(composer, dirty, CollectionUtils4.isNotEqual(dirty & 0x493, 1170))) {
            if (defaultModifier != 0) {
                modifier1 = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(2031625782);
            }
            Modifier3 fillMaxWidth = ModifierChain2.fillMaxWidthModifier(modifier1);
            // Combines two checks on dirty; when either reports a change, or the slot is still
            // EMPTY, a new item lambda is built instead of reusing the remembered one.
            boolean invalid = FlagHelpers.hasChangedFlag(dirty, 4) | ComposeLocals.hasFunctionChanged(dirty);
            Object nextSlot = composer.nextSlot();
            LazyLists.lazyColumn(state, composer, fillMaxWidth, "profile_notifications",
                    (Function1) (invalid || nextSlot == ComposerEmpty.EMPTY
                            ? RenderTask.create(composer, profileUrlProvider, handler, 20) : nextSlot),
                    dirty << 3 & 0x380 | 6);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTracing(229587917);
            }
        } else {
            composer.skipCurrentGroup();
        }
        // A null result means no restart scope exists; otherwise the block captures modifier1,
        // which is already the default companion when the modifier was omitted.
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new OptionCallRecord(state, modifier1, handler, profileUrlProvider, changed, defaults, 95);
        }
    }

    /**
     * Shows two string resources as a labeled text block, centre-aligned through the given or
     * default modifier.
     */
    public static final void NotificationsPrompt(UiComposer composer, Modifier3 modifier, int changed, int defaults) {
        composer.startGroup(-726690700);
        int defaultModifier = defaults & 1;
        int dirty;
        if (defaultModifier != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = ChangedFlags.changedFlags0(composer, modifier) | changed;
        } else {
            dirty = changed;
        }
        // With only one slot, rendering is decided by dirty & 3: the value 2 (bit 1 set, bit 0
        // clear) makes the comparison false.
        if (CollectionUtils4.needsRecompose(composer, dirty, CollectionUtils4.isNotEqual(dirty & 3, 2))) {
            if (defaultModifier != 0) {
                modifier = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(669755301);
            }
            String string = StringResources3.getString(composer, 2131957101);
            String string2 = StringResources3.getString(composer, 2131957100);
            LabeledText.renderLabeledText(composer, SheetModifiers.alignModifier(Alignment4.centerAlignment, modifier, false),
                    string, string2, null, null, 0, 24);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTracing(-733345012);
            }
        } else {
            composer.skipCurrentGroup();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            ImageUrlFactory.updateScope(endRestartGroup, modifier, changed, defaults, 89);
        }
    }

    /**
     * Renders one padded text block using the banner text style and a text colour read from the
     * composer.
     */
    public static final void NotificationSettingsRow(UiComposer composer, Modifier3 modifier, int changed, int defaults) {
        composer.startGroup(1040805743);
        int defaultModifier = defaults & 1;
        int dirty;
        if (defaultModifier != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = ChangedFlags.changedFlags0(composer, modifier) | changed;
        } else {
            dirty = changed;
        }
        if (CollectionUtils4.needsRecompose(composer, dirty, CollectionUtils4.isNotEqual(dirty & 3, 2))) {
            if (defaultModifier != 0) {
                modifier = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(1626188702);
            }
            String string = StringResources3.getString(composer, 2131955687);
            TextStyle5 style = BannerTokens.getBannerStyle(composer).textStyle;
            long j = ImageUrlFactory.getTextColorValue(composer);
            // The modifier is passed through visibilityModifier with false before padding is
            // added, and the resulting chain is handed to renderTextBlock.
            TextComposable.renderTextBlock(composer,
                    ModifierChain2.withSpace4Padding(ModifierChain2.visibilityModifier(modifier, false)), style, string, j);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTracing(-1290080652);
            }
        } else {
            composer.skipCurrentGroup();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            ImageUrlFactory.updateScope(endRestartGroup, modifier, changed, defaults, 90);
        }
    }

    /**
     * Shows a person cell built from linkData: a remembered image URL, the title, the enabled
     * flag, a click callback and an optional badge describing what the profile update changed.
     */
    public static final void ProfileImageRow(UiComposer composer, Modifier3 modifierIn,
                                             LinkData linkData,
                                             Function0 actionCallback,
                                             int changed, int defaults) {
        Modifier3 modifier1 = modifierIn;
        composer.startGroup(-931946691);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangedFlags.changedFlags0(composer, linkData) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposerHelpers.changedFunctionFlags1(composer, actionCallback);
        }
        int defaultModifier = defaults & 4;
        if (defaultModifier != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= ComposerHelpers.changedFlags2(composer, modifierIn);
        }
        // Slots are linkData 0x6, callback 0x30 and modifier 0x180; mask 0x93 compared with 146
        // needs bits 1, 4 and 7 set and bit 0 clear to give false.
        if (CollectionUtils4.needsRecompose(composer, dirty, CollectionUtils4.isNotEqual(dirty & 0x93, 146))) {
            if (defaultModifier != 0) {
                modifier1 = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(-1969482937);
            }
            String imageUrl = linkData.imageUrl;
            // The ImageUrlBase is rebuilt only when imageUrl differs from the remembered one or
            // nothing is stored yet; a null URL is stored as null, so the cell then receives no
            // image.
            boolean urlChanged = composer.changed(imageUrl);
            Object nextSlot = composer.nextSlot();
            ComposableContent composableLambda = null;
            if (urlChanged || nextSlot == ComposerEmpty.EMPTY) {
                if (imageUrl != null) {
                    nextSlot = ImageUrlFactory.getImageUrl(imageUrl);
                } else {
                    nextSlot = null;
                }
                composer.updateValue(nextSlot);
            }
            ImageUrlBase imageUrlBase = (ImageUrlBase) nextSlot;
            ProfileUpdateRequest profileUpdateRequest = linkData.request;
            ChangeType primaryChange = profileUpdateRequest.primaryChange;
            ChangeType none = ChangeType.NONE;
            // Pick the badge label from which parts of the profile changed; no badge when nothing changed.
            badge: {
                int labelRes;
                // Trace: primary and secondary both set selects the first label; primary only
                // selects the second; secondary only selects the third.
                if (primaryChange != none && profileUpdateRequest.secondaryChange != none) {
                    labelRes = 2131957105;
                } else if (primaryChange != none) {
                    labelRes = 2131957106;
                } else {
                    if (profileUpdateRequest.secondaryChange == none) {
                        // This no-badge path leaves composableLambda null and opens a replace
                        // group whose key differs from the one passed to resolveStringId in the
                        // badge path, so the two shapes stay distinct groups.
                        composer.startReplaceGroup(-954916681);
                        break badge;
                    }
                    labelRes = 2131957104;
                }
                int resolved = ModifierChain2.resolveStringId(composer, labelRes, -954916680);
                composableLambda = ComposableLambdaFactory.create(composer, new StringResourceLambda(resolved, 7), -85640815);
            }
            boolean isRightToLeftLocal = ComposeLocals.isRightToLeftLocal(composer);
            String title = linkData.title;
            boolean enabled = linkData.enabled;
            // dirty & 0x380 forwards the modifier slot as is, and dirty << 6 & 0x1c00 moves the
            // callback slot (bits 4–6) to bits 10–12 for the callee.
            PeopleCellRenderer.renderWithBadge(composer, modifier1, null, imageUrlBase, title, null, null,
                    actionCallback, composableLambda, FunctionCache4.DEFAULT, null, dirty & 0x380, 12582912,
                    dirty << 6 & 0x1c00, 998112760, enabled, isRightToLeftLocal, true);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTracing(1945749637);
            }
        } else {
            composer.skipCurrentGroup();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new HeaderUpdateLambda(changed, defaults, 140, actionCallback, modifier1, linkData);
        }
    }

    /**
     * Builds the notifications screen. It fetches the session, creates the view model through the
     * owner, collects its title, and remembers a list state that is scrolled by a view-model-keyed
     * action. It then renders the screen with a content lambda.
     */
    public static final void NotificationsScreen(UiComposer composer,
                                                 Modifier3 modifier,
                                                 Function0 onAction,
                                                 Function1 onItemAction,
                                                 int changed, int defaults) {
        Modifier3 modifier1 = modifier;
        // sessionFlag is 1 or 0 depending on checkFunctionsChanged over both callbacks; it is
        // passed to both getUserSession and the title collection.
        int sessionFlag = ComposeModifierHelpers.checkFunctionsChanged(onAction, onItemAction) ? 1 : 0;
        composer.startGroup(599841556);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangedFlags.changedFunctionFlags0(composer, onAction) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposerHelpers.changedFunctionFlags1(composer, onItemAction);
        }
        int defaultModifier = defaults & 4;
        if (defaultModifier != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= ComposerHelpers.changedFlags2(composer, modifier);
        }
        if (CollectionUtils4.needsRecompose(composer, dirty, ComposerHelpers.shouldRecompose3(dirty))) {
            if (defaultModifier != 0) {
                modifier1 = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(-1059584257);
            }
            UserSession userSession = ModelFactories.getUserSession(composer, sessionFlag);
            NotificationsViewModelArgs notificationsViewModelArgs = new NotificationsViewModelArgs();
            notificationsViewModelArgs.session = userSession;
            ViewModelOwner viewModelOwner = ComposeUtils.getViewModelOwner(composer);
            // A view model cannot be created without an owner, so composition stops with an error
            // rather than continuing.
            if (viewModelOwner == null) {
                throw ImageUrlFactory.newIllegalStateError();
            }
            NotificationsViewModel notificationsViewModel = (NotificationsViewModel) ViewModelLoader.create(
                    notificationsViewModelArgs, viewModelOwner, ComposerHelpers.defaultCreationExtras(viewModelOwner), null,
                    ObjectHelpers.newClassHolder(NotificationsViewModel.class));
            ObservedState titleState = StateCollector2.collectState(composer, null, null, notificationsViewModel.title, sessionFlag, 7);
            LazyListState rememberLazyListState = LazyListStateHelper.rememberLazyListState(composer);
            boolean viewModelChanged = composer.changed(notificationsViewModel);
            Object nextSlot = composer.nextSlot();
            // The scroll action is rebuilt only when the view model instance changes or the slot
            // is still EMPTY, so the same list state keeps one action across recompositions.
            ComposeUtils2.scrollToItem(rememberLazyListState, composer,
                    (ActionCallback4) (viewModelChanged || nextSlot == ComposerEmpty.EMPTY
                            ? ActionStateHelper.rememberValueBox(composer, notificationsViewModel, 56) : nextSlot));
            if (ComposeModifierHelpers.renderScreen(composer, modifier1,
                    ComposableLambdaFactory.create(composer,
                            new NotificationsScreenContent(12, rememberLazyListState, onItemAction, titleState, onAction), 693934244),
                    dirty >> 6)) {
                ComposerTracing.endTracing(1136050810);
            }
        } else {
            composer.skipCurrentGroup();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new HeaderUpdateLambda(modifier1, onAction, onItemAction, changed, defaults, 141);
        }
    }
}

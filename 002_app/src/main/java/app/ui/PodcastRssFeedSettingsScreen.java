/*
 * Builds the screen backed by PodcastRssFeedSettingsViewModel on a Compose-style composer. Content
 * resolves the view model through a factory that carries the current user session and collects its
 * uiState. It lays out the main content, then adds, one state flag at a time, a disable-dialog
 * effect, an unlink confirmation, a reset alert and sync and feed error rows, whose buttons call
 * back into the view model. Each composable here opens a restart group, gathers change bits for
 * its arguments and skips its body when the composer allows. It then registers a block that
 * re-runs it with the same arguments.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.settings.PodcastRssFeedSettingsViewModel;
import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.common.session.UserSession;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public abstract class PodcastRssFeedSettingsScreen {
    /**
     * Parameter i carries the caller's change bits per argument slot, with function0 under mask 6
     * and modifier under mask 48. In i2, the defaults mask, bit 2 means modifier was left at its
     * default. function0 must be non-null.
     */
    public static final void Content(ComposerHandle composer, ModifierChain modifier, Function0 function0, int i, int i2) {
        ArgChecks.checkNotNullArg(function0, 0);
        composer.startRestartGroup(-828315074);
        int i4;
        // When the bits under mask 6 are unset, the caller gave no change information for
        // function0, so the composer is asked; otherwise the caller's bits are kept as they are.
        if ((i & 6) == 0) {
            i4 = i | ChangeBits.lambdaBits(composer, function0);
        } else {
            i4 = i;
        }
        // With the default bit set, slot 1 is marked with 48 so modifier is never compared, and
        // the body swaps in ModifierChain.EMPTY. For example, i2 = 2 gives i3 = 2 and i4 |= 48.
        int i3 = i2 & 2;
        if (i3 != 0) {
            i4 |= 48;
        } else if ((i & 48) == 0) {
            i4 |= ChangeBits.objectBitsSlot1(composer, modifier);
        }
        // The body runs only when shouldCompose allows it for the collected bits. Otherwise
        // skipToGroupEnd at the bottom keeps what the previous composition produced.
        if (ComposeChecks.shouldCompose(composer, i4, ComposeChecks.differs(i4 & 19, 18))) {
            if (i3 != 0) {
                modifier = ModifierChain.EMPTY;
            }
            if (TraceMarkers.isTracing()) {
                TraceMarkers.beginTrace(-492856976);
            }
            // The factory gets the current user session before it is handed to the resolver.
            UserSession userSession = ComposeFactories.currentUserSession(composer, 0);
            PodcastRssFeedViewModelFactory factoryProvider = new PodcastRssFeedViewModelFactory();
            factoryProvider.userSession = userSession;
            StoreOwner resolveOwner = ComposeScopes.currentStoreOwner(composer);
            // A null store owner aborts composition with missingOwnerError, because resolution
            // needs the owner and its creation extras.
            if (resolveOwner == null) {
                throw ComposeSupport.missingOwnerError();
            }
            PodcastRssFeedSettingsViewModel podcastRssFeedSettingsViewModel = (PodcastRssFeedSettingsViewModel) ViewModelResolver.resolve(
                    factoryProvider, resolveOwner, ComposeInterop.creationExtras(resolveOwner), null,
                    ReflectionSupport.kotlinClass(PodcastRssFeedSettingsViewModel.class));
            // uiState is collected into a state object. Each flag below is read from its current
            // value through getValue(), so every dialog condition uses the latest state.
            StateValue collectAsState = FlowStates.collectAsState(composer, null, null, podcastRssFeedSettingsViewModel.uiState, 0, 7);
            // Holds the latest function0 in a state holder, so the disable-dialog effect can reach
            // the newest callback without being keyed on it.
            MutableState rememberUpdatedState = StateMemory.rememberUpdated(composer, function0);
            // Both branches open a group, each with its own key, so the endGroup call after the if
            // closes exactly one group either way.
            if (((PodcastRssFeedUiState) collectAsState.getValue()).showDisableDialog) {
                Unit unit = ComposeOps.startGroupUnit(composer, -1746860622);
                // The effect lambda is reused from the slot unless the updated-state holder
                // changed or the slot is still empty. In either of those cases StateLambdas.create
                // builds a new one.
                boolean changed = composer.changed(rememberUpdatedState);
                Object rememberedValue = composer.rememberedValue();
                ComposeSupport.runEffect(composer,
                        changed || rememberedValue == Slots.EMPTY ? StateLambdas.create(composer, rememberUpdatedState, 38) : rememberedValue,
                        unit);
            } else {
                composer.startReplaceGroup(-1746781820);
            }
            ComposerImplHandle group = ComposeSupport.endGroup(composer, false);
            boolean changedModel = composer.changedInstance(podcastRssFeedSettingsViewModel);
            Object rememberedDispatch = composer.rememberedValue();
            // The same reuse rule applies, keyed on the view-model instance: a new handler is
            // built only when the view model changed or nothing is remembered yet.
            ComposeOps.bindHandler(composer, (HandlerLambda) (changedModel || rememberedDispatch == Slots.EMPTY
                    ? ViewModelLambdas.create(composer, podcastRssFeedSettingsViewModel, 20) : rememberedDispatch), 1);
            // The main content receives the collected state and the view model. The dialogs and
            // error rows below are emitted after it.
            LayoutScaffold.content(composer, UiBuilders.withHorizontalPadding(composer, modifier),
                    ComposableLambdas.create(composer, new MuseContentLambda(2, collectAsState, podcastRssFeedSettingsViewModel), 1281872558));
            // For the unlink confirmation, dismiss, confirm and cancel each get their own
            // remembered view-model lambda (26, 27 and 28), each rebuilt only when the view-model
            // instance changed. The confirm button uses the destructive style.
            if (((PodcastRssFeedUiState) collectAsState.getValue()).showUnlinkDialog) {
                boolean changed2 = ComposeScopes.startGroupChanged(composer, podcastRssFeedSettingsViewModel, -1743225097);
                Object rememberedValue2 = composer.rememberedValue();
                Function0 onDismiss = (Function0) (HandlerLambda) (changed2 || rememberedValue2 == Slots.EMPTY
                        ? ViewModelLambdas.create(composer, podcastRssFeedSettingsViewModel, 26) : rememberedValue2);
                String title = StringResources3.getString(composer, 2131955788);
                String message = StringResources3.getString(composer, 2131955787);
                String confirmText = StringResources3.getString(composer, 2131955743);
                Integer style = Constants2.STYLE_DESTRUCTIVE;
                boolean changed3 = composer.changedInstance(podcastRssFeedSettingsViewModel);
                Object rememberedValue3 = composer.rememberedValue();
                Function0 onConfirm = (Function0) (HandlerLambda) (changed3 || rememberedValue3 == Slots.EMPTY
                        ? ViewModelLambdas.create(composer, podcastRssFeedSettingsViewModel, 27) : rememberedValue3);
                DialogButtonConfig confirmButton = new DialogButtonConfig(style, confirmText, null, onConfirm, true, false);
                String cancelText = StringResources3.getString(composer, 2131955731);
                boolean changed4 = composer.changedInstance(podcastRssFeedSettingsViewModel);
                Object rememberedValue4 = composer.rememberedValue();
                ActionRowRenderer2.renderConfirm(composer, confirmButton,
                        UiBuilders.createNamedAction(cancelText, (Function0) (HandlerLambda) (changed4 || rememberedValue4 == Slots.EMPTY
                                ? ViewModelLambdas.create(composer, podcastRssFeedSettingsViewModel, 28) : rememberedValue4), true),
                        title, message, onDismiss, 1572864, 262048);
                // Closes the unlink branch's group through the handle. The else branch opens an
                // empty replace group and closes it the same way, so the group structure matches
                // whether or not the dialog is shown.
                ComposerImplHandle.endReplaceGroup(group, false);
            } else {
                composer.startReplaceGroup(-1742474556);
                ComposerImplHandle.endReplaceGroup(group, false);
            }
            // The reset alert follows the unlink pattern, with lambdas 29 to 31 and the primary
            // style. It uses renderAlert, which is called without flag arguments, instead of
            // renderConfirm.
            if (((PodcastRssFeedUiState) collectAsState.getValue()).showResetDialog) {
                boolean changed2 = ComposeScopes.startGroupChanged(composer, podcastRssFeedSettingsViewModel, -1742410138);
                Object rememberedValue2 = composer.rememberedValue();
                Function0 onDismiss = (Function0) (HandlerLambda) (changed2 || rememberedValue2 == Slots.EMPTY
                        ? ViewModelLambdas.create(composer, podcastRssFeedSettingsViewModel, 29) : rememberedValue2);
                String title = StringResources3.getString(composer, 2131955359);
                String message = StringResources3.getString(composer, 2131955358);
                String confirmText = StringResources3.getString(composer, 2131955357);
                Integer style = Constants2.STYLE_PRIMARY;
                boolean changed3 = composer.changedInstance(podcastRssFeedSettingsViewModel);
                Object rememberedValue3 = composer.rememberedValue();
                Function0 onConfirm = (Function0) (HandlerLambda) (changed3 || rememberedValue3 == Slots.EMPTY
                        ? ViewModelLambdas.create(composer, podcastRssFeedSettingsViewModel, 30) : rememberedValue3);
                DialogButtonConfig confirmButton = new DialogButtonConfig(style, confirmText, null, onConfirm, true, false);
                String cancelText = StringResources3.getString(composer, 2131957664);
                boolean changed4 = composer.changedInstance(podcastRssFeedSettingsViewModel);
                Object rememberedValue4 = composer.rememberedValue();
                ActionRowRenderer2.renderAlert(composer, confirmButton,
                        UiBuilders.createNamedAction(cancelText, (Function0) (HandlerLambda) (changed4 || rememberedValue4 == Slots.EMPTY
                                ? ViewModelLambdas.create(composer, podcastRssFeedSettingsViewModel, 31) : rememberedValue4), true),
                        title, message, onDismiss);
                ComposerImplHandle.endReplaceGroup(group, false);
            } else {
                composer.startReplaceGroup(-1741551004);
                ComposerImplHandle.endReplaceGroup(group, false);
            }
            // The sync-error row passes both a title and a message with view-model lambda 18 and
            // flags 0, so ActionRow gathers every change bit itself.
            if (((PodcastRssFeedUiState) collectAsState.getValue()).showSyncError) {
                composer.startReplaceGroup(-1741500753);
                String string = StringResources3.getString(composer, 2131955356);
                String string2 = StringResources3.getString(composer, 2131955355);
                boolean changed4 = composer.changedInstance(podcastRssFeedSettingsViewModel);
                Object rememberedValue4 = composer.rememberedValue();
                ActionRow(composer, string, string2, (Function0) (HandlerLambda) (changed4 || rememberedValue4 == Slots.EMPTY
                        ? ViewModelLambdas.create(composer, podcastRssFeedSettingsViewModel, 18) : rememberedValue4), 0);
            } else {
                composer.startReplaceGroup(-1741111548);
            }
            // The feed-error flag is read through endGroupAndGet, which takes the group handle
            // together with the state. The group opened by the sync-error branch has no other
            // closing call before this one.
            if (((PodcastRssFeedUiState) GroupValues.endGroupAndGet(group, collectAsState, false)).showFeedError) {
                composer.startReplaceGroup(-1741064304);
                String string3 = StringResources3.getString(composer, 2131955354);
                boolean changed5 = composer.changedInstance(podcastRssFeedSettingsViewModel);
                Object rememberedValue5 = composer.rememberedValue();
                // Flags 48 mark the message slot as already known, so ActionRow skips asking the
                // composer about the null message: (48 & 48) != 0 bypasses that comparison.
                ActionRow(composer, string3, null, (Function0) (HandlerLambda) (changed5 || rememberedValue5 == Slots.EMPTY
                        ? ViewModelLambdas.create(composer, podcastRssFeedSettingsViewModel, 19) : rememberedValue5), 48);
            } else {
                composer.startReplaceGroup(-1740799068);
            }
            if (TraceMarkers.isTracingAfterGroup(group, false)) {
                TraceMarkers.endTrace(128721487);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // Re-run this composable with the same arguments on recomposition.
        RestartScope endRestartGroup = composer.endRestartGroup();
        // A null restart scope means nothing is registered. Otherwise the block captures modifier
        // (already EMPTY if it was defaulted), function0 and both masks.
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new ComposeRetryLambda(modifier, function0, i, i2, 91);
        }
    }

    /**
     * Slots are function0 under mask 6, z under mask 48 and modifier under mask 384. Bit 4 of i2
     * marks modifier as defaulted. z is passed to clickable together with function0.
     */
    public static final void ClickableText(ComposerHandle composer, ModifierChain modifier, Function0 function0, int i, int i2, boolean z) {
        composer.startRestartGroup(1788937069);
        int i3;
        if ((i & 6) == 0) {
            i3 = ChangeBits.lambdaBits(composer, function0) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= BoolBits.changedBits(composer, z);
        }
        // Same default handling as Content, but on bit 4: for example, i2 = 4 adds 384 to i3 and
        // replaces modifier with ModifierChain.EMPTY.
        int i4 = i2 & 4;
        if (i4 != 0) {
            i3 |= 384;
        } else if ((i & 384) == 0) {
            i3 |= ComposeInterop.objectBitsSlot2(composer, modifier);
        }
        if (ComposeChecks.shouldCompose(composer, i3, ComposeChecks.differs(i3 & 147, 146))) {
            if (i4 != 0) {
                modifier = ModifierChain.EMPTY;
            }
            if (TraceMarkers.isTracing()) {
                TraceMarkers.beginTrace(399001109);
            }
            // One TdsShape.large shape is used for both the background and the clip, so the fill
            // and the clipping share one outline.
            ShapeSpec roundedCornerShape = TdsShape.large;
            String string = StringResources3.getString(composer, 2131955357);
            long primaryColor = ThemeProvider2.getTheme(composer).primaryColor;
            TextStyle5 textStyle = ComposeSupport.currentTextStyle(composer);
            // The modifier order is background on the incoming modifier, then clip, then clickable
            // with function0 and z, then the wrapper. The text uses the current text style and the
            // theme's primary color.
            TextComposable.renderText(composer,
                    ComposeOps.wrapModifier(ComposeFactories.clickable(ShapeModifiers.clip(composer,
                            BackgroundModifiers.background(modifier, roundedCornerShape, ThemeProvider2.getTheme(composer).backgroundColor),
                            roundedCornerShape), function0, z)),
                    textStyle, string, primaryColor);
            if (TraceMarkers.isTracing()) {
                TraceMarkers.endTrace(-114408877);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block captures the possibly replaced modifier, function0, both masks and
            // z.
            endRestartGroup.updateBlock = new DeferredAction2(modifier, function0, i, i2, 59, z);
        }
    }

    /**
     * Slots are str under mask 6, str2 under mask 48 and function0 under mask 384. function0
     * serves both as the button's action and as a separate argument to renderRow.
     */
    public static final void ActionRow(ComposerHandle composer, final String str, final String str2, final Function0 function0, final int i) {
        composer.startRestartGroup(1570335394);
        int i1;
        if ((i & 6) == 0) {
            i1 = ChangeBits.objectBits(composer, str) | i;
        } else {
            i1 = i;
        }
        if ((i & 48) == 0) {
            i1 |= ChangeBits.objectBitsSlot1(composer, str2);
        }
        if ((i & 384) == 0) {
            i1 |= ChangeBits.lambdaBitsSlot2(composer, function0);
        }
        if (ComposeChecks.shouldCompose(composer, i1, ComposeChecks.differs(i1 & 147, 146))) {
            if (TraceMarkers.isTracing()) {
                TraceMarkers.beginTrace(2003866929);
            }
            String string = StringResources3.getString(composer, 2131955360);
            Integer style = Constants2.STYLE_DEFAULT;
            // Builds a button in the default style, labelled from a string resource, with
            // function0 as its action. The remaining options are fixed at null, true and false.
            DialogButtonConfig dialogButtonConfig = new DialogButtonConfig(style, string, null, function0, true, false);
            // Repacks the change bits for renderRow. function0's bits (mask 896) move down six
            // places to mask 14, while str's (mask 14) and str2's (mask 112) move up three places
            // to 112 and 896. For example, 256 becomes 4, 2 becomes 16 and 16 becomes 128.
            int i2 = i1 << 3;
            ActionRowRenderer2.renderRow(composer, dialogButtonConfig, str, str2, function0, i1 >> 6 & 14 | i2 & 112 | i2 & 896);
            if (TraceMarkers.isTracing()) {
                TraceMarkers.endTrace(1289195046);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new ComposeBlockLambda(str, str2, function0, i, 6);
        }
    }
}

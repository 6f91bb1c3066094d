/*
 * Builds a full-screen media actions screen and its icon buttons as restartable composables.
 * MediaActions obtains a FileUploadViewModel set up with the session, audience source and id. It
 * collects the view model's progress as state and launches an effect given the view model, a
 * banner queue and three resolved strings. The screen stacks a header, then a status area that
 * shows either an action row or a progress row depending on the collected status, then a row of
 * download and share buttons, and finally a banner host. A remembered ready flag, also handed to
 * the progress row's action, gates both buttons; download additionally waits for downloading to
 * end, and share waits for a Uri. ActionButton draws a clipped, clickable 64-unit icon tile above
 * its label, with alpha driven by its pressed and enabled state.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.session.UserSession;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Abstract with only static composables, so it acts as a namespace for the screen and its button.
 */
public abstract class MediaActionsSection {
    /**
     * changedFlags keeps three-bit change groups: mask 6 for audienceSource, 0x30 for sourceId,
     * 0x180 for onClose and 0xc00 for modifier; bit 8 of defaultFlags marks the modifier as
     * omitted.
     */
    public static final void MediaActions(UiComposer composer, Modifier3 modifier, AudienceSource audienceSource, String sourceId,
            Function0 onClose, int changedFlags, int defaultFlags) {
        Modifier3 currentModifier = modifier;
        // argumentsFlag is reused as the boolean for the header and for closing the row, spacer
        // and root node at the end.
        boolean argumentsFlag = ArgumentChecks.checkArguments(sourceId, onClose);
        composer.startRestartGroup(3365442);
        int dirty;
        if ((changedFlags & 6) == 0) {
            // audienceSource is checked through changedAt with the caller's flags, and changedFlag
            // turns the boolean result into slot bits.
            dirty = ComposerUtils.changedFlag(ComposerHelpers.changedAt(composer, audienceSource, changedFlags) ? 1 : 0) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= ComposerUtils2.changedSlot1(composer, sourceId);
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= ComposerUtils2.changedSlot2(composer, onClose);
        }
        int modifierDefault = defaultFlags & 8;
        // An omitted modifier sets the slot's full mask 0xc00 without a comparison;
        // Modifier3.Companion replaces it only when the body runs.
        if (modifierDefault != 0) {
            dirty |= 0xc00;
        } else if ((changedFlags & 0xc00) == 0) {
            dirty |= ComposerHelpers.changedSlot3(composer, modifier);
        }
        if (Constants.shouldExecute(composer, dirty, ComposerHelpers.isNotSkippable(dirty))) {
            if (modifierDefault != 0) {
                currentModifier = Modifier3.Companion;
            }
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(-707688394);
            }
            UserSession session = SessionProvider5.currentUserSession(composer);
            Object context = ObjectHelpers.localContext(composer);
            ActivityHolder activityHolder = SessionProvider5.currentActivityHolder(composer);
            ParamChecks.checkNotNull(session, 0);
            // The factory carries the session, audience source and id, and is filled in before
            // createViewModel receives it.
            DownloadRequest2 factory = new DownloadRequest2();
            factory.userSession = session;
            factory.audienceSource = audienceSource;
            factory.sourceId = sourceId;
            ViewModelOwner owner = ComposeUtils.currentViewModelOwner(composer);
            // Without a view-model owner in the composition the call throws, so this screen has to
            // be placed under one.
            if (owner == null) {
                throw ImageUrlFactory.noViewModelOwner();
            }
            FileUploadViewModel viewModel = (FileUploadViewModel) StateHolder31.createViewModel(factory, owner,
                    ComposerHelpers.defaultExtras(owner), null, ReflectionHelpers.kotlinClass(FileUploadViewModel.class));
            // uiState is read again through getValue wherever a field is needed, rather than
            // copied once.
            ObservedState uiState = StateCollector2.collectAsState(composer, null, null, viewModel.progress, 0, 7);
            Object remembered = composer.rememberedValue();
            Object empty = EmptyMarker19.EMPTY;
            // readyState starts false, so both action buttons stay disabled until something sets
            // it.
            MutableState readyState = (MutableState) ComposerHelpers.rememberMutableState(composer, remembered, empty, false);
            BannerQueue bannerQueue = (BannerQueue) UiHelpers.rememberBannerQueue(composer, empty);
            String titleText = StringResources3.stringResource(composer, 2131954392);
            String messageText = StringResources3.stringResource(composer, 2131954391);
            String actionText = StringResources3.stringResource(composer, 2131954390);
            // The effect is rebuilt when any of the three strings, the context or the view model
            // changes; changedWith covers the view model together with the title string.
            boolean effectChanged = ComposerHelpers.changedAny(composer, messageText, context, actionText,
                    Constants.changedWith(composer, viewModel, titleText));
            Object effect = composer.rememberedValue();
            if (effectChanged || effect == empty) {
                effect = new UploadStateCallback(context, bannerQueue, viewModel, titleText, messageText, actionText, null, 0);
                composer.updateRememberedValue(effect);
            }
            ImageUrlFactory.launchedEffect(composer, effect, viewModel);
            // The header content receives the pair's second element before its first.
            Pair2 mediaPair = viewModel.mediaSource;
            Object pairFirst = mediaPair.first;
            Object pairSecond = mediaPair.second;
            Alignment4 fill;
            // outerFill keeps the full-size fill for the banner host at the end.
            Alignment4 outerFill = fill = SizeModifiers.fillMaxSize;
            // The root modifier is the passed modifier, then full size, then the background
            // colour, then the ScreenModifiers and ComposeStateValue wrappers applied around that
            // chain.
            Modifier3 rootModifier = ComposeStateValue.wrap(composer, ScreenModifiers.apply(composer,
                    ImageUrlFactory.background(currentModifier.then(fill), ComposeHelpers2.backgroundColor(composer))));
            LayoutPolicy rootPolicy = ImageUrlFactory.rootMeasurePolicy(false);
            int keyHash = ImageUrlFactory.normalizeKeyHash(ComposeNodeHelper.currentKeyHash(composer));
            ComposerInstance composerInstance = (ComposerInstance) composer;
            PersistentFeedMap localMap = ComposerInstance.currentLocalMap(composerInstance);
            Modifier3 materialized = ModifierChain.materialize(composer, rootModifier);
            Function0 nodeFactory = EmptyLambda.CONSTRUCTOR;
            // Nodes can only be created with an applier; without one an exception ends the call.
            if (composerInstance.applier == null) {
                ComposeNodeHelper.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerSetter.createNode(composer, composerInstance, nodeFactory);
            // Each setter call returns the next setter, and the four values obtained here are
            // reused to configure the box and row nodes below.
            SuspendFunction2 measurePolicySetter = EmptyLambda.SET_MEASURE_POLICY;
            SuspendFunction2 localMapSetter = ImageUrlFactory.setMeasurePolicy(composer, rootPolicy, measurePolicySetter);
            SuspendFunction2 keyHashSetter = ComposerHelpers.setLocalMap(composer, localMap, localMapSetter, keyHash);
            Function1 keyHashUpdate = EmptyLambda.KEY_HASH_UPDATE;
            SuspendFunction2 modifierSetter = ComposerUtils.setModifier(composer, materialized, keyHashUpdate);
            BoxAlignment alignment = AlignmentConstants.DEFAULT;
            ModifierCompanion companion = Modifier3.Companion;
            // The box measures with AlignmentConstants.DEFAULT, and boxScope lets its children
            // align themselves against it.
            LayoutPolicy boxPolicy = ObjectHelpers.rememberBoxMeasurePolicy(composer, alignment);
            int boxKeyHash = ComposerUtils.currentKeyHash(composer);
            PersistentFeedMap boxLocals = ComposerInstance.currentLocalMap(composerInstance);
            Modifier3 boxModifier = ModifierChain.materialize(composer, companion);
            ComposerSetter.createNode(composer, composerInstance, nodeFactory);
            NodeUpdater3.set(composer, boxPolicy, measurePolicySetter);
            NodeUpdater3.set(composer, boxLocals, localMapSetter);
            ComposerUtils.setKeyHash(composer, keyHashUpdate, keyHashSetter, boxKeyHash);
            ColumnScopeHolder boxScope = ComposeHelpers2.setModifierWithScope(composer, boxModifier, modifierSetter);
            // onClose's change bits are passed on through dirty & 0x380 together with fixed flag
            // bits.
            HeaderBars.header(composer, null, Constants2.HEADER_MODE, onClose,
                    ComposableLambdaFactory.composableLambda(composer, new ScreenContentLambda6(3, pairSecond, pairFirst), 1148425767),
                    dirty & 0x380 | 0x30006030, 7657, argumentsFlag);
            float space5 = TdsSpacing.space5;
            ImageUrlFactory.spacer(composer, companion, space5);
            Alignment4 widthFill;
            // A status equal to STATUS_ACTIONABLE shows an action row wired to a view-model
            // action; any other status shows a progress row with the current progress and items.
            if (((MediaAttachment) uiState.getValue()).status == Constants2.STATUS_ACTIONABLE) {
                boolean groupChanged = ComposeUtils.changedInGroup(composer, viewModel, -680099425);
                Object cachedAction = composer.rememberedValue();
                Function0 statusAction = (Function0) (ActionReference) (groupChanged || cachedAction == empty
                        ? LambdaFactory.rememberViewModelAction(composer, viewModel, 44) : cachedAction);
                Modifier3 barModifier = boxScope.align(companion);
                widthFill = SizeModifiers.fillMaxWidth;
                ActionRow.show(composer, barModifier.then(widthFill), statusAction, 0, 0);
            } else {
                double progress = ((MediaAttachment) ObjectHelpers.readState(composer, uiState, -679931219)).progress;
                SubListableList items = ((MediaAttachment) uiState.getValue()).items;
                // The progress action captures readyState and activityHolder and is rebuilt only
                // when the holder changes or the slot is empty.
                boolean holderChanged = composer.changed(activityHolder);
                Object cachedAction = composer.rememberedValue();
                if (holderChanged || cachedAction == empty) {
                    cachedAction = new SessionCallback3(readyState, activityHolder, 85);
                    composer.updateRememberedValue(cachedAction);
                }
                Function0 progressAction = (Function0) cachedAction;
                Modifier3 barModifier = boxScope.align(companion);
                // widthFill is assigned in both branches because the row below pads it.
                widthFill = SizeModifiers.fillMaxWidth;
                ProgressViews.progressRow(composer, barModifier.then(widthFill), progressAction, items, progress, 0, 0);
            }
            // Closes the box before the spacer and row are emitted.
            ComposerInstance.endGroup(composerInstance, false);
            ImageUrlFactory.spacer(composer, companion, space5);
            // The button row spans full width with horizontal padding of space5 and spaces its
            // children by space5.
            Modifier3 rowModifier = PaddingModifiers.horizontalPadding(widthFill, space5);
            LayoutPolicy rowPolicy = ObjectHelpers.rememberRowMeasurePolicy(PaddingFactory.spacedBy(alignment, space5), composer, 0);
            int rowKeyHash = ComposerUtils.currentKeyHash(composer);
            PersistentFeedMap rowLocals = ComposerInstance.currentLocalMap(composerInstance);
            Modifier3 rowMaterialized = ModifierChain.materialize(composer, rowModifier);
            ComposerSetter.createNode(composer, composerInstance, nodeFactory);
            NodeUpdater3.set(composer, rowPolicy, measurePolicySetter);
            NodeUpdater3.set(composer, rowLocals, localMapSetter);
            ComposerUtils.setKeyHash(composer, keyHashUpdate, keyHashSetter, rowKeyHash);
            NodeUpdater3.set(composer, rowMaterialized, modifierSetter);
            boolean downloadEnabled;
            // Download needs readyState true and no download running: ready with downloading true
            // gives false, ready with downloading false gives true, and not ready always gives
            // false.
            if (ComposerUtils2.readBoolean(readyState)) {
                boolean downloading = ((MediaAttachment) uiState.getValue()).downloading;
                downloadEnabled = true;
                if (downloading) {
                    downloadEnabled = false;
                }
            } else {
                downloadEnabled = false;
            }
            boolean viewModelChanged = composer.changedInstance(viewModel);
            Object downloadAction = composer.rememberedValue();
            // changedFlags 0 makes the button compare every argument itself, and defaultFlags 16
            // sets bit 0x10, so its null modifier is replaced by Modifier3.Companion.
            ActionButton(composer, null, (Function0) (ActionReference) (viewModelChanged || downloadAction == empty
                    ? LambdaFactory.rememberViewModelAction(composer, viewModel, 45) : downloadAction),
                    R.drawable.threads_icons_cotton_arrow_download_outline_24, 2131954389, 0, 16, downloadEnabled);
            boolean shareEnabled;
            // Share needs readyState true and a non-null uri in the current state.
            if (ComposerUtils2.readBoolean(readyState)) {
                android.net.Uri uri = ((MediaAttachment) uiState.getValue()).uri;
                shareEnabled = true;
                if (uri == null) {
                    shareEnabled = false;
                }
            } else {
                shareEnabled = false;
            }
            // The share action captures context and uiState and is rebuilt when either changes or
            // the slot is empty.
            boolean shareChanged = Constants.changedPair(composer, uiState, context);
            Object shareAction = composer.rememberedValue();
            if (shareChanged || shareAction == empty) {
                shareAction = new ActionWithArgs(18, context, uiState);
                composer.updateRememberedValue(shareAction);
            }
            ActionButton(composer, null, (Function0) shareAction, R.drawable.threads_icons_cotton_share_outline_24, 2131954393, 0, 16,
                    shareEnabled);
            ComposerInstance.endGroup(composerInstance, argumentsFlag);
            ActionStateHelper.endRowWithSpacer(composer, composerInstance, companion, TdsSpacing.space8, argumentsFlag);
            // The banner host is placed inside the root with the full-size fill, after the button
            // row.
            ListComposables.bannerHost(composer, outerFill, bannerQueue);
            if (ComposerTracing.endNodeAndCheckTrace(composerInstance, argumentsFlag)) {
                ComposerTracing.traceEventEnd(539512844);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // Registers the lambda that restarts this composable on recomposition.
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = new ThreadsSectionUpdater(currentModifier, onClose, audienceSource, sourceId, changedFlags,
                    defaultFlags, 23);
        }
    }

    /**
     * Draws a clickable icon tile with a label; the changedFlags groups cover iconRes (6),
     * labelRes (0x30), enabled (0x180), onClick (0xc00) and modifier (0x6000), and bit 0x10 of
     * defaultFlags marks the modifier as omitted.
     */
    public static final void ActionButton(UiComposer composer, Modifier3 modifier, Function0 onClick, int iconRes, int labelRes,
            int changedFlags, int defaultFlags, boolean enabled) {
        Modifier3 currentModifier = modifier;
        composer.startRestartGroup(-1138955250);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = ComposerFlags.changedIntSlot0(composer, iconRes) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= ComposerFlags.changedIntSlot1(composer, labelRes);
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= ComposerFlags.changedBooleanSlot2(composer, enabled);
        }
        if ((changedFlags & 0xc00) == 0) {
            dirty |= ComposerHelpers.changedInstanceSlot3(composer, onClick);
        }
        int modifierDefault = defaultFlags & 0x10;
        if (modifierDefault != 0) {
            dirty |= 0x6000;
        } else if ((changedFlags & 0x6000) == 0) {
            dirty |= ComposerHelpers.changedSlot4(composer, modifier);
        }
        if (Constants.shouldExecute(composer, dirty, Constants.differs(dirty & 0x2493, 9362))) {
            if (modifierDefault != 0) {
                currentModifier = Modifier3.Companion;
            }
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(-60638395);
            }
            // One interaction source feeds both the pressed-state collector and the clickable, so
            // presses on the tile update pressedState.
            IconRenderer3 interactionSource = (IconRenderer3) ComposerHelpers.rememberInteractionSource(composer);
            MutableState pressedState = StateReader.collectPressed(interactionSource, composer, 6);
            String label = StringResources3.stringResource(composer, labelRes);
            // Dimmed while pressed or disabled.
            float alpha;
            // For example enabled true and not pressed gives 1.0F; enabled true while pressed, or
            // enabled false, gives 0.4F.
            if (enabled) {
                boolean pressed = ComposerUtils2.readBoolean(pressedState);
                alpha = 1.0F;
                if (pressed) {
                    alpha = 0.4F;
                }
            } else {
                alpha = 0.4F;
            }
            Modifier3 alphaModifier = ModifierPadding.alpha(currentModifier, alpha);
            LayoutPolicy columnPolicy = ComposeUtils.rememberDefaultMeasurePolicy(composer);
            int keyHash = ImageUrlFactory.normalizeKeyHash(ComposeNodeHelper.currentKeyHash(composer));
            ComposerInstance composerInstance = (ComposerInstance) composer;
            PersistentFeedMap localMap = ComposerInstance.currentLocalMap(composerInstance);
            Modifier3 materialized = ModifierChain.materialize(composer, alphaModifier);
            Function0 nodeFactory = EmptyLambda.CONSTRUCTOR;
            if (composerInstance.applier == null) {
                ComposeNodeHelper.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerSetter.createNode(composer, composerInstance, nodeFactory);
            SuspendFunction2 measurePolicySetter = EmptyLambda.SET_MEASURE_POLICY;
            SuspendFunction2 localMapSetter = ImageUrlFactory.setMeasurePolicy(composer, columnPolicy, measurePolicySetter);
            SuspendFunction2 keyHashSetter = ComposerHelpers.setLocalMap(composer, localMap, localMapSetter, keyHash);
            Function1 keyHashUpdate = EmptyLambda.KEY_HASH_UPDATE;
            SuspendFunction2 modifierSetter = ComposerUtils.setModifier(composer, materialized, keyHashUpdate);
            ModifierCompanion companion = Modifier3.Companion;
            // The 64-unit tile is sized, clipped to TdsShape.large, filled with the secondary
            // background, then made clickable with a button role; label, onClick and enabled are
            // passed to clickable as well.
            Modifier3 iconBoxModifier = ClickableModifier2.clickable(null, interactionSource,
                    ImageUrlFactory.background(ClipHelper.clip(SizeModifiers.size(companion, 64.0F), TdsShape.large),
                            BannerTokens.colors(composer).secondaryBackground),
                    ImageUrlFactory.buttonRole(0), label, onClick, enabled);
            LayoutPolicy boxPolicy = ImageUrlFactory.contentMeasurePolicy(false);
            int boxKeyHash = ComposerUtils.currentKeyHash(composer);
            PersistentFeedMap boxLocals = ComposerInstance.currentLocalMap(composerInstance);
            Modifier3 boxMaterialized = ModifierChain.materialize(composer, iconBoxModifier);
            ComposerSetter.createNode(composer, composerInstance, nodeFactory);
            NodeUpdater3.set(composer, boxPolicy, measurePolicySetter);
            NodeUpdater3.set(composer, boxLocals, localMapSetter);
            ComposerUtils.setKeyHash(composer, keyHashUpdate, keyHashSetter, boxKeyHash);
            NodeUpdater3.set(composer, boxMaterialized, modifierSetter);
            // painterResource receives the dirty flags along with iconRes.
            Painter3 painter = ComposeHelpers2.painterResource(composer, dirty, iconRes);
            IconView.icon(composer, ObjectHelpers.iconModifier(companion), painter);
            // Closes the tile node before the spacer and the label text.
            ComposerInstance.endGroup(composerInstance, true);
            ImageUrlFactory.spacer(composer, companion, TdsSpacing.space2);
            TextComposable.text(composer, BannerTokens.typography(composer).label, label);
            if (ComposerTracing.endNodeAndCheckTrace(composerInstance, true)) {
                ComposerTracing.traceEventEnd(216294329);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The update block is built from the resolved modifier and the same callback,
            // resources, flags and enabled state.
            scopeUpdate.updateBlock = new ActionButtonUpdate(currentModifier, onClick, iconRes, labelRes, changedFlags, defaultFlags, 0,
                    enabled);
        }
    }
}

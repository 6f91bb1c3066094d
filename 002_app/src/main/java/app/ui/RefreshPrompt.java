/*
 * Composes a prompt with an illustration, a title, a description that names the current user, and
 * two text buttons. It resolves the user session from a composition local, builds a factory that
 * carries it, and obtains a RefreshPromptViewModel through the current view model store owner. The
 * view model's state is collected, so a new user name recomposes the description. Each button runs
 * a remembered action built from the view model and one callback: the first button uses onDismiss
 * and the second uses onConfirm. A missing owner or applier ends in an exception. When no
 * arguments changed, the body is skipped.
 */
package app.ui;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.session.UserSession;

import kotlin.jvm.functions.Function0;

public abstract class RefreshPrompt {
    public static final void drawRefreshPrompt(Composer composer, Function0 onConfirm, Function0 onDismiss, int changed) {
        // enabledFlag is 1 only when checkNotNullBoth returns true for the two callbacks. It later
        // decides whether the root row is clickable and whether the trace is closed.
        int enabledFlag = CollectionUtils4.checkNotNullBoth(onConfirm, onDismiss) ? 1 : 0;
        
        composer.startRestartGroup(1191624393);
        
        int changedFlags = changed;
        // Slot 0 (mask 6) tracks onConfirm and slot 1 (mask 0x30) tracks onDismiss. Each is
        // compared here only when the caller left its slot at zero.
        if ((changed & 6) == 0) {
            changedFlags = changed | HashUtils3.changedLambdaSlotZero(composer, onConfirm);
        }
        if ((changed & 0x30) == 0) {
            changedFlags |= ComposeChangeBits.changedBitForObjectA(composer, onDismiss);
        }
        
        if (CollectionUtils4.shouldCompose(composer, changedFlags, HashUtils3.hasChangedParams(changedFlags))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(-1359901118);
            }
            
            SessionKey2 sessionKey = SessionLocal.key;
            
            ComposerImpl composerImpl = (ComposerImpl) composer;
            // The session comes from the SessionLocal composition local, so it follows whatever
            // session the surrounding tree provides.
            UserSession session = ComposeHelpers.resolveUserSession(sessionKey, composerImpl);
            
            Preconditions.checkNotNullParameter(session, 0);
            
            // The factory must carry the session before it is handed to the provider, because the
            // provider uses this factory to create the view model.
            ClipsSettingsFactory factory = new ClipsSettingsFactory();
            factory.session = session;
            
            ViewModelStoreOwner owner = ComposeUtils.currentViewModelStoreOwner(composer);
            // Without a view model store owner in the composition, no view model can be obtained,
            // so the composable throws instead of rendering.
            if (owner == null) {
                throw ImageUrlFactory.createException();
            }
            
            // The view model is looked up by its class through the owner's creation extras and the
            // session-carrying factory.
            RefreshPromptViewModel viewModel = (RefreshPromptViewModel) ViewModelProvider.get(
                factory, 
                owner, 
                ComposeChangeBits.resolveCreationExtras(owner), 
                null, 
                ObjectHelpers.newClassHolder(RefreshPromptViewModel.class)
            );
            
            // The state is collected as a composition state, so each new value emitted by
            // viewModel.state triggers recomposition where userName is read.
            StateHolder promptState = StateCollector2.collectAsState(composer, null, null, viewModel.state, 0, 7);
            
            // This value is created once, when the slot is empty, and reused on every later
            // composition. Actions 1237 and 1238 each get their own slot.
            Object remembered = composer.rememberedValue();
            if (remembered == EmptyMarker19.Empty) {
                remembered = ComposeUtils.rememberAction(composer, 1237);
            }
            
            ButtonContainer.attach(composer, (Function0) remembered, 48, enabledFlag, false);
            
            ModifierCompanion modifier = Modifier3.Companion;
            
            remembered = composer.rememberedValue();
            if (remembered == EmptyMarker19.Empty) {
                remembered = ComposeUtils.rememberAction(composer, 1238);
            }
            
            // The root is clickable only while enabledFlag is nonzero, and it uses the second
            // remembered action.
            Modifier3 clickableModifier = ComposeHelpers.modifierWithLongColor(
                composer, 
                ClickableModifier2.clickable(
                    SheetModifiers.scaleSmall, 
                    null,
                    null,
                    (Function0) remembered,
                    enabledFlag != 0
                )
            );
            
            Modifier3 paddedModifier = PaddingModifiers.paddingEdges(
                clickableModifier, 
                TdsSpacing.space9, 
                0.0f, 
                TdsSpacing.space9
            );
            
            // A row measure policy lays out the illustration, texts and buttons under the
            // clickable, padded root.
            MeasurePolicy columnPolicy = RowLayout.measurePolicy(AlignmentHelper.defaultArrangement, composer, AlignmentConstants.defaultAlignment, 54);
            int compositeKeyHash = ImageUrlFactory.hashOf(ComposeNodeHelper.currentCompositeKey(composer));
            
            CompositionLocalMap locals = ComposerImpl.currentLocalMap(composerImpl);
            Modifier3 refinedModifier = ModifierChain.materialize(composer, paddedModifier);
            Function0 factory2 = EmptyLambda.nodeFactory;
            
            if (composerImpl.applier == null) {
                ComposeNodeHelper.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            } else {
                ComposerSetter.createNode(composer, composerImpl, factory2);
                NodeUpdater3.updateNode(composer, columnPolicy, locals, refinedModifier, compositeKeyHash);
                
                ButtonHelper.drawIllustration(
                    composer, 
                    null, 
                    PainterResources.painterResource(composer, R.drawable.ig_illustrations_qp_clock_refresh, 0, 2, false), 
                    3080, 
                    54, 
                    ColorValue3.standard
                );
                
                String title = StringResources3.stringResource(composer, 2131956370);
                TextStyle5 titleTextStyle = ComposeUtils2.getPrimaryInset(composer);
                long titleColor = ImageUrlFactory.primaryTextColor(composer);
                long textSize = TextSizes.titleSize();
                float padding = TdsSpacing.space3;
                
                TextComposable.textWithSize(
                    composer, 
                    PaddingModifiers.paddingAll(modifier, padding), 
                    titleTextStyle, 
                    title, 
                    titleColor, 
                    textSize
                );
                
                String userName = ((RefreshPromptState) promptState.getValue()).userName;
                String fallbackName = StringResources3.stringResource(composer, 2131951629);
                // The user name from the state and the fallback string are combined through a
                // format string resource.
                String descriptionText = SessionProvider5.formatWithFallback(composer, userName, fallbackName, 2131956369);
                
                TextStyle5 descriptionTextStyle = ImageUrlFactory.bodyTextStyle(composer);
                long descriptionColor = ImageUrlFactory.secondaryTextColor(composer);
                
                TextComposable.text(
                    composer, 
                    PaddingModifiers.paddingAll(modifier, padding), 
                    descriptionTextStyle, 
                    descriptionText, 
                    descriptionColor
                );
                
                String nextButtonText = StringResources3.stringResource(composer, 2131956364);
                ArrangementSpec endArrangement = ArrangementSpec.defaultSpec;
                // The dismiss action is rebuilt when the viewModel instance changes or onDismiss's
                // slot reports a change. Otherwise the remembered action is reused, which keeps
                // the modifier stable across recompositions.
                boolean isDismissChanged = CollectionUtils4.changedInstanceOr(composer, viewModel, ComposeHelpers.isSecondSlotChanged(changedFlags));
                Object dismissAction = composer.rememberedValue();
                Modifier3 nextClickModifier = ImageUrlFactory.clickable(
                    endArrangement,
                    modifier,
                    isDismissChanged || dismissAction == EmptyMarker19.Empty
                        ? ComposeLambdaFactory.rememberViewModelAction(composer, onDismiss, viewModel, 62)
                        : dismissAction
                );
                
                ComposeLambdaFactory.textButton(
                    composer, 
                    PaddingModifiers.paddingAll(nextClickModifier, TdsSpacing.space9),
                    ImageUrlFactory.bodyTextStyle(composer), 
                    nextButtonText
                );
                
                String confirmBtnText = StringResources3.stringResource(composer, 2131956365);
                // The confirm action follows the same rule as the dismiss action, keyed on
                // viewModel and onConfirm's slot.
                boolean isConfirmChanged = ModifierChain2.changedInstanceOrFlag(composer, viewModel, ComposeChangeBits.isChangedBitsEqualA(changedFlags));
                Object confirmAction = composer.rememberedValue();
                Modifier3 confirmClickModifier = ImageUrlFactory.clickable(
                    endArrangement,
                    modifier,
                    isConfirmChanged || confirmAction == EmptyMarker19.Empty
                        ? ComposeLambdaFactory.rememberViewModelAction(composer, onConfirm, viewModel, 63)
                        : confirmAction
                );
                
                ComposeLambdaFactory.textButton(
                    composer, 
                    PaddingModifiers.paddingAll(confirmClickModifier, TdsSpacing.space9),
                    ImageUrlFactory.bodyTextStyle(composer), 
                    confirmBtnText
                );
                
                if (ComposerTracing.shouldEndTrace(composerImpl, enabledFlag != 0)) {
                    ComposerTracing.traceEventEnd(1687317558);
                }
            }
        } else {
            composer.skipToGroupEnd();
        }
        
        // When the scope can be invalidated, the restart block replays this call with the same
        // callbacks and the original changed bits.
        ScopeUpdate updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            RestartScopes.setRestartBlock(updateScope, onConfirm, onDismiss, changed, 160);
        }
    }
}

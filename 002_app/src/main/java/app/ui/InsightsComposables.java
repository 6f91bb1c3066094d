/*
 * Draws three parts of an insights screen with the Compose runtime. The first is a clickable,
 * padded entry row with an insights icon, label and title. The second is a notifications icon
 * button whose icon follows notificationsOn. The third is a session-scoped content area that
 * builds an InsightsViewModel from the current UserSession, collects its flow as state and hands
 * it with the callbacks to a wrapped content lambda. Each function opens a group, merges the
 * changed flags with its own comparisons into dirty, skips to the group end when nothing needs
 * redrawing, and registers a block that can rerun it with the same arguments.
 */
package app.ui;

import com.dalnera.barcelona.R;
import com.dalnera.common.session.UserSession;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public abstract class InsightsComposables {

    public static final void renderInsightsEntry(Composer composer, Function0 onClick, int changed){
    composer.startGroup(250641333);
    int dirty;
    // When bits 1 and 2 of changed are both clear, onClick is checked by the composer and the
    // result is merged into dirty; otherwise the caller's flags are used as they are.
    if((changed & 6) == 0) dirty = changed | HashUtils3.hashFunction0(composer, onClick);
    else dirty = changed;
    // If shouldRecompose is false the whole body is skipped and skipToGroupEnd keeps what was
    // drawn before.
    if(ComposerUtils.shouldRecompose(composer, dirty, ComposeHelpers.isNotFlagTwo(dirty))){
      if(ComposerTracing.isTracingActive()) ComposerTracing.traceStart(-1375710755);
      AlignmentKey clickableModifierInternal = AlignmentConstants.centerAlign;
      CornerSpec dpVal = AlignmentHelper.paddingSpec(16.0F);
      ModifierCompanion modifierDecoration = Modifier3.Companion;
      Modifier3 propModifier = PaddingModifiers.paddingAll(modifierDecoration, 16.0F);
      Modifier3 composedWithColor = propModifier.then(ThemeProvider.current(composer));
      ComposeSpacer modifierChainTypeCheck = ImageUrlFactory.arrangementOf(0);
      // The same onClick is passed in both callback slots of clickable.
      Modifier3 row = ClickableModifier2.clickable(ArrangementSpec.defaultShape, composedWithColor, modifierChainTypeCheck, onClick, onClick);
      MeasurePolicy alignCheckInternal = BoxAlignment2.createLayout(dpVal, composer, clickableModifierInternal);
      int intVal = ComposeNodeHelper.compositeKeyHash(composer);
      ComposerImpl composerImpl = (ComposerImpl)composer;
      PersistentFeedMap returnElement = ComposerImpl.getLocals(composerImpl);
      Modifier3 modifierRef2 = ModifierChain.composedModifier(composer, row);
      Function0 textUnitAst = EmptyLambda.nodeFactory;
      // Emitting the box needs a pending node on the composer; without one the call fails and
      // throws before any child is drawn.
      if(composerImpl.pendingNode == null){
        ComposeNodeHelper.failInvalidNode();
        throw ExceptionFactory.createAndThrow();
      }
      ComposerSetter.setComposer(composer, composerImpl, textUnitAst);
      NodeUpdater3.updateNode(composer, alignCheckInternal, returnElement, modifierRef2, intVal);
      ColumnScopeRule columnScopeInstance = ColumnScopeRule.instance;
      Painter3 painterResourceTinted = PainterResources.painterResourceTinted(composer, R.drawable.barcelona_insights_outline_24, 0, 2, false);
      String stringResource = StringResources3.stringResource(composer, 2131955808);
      ButtonHelper.renderLabeledIcon(composer, null, painterResourceTinted, null, stringResource, 8, 60, 0L, false);
      String stringResourceProbe = StringResources3.stringResource(composer, 2131956218);
      TextComposable.renderTitle(composer, null, TextStyle4.titleStyleDefault, stringResourceProbe, 199680, 65494, 0L, FontSizes.bodySize());
      ModifierChain2.applyLayoutModifierW(columnScopeInstance, composer, modifierDecoration);
      UnionLeaf.renderFlowHeaderCentered(composer, 0);
      if(ComposerTracing.shouldTraceEnd(composerImpl)) ComposerTracing.traceEnd(588822647);
    }
    else composer.skipToGroupEnd();
    ScopeUpdate composerScopeMarker = composer.endRestartGroup();
    // A non-null scope gets a block holding onClick and changed, so the composer can run this
    // entry again by itself.
    if(composerScopeMarker != null) composerScopeMarker.block = new ContentBlock3(onClick, changed, 81);
  }

    public static final void renderNotificationsButton(Composer composer, Function0 onClick, int changed, boolean notificationsOn){
    ParameterChecks.checkNotNull(onClick, 1);
    composer.startGroup(-351335347);
    int dirty;
    // notificationsOn and onClick are each compared only when their own bits in changed are clear:
    // 6 covers the boolean, 48 the callback.
    if((changed & 6) == 0) dirty = ComposeHelpers.changedBoolean(composer, notificationsOn) | changed;
    else dirty = changed;
    if((changed & 48) == 0) dirty = dirty | ComposeChangeBits.changedBitForObjectA(composer, onClick);
    if(ComposerUtils.shouldRecompose(composer, dirty, ComposerUtils.compareMasked(dirty & 19, 18))){
      if(ComposerTracing.isTracingActive()) ComposerTracing.traceStart(-905509133);
      Object userCommunicationServiceVal = ComposeUtils2.readCurrentValue(composer);
      Object textUnitAst = LocalReader.readLocal(MenuStateKey.instance, (ComposerImpl)composer);
      // A check-mark icon when notifications are on, the plain outline otherwise.
      Painter3 painterResource = PainterResources.painterResource(composer, notificationsOn ? R.drawable.barcelona_notificationscheck_outline_24 : R.drawable.barcelona_notifications_outline_24);
      ModifierCompanion modifierDecoration = Modifier3.Companion;
      ArrangementSpec rz = ArrangementSpec.defaultShape;
      ComposeSpacer modifierChainTypeCheck = ImageUrlFactory.arrangementOf(0);
      // The click action is rebuilt when either composition local read above changes or dirty
      // reports a change; the ComposerEmpty sentinel covers the first pass, when nothing is
      // remembered yet.
      boolean booleanSpiralMode = ComposeHelpers.changedEither(composer, userCommunicationServiceVal, textUnitAst) | ComposeUtils.isChangedBits(dirty);
      Object rememberedValue = composer.rememberedValue();
      if(booleanSpiralMode || rememberedValue == ComposerEmpty.instance){
        rememberedValue = new ActionLambda(7, textUnitAst, onClick, userCommunicationServiceVal);
        composer.updateRememberedValue(rememberedValue);
      }
      // The remembered ActionLambda, holding both locals and onClick, is passed as the last click
      // argument next to onClick.
      Modifier3 clickableModifier_0 = ClickableModifier2.clickable(rz, modifierDecoration, modifierChainTypeCheck, onClick, (Function0)rememberedValue);
      ButtonHelper.renderIcon(composer, clickableModifier_0, painterResource);
      if(ComposerTracing.isTracingActive()) ComposerTracing.traceEnd(-566934597);
    }
    else composer.skipToGroupEnd();
    ScopeUpdate composerScopeMarker = composer.endRestartGroup();
    if(composerScopeMarker != null) ExpiryLambda.updateScope(composerScopeMarker, onClick, changed, 10, notificationsOn);
  }

    public static final void renderSessionContent(Composer composer, Function0 onAction, Function0 onSecondaryAction, Function0 onTertiaryAction, int changed, boolean isEnabled){
    StringResolver2.checkNotNullArgs(1, onAction, onSecondaryAction, onTertiaryAction);
    composer.startGroup(1171103685);
    int dirty;
    // Each argument has its own bits in changed (6, 48, 384 and 3072 for isEnabled and the three
    // callbacks) and is compared only when those bits are zero.
    if((changed & 6) == 0) dirty = ComposeHelpers.changedBoolean(composer, isEnabled) | changed;
    else dirty = changed;
    if((changed & 48) == 0) dirty = dirty | ComposeChangeBits.changedBitForObjectA(composer, onAction);
    if((changed & 384) == 0) dirty = dirty | HashUtils3.hashFunction1(composer, onSecondaryAction);
    if((changed & 3072) == 0) dirty = dirty | ComposeChangeBits.changedBitForObjectB(composer, onTertiaryAction);
    if(ComposerUtils.shouldRecompose(composer, dirty, ComposeChangeBits.isChangedBitsDifferentE(dirty))){
      if(ComposerTracing.isTracingActive()) ComposerTracing.traceStart(-1099134925);
      LocalKey localKeyInstance = UserSessionKey.instance;
      ComposerImpl composerImpl = (ComposerImpl)composer;
      Object textUnitAst = LocalReader.readLocal(localKeyInstance, composerImpl);
      Object textUnitAst2 = LocalReader.readLocal(MenuStateKey.instance, composerImpl);
      // The session local is read again here, cast and null-checked, then given to the factory
      // that builds the view model.
      UserSession userSessionProbe = (UserSession)LocalReader.readLocal(localKeyInstance, composerImpl);
      ParameterChecks.checkNotNull(userSessionProbe, 0);
      InsightsViewModelFactory viewModelFactory = new InsightsViewModelFactory();
      viewModelFactory.session = userSessionProbe;
      OwnerHandle owner = ComposeUtils.currentOwner(composer);
      // Resolving the view model needs an owner; a null owner throws.
      if(owner == null) throw ImageUrlFactory.missingOwnerException();
      InsightsViewModel viewModel = (InsightsViewModel)ViewModelResolver.resolve(viewModelFactory, owner, ComposeChangeBits.resolveCreationExtras(owner), null, ObjectHelpers.newClassHolder(InsightsViewModel.class));
      // Collecting viewModel.flow as state makes later emissions redraw the content that reads it.
      StateHolder31 collectStateAsState = StateCollector2.collectState(composer, null, null, viewModel.flow, 0, 7);
      Unit location = Unit.INSTANCE;
      boolean booleanRule = ComposeHelpers.changedEither(composer, textUnitAst, textUnitAst2);
      Object rememberedValue = composer.rememberedValue();
      if(booleanRule || rememberedValue == ComposerEmpty.instance){
        rememberedValue = new TaggedFunction1(20, textUnitAst2, textUnitAst);
        composer.updateRememberedValue(rememberedValue);
      }
      // The effect is given Unit as its key and the TaggedFunction1 remembered from the session
      // and menu locals.
      ImageUrlFactory.sideEffectOnce(composer, rememberedValue, location);
      Modifier3 modifier = ColorResolver.resolveColorModifier(composer, Modifier3.Companion);
      long currentAlpha = ImageUrlFactory.currentAlpha(composer);
      // Content is drawn at the current alpha inside a wrapped lambda that captures all three
      // callbacks, the collected state, the view model and isEnabled.
      ComposeContainer.renderWithAlpha(composer, modifier, ComposableLambdas.wrap(composer, new ComposeLambdaHolder2(onTertiaryAction, onAction, onSecondaryAction, collectStateAsState, viewModel, 1, isEnabled), -338055115), currentAlpha);
      if(ComposerTracing.isTracingActive()) ComposerTracing.traceEnd(-732030500);
    }
    else composer.skipToGroupEnd();
    ScopeUpdate composerScopeMarker = composer.endRestartGroup();
    if(composerScopeMarker != null) composerScopeMarker.block = new ComposeLambdaWrapper2(onAction, onSecondaryAction, onTertiaryAction, changed, 13, isEnabled);
  }
}

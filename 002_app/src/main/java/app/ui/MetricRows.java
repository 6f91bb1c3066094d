/*
 * Builds rows of a metrics card with the Compose runtime. renderTypedItem is the entry point: it
 * maps the CounterState subtype to an icon and label for renderIconLabel, lays out a padded column
 * and passes the two counts to renderCountTrend. It then adds a DotIndicator for the state's mode
 * unless the state is a CounterStateTwo with zero firstCount. renderCountTrend prints firstCount
 * in a title style, optionally followed by a label when showInsight is set, then draws a trend
 * icon chosen by comparing the two counts and a caption built from secondCount. Each function
 * skips its body when dirty shows no change and registers a rerun block at the end.
 */
package app.ui;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class MetricRows {

    /**
     * Draws a centered box holding an icon from iconRes with horizontal padding, followed by plain
     * text from labelRes.
     */
    public static final void renderIconLabel(Composer composer, int iconRes, int labelRes, int changed){
    composer.startGroup(2127376912);
    int dirty;
    // iconRes is compared when bits 6 of changed are clear and labelRes when bits 48 are; flags
    // the caller already set are kept.
    if((changed & 6) == 0) dirty = ComposeHelpers.changedInt(composer, iconRes) | changed;
    else dirty = changed;
    if((changed & 48) == 0) dirty = dirty | ComposeHelpers.isNotFlag1(composer, labelRes);
    if(ComposerUtils.shouldRecompose(composer, dirty, HashUtils3.hashFlags(dirty))){
      if(ComposerTracing.isTracingActive()) ComposerTracing.traceStart(1546545894);
      AlignmentKey dpVal_1 = AlignmentConstants.centerAlign;
      CornerSpec dpVal_2 = ComposeModifiers.defaultSpacing();
      ModifierCompanion modifierDecoration = Modifier3.Companion;
      MeasurePolicy paddingModifierInternal = BoxAlignment2.createLayout(dpVal_2, composer, dpVal_1);
      int intVal = ComposeNodeHelper.compositeKeyHash(composer);
      ComposerImpl composerImpl = (ComposerImpl)composer;
      PersistentFeedMap returnElement = ComposerImpl.getLocals(composerImpl);
      Modifier3 localSharedFlow = ModifierChain.composedModifier(composer, modifierDecoration);
      Function0 textUnitAst = EmptyLambda.nodeFactory;
      // Without a pending node the composer cannot emit the box and the call throws.
      if(composerImpl.pendingNode == null){
        ComposeNodeHelper.failInvalidNode();
        throw ExceptionFactory.createAndThrow();
      }
      ComposerSetter.setComposer(composer, composerImpl, textUnitAst);
      NodeUpdater3.updateNode(composer, paddingModifierInternal, returnElement, localSharedFlow, intVal);
      Painter3 painterResourceNotFound = ComposeUtils2.getComposeInstance(composer, dirty, iconRes);
      ButtonHelper.renderIcon(composer, SizeModifiers.padHorizontal16(modifierDecoration), painterResourceNotFound);
      String stringResourceProbe = StringResources3.stringResource(composer, labelRes);
      TextComposable.renderPlainText(composer, stringResourceProbe);
      if(ComposerTracing.shouldTraceEnd(composerImpl)) ComposerTracing.traceEnd(369498424);
    }
    else composer.skipToGroupEnd();
    ScopeUpdate composerScopeMarker = composer.endRestartGroup();
    // The rerun block keeps both resource ids and changed, so a later recomposition redraws with
    // the same icon and label.
    if(composerScopeMarker != null) composerScopeMarker.block = new IconLabelRecomposer(iconRes, labelRes, changed, 5);
  }

    /**
     * firstCount is the headline number; secondCount is what it is compared with for the trend
     * icon and what the caption shows.
     */
    public static final void renderCountTrend(Composer composer, int firstCount, int secondCount, int changed, boolean showInsight){
    composer.startGroup(1767666393);
    int dirty;
    if((changed & 6) == 0) dirty = ComposeHelpers.changedBoolean(composer, showInsight) | changed;
    else dirty = changed;
    if((changed & 48) == 0) dirty = dirty | ComposeHelpers.isNotFlag1(composer, firstCount);
    if((changed & 384) == 0) dirty = dirty | ComposeHelpers.isNotFlag2(composer, secondCount);
    if(ComposerUtils.shouldRecompose(composer, dirty, ComposerUtils.compareMasked(dirty & 147, 146))){
      if(ComposerTracing.isTracingActive()) ComposerTracing.traceStart(-368222625);
      String stringResourceProbe = StringResources3.stringResource(composer, 2131955984);
      // Caption prefix: a string resource followed by one space.
      String spannableStringResult = StringUtils2.concat(stringResourceProbe, " ");
      String spannableStringFormat;
      ComposerImpl composerImpl;
      // With showInsight the caption is formatted from secondCount, the prefix, a space and a
      // second string resource; without it only the prefix and secondCount are used. The two
      // branches open groups under different keys, so each branch keeps its own slots.
      if(showInsight){
        composer.startReplaceGroup(-44172086);
        spannableStringFormat = StringUtils2.formatWithSpacing(secondCount, spannableStringResult, " ", StringResources3.stringResource(composer, 2131955983));
        composerImpl = ImageUrlFactory.startComposer(composer, false);
      }
      else{
        composerImpl = ComposerHelpers.startComposerWithKey(composer, -43980878, false);
        spannableStringFormat = StringUtils2.formatCount(spannableStringResult, secondCount);
      }
      // Children of this layout are spaced by TdsSpacing.space1_5.
      CornerSpec paddingSpec = AlignmentHelper.paddingSpec(TdsSpacing.space1_5);
      ModifierCompanion modifierDecoration = Modifier3.Companion;
      MeasurePolicy localLayoutDispatcher = ComposeUtils2.getLayoutWithFlags(paddingSpec, composer, 0);
      int intVal2 = ImageUrlFactory.localHash(ComposeNodeHelper.compositionLocals(composer));
      PersistentFeedMap returnElement = ComposerImpl.getLocals(composerImpl);
      Modifier3 scrollState = ModifierChain.composedModifier(composer, modifierDecoration);
      Function0 textUnitAst = EmptyLambda.nodeFactory;
      if(composerImpl.pendingNode == null){
        ComposeNodeHelper.failInvalidNode();
        throw ExceptionFactory.createAndThrow();
      }
      ComposerSetter.setComposer(composer, composerImpl, textUnitAst);
      NodeSetter setupLambda2 = EmptyLambda.setupLambda2;
      NodeSetter rememberCaptureLambda = ImageUrlFactory.rememberMeasureBlock(composer, localLayoutDispatcher, setupLambda2);
      NodeSetter localLayoutDispatcherInternal2 = ComposeChangeBits.rememberNullableMapping(composer, returnElement, rememberCaptureLambda, intVal2);
      Function1 setupLambda1 = EmptyLambda.setupLambda1;
      NodeSetter registerLocals2 = ComposerHelpers.rememberNodeUpdater(composer, scrollState, setupLambda1);
      // The number row uses sizeBounds with 117 and 27, leaving the remaining two bounds unset as
      // NaN.
      Modifier3 paddingVal = SizeModifiers.sizeBounds(modifierDecoration, 117.0F, 27.0F, Float.NaN, Float.NaN);
      MeasurePolicy layoutScopeTypeCheck2 = ImageUrlFactory.measureRow(composer, AlignmentConstants.startAlign);
      int intVal4 = ComposerHelpers.compositeKey(composer);
      PersistentFeedMap returnElement2 = ComposerImpl.getLocals(composerImpl);
      Modifier3 rememberViewModelStore = ModifierChain.composedModifier(composer, paddingVal);
      ComposerSetter.setComposer(composer, composerImpl, textUnitAst);
      NodeUpdater3.updateValue(composer, layoutScopeTypeCheck2, setupLambda2);
      NodeUpdater3.updateValue(composer, returnElement2, rememberCaptureLambda);
      ComposerHelpers.setNode(composer, setupLambda1, localLayoutDispatcherInternal2, intVal4);
      NodeUpdater3.updateValue(composer, rememberViewModelStore, registerLocals2);
      // firstCount is shown as its plain decimal string, e.g. 1200 becomes "1200" with no
      // grouping.
      String plainText = String.valueOf(firstCount);
      long colorVal2 = ComposeModifiers.defaultLongC();
      TextStyle4 styleState3 = TextStyle4.titleStyleDefault;
      TextComposable.renderText(composer, null, null, styleState3, plainText, 3, 199680, 65366, 0L, colorVal2);
      // Only with showInsight does a second label, a space plus a string resource with 3 of start
      // padding, follow the number. The else branch opens and closes an empty group, so the two
      // outcomes differ only by group key.
      if(showInsight){
        composer.startReplaceGroup(526958102);
        String stringResult = StringUtils2.concat(" ", StringResources3.stringResource(composer, 2131955983));
        long sp2_2 = FontSizes.bodySize();
        Modifier3 wrapViewModelStore = PaddingModifiers.paddingStart(modifierDecoration, 3.0F);
        TextComposable.renderText(composer, wrapViewModelStore, null, styleState3, stringResult, 3, 199728, 65364, 0L, sp2_2);
        ComposerImpl.endGroup(composerImpl, false);
      }
      else{
        composer.startReplaceGroup(527297583);
        ComposerImpl.endGroup(composerImpl, false);
      }
      ComposerImpl.endGroup(composerImpl, true);
      // Another centered layout holds the trend icon and caption.
      MeasurePolicy wrapViewModelStore2 = ComposeModifiers.sizedBoxModifier(composer, AlignmentConstants.centerAlign, 3.0F);
      int intVal6 = ComposerHelpers.compositeKey(composer);
      PersistentFeedMap returnElement4 = ComposerImpl.getLocals(composerImpl);
      Modifier3 varDeclaration2 = ModifierChain.composedModifier(composer, modifierDecoration);
      ComposerSetter.setComposer(composer, composerImpl, textUnitAst);
      NodeUpdater3.updateValue(composer, wrapViewModelStore2, setupLambda2);
      NodeUpdater3.updateValue(composer, returnElement4, rememberCaptureLambda);
      ComposerHelpers.setNode(composer, setupLambda1, localLayoutDispatcherInternal2, intVal6);
      NodeUpdater3.updateValue(composer, varDeclaration2, registerLocals2);
      // Trend icon is equal by default, chevron up when firstCount is larger, chevron down when
      // smaller; e.g. 12 vs 8 gives up, 5 vs 5 keeps equal, 3 vs 7 gives down.
      int intVal9 = R.drawable.barcelona_equal_outline_12;
      if(firstCount > secondCount) intVal9 = R.drawable.instagram_chevron_up_pano_filled_12;
      else if(firstCount < secondCount) intVal9 = R.drawable.instagram_chevron_down_pano_filled_12;
      Painter3 painterResource2 = PainterResources.painterResource(composer, intVal9);
      long l = ImageUrlFactory.currentColor(composer);
      // The icon is tinted with l, and its modifier chain adds a color from colorValue, spacing
      // and space0_5 padding.
      Modifier3 sizeModifier2 = ImageUrlFactory.applyColor(modifierDecoration, ColorConstants.colorOf(ImageUrlFactory.colorValue(composer)));
      Modifier3 ovalModifier2 = ComposeModifiers.modifier3Spacing(sizeModifier2);
      Modifier3 positionModifier2 = PaddingModifiers.withPadding(ovalModifier2, TdsSpacing.space0_5);
      ButtonHelper.renderIconTinted(composer, positionModifier2, painterResource2, l);
      // Caption text uses colorValue with the small font size and line height.
      TextComposable.renderTextColored(composer, null, null, spannableStringFormat, 3072, 63474, ImageUrlFactory.colorValue(composer), FontSizes.smallSize(), FontSizes.lineHeight());
      if(ComposerHelpers.shouldTraceExit(composerImpl, true)) ComposerTracing.traceEnd(-1124438759);
    }
    else composer.skipToGroupEnd();
    ScopeUpdate composerScopeMarker = composer.endRestartGroup();
    // Rerun block holds both counts, changed and showInsight.
    if(composerScopeMarker != null) composerScopeMarker.block = new CountTrendRecomposer(firstCount, secondCount, changed, showInsight);
  }

    /**
     * modifier is optional: bit 2 of defaults means the caller left it out.
     */
    public static final void renderTypedItem(Composer composer, Modifier3 modifier, CounterState state, int changed, int defaults){
    Modifier3 par2 = modifier;
    ParameterChecks.checkNotNull(state, 0);
    composer.startGroup(1827592417);
    int dirty;
    // state is compared when bits 6 of changed are clear.
    if((changed & 6) == 0) dirty = HashUtils3.hashState(composer, state) | changed;
    else dirty = changed;
    int someVal_0 = defaults & 2;
    // A missing modifier gets its bits 48 set in dirty, so no comparison is made for it; otherwise
    // it is compared when the caller gave no flag for it.
    if(someVal_0 != 0) dirty = dirty | 48;
    else if((changed & 48) == 0) dirty = dirty | HashUtils3.hashModifier(composer, modifier);
    if(ComposerUtils.shouldRecompose(composer, dirty, HashUtils3.hashFlags(dirty))){
      // The default Modifier3.Companion is put in place only inside the redraw branch, and par2
      // then also goes into the rerun block.
      if(someVal_0 != 0) par2 = Modifier3.Companion;
      if(ComposerTracing.isTracingActive()) ComposerTracing.traceStart(-1442009492);
      ModifierCompanion modifierDecoration = Modifier3.Companion;
      // The outer box adds the theme's current modifier to par2.
      Modifier3 composedWithColor = par2.then(ThemeProvider.current(composer));
      MeasurePolicy propModifierRule = ComposeUtils.defaultMeasure(composer, 0);
      int intVal = ImageUrlFactory.localHash(ComposeNodeHelper.compositionLocals(composer));
      ComposerImpl composerImpl = (ComposerImpl)composer;
      PersistentFeedMap returnElement = ComposerImpl.getLocals(composerImpl);
      Modifier3 modifierRef2 = ModifierChain.composedModifier(composer, composedWithColor);
      Function0 textUnitAst = EmptyLambda.nodeFactory;
      if(composerImpl.pendingNode == null){
        ComposeNodeHelper.failInvalidNode();
        throw ExceptionFactory.createAndThrow();
      }
      ComposerSetter.setComposer(composer, composerImpl, textUnitAst);
      NodeSetter setupLambda2 = EmptyLambda.setupLambda2;
      NodeSetter rememberCaptureLambda = ImageUrlFactory.rememberMeasureBlock(composer, propModifierRule, setupLambda2);
      NodeSetter localLayoutDispatcherInternal2 = ComposeChangeBits.rememberNullableMapping(composer, returnElement, rememberCaptureLambda, intVal);
      Function1 setupLambda1 = EmptyLambda.setupLambda1;
      NodeSetter registerLocals2 = ComposerHelpers.rememberNodeUpdater(composer, modifierRef2, setupLambda1);
      LocalReader.readLocal(UserSessionKey.instance, composerImpl);
      // isPosts is computed once and reused for the icon, the label and showInsight.
      boolean isPosts = state instanceof PostsCounterState;
      int iconRes;
      if(isPosts) iconRes = R.drawable.instagram_text_post_outline_24;
      else if(state instanceof ViewsCounterState) iconRes = R.drawable.instagram_eye_pano_outline_16;
      else if(state instanceof RepliesCounterState) iconRes = R.drawable.threads_icons_cotton_comment_outline_24;
      else{
        // Only four CounterState subtypes are handled; any other throws from unexpectedState, both
        // here and in the label lookup below.
        if(!(state instanceof CounterStateTwo)) throw ComposerUtils.unexpectedState();
        iconRes = R.drawable.instagram_user_follow_prism_outline_16;
      }
      int labelRes;
      if(isPosts) labelRes = 2131953194;
      else if(state instanceof ViewsCounterState) labelRes = 2131956540;
      else if(state instanceof RepliesCounterState) labelRes = 2131955994;
      else{
        if(!(state instanceof CounterStateTwo)) throw ComposerUtils.unexpectedState();
        labelRes = 2131954034;
      }
      // Passing 0 as changed makes renderIconLabel compare both ids itself.
      renderIconLabel(composer, iconRes, labelRes, 0);
      AlignmentKey topBarInternal2 = AlignmentConstants.startAlign;
      Modifier3 paddingVal2 = PaddingModifiers.paddingAll(modifierDecoration, TdsSpacing.space5);
      MeasurePolicy layoutScopeTypeCheck2 = ImageUrlFactory.measureRow(composer, topBarInternal2);
      int intVal2_2 = ComposerHelpers.compositeKey(composer);
      PersistentFeedMap returnElement2 = ComposerImpl.getLocals(composerImpl);
      Modifier3 rememberViewModelStore2 = ModifierChain.composedModifier(composer, paddingVal2);
      ComposerSetter.setComposer(composer, composerImpl, textUnitAst);
      NodeUpdater3.updateValue(composer, layoutScopeTypeCheck2, setupLambda2);
      NodeUpdater3.updateValue(composer, returnElement2, rememberCaptureLambda);
      ComposerHelpers.setNode(composer, setupLambda1, localLayoutDispatcherInternal2, intVal2_2);
      ColumnScopeRule bottomBarInternal2 = ImageUrlFactory.columnScope(composer, rememberViewModelStore2, registerLocals2);
      // getFirstCount and getSecondCount feed renderCountTrend's first and second count, with
      // isPosts as showInsight, so only the posts item shows the extra label.
      int firstCount2 = state.getSecondCount();
      renderCountTrend(composer, state.getFirstCount(), firstCount2, 0, isPosts);
      // A CounterStateTwo whose firstCount is 0 gets an empty group and no dot; every other state
      // gets the layout modifier and a DotIndicator for its mode. Distinct group keys keep the two
      // outcomes apart when the state changes.
      if(state instanceof CounterStateTwo && ((CounterStateTwo)state).firstCount == 0) composer.startReplaceGroup(947485575);
      else{
        composer.startReplaceGroup(947359684);
        ModifierChain2.applyLayoutModifierW(bottomBarInternal2, composer, modifierDecoration);
        DotIndicatorKt.DotIndicator(composer, state.getMode(), 0, 0);
      }
      if(TracingChecks.shouldEndTrace(composerImpl, false)) ComposerTracing.traceEnd(693628676);
    }
    else composer.skipToGroupEnd();
    ScopeUpdate composerScopeMarker = composer.endRestartGroup();
    // The rerun block is given par2, state, defaults and changed.
    if(composerScopeMarker != null) composerScopeMarker.block = ButtonLambda.create(par2, state, defaults, changed, 136);
  }
}

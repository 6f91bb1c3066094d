/*
 * Draws a share upsell sheet: a full-width, horizontally centered column holding a row of four
 * outline icons, a title and body text, and one primary action button. renderShareActions reads
 * the session and logging module from composition locals and builds a ShareUpsellViewModel through
 * a factory for the current view-model owner. It then collects the view model's uiState; the state
 * picks the body text and, once isComplete is set, starts an effect built around function0. The
 * button's click is a remembered lambda over function3, the view model, the session and str.
 * Nothing is drawn once the lifecycle owner is destroyed, and renderActionButton wraps the sheet's
 * single primary button.
 */
package app.ui;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.session.UserSession;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public abstract class ShareActionRow {
    /**
     * Flag groups in i: str is group 0, str2 group 1, function0 group 2, function3 group 3 and
     * modifier group 4. Bit 0x10 of i2 marks modifier as defaulted.
     */
    public static final void renderShareActions(Composer composer, Modifier modifier, String str, String str2, Function0 function0, Function3 function3, int i, int i2) {
        Modifier modifier2 = modifier;
        // str and function0 are checked up front. The int returned here is reused later as the
        // parameter index for the logging-module check and as an argument to every icon load.
        int checkedArg = ComposerHelpers.checkNotNullArgs(str, function0, 0);
        Preconditions.checkNotNull(function3);
        composer.startRestartGroup(1757858805);
        // Change flags, a bit group per parameter
        int changed;
        if ((i & 6) == 0) {
            changed = HashUtils3.changedFlagsSlot0(composer, str) | i;
        } else {
            changed = i;
        }
        // source starts as str2 and is replaced only in the drawing branch when str2 is null. The
        // restart lambda still captures str2 itself.
        String source = str2;
        if ((i & 0x30) == 0) {
            changed |= HashUtils3.changedFlagsSlot1(composer, str2);
        }
        if ((i & 0x180) == 0) {
            changed |= HashUtils3.changedFlagsSlot2(composer, function0);
        }
        if ((i & 0xc00) == 0) {
            changed |= ComposeSupport.changedFlagsSlot3(composer, function3);
        }
        int modifierDefault = i2 & 0x10;
        if (modifierDefault != 0) {
            changed |= 0x6000;
        } else if ((i & 0x6000) == 0) {
            changed |= ComposeSupport.changedModifierSlot4(composer, modifier);
        }
        ScopeUpdate scopeUpdate;
        int updateKind;
        // Both exits of this block reach the shared restart registration after it: the destroyed
        // path breaks with kind 17 and the normal end with kind 18. Each path returns instead when
        // endRestartGroup gives null.
        render: {
            // 0x2493 keeps bit 0 and the lower flag bit of each of the five groups (bits 1, 4, 7,
            // 10 and 13). 9362 is 0x2492, the value with those five bits set and bit 0 clear; any
            // other result counts as a difference.
            if (CommonHelpers.shouldRender(composer, changed, CommonHelpers.differsFrom(changed & 0x2493, 9362))) {
                if (modifierDefault != 0) {
                    modifier2 = Modifier.EMPTY;
                }
                if (CompositionTrace.isTraceInProgress()) {
                    CompositionTrace.traceEventStart(-1168785135);
                }
                LocalOwner owner = LocalOwners.current(composer);
                LifecycleState state;
                // An owner that is not a LifecycleSource leaves state null, which never equals
                // DESTROYED, so drawing goes on.
                if (owner instanceof LifecycleSource) {
                    state = LifecycleHelpers.currentState((LifecycleSource) owner);
                } else {
                    state = null;
                }
                // Nothing is drawn once the owner is destroyed
                if (state == LifecycleState.DESTROYED) {
                    if (CompositionTrace.isTraceInProgress()) {
                        CompositionTrace.traceEventEnd(-27865263);
                    }
                    // The restart group opened above is still closed on the destroyed path,
                    // keeping start and end calls paired.
                    scopeUpdate = composer.endRestartGroup();
                    if (scopeUpdate != null) {
                        updateKind = 17;
                        break render;
                    }
                    return;
                }
                SessionLocal sessionLocal = SessionLocals.SESSION;
                Composer2 composerImpl = (Composer2) composer;
                UserSession session = ComposeAccessors.currentSession(sessionLocal, composerImpl);
                LoggingModule loggingModule = (LoggingModule) LocalReaders.read(ModuleLocals.LOGGING_MODULE, composerImpl);
                if (str2 == null) {
                    source = "client_share_upsell_unknown";
                }
                Preconditions.checkParameterNotNull(session, 1);
                Preconditions.checkParameterNotNull(loggingModule, checkedArg);
                Preconditions.checkNotNull(source);
                // The factory carries the content id, session, logging module and entry point, and
                // the view model class is looked up with it for the current owner.
                ShareUpsellViewModelFactory factory = new ShareUpsellViewModelFactory();
                factory.contentId = str;
                factory.session = session;
                factory.loggingModule = loggingModule;
                factory.entryPoint = source;
                LocalOwner viewModelOwner = ComposeUtils.currentViewModelOwner(composer);
                // A missing view-model owner throws, so this must run where one is provided.
                if (viewModelOwner == null) {
                    throw ImageUrlFactory.missingOwnerException();
                }
                ShareUpsellViewModel viewModel = (ShareUpsellViewModel) ViewModelLookup.get(factory, viewModelOwner, ComposeSupport.extrasOf(viewModelOwner), ShareUpsellViewModel.class, null);
                // Reading uiState.getValue() further down ties this pass to state updates from the
                // view model.
                ObservedState uiState = StateCollectors.collectAsState(composer, null, null, viewModel.uiState, 0, 7);
                Object currentSession = LocalReaders.read(sessionLocal, composerImpl);
                boolean flag = EnvironmentFlags.current(composer);
                // invalid combines several checks: a change check on the view model and session, a
                // test of changed against 4 (inside str's group), function3's group-3 check, and
                // flag. When it holds, or nothing has been remembered yet, a new click lambda
                // replaces the remembered one.
                boolean invalid = ComposeUtils.changedAny(composer, CommonHelpers.changedBoth(composer, viewModel, currentSession) | ComposeAccessors.matchesFlag(changed, 4), ComposeSupport.slot3Changed(changed), flag);
                Object action = composer.rememberedValue();
                if (invalid || action == RememberSentinel.EMPTY) {
                    action = new ShareUpsellActionLambda(function3, viewModel, currentSession, str, 5, flag);
                    composer.updateRememberedValue(action);
                }
                Function0 onAction = (Function0) action;
                // Once the state reports completion, an effect is launched. Its remembered body is
                // rebuilt only when function0's group 2 reports a change or on first use, so it
                // holds the current callback.
                if (((ShareUpsellState) uiState.getValue()).isComplete) {
                    Unit unit = EffectHelpers.startEffectGroup(composer, -163009632);
                    boolean callbackChanged = ComposeSupport.slot2Changed(changed);
                    Object effect = composer.rememberedValue();
                    if (callbackChanged || effect == RememberSentinel.EMPTY) {
                        effect = new CallbackEffectLambda(function0, null, 51);
                        composer.updateRememberedValue(effect);
                    }
                    EffectLaunchers.launchEffect(composer, composerImpl, effect, unit, false);
                } else {
                    // The other branch opens and closes an empty group under its own key, so
                    // either outcome leaves a group at this point.
                    composer.startReplaceGroup(-162966387);
                    Composer2.endGroup(composerImpl, false);
                }
                // The container chain is built outward from modifier2 in this order: insets
                // decoration, scroll wrapping, a rectangular background in the theme's background
                // color, system bar padding, then full width.
                Modifier sheetModifier = ScrollModifiers.wrap(composer, InsetModifiers.decorate(modifier2));
                long background = ThemeTokens.colors(composer).background;
                SurfaceShape shape = SurfaceShapes.RECTANGLE;
                Modifier containerModifier = LayoutModifiers.fillWidth(SystemBarPadding.apply(composer, BackgroundModifiers.background(sheetModifier, shape, background)));
                HorizontalAlignment centerAlignment = Alignments.HORIZONTAL_CENTER;
                VerticalArrangement topArrangement = Arrangements.TOP;
                LayoutPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(topArrangement, composer, centerAlignment, 48);
                int keyHash = ComposerHelpers.currentCompositeKeyHash(composer);
                LocalValues locals = Composer2.currentLocals(composerImpl);
                Modifier materialized = ModifierMaterializer.materialize(composer, containerModifier);
                Function0 createNode = NodeOps.CREATE;
                // The applier is checked only once, here; the nested nodes below reuse the same
                // createNode without checking again.
                if (composerImpl.nodeApplier == null) {
                    ComposeNodes.reportInvalidApplier();
                    throw ErrorThrowers.createAndThrow();
                }
                NodeEmitter.createNode(composer, composerImpl, createNode);
                // Each apply helper updates the outer column node and returns the updater used by
                // the next step. The updaters obtained here are reused to set policy, locals, key
                // hash and modifier on the icon row, text column and button area nodes.
                NodeUpdater setMeasurePolicy = NodeOps.SET_MEASURE_POLICY;
                NodeUpdater setLocals = ImageUrlFactory.applyPolicy(composer, columnPolicy, setMeasurePolicy);
                NodeUpdater setKeyHash = ComposeSupport.applyLocals(composer, locals, setLocals, keyHash);
                Function1 keyHashSetter = NodeOps.KEY_HASH_SETTER;
                NodeUpdater setModifier = ComposerHelpers.applyModifier(composer, materialized, keyHashSetter);
                EmptyModifier emptyModifier = Modifier.EMPTY;
                Modifier iconRowModifier = LayoutModifiers.paddingSymmetric(emptyModifier, 0.0F, 30.0F);
                // Icons sit in a row spaced by space9 and vertically centered. Every icon is sized
                // to space6.
                LayoutPolicy rowPolicy = RowPolicies.spacedRowPolicy(Arrangements.spacedBy(TdsSpacing.space9), composer, Alignments.VERTICAL_CENTER, 48);
                int rowKeyHash = ComposerHelpers.currentCompositeKeyHash(composer);
                LocalValues rowLocals = Composer2.currentLocals(composerImpl);
                Modifier rowMaterialized = ModifierMaterializer.materialize(composer, iconRowModifier);
                NodeEmitter.createNode(composer, composerImpl, createNode);
                Updaters.set(composer, rowPolicy, setMeasurePolicy);
                Updaters.set(composer, rowLocals, setLocals);
                ComposerHelpers.updateKeyHash(composer, keyHashSetter, setKeyHash, rowKeyHash);
                Updaters.set(composer, rowMaterialized, setModifier);
                IconPainter heartIcon = IconPainters.load(composer, R.drawable.threads_icons_cotton_heart_outline_24, 0, checkedArg, false);
                float iconSize = TdsSpacing.space6;
                IconImage.render(composer, SizeModifiers.size(emptyModifier, iconSize), heartIcon);
                IconPainter commentIcon = IconPainters.load(composer, R.drawable.threads_icons_cotton_comment_outline_24, 0, checkedArg, false);
                IconImage.render(composer, SizeModifiers.size(emptyModifier, iconSize), commentIcon);
                IconPainter repostIcon = IconPainters.load(composer, R.drawable.threads_icons_cotton_repost_circle_outline_24, 0, checkedArg, false);
                IconImage.render(composer, SizeModifiers.size(emptyModifier, iconSize), repostIcon);
                IconPainter planeIcon = IconPainters.load(composer, R.drawable.threads_icons_cotton_plane_horizontal_outline_24, 0, checkedArg, false);
                // Only the plane icon gets a graphics layer and a draw block.
                Modifier planeModifier = LayerModifiers.layer(SizeModifiers.size(emptyModifier, iconSize), 0.99F, 1048571, false);
                Object layerBlock = composer.rememberedValue();
                // The layer block is created once and never rebuilt, since only the empty sentinel
                // triggers its creation.
                if (layerBlock == RememberSentinel.EMPTY) {
                    layerBlock = new LayerConfigLambda(64);
                    composer.updateRememberedValue(layerBlock);
                }
                IconImage.render(composer, DrawModifiers.withBlock(planeModifier, (Function1) layerBlock), planeIcon);
                // Closes the icon row node before the text column starts.
                Composer2.endGroup(composerImpl, true);
                // The text column is clipped to the same rectangle shape, padded by space3_5 on
                // one side, and lays out its children start-aligned.
                Modifier textColumnModifier = LayoutModifiers.paddingEach(ContainerModifiers.clip(composer, emptyModifier, shape), 0.0F, TdsSpacing.space3_5, 0.0F, 0.0F);
                HorizontalAlignment startAlignment = Alignments.HORIZONTAL_START;
                LayoutPolicy textPolicy = ColumnPolicies.columnMeasurePolicy(topArrangement, composer, startAlignment, 0);
                int textKeyHash = ComposerHelpers.currentCompositeKeyHash(composer);
                LocalValues textLocals = Composer2.currentLocals(composerImpl);
                Modifier textMaterialized = ModifierMaterializer.materialize(composer, textColumnModifier);
                NodeEmitter.createNode(composer, composerImpl, createNode);
                Updaters.set(composer, textPolicy, setMeasurePolicy);
                Updaters.set(composer, textLocals, setLocals);
                ComposerHelpers.updateKeyHash(composer, keyHashSetter, setKeyHash, textKeyHash);
                Updaters.set(composer, textMaterialized, setModifier);
                String title = LocalizedStrings.get(composer, 2131956209);
                TextSpec titleStyle = TextSpec.of(ThemeTokens.typography(composer).headline, FontWeights.EMPHASIS, TextUnits.sp(28), TextUnits.sp(32));
                float horizontalPadding = TdsSpacing.space10;
                // Title and body share the same space10 symmetric padding.
                Modifier titlePadding = LayoutModifiers.paddingSymmetric(emptyModifier, horizontalPadding, 0.0F);
                float space5 = TdsSpacing.space5;
                float space3 = TdsSpacing.space3;
                TextComposable2.text(composer, LayoutModifiers.paddingEach(titlePadding, 0.0F, space5, 0.0F, space3), titleStyle, title);
                // useAlternateText selects between two body strings. Reading the state here makes
                // the choice follow view model updates.
                String body = LocalizedStrings.get(composer, ((ShareUpsellState) uiState.getValue()).useAlternateText ? 2131956208 : 2131956207);
                TextSpec bodyStyle = TextSpec.withColor(ImageUrlFactory.bodyTextStyle(composer), ImageUrlFactory.secondaryTextColor(composer), TextUnits.unspecified());
                TextComposable2.text(composer, LayoutModifiers.paddingEach(LayoutModifiers.paddingSymmetric(emptyModifier, horizontalPadding, 0.0F), 0.0F, 0.0F, 0.0F, TdsSpacing.space7), bodyStyle, body);
                // The button area applies the bottom inset first, then symmetric and single-side
                // padding of space5. Its children stack start-aligned with space3 between them.
                Modifier buttonAreaModifier = LayoutModifiers.paddingEach(LayoutModifiers.paddingSymmetric(BottomInsetModifiers.apply(composer, null, emptyModifier, 1), space5, 0.0F), 0.0F, 0.0F, 0.0F, space5);
                LayoutPolicy buttonPolicy = ComposeUtils.spacedColumnPolicy(composer, startAlignment, space3, 0);
                int buttonKeyHash = ComposerHelpers.currentCompositeKeyHash(composer);
                LocalValues buttonLocals = Composer2.currentLocals(composerImpl);
                Modifier buttonMaterialized = ModifierMaterializer.materialize(composer, buttonAreaModifier);
                NodeEmitter.createNode(composer, composerImpl, createNode);
                Updaters.set(composer, buttonPolicy, setMeasurePolicy);
                Updaters.set(composer, buttonLocals, setLocals);
                ComposerHelpers.updateKeyHash(composer, keyHashSetter, setKeyHash, buttonKeyHash);
                Updaters.set(composer, buttonMaterialized, setModifier);
                // Full-width button, 52 high. Flags 48 equal 0x30, which marks
                // renderActionButton's modifier group as already set, so only the click group is
                // computed there.
                renderActionButton(composer, SizeModifiers.height(SizeModifiers.FILL_WIDTH, 52.0F), onAction, 48);
                // Closes the button area node.
                Composer2.endGroup(composerImpl, true);
                if (ComposerHelpers.endNodeAndCheckTrace(composerImpl, true)) {
                    CompositionTrace.traceEventEnd(1530767593);
                }
            } else {
                composer.skipToGroupEnd();
            }
            scopeUpdate = composer.endRestartGroup();
            if (scopeUpdate == null) {
                return;
            }
            updateKind = 18;
        }
        // The restart lambda captures the original str2, the resolved modifier2, both flag words
        // and the kind chosen above.
        scopeUpdate.block = new SectionEmptyUpdateLambda(function0, modifier2, function3, str2, str, i, i2, updateKind);
    }

    /**
     * Flags: function0 is in group 0 and modifier in group 1.
     */
    public static final void renderActionButton(Composer composer, Modifier modifier, Function0 function0, int i) {
        composer.startRestartGroup(523119488);
        int changed;
        if ((i & 6) == 0) {
            changed = HashUtils3.instanceFlagsSlot0(composer, function0) | i;
        } else {
            changed = i;
        }
        if ((i & 0x30) == 0) {
            changed |= HashUtils3.changedFlagsSlot1(composer, modifier);
        }
        if (CommonHelpers.shouldRender(composer, changed, HashUtils3.hasChangesTwoParams(changed))) {
            if (CompositionTrace.isTraceInProgress()) {
                CompositionTrace.traceEventStart(-1482463084);
            }
            // changed & 0x7e forwards bits 1 to 6, both groups in the same order, to
            // primaryButton. The button's content is the fixed ActionButtonContent instance.
            ButtonComposables.primaryButton(composer, modifier, ButtonStyles.defaultColors(composer), function0, ActionButtonContent.INSTANCE, changed & 0x7e, 1004);
            if (CompositionTrace.isTraceInProgress()) {
                CompositionTrace.traceEventEnd(-1629115831);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // Registers a re-run with the same modifier, click handler and flag word i.
            scopeUpdate.block = new ActionRowUpdater(modifier, function0, i, 157);
        }
    }
}

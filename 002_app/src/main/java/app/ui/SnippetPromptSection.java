/*
 * Renders a centred prompt section with an icon, a title, body text and a primary button, backed
 * by a view model obtained for the current user session. The session is read from a composition
 * local and set on a factory, which ViewModels.get uses together with the nearest store owner. A
 * remembered callback built from that view model is attached to bounds changes of the outer
 * column. Three nested nodes are emitted: the outer column, a padded inner column and a fixed-size
 * icon box. The texts and button follow the icon box.
 */
package app.ui;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.session.UserSession;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class SnippetPromptSection {
    public static final void renderSnippetPrompt(Composer composer, UiModifier modifier, Function0 onButtonClick, int changed, int defaults) {
        UiModifier currentModifier = modifier;
        ParamChecks.checkNotNullAt(onButtonClick, 0);
        composer.startRestartGroup(-657420474);
        int dirty;
        // The fields are onButtonClick at mask 6 and the modifier at 0x30. A zero field means the
        // composer must be asked whether the value changed.
        if ((changed & 6) == 0) {
            dirty = changed | CommonHelpers.changedInstanceSlot0(composer, onButtonClick);
        } else {
            dirty = changed;
        }
        // Bit 2 of the defaults mask means the caller left the modifier at its default.
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= CommonHelpers.changedModifierSlot1(composer, modifier);
        }
        // When shouldExecute returns false, skipToGroupEnd reuses the previous output.
        if (ComposeChecks.shouldExecute(composer, dirty, CommonHelpers.skipMaskTwoParams(dirty))) {
            if (modifierDefault != 0) {
                currentModifier = UiModifier.Default;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(-708061360);
            }
            LocalKey sessionKey = SessionLocal.key;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            UserSession session = ComposeHelpers.resolveSession(sessionKey, composerImpl);
            // A missing session fails here, before any factory or view model is created.
            ParamChecks.checkNotNullAt(session, 0);
            SessionViewModelFactory factory = new SessionViewModelFactory();
            factory.session = session;
            StoreOwner owner = ComposeSupport.storeOwner(composer);
            // Without a store owner there is nowhere to hold the view model, so composition throws
            // the exception from missingOwner.
            if (owner == null) {
                throw UiHelpers.missingOwner();
            }
            // The view model is requested for the SnippetPromptViewModel class, using the factory
            // that holds the session and the owner's default extras.
            ViewModelRef viewModel = ViewModels.get(factory, owner, ComposeUtilities.defaultExtras(owner), null, KClasses.kotlinClass(SnippetPromptViewModel.class));
            UiModifier baseModifier = ModifierFactory.compose(composer, currentModifier);
            FillModifier fillWidth = SizeModifiers.fillWidth;
            UiModifier filledModifier = baseModifier.then(fillWidth);
            boolean viewModelChanged = composer.changed(viewModel);
            Object boundsCallback = composer.rememberedValue();
            // The callback is rebuilt only when the view model reference changes, or on first
            // composition.
            if (viewModelChanged || boundsCallback == EmptyMarker.EMPTY) {
                boundsCallback = new VisibilityCallback(viewModel, 2);
                composer.updateRememberedValue(boundsCallback);
            }
            UiModifier trackedModifier = BoundsModifiers.onBoundsChanged(filledModifier, (Function1) boundsCallback);
            HorizontalAlignment centerHorizontally = Alignments.centerHorizontally;
            VerticalArrangement top = Arrangements.top;
            LayoutPolicy columnPolicy = ColumnPolicies.create(top, composer, centerHorizontally);
            int keyHash = UiHelpers.mixHash(CompositionNodes.currentKeyHash(composer));
            LocalMap localMap = ComposerImpl.currentCompositionLocalMap(composerImpl);
            UiModifier materialized = ModifierMaterializer.materialize(composer, trackedModifier);
            Function0 constructor = NodeSetters.constructor;
            // Emitting nodes needs an applier; without one the function throws before creating the
            // outer column.
            if (composerImpl.applier == null) {
                CompositionNodes.invalidApplier();
                throw Errors.createAndThrow();
            }
            NodeHelpers.createNode(composer, composerImpl, constructor);
            NodeSetter measurePolicySetter = NodeSetters.setMeasurePolicy;
            // The setters obtained for the outer column are reused for the inner column and the
            // icon box. Each node is created before its policy, locals, key hash and modifier are
            // set.
            NodeSetter localMapSetter = UiHelpers.applyMeasurePolicy(composer, columnPolicy, measurePolicySetter);
            NodeSetter keyHashSetter = ComposeUtilities.applyLocalMap(composer, localMap, localMapSetter, keyHash);
            Function1 setCompositeKeyHash = NodeSetters.setCompositeKeyHash;
            NodeSetter modifierSetter = ThemeHelpers.modifierSetter(composer, setCompositeKeyHash);
            NodeUpdater.set(composer, materialized, modifierSetter);
            DefaultModifier base = UiModifier.Default;
            float space4 = TdsSpacing.space4;
            UiModifier paddedContent = Paddings.padding(fillWidth, space4, TdsSpacing.space6);
            LayoutPolicy innerColumnPolicy = ColumnPolicies.create(top, composer, centerHorizontally);
            int innerKeyHash = ComposeOps.compositeKeyHash(composer);
            LocalMap innerLocalMap = ComposerImpl.currentCompositionLocalMap(composerImpl);
            UiModifier innerMaterialized = ModifierMaterializer.materialize(composer, paddedContent);
            NodeHelpers.createNode(composer, composerImpl, constructor);
            NodeUpdater.set(composer, innerColumnPolicy, measurePolicySetter);
            NodeUpdater.set(composer, innerLocalMap, localMapSetter);
            ComposeOps.applyKeyHash(composer, setCompositeKeyHash, keyHashSetter, innerKeyHash);
            NodeUpdater.set(composer, innerMaterialized, modifierSetter);
            float space5 = TdsSpacing.space5;
            // The icon sits in an 80-unit box that is offset by space5 padding.
            UiModifier iconBoxModifier = ModifierDecorators.decorate(composer, SizeModifiers.size(Paddings.paddingEach(base, 0.0F, space5, 0.0F, 0.0F), 80.0F));
            LayoutPolicy boxPolicy = UiHelpers.boxPolicy(false);
            int boxKeyHash = ComposeOps.compositeKeyHash(composer);
            LocalMap boxLocalMap = ComposerImpl.currentCompositionLocalMap(composerImpl);
            UiModifier boxMaterialized = ModifierMaterializer.materialize(composer, iconBoxModifier);
            NodeHelpers.createNode(composer, composerImpl, constructor);
            NodeUpdater.set(composer, boxPolicy, measurePolicySetter);
            NodeUpdater.set(composer, boxLocalMap, localMapSetter);
            ComposeOps.applyKeyHash(composer, setCompositeKeyHash, keyHashSetter, boxKeyHash);
            NodeUpdater.set(composer, boxMaterialized, modifierSetter);
            PainterRef painter = Painters.painterResource(composer, R.drawable.barcelona_snippet_outline_44);
            long iconColor = UiHelpers.iconColor(composer);
            IconViews.icon(composer, SizeModifiers.size(base, TdsSpacing.space11), painter, iconColor);
            // The icon box node is closed here, so the title, body and button that follow become
            // children of the inner column.
            ComposerImpl.endGroups(composerImpl, true);
            String title = StringResources.stringResource(composer, 2131956235);
            TextStyleSpec titleStyle = ThemeAccess.headlineStyle(composer);
            TextViews.text(composer, Paddings.paddingEach(base, 0.0F, space5, 0.0F, 0.0F), titleStyle, title);
            String body = StringResources.stringResource(composer, 2131956233);
            TextStyleSpec bodyStyle = UiHelpers.bodyStyle(composer);
            long bodyColor = UiHelpers.secondaryTextColor(composer);
            // 26-unit side padding narrows the body text compared with the title.
            TextViews.coloredText(composer, Paddings.paddingEach(base, 26.0F, TdsSpacing.space2, 26.0F, 0.0F), bodyStyle, body, bodyColor);
            String buttonLabel = StringResources.stringResource(composer, 2131956234);
            ButtonStyle buttonStyle = ButtonStyles.primary(composer);
            UiModifier buttonModifier = ButtonModifiers.apply(composer, null, Paddings.paddingEach(base, space4, TdsSpacing.space8, space4, 0.0F), 1);
            // The click wrapper is rebuilt when onButtonClick's field reports a change or on first
            // composition; otherwise the remembered wrapper is passed to the button.
            boolean callbackChanged = ComposeUtilities.isSlot0Changed(dirty);
            Object rememberedCallback = composer.rememberedValue();
            Buttons.button(composer, buttonModifier, buttonStyle, buttonLabel, (Function0) (callbackChanged || rememberedCallback == EmptyMarker.EMPTY ? ComposeSupport.rememberCallback(composer, onButtonClick, 214) : rememberedCallback));
            if (ComposeOps.endNodeAndCheck(composerImpl, true)) {
                ComposerTracing.traceEventEnd(1443094763);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block keeps the resolved modifier, the callback and the original changed
            // and defaults values for a rerun.
            scope.block = RecomposeLambdas.create(currentModifier, onButtonClick, changed, defaults, 50);
        }
    }
}

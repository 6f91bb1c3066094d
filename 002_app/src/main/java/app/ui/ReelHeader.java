/*
 * Compose-style screen body for a prompt. It builds a PromptViewModel from the current theme and
 * display settings, collects its UI state, and lays out a full-size column. The column holds an
 * optional title, an optional subtitle, a bordered surface with the prompt content, and a primary
 * text button that calls onDismiss. A keyed effect is launched alongside. Whether the theme
 * matches the settings is worked out once and passed down to the layout, the surface content and
 * the button.
 */
package app.ui;

import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public abstract class ReelHeader {
    public static final void ReelHeader(UiComposer composer, UiModifier modifier, Function0 onDismiss, int changed, int defaults) {
        UiModifier resolvedModifier = modifier;
        Preconditions.requireNonNullParameter(onDismiss, 0);
        composer.startRestartGroup(92524072);
        int dirty;
        // Slot one holds onDismiss and slot two holds the modifier.
        if ((changed & 6) == 0) {
            dirty = changed | ChangeFlags.changedLambdaArg(composer, onDismiss);
        } else {
            dirty = changed;
        }
        // Bit 2 of defaults means the caller omitted the modifier; its slot is then marked settled
        // with 0x30, and EMPTY is used in the body.
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= ChangeFlags.changedSecondArg(composer, modifier);
        }
        if (CollectionUtils4.shouldCompose(composer, dirty, ChangeFlags.hasChanges(dirty))) {
            if (modifierDefault != 0) {
                resolvedModifier = UiModifier.EMPTY;
            }
            if (CompositionTrace.isTracing()) {
                CompositionTrace.beginSection(1367485767);
            }
            LocalKey themeKey = ThemeLocals.THEME;
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            ThemeSpec theme = (ThemeSpec) LocalReader.read(themeKey, composerImpl);
            DisplaySettings settings = ComposeLocals.appSettings(composer);
            // The match result is reduced to 1 or 0 so it can be passed as a flag to the layout,
            // the button and the surface content.
            int themesMatch = CollectionUtils4.themesMatch(theme, settings) ? 1 : 0;
            PromptViewModelFactory factory = new PromptViewModelFactory();
            factory.theme = theme;
            factory.settings = settings;
            ViewModelOwner owner = ComposeRemember.viewModelOwner(composer);
            // Composition fails here when no view model owner is available, because the view model
            // cannot be resolved without one.
            if (owner == null) {
                throw ComposeUtils.missingOwner();
            }
            // The factory carries the theme and settings read above, for use when the resolver
            // creates the view model.
            PromptViewModel viewModel = (PromptViewModel) ViewModelResolver.resolve(factory, owner,
                    ComposeFlags.defaultExtras(owner), null, ReflectionUtils.kotlinClass(PromptViewModel.class));
            // The collected state is read twice below: once for the title and once for the
            // subtitle.
            CollectedState uiState = StateCollectors.collect(composer, null, null, viewModel.uiState, 0, 7);
            Object effectKey = EffectHelpers.effectKey(composer);
            Unit unit = Unit.INSTANCE;
            boolean keyChanged = composer.changed(effectKey);
            Object effect = composer.rememberedValue();
            // The block is rebuilt only when the effect key changes, and it is launched with the
            // constant Unit key.
            if (keyChanged || effect == ComposerSentinels.EMPTY) {
                effect = new KeyedEffectBlock(effectKey, null, 34);
                composer.updateRememberedValue(effect);
            }
            ComposeUtils.launchEffect(composer, effect, unit);
            long backgroundColor = ComposeUtils.backgroundColor(composer);
            CornerShape rectangle;
            // The same rectangle serves as the column background shape and later as the clip for
            // the surface.
            CornerShape clipShape = rectangle = Shapes.RECTANGLE;
            // Chain order is caller modifier, rectangle background, nested scroll, fill max size,
            // then safe-drawing padding.
            UiModifier columnModifier = ComposeLocals.applyLayout(composer,
                    InsetsModifiers.safeDrawingPadding(EffectHelpers.fillMaxSize(SheetModifiers.nestedScroll(composer,
                            BackgroundModifiers.background(resolvedModifier, rectangle, backgroundColor)))),
                    themesMatch != 0);
            LayoutPolicy columnPolicy = ComposeRemember.columnPolicy(composer);
            int keyHash = ComposeNodes.compositeKeyHash(composer);
            LocalValueMap locals = UiComposerImpl.currentLocals(composerImpl);
            UiModifier materialized = ModifierMaterializer.materialize(composer, columnModifier);
            Function0 constructor = NodeFactories.CONSTRUCTOR;
            // Nodes can only be created with an applier attached; without one this throws before
            // the column is emitted.
            if (composerImpl.applier == null) {
                ComposeNodes.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            NodeCreator.createNode(composer, composerImpl, constructor);
            NodeUpdater.update(composer, columnPolicy, locals, materialized, keyHash);
            String title = ((PromptUiState) uiState.getValue()).title;
            // A null title renders nothing but still emits an empty replace group.
            if (title == null) {
                composer.startReplaceGroup(1679332393);
                UiComposerImpl.endReplaceGroup(composerImpl, false);
            } else {
                TypeStyle headline = ComposeRemember.typography(composer, 1679332394).headline;
                UiModifier titleModifier = PaddingModifiers.padding(UiModifier.EMPTY, TdsSpacing.space2);
                Object remembered = composer.rememberedValue();
                // The title is clickable through a lambda remembered on first composition and
                // reused afterwards.
                TextComponents.text(composer, ComposeUtils.clickable(titleModifier,
                        remembered == ComposerSentinels.EMPTY ? ComposeRemember.rememberLambda(composer, 122) : remembered,
                        false), headline, title);
                UiComposerImpl.endReplaceGroup(composerImpl, false);
            }
            String subtitle = ((PromptUiState) uiState.getValue()).subtitle;
            if (subtitle == null) {
                composer.startReplaceGroup(1679594901);
                UiComposerImpl.endReplaceGroup(composerImpl, false);
            } else {
                TypeStyle body = ComposeRemember.typography(composer, 1679594902).body;
                // The subtitle uses the body style in the secondary text color; like the title, a
                // null subtitle draws nothing.
                long subtitleColor = ComposeUtils.secondaryTextColor(composer);
                TextComponents.coloredText(composer, PaddingModifiers.padding(UiModifier.EMPTY, TdsSpacing.space2), body,
                        subtitle, subtitleColor);
                UiComposerImpl.endReplaceGroup(composerImpl, false);
            }
            CornerShape xLarge = TdsShape.xLarge;
            // A 0.5-wide stroke in the border color outlines a surface with the xLarge shape;
            // padding of space6 and space9 is applied before the rectangle clip.
            StrokeSpec stroke = Strokes.of(0.5F, ComposeUtils.borderColor(composer));
            EmptyModifier empty = UiModifier.EMPTY;
            Surfaces.surface(stroke, composer, ClipModifiers.clip(composer,
                    PaddingModifiers.paddingEach(empty, 0.0F, TdsSpacing.space6, 0.0F, TdsSpacing.space9), clipShape), xLarge,
                    ComposableLambdas.create(composer, new PromptSurfaceContent(themesMatch, viewModel, uiState), -1440325918),
                    0.0F, 12582912, 108, 0L, 0L, false);
            String buttonText = StringResources.get(composer, 2131967175);
            ButtonStyle buttonStyle = ButtonStyles.primary(composer);
            UiModifier buttonModifier = ButtonModifiers.build(composer, null, empty, themesMatch);
            boolean dismissChanged = ComposeFlags.firstArgChanged(dirty);
            Object rememberedCallback = composer.rememberedValue();
            // The dismiss callback is rebuilt only when the slot for onDismiss reports a change;
            // otherwise the remembered one is reused.
            Buttons.textButton(composer, buttonModifier, buttonStyle, buttonText,
                    (Function0) (dismissChanged || rememberedCallback == ComposerSentinels.EMPTY
                            ? ComposeRemember.rememberCallback(composer, onDismiss, 414) : rememberedCallback));
            if (CompositionTrace.shouldEnd(composerImpl, themesMatch != 0)) {
                CompositionTrace.endSection(1017656243);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block replays the resolved modifier with the original changed and
            // defaults values.
            scope.updateBlock = EffectHelpers.restartBlock(resolvedModifier, onDismiss, changed, defaults, 9);
        }
    }
}

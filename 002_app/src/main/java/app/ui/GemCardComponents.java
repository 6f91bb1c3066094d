/*
 * Three composable functions draw a gem card. GemCard lays out a fixed-size stacked box and shows
 * one of two things: a static fallback drawable, or GemImage while a 220 ms tween of its
 * visibility stays above zero, with that animated value passed in as progress. GemImage keeps in
 * remembered slots a scene, a renderer built from the scene's model, sizes converted to pixels for
 * the density, and a load effect, then hands them to SceneView with drag input and scaling.
 * drawPoint is separate: a column with a string-resource caption and an optional upper-cased
 * label, both in a cached title font. Each function records a restart lambda so it can be re-run
 * with its own arguments.
 */
package app.ui;

import android.content.Context;
import android.graphics.Typeface;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.session.UserSession;

import kotlin.jvm.functions.Function0;

public abstract class GemCardComponents {
    /**
     * Horizontal padding of drawPoint's column.
     */
    public static final float titleSpacing = TdsSpacing.space3_5;
    public static final float bottomSpacing = TdsSpacing.space0_5;
    /**
     * Worked: 0.745 × 104 = 77.48, then × 0.265 ≈ 20.53. GemCard adds it to its card size, and
     * GemImage converts it to widthPx.
     */
    public static final float cardWidth = 0.745f * 104.0f * 0.265f;
    /**
     * 0.1275 × 104 = 13.26. GemCard subtracts it from its card size, and GemImage converts it to
     * offsetPx.
     */
    public static final float gemOffset = 0.1275f * 104.0f;
    /**
     * (96 + 104) / 2 + 22 + 14 = 100 + 36 = 136. drawPoint passes it as the last padding value of
     * its caption text.
     */
    public static final float loadWithPatchingSetup = (96.0f + 104.0f) / 2.0f + 22.0f + 14.0f;
    /**
     * 22 + (104 + 72) / 2 + 14 = 22 + 88 + 14 = 124. drawPoint uses it the same way for its label
     * text.
     */
    public static final float bringSizeChangedListenersApply = 22.0f + (104.0f + 72.0f) / 2.0f + 14.0f;
    /**
     * Letter spacing of -0.41 em, shared by both text styles in drawPoint.
     */
    public static final long numberPickerName = TextUnits.toEm(-0.41);
    /**
     * Font size of drawPoint's caption.
     */
    public static final long subtitleFontSizeDp = TextUnits.unitLarge();
    /**
     * Despite its name this holds a text unit; drawPoint uses it as the font size of its label.
     */
    public static final long titleColor = TextUnits.unitLabel();

    /**
     * changed carries the caller's change bits in 3-bit slots: mask 6 for label and mask 0x30 for
     * modifier. Bit 2 of defaults marks modifier as omitted. In that case its slot is forced to
     * 0x30 and Modifier3.Companion is used in the body.
     */
    public static final void drawPoint(ComposerHandle composer, Modifier3 modifier, String label, int changed, int defaults) {
        Modifier3 modifier2 = modifier;
        composer.startRestartGroup(-1755437634);
        int dirty;
        // A zero slot means the caller did not report whether label changed, so the composer
        // compares it with the stored value.
        if ((changed & 6) == 0) {
            dirty = changed | ChangeFlags.first(composer, label);
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= ChangeFlags.second(composer, modifier);
        }
        // 0x13 selects bits 0, 1 and 4, and the body is evaluated when those bits differ from 18
        // (0x12). When shouldExecute returns false, skipToGroupEnd keeps the earlier output.
        if (ComposeFlags.shouldExecute(composer, dirty, ComposeFlags.differs(dirty & 0x13, 18))) {
            if (modifierDefault != 0) {
                modifier2 = Modifier3.Companion;
            }
            if (CompositionTrace.isTraceInProgress()) {
                CompositionTrace.traceEventStart(689709735);
            }
            Context context = SessionProvider5.context(composer);
            // The font is rebuilt only when the Context instance changes or the slot is still
            // empty. A null typeface is stored as null, so while the context stays the same a
            // missing font is not reloaded on every pass.
            boolean contextChanged = composer.changedInstance(context);
            Object rememberedFont = composer.rememberedValue();
            if (contextChanged || rememberedFont == EmptyValue.MARKER) {
                Typeface typeface = FontCache.get(context).load(GemFonts.TITLE);
                if (typeface != null) {
                    rememberedFont = FontFamilyFactory.from(typeface);
                } else {
                    rememberedFont = null;
                }
                composer.updateRememberedValue(rememberedFont);
            }
            FontFamilyRef fontFamily = (FontFamilyRef) rememberedFont;
            // Falls back to FontFamilyRef.DEFAULT when the title font could not be loaded.
            if (fontFamily == null) {
                fontFamily = FontFamilyRef.DEFAULT;
            }
            // 63.0f is the column's minimum height; titleSpacing is its horizontal padding.
            Modifier3 columnModifier = PaddingModifiers.horizontal(
                    SheetModifiers.minHeight(LayoutOps.fillWidth(modifier2), 63.0f), titleSpacing);
            MeasurePolicyRef policy = LayoutRunners.columnPolicy(Arrangements.DEFAULT, composer);
            int keyHash = ApplierChecks.keyHash(composer);
            ComposerImplHandle impl = (ComposerImplHandle) composer;
            LocalMapRef localMap = ComposerImplHandle.currentLocalMap(impl);
            Modifier3 materialized = ModifierMaterializer.materialize(composer, columnModifier);
            Function0 factory = NodeFactories.CONSTRUCTOR;
            // Emitting a node needs an applier; without one, invalidApplier runs and the thrown
            // error stops composition here.
            if (impl.applier == null) {
                ApplierChecks.invalidApplier();
                throw ThrowHelper.createAndThrow();
            }
            NodeEmitter.emitNode(composer, impl, factory);
            NodeSetter.setProperties(composer, policy, localMap, materialized, keyHash);
            String caption = StringResources3.get(composer, 2131953314);
            long captionColor = LayoutOps.primaryText(composer);
            long captionSize = subtitleFontSizeDp;
            FontWeightRef weight = FontWeightRef.STRONG;
            long letterSpacing = numberPickerName;
            TextStyle5 defaultStyle = TextStyle5.DEFAULT;
            long unspecifiedColor = ColorValues.UNSPECIFIED;
            long unspecifiedUnit = TextUnitValues.UNSPECIFIED;
            // Both text styles set the font feature string "tnum, case" and letterSpacing, and
            // leave their colour and unit fields unspecified.
            TextStyle5 baseStyle = new TextStyle5(null, null, null, null, null, "tnum, case", 0, 0,
                    unspecifiedColor, unspecifiedUnit, letterSpacing, unspecifiedColor, unspecifiedUnit);
            ModifierCompanion companion = Modifier3.Companion;
            // The caption is drawn with the STRONG weight; the label below passes null as its
            // weight.
            TextComposable.show(null, composer, PaddingModifiers.edges(companion, 0.0f, 0.0f, loadWithPatchingSetup),
                    baseStyle, fontFamily, null, weight, caption, null, 0, 0, 1, 2, 199728, 390,
                    43920, captionColor, captionSize, 0L, false);
            // The label is optional. Each branch opens a replaceable group with its own key, so
            // slots stored for the label are not reused when it appears or disappears.
            if (label != null) {
                composer.startReplaceableGroup(-1520520515);
                // The upper-cased label is cached and recomputed only when
                // FlagChecks.firstMatches(dirty, 4) reports a change or the slot is empty. For
                // example, "ruby" is stored as "RUBY" under ScopeHelpers.locale().
                boolean labelChanged = FlagChecks.firstMatches(dirty, 4);
                Object rememberedUpper = composer.rememberedValue();
                if (labelChanged || rememberedUpper == EmptyValue.MARKER) {
                    rememberedUpper = label.toUpperCase(ScopeHelpers.locale());
                    composer.updateRememberedValue(rememberedUpper);
                }
                String upperLabel = (String) rememberedUpper;
                long labelColor = LayoutOps.secondaryText(composer);
                long labelSize = titleColor;
                TextStyle5 baseStyle2 = new TextStyle5(null, null, null, null, null, "tnum, case", 0, 0,
                        unspecifiedColor, unspecifiedUnit, letterSpacing, unspecifiedColor, unspecifiedUnit);
                TextComposable.show(null, composer, PaddingModifiers.edges(companion, 0.0f, bottomSpacing, bringSizeChangedListenersApply),
                        baseStyle2, fontFamily, null, null, upperLabel, null, 0, 0, 1, 2, 3120, 390,
                        43952, labelColor, labelSize, 0L, false);
            } else {
                composer.startReplaceableGroup(-1519329650);
            }
            if (RememberOps.endNodeAndIsTracing(impl, false, true)) {
                CompositionTrace.traceEventEnd(-856617630);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // When a scope is returned, it gets a lambda that re-runs drawPoint with the modifier
        // after defaults, the label, and the original changed and defaults masks.
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.updateScope = UiHelpers.badgeRestart(modifier2, label, changed, defaults, 17);
        }
    }

    /**
     * Bits 1, 2, 4, 8 and 0x10 of defaults mark modifier, visible, showModel, title and subtitle
     * as omitted. Each omitted parameter has its dirty slot forced (6, 0x30, 0x180, 0xc00 or
     * 0x6000 respectively) and its default applied inside the body.
     */
    public static final void GemCard(ComposerHandle composer, Modifier3 modifier, String title, String subtitle,
            int changed, int defaults, boolean visible, boolean showModel) {
        Modifier3 modifier2 = modifier;
        String subtitle2 = subtitle;
        // visible is held as 1 or 0, so the default can replace it and the restart lambda can turn
        // it back into a boolean.
        int visibleFlag = visible ? 1 : 0;
        composer.startRestartGroup(685796132);
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = ChangeFlags.first(composer, modifier) | changed;
        } else {
            dirty = changed;
        }
        int visibleDefault = defaults & 2;
        if (visibleDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= FlagChecks.booleanSecond(composer, visible);
        }
        int showModelDefault = defaults & 4;
        if (showModelDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= FlagChecks.booleanThird(composer, showModel);
        }
        int titleDefault = defaults & 8;
        if (titleDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= SlotFlags.fourth(composer, title);
        }
        int subtitleDefault = defaults & 0x10;
        if (subtitleDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= SlotFlags.fifth(composer, subtitle);
        }
        if (ComposeFlags.shouldExecute(composer, dirty, SlotFlags.fiveSlotsDirty(dirty))) {
            if (modifierDefault != 0) {
                modifier2 = Modifier3.Companion;
            }
            // Defaults are applied only when the body runs. Title and subtitle default to null,
            // and a null title later makes GemImage launch no load effect.
            visibleFlag = LayoutOps.orDefault(visibleDefault, visible) ? 1 : 0;
            showModel = LayoutOps.orDefault(showModelDefault, showModel);
            if (titleDefault != 0) {
                title = null;
            }
            if (subtitleDefault != 0) {
                subtitle2 = null;
            }
            if (CompositionTrace.isTraceInProgress()) {
                CompositionTrace.traceEventStart(1821149575);
            }
            float target = RememberOps.asFloat(visibleFlag);
            // Visibility is animated with a 220 ms tween (delay 0) towards a target derived from
            // visibleFlag. The animated value decides below whether GemImage is composed, and it
            // is passed to GemImage as progress.
            StateHolder31 stateHolderMAnimateFloatAsState = AnimatedOffset.animateFloat(AnimationSpecs.tween(220, 0), composer, target);
            // The box gets 22 as its third padding value and is shifted by -19. It is sized 104 by
            // cardWidth + 104 - gemOffset + 7 ≈ 20.53 + 104 - 13.26 + 7 ≈ 118.27.
            Modifier3 cardModifier = SheetModifiers.size(
                    OffsetModifier.offset(PaddingModifiers.sides(modifier2, 0.0f, 0.0f, 22.0f, 0.0f), 0.0f, -19.0f),
                    104.0f, cardWidth + 104.0f - gemOffset + 7.0f);
            MeasurePolicyRef policy = LayoutOps.stackPolicy(false);
            int keyHash = ApplierChecks.keyHash(composer);
            ComposerImplHandle impl = (ComposerImplHandle) composer;
            LocalMapRef localMap = ComposerImplHandle.currentLocalMap(impl);
            Modifier3 materialized = ModifierMaterializer.materialize(composer, cardModifier);
            Function0 factory = NodeFactories.CONSTRUCTOR;
            if (impl.applier == null) {
                ApplierChecks.invalidApplier();
                throw ThrowHelper.createAndThrow();
            }
            NodeEmitter.emitNode(composer, impl, factory);
            NodeSetter.setProperties(composer, policy, localMap, materialized, keyHash);
            BoxScopeRef boxScope = BoxScopeRef.INSTANCE;
            // There are three exclusive branches, each under its own group key. Without showModel,
            // the 80 fallback drawable is drawn with padding of halfDifference(104, 80). With
            // showModel, GemImage is composed only while the animated value is above zero. At
            // zero, nothing is drawn.
            if (!showModel) {
                composer.startReplaceableGroup(1789153616);
                PainterRef fallback = Painters.resource(composer, R.drawable.barcelona_assets_gem_fallback_80);
                Images.show(composer, PaddingModifiers.sides(ScopeOps.alignIn(boxScope, Modifier3.Companion), 0.0f,
                        LayoutOps.halfDifference(104.0f, 80.0f), 0.0f, 0.0f), fallback);
            } else if (ChangeFlags.floatValue(stateHolderMAnimateFloatAsState) > 0.0f) {
                composer.startReplaceableGroup(1789683592);
                // dirty >> 6 & 0x3f0 moves title's slot from 0xc00 to 0x30 and subtitle's from
                // 0x6000 to 0x180, which are GemImage's title and subtitle slots. The progress
                // slot is left at zero, so GemImage compares the float itself.
                GemImage(composer, title, subtitle2, ChangeFlags.floatValue(stateHolderMAnimateFloatAsState), dirty >> 6 & 0x3f0);
            } else {
                composer.startReplaceableGroup(1789821976);
            }
            if (SlotFlags.endNodeAndIsTracing(impl, false)) {
                CompositionTrace.traceEventEnd(-1002634082);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            // The restart lambda receives the values after defaults were applied, with visibleFlag
            // turned back into a boolean.
            scopeUpdateEndRestartGroup.updateScope = new GemCardRestart(modifier2, title, subtitle2, changed, defaults, 0,
                    visibleFlag != 0, showModel);
        }
    }

    /**
     * changed packs progress in mask 6, title in 0x30 and subtitle in 0x180. Any slot left at zero
     * is filled by comparing the argument with its stored value.
     */
    public static final void GemImage(ComposerHandle composer, String title, String subtitle, float progress, int changed) {
        composer.startRestartGroup(26969233);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = FlagChecks.floatFirst(composer, progress) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ChangeFlags.second(composer, title);
        }
        if ((changed & 0x180) == 0) {
            dirty |= SlotFlags.third(composer, subtitle);
        }
        // 0x93 selects bits 0, 1, 4 and 7, and the body is evaluated when those bits differ from
        // 146 (0x92).
        if (ComposeFlags.shouldExecute(composer, dirty, ComposeFlags.differs(dirty & 0x93, 146))) {
            if (CompositionTrace.isTraceInProgress()) {
                CompositionTrace.traceEventStart(251647647);
            }
            // Each rememberedValue call reads the next stored slot, so the order of reads below
            // must be the same on every pass. The scene state is created once and has no key.
            Object rememberedScene = composer.rememberedValue();
            Object empty = EmptyValue.MARKER;
            if (rememberedScene == empty) {
                rememberedScene = new GemSceneState();
                ((ComposerImplHandle) composer).updateCachedValue(rememberedScene);
            }
            GemSceneState scene = (GemSceneState) rememberedScene;
            // The renderer is built from scene.model with false as its second argument. It is
            // rebuilt whenever the scene instance differs from the one stored.
            boolean sceneChanged = composer.changedInstance(scene);
            Object rememberedRenderer = composer.rememberedValue();
            if (sceneChanged || rememberedRenderer == empty) {
                GemModelRef model = scene.model;
                rememberedRenderer = new GemRenderer(model, false);
                ((ComposerImplHandle) composer).updateCachedValue(rememberedRenderer);
            }
            GemRenderer renderer = (GemRenderer) rememberedRenderer;
            DensityRef density = ScopeOps.readLocal(composer, LocalKeys.DENSITY);
            // card, offset and margin sizes converted to pixels for the current density
            boolean densityChanged = composer.changedInstance(density);
            // Each pixel value is recomputed only when the density instance changes. The 7.0f
            // margin matches the + 7 in GemCard's card size.
            Object rememberedWidth = composer.rememberedValue();
            float widthPx = ComposeFlags.unboxFloat(densityChanged || rememberedWidth == empty
                    ? ContentOps.rememberPx(composer, density, cardWidth) : rememberedWidth);
            boolean densityChanged2 = composer.changedInstance(density);
            Object rememberedOffset = composer.rememberedValue();
            float offsetPx = ComposeFlags.unboxFloat(densityChanged2 || rememberedOffset == empty
                    ? ContentOps.rememberPx(composer, density, gemOffset) : rememberedOffset);
            boolean densityChanged3 = composer.changedInstance(density);
            Object rememberedMargin = composer.rememberedValue();
            float marginPx = ComposeFlags.unboxFloat(densityChanged3 || rememberedMargin == empty
                    ? ContentOps.rememberPx(composer, density, 7.0f) : rememberedMargin);
            // The session is one of the load effect's keys, so a session change restarts loading.
            UserSession session = SessionProvider5.session(composer);
            // Loading needs a title; with a null title no effect is launched, and the two group
            // keys keep those slots apart.
            if (title != null) {
                composer.startReplaceableGroup(282721548);
                Object[] keys = {renderer, title, subtitle, session};
                boolean sessionChanged = composer.changed(session);
                // The effect object is recreated when the renderer instance changes, the title or
                // subtitle dirty bits are set, or the session changed. launchEffect also receives
                // all four as keys, so changing the subtitle from null to a value restarts the
                // load.
                boolean effectChanged = ComposeFlags.changedOrAny(composer, renderer,
                        SlotFlags.secondDirty(dirty) | sessionChanged, SlotFlags.thirdDirty(dirty));
                Object rememberedEffect = composer.rememberedValue();
                if (effectChanged || rememberedEffect == empty) {
                    rememberedEffect = new GemLoadEffect(renderer, session, title, subtitle, null, 1);
                    composer.updateRememberedValue(rememberedEffect);
                }
                LayoutRunners.launchEffect(composer, rememberedEffect, keys);
            } else {
                composer.startReplaceableGroup(283095377);
            }
            LayoutOps.endGroup(composer, false);
            // Dark mode is read from the ThemeFlags composition local and mapped to ThemeMode.DARK
            // or ThemeMode.LIGHT.
            ThemeMode theme = ((ThemeFlags) LocalReader.read(ThemeLocals.THEME, (ComposerImplHandle) composer)).dark
                    ? ThemeMode.DARK : ThemeMode.LIGHT;
            ModifierCompanion companion = Modifier3.Companion;
            ParamChecks.checkParameter(renderer, 1);
            // Drag gestures go to a GemDragHandler bound to the renderer, and the renderer is also
            // passed to detect.
            Modifier3 gestureModifier = PointerInput.detect(companion, new GemDragHandler(renderer, 3), renderer);
            boolean progressChanged = SlotFlags.firstDirty(dirty);
            Object rememberedScale = composer.rememberedValue();
            // The scale layer is rebuilt whenever progress's slot in dirty reports a change, so it
            // follows each new value of GemCard's tween.
            if (progressChanged || rememberedScale == empty) {
                rememberedScale = new ScaleLayer(progress, 15);
                composer.updateRememberedValue(rememberedScale);
            }
            Modifier3 scaledModifier = LayoutOps.layerWith(gestureModifier, rememberedScale);
            // The layout object is recreated when the scene or any of the three pixel values
            // changes, so a density change also re-lays out the scene.
            boolean layoutChanged = LayoutOps.changedFloatOr(composer, marginPx,
                    FlagChecks.changedFloatsOr(composer, widthPx, offsetPx, composer.changed(scene)));
            Object rememberedLayout = composer.rememberedValue();
            if (layoutChanged || rememberedLayout == empty) {
                rememberedLayout = new GemLayout(scene, widthPx, marginPx, offsetPx, 1);
                composer.updateRememberedValue(rememberedLayout);
            }
            // SceneView receives the theme, the remembered scene and renderer, and the combined
            // gesture, scale and layout modifier.
            SceneView.show(composer, ScopeOps.wrap(LayoutOps.layoutWith(scaledModifier, rememberedLayout)), theme, scene,
                    renderer, null, 0.0f, 0, 24648, 224, false);
            if (CompositionTrace.isTraceInProgress()) {
                CompositionTrace.traceEventEnd(-1752559968);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            // The restart lambda re-runs GemImage with the original changed mask.
            scopeUpdateEndRestartGroup.updateScope = new GemImageRestart(title, subtitle, progress, changed);
        }
    }
}

/*
 * Draws a composable figure from stacked spacers, with either a profile image or a placeholder
 * shape near the top. The figure sits in a box that holds a background spacer, a column of three
 * spacers and a smaller box for the head. Every size comes from the base size of a
 * BasketballConfig. That config is built once from the current UserSession and then kept in the
 * composer's remembered slot. The colour parameter sets the accent colour; when it is null, the
 * colour comes from the theme. A restart scope at the end reruns the function with the same
 * arguments whenever recomposition is needed.
 */
package app.ui;

import androidx.compose.ui.Alignment;

import com.dalnera.barcelona.messaging.basketball.ui.BasketballConfig;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.SimpleImageUrl;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class BasketballUiKt {
    /**
     * The changed argument carries the caller's change bits for each parameter: mask 6 for color,
     * 0x30 for profilePicUrl and 0x180 for modifier. In defaults, bit 4 means modifier was omitted
     * and UiModifier.Companion should be used in its place.
     */
    public static final void BasketballContent(UiComposer composer, UiModifier modifier, ColorValue3 color, String profilePicUrl, int changed, int defaults) {
        UiModifier contentModifier = modifier;
        composer.startRestartGroup(304867372);
        int dirty;
        // A parameter's dirty bits are computed from the composer only when the caller left them
        // unset; otherwise the caller's bits are kept as they are.
        if ((changed & 6) == 0) {
            dirty = ChangeFlags.ofColor(composer, color) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ChangeFlags.ofString(composer, profilePicUrl);
        }
        // When the modifier is defaulted, its slot is marked with the full 0x180 mask, so no
        // comparison against the composer is needed.
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= ComposeChangeBits.instanceFlags(composer, modifier);
        }
        // When the masked dirty bits show nothing has changed, the whole body is skipped and the
        // composer jumps to the end of the group.
        if (CollectionUtils4.shouldCompose(composer, dirty, CollectionUtils4.maskChanged(dirty & 0x93, 146))) {
            if (modifierDefault != 0) {
                contentModifier = UiModifier.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTraceEvent(-1402646508);
            }
            LayoutPolicy boxPolicy = ComposeUtils.rememberBoxMeasurePolicy(composer, 0);
            int keyHash = ImageUrlFactory.densityOf(CompositionLocals2.currentDensity(composer));
            ComposerState state = (ComposerState) composer;
            PersistentFeedMap allLocals = ComposerState.currentLocals(state);
            UiModifier materialized = ModifierChain.materialize(composer, contentModifier);
            Function0 nodeFactory = ComposeLambdas.NODE_FACTORY;
            // An applier is required before nodes can be emitted; without one, the method throws
            // instead of building a layout tree.
            if (state.applier == null) {
                CompositionLocals2.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerSetter.setCompositionFunction(composer, state, nodeFactory);
            NodeUpdate setPolicy = ComposeLambdas.SET_MEASURE_POLICY;
            NodeUpdate setLocals = ImageUrlFactory.rememberMeasure(composer, boxPolicy, setPolicy);
            // These node setters are built once for the outer box and reused unchanged below for
            // the column and the inner box, so all three nodes are updated in the same order.
            NodeUpdate setKeyHash = ComposeChangeBits.rememberNullableMapping(composer, allLocals, setLocals, keyHash);
            Function1 keyHashBlock = ComposeLambdas.APPLY_KEY_HASH;
            NodeUpdate setModifier = ComposerHelpers.rememberModifierSetter(composer, materialized, keyHashBlock);
            long contentColor = ImageUrlFactory.currentColorLong(composer);
            long accentColor;
            // The accent colour is chosen in order: the explicit color argument first, then the
            // remembered theme holder under the default theme, then a fixed packed colour
            // constant.
            if (color != null) {
                accentColor = color.value;
            } else if (ChatDefaultThemeFlag.isDefaultTheme(composer)) {
                accentColor = ImageUrlFactory.rememberColorHolder(composer, 1936905191).accentColor;
                ComposerState.endGroup(state, false);
            } else {
                composer.startReplaceableGroup(1936905927);
                ComposerState.endGroup(state, false);
                accentColor = 4294836208L << 32;
                ColorValueCompanion colorCompanion = ColorValue3.Companion;
            }
            UserSession userSession = SessionProvider2.currentSession(composer);
            // The EMPTY sentinel means nothing has been remembered yet. The config is then created
            // from the session and stored, so later recompositions reuse it instead of building it
            // again. A null session fails the precondition here.
            Object remembered = composer.rememberedValue();
            if (remembered == EmptyMarker19.EMPTY) {
                Preconditions.requireNonNull(userSession);
                remembered = (BasketballConfig) CollectionUtils4.getOrCreate(userSession, BasketballConfig.class, new BasketballConfigFactory(userSession, 5));
                composer.updateRememberedValue(remembered);
            }
            BasketballConfig config = (BasketballConfig) remembered;
            // Every size uses baseSize / 1.6 as its scale. For example, baseSize 32 gives a scale
            // of 20, so unit = 20 × 0.05 = 1 and doubleUnit = 2.
            float unit = config.getBaseSize() / 1.6F * 0.05F;
            UiModifierCompanion companion = UiModifier.Companion;
            FillModifier fillLarge = SizeModifiers.scaleLarge;
            UiModifier sized = SizeModifiers.padAll(fillLarge, unit);
            float doubleUnit = 2.0F * unit;
            UiModifier padded = PaddingModifiers.padXY(sized, doubleUnit, 0.0F);
            BackgroundColor shape = DefaultColor.DEFAULT;
            SpacerComposable.spacer(composer, BackgroundModifier.background(padded, shape, contentColor));
            // The column gets the same size and horizontal padding as the first spacer, but uses
            // padding of unit rather than 2 × unit. Its middle spacer takes the weighted space and
            // is painted with the accent colour.
            UiModifier columnModifier = PaddingModifiers.padXY(SizeModifiers.padAll(fillLarge, unit), unit, 0.0F);
            LayoutPolicy columnPolicy = ComposeUtils.rememberColumnMeasurePolicy(composer, 0);
            int columnKeyHash = ComposerHelpers.compoundHash(composer);
            PersistentFeedMap columnLocals = ComposerState.currentLocals(state);
            UiModifier columnMaterialized = ModifierChain.materialize(composer, columnModifier);
            ComposerSetter.setCompositionFunction(composer, state, nodeFactory);
            NodeUpdater3.updateNode(composer, columnPolicy, setPolicy);
            NodeUpdater3.updateNode(composer, columnLocals, setLocals);
            ComposerHelpers.setDensityAndLocals(composer, keyHashBlock, setKeyHash, columnKeyHash);
            NodeUpdater3.updateNode(composer, columnMaterialized, setModifier);
            ColumnLayoutScope column = ColumnLayoutScope.INSTANCE;
            SpacerComposable.spacer(composer, BackgroundModifier.background(SizeModifiers.padAllRounded(companion, unit), shape, contentColor));
            SpacerComposable.spacer(composer, BackgroundModifier.background(column.weight(SizeModifiers.scaleNormal), shape, accentColor));
            SpacerComposable.spacer(composer, BackgroundModifier.background(SizeModifiers.padAllRounded(companion, unit), shape, contentColor));
            // This closes the column node before the inner box starts, so the box becomes a
            // sibling of the column rather than its child.
            ComposerState.endGroup(state, true);
            FillModifier fillSmall = SizeModifiers.scaleSmall;
            UiModifier boxModifier = BackgroundModifier.background(fillSmall, shape, contentColor);
            Alignment center = AlignmentConstants.CENTER;
            LayoutPolicy boxAlignPolicy = BoxAlignment.measurePolicy(center, false);
            int boxKeyHash = ComposerHelpers.compoundHash(composer);
            PersistentFeedMap boxLocals = ComposerState.currentLocals(state);
            UiModifier boxMaterialized = ModifierChain.materialize(composer, boxModifier);
            ComposerSetter.setCompositionFunction(composer, state, nodeFactory);
            NodeUpdater3.updateNode(composer, boxAlignPolicy, setPolicy);
            NodeUpdater3.updateNode(composer, boxLocals, setLocals);
            ComposerHelpers.setDensityAndLocals(composer, keyHashBlock, setKeyHash, boxKeyHash);
            NodeUpdater3.updateNode(composer, boxMaterialized, setModifier);
            BoxLayoutScope box = BoxLayoutScope.INSTANCE;
            SpacerComposable.spacer(composer, BackgroundModifier.background(PaddingModifiers.padEdges(PaddingModifiers.padXY(fillSmall, unit, 0.0F), 0.0F, 0.0F, 0.0F, unit), shape, accentColor));
            // With the scale of 20 from the example above, headWidth is 16, headOffset is 8,
            // avatarSize is 10 and avatarOffset is 8 − 10 / 2 = 3.
            float headWidth = config.getBaseSize() / 1.6F * 0.8F;
            float spacing = config.getSpacing();
            float headOffset = config.getBaseSize() / 1.6F * 0.4F;
            float avatarSize = config.getBaseSize() / 1.6F * 0.5F;
            float halfAvatarBase = config.getBaseSize() / 1.6F * 0.5F;
            float avatarOffset = config.getBaseSize() / 1.6F * 0.4F - halfAvatarBase / 2.0F;
            // When a URL is given, the image is drawn centred and rounded at avatarSize. Otherwise
            // a rounded spacer painted in the accent colour stands in for it, sized from headWidth
            // − unit and offset by headWidth − headOffset.
            if (profilePicUrl != null) {
                composer.startReplaceableGroup(417898862);
                SimpleImageUrl imageUrl = ImageUrlFactory.toImageUrl(profilePicUrl);
                ImageRenderer3.render(composer, box.align(center, SizeModifiers.padAllRounded(PaddingModifiers.padEdges(companion, 0.0F, avatarOffset, 0.0F, 0.0F), avatarSize)), imageUrl);
            } else {
                composer.startReplaceableGroup(418194819);
                SpacerComposable.spacer(composer,
                        ShapeModifiers.background(PaddingModifiers.padEdges(SizeModifiers.padStartRounded(SizeModifiers.padAll(companion, headWidth - unit), spacing - doubleUnit), 0.0F, headWidth - headOffset, 0.0F, 0.0F), shape, unit, accentColor));
            }
            if (ComposeChangeBits.rememberSkipFrameWithFlag(state, true)) {
                ComposerTracing.endTraceEvent(1037677469);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // The restart scope is null when nothing read during composition can invalidate this call.
        // Otherwise it stores a restarter holding the resolved modifier and the original
        // arguments.
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new ComposableRestarter(contentModifier, color, profilePicUrl, changed, defaults, 39);
        }
    }
}

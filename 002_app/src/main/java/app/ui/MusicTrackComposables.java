/*
 * Renders a music track in three ways: an animated show/hide wrapper around a track item, a
 * details row, and a floating play/pause toggle. The details row has the artwork, the title, an
 * optional explicit label and the artist. Each function opens a restart group and merges the
 * caller's change bits with the composer's own checks into a dirty mask. If nothing relevant
 * changed, it skips to the group end; otherwise it emits its nodes. It then installs an update
 * block so the scope can be rerun with the same arguments. MusicTrackItem keeps the last non-null
 * track in remembered state, so a track can still be drawn while it animates out.
 */
package app.ui;

import androidx.compose.ui.Alignment;

import com.dalnera.barcelona.audio.model.MusicTrackModel;
import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.typedurl.ImageUrl;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class MusicTrackComposables {
    /**
     * Shared spec built from the value 200. MusicTrackItem passes it to both transitionFor and
     * exitSpec, so enter and exit start from the same base.
     */
    public static final AnimationSpec2 artworkShape = ComposerFlags.newIntKeyHolder(200);
    /**
     * Spring built with 0.2f and 350. It is used for the enter and exit pieces only when
     * shouldAnimate returns false.
     */
    public static final SpringSpec2 snappySpring = SpringFactory.springSpec(null, 0.2f, 350);
    public static final SpringSpec2 gentleSpring = SpringFactory.springSpec(null, 0.3f, 200);

    /**
     * onClick must be non-null, or requireNonNull throws before any group is opened. Each
     * parameter owns a two-bit slot in changed: mask 6 is the model, 48 is isActive, 384 is
     * onClick and 3072 is the modifier. Bit 8 of defaults means the modifier was omitted.
     */
    public static final void MusicTrackItem(Composer composer, Modifier2 modifier, MusicTrackModel musicTrackModel, Function0 onClick, int changed, int defaults, boolean isActive) {
        Modifier2 currentModifier = modifier;
        NullChecks.requireNonNull(onClick);
        composer.startRestartGroup(-1031967512);
        int dirty;
        // A slot whose bits are both zero carries no change information from the caller, so the
        // composer is asked whether the model differs from the last composition. The answer is
        // merged into dirty.
        if ((changed & 6) == 0) {
            dirty = ChangeTracker.changedObjectBit(composer, musicTrackModel) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= ComposerFlags.boolChangeFlag16(composer, isActive);
        }
        if ((changed & 384) == 0) {
            dirty |= ChangeTracker.changedLambdaBit(composer, onClick);
        }
        // A defaulted modifier gets all of 3072 set, which marks that slot as static. Its value is
        // then never compared.
        int modifierDefault = defaults & 8;
        if (modifierDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= ChangeTracker2.changedBitForObjectI(composer, modifier);
        }
        boolean visible = false;
        // dirty & 1171 keeps bit 0 and the lower bit of each slot (2, 16, 128, 1024).
        // needsRecompose receives this masked against 1170. If the body is not run, skipToGroupEnd
        // reuses the previous output.
        if (ComposerUtils.needsRecompose(composer, dirty, ComposerUtils.maskedKey(dirty & 1171, 1170))) {
            if (modifierDefault != 0) {
                currentModifier = Modifier2.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTrace(635865579);
            }
            boolean shouldAnimate = SpringFactory.shouldAnimate(composer);
            Object remembered = composer.rememberedValue();
            Object empty = ComposerEmpty.empty;
            if (remembered == empty) {
                // Only on first composition is a new state object created; it is seeded with
                // whatever model was passed, including null.
                MusicTrackState newState = new MusicTrackState();
                remembered = newState;
                newState.model = musicTrackModel;
                ((ComposerImpl) composer).storeRememberedValue(remembered);
            }
            // Keeps the last non-null track so it can still be shown while hiding.
            MusicTrackState state = (MusicTrackState) remembered;
            // A null argument leaves the stored model untouched. The content below can therefore
            // render the previous track while visible is false and the exit transition plays.
            if (musicTrackModel != null) {
                state.model = musicTrackModel;
            }
            MusicTrackModel model = state.model;
            if (musicTrackModel != null) {
                visible = true;
            }
            AnimationSpec2 animationSpec = artworkShape;
            DialogOptions enterBase = AnimateSpecHelper.transitionFor(animationSpec);
            ComposerImpl composerImpl;
            DialogOptions enter;
            // Both branches open a group under a distinct key, so the composer can tell the
            // animated and non-animated shapes apart when shouldAnimate flips. With animation the
            // enter piece is DialogOptions.none. Without it, the piece is a spring transition
            // whose lambda is remembered under key 44.
            if (shouldAnimate) {
                composerImpl = Arrangement4.startGroup(composer, 416684972);
                ComposerImpl.finishGroup(composerImpl);
                enter = DialogOptions.none;
            } else {
                composer.startReplaceGroup(416685326);
                SpringSpec2 spring = snappySpring;
                Object enterLambda = composer.rememberedValue();
                enter = AnimateSpecHelper.enterTransitionFor(spring, (Function1) (enterLambda == empty ? SessionProvider2.rememberStateLambda(composer, 44) : enterLambda));
                composerImpl = (ComposerImpl) composer;
                ComposerImpl.finishGroup(composerImpl);
            }
            // The base transition from artworkShape is combined with the enter piece chosen above.
            CombinedDialogOptions combinedEnter = enterBase.resolveOptions(enter);
            ExitSpec2 exitBase = AnimateSpecHelper.exitSpec(animationSpec);
            ExitSpec2 exit;
            // The exit branch ends its group through composerImpl, which was set in the enter
            // branch. The enter step must therefore run first.
            if (shouldAnimate) {
                composer.startReplaceGroup(416689484);
                ComposerImpl.endGroup(composerImpl, false);
                exit = ExitSpec2.none;
            } else {
                composer.startReplaceGroup(416689839);
                SpringSpec2 spring = snappySpring;
                Object exitLambda = composer.rememberedValue();
                exit = AnimateSpecHelper.exitTransitionFor(spring, (Function1) (exitLambda == empty ? SessionProvider2.rememberStateLambda(composer, 45) : exitLambda));
                ComposerImpl.endGroup(composerImpl, false);
            }
            // The content lambda captures the resolved model, onClick and isActive. dirty >> 6 &
            // 112 moves the modifier slot from bits 10–11 down to 4–5: a defaulted modifier gives
            // 3072 >> 6 = 48, and 48 & 112 = 48. That result is OR-ed with the constant 196608.
            AnimatedVisibility.renderVisibility(combinedEnter, exitBase.resolveSpec(exit), composer, currentModifier, ComposableLambdaFactory.rememberComposableLambda(composer, new BrowserActionLambda(model, onClick, 1, isActive), 956652992), dirty >> 6 & 112 | 196608, visible);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTrace(-1469622870);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when no restart scope exists. Otherwise the update block
        // captures the original arguments, so a restart calls this function again with them.
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = new SheetUpdateBlock(onClick, musicTrackModel, currentModifier, changed, defaults, 10, isActive);
        }
    }

    /**
     * musicTrackModel must be non-null here, because artwork, title, isExplicit and artist are
     * read from it directly. Only the model slot (mask 6) is tracked, so dirty & 3 is compared
     * against 2.
     */
    public static final void MusicTrackDetails(Composer composer, MusicTrackModel musicTrackModel, int changed) {
        composer.startRestartGroup(-1151932578);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | ChangeTracker.changedObjectBit(composer, musicTrackModel);
        } else {
            dirty = changed;
        }
        if (ComposerUtils.needsRecompose(composer, dirty, ComposerUtils.maskedKey(dirty & 3, 2))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTrace(-1879928596);
            }
            Arrangement2 horizontalArrangement = Alignment4.horizontalArrangement;
            ModifierCompanion companion = Modifier2.Companion;
            ArrangementSpec columnPolicy = PaddingFactory.columnPolicy;
            // The outer row measures with columnPolicy and the shared horizontal arrangement. The
            // same pair is remembered again for the title row further down.
            MeasurePolicy rowPolicy = BoxLayout2.rememberBoxMeasure(columnPolicy, composer, horizontalArrangement, 48);
            int densityPx = ImageUrlFactory.toDensityPx(CompositionLocals2.getLocalDensity(composer));
            ComposerImpl composerImpl = (ComposerImpl) composer;
            CompositionLocalMap localMap = ComposerImpl.getCompositionLocalMap(composerImpl);
            Modifier2 rowModifier = ModifierChain.chainModifier(composer, companion);
            Function0 emptyLambda = ComposeLambdas.emptyLambda;
            // Node emission needs an applier. Without one the composer state is reported invalid
            // and an exception is thrown before any node is created.
            if (composerImpl.applier == null) {
                CompositionLocals2.invalidComposerState();
                throw ExceptionFactory2.createAndThrow();
            }
            ComposerSetter.setup(composer, composerImpl, emptyLambda);
            NodeSetter setMeasurePolicy = ComposeLambdas.setMeasure;
            // The setters built here (measure policy, locals map, composite hash, modifier) are
            // reused for each nested node below.
            NodeSetter setLocalMap = ImageUrlFactory.rememberMeasureLambda(composer, rowPolicy, setMeasurePolicy);
            NodeSetter setCompositeHash = ChangeTracker2.rememberNullableMapping(composer, localMap, setLocalMap, densityPx);
            Function1 placeable = ComposeLambdas.placeable;
            NodeSetter setModifier = NodeHelpers.rememberCompositeMeasure(composer, rowModifier, placeable);
            ImageUrl artwork = musicTrackModel.artwork;
            Modifier2 artworkModifier = SizeModifiers.paddingStart(companion);
            Shape2 shape = TdsShape.small;
            // The artwork is clipped to the small shape, and a border drawn with 0.66f is applied
            // on the same shape.
            ImageRenderer3.renderImage(composer, ChampionFlowHelper.withShapeBorder(composer, ShapeModifier.clipToShape(artworkModifier, shape), shape, 0.66f), artwork);
            ImageUrlFactory.addSpacer(composer, companion, TdsSpacing.space3);
            // The text column stacks its children with a space0_5 gap.
            MeasurePolicy columnMeasurePolicy = NodeHelpers.createLayoutPolicy(composer, TdsSpacing.space0_5, 0);
            int columnHash = NodeHelpers.currentNodeIndex(composer);
            CompositionLocalMap columnLocalMap = ComposerImpl.getCompositionLocalMap(composerImpl);
            Modifier2 columnModifier = ModifierChain.chainModifier(composer, companion);
            ComposerSetter.setup(composer, composerImpl, emptyLambda);
            // Each nested node receives its measure policy, locals, composite hash and modifier
            // through the shared setters, in this order.
            NodeUpdater.setNodeValue(composer, columnMeasurePolicy, setMeasurePolicy);
            NodeUpdater.setNodeValue(composer, columnLocalMap, setLocalMap);
            NodeHelpers.updateNode(composer, placeable, setCompositeHash, columnHash);
            NodeUpdater.setNodeValue(composer, columnModifier, setModifier);
            MeasurePolicy titleRowPolicy = BoxLayout2.rememberBoxMeasure(columnPolicy, composer, horizontalArrangement, 48);
            int titleHash = NodeHelpers.currentNodeIndex(composer);
            CompositionLocalMap titleLocalMap = ComposerImpl.getCompositionLocalMap(composerImpl);
            Modifier2 titleModifier = ModifierChain.chainModifier(composer, companion);
            ComposerSetter.setup(composer, composerImpl, emptyLambda);
            NodeUpdater.setNodeValue(composer, titleRowPolicy, setMeasurePolicy);
            NodeUpdater.setNodeValue(composer, titleLocalMap, setLocalMap);
            NodeHelpers.updateNode(composer, placeable, setCompositeHash, titleHash);
            RowScope2 rowScope = ImageUrlFactory.columnScope(composer, titleModifier, setModifier);
            String title = musicTrackModel.title;
            TextStyle2 titleStyle = ImageUrlFactory.defaultTextStyle(composer);
            long titleColor = ImageUrlFactory.defaultDurationMs(composer);
            TextComposable2.renderText(composer, rowScope.modifierFor(companion), titleStyle, title, titleColor);
            // The two branches use distinct group keys, so flipping isExplicit adds or removes the
            // spacer and label without disturbing the title's slots.
            if (musicTrackModel.isExplicit) {
                composer.startReplaceGroup(249811977);
                ImageUrlFactory.addSpacer(composer, companion, TdsSpacing.space1);
                TdsComponents.renderLabel(composer, null, 0, 1);
            } else {
                composer.startReplaceGroup(249897506);
            }
            // The replace group is closed first, then the title row. The artist text that follows
            // is therefore a sibling of that row inside the column.
            ComposerImpl.endGroup(composerImpl, false);
            ComposerImpl.endGroup(composerImpl, true);
            String artist = musicTrackModel.artist;
            TextComposable2.renderSecondary(composer, ImageUrlFactory.defaultTextStyleB(composer), artist, ImageUrlFactory.defaultTextColorB(composer));
            if (NodeHelpers.isChangedBool(composerImpl, true)) {
                ComposerTracing.endTrace(-1207003041);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The model and the original changed flags are stored so that a restart can replay
            // this call.
            ComposeFactory.updateScope(scopeUpdate, musicTrackModel, changed, 44);
        }
    }

    /**
     * Two slots are tracked: isPlaying (mask 6) and onClick (mask 48). The skip check uses dirty &
     * 19 against 18.
     */
    public static final void FloatingPlayPauseButton(Composer composer, Function0 onClick, int changed, boolean isPlaying) {
        composer.startRestartGroup(-597970902);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ComposerFlags.boolChangeFlag2(composer, isPlaying) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= ChangeTracker2.changedBitForObjectA(composer, onClick);
        }
        if (ComposerUtils.needsRecompose(composer, dirty, ComposerUtils.maskedKey(dirty & 19, 18))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTrace(-903443533);
            }
            Alignment centerAlignment = Alignment4.centerAlignment;
            // The button fills the available space, is given a background on the full (round)
            // shape, and runs onClick when clicked.
            Modifier2 buttonModifier = ClickModifiers.create(SharedHelpers.applyBackgroundWithInset(composer, SizeModifiers.fillModifier(Modifier2.Companion), TdsShape.full), onClick, 0);
            MeasurePolicy boxMeasurePolicy = BoxLayout.boxMeasure(centerAlignment, false);
            int compositeKeyHash = CompositionLocals2.currentCompositeKeyHash(composer);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            CompositionLocalMap localMap = ComposerImpl.getCompositionLocalMap(composerImpl);
            Modifier2 materializedModifier = ModifierChain.chainModifier(composer, buttonModifier);
            Function0 emptyLambda = ComposeLambdas.emptyLambda;
            if (composerImpl.applier == null) {
                CompositionLocals2.invalidComposerState();
                throw ExceptionFactory2.createAndThrow();
            }
            ComposerSetter.setup(composer, composerImpl, emptyLambda);
            // A box node centred on its content is created with the locals, the modifier and the
            // composite key hash.
            NodeUpdater.initNode(composer, boxMeasurePolicy, localMap, materializedModifier, compositeKeyHash);
            Boolean playing = Boolean.valueOf(isPlaying);
            Object remembered = composer.rememberedValue();
            // The toggle receives isPlaying as a Boolean, a fixed label string, a lambda
            // remembered under key 122 and the dark theme. dirty & 14 forwards the isPlaying slot
            // bits alongside the constant flags.
            Transition2.renderToggleButton(composer, playing, "floating player play pause", (Function1) (remembered == ComposerEmpty.empty ? ComposeFactory.rememberUnitLambda(composer, 122) : remembered), ThemeHolders.darkTheme, (dirty & 14) | 1597824, 42);
            if (ComposerTracing.hasTraceChanged(composerImpl)) {
                ComposerTracing.endTrace(716392422);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // Stores onClick, isPlaying and the original flags so that a restart can rerun this
            // button.
            ErrorDialogRecompose.update(scopeUpdate, onClick, changed, 2, isPlaying);
        }
    }
}

/*
 * Rendering helpers for link rows: a padded divider, a labelled action, a plain text label, an
 * image above title and subtitle text, and a toggle button. Most functions follow one composer
 * protocol. They open a restart group and fold the caller's change flags and per-parameter checks
 * into $changed. They skip to the group end when nothing changed; otherwise they substitute
 * defaults for omitted parameters and emit content. Finally they register a restart block that
 * captures the arguments so the scope can be re-run. Trace markers bracket the emitted content
 * only while tracing is active.
 */
package app.ui;

import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.typedurl.ImageUrlBase;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class LinkRow {
    public static final float DEFAULT_SPACING = TdsSpacing.space6;

    /**
     * Draws a divider inset horizontally by the space4 token; it has no arguments of its own
     * besides i, and when the combined check is false the group is skipped instead.
     */
    public static final void renderPaddedContent(Composer composer, int i) {
        boolean $dirty = CollectionUtils4.shouldRecompose(composer, i, ModelFactories.isNonZeroWithKey(composer, -317666125, i));
        if ($dirty) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(2075070616);
            }
            Modifier3 modifier = ComposeModifierHelpers.horizontalPadding(Modifier3.Companion, TdsSpacing.space4);
            AnimationHelper2.renderDivider(composer, modifier);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(-1946584921);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // The restart block is attached only when endRestartGroup returns a scope, and it receives
        // the same i so a re-run repeats this call.
        ScopeUpdate scopeEndRestartGroup2 = composer.endRestartGroup();
        if (scopeEndRestartGroup2 != null) {
            ComposeModifierHelpers.attachRestartBlock(scopeEndRestartGroup2, i, 53);
        }
    }

    /**
     * Renders a labelled action row from linkData and three callbacks; bit 16 of i2 marks modifier
     * as omitted.
     */
    public static final void renderLabeledAction(Composer composer, Modifier3 modifier, LinkData linkData, Function0 function0, Function1 function1, SuspendFunction2 suspendFunction2, int i, int i2) {
        StringResolver2.validateArgs(1, function0, suspendFunction2, function1);
        composer.startRestartGroup(-905797938);
        int $changed = i;
        // Each parameter owns a slot in $changed: masks 6, 48, 384, 3072 and 24576 cover the first
        // to fifth. A slot left at zero in i is filled by comparing the argument through the
        // composer; a non-zero slot from the caller is kept as given.
        if ((i & 6) == 0) {
            $changed |= HashUtils3.changedFirst(composer, linkData);
        }
        if ((i & 48) == 0) {
            $changed |= ComposeChangeBits.changedInstanceSecond(composer, function0);
        }
        if ((i & 384) == 0) {
            $changed |= HashUtils3.changedInstanceThird(composer, suspendFunction2);
        }
        if ((i & 3072) == 0) {
            $changed |= ComposeChangeBits.changedInstanceFourth(composer, function1);
        }
        // For an omitted modifier the slot is set to 24576 with no comparison, and the default
        // companion is substituted only inside the redraw branch.
        if ((i2 & 16) != 0) {
            $changed |= 24576;
        } else if ((i & 24576) == 0) {
            $changed |= ComposeChangeBits.changedFifth(composer, modifier);
        }
        boolean $dirty = CollectionUtils4.shouldRecompose(composer, $changed, ComposeChangeBits.isChangedBitsDifferentF($changed));
        if ($dirty) {
            if ((i2 & 16) != 0) {
                modifier = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(1782652997);
            }
            // A null or blank label, for example "  ", falls back to fallbackText; a label such as
            // "Open" is used as is.
            String labelText = linkData.label;
            if (labelText == null || StringUtils2.isBlank(labelText)) {
                labelText = linkData.fallbackText;
            }
            // The content lambda captures the data, all three callbacks and the resolved label.
            // $changed >> 12 moves the modifier's slot down to the first position, so 24576
            // becomes 6.
            if (ComposeUtils3.renderWithModifier(composer, modifier, ComposableLambdaFactory.composableLambda(composer, new ScreenContent4(linkData, function0, suspendFunction2, function1, labelText, 13), 398196830), $changed >> 12)) {
                ComposerTracing.traceEnd(1421676926);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeEndRestartGroup2 = composer.endRestartGroup();
        if (scopeEndRestartGroup2 != null) {
            // The block keeps the original i and i2, so a re-run with an omitted modifier
            // substitutes the default again.
            scopeEndRestartGroup2.block = new ComposeContentLambda3(modifier, linkData, function1, function0, suspendFunction2, i2, i, 54);
        }
    }

    /**
     * Draws str in the current local text style and text colour; bit 2 of i2 marks modifier as
     * omitted, and its slot is then forced to 48.
     */
    public static final void renderTextLabel(Composer composer, Modifier3 modifier, String str, int i, int i2) {
        composer.startRestartGroup(-572571286);
        int $changed = i;
        if ((i & 6) == 0) {
            $changed |= HashUtils3.changedFirst(composer, str);
        }
        if ((i2 & 2) != 0) {
            $changed |= 48;
        } else if ((i & 48) == 0) {
            $changed |= HashUtils3.changedSecond(composer, modifier);
        }
        boolean $dirty = CollectionUtils4.shouldRecompose(composer, $changed, HashUtils3.changedBitsMask($changed));
        if ($dirty) {
            if ((i2 & 2) != 0) {
                modifier = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-1574536209);
            }
            TextStyle5 style = ComposeModifierHelpers.getCurrentLocalStart(composer);
            long color = ImageUrlFactory.getTextUnit(composer);
            // $changed & 14 forwards only the first slot's bits, which belong to str, to the text
            // call.
            TextComposable.renderText(composer, SessionProvider5.toTextModifier(modifier), style, str, $changed & 14, color);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(-431086929);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeEndRestartGroup2 = composer.endRestartGroup();
        if (scopeEndRestartGroup2 != null) {
            scopeEndRestartGroup2.block = UiHelpers.createRestartBlock(modifier, str, i, i2, 52);
        }
    }

    /**
     * Lays out an image above a title and subtitle; bit 8 of i2 marks modifier as omitted, and its
     * slot is then forced to 3072.
     */
    public static final void renderImageWithText(Composer composer, Modifier3 modifier, String title, String subtitle, String imageUrl, int i, int i2) {
        composer.startRestartGroup(1195477586);
        int $changed = i;
        if ((i & 6) == 0) {
            $changed |= HashUtils3.changedFirst(composer, title);
        }
        if ((i & 48) == 0) {
            $changed |= HashUtils3.changedSecond(composer, subtitle);
        }
        if ((i & 384) == 0) {
            $changed |= ComposeChangeBits.changedThird(composer, imageUrl);
        }
        if ((i2 & 8) != 0) {
            $changed |= 3072;
        } else if ((i & 3072) == 0) {
            $changed |= ComposeChangeBits.changedFourth(composer, modifier);
        }
        // Mask 1171 picks bit 0 plus the lower bit of each of the four parameter slots, and 1170
        // is that pattern without bit 0. The masked value is compared against it to decide whether
        // to redraw.
        boolean $dirty = CollectionUtils4.shouldRecompose(composer, $changed, CollectionUtils4.changedBitsDiffer($changed & 1171, 1170));
        if ($dirty) {
            if ((i2 & 8) != 0) {
                modifier = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(1985565902);
            }
            // The image URL object is remembered and only rebuilt when the URL string changes
            boolean imageUrlChanged = SessionProvider5.thirdChanged($changed);
            Object remembered = composer.rememberedValue();
            // EMPTY means nothing has been stored yet, so the first composition always builds the
            // value; a null URL stores null and renderImage then receives null.
            if (imageUrlChanged || remembered == CompositionEmpty.EMPTY) {
                if (imageUrl != null) {
                    remembered = ImageUrlFactory.createImageUrl(imageUrl);
                } else {
                    remembered = null;
                }
                composer.updateRememberedValue(remembered);
            }
            ImageUrlBase image = (ImageUrlBase) remembered;
            // The column is padded by the space5 and space6 tokens on top of the caller's
            // modifier.
            Modifier3 paddedModifier = ComposeModifierHelpers.padding(modifier, TdsSpacing.space5, TdsSpacing.space6);
            VerticalArrangement arrangement = ComposeModifierHelpers.topArrangement();
            HorizontalAlignment alignment = Alignments.DEFAULT;
            // The column's layout policy, local map, key hash and materialized modifier are all
            // computed before the node is emitted, then applied through the chained setters.
            LayoutPolicy columnPolicy = LayoutPolicies.columnPolicy(arrangement, composer, alignment, 48);
            int columnHash = ImageUrlFactory.hashOf(ComposeNodes.currentKey(composer));
            ComposerImpl composerImpl = (ComposerImpl) composer;
            LocalMap columnLocals = ComposerImpl.currentLocalMap(composerImpl);
            Modifier3 columnModifier = ModifierMaterializer.materialize(composer, paddedModifier);
            Function0 constructor = NodeSetters.CONSTRUCTOR;
            // Emitting a node needs an applier; without one invalidApplier runs and an exception
            // is thrown before any node exists.
            if (composerImpl.nodeApplier == null) {
                ComposeNodes.invalidApplier();
                throw ThrowHelper.createAndThrow();
            }
            NodeEmitter.emitNode(composer, composerImpl, constructor);
            SuspendFunction2 setPolicy = NodeSetters.SET_POLICY;
            SuspendFunction2 setLocals = ImageUrlFactory.applyPolicy(composer, columnPolicy, setPolicy);
            SuspendFunction2 setHash = ComposeChangeBits.updateLocalMap(composer, columnLocals, setLocals, columnHash);
            Function1 nodeUpdate = NodeSetters.NODE_UPDATE;
            SuspendFunction2 setModifier = NodeUpdates.modifierSetter(composer, columnModifier, nodeUpdate);
            // The image is the column's first child, placed above the box of texts.
            ImageComposables.renderImage(composer, ImageSpec.DEFAULT, image);
            ModifierCompanion companion = Modifier3.Companion;
            // The nested box reuses the constructor and setters produced for the column and holds
            // the title and subtitle.
            LayoutPolicy boxPolicy = BoxPolicies.boxPolicy(composer, alignment, 48);
            int boxHash = NodeUpdates.currentHash(composer);
            LocalMap boxLocals = ComposerImpl.currentLocalMap(composerImpl);
            Modifier3 boxModifier = ModifierMaterializer.materialize(composer, companion);
            NodeEmitter.emitNode(composer, composerImpl, constructor);
            NodeSetterHelper.set(composer, boxPolicy, setPolicy);
            NodeSetterHelper.set(composer, boxLocals, setLocals);
            NodeUpdates.applyHash(composer, nodeUpdate, setHash, boxHash);
            NodeSetterHelper.set(composer, boxModifier, setModifier);
            // The title uses the typography title style with its bits ($changed & 14); the
            // subtitle's second slot is shifted right by 3 so the same mask of 14 selects it.
            TextComposable.renderStyledText(composer, TypographyProvider.current(composer).titleStyle, title, $changed & 14, ImageUrlFactory.getPrimaryTextUnit(composer));
            TextComposable.renderStyledText(composer, ComposeModifierHelpers.secondaryTextStyle(composer), subtitle, $changed >> 3 & 14, ImageUrlFactory.getTextUnit(composer));
            if (ComposeChangeBits.endNodeTraced(composerImpl)) {
                ComposerTracing.traceEnd(-1347909649);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeEndRestartGroup2 = composer.endRestartGroup();
        if (scopeEndRestartGroup2 != null) {
            // The block captures all four arguments with the original flags, so a re-run
            // recomputes the image only if the URL changed.
            scopeEndRestartGroup2.block = new ImageTextRestartBlock(modifier, title, subtitle, imageUrl, i, i2, 3);
        }
    }

    /**
     * Renders a toggle whose content lambda receives the click callback and isChecked; bit 4 of i2
     * marks modifier as omitted, and its slot then becomes 384.
     */
    public static final void renderToggleButton(Composer composer, Modifier3 modifier, Function0 function0, int i, int i2, boolean isChecked) {
        Preconditions.checkParameter(function0, 1);
        composer.startRestartGroup(-1628010525);
        int $changed = i;
        if ((i & 6) == 0) {
            $changed |= ChangeBitsBoolean.changedFirst(composer, isChecked);
        }
        if ((i & 48) == 0) {
            $changed |= ComposeChangeBits.changedInstanceSecond(composer, function0);
        }
        if ((i2 & 4) != 0) {
            $changed |= 384;
        } else if ((i & 384) == 0) {
            $changed |= ComposeChangeBits.changedThird(composer, modifier);
        }
        boolean $dirty = CollectionUtils4.shouldRecompose(composer, $changed, ComposeChangeBits.isChangedBitsDifferentD($changed));
        if ($dirty) {
            if ((i2 & 4) != 0) {
                modifier = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(1455030214);
            }
            // $changed >> 6 moves the modifier's slot from 384 down to 6 for the wrapper call.
            if (ComposeUtils3.renderWithModifier(composer, modifier, ComposableLambdaFactory.composableLambda(composer, new ActionLambda19(function0, 6, isChecked), 2131784787), $changed >> 6)) {
                ComposerTracing.traceEnd(329599862);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeEndRestartGroup2 = composer.endRestartGroup();
        if (scopeEndRestartGroup2 != null) {
            // isChecked is captured with the callback and flags, so a re-run redraws with the same
            // checked state.
            scopeEndRestartGroup2.block = new DeferredAction2(modifier, function0, i, i2, 52, isChecked);
        }
    }
}

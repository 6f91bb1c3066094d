/*
 * Draws a share sheet footer: a box holding a padded, rounded, shadowed row with a title, a spacer
 * and body text, plus a filled button labelled from a string resource that calls onClick.
 * renderFooter computes change bits for onClick and modifier and runs the body when shouldSkip
 * returns true. The body reads the Android context to resolve the shadow color, then emits the box
 * and row nodes using one shared set of node setters and fills them. A ComposableRestartLambda
 * holding the arguments goes into the scope update.
 */
package app.ui;

import android.content.Context;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import X._0LP;
import X._0VN;
import X._6lZ;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ShareSheetFooter
{
    public static final float footerPadding;
    public static final BackgroundColor footerShape;

    static {
        footerPadding = TdsSpacing.space4;
        footerShape = TdsShape.large;
    }

    public static final void renderFooter(_0VN composer, Modifier3 modifier, Function0 onClick, int flags, int defaults) {
        Modifier3 outModifier = modifier;
        ParamChecks.checkIndex(onClick, 0);

        composer.EtO(516961373);

        // Group 6 holds onClick's change bit and 48 holds the modifier's; a group the caller left
        // at zero is computed here.
        int i;
        if ((flags & 6) == 0) {
            i = ChangeTracker.changedAction(composer, onClick) | flags;
        } else {
            i = flags;
        }
        // defaults bit 2 marks the modifier group with 48 and makes the body use
        // Modifier3.Companion instead of modifier.
        int useDefaultModifier = defaults & 2;
        if (useDefaultModifier != 0) {
            i |= 48;
        } else if ((flags & 48) == 0) {
            i |= ChangeTracker.changedValue(composer, modifier);
        }

        if (ComposeUtils.shouldSkip(composer, i, ChangeTracker.changedFlagsLow(i))) {
            if (useDefaultModifier != 0) {
                outModifier = Modifier3.Companion;
            }

            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(-469654055);
            }

            LocalKey contextKey = AndroidCompositionLocals_androidKt.A01;
            _6lZ c = (_6lZ) composer;
            // The context comes from a composition local and is used only to resolve the shadow
            // color below.
            Context ctx = ComposerFlags.contextFromKey(contextKey, c);

            Alignment boxAlign = AlignmentConstants.boxAlignment;
            _0LP boxPolicy = BoxLayout.measurePolicy(boxAlign, false);

            int boxKey = ImageUrlFactory.hashOf(ComposeNodeHelper.compositeKey(composer));
            PersistentFeedMap boxLocals = _6lZ.A04(c);

            Modifier3 boxMod = ModifierChain.materialize(composer, outModifier);
            Function0 boxFactory = EmptyLambda.nodeFactory;

            // A null A09 makes throwInvalidNode run and the exception from createAndThrow be
            // thrown before the box node is set.
            if (c.A09 == null) {
                ComposeNodeHelper.throwInvalidNode();
                throw ExceptionFactory2.createAndThrow();
            }
            ComposerSetter.set(composer, c, boxFactory);

            // These setters are built once for the box and reused for the row node below, with the
            // row's own policy, locals, key and modifier.
            NodeSetter inset = EmptyLambda.measurePolicySetter;
            NodeSetter updaterA = ImageUrlFactory.createMeasureBlock(composer, boxPolicy, inset);
            NodeSetter setFactory = ComposeChangeBits.buildThemedItem(composer, boxLocals, updaterA, boxKey);
            Function1 emitter = EmptyLambda.keyHashApplier;

            NodeSetter applier = ChangeTracker2.setNode(composer, boxMod, emitter);

            ArrangementHolder arrangement = ArrangementHolder.INSTANCE;
            ModifierCompanion companion = Modifier3.Companion;
            float padding = footerPadding;
            // footerPadding applies twice. Before the background it leaves a margin outside the
            // colored shape; after the shadow it insets the row's content inside it.
            Modifier3 padded = PaddingModifiers.withPadding(companion, padding);

            long contentColor = ImageUrlFactory.currentContentColor(composer);
            BackgroundColor columnShape = footerShape;
            Modifier3 rowMod = ShapeModifiers.withBackground(padded, columnShape, contentColor);

            long shadowSourceA = ColorValues.defaultColor;
            // resolveColor yields an int color from the given theme attribute and color resource,
            // and shifting it left by 32 places it in the long's upper half.
            long shadowSourceB = (long) ColorResolver4.resolveColor(ctx, R.attr.bds_color_bottom_button_shadow, R.color.igds_bottom_button_shadow) << 32;

            ColorDefaults3 mr = ColorValue3.defaultColors;

            // The shadow uses footerShape on both calls, with 4.0F and true fixed.
            Modifier3 paddedRow = PaddingModifiers.withPadding(
                    ComposerFlags.applyShadow(composer, ShadowHelper.shadowWithColors(rowMod, columnShape, 4.0F, shadowSourceA, shadowSourceB, true), columnShape),
                    padding);

            _0LP rowPolicy = ComposeHelpers.rowPolicy(composer, 0);
            int rowKey = ChangeTracker2.currentCompositeKey(composer);
            PersistentFeedMap rowLocals = _6lZ.A04(c);
            Modifier3 rowFinalMod = ModifierChain.materialize(composer, paddedRow);

            ComposerSetter.set(composer, c, boxFactory);
            NodeUpdater.applyUpdate(composer, rowPolicy, inset);
            NodeUpdater.applyUpdate(composer, rowLocals, updaterA);
            ChangeTracker2.setCompositeKeyHash(composer, emitter, setFactory, rowKey);
            NodeUpdater.applyUpdate(composer, rowFinalMod, applier);

            String titleText = StringResources.getString(composer, 2131955515);
            TextStyle5 titleStyle = ImageUrlFactory.currentTextStyle(composer);

            // EUR returns the remembered slot; only when it is EmptyMarker19.EMPTY is
            // rememberDefault called with 85 to supply the brush argument.
            Object titleRemembered = composer.EUR();
            Object empty = EmptyMarker19.EMPTY;
            TextComposable.titleText(composer,
                    ImageUrlFactory.withBrush(companion, titleRemembered == empty ? ComposeHelpers.rememberDefault(composer, 85) : titleRemembered, false),
                    titleStyle, titleText);

            ImageUrlFactory.spacer(composer, companion, TdsSpacing.space1);

            ComposeChangeBits.setBodyText(composer, StringResources.getString(composer, 2131955514));

            _6lZ.A0O(c, true);

            String coverText = StringResources.getString(composer, 2131959079);

            // The button is aligned with boxAlign through ArrangementHolder and takes a fill value
            // that is remembered in the same way, falling back to rememberDefaultLambda with 20
            // when the slot is empty.
            Modifier3 aligned = arrangement.ABx(boxAlign, companion);
            Object fillRemembered = composer.EUR();

            HighlightButton.render(composer,
                    ImageUrlFactory.withFillSize(aligned, fillRemembered == empty ? ComposeHelpers.rememberDefaultLambda(composer, 20) : fillRemembered),
                    coverText, onClick, 0.0F, 24);

            if (ComposerTracing.finishNodeTracing(c, true)) {
                ComposerTracing.traceEventEnd(1161752450);
            }
        } else {
            composer.Erx();
        }

        ScopeUpdate update = composer.AYy();
        if (update != null) {
            // The lambda stores outModifier, onClick, flags, defaults and 93 only when the
            // composer returned a scope update.
            update.block = ComposableRestartLambda.create(outModifier, onClick, flags, defaults, 93);
        }
    }
}

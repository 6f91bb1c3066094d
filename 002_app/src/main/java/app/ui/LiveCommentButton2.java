/*
 * Draws a live-comment prompt: a padded, rounded, surface-colored row holding a comment icon
 * followed by two string-resource lines, with the first line in emphasis style.
 * renderLiveCommentButton computes the modifier's change bit and runs the body when shouldSkip
 * returns true. The body emits the row node with its measure policy, locals and modifier, then the
 * icon, then an annotated two-line text that is remembered until either line changes. A final
 * setBlock call registers the modifier, flags and defaults with the scope update.
 */
package app.ui;

import X._0LP;
import X._0VN;
import X._0ZS;
import X._6lZ;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import kotlin.jvm.functions.Function0;

public abstract class LiveCommentButton2
{
    public static final float iconSpacing;
    public static final float textSpacing;

    static {
        // Despite the names, iconSpacing pads the whole row and textSpacing is the gap between the
        // row's children.
        iconSpacing = TdsSpacing.space4;
        textSpacing = TdsSpacing.space3;
    }

    public static final void renderLiveCommentButton(_0VN composer, Modifier3 modifier, int flags, int defaults) {
        Modifier3 outModifier = modifier;
        composer.EtO(580751246);

        // defaults bit 1 means no modifier was given: its group is marked with 6 and the body uses
        // Modifier3.Companion.
        int useDefaultModifier = defaults & 1;
        int i;
        if (useDefaultModifier != 0) {
            i = flags | 6;
        } else if ((flags & 6) == 0) {
            i = ChangeTracker.changedScope(composer, modifier) | flags;
        } else {
            i = flags;
        }

        if (ComposeUtils.shouldSkip(composer, i, ComposeUtils.maskBits(i & 3, 2))) {
            if (useDefaultModifier != 0) {
                outModifier = Modifier3.Companion;
            }

            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(-1811450642);
            }

            AlignmentKey rowAlign = AlignmentConstants.rowAlignment;
            CornerSpec padding = PaddingFactory.spacing(textSpacing);
            long bg = ImageUrlFactory.currentSurfaceColor(composer);

            // The background is applied before the padding, so the iconSpacing padding lies inside
            // the colored large shape.
            Modifier3 withPad = PaddingModifiers.withPadding(BackgroundModifier.background(outModifier, TdsShape.large, bg), iconSpacing);

            _0LP rowPolicy = BoxLayout2.rowMeasurePolicyDefault(padding, composer, rowAlign);
            int pageKey = ComposeNodeHelper.currentCompositeKey(composer);
            _6lZ c = (_6lZ) composer;
            PersistentFeedMap localsMap = _6lZ.A04(c);
            Modifier3 resolvedModifier = ModifierChain.materialize(composer, withPad);

            Function0 factory = EmptyLambda.nodeFactory;
            // A null A09 makes throwInvalidNode run and the exception from createAndThrow be
            // thrown before any node is set.
            if (c.A09 == null) {
                ComposeNodeHelper.throwInvalidNode();
                throw ExceptionFactory2.createAndThrow();
            }
            ComposerSetter.set(composer, c, factory);
            // Applies the row policy, locals map, materialized modifier and composite key to the
            // node just created, all in one call.
            NodeUpdater.update(composer, rowPolicy, localsMap, resolvedModifier, pageKey);

            Painter2 icon = IconResources.painterResource(composer, R.drawable.threads_icons_cotton_comment_live_outline_24, 0, 2, false);

            Modifier3 sized = SheetModifiers.withHeader44(Modifier3.Companion);
            long tint = ImageUrlFactory.currentTint(composer);
            ButtonHelper.icon(composer, sized, icon, tint);

            String line1 = StringResources.getString(composer, 2131968083);
            String line2 = StringResources.getString(composer, 2131968082);

            // The annotated text is rebuilt if line1 or line2 differs from the remembered value,
            // or if EUR returns EmptyMarker19.EMPTY.
            boolean changed = ComposeUtils.changedBoth(composer, line1, line2);
            Object annotatedCached = composer.EUR();

            if (changed || annotatedCached == EmptyMarker19.EMPTY) {
                AnnotatedBuilder b = ComposeHelpers.createAnnotatedBuilder();

                TextStyle4 emphasis = TextStyle4.emphasis;
                long baseColor = ColorValue3.baseColor;
                long spanValue = ColorDefaults.unspecifiedValue;

                // Only line1 is inside this emphasis span with the base color; the pop in finally
                // keeps the builder balanced even if append throws.
                int topPush = b.pushStyle(new _0ZS(null, null, null, null, emphasis, null, null, null, null, null, baseColor, spanValue, spanValue, baseColor));
                try {
                    b.append(line1);
                } finally {
                    b.pop(topPush);
                }

                // appendLine separates the two lines, and line2 is appended outside any pushed
                // style.
                ImageUrlFactory.appendLine(b);
                b.append(line2);

                annotatedCached = ComposeHelpers.buildAnnotatedText(composer, b);
            }

            TextComposable.annotatedText(composer, (AnnotatedText) annotatedCached, ImageUrlFactory.currentStyle(composer), ImageUrlFactory.currentTextColor(composer));

            if (ComposerTracing.finishTracing(c)) {
                ComposerTracing.traceEventEnd(2029812237);
            }
        } else {
            composer.Erx();
        }

        ScopeUpdate su = composer.AYy();
        if (su != null) {
            // setBlock receives outModifier, flags, defaults and 77 only when the composer
            // returned a scope update.
            ImageUrlFactory.setBlock(su, outModifier, flags, defaults, 77);
        }
    }
}

/*
 * Draws a text snippet as a clipped, tinted card with a highlighted annotated string, a second
 * string-resource line and a labelled copy icon, as a restartable composable.
 * renderHighlightedText folds change bits for text, onCopyClick and modifier into flags and runs
 * the body when shouldSkip returns true. The body rebuilds the annotated string only when the
 * style changed or none is remembered. It then emits a row node and an inner box node that share
 * one set of node setters, and renders the texts and the icon wired to onCopyClick. A ButtonLambda
 * holding the arguments goes into the scope update.
 */
package app.ui;

import X._0LP;
import X._0VN;
import X._0ZS;
import X._6lZ;

import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class HighlightedText
{
    public static final long highlightTextStyle = ColorUtils2.getSp12();
    public static final long highlightTextColor = ColorUtils2.getSp16();

    public static final void renderHighlightedText(_0VN composer, Modifier3 modifier, String text, Function0 onCopyClick, int flags, int defaults) {
        Modifier3 outModifier = modifier;
        // paramsValid becomes 1 or 0 and is passed below both as an int to HighlightText.render
        // and as the boolean given to A0O, clickable and finishNodeTracing.
        int paramsValid = ComposeUtils.checkParams(text, onCopyClick) ? 1 : 0;

        composer.EtO(-1341830293);

        // Bit group 6 holds text's change state, 48 holds onCopyClick's and 384 holds modifier's;
        // a zero group means the method computes it here.
        int i;
        if ((flags & 6) == 0) {
            i = ChangeTracker.changedScope(composer, text) | flags;
        } else {
            i = flags;
        }
        if ((flags & 48) == 0) {
            i |= ComposeChangeBits.changedBitForObjectA(composer, onCopyClick);
        }
        // With defaults bit 4 set, the modifier argument is ignored: its group is marked with 384,
        // and inside the body outModifier becomes Modifier3.Companion.
        int useDefaultModifier = defaults & 4;
        if (useDefaultModifier != 0) {
            i |= 384;
        } else if ((flags & 384) == 0) {
            i |= ComposeChangeBits.changedBitForObjectG(composer, modifier);
        }

        if (ComposeUtils.shouldSkip(composer, i, ComposeChangeBits.isChangedBitsDifferentD(i))) {
            if (useDefaultModifier != 0) {
                outModifier = Modifier3.Companion;
            }

            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(1141798118);
            }

            TextStyle5 style = ImageUrlFactory.rememberTextStyle(composer);

            // The annotated string depends only on the style check and the remembered slot. It is
            // rebuilt when the style changed or when EUR returns EmptyMarker19.EMPTY, and
            // otherwise the remembered value is reused.
            boolean changed = ComposeUtils.changedOrSkip(composer, style, ComposerFlags.maskEquals(i, 4));
            Object builderCached = composer.EUR();

            if (changed || builderCached == EmptyMarker19.EMPTY) {
                AnnotatedBuilder b = ComposeHelpers.createAnnotatedBuilder();

                // The two pushes are popped in finally blocks in reverse order, so a throwing
                // append still leaves the builder's style stack balanced. The text ends up inside
                // both the emphasis style and the "highlighter_span" annotation.
                int outerPush = b.pushStyle(_0ZS.A02(style.baseSize, TextStyle4.emphasis));
                try {
                    int tagPush = b.pushAnnotation("highlighter_span", "");
                    try {
                        b.append(text);
                    } finally {
                        b.pop(tagPush);
                    }
                } finally {
                    b.pop(outerPush);
                }

                builderCached = ComposeHelpers.buildAnnotatedText(composer, b);
            }
            AnnotatedText annotated = (AnnotatedText) builderCached;

            // Modifier order is withHeader48 with 260, then a clip to TdsShape.medium, then the
            // current background, so the background is laid on the already clipped shape.
            Modifier3 withBg = ImageUrlFactory.withBackground(
                    ClipHelper.clip(SheetModifiers.withHeader48(outModifier, 260.0F), TdsShape.medium),
                    ImageUrlFactory.currentBackground(composer));

            float space3 = TdsSpacing.space3;
            float space2 = TdsSpacing.space2;
            Modifier3 padded = PaddingModifiers.withPaddingSymmetric(withBg, space3, 0.0F, space2, 0.0F);

            AlignmentKey contentAlign = AlignmentConstants.rowAlignment;

            _0LP rowPolicy = BoxLayout2.rowMeasurePolicy(PaddingFactory.spacing(space2), composer, contentAlign, 48);
            int rowKey = ImageUrlFactory.hashOf(ComposeNodeHelper.compositeKey(composer));
            _6lZ c = (_6lZ) composer;
            PersistentFeedMap rowLocals = _6lZ.A04(c);
            Modifier3 finalRowMod = ModifierChain.materialize(composer, padded);

            Function0 factory = EmptyLambda.nodeFactory;

            // A null A09 makes throwInvalidNode run and the exception from createAndThrow be
            // thrown, so no node is emitted.
            if (c.A09 == null) {
                ComposeNodeHelper.throwInvalidNode();
                throw ExceptionFactory2.createAndThrow();
            }
            ComposerSetter.set(composer, c, factory);

            // These setters are built for the row and then reused for the inner box's policy,
            // locals, key hash and modifier further down, so they must exist before the box node
            // is set.
            NodeSetter layoutBlock = EmptyLambda.measurePolicySetter;
            NodeSetter setMeasurePolicy = ImageUrlFactory.createMeasureBlock(composer, rowPolicy, layoutBlock);
            NodeSetter setLocalProviders = ComposeChangeBits.buildThemedItem(composer, rowLocals, setMeasurePolicy, rowKey);
            Function1 applyModifier = EmptyLambda.keyHashApplier;
            NodeSetter updateModifier = ChangeTracker2.setNode(composer, finalRowMod, applyModifier);

            ModifierCompanion companion = Modifier3.Companion;
            Modifier3 box140VPad = PaddingModifiers.withSpace2Padding(SheetModifiers.withHeight140(companion, 140.0F, Float.NaN), 0.0F, space2);

            _0LP boxPolicy = ComposeHelpers.rowPolicy(composer, 0);
            int boxKey = ChangeTracker2.currentCompositeKey(composer);
            PersistentFeedMap boxLocals = _6lZ.A04(c);
            Modifier3 finalBoxMod = ModifierChain.materialize(composer, box140VPad);

            ComposerSetter.set(composer, c, factory);
            NodeUpdater.applyUpdate(composer, boxPolicy, layoutBlock);
            NodeUpdater.applyUpdate(composer, boxLocals, setMeasurePolicy);
            ChangeTracker2.setCompositeKeyHash(composer, applyModifier, setLocalProviders, boxKey);
            NodeUpdater.applyUpdate(composer, finalBoxMod, updateModifier);

            // The remembered annotated text is drawn with the style resolved above; 32706 is a
            // fixed flags value.
            HighlightText.render(composer, null, annotated, style, paramsValid, 32706, ImageUrlFactory.currentColor(composer));

            String lineText = StringResources.getString(composer, 2131953799);
            long lineColor = ImageUrlFactory.currentTextColor(composer);
            // The second line uses the current style with highlightTextStyle and
            // highlightTextColor substituted through withSizes.
            TextComposable.coloredText(composer, TextStyle5.withSizes(ImageUrlFactory.currentStyle(composer), highlightTextStyle, highlightTextColor), lineText, lineColor);

            _6lZ.A0O(c, paramsValid != 0);

            Painter2 copyIcon = IconResources.defaultIcon(composer);
            String copyLabel = StringResources.getString(composer, 2131953798);
            long copyTint = ImageUrlFactory.currentTextColor(composer);
            // The copy hitbox is a clickable on a withHeight24 modifier, padded by 24 and 12, that
            // calls onCopyClick and receives paramsValid as its boolean argument.
            Modifier3 clickable = ClickableModifier2.clickable(SheetModifiers.withHeight24(companion, 24.0F), ImageUrlFactory.rememberSemantics(0), null, onCopyClick, paramsValid != 0);
            Modifier3 copyHitbox = PaddingModifiers.withPadding(clickable, ImageUrlFactory.padding(24.0F, 12.0F));
            ButtonHelper.labeledIcon(composer, copyHitbox, copyIcon, copyLabel, copyTint);

            if (ComposerTracing.finishNodeTracing(c, paramsValid != 0)) {
                ComposerTracing.traceEventEnd(629807371);
            }
        } else {
            composer.Erx();
        }

        ScopeUpdate su = composer.AYy();
        if (su != null) {
            // outModifier is stored, and when defaults bit 4 is set it is Modifier3.Companion;
            // defaults is stored too, so a restart sees the same bit.
            su.block = new ButtonLambda(outModifier, text, onCopyClick, flags, defaults, 47);
        }
    }
}

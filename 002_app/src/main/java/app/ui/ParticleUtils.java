/*
 * Plays a particle burst over one word of laid-out text. It finds the word's rectangles line by
 * line, then draws a highlight and a cloud of star-shaped sparks on two stacked canvases.
 * createParticles and randomSpread produce the per-particle parameters from a random source seeded
 * with a state value mixed with a text hash. ParticleBurst remembers a holder, an animation
 * timeline and four state objects across recompositions. A side effect built from them fills those
 * states, and a launched effect keyed on three of them drives the timeline. Each derived value is
 * rebuilt only when its own inputs change: line rects, word rect, brush, spark path, particles,
 * colors and draw blocks.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;

public abstract class ParticleUtils {
    /**
     * Fixed middle stop of the spark gradient, between the opaque end color and the start color.
     */
    public static final long whiteColor = ColorValue3.packColor(ColorValue3.white);
    public static final CubicBezier easeInOut = new CubicBezier(0.42F, 0.0F, 0.58F, 1.0F);

    // Random value spread evenly around zero, within [-amount, amount).
    public static final float randomSpread(RandomSource r, float amount) {
        return (r.nextFloat2() * 2.0F - 1.0F) * amount;
    }

    /**
     * Returns count / 2 particles, truncated: 36 gives 18, 54 gives 27, 5 gives 2. Because each
     * index is divided by the full count, progress values are staggered over roughly the first
     * half of [0, 1]. Only outward particles get a nonzero drift. Every field consumes r in a
     * fixed order, so reordering the randomSpread calls changes every particle produced for the
     * same seed.
     */
    public static final ArrayList createParticles(RandomSource r, float radius, int count, boolean outward) {
        float fCount = (float) count;
        int burstSize = (int) (0.5F * fCount);
        ArrayList list = ImageUrlFactory.newArrayList(burstSize);
        ParticleState particle;
        // The update step appends the particle built in the body to list and yields the next
        // index, so the body must assign particle on every pass.
        for (int i = 0; i < burstSize; i = ListAppender.appendAndNext(particle, list, i)) {
            // Example with count 36: i = 5 and a draw of 0.5 give (5 + 0.5) / 36 ≈ 0.153.
            float progress = (i + r.nextFloat2()) / fCount;
            float startAngle = 45.0F + randomSpread(r, 30.0F);
            // The angle is centered on -π/2 and spread by up to 0.9424779 either way, which is
            // less than π/2. So dirY = sin(angle) stays negative while dirX may take either sign.
            float angle = -1.5707964F + randomSpread(r, 0.9424779F);
            float scale = 0.6F + randomSpread(r, 0.2F);
            float dirX = (float) Math.cos(angle);
            float dirY = ViewMathUtils.sineF(angle);
            // startAngle and the packed (dirX, dirY) pair are folded into one long stored in the
            // offset field.
            long padding = OffsetValue.packOffset(startAngle, ComposeChangeBits.packFloatPairToLong(dirX, dirY));
            // Distance is radius ± 40%: radius 0.9 gives about 0.54 to 1.26.
            float dist = radius + randomSpread(r, radius * 0.4F);
            float start = -radius;
            float amp = randomSpread(r, 2.0F);
            float freq = randomSpread(r, 0.4F);
            // Inward particles get zero drift, so only outward particles spread beyond their
            // distance.
            float decay = outward ? randomSpread(r, 4.0F) : 0.0F;
            // These two spreads, ±0.15 and ±0.2, are later added to two color channels of the end
            // color to vary each particle's tint.
            float toscamp = randomSpread(r, 0.15F);
            float toscspd = randomSpread(r, 0.2F);
            particle = new ParticleState();
            particle.progress = progress;
            particle.flag = outward;
            particle.scale = scale;
            particle.offset = padding;
            particle.distance = dist;
            particle.negativeRadius = start;
            particle.rotation = amp;
            particle.rotationSpeed = freq;
            particle.drift = decay;
            particle.wobble = toscamp;
            particle.wobbleSpeed = toscspd;
        }
        return list;
    }

    /**
     * Draws nothing until the remembered visibility state holds a range and textLayout's text
     * equals tappedWordId. Otherwise it ends early and records a restart block with its own exit
     * code: 0 for no line rects, 2 for missing layout or text, 3 for no range. A full draw, and a
     * skipped body, both record code 1. Only modifier (bit 32 of $default) and onComplete (bit 64)
     * have defaults.
     */
    public static final void ParticleBurst(UiComposer $composer, Modifier3 argModifier, TextLayoutInfo textLayout, String tappedWordId, Function0 onComplete, int $changed, int $default, long particleColorStart, long particleColorEnd, boolean rtl) {
        Modifier3 argModifier1 = argModifier;
        Function0 onComplete1 = onComplete;
        $composer.startRestartGroup(-1023174771);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ChangeTracker2.changedBits(ComposeChangeBits.readChangedObjectFlagged($composer, textLayout, $changed) ? 1 : 0) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= ChangeFlags.changedBitsOf($composer, tappedWordId);
        }
        if (($changed & 384) == 0) {
            $dirty |= ChangeHelpers.changedBitsOfFlag($composer, rtl);
        }
        if (($changed & 3072) == 0) {
            $dirty |= ChangeHelpers.changedBitsOfLong($composer, particleColorStart);
        }
        if (($changed & 24576) == 0) {
            $dirty |= ChangeHelpers.changedBitsOfColor($composer, particleColorEnd);
        }
        // A defaulted modifier sets its whole 196608 slot, so it is never compared.
        int modifierDefault = $default & 32;
        int modifierBits = 196608;
        if (modifierDefault == 0) {
            if ((196608 & $changed) == 0) {
                modifierBits = ComposeChangeBits.changedBitsForModifier($composer, argModifier);
                $dirty |= modifierBits;
            }
        } else {
            $dirty |= modifierBits;
        }
        int onCompleteDefault = $default & 64;
        int onCompleteBits = 1572864;
        if (onCompleteDefault == 0) {
            if ((1572864 & $changed) == 0) {
                onCompleteBits = ComposeChangeBits.changedBitsForLambda($composer, onComplete);
                $dirty |= onCompleteBits;
            }
        } else {
            $dirty |= onCompleteBits;
        }
        boolean changedFlag = true;
        ScopeUpdate endRestartGroup;
        BurstRecomposeScope recomposeScope;
        skipped: {
            // The body is skipped only when the masked dirty bits equal 599186 and the composer
            // allows skipping.
            if (ComposeConditions.shouldExecute($composer, $dirty, ComposeConditions.notEqual($dirty & 599187, 599186))) {
                if (modifierDefault != 0) {
                    argModifier1 = Modifier3.Companion;
                }
                if (onCompleteDefault != 0) {
                    // A default onComplete is remembered, so the same lambda instance survives
                    // recompositions.
                    Object it = $composer.rememberedValue();
                    onComplete1 = (Function0) (it == EmptyMarker19.EMPTY ? ComposeLambdaFactory.rememberLambda($composer, 161) : it);
                }
                if (ComposerTracing.isTraceInProgress()) {
                    ComposerTracing.traceEventStart(1875611544);
                }
                boolean isRtl = LayoutDirectionHelper.isRtl($composer);
                Object it2 = $composer.rememberedValue();
                Object empty = EmptyMarker19.EMPTY;
                // The holder and, below, the timeline are created on first composition only and
                // then reused. The effects and draw blocks capture these exact instances.
                if (it2 == empty) {
                    it2 = new BurstHolder();
                    ((UiComposerImpl) $composer).updateValue(it2);
                }
                BurstHolder mWhiteFlashOverlapFraction = (BurstHolder) it2;
                Object mTimeline = $composer.rememberedValue();
                if (mTimeline == empty) {
                    mTimeline = AnimatableFactory.create();
                    $composer.updateRememberedValue(mTimeline);
                }
                MutableState mobVisible$delegate = (MutableState) ComposeChangeBits.rememberObjectIntHolder($composer, empty, null);
                MutableState mobRect$delegate = (MutableState) ComposeChangeBits.rememberObjectIntHolder($composer, empty, null);
                MutableState mobSizePx$delegate = (MutableState) ComposeChangeBits.rememberObjectIntHolder($composer, empty, null);
                IntStateHolder mobSeed$delegate = (IntStateHolder) ComposeChangeBits.rememberIntState($composer, empty, 0);
                CompositionLocalKey localKey = CompositionLocals.viewContext;
                UiComposerImpl composerImpl = (UiComposerImpl) $composer;
                ViewContext context = (ViewContext) CompositionLocalReader.read(localKey, composerImpl);
                AnnotatedText spanForIndex;
                // The layout's text is kept only when it is non-null and its raw text equals
                // tappedWordId. A layout showing any other text yields null, and the method then
                // takes the exit with code 2.
                if (textLayout == null || (spanForIndex = textLayout.layoutInput.text) == null || !tappedWordId.equals(spanForIndex.rawText)) {
                    spanForIndex = null;
                }
                boolean spanChanged = $composer.changed(spanForIndex);
                // Isolates particleColorEnd's three-bit slot, the same slot tested with 24576
                // above. 16384 in this slot is later treated as changed.
                int endColorBits = $dirty & 57344;
                boolean rangeChanged = spanChanged | ChangeHelpers.isDirtyMaskSet(endColorBits);
                boolean effectChanged = ComposeChangeBits.changedWithScope($composer, mWhiteFlashOverlapFraction, context, ComposeUtils.anyChanged($composer, ($dirty & 14) == 4 || ($dirty & 8) != 0 && $composer.changedInstance(textLayout), rangeChanged, isRtl),
                        ComposeChangeBits.isDirtyText($dirty));
                Object effect = $composer.rememberedValue();
                if (effectChanged || effect == empty) {
                    // The effect writes the seed, visibility, size and rect states. It is rebuilt
                    // when the holder, context, layout, span, end color or direction changes, and
                    // runs after each successful composition.
                    effect = new ParticleBurstEffect(mobSeed$delegate, mobVisible$delegate, mobSizePx$delegate, mobRect$delegate, context, spanForIndex, textLayout, mWhiteFlashOverlapFraction, particleColorEnd, isRtl, rtl);
                    $composer.updateRememberedValue(effect);
                }
                IteratorUtils.sideEffect($composer, effect);
                Integer num = ComposeUtils.boxedIntValue(mobSeed$delegate);
                Object value = mobVisible$delegate.getValue();
                Object value1 = mobRect$delegate.getValue();
                boolean launchChanged = $composer.changedInstance(mTimeline);
                Object launchBlock = $composer.rememberedValue();
                // The launched block restarts whenever the seed, the visibility value or the rect
                // value changes. It is rebuilt only if the timeline instance differs.
                IteratorUtils.launchedEffect($composer, launchChanged || launchBlock == empty ? ChampionStringHelper.launchBlock($composer, mobVisible$delegate, mTimeline, 27) : launchBlock, num, value, value1);
                RemainingTime range = (RemainingTime) mobVisible$delegate.getValue();
                int exitReason;
                if (range != null) {
                    long wordRange = range.packed;
                    if (textLayout != null && spanForIndex != null) {
                        boolean rangeDirty = ChangeTracker2.changedTextAndRange($composer, textLayout, wordRange);
                        Object lineRects = $composer.rememberedValue();
                        if (rangeDirty || lineRects == empty) {
                            // The high 32 bits of the packed range give its start. The end comes
                            // from RemainingTime.end and is treated as exclusive, so the last line
                            // is looked up at rangeEnd - 1. Example: a word from 10 to 15 spans
                            // the lines holding offsets 10 and 14.
                            int rangeStart = (int) (wordRange >> 32);
                            ParagraphLayout paragraph = textLayout.paragraphs;
                            int firstLine = paragraph.lineForOffset(rangeStart);
                            int rangeEnd = RemainingTime.end(wordRange);
                            IntSpan lines = ImageUrlFactory.range(firstLine, paragraph.lineForOffset(rangeEnd - 1));
                            ArrayList list = ComposeConditions.newList();
                            lineRects = list;
                            Iterator iterator = lines.iterator();
                            while (iterator.hasNext()) {
                                int line = IteratorUtils.nextInt(iterator);
                                // The word range is clipped to this line. A line that contributes
                                // no characters is skipped, so the list may end up empty.
                                int lineStart = Math.max(rangeStart, textLayout.lineStartOffset(line));
                                int lineEnd = Math.min(rangeEnd, paragraph.lineEnd(line, false));
                                if (lineEnd > lineStart) {
                                    // Turns the exclusive end into an inclusive last offset before
                                    // building the per-character offset span.
                                    lineEnd--;
                                    IntSpan offsets = ImageUrlFactory.range(lineStart, lineEnd);
                                    ArrayList boxes = ListUtils4.newSizedList(offsets);
                                    Iterator offsetIterator = offsets.iterator();
                                    while (offsetIterator.hasNext()) {
                                        boxes.add(textLayout.boundingBox(IteratorUtils.nextInt(offsetIterator)));
                                    }
                                    Iterator leftIterator = boxes.iterator();
                                    if (!leftIterator.hasNext()) {
                                        throw ExceptionFactory.noSuchElement();
                                    }
                                    BoundsRect first = CoreUtils.nextRect(leftIterator);
                                    // Using min(left, right) for each box, and max(left, right)
                                    // below, gives the correct extent even for boxes whose left
                                    // edge exceeds their right.
                                    float left = Math.min(first.left, first.right);
                                    while (leftIterator.hasNext()) {
                                        BoundsRect box = CoreUtils.nextRect(leftIterator);
                                        left = Math.min(left, Math.min(box.left, box.right));
                                    }
                                    // Top and bottom come from the line metrics, not the character
                                    // boxes, so every line rect spans the full line height.
                                    float top = paragraph.lineTop(line);
                                    Iterator rightIterator = boxes.iterator();
                                    if (!rightIterator.hasNext()) {
                                        throw ExceptionFactory.noSuchElement();
                                    }
                                    BoundsRect firstBox = CoreUtils.nextRect(rightIterator);
                                    float right = firstBox.left;
                                    float candidate = firstBox.right;
                                    while (true) {
                                        right = Math.max(right, candidate);
                                        if (!rightIterator.hasNext()) {
                                            break;
                                        }
                                        BoundsRect box = CoreUtils.nextRect(rightIterator);
                                        candidate = Math.max(box.left, box.right);
                                    }
                                    list.add(ViewMathUtils.rect(left, top, right, paragraph.lineBottom(line)));
                                }
                            }
                            // Cached until the layout or the range changes.
                            $composer.updateRememberedValue(lineRects);
                        }
                        List rects = (List) lineRects;
                        // With no visible characters there is nothing to bound. Any of the min/max
                        // loops below would throw on an empty list, so the method ends here with
                        // exit code 0 and emits no node.
                        if (rects.isEmpty()) {
                            if (ComposerTracing.isTraceInProgress()) {
                                ComposerTracing.traceEventEnd(-1935853288);
                            }
                            endRestartGroup = $composer.endRestartGroup();
                            if (endRestartGroup != null) {
                                recomposeScope = new BurstRecomposeScope(argModifier1, textLayout, tappedWordId, onComplete1, $changed, $default, 0, particleColorStart, particleColorEnd, rtl);
                                endRestartGroup.block = recomposeScope;
                                return;
                            }
                            return;
                        }
                        boolean rectsChanged = $composer.changed(rects);
                        Object wordRect = $composer.rememberedValue();
                        // The word rect is the union of all line rects: the smallest left and top,
                        // and the largest right and bottom.
                        if (rectsChanged || wordRect == empty) {
                            Iterator leftIterator = rects.iterator();
                            if (!leftIterator.hasNext()) {
                                throw ExceptionFactory.noSuchElement();
                            }
                            float wordLeft = CoreUtils.nextRect(leftIterator).left;
                            while (leftIterator.hasNext()) {
                                wordLeft = Math.min(wordLeft, CoreUtils.nextRect(leftIterator).left);
                            }
                            Iterator topIterator = rects.iterator();
                            if (!topIterator.hasNext()) {
                                throw ExceptionFactory.noSuchElement();
                            }
                            float wordTop = CoreUtils.nextRect(topIterator).top;
                            while (topIterator.hasNext()) {
                                wordTop = Math.min(wordTop, CoreUtils.nextRect(topIterator).top);
                            }
                            Iterator rightIterator = rects.iterator();
                            if (!rightIterator.hasNext()) {
                                throw ExceptionFactory.noSuchElement();
                            }
                            float wordRight = CoreUtils.nextRect(rightIterator).right;
                            while (rightIterator.hasNext()) {
                                wordRight = Math.max(wordRight, CoreUtils.nextRect(rightIterator).right);
                            }
                            Iterator bottomIterator = rects.iterator();
                            if (!bottomIterator.hasNext()) {
                                throw ExceptionFactory.noSuchElement();
                            }
                            float wordBottom = CoreUtils.nextRect(bottomIterator).bottom;
                            while (bottomIterator.hasNext()) {
                                wordBottom = Math.max(wordBottom, CoreUtils.nextRect(bottomIterator).bottom);
                            }
                            wordRect = ViewMathUtils.rect(wordLeft, wordTop, wordRight, wordBottom);
                            $composer.updateRememberedValue(wordRect);
                        }
                        DensityScope density = ChangeHelpers.localDensity(composerImpl);
                        // 24 dp converted to pixels, for example 48 at density 2. It sizes both
                        // the gradient and the highlight draw. The spark path uses the separate
                        // sparkRadius value instead.
                        float particleMaxRadius = density.toPx(24.0F);
                        float particleMaxRadiusPx = CoreUtils.sparkRadius(density);
                        boolean brushChanged = ChampionStringHelper.changedFloatAnd($composer, particleMaxRadius, ComposeChangeBits.isDirtyStartColor($dirty), ComposeConditions.bitsEqual(endColorBits, 16384));
                        Object sparkBrush = $composer.rememberedValue();
                        if (brushChanged || sparkBrush == empty) {
                            // Three stops: the opaque end color at 0, white at 0.5 and the start
                            // color at 1. The brush is rebuilt when the radius or either color
                            // slot changes.
                            sparkBrush = BrushFactory.radialGradient(new Pair2[]{ChangeTracker2.colorStop(0.0F, ColorValue3.opaqueColor(particleColorEnd)), ChangeTracker2.colorStop(0.5F, whiteColor),
                                    ComposeChangeBits.colorStopAt(1.0F, particleColorStart)}, 0L, UiHelpers2.offset(particleMaxRadius, 0.0F));
                            $composer.updateRememberedValue(sparkBrush);
                        }
                        boolean pathChanged = $composer.changedFloat(particleMaxRadiusPx);
                        Object sparkPath = $composer.rememberedValue();
                        if (pathChanged || sparkPath == empty) {
                            SparkPath path = PathBuilderFactory.newPath();
                            sparkPath = path;
                            // Eight-pointed star: long and short spikes alternate.
                            int i = 0;
                            do {
                                // Points start at -π/2 and advance by π/4. Even indices sit at 0.5
                                // of the radius and odd ones at 0.14. Example: a radius of 20 px
                                // puts the long points 10 px out and the short ones 2.8 px out.
                                double angle = i * 3.141592653589793 / 4.0 - 1.5707963267948966;
                                int parity = i % 2;
                                float ratio = 0.14F;
                                if (parity == 0) {
                                    ratio = 0.5F;
                                }
                                float r = ratio * particleMaxRadiusPx;
                                float pointX = CoreUtils.cosTimes(angle, r);
                                float pointY = ViewMathUtils.sineF(angle) * r;
                                if (i == 0) {
                                    path.moveTo(pointX, pointY);
                                } else {
                                    path.lineTo(pointX, pointY);
                                }
                            } while (++i < 8);
                            path.close();
                            $composer.updateRememberedValue(sparkPath);
                        }
                        boolean seedChanged = $composer.changedInt(mobSeed$delegate.getIntValue());
                        Object particlesValue = $composer.rememberedValue();
                        if (seedChanged || particlesValue == empty) {
                            int seed = mobSeed$delegate.getIntValue();
                            String text = ModifierChain2.stringValue(mobRect$delegate);
                            // Mixes the seed with the rect state's string hash, so the same seed
                            // on different text gives different particles. mixedSeed >> 31 is 0
                            // for a non-negative seed and -1 for a negative one.
                            int mixedSeed = seed ^ (text != null ? text.hashCode() : 0);
                            SeededRandom random = new SeededRandom(mixedSeed, mixedSeed >> 31);
                            // The outer set must be drawn before the inner set because both
                            // consume the same random sequence. Swapping the two calls changes
                            // every particle. The result is 27 inner followed by 18 outer
                            // particles, 45 in all, before reordering.
                            ArrayList outerParticles = createParticles(random, 0.9F, 36, true);
                            particlesValue = ListUtils5.reorder(ListConcat.plus(createParticles(random, 0.6F, 54, false), outerParticles), 8);
                            $composer.updateRememberedValue(particlesValue);
                        }
                        List particles = (List) particlesValue;
                        boolean colorsChanged = $composer.changed(particles) | ComposeConditions.bitsEqual(endColorBits, 16384);
                        Object particleBaseColors = $composer.rememberedValue();
                        if (colorsChanged || particleBaseColors == empty) {
                            ArrayList baseColors = ListUtils4.newSizedList(particles);
                            particleBaseColors = baseColors;
                            for (ParticleState particle : (List<ParticleState>) particles) {
                                // Each base color copies the end color and shifts two of its
                                // channels by the particle's wobble and wobbleSpeed, each clamped
                                // to [0, 1]. Example: 0.9 + 0.12 gives 1.02, clamped to 1.0.
                                baseColors.add(ImageUrlFactory.boxColor(ColorValue3.copyWithChannels(0.0F, MathUtils.clamp(ColorValue3.channelOne(particleColorEnd) + particle.wobble, 0.0F, 1.0F),
                                        MathUtils.clamp(ColorValue3.channelTwo(particleColorEnd) + particle.wobbleSpeed, 0.0F, 1.0F), 9, particleColorEnd)));
                            }
                            $composer.updateRememberedValue(particleBaseColors);
                        }
                        // The box node hosts two canvases that both match the parent's size. The
                        // highlight is emitted first, so the sparks are drawn on top of it.
                        LayoutPolicy measurePolicy = ImageUrlFactory.boxPolicy(false);
                        int compositeKeyHash = ChangeTracker2.compositeKeyHash($composer);
                        LocalMap localMap = UiComposerImpl.currentLocals(composerImpl);
                        Modifier3 materialized = ModifierChain.materialize($composer, argModifier1);
                        Function0 constructor = ComposeLambdas.constructor;
                        if (composerImpl.applier == null) {
                            ComposeNodeHelper.invalidApplier();
                            throw ExceptionFactory2.createAndThrow();
                        }
                        ComposerSetter.createNode($composer, composerImpl, constructor);
                        NodeUpdater.updateNode($composer, measurePolicy, localMap, materialized, compositeKeyHash);
                        BoxScopeImpl boxScope = BoxScopeImpl.INSTANCE;
                        Modifier2 companion = Modifier3.Companion;
                        Modifier3 fillModifier = boxScope.matchParentSize(companion);
                        Object modifierBlock = $composer.rememberedValue();
                        Modifier3 wordModifier = ImageUrlFactory.withLambdaModifier(fillModifier, modifierBlock == empty ? ComposeUtils.rememberModifierBlock($composer, 9) : modifierBlock);
                        boolean timelineChanged = $composer.changedInstance(mTimeline);
                        // onComplete's slot. A value of 1048576 here counts as changed when
                        // deciding whether to rebuild the draw blocks.
                        int onCompleteDirty = $dirty & 3670016;
                        boolean wordDrawChanged = ComposeUtils.changedBrush($composer, sparkBrush, ChangeChecks.changedAll($composer, rects, textLayout, wordRect, timelineChanged | ComposeConditions.bitsEqual(onCompleteDirty, 1048576)),
                                $composer.changedFloat(particleMaxRadius));
                        Object wordDraw = $composer.rememberedValue();
                        if (wordDrawChanged || wordDraw == empty) {
                            // The highlight draw captures the line rects, word rect, brush,
                            // layout, timeline and onComplete. It is rebuilt when any of these or
                            // the radius changes.
                            wordDraw = new WordHighlightDraw(rects, wordRect, sparkBrush, onComplete1, textLayout, mTimeline, particleMaxRadius, 0);
                            $composer.updateRememberedValue(wordDraw);
                        }
                        ComposeModifiers.canvas($composer, wordModifier, wordDraw, 0);
                        Modifier3 sparkModifier = boxScope.matchParentSize(companion);
                        boolean sparkDrawChanged = ImageUrlFactory.changedFloatOr($composer, particleMaxRadiusPx,
                                PathChangeChecks.changedAll($composer, sparkPath, particleBaseColors,
                                ComposeChangeBits.changedWithDensity($composer, density, wordRect, $composer.changedInstance(mTimeline) | (onCompleteDirty != 1048576 ? false : changedFlag), $composer.changed(particles))));
                        Object sparkDraw = $composer.rememberedValue();
                        if (sparkDrawChanged || sparkDraw == empty) {
                            // The spark draw reads the same timeline as the highlight, so both
                            // play in step. It is rebuilt when the path, colors, density, word
                            // rect, timeline, particles, onComplete or the spark radius changes.
                            sparkDraw = new SparkDraw(mTimeline, wordRect, sparkPath, density, particles, particleBaseColors, onComplete1, particleMaxRadiusPx, 0);
                            $composer.updateRememberedValue(sparkDraw);
                        }
                        ComposeModifiers.canvas($composer, sparkModifier, sparkDraw, 0);
                        if (ComposerTracing.endNodeAndTrace(composerImpl, true)) {
                            ComposerTracing.traceEventEnd(-1066876323);
                        }
                        // Leaves the labeled block. The shared tail below then ends the group with
                        // exit code 1, the same code used when the body is skipped.
                        break skipped;
                    }
                    if (ComposerTracing.isTraceInProgress()) {
                        ComposerTracing.traceEventEnd(-413461523);
                    }
                    endRestartGroup = $composer.endRestartGroup();
                    if (endRestartGroup == null) {
                        return;
                    }
                    exitReason = 2;
                } else {
                    if (ComposerTracing.isTraceInProgress()) {
                        ComposerTracing.traceEventEnd(895704151);
                    }
                    endRestartGroup = $composer.endRestartGroup();
                    if (endRestartGroup == null) {
                        return;
                    }
                    exitReason = 3;
                }
                // The restart block captures the resolved modifier and onComplete, so a re-run
                // keeps any defaults substituted above.
                recomposeScope = new BurstRecomposeScope(argModifier1, textLayout, tappedWordId, onComplete1, $changed, $default, exitReason, particleColorStart, particleColorEnd, rtl);
                endRestartGroup.block = recomposeScope;
                return;
            }
            $composer.skipToGroupEnd();
        }
        endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        recomposeScope = new BurstRecomposeScope(argModifier1, textLayout, tappedWordId, onComplete1, $changed, $default, 1, particleColorStart, particleColorEnd, rtl);
        endRestartGroup.block = recomposeScope;
    }
}

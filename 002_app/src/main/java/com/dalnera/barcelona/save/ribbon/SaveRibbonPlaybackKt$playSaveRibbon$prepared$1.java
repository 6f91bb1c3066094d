/*
 * Builds the ribbon off the caller's thread. It seeds a 21-point chain along a gentle arc and runs
 * the simulation. Without full simulation it steps until a point passes x = 0.5; with it, it
 * records a frame history, trims it and sets up an animator. It then paints the ribbon's notched
 * body into a bitmap kept by a renderer. All of this runs in one try block: any throwable is
 * logged and turned into a null result, and success yields the state and renderer as a pair for
 * playSaveRibbon.
 */
package com.dalnera.barcelona.save.ribbon;

import X.CoroutineUtils;
import X.CollectionHelper;
import X.Color;
import X.ColorConverter;
import X.Shader;
import X.Logger;
import X.CollectionUtils2;
import X.CardFieldReader;
import X.Easing;
import X.Easings;
import X.Animator;
import X.ConfigLookup;
import X.CoroutineFailure;
import X.SuspendLambda;
import X.Continuation;
import X.Result2;
import X.FrameMath;
import X.ShaderFactory;
import X.ResultUtils;
import X.PaintHelper;
import X.CanvasHelper;
import X.RibbonState;
import X.RibbonSimulation;
import X.RibbonRenderer;
import X.RibbonSolver;
import X.Function2;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import kotlin.Unit;

import redex.$StoreFenceHelper;

/**
 * Simulates the ribbon and renders its bitmap; yields the ribbon state and renderer as a pair, or null
 * when preparation fails.
 */
public final class SaveRibbonPlaybackKt$playSaveRibbon$prepared$1 extends SuspendLambda implements Function2 {
    /**
     * Colors arrive as packed longs and are turned into ARGB ints with ColorConverter when
     * painting.
     */
    public final long $accent;
    /**
     * The ribbon length: it is split into 20 simulation segments and multiplied by scale to give
     * the bitmap height.
     */
    public final double $duration;
    /**
     * Chooses between the settle-only run and the recorded history with an animator.
     */
    public final boolean $fullSimulation;
    public final long $highlight;
    public final long $pageColor;
    public final float $scale;
    public Object L$0;

    public SaveRibbonPlaybackKt$playSaveRibbon$prepared$1(Continuation continuation, double d, float f, long j, long j2, long j3, boolean z) {
        super(2, continuation);
        this.$duration = d;
        this.$fullSimulation = z;
        this.$scale = f;
        this.$pageColor = j;
        this.$accent = j2;
        this.$highlight = j3;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SaveRibbonPlaybackKt$playSaveRibbon$prepared$1 saveRibbonPlaybackKt$playSaveRibbon$prepared$1 = new SaveRibbonPlaybackKt$playSaveRibbon$prepared$1(continuation, this.$duration, this.$scale, this.$pageColor, this.$accent, this.$highlight, this.$fullSimulation);
        saveRibbonPlaybackKt$playSaveRibbon$prepared$1.L$0 = obj;
        return saveRibbonPlaybackKt$playSaveRibbon$prepared$1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveRibbonPlaybackKt$playSaveRibbon$prepared$1) CoroutineUtils.create(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object failureOf;
        ResultUtils.throwOnFailure(obj);
        double d = this.$duration;
        boolean z = this.$fullSimulation;
        float f = this.$scale;
        long j = this.$pageColor;
        long j2 = this.$accent;
        long j3 = this.$highlight;
        try {
            RibbonState ribbonState = new RibbonState();
            RibbonSolver solver = new RibbonSolver();
            RibbonSimulation simulation = new RibbonSimulation();
            // Twenty segments join 21 points, so a duration of 100 gives segments 5.0 long.
            double segmentLength = d / 20.0;
            simulation.segmentLength = segmentLength;
            // Each point takes three doubles, so point p has its x at 3p and its y at 3p+1.
            double[] positions = new double[63];
            simulation.positions = positions;
            double[] previousPositions = new double[63];
            simulation.previousPositions = previousPositions;
            simulation.forces = new double[63];
            simulation.jointBuffer = new double[19];
            simulation.pointBuffer = new double[21];
            double x = 0.0;
            double y = 0.0;
            // Starting direction of the chain, in radians.
            double angle = 2.5132741228718345;
            // Lay the 21 points out along a slowly bending arc.
            for (int point = 1; point < 21; point++) {
                // Point 0 stays at the origin. Each later point lies one segment further along the
                // current angle, and the angle grows by 0.012 for each point.
                x += Math.cos(angle) * segmentLength;
                y += Math.sin(angle) * segmentLength;
                int index = point * 3;
                positions[index] = x;
                positions[index + 1] = y;
                angle += 0.012;
            }
            // Previous positions are the same points turned slightly, which gives the ribbon its initial spin.
            for (int point = 1; point < 21; point++) {
                int index = point * 3;
                double px = positions[index];
                int yIndex = index + 1;
                double py = positions[yIndex];
                // Each point keeps its distance from the origin and is rotated 0.005 radians about
                // it.
                double radius = Math.sqrt(px * px + py * py);
                double rotated = Math.atan2(py, px) + 0.005;
                previousPositions[index] = Math.cos(rotated) * radius;
                previousPositions[yIndex] = radius * Math.sin(rotated);
            }
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            solver.simulation = simulation;
            solver.frame = new double[63];
            // The history stays empty unless full simulation replaces it.
            solver.history = new double[0];
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            ribbonState.solver = solver;
            if (!z) {
                // Step until any point passes x = 0.5, without recording frames.
                settle: for (int step = 0; step < 1799; step++) {
                    RibbonSimulation current = solver.simulation;
                    for (int point = 1; point < 21; point++) {
                        // The check runs before each step, so a chain already past x = 0.5 is
                        // never stepped. Otherwise at most 1799 steps are taken.
                        if (current.positions[point * 3] > 0.5) {
                            break settle;
                        }
                    }
                    current.step();
                }
            } else {
                // Room for 1799 frames of 63 values each (1799 × 63 = 113337).
                solver.history = new double[113337];
                // Records the starting frame before any step.
                RibbonSolver.record(solver);
                boolean landed = false;
                // Record frames until the end point has landed and the motion has calmed down.
                while (solver.stepCount < 1799) {
                    RibbonSimulation current = solver.simulation;
                    current.step();
                    RibbonSolver.record(solver);
                    double[] currentPositions = current.positions;
                    // Indices 60 and 61 are the x and y of the last point (20 × 3). It counts as
                    // landed once x is positive and y is at or below 0.01.
                    if (currentPositions[60] > 0.0 && currentPositions[61] <= 0.01) {
                        landed = true;
                    } else if (!landed) {
                        // Before landing, the loop only steps and records. Once landed is set it
                        // stays true, so every later step checks motion even if the end point
                        // lifts again.
                        continue;
                    }
                    // Recording ends when motion drops under 4.0 after landing, or at 1799 steps.
                    if (current.motion() < 4.0) {
                        break;
                    }
                }
                int length = solver.frame.length;
                int count = solver.stepCount;
                // Drop the recorded frames before the one preceding the first point past x = 0.5.
                trim: for (int frame = 0; frame < count; frame++) {
                    int offset = frame * length;
                    for (int point = 1; point < 21; point++) {
                        double[] history = solver.history;
                        if (history[point * 3 + offset] > 0.5) {
                            // Keeps one frame before the first crossing. With 100 frames and the
                            // first crossing at frame 10, frames 9 to 99 move to the front and 91
                            // remain. A crossing at frame 0, or none at all, leaves the history
                            // unchanged.
                            if (frame > 0) {
                                frame--;
                                int start = frame * length;
                                System.arraycopy(history, start, history, 0, count * length - start);
                                count = solver.stepCount - frame;
                                solver.stepCount = count;
                            }
                            break trim;
                        }
                    }
                }
                // Each kept frame counts 0.0016666666666666668, so 600 frames give a duration of
                // 1.0 and round becomes 700.
                ribbonState.duration = count * 0.0016666666666666668;
                int round = FrameMath.round(ribbonState.duration * 0.7d * 1000.0d);
                Shader shader = ShaderFactory.create(null, 0.1f, CardFieldReader.asSize(round));
                Easing easing = Easings.DEFAULT;
                // Only the full-simulation path creates the animator.
                ribbonState.animator = new Animator(shader, null, easing, CollectionUtils2.defaultFloat(), Float.valueOf(1.0f));
            }
            ribbonState.samples = solver.snapshot();
            ribbonState.progress = -1.0d;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            RibbonRenderer ribbonRenderer = new RibbonRenderer();
            ribbonRenderer.duration = d;
            ribbonRenderer.accentColor = j2;
            ribbonRenderer.highlightColor = j3;
            ribbonRenderer.scale = f;
            // Height is duration × scale and width is 24 × scale, so duration 100 at scale 2 gives
            // a bitmap 48 wide and 200 high.
            float f2 = (float) (d * f);
            ribbonRenderer.height = f2;
            float f3 = (float) (24.0d * f);
            ribbonRenderer.width = f3;
            Bitmap createBitmap = Bitmap.createBitmap(ConfigLookup.toPixels(f3), ConfigLookup.toPixels(f2), Bitmap.Config.ARGB_8888);
            Canvas fromBitmap = CanvasHelper.fromBitmap(createBitmap);
            Paint newPaint = ConfigLookup.newPaint();
            // Outline of a strip whose bottom edge is notched. The bottom midpoint rises 6.5 ×
            // scale, so a height of 200 at scale 2 puts it at y = 187.
            Path newPath = ConfigLookup.newPath();
            newPath.moveTo(0.0f, 0.0f);
            newPath.lineTo(f3, 0.0f);
            newPath.lineTo(f3, f2);
            newPath.lineTo(f3 / 2.0f, f2 - (6.5f * f));
            newPath.lineTo(0.0f, f2);
            newPath.close();
            // Saving before clipping lets restoreToCount drop the clip on both the failure and the
            // success path.
            int save = fromBitmap.save();
            fromBitmap.clipPath(newPath);
            try {
                // The clip is filled with the page color first, so the translucent layers drawn
                // next sit on it.
                newPaint.setColor(ColorConverter.toInt(j));
                fromBitmap.drawPaint(newPaint);
                RibbonRenderer.drawGradient(fromBitmap, newPaint, ribbonRenderer, new float[]{0.0f, 0.4f, 1.0f}, new int[]{ColorConverter.toInt(Color.withAlpha(0.06f, j2)), ColorConverter.toInt(Color.tint(j2)), ColorConverter.toInt(Color.shade(j3))}, 0.0f, 0.0f, f2);
                // Stripes repeat every 1.34 × scale, starting half a period down. Each has a
                // highlight band and a dimmed accent band of 0.34 × scale, leaving 0.66 × scale of
                // the layers below. At scale 1 the first bands cover 0.67–1.01 and 1.01–1.35.
                float floatValue = 1.34f * f;
                float f4 = floatValue / 2.0f;
                for (float f6 = f4; f6 < ribbonRenderer.height; f6 += floatValue) {
                    newPaint.setColor(ColorConverter.toInt(Color.withAlpha(0.09f, ribbonRenderer.highlightColor)));
                    fromBitmap.drawRect(0.0f, f6, ribbonRenderer.width, f6 + (0.34f * f), newPaint);
                    newPaint.setColor(ColorConverter.toInt(Color.dim(ribbonRenderer.accentColor)));
                    fromBitmap.drawRect(0.0f, f6 + (f * 0.34f), ribbonRenderer.width, f6 + (0.68f * f), newPaint);
                }
                // These two colors shade a 2.5 × scale strip along the left edge and, mirrored,
                // along the right edge.
                int[] edgeColors = {ColorConverter.toInt(Color.withAlpha(0.22f, ribbonRenderer.highlightColor)), ColorConverter.toInt(Color.tint(ribbonRenderer.highlightColor))};
                float edge = f * 2.5f;
                RibbonRenderer.drawGradient(fromBitmap, newPaint, ribbonRenderer, new float[]{0.0f, 1.0f}, edgeColors, 0.0f, edge, 0.0f);
                float width = ribbonRenderer.width;
                RibbonRenderer.drawGradient(fromBitmap, newPaint, ribbonRenderer, new float[]{0.0f, 1.0f}, edgeColors, width, width - edge, 0.0f);
                RibbonRenderer.drawGradient(fromBitmap, newPaint, ribbonRenderer, new float[]{0.0f, 1.0f}, new int[]{ColorConverter.toInt(Color.brighten(ribbonRenderer.highlightColor)), ColorConverter.toInt(Color.tint(ribbonRenderer.highlightColor))}, 0.0f, 0.0f, f * 3.0f);
                // A faint accent line traces the notch just inside the clip. It runs 0.4 × scale
                // above the bottom corners and 6.9 × scale above the bottom at the middle.
                Path newPath2 = ConfigLookup.newPath();
                newPath2.moveTo(0.0f, ribbonRenderer.height - (f * 0.4f));
                newPath2.lineTo(ribbonRenderer.width / 2.0f, ribbonRenderer.height - (6.9f * f));
                newPath2.lineTo(ribbonRenderer.width, ribbonRenderer.height - (f * 0.4f));
                PaintHelper.setStrokeColor(ColorConverter.toInt(Color.withAlpha(0.16f, ribbonRenderer.accentColor)), newPaint);
                newPaint.setStrokeWidth(f * 0.8f);
                fromBitmap.drawPath(newPath2, newPaint);
            } catch (Throwable th2) {
                fromBitmap.restoreToCount(save);
                throw th2;
            }
            fromBitmap.restoreToCount(save);
            // The bitmap is attached only after painting finishes without error.
            ribbonRenderer.bitmap = createBitmap;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            failureOf = CoroutineUtils.successOf(ribbonState, ribbonRenderer);
        } catch (Throwable th3) {
            // Throwables from simulation or drawing are caught here and do not reach the caller.
            failureOf = CollectionHelper.failureOf(th3);
        }
        Throwable exceptionOrNull = Result2.exceptionOrNull(failureOf);
        if (exceptionOrNull != null) {
            Logger.error("SaveRibbonPlayback", "Could not prepare the Saved ribbon", exceptionOrNull);
        }
        // A failure becomes null, which playSaveRibbon takes as a signal to stop without playing.
        if (failureOf instanceof CoroutineFailure) {
            return null;
        }
        return failureOf;
    }
}

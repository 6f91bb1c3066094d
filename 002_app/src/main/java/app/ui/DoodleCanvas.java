/*
 * Builds a drawing surface that lets the user doodle over a bitmap, plus a sheet that hosts it.
 * drawDoodleBitmap keeps a spring smoother, a snapshot list of strokes and a measured size across
 * recompositions. From the measured size and the rect's aspect ratio it derives drawing bounds.
 * The smoother, stroke list and bounds are shared by the gesture handler, the bitmap layer, the
 * stroke-drawing callback and the done button, so all of them see the same strokes and geometry.
 * transformPoint clamps a packed point into such bounds. doodleSheet opens a sheet whose content
 * lambda receives the session and the submit, dismiss and result callbacks.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.RectF;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.dalnera.basel.doodles.smoothing.DoodleSpringSmoother;
import com.dalnera.common.session.UserSession;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class DoodleCanvas {
    // Clamps a packed point into the given bounds.
    public static final long transformPoint(Attachment2 attachment2, long point) {
        // The x value comes from the packed long and the y value from its low 32 bits, and each is
        // clamped separately. For example, with bounds 0..100 by 0..200, a point at (-5, 300)
        // becomes (0, 200).
        return ComposeValues.packOffset(
                RangeUtils.coerceIn(ComposeSupport.unpackX(point), attachment2.startX, attachment2.endX),
                RangeUtils.coerceIn(ComposeSupport.unpackY(point, 4294967295L), attachment2.startY, attachment2.endY));
    }

    public static final void drawDoodleBitmap(Bitmap bitmap, RectF rectF, Composer composer, Function0 onDismiss,
            Function1 onStrokesChanged, int changed) {
        composer.startGroup(1445230345);
        int dirty;
        // Each parameter owns three bits of changed, and this tests the two bits for rectF. When
        // the caller leaves them zero, the composer is asked whether the value changed. Otherwise
        // the caller's bits are kept as they are.
        if ((changed & 6) == 0) {
            dirty = ComposeValues.changedSlot0(composer, rectF) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeFlags.changedSlot1(composer, bitmap);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ComposeValues.instanceChangedSlot2(composer, onDismiss);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ComposeFlags.instanceChangedSlot3(composer, onStrokesChanged);
        }
        // Work is skipped only when none of the four parameter slots is marked changed and the
        // composer allows skipping.
        if (ComposeSupport.shouldCompose(composer, dirty, ComposeFlags.anyChangedOf4(dirty))) {
            if (Tracing.isTracing()) {
                Tracing.beginTrace(-675474809);
            }
            // The remembered values are read by position, so the smoother, the strokes, the size
            // state, the size callback and later values must be read in this same order on every
            // pass.
            Object smoother = composer.rememberedValue();
            Object empty = ComposerSlots.EMPTY;
            if (smoother == empty) {
                smoother = new DoodleSpringSmoother();
                ((ComposerState) composer).storeRememberedValue(smoother);
            }
            Object strokes = composer.rememberedValue();
            if (strokes == empty) {
                strokes = new SnapshotStateList<>();
                ((ComposerState) composer).storeRememberedValue(strokes);
            }
            MutableState sizeState = (MutableState) StateReads.rememberMutableState(composer, composer.rememberedValue(), empty);
            // This is height over width: a 200-wide, 100-tall rect gives 0.5. A null rect or a
            // zero width gives 0 instead of dividing by zero.
            float aspectRatio = rectF != null && rectF.width() > 0.0F ? rectF.height() / rectF.width() : 0.0F;
            // The packed size keeps the width in its upper 32 bits as an int, and that int is
            // converted to a float here.
            float width = (int) (SizeStates.packedSize(sizeState) >> 32);
            float height = StateSupport.unpackHeight(SizeStates.packedSize(sizeState));
            // Bounds are recomputed on every pass from the latest measured size. The gesture
            // handler, the bitmap layer and the done button all receive this same object.
            Attachment2 bounds = DoodleLayout.scaleBounds(new Attachment2(0.0F, 0.0F, width, height), aspectRatio);
            ModifierCompanion modifierCompanion = Modifier.COMPANION;
            ScaleModifier fill = SheetModifiers.scaleSmall;
            Modifier backgroundModifier = ModifierSupport.background(fill, RectShapes.rectangle);
            Object sizeCallback = composer.rememberedValue();
            Modifier sizedModifier = LayoutCallbacks.onSized(backgroundModifier,
                    sizeCallback == empty ? StateSupport.rememberSizeCallback(composer, sizeState, 75) : sizeCallback);
            Boolean hasBitmap = ComposeSupport.hasBitmap(bitmap);
            boolean inputsChanged = RememberSupport.changedAny(composer, bitmap, bounds, smoother);
            Object gestureHandler = composer.rememberedValue();
            // A new gesture handler is built when the bitmap, the bounds or the smoother differ
            // from the previous pass. Otherwise the remembered handler keeps being used, along
            // with whatever state it holds.
            if (inputsChanged || gestureHandler == empty) {
                gestureHandler = new DoodleGestureHandler(3, smoother, strokes, bounds, bitmap);
                composer.updateRememberedValue(gestureHandler);
            }
            Modifier pointerModifier = PointerInputs.pointerInput(sizedModifier, (PointerInputEventHandler) gestureHandler,
                    smoother, hasBitmap);
            LayoutPolicy boxPolicy = BoxPolicies.boxPolicy(Alignments.topStart, false);
            int keyHash = NodeSupport.compositeKeyHash(composer);
            ComposerState composerState = (ComposerState) composer;
            LocalsMap locals = ComposerState.currentLocals(composerState);
            Modifier materialized = ModifierMaterializer.materialize(composer, pointerModifier);
            Function0 constructor = NodeOps.constructor;
            // Node creation needs an applier, so a missing applier raises an error instead of
            // building the box.
            if (composerState.applier == null) {
                ComposeErrors.invalidApplier();
                throw Thrower.createAndThrow();
            }
            NodeCreation.startNode(composer, composerState, constructor);
            NodeUpdates.setAll(composer, boxPolicy, locals, materialized, keyHash);
            // The null and non-null bitmap cases each use their own group key. This keeps slot
            // positions consistent when the bitmap toggles between null and set.
            if (bitmap == null) {
                composer.startReplaceableGroup(1824702545);
                ComposerState.endGroup(composerState, false);
            } else {
                composer.startReplaceableGroup(1824702546);
                DoodleLayout.drawBitmapLayer(bitmap, composer, null, bounds, 0, 4);
                ComposerState.endGroup(composerState, false);
            }
            // The draw callback is created once and holds the same strokes list the gesture
            // handler appends to.
            Object drawStrokes = composer.rememberedValue();
            if (drawStrokes == empty) {
                drawStrokes = new StrokesDrawCallback(strokes, 8);
                composer.updateRememberedValue(drawStrokes);
            }
            DrawEffect.drawEffect(composer, fill, (Function1) drawStrokes, 54);
            // The action bar is aligned to the box's bottom-end corner. The done content receives
            // rectF, the strokes and the bounds so it can report the drawing through
            // onStrokesChanged.
            DoodleActions.actionBar(composer, BoxScopeModifiers.alignBottomEnd(modifierCompanion),
                    ComposableLambdas.rememberLambda(composer, new DismissButtonContent(onDismiss, 41), -409940022), null,
                    ComposableLambdas.rememberLambda(composer,
                            new DoneButtonContent(11, rectF, strokes, bounds, onStrokesChanged), -2083529908),
                    3120, 4);
            if (Tracing.closeNodeAndIsTracing(composerState)) {
                Tracing.endTrace(-190377805);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // When Compose recomposes this scope alone, the restart block calls the function again
        // with the same arguments and change bits.
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new DrawDoodleBitmapRestart(changed, 52, onStrokesChanged, bitmap, onDismiss, rectF);
        }
    }

    public static final void doodleSheet(RectF rectF, Composer composer, UserSession userSession, Function0 onDismiss,
            Function1 onSubmit, Function1 onResult, int changed) {
        // The session, the dismiss callback, the submit callback and the result callback must not
        // be null before any composition work begins.
        ParamChecks.checkNotNulls(1, userSession, onDismiss, onSubmit);
        NullChecks.requireFunction(onResult);
        composer.startGroup(-714432772);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ComposeValues.changedSlot0(composer, rectF) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeFlags.changedSlot1(composer, userSession);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ComposeValues.instanceChangedSlot2(composer, onDismiss);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ComposeFlags.instanceChangedSlot3(composer, onSubmit);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ComposeValues.instanceChangedSlot4(composer, onResult);
        }
        if (ComposeSupport.shouldCompose(composer, dirty, ComposeFlags.anyChangedOf5(dirty))) {
            if (Tracing.isTracing()) {
                Tracing.beginTrace(949219374);
            }
            Integer sheetMode = Ordinals.FIRST;
            // The expression dirty >> 6 & 0xe moves onDismiss's change bits from its third slot
            // into the lowest slot for the sheet call. The constant part fixes the flags for the
            // other arguments.
            SheetHost.sheet(composer, new SheetConfig(sheetMode, true, true, false, false), onDismiss,
                    ComposableLambdas.rememberLambda(composer,
                            new DoodleSheetContent(15, onSubmit, onDismiss, onResult, rectF, userSession), 1951518675),
                    dirty >> 6 & 0xe | 0x1b0);
            if (Tracing.isTracing()) {
                Tracing.endTrace(1890037590);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new DoodleSheetRestart(rectF, userSession, onDismiss, onSubmit, onResult, changed, 24);
        }
    }
}

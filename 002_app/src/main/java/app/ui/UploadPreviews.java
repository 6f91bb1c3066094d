/*
 * Composables that preview uploads. A remembered UploadList holds entries. UploadListContent emits
 * one UploadItem per entry, and each item keeps its own value and loading state, builds an effect
 * handler and draws its content in a popup centred on the entry's offset through CenteredOverlay.
 * AttachmentPreview separately chooses a rendering for each attachment kind. Every composable
 * opens a restart group, folds parameter-change bits into its flags, runs its body or skips to the
 * group end, then registers a restart block so it can be recomposed alone with the same arguments.
 */
package app.ui;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.Alignment;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.tds.tokens.TdsElevation;
import com.dalnera.barcelona.tds.tokens.TdsShape;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public abstract class UploadPreviews {

    // Remembers a single UploadList across recompositions.
    public static final UploadList rememberUploadList(Composer $composer) {
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEventStart(-848773805);
        }
        // The list is built only while the slot still holds the empty marker, so later
        // compositions return the same instance and its entries survive recomposition.
        Object value = $composer.rememberedValue();
        if (value == EmptyMarker19.EMPTY) {
            value = new UploadList();
            $composer.updateRememberedValue(value);
        }
        UploadList uploadList = (UploadList) value;
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEventEnd(-431851367);
        }
        return uploadList;
    }

    public static final void UploadListContent(Composer $composer, UploadList list, int i) {
        Preconditions.checkIndex(list, 0);
        $composer.startRestartGroup(967485211);
        int i2;
        // When the caller has not set the list's slot bits, changedInstance decides by identity: 4
        // means changed and 2 means the same.
        if ((i & 6) == 0) {
            i2 = ($composer.changedInstance(list) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        // With i2 = 2, (2 & 3) equals 2 and the body may be skipped; with i2 = 4 the test gives 0,
        // which is not 2, so the body runs.
        if ($composer.shouldExecute(i2 & 1, (i2 & 3) != 2)) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(-826637093);
            }
            Iterator<UploadEntry> it = ((SnapshotStateList<UploadEntry>) list.entries).iterator();
            while (it.hasNext()) {
                UploadEntry uploadEntry = it.next();
                // Keying the group by entry id keeps each item's remembered state attached to its
                // entry when entries move or are removed, rather than matching items by position.
                $composer.startMovableGroup(2046101263, uploadEntry.id);
                // The click callback is rebuilt only if the list was reported changed, meaning its
                // slot bits equal 4, or the entry itself changed. Otherwise the cached lambda is
                // reused, so UploadItem receives a stable function and can skip.
                boolean invalid = ((i2 & 14) == 4) | $composer.changed(uploadEntry);
                Object value = $composer.rememberedValue();
                if (invalid || value == EmptyMarker19.EMPTY) {
                    value = new LambdaDispatcher3(18, list, uploadEntry);
                    $composer.updateRememberedValue(value);
                }
                // Passing 0 as flags makes UploadItem compute its own change bits for both
                // parameters.
                UploadItem($composer, uploadEntry, (Function0) value, 0);
                ComposerImpl.endMovableGroup((ComposerImpl) $composer);
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventEnd(661661254);
            }
        } else {
            $composer.skipToGroupEnd();
        }
        // A non-null scope means this group can be recomposed on its own; the block reruns it with
        // the same list and flags.
        ScopeUpdate scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ContentBlock3(list, i, 82);
        }
    }

    public static final void UploadItem(Composer $composer, UploadEntry uploadEntry, Function0 function0, int i) {
        $composer.startRestartGroup(995402139);
        int i2;
        if ((i & 6) == 0) {
            i2 = ComposerHelpers.changedBits(ComposeChangeBits.changedAt($composer, uploadEntry, i) ? 1 : 0) | i;
        } else {
            i2 = i;
        }
        // Mask 48 covers the callback's slot; it is compared only if the caller left that slot
        // undetermined.
        if ((i & 48) == 0) {
            i2 |= ComposeChangeBits.secondSlotBits($composer, function0);
        }
        if (CollectionUtils4.shouldRun($composer, i2, HashUtils3.hasChangedParams(i2))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(-1639593232);
            }
            boolean flag = CompositionFlag.read($composer);
            Object remembered = $composer.rememberedValue();
            Object obj = EmptyMarker19.EMPTY;
            Object rememberIdentityOr = ComposeHelpers.rememberIdentityOr($composer, remembered, obj);
            Object rememberObjectOrCompute = ComposeChangeBits.rememberObjectOrCompute($composer, obj);
            // Each state is created only when its slot is empty, the value from the entry's
            // initialValue and the load state as LOADING. Otherwise the remembered state is reused
            // as it is.
            Object valueState = $composer.rememberedValue();
            if (valueState == obj) {
                valueState = HashUtils3.rememberMutableState($composer, uploadEntry.initialValue);
            }
            Object loadState = $composer.rememberedValue();
            if (loadState == obj) {
                loadState = HashUtils3.rememberMutableState($composer, UiLoadState.LOADING);
            }
            Unit obj2 = Unit.INSTANCE;
            // The handler is rebuilt when either remembered helper object, the composition flag or
            // the callback slot changes; otherwise the cached one is kept.
            boolean invalid = CollectionUtils4.changedOr($composer, rememberObjectOrCompute, $composer.changed(rememberIdentityOr), $composer.changed(flag)) | ComposeHelpers.secondSlotChanged(i2);
            Object effect = $composer.rememberedValue();
            if (invalid || effect == obj) {
                effect = new SheetEffectHandler(rememberIdentityOr, rememberObjectOrCompute, valueState, loadState, function0, null, 3, flag);
                $composer.updateRememberedValue(effect);
            }
            ImageUrlFactory.launchedEffect($composer, effect, obj2);
            long offset = uploadEntry.offset;
            // The effect handler and the overlay content receive the same valueState and loadState
            // objects, so both work on one shared state per item.
            CenteredOverlay($composer, ComposableLambdaFactory.composableLambda($composer, new ComposeLambdaHolder2(rememberIdentityOr, rememberObjectOrCompute, valueState, loadState, uploadEntry, 2, flag), -2014355976), 48, offset);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventEnd(1194105715);
            }
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdate scope = $composer.endRestartGroup();
        if (scope != null) {
            // Recomposing this scope alone calls UploadItem again with the same entry, callback
            // and flags.
            ImageUrlFactory.setUpdateScope(scope, uploadEntry, function0, i, 88);
        }
    }

    // Shows a heart icon when there is no attachment; otherwise renders by attachment type.
    public static final void AttachmentPreview(Composer $composer, Modifier3 modifier3, PreviewAttachment attachment, Function0 function0, Function0 function02, int i, int i2) {
        $composer.startRestartGroup(-529773525);
        int i3;
        if ((i & 6) == 0) {
            i3 = ComposerHelpers.changedBits(ComposeChangeBits.changedAt($composer, attachment, i) ? 1 : 0) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= ComposeChangeBits.secondSlotBits($composer, function0);
        }
        if ((i & 384) == 0) {
            i3 |= HashUtils3.thirdSlotBits($composer, function02);
        }
        // Bit 8 of i2 marks the modifier as omitted. Its slot is then forced to 3072, which counts
        // as static, and Modifier3.Companion replaces it inside the body.
        int defaultModifier = i2 & 8;
        if (defaultModifier != 0) {
            i3 |= 3072;
        } else if ((i & 3072) == 0) {
            i3 |= ComposeChangeBits.fourthSlotBits($composer, modifier3);
        }
        // 1171 selects the force bit plus one bit from each of the four slots, and 1170 is the
        // pattern where every slot is unchanged and the force bit is clear; skipping is possible
        // only in that case.
        if (CollectionUtils4.shouldRun($composer, i3, CollectionUtils4.differs(i3 & 1171, 1170))) {
            if (defaultModifier != 0) {
                modifier3 = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(-1452921758);
            }
            // The branches are tested in order, and a replace group wraps each one so that
            // switching attachment kind discards the previous branch's slots.
            if (attachment == null) {
                $composer.startReplaceGroup(1521920239);
                Painter3 bitmapPainter = PainterResources.painterResource($composer, R.drawable.threads_icons_cotton_heart_filled_24, 0, false);
                long j = BannerTokens.getBannerConfig($composer).accentColor;
                ImageContentScale contentScale = AlignmentChoice.DEFAULT;
                ButtonHelper.iconImage($composer, SheetModifiers.padSymmetricRounded(modifier3, 96.0f, 88.0f), bitmapPainter, contentScale, null, 24584, 34, j, false);
            } else if (attachment instanceof ImageAttachment) {
                $composer.startReplaceGroup(1522245367);
                // The current density converts 96 dp to pixels before the image is rendered.
                TextComposable.render($composer, modifier3, ((ImageAttachment) attachment).value, (i3 >> 6) & 112, ((ColorScheme3) ComposerHelpers.currentValue(LocalDensity.KEY, $composer)).toPx(96.0f));
            } else if (attachment instanceof VideoAttachment3) {
                $composer.startReplaceGroup(1988773594);
                LikePopUtils.LikeGif($composer, modifier3, ((VideoAttachment3) attachment).value, 132.0f, ((i3 >> 3) & 896) | 48, 0);
            } else if (attachment instanceof NonNullString) {
                $composer.startReplaceGroup(1988780116);
                String str = ((NonNullString) attachment).value;
                BackgroundColor full = TdsShape.full;
                Modifier3 elevated = ComposeHelpers.modifierWithInsets(modifier3, full, TdsElevation.level2);
                Modifier3 shapedModifier = ShapeModifiers.modifierWithShape(ComposeHelpers.withBackground($composer, elevated, full), full);
                int i4 = i3 << 6;
                LikePopUtils.LikeButton($composer, shapedModifier, str, function0, function02, 120.0f, ImageUrlFactory.combineBits(i4, (i4 & 7168) | 48), 0);
            } else {
                // Any attachment type not handled above ends composition with an error instead of
                // drawing nothing.
                throw IllegalStateError.unexpected($composer, 1988756560, false);
            }
            if (ComposerHelpers.endReplaceGroupIsTracing($composer, false)) {
                ComposerTracing.traceEventEnd(-959173258);
            }
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdate scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.block = new OptionCallRecord(attachment, modifier3, function0, function02, i, i2, 64);
        }
    }

    // Shows the content in a popup whose 240dp box is centered on the packed offset.
    public static final void CenteredOverlay(Composer $composer, SuspendFunction2 suspendFunction2, int i, long j) {
        $composer.startRestartGroup(1940196601);
        int i2;
        if ((i & 6) == 0) {
            i2 = ComposerHelpers.changedBits($composer.changed(j) ? 1 : 0) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= ComposeChangeBits.secondSlotBits($composer, suspendFunction2);
        }
        if (CollectionUtils4.shouldRun($composer, i2, HashUtils3.hasChangedParams(i2))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(1008250916);
            }
            Density density = ComposeHelpers.currentDensity(LocalDensity.KEY, (ComposerImpl) $composer);
            // halfSize is half the 240 dp box in pixels; at a density of 2 it is 480 / 2 = 240.
            int halfSize = density.roundToPx(240.0f) / 2;
            Alignment alignment = AlignmentConstants.ANCHOR;
            // The offset carries x in the high 32 bits and y in the low 32 bits. Subtracting
            // halfSize from each moves the box's top-left corner so that its centre lands on the
            // offset: (500, 300) becomes (260, 60).
            long j2 = (long) ((int) CollectionUtils4.unpackX(j) - halfSize) << 32;
            // y is masked to 32 bits before it is ORed in, because a negative y sign-extends to 64
            // bits and would otherwise overwrite the packed x.
            long j3 = (int) CollectionUtils4.unpackY(j, 4294967295L) - halfSize;
            ExpandableContainer.show($composer, alignment, new ExpandableOptions(536, false, false), null, ComposableLambdaFactory.composableLambda($composer, new HatchComposeLambda4(7, suspendFunction2, density), -908336228), 24582, 4, j2 | (4294967295L & j3));
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventEnd(166731390);
            }
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdate scope = $composer.endRestartGroup();
        if (scope != null) {
            // The restart block reruns the overlay with the same content, flags and packed offset.
            scope.block = new ThreadActionLambda2(suspendFunction2, i, 4, j);
        }
    }
}

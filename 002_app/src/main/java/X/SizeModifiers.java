/*
 * Appends layout elements to a Modifier3 chain. A few generic builders create PaddingModifier,
 * SizedModifier, Alignment4 or AlignmentSpec objects, and most helpers just call them with fixed
 * constants. For the most common arguments the builders return instances created once in the
 * static initializer instead of allocating; class initialization sets those fields before any
 * helper can run.
 */
package X;

import androidx.compose.ui.Alignment;

import dalvik.annotation.optimization.NeverInline;

import kotlin.jvm.functions.Function1;

public abstract class SizeModifiers {
    /**
     * Returned by scaleNormalBy at fraction 1.0f; FILL_BOTH and FILL_HORIZONTAL serve scaleSmallBy
     * and scaleLargeBy the same way, and ModalSheetFull uses FILL_BOTH for its box.
     */
    public static final Alignment4 FILL_VERTICAL;
    public static final Alignment4 FILL_BOTH;
    public static final Alignment4 FILL_HORIZONTAL;
    /**
     * All six shared AlignmentSpec instances are built with the flag false, so the align helpers
     * may return them only when z is false.
     */
    public static final AlignmentSpec ALIGN_CENTER_VERTICALLY;
    public static final AlignmentSpec ALIGN_TOP;
    public static final AlignmentSpec ALIGN_CENTER;
    public static final AlignmentSpec ALIGN_TOP_START;
    public static final AlignmentSpec ALIGN_CENTER_HORIZONTALLY;
    public static final AlignmentSpec ALIGN_START;

    /**
     * Only an exact 1.0f reuses FILL_VERTICAL; any other value, even 0.9999f, builds a new
     * Alignment4 with Constants2.VERTICAL.
     */
    public static final Modifier3 scaleNormalBy(Modifier3 modifier3, float f) {
        Alignment4 alignment4;
        if (f == 1.0f) {
            alignment4 = FILL_VERTICAL;
        } else {
            alignment4 = new Alignment4(Constants2.VERTICAL, f);
        }
        return modifier3.then(alignment4);
    }

    /**
     * Same as scaleNormalBy, using Constants2.BOTH and FILL_BOTH.
     */
    public static final Modifier3 scaleSmallBy(Modifier3 modifier3, float f) {
        Alignment4 alignment4;
        if (f == 1.0f) {
            alignment4 = FILL_BOTH;
        } else {
            alignment4 = new Alignment4(Constants2.BOTH, f);
        }
        return modifier3.then(alignment4);
    }

    public static final Modifier3 scaleLargeBy(Modifier3 modifier3, float f) {
        Alignment4 alignment4;
        if (f == 1.0f) {
            alignment4 = FILL_HORIZONTAL;
        } else {
            alignment4 = new Alignment4(Constants2.HORIZONTAL, f);
        }
        return modifier3.then(alignment4);
    }

    /**
     * Puts f in all four positions with the flag true; every padHorizontal helper routes here, so
     * padHorizontal16 yields (16, 16, 16, 16).
     */
    public static final Modifier3 padAllRounded(Modifier3 modifier3, float f) {
        Function1 function1 = ChainUtils.defaultTransform;
        return modifier3.then(new PaddingModifier(function1, f, f, f, f, true));
    }

    /**
     * Goes through padVerticalRounded, giving (NaN, 56, NaN, NaN) with the flag true; sizeHeight44
     * and sizeHeight48 differ only in the number.
     */
    public static final Modifier3 sizeHeight56(Modifier3 modifier3) {
        return padVerticalRounded(modifier3, 56.0f, Float.NaN);
    }

    public static final Modifier3 sizeHeight44(Modifier3 modifier3) {
        return padVerticalRounded(modifier3, 44.0f, Float.NaN);
    }

    public static final Modifier3 padHorizontal12(Modifier3 modifier3) {
        return padAllRounded(modifier3, 12.0f);
    }

    public static final Modifier3 padHorizontal16(Modifier3 modifier3) {
        return padAllRounded(modifier3, 16.0f);
    }

    public static final Modifier3 padHorizontal18(Modifier3 modifier3) {
        return padAllRounded(modifier3, 18.0f);
    }

    public static final Modifier3 padHorizontal40(Modifier3 modifier3) {
        return padAllRounded(modifier3, 40.0f);
    }

    public static final Modifier3 padHorizontal56(Modifier3 modifier3) {
        return padAllRounded(modifier3, 56.0f);
    }

    public static final Modifier3 sizeHeight48(Modifier3 modifier3) {
        return padVerticalRounded(modifier3, 48.0f, Float.NaN);
    }

    public static final Modifier3 padHorizontal24(Modifier3 modifier3) {
        return padAllRounded(modifier3, 24.0f);
    }

    /**
     * Adds SizedModifier(NaN, 48); withHeader40, withHeader44 and heightOf build the same shape
     * with their own value.
     */
    public static final Modifier3 withHeader48(Modifier3 modifier3) {
        return sized(modifier3, Float.NaN, 48.0f);
    }

    /**
     * NeverInline only affects inlining by the Android runtime; the result matches withHeader48
     * with 40.
     */
    @NeverInline
    public static final Modifier3 withHeader40(Modifier3 modifier3) {
        return sized(modifier3, Float.NaN, 40.0f);
    }

    public static final Modifier3 withHeader44(Modifier3 modifier3) {
        return sized(modifier3, Float.NaN, 44.0f);
    }

    public static final Modifier3 padHorizontal20(Modifier3 modifier3) {
        return padAllRounded(modifier3, 20.0f);
    }

    /**
     * Delegates to width, giving (8, NaN, 8, NaN) with the flag true; padVertical12 is the same
     * with 12.
     */
    public static final Modifier3 padVertical8(Modifier3 modifier3) {
        return width(modifier3, 8.0f);
    }

    public static final Modifier3 padHorizontal22(Modifier3 modifier3) {
        return padAllRounded(modifier3, 22.0f);
    }

    public static final Modifier3 padHorizontal44(Modifier3 modifier3) {
        return padAllRounded(modifier3, 44.0f);
    }

    public static final Modifier3 padVertical12(Modifier3 modifier3) {
        return width(modifier3, 12.0f);
    }

    public static final Modifier3 padHorizontal32(Modifier3 modifier3) {
        return padAllRounded(modifier3, 32.0f);
    }

    public static final Modifier3 padHorizontal48(Modifier3 modifier3) {
        return padAllRounded(modifier3, 48.0f);
    }

    public static final Modifier3 padHorizontal36(Modifier3 modifier3) {
        return padAllRounded(modifier3, 36.0f);
    }

    /**
     * padTop fills the second and fourth positions, so padTop12 gives (NaN, 12, NaN, 12) with the
     * flag true; the other padTop helpers vary only the number.
     */
    public static final Modifier3 padTop12(Modifier3 modifier3) {
        return padTop(modifier3, 12.0f);
    }

    public static final Modifier3 padTop16(Modifier3 modifier3) {
        return padTop(modifier3, 16.0f);
    }

    public static final Modifier3 padTop4(Modifier3 modifier3) {
        return padTop(modifier3, 4.0f);
    }

    public static final Modifier3 padTop64(Modifier3 modifier3) {
        return padTop(modifier3, 64.0f);
    }

    public static final Modifier3 padTop8(Modifier3 modifier3) {
        return padTop(modifier3, 8.0f);
    }

    public static final Modifier3 padTop24(Modifier3 modifier3) {
        return padTop(modifier3, 24.0f);
    }

    public static final Modifier3 padTop2(Modifier3 modifier3) {
        return padTop(modifier3, 2.0f);
    }

    public static final Modifier3 padTop1(Modifier3 modifier3) {
        return padTop(modifier3, 1.0f);
    }

    /**
     * Builds a Constants2.VERTICAL spec with an AlignmentCallback of kind 1. The shared
     * ALIGN_CENTER_VERTICALLY or ALIGN_TOP is returned only for those keys and only when z is
     * false, matching how they were built.
     */
    public static final Modifier3 horizontalAlignModifier(AlignmentKey alignmentKey, Modifier3 modifier3, boolean z) {
        AlignmentSpec alignmentSpec;
        if (alignmentKey.equals(AlignmentConstants.CenterVertically) && !z) {
            alignmentSpec = ALIGN_CENTER_VERTICALLY;
        } else if (alignmentKey.equals(AlignmentConstants.Top) && !z) {
            alignmentSpec = ALIGN_TOP;
        } else {
            alignmentSpec = new AlignmentSpec(Constants2.VERTICAL, alignmentKey, new AlignmentCallback(alignmentKey, 1), z);
        }
        return modifier3.then(alignmentSpec);
    }

    public static final Modifier3 sized(Modifier3 modifier3, float f, float f2) {
        return modifier3.then(new SizedModifier(f, f2));
    }

    /**
     * The upper 32 bits of j are reread as a float with Float.intBitsToFloat; for example, a high
     * word of 0x41800000 gives 16.0f. ImageInfo3.unpackLow supplies the second value, and
     * padSymmetricRounded then places them as (high, low, high, low).
     */
    public static final Modifier3 sizeFromPacked(Modifier3 modifier3, long j) {
        return padSymmetricRounded(modifier3, Float.intBitsToFloat((int) (j >> 32)), ImageInfo3.unpackLow(j));
    }

    /**
     * Mirrors horizontalAlignModifier on Constants2.HORIZONTAL with callback kind 0, reusing
     * ALIGN_CENTER_HORIZONTALLY or ALIGN_START when z is false; keys are matched with
     * Preconditions.areEqual.
     */
    public static final Modifier3 verticalAlignModifier(CompositionKeyType compositionKeyType, Modifier3 modifier3, boolean z) {
        AlignmentSpec alignmentSpec;
        if (Preconditions.areEqual(compositionKeyType, AlignmentConstants.CenterHorizontally) && !z) {
            alignmentSpec = ALIGN_CENTER_HORIZONTALLY;
        } else if (Preconditions.areEqual(compositionKeyType, AlignmentConstants.Start) && !z) {
            alignmentSpec = ALIGN_START;
        } else {
            alignmentSpec = new AlignmentSpec(Constants2.HORIZONTAL, compositionKeyType, new AlignmentCallback(compositionKeyType, 0), z);
        }
        return modifier3.then(alignmentSpec);
    }

    public static final Modifier3 width(Modifier3 modifier3, float f) {
        Function1 function1 = ChainUtils.defaultTransform;
        return modifier3.then(new PaddingModifier(function1, f, Float.NaN, f, Float.NaN, true));
    }

    /**
     * padTopRounded places its first argument first and its second third, so this yields (NaN,
     * NaN, f, NaN) with the flag true.
     */
    public static final Modifier3 height(Modifier3 modifier3, float f) {
        return padTopRounded(modifier3, Float.NaN, f);
    }

    /**
     * Through padSymmetric and padInsets this gives (NaN, f, NaN, f) with the flag false.
     * padHorizontalPlain gives (f, NaN, f, NaN) and padAllFixed puts f everywhere, both also with
     * false.
     */
    public static final Modifier3 padVerticalPlain(Modifier3 modifier3, float f) {
        return padSymmetric(modifier3, Float.NaN, f);
    }

    public static final Modifier3 padAllFixed(Modifier3 modifier3, float f) {
        return padInsets(modifier3, f, f, f, f);
    }

    public static final Modifier3 padHorizontalPlain(Modifier3 modifier3, float f) {
        return padSymmetric(modifier3, f, Float.NaN);
    }

    /**
     * padVerticalMin fills only the second position and padVerticalMax only the fourth, both with
     * the flag true.
     */
    public static final Modifier3 padVerticalMin(Modifier3 modifier3, float f) {
        return padVerticalRounded(modifier3, f, Float.NaN);
    }

    public static final Modifier3 padVerticalMax(Modifier3 modifier3, float f) {
        return padVerticalRounded(modifier3, Float.NaN, f);
    }

    public static final Modifier3 padTop(Modifier3 modifier3, float f) {
        Function1 function1 = ChainUtils.defaultTransform;
        return modifier3.then(new PaddingModifier(function1, Float.NaN, f, Float.NaN, f, true));
    }

    public static final Modifier3 heightOf(Modifier3 modifier3, float f) {
        return sized(modifier3, Float.NaN, f);
    }

    /**
     * Same pattern on Constants2.BOTH with callback kind 2, reusing ALIGN_CENTER or
     * ALIGN_TOP_START when z is false.
     */
    public static final Modifier3 alignModifier(Alignment alignment, Modifier3 modifier3, boolean z) {
        AlignmentSpec alignmentSpec;
        if (Preconditions.areEqual(alignment, AlignmentConstants.Center) && !z) {
            alignmentSpec = ALIGN_CENTER;
        } else if (Preconditions.areEqual(alignment, AlignmentConstants.TopStart) && !z) {
            alignmentSpec = ALIGN_TOP_START;
        } else {
            alignmentSpec = new AlignmentSpec(Constants2.BOTH, alignment, new AlignmentCallback(alignment, 2), z);
        }
        return modifier3.then(alignmentSpec);
    }

    public static final Modifier3 padSymmetric(Modifier3 modifier3, float f, float f2) {
        return padInsets(modifier3, f, f2, f, f2);
    }

    public static final Modifier3 padSymmetricRounded(Modifier3 modifier3, float f, float f2) {
        return padInsetsRounded(modifier3, f, f2, f, f2);
    }

    public static final Modifier3 padTopRounded(Modifier3 modifier3, float f, float f2) {
        Function1 function1 = ChainUtils.defaultTransform;
        return modifier3.then(new PaddingModifier(function1, f, Float.NaN, f2, Float.NaN, true));
    }

    /**
     * padInsets and padInsetsRounded pass the four values through in order and differ only in the
     * final flag: false here, true in padInsetsRounded.
     */
    public static final Modifier3 padInsets(Modifier3 modifier3, float f, float f2, float f3, float f4) {
        Function1 function1 = ChainUtils.defaultTransform;
        return modifier3.then(new PaddingModifier(function1, f, f2, f3, f4, false));
    }

    public static final Modifier3 padVerticalRounded(Modifier3 modifier3, float f, float f2) {
        Function1 function1 = ChainUtils.defaultTransform;
        return modifier3.then(new PaddingModifier(function1, Float.NaN, f, Float.NaN, f2, true));
    }

    public static final Modifier3 padInsetsRounded(Modifier3 modifier3, float f, float f2, float f3, float f4) {
        Function1 function1 = ChainUtils.defaultTransform;
        return modifier3.then(new PaddingModifier(function1, f, f2, f3, f4, true));
    }

    static {
        // Each shared instance uses the arguments the matching helper would otherwise pass:
        // fraction 1.0f, or flag false with the matching axis and callback kind.
        Alignment4 alignment4 = new Alignment4(Constants2.HORIZONTAL, 1.0f);
        FILL_HORIZONTAL = alignment4;
        Alignment4 alignment42 = new Alignment4(Constants2.VERTICAL, 1.0f);
        FILL_VERTICAL = alignment42;
        Alignment4 alignment43 = new Alignment4(Constants2.BOTH, 1.0f);
        FILL_BOTH = alignment43;
        ALIGN_CENTER_HORIZONTALLY = new AlignmentSpec(Constants2.HORIZONTAL, AlignmentConstants.CenterHorizontally, new AlignmentCallback(AlignmentConstants.CenterHorizontally, 0), false);
        CompositionKeyType compositionKeyType = AlignmentConstants.Start;
        ALIGN_START = new AlignmentSpec(Constants2.HORIZONTAL, compositionKeyType, new AlignmentCallback(compositionKeyType, 0), false);
        ALIGN_CENTER_VERTICALLY = new AlignmentSpec(Constants2.VERTICAL, AlignmentConstants.CenterVertically, new AlignmentCallback(AlignmentConstants.CenterVertically, 1), false);
        ALIGN_TOP = new AlignmentSpec(Constants2.VERTICAL, AlignmentConstants.Top, new AlignmentCallback(AlignmentConstants.Top, 1), false);
        ALIGN_CENTER = new AlignmentSpec(Constants2.BOTH, AlignmentConstants.Center, new AlignmentCallback(AlignmentConstants.Center, 2), false);
        ALIGN_TOP_START = new AlignmentSpec(Constants2.BOTH, AlignmentConstants.TopStart, new AlignmentCallback(AlignmentConstants.TopStart, 2), false);
    }
}

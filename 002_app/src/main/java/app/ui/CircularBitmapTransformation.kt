/*
 * Rounds each accepted bitmap into a circle through NativeRoundingFilter. The fastRounding flag
 * picks the fast or regular native routine, and antiAliased is passed to either one. The sink is
 * always ready and ignores progress metadata. Equality, hash and string form come only from the
 * two flags.
 */
package app.ui

import android.graphics.Bitmap
import com.facebook.imagepipeline.nativecode.NativeRoundingFilter

class CircularBitmapTransformation : BitmapSink {
    var antiAliased: Boolean
    var fastRounding: Boolean

    /**
     * The default instance has anti-aliasing on and fast rounding off.
     */
    constructor() {
        antiAliased = true
        fastRounding = false
    }

    // leaves both flags off
    constructor(unused: Int) {
        antiAliased = false
        fastRounding = false
    }

    override fun isReady(): Boolean = true

    override fun accept(bitmap: Bitmap) {
        if (fastRounding) {
            NativeRoundingFilter.toCircleFast(
                bitmap,
                antiAliased
            )
        } else {
            NativeRoundingFilter.toCircle(bitmap, antiAliased)
        }
    }

    /**
     * The progress listener is ignored and the bitmap is rounded as in accept.
     */
    override fun acceptWithMeta(bitmap: Bitmap, v: ProgressListener4?) = accept(bitmap)

    /**
     * classOf must give the same runtime class, so a subclass instance is never equal even when
     * its flags match.
     */
    override fun equals(other: Any?) =
        this === other || ClassUtils.classOf(other) == javaClass && other is CircularBitmapTransformation && antiAliased == other.antiAliased && fastRounding == other.fastRounding
    /**
     * Both flags feed the hash, which matches the two fields equals compares.
     */
    override fun hashCode() =
        ComposerUtils.hashCombine(
            fastRounding,
            UiHelpers.hashBoolean(antiAliased)
        )
    override fun toString() =
        StringUtils.concat(
            "CircularBitmapTransformation(isAntiAliased=",
            ", useFastNativeRounding=",
            ")",
            antiAliased,
            fastRounding
        )
}

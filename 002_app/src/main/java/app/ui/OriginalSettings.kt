/*
 * Mutable holder for resolution, frame rate and color space. Its equality compares each field by
 * reference identity, not by value, and its hashCode hashes the same three fields, so objects that
 * compare equal also hash equally.
 */
package app.ui

import java.util.Objects

class OriginalSettings {
    @JvmField
    var resolution: VideoResolution? = null

    @JvmField
    var frameRate: ProfileInfo? = null

    @JvmField
    var colorSpace: BaselDynamicRange? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as OriginalSettings
        // Uses === so two holders are equal only when they share the very same field instances;
        // equal-valued but distinct objects compare unequal.
        return resolution === other.resolution &&
            frameRate === other.frameRate &&
            colorSpace === other.colorSpace
    }

    override fun hashCode(): Int = Objects.hash(resolution, frameRate, colorSpace)

    override fun toString(): String =
        "OriginalSettings(resolution=$resolution, frameRate=$frameRate, colorSpace=$colorSpace)"
}

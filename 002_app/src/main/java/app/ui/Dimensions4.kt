/*
 * Holds a mutable width and height with value equality, so two instances with equal width and
 * height compare equal and produce the same hash.
 */
package app.ui

class Dimensions4 {
    @JvmField var height = 0
    @JvmField var width = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != ClassUtils.classOf(other)) return false
        Checks.checkNotNullType(other, "null cannot be cast to non-null type com.facebook.fresco.urimod.Dimensions")

        other as Dimensions4

        if (width != other.width) return false
        if (height != other.height) return false

        return true
    }

    override fun hashCode(): Int {
        // For example, width 2 and height 3 give 2 * 31 + 3 = 65.
        return width * 31 + height
    }

    override fun toString(): String {
        return StringUtils2.join("x", width, height)
    }
}

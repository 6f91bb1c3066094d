/*
 * Gradient colors and stop positions compared by array content: two models are equal when both
 * arrays match element by element or are both null, and null arrays hash as 0, which keeps equals
 * and hashCode consistent.
 */
package app.ui

class CanvasGradientModel {

  var colors: IntArray? = null

  var positions: FloatArray? = null

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false

    other as CanvasGradientModel

    if (!colors.contentEquals(other.colors)) return false
    return (positions != null) == (other.positions != null) &&
      if (positions != null) positions.contentEquals(other.positions!!) else true
  }

  override fun hashCode(): Int {
    val result = colors.contentHashCode()
    return result * 31 + (positions?.contentHashCode() ?: 0)
  }
}

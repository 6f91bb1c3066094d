/*
 * A mutable view state whose hashCode mixes every field with the usual multiply-by-31 chain,
 * except that the visibility adds its state name's hash to its integer.
 */
package app.ui

data class ViewState10(
    var visibilityValue: Int? = IntConstants.DEFAULT,
    var endIcon: SubListableList = AnimTarget.INSTANCE,
    var startIcon: SubListableList = AnimTarget.INSTANCE,
    var elevation: Float = 10f,
    var isClickable: Boolean = false,
    var shape: ShapeHolder = DefaultShapeHolder.INSTANCE,
    var isSelected: Boolean = false,
    var isVisible: Boolean = true,
    var index: Int = 0,
    var isEnabled: Boolean = false,
) {
    // The visibility is hashed by its state name, as for the enum it stands for
    override fun hashCode(): Int {
        // A null visibility makes hashCode throw.
        val intValue = visibilityValue!!
        // 0 maps to HIDDEN, 1 maps to VISIBLE_ENABLED, and any other value, negative ones
        // included, maps to VISIBLE_DISABLED.
        val name = if (intValue != 0) if (intValue != 1) "VISIBLE_DISABLED" else "VISIBLE_ENABLED" else "HIDDEN"
        // Elevation is hashed by its raw float bits.
        return (((((((((name.hashCode() + intValue) * 31 + endIcon.hashCode()) * 31 + startIcon.hashCode()) * 31 +
            elevation.toBits()) * 31 + isClickable.hashCode()) * 31 + shape.hashCode()) * 31 +
            isSelected.hashCode()) * 31 + isVisible.hashCode()) * 31 + index) * 31 + isEnabled.hashCode()
    }
}

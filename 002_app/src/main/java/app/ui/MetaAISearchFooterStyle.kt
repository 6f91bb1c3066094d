/*
 * Bundles preset styles for a search footer built from a divider, a pill, a chip and a button,
 * plus a debug style.
 */
package app.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Spacing comes in two forms here. The paddingStart, paddingTop, iconSize and spacing fields are
 * unitless Floats, while padding is PaddingValues in dp. The pill carries both kinds, and changing
 * one does not update the other. DebugStyle is left at its own defaults.
 */
data class MetaAISearchFooterStyle(
    val divider: DividerStyle = DividerStyle(
        thickness = 1f,
        color = Color(0x1A000000),
        paddingStart = 8f,
        paddingEnd = 16f
    ),
    val pill: PillStyle = PillStyle(
        textStyle = TextStyle(fontSize = 14.sp),
        background = Color(0x14000000),
        borderColor = Color(0xFF050505),
        color = Color(0xFFCCCCCC),
        iconSize = 16f,
        iconGap = 2f,
        paddingStart = 16f,
        paddingTop = 8f,
        paddingBottom = 8f,
        radius = 6f,
        tint = Color(0x1A000000),
        padding = PaddingValues(horizontal = 12.dp, vertical = 6.dp),
        spacing = 4f
    ),
    val chip: ChipStyle = ChipStyle(
        background = Color.Transparent,
        icon = Color(0x33000000),
        contentColor = Color(0xFF050505),
        textStyle = TextStyle(fontSize = 14.sp),
        padding = PaddingValues(horizontal = 12.dp, vertical = 6.dp),
        spacing = 8f,
        borderColor = Color(0x1A000000)
    ),
    val button: ButtonStyle = ButtonStyle(
        iconSize = 20f,
        color = Color(0xFF050505),
        paddingTop = 12f,
        padding = PaddingValues(horizontal = 8.dp, vertical = 4.dp)
    ),
    val debug: DebugStyle = DebugStyle()
)

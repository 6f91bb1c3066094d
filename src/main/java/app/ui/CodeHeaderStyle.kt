/*
 * Defines the colors, text styles, paddings, bottom border and icon settings for a code card
 * header, with switches for its copy and toggle buttons.
 */
package app.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * buttonPressColor and iconColor default to ctaTextColor and textColor. So
 * CodeHeaderStyle(textColor = Color.White) also makes icons white, but copy(textColor =
 * Color.White) keeps the old iconColor, because copy passes it along.
 */
data class CodeHeaderStyle(
    val backgroundColor: Color = Color(0xFF2D2D2D),
    val textColor: Color = Color(0xFFCCCCCC),
    val textStyle: TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal),
    val bold: Boolean = false,
    val ctaTextColor: Color = Color(0xFF5AA7FF),
    val ctaTextStyle: TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Medium),
    val paddingHorizontal: Dp = 10.dp,
    val paddingVertical: Dp = 8.dp,
    val showBottomBorder: Boolean = true,
    val borderColor: Color = Color(0xFF555555),
    val borderWidth: Dp = 1.dp,
    val buttonPressColor: Color = ctaTextColor,
    val iconColor: Color = textColor,
    val iconSize: Dp = 20.dp,
    val iconGap: Dp = 8.dp,
    val showCopyButton: Boolean = true,
    val showToggleButton: Boolean = true
)

/*
 * Holds the default look of a code card's body: a dark background, padding, a monospace text style
 * and a palette of syntax colors.
 */
package app.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Every property has a default, so CodeBodyStyle() yields the full look and copy() changes single
 * values. The line height is set in sp inside textStyle, apart from the unitless
 * lineHeightMultiplier.
 */
data class CodeBodyStyle(
    val backgroundColor: Color = Color(0xFF1E1E1E),
    val padding: Dp = 12.dp,
    val textStyle: TextStyle = TextStyle(
        fontSize = 14.sp,
        fontFamily = FontFamily.Monospace,
        lineHeight = 20.sp
    ),
    val syntaxColors: SyntaxColors = SyntaxColors(
        keyword = Color(0xFFD4D4D4),
        string = Color(0xFF569CD6),
        number = Color(0xFFCE9178),
        comment = Color(0xFF6A9955),
        function = Color(0xFFDCDCAA),
        type = Color(0xFFB5CEA8),
        identifier = Color(0xFFD4D4D4)
    ),
    val maxCollapsedHeight: Dp = 300.dp,
    val lineHeightMultiplier: Float = 1.5f
)

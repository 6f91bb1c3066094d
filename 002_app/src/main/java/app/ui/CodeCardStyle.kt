/*
 * Combines the card frame settings with nested header, body and footer styles into one value for a
 * code card.
 */
package app.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Header and body take their own class defaults, while the footer is built here with every
 * argument given. Its paddings and gap are plain Floats rather than Dp, so their unit depends on
 * the code that reads them. height defaults to null when no fixed height is wanted.
 */
data class CodeCardStyle(
    val cornerRadius: Dp = 8.dp,
    val borderWidth: Dp = 1.dp,
    val backgroundColor: Color = Color(0xFF404040),
    val height: Dp? = null,
    val header: CodeHeaderStyle = CodeHeaderStyle(),
    val body: CodeBodyStyle = CodeBodyStyle(),
    val footer: CodeFooterStyle = CodeFooterStyle(
        backgroundColor = Color(0xFF2D2D2D),
        borderColor = Color(0xFFCCCCCC),
        textStyle = TextStyle(
            fontSize = 13.sp,
            fontFamily = FontFamily.Monospace
        ),
        paddingTop = 10f,
        paddingBottom = 8f,
        showDivider = true,
        iconColor = Color(0xFF555555),
        alpha = 1.0f,
        buttonColor = Color(0xFF404040),
        hoverColor = Color(0xFFFFFFFF),
        labelStyle = TextStyle(
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium
        ),
        paddingStart = 8f,
        paddingEnd = 16f,
        gap = 10f,
        dividerColor = Color(0xFF5AA7FF)
    )
)

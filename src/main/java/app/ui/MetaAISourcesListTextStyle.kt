/*
 * Sets the text styles and colors for a sources list's titles and subtitles.
 */
package app.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp

/**
 * The TextStyles carry only font sizes; the colors sit in the separate titleColor and
 * subtitleColor fields.
 */
data class MetaAISourcesListTextStyle(
    val title: TextStyle = TextStyle(fontSize = 16.sp),
    val subtitle: TextStyle = TextStyle(fontSize = 14.sp),
    val titleColor: Color = Color(0xFF1C2B33),
    val subtitleColor: Color = Color(0xFF465A69)
)

/*
 * Groups Compose Dp spacings (12, 8 and 4 dp by default) with default-built nested glimmer,
 * progress text, title and reasoning card styles, so callers copy it to change single values.
 */
package app.ui

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

data class ThinkingStyle(
    public val bottomPadding: Dp = 12.dp,
    public val titleGlimmerSpacing: Dp = 8.dp,
    public val titleProgressSpacing: Dp = 4.dp,
    public val glimmer: GlimmerStyle = GlimmerStyle(),
    public val progressText: ProgressTextStyle = ProgressTextStyle(),
    public val title: TitleStyle = TitleStyle(),
    public val reasoningCard: ReasoningCardStyle = ReasoningCardStyle(),
)

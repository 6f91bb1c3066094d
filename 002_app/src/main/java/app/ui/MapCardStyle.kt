/*
 * Gathers the style for a map card: a corner radius, an aspect ratio, and nested map, carousel and
 * expand-button styles.
 */
package app.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * An aspectRatio of 1f means width equals height. The expand button's sizes and paddings are
 * Floats, not Dp, and the carousel keeps MapCarouselStyle's own defaults.
 */
data class MapCardStyle(
    val cornerRadius: Dp = 24.dp,
    val aspectRatio: Float = 1f,
    val map: MapStyle = MapStyle(
        fillColor = Color(0xFFE8E8E8),
        showBorder = false,
        borderColor = Color(0xFFFFFFFF),
        strokeColor = Color(0xFF1C2B33),
        markerColor = Color(0xFFFFFFFF),
        pinColor = 1f,
        opacity = 0.5f,
        scale = 0.1f,
        overlayColor = Color(0xFFE8E8E8),
        selectedColor = Color(0xFFB0B0B0)
    ),
    val carousel: MapCarouselStyle = MapCarouselStyle(),
    val expandButton: ExpandButtonStyle = ExpandButtonStyle(
        iconColor = Color(0xFFFFFFFF),
        labelColor = Color(0xFF1C2B33),
        iconSize = 32f,
        paddingStart = 16f,
        paddingEnd = 12f,
        paddingTop = 12f,
        paddingBottom = 4f
    )
)

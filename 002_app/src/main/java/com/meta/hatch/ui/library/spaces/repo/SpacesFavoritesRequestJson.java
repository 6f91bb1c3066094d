/*
 * Serializable request body that pairs a space id with a numeric favorite position.
 */
package com.meta.hatch.ui.library.spaces.repo;

import kotlinx.serialization.Serializable;

@Serializable
public final class SpacesFavoritesRequestJson {
    public static final SpacesFavoritesRequestJson$Companion Companion = new SpacesFavoritesRequestJson$Companion(0);
    public double position;
    public String spaceId;
}

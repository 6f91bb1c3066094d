/*
 * Describes a visual theme: id, name, version, font, radius, icon and image URLs, and colors given
 * as strings. Separate getters return light and dark palettes, gradients and shadows.
 */
package app.ui;

import com.google.common.collect.ImmutableList;

public interface ThemeInterface extends GraphQLModelInterface {

    String getPrimaryColor();

    String getName();

    int getRadius();

    String getBackgroundColor();

    String getTextColor();

    String getAccentColor();

    String getFontName();

    /**
     * The palettes, gradients and shadows are raw ImmutableLists, so callers cast their elements.
     */
    ImmutableList getLightPalette();

    ImmutableList getDarkPalette();

    ImmutableList getGradients();

    ImmutableList getShadows();

    String getThemeId();

    /**
     * The default and dark flags are primitive booleans and can never be null.
     */
    boolean isDefault();

    int getVersion();

    String getIconUrl();

    String getImageUrl();

    String getLabel();

    String getStartColor();

    String getEndColor();

    boolean isDark();
}

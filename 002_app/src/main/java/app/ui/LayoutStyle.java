/*
 * Describes a layout by three integer codes: size, placement and color mode. Seven shared presets
 * are built once in the static block from Constants2 values. hashCode turns each code into a name
 * first and hashes the name together with its code, so all three codes decide the hash.
 */
package app.ui;

public final class LayoutStyle {
    public static final LayoutStyle STYLE_COMPACT;
    public static final LayoutStyle STYLE_PLAIN;
    public static final LayoutStyle STYLE_INLINE;
    public static final LayoutStyle STYLE_BARE;
    public static final LayoutStyle STYLE_FLOATING;
    public static final LayoutStyle STYLE_DOCKED;
    public static final LayoutStyle STYLE_OVERLAY;
    /**
     * These are nullable Integer fields, but hashCode unboxes all three, so a null field makes
     * hashCode throw NullPointerException.
     */
    public final Integer size;
    public final Integer placement;
    public final Integer colorMode;

    public LayoutStyle(Integer size, Integer placement, Integer colorMode) {
        this.size = size;
        this.placement = placement;
        this.colorMode = colorMode;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {

            if (other instanceof LayoutStyle) {
                LayoutStyle style = (LayoutStyle) other;
                if (this.size == style.size && this.placement == style.placement && this.colorMode == style.colorMode) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Size codes map as 0 to IMMERSIVE, 1 to LARGE, 2 to MEDIUM, and any other value to SMALL;
        // for example size 7 is hashed as SMALL with value 7.
        int sizeValue = this.size.intValue();
        String sizeName;
        if (sizeValue != 0) {
            if (sizeValue != 1) {
                if (sizeValue != 2) {
                    sizeName = "SMALL";
                } else {
                    sizeName = "MEDIUM";
                }
            } else {
                sizeName = "LARGE";
            }
        } else {
            sizeName = "IMMERSIVE";
        }
        int hash = HashMixer.hashEnum(sizeName, sizeValue);

        // Placement codes 0 to 4 map to STANDALONE, PROFILE, INSIGHTS, ATTACHMENT_FOOTER and
        // PERMALINK_FOOTER in that order; any other code, negatives included, falls through to
        // COMPOSER_SELECTOR.
        int placementValue = this.placement.intValue();
        String placementName;
        if (placementValue != 0) {
            if (placementValue != 1) {
                if (placementValue != 2) {
                    if (placementValue != 3) {
                        if (placementValue != 4) {
                            placementName = "COMPOSER_SELECTOR";
                        } else {
                            placementName = "PERMALINK_FOOTER";
                        }
                    } else {
                        placementName = "ATTACHMENT_FOOTER";
                    }
                } else {
                    placementName = "INSIGHTS";
                }
            } else {
                placementName = "PROFILE";
            }
        } else {
            placementName = "STANDALONE";
        }
        // The size hash is passed in as the running value, so placement is mixed on top of it.
        hash = HashUtils3.hashEnumMix(placementName, placementValue, hash);

        // Color mode 0 is SERVER_COLOR, 1 is NO_COLOR and anything else PARENT; its tail hash is
        // added to the running hash rather than mixed into it.
        int mode = this.colorMode.intValue();
        String modeName;
        if (mode != 0) {
            if (mode != 1) {
                modeName = "PARENT";
            } else {
                modeName = "NO_COLOR";
            }
        } else {
            modeName = "SERVER_COLOR";
        }

        return hash + HashMixer.hashEnumTail(modeName, mode);
    }

    static {
        // The presets share the Constants2 Integer objects; for example STYLE_BARE uses the same
        // WIDE_VALUE object for all three fields.
        Integer defaultValue = Constants2.DEFAULT_VALUE;
        Integer narrowValue = Constants2.NARROW_VALUE;
        STYLE_COMPACT = new LayoutStyle(defaultValue, narrowValue, narrowValue);
        STYLE_PLAIN = new LayoutStyle(narrowValue, narrowValue, narrowValue);
        Integer wideValue = Constants2.WIDE_VALUE;
        STYLE_INLINE = new LayoutStyle(wideValue, defaultValue, defaultValue);
        STYLE_BARE = new LayoutStyle(wideValue, wideValue, wideValue);
        Integer altValue = Constants2.ALT_VALUE;
        STYLE_FLOATING = new LayoutStyle(altValue, altValue, narrowValue);
        Integer tallValue = Constants2.TALL_VALUE;
        STYLE_DOCKED = new LayoutStyle(altValue, tallValue, defaultValue);
        Integer squareValue = Constants2.SQUARE_VALUE;
        STYLE_OVERLAY = new LayoutStyle(altValue, squareValue, narrowValue);
    }
}

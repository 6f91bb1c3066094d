/*
 * Maps an icon name to a drawable id by checking the name tables in a fixed order: reels, aura,
 * camera, channels, edit, media, save, then layout. Each hit is gated on that family's experiment
 * flag. Usually the first table holding the name decides the result. A reels hit whose gate is off
 * and a media hit whose gate is off keep searching instead. A name found in no table yields 0.
 */
package app.ui;

public final class IconResolver2 {
    public static final IconResolver2 INSTANCE = new IconResolver2(0);

    public IconResolver2() {
    }

    // Returns the prism drawable for an icon name when its experiment is enabled, otherwise 0.
    public final int resolveIcon(String name) {
        boolean enabled;
        // A reels hit returns at once only when its gate is on and the id is non-zero; otherwise
        // the search goes on to the other tables.
        Number reelsIcon = (Number) IconNameMaps.reelsIcons.get(name);
        if (reelsIcon != null) {
            int icon = reelsIcon.intValue();
            if (PrismExperimentGate.experiments.isReelsTallUfiEnabled() && icon != 0) {
                return icon;
            }
        }
        // This variable carries the hit from the aura, camera, channels, edit or save table, with
        // enabled set from that family's gate, and the final check at the end resolves it.
        Number auraIcon = (Number) IconNameMaps.auraIcons.get(name);
        if (auraIcon != null) {
            enabled = PrismExperimentGate.experiments.isAuraPrismEnabled();
        } else {
            auraIcon = (Number) IconNameMaps.cameraIcons.get(name);
            if (auraIcon != null) {
                enabled = PrismExperimentGate.experiments.isCameraPrismEnabled();
            } else {
                auraIcon = (Number) IconNameMaps.channelIcons.get(name);
                if (auraIcon != null) {
                    enabled = PrismExperimentGate.experiments.isChannelsPrismEnabled();
                } else {
                    auraIcon = (Number) IconNameMaps.editIcons.get(name);
                    if (auraIcon != null) {
                        enabled = PrismExperimentGate.experiments.isEditPrismEnabled();
                    } else {
                        auraIcon = (Number) IconNameMaps.mediaIcons.get(name);
                        if (auraIcon == null) {
                            auraIcon = (Number) IconNameMaps.saveIcons.get(name);
                            if (auraIcon != null) {
                                enabled = PrismExperimentGate.experiments.isSavePrismEnabled();
                            } else {
                                // Reached only for names absent from every earlier table, so
                                // layout is the last lookup before returning 0.
                                Number layoutIcon = (Number) IconNameMaps.layoutIcons.get(name);
                                if (layoutIcon != null) {
                                    int icon = layoutIcon.intValue();
                                    if (PrismExperimentGate.experiments.isLayoutPrismEnabled()) {
                                        return icon;
                                    }
                                }
                                return 0;
                            }
                        } else if (PrismExperimentGate.experiments.isMediaPrismEnabled()) {
                            return auraIcon.intValue();
                        } else {
                            auraIcon = (Number) IconNameMaps.layoutIcons.get(name);
                            if (auraIcon == null) {
                                return 0;
                            }
                            enabled = PrismExperimentGate.experiments.isLayoutPrismEnabled();
                        }
                    }
                }
            }
        }
        // Example: the camera filled 16 name misses reels and aura and hits camera, so it returns
        // num24 when the camera gate is on and 0 when it is off.
        if (!enabled) {
            return 0;
        }
        return auraIcon.intValue();
    }

    public IconResolver2(int i) {
    }
}

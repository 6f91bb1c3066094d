/*
 * Classifies a DeviceForm into a PlatformType and recognises a few model names. The checks run in
 * priority order, so a glasses device is never reported as a networked type.
 */
package app.ui;

import java.util.Arrays;
import java.util.List;

public abstract class MuseGadgetClassifier {
    public static final List GADGET_NAME_HINTS = Arrays.asList(new String[]{"MuseGadget", "Muse Gadget", "MG-"});

    /**
     * Model names are trimmed and lowercased before comparing. Example: a networked device with
     * direct link and model " HomeHub " gives LINUX_GADGET, while a device that is neither glasses
     * nor networked and has another model returns null.
     */
    public static final PlatformType getPlatformType(DeviceForm device) {
        PlatformType type;
        if (device.isGlasses()) {
            type = PlatformType.GLASSES;
        } else {
            // Networked devices without direct link stop here, before any model or OS check.
            if (device.isNetworked() && !device.supportsDirectLink) {
                return PlatformType.HOME_LINK;
            }
            String modelName = device.modelName;
            type = null;
            String trimmed;
            String lowercaseName;
            if (modelName != null && (trimmed = ComposeUtils.trimmed(modelName)) != null) {
                lowercaseName = ObjectHelpers.lowercase(trimmed);
            } else {
                lowercaseName = null;
            }
            if ("homehub".equals(lowercaseName) || device.isNetworked() && ObjectHelpers.lowercase(ComposeUtils.trimmed(device.osName)).equals("linux")) {
                return PlatformType.LINUX_GADGET;
            }
            if (device.isNetworked()) {
                return PlatformType.WIFI_GADGET;
            }
        }
        return type;
    }

    public static final boolean isKnownCoopDevice(DeviceForm device) {
        String modelName = device.modelName;
        if (modelName != null) {
            String trimmed = ComposeUtils.trimmed(modelName);
            if (trimmed != null) {
                String lowercaseName = ObjectHelpers.lowercase(trimmed);
                // hashCode picks the candidate and equals guards against collisions, so only
                // firetip, muse_charm and coop_ai_device return true.
                switch (lowercaseName.hashCode()) {
                    case -849439067:
                        return lowercaseName.equals("firetip");
                    case -146233006:
                        return lowercaseName.equals("muse_charm");
                    case 999387:
                        return lowercaseName.equals("coop_ai_device");
                }
            }
        }
        return false;
    }
}

/*
 * Maps a platform name to its connector settings and decides whether a connector appears in a
 * given section. Names that are not listed give null. Paired platforms such as instagram and
 * instagram_messages share one case and differ only in their flag values. Visibility depends on
 * the section type, the connection status and the hidden flag.
 */
package app.ui;

public abstract class ProviderConfigs {
    public static final ConnectorInfo getProviderConfig(String platform) {
        ParamChecks.checkIndex(platform, 0);
        switch (platform) {
            case "instagram":
            case "instagram_messages": {
                // "instagram" sets the fifth argument true and the next three false, and
                // "instagram_messages" sets the reverse.
                boolean isMessages = platform.equals("instagram_messages");
                return new ConnectorInfo(platform, "user_fbid", JvmReflectionProvider.getName(), StringTable.get(73), platform.equals("instagram"), isMessages, isMessages, isMessages, false);
            }
            case "messenger":
                // Messenger reuses the "facebook" platform name and id field, and differs from
                // facebook only in its flags.
                return new ConnectorInfo("facebook", "fb_user_id", "name", "profile_pic_url", false, false, true, true, false);
            case "threads":
            case "threads_messages": {
                boolean isMessages = platform.equals("threads_messages");
                return new ConnectorInfo(platform, "id", JvmReflectionProvider.getName(), "profile_pic_url", platform.equals("threads"), isMessages, isMessages, isMessages, false);
            }
            case "edits":
                return new ConnectorInfo("edits", "user_fbid", JvmReflectionProvider.getName(), StringTable.get(73), false, true, true, true, false);
            case "facebook":
                return new ConnectorInfo("facebook", "fb_user_id", "name", "profile_pic_url", true, false, false, false, false);
            case "meta_business":
                return new ConnectorInfo("meta_business", "id", "label", StringTable.get(73), false, false, false, true, true);
            case "whatsapp":
                // WhatsApp gets empty field names and every flag set false.
                return new ConnectorInfo("whatsapp", "", "", "", false, false, false, false, false);
            default:
                return null;
        }
    }

    public static final boolean isSectionVisible(ConnectorRequest connectorRequest, String sectionType) {
        ParamChecks.checkIndex(connectorRequest, 0);
        // The wallet section shows every connector. Other sections hide COMING_SOON connectors,
        // hide hidden connectors outside the custom and connected sections, and show only
        // CONNECTED connectors in the connected section. For example, a hidden, CONNECTED
        // connector stays visible in "connected", and a null section type hides every hidden
        // connector.
        if (!"wallet".equals(sectionType)) {
            ConnectionStatus status = connectorRequest.status;
            if (status == ConnectionStatus.COMING_SOON
                    || connectorRequest.hidden && !"custom".equals(sectionType) && !"connected".equals(sectionType)
                    || "connected".equals(sectionType) && status != ConnectionStatus.CONNECTED) {
                return false;
            }
        }
        return true;
    }
}

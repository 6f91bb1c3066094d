/*
 * Returns the tag label string for the current session, read from the composition local under
 * SessionLocal.KEY. When the As7 config check is true, the CjB string value selects one of three
 * variant strings, and any other value gets a shared default. When the check is false, a separate
 * fixed string is returned. Each branch opens and closes its own replace group, so the two paths
 * keep distinct group keys.
 */
package app.ui;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;

public abstract class TagLabelKt {
    public static final String tagLabel(UiComposer composer) {
        String string;
        composer.startReplaceGroup(845181479);
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.start(1089474323);
        }
        LocalKey localKey = SessionLocal.KEY;
        ComposerCore composerCore = (ComposerCore) composer;
        SessionContext6 sessionContext6 = (SessionContext6) LocalMaps.read(localKey, ComposerCore.currentLocalScope(composerCore));
        NullChecks.checkParameterNotNull(sessionContext6, 0);
        if (((MobileConfigUnsafeContext) MobileConfigProvider.unsafeContext(sessionContext6, false)).As7(36326223504233754L)) {
            composer.startReplaceGroup(1703395771);
            // The inner group is closed immediately, so the config read and the string lookups
            // below run inside the outer group.
            ComposerCore.endGroup(composerCore, false);
            String stringValue = ((MobileConfigUnsafeContext) MobileConfigProvider.unsafeContext(sessionContext6, false)).CjB(36895070447732584L);
            NullChecks.checkNotNull(stringValue);
            // Pick the label for the configured variant, falling back to the default one.
            int hashCode = stringValue.hashCode();
            // Every hash case is confirmed with equals, so any other value, even one with a
            // matching hash, gets the default string.
            if (hashCode == -1148244228) {
                string = !stringValue.equals("add_tag") ? StringResources3.getString(composer, 2131953753) : StringResources3.getString(composer, 2131953751);
            } else if (hashCode == 114586) {
                string = !stringValue.equals("tag") ? StringResources3.getString(composer, 2131953753) : StringResources3.getString(composer, 2131953755);
            } else if (hashCode == 884519300) {
                string = !stringValue.equals("tag_community") ? StringResources3.getString(composer, 2131953753) : StringResources3.getString(composer, 2131953754);
            } else {
                string = StringResources3.getString(composer, 2131953753);
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.stop(-1803094537);
            }
        } else {
            composer.startReplaceGroup(1703306398);
            string = StringResources3.getString(composer, 2131953752);
            ComposerCore.endGroup(composerCore, false);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.stop(-1150694674);
            }
        }
        // Closes the outer group opened at the start. Both branches reach this point, keeping the
        // start and end calls paired.
        ComposerCore.endGroup(composerCore, false);
        return string;
    }
}

/*
 * Logs a save action on a media tree node. When the tracking check passes, it builds a positioned
 * callback and starts ItasAndroidStarter on it. It then sends a confirm event for SAVED and a
 * dismiss event for any other location.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public abstract class SavedMediaLogger {
    public static void logSave(TreeNode4 treeNode4, UserSession userSession, ActionBarConfigurable config, SaveLocation location) {
        Preconditions.requireNonNullInput(config);
        ModuleFeedChecker checker = ModuleFeedChecker.INSTANCE;
        TreeNode4 withField = treeNode4.withFieldAt(-905568699);
        ItasWrapper wrapper = new ItasWrapper(withField);
        // Nothing is logged when ModuleFeedChecker rejects the wrapped node for this session and
        // config.
        if (checker.shouldTrack(wrapper, userSession, config)) {
            EventLoggerFactory factory = EventLoggerFactory.create(config, userSession);
            StickerCallback callback = ComposerFactory.create(treeNode4, userSession, config, location.toString());
            // The callback is positioned at DEFAULT_INDEX before starting and sending, so both
            // steps see the same position.
            StickerCallback positioned = callback.withPosition(Constants2.DEFAULT_INDEX);
            ItasAndroidStarter.start(treeNode4, positioned);
            
            SaveLocation savedLocation = SaveLocation.SAVED;
            EventLogger10.markEvent(500);
            
            if (location == savedLocation) {
                Preconditions.requireNonNullValue(positioned);
                SaveConfirmSender.send(factory, config, positioned);
            } else {
                Preconditions.requireNonNullValue(positioned);
                SaveDismissSender.send(factory, config, positioned);
            }
        }
    }
}

/*
 * Shows a popup menu of config debugging actions when a config row is long-pressed. The
 * constructor stores six untyped references, and kind decides how they are cast. Kinds 0 and 1
 * build the same menu. They differ only in which field holds the UserSession, and in whether the
 * remove-override action is backed by a ConfigEditorB with a ConfigOverride or by a ConfigEditorA
 * with a ConfigSource. Each menu item pairs a label with its own handler, which is built from the
 * view and the config. The pinned configs, the experiment store and one session flag are all read
 * at the moment of the press.
 */
package app.ui;

import android.content.Context;
import android.view.View;

import com.dalnera.common.session.UserSession;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;

public final class ConfigLongClickListener implements View.OnLongClickListener {
    public final Object experimentStore;
    public final Object handle;
    public final Object param;
    /**
     * Holds the UserSession for kind 0 but the ConfigSource for kind 1, so an object that does not
     * match kind fails at its cast in onLongClick.
     */
    public final Object first;
    /**
     * Holds the ConfigOverride for kind 0 but the UserSession for kind 1.
     */
    public final Object second;
    public final int kind;

    /**
     * The parameters arrive in a different order from the fields, so callers must follow this
     * signature rather than the field layout.
     */
    public ConfigLongClickListener(int kind, Object handle, Object first, Object experimentStore, Object param, Object second) {
        this.kind = kind;
        this.first = first;
        this.param = param;
        this.experimentStore = experimentStore;
        this.handle = handle;
        this.second = second;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (kind) {
            case 0: {
                // A null view still consumes the event, but no menu is built, because both the
                // context and the menu anchor come from the view.
                if (view == null) return true;
                Context context = ViewUtils.getContext(view);
                UserSession session = (UserSession) first;
                StickerPopupMenu popupMenu = new StickerPopupMenu(context, session, false);
                ExperimentParam2 config = (ExperimentParam2) param;
                QuickExperimentStore store = (QuickExperimentStore) experimentStore;
                ConfigHandle handle = (ConfigHandle) this.handle;
                ConfigOverride override = (ConfigOverride) second;
                ConfigEditorB editor = new ConfigEditorB(session, store, config, override);
                ArrayList<MenuItem2> menuItems = CollectionUtils4.newEmptyList();
                // Remove Override appears only when the store already holds an override for this
                // config.
                if (store.hasOverride(config)) {
                    CameraClickListener onClick = new CameraClickListener(0, store, config, editor, view, handle);
                    menuItems.add(new MenuItem2(null, onClick, null, "Remove Override"));
                }
                // A pinned config gets Unpin. Pin is offered only while fewer than five configs
                // are pinned, so at five or more neither item appears.
                if (PinnedConfigs.isPinned(config)) {
                    ArchiveActionHandler onClick = new ArchiveActionHandler(view, config, 4);
                    menuItems.add(new MenuItem2(null, onClick, null, "Unpin Config"));
                } else if (PinnedConfigs.getPinned().size() < 5) {
                    ArchiveActionHandler onClick = new ArchiveActionHandler(view, config, 5);
                    menuItems.add(new MenuItem2(null, onClick, null, "Pin Config"));
                }
                ArchiveActionHandler copyUniverse = new ArchiveActionHandler(view, config, 6);
                menuItems.add(new MenuItem2(null, copyUniverse, null, "Copy Universe Name"));
                ArchiveActionHandler copyParam = new ArchiveActionHandler(view, config, 7);
                menuItems.add(new MenuItem2(null, copyParam, null, "Copy Param Name"));
                CopyValueHandler copyValue = new CopyValueHandler(0, config, view, session);
                menuItems.add(new MenuItem2(null, copyValue, null, "Copy Value"));
                ExplainValuesHandler explain = new ExplainValuesHandler(0, view, session, store, config);
                menuItems.add(new MenuItem2(null, explain, null, "Why am I getting these values?"));
                SessionFlags sessionFlags = SessionFlags.Companion.getInstance();
                // The flag's collection is copied into a HashSet, which the label check and the
                // toggle handler then share.
                Collection<String> rawRig = (Collection<String>) sessionFlags.flagStore.getValue(sessionFlags, SessionFlags.FLAG_KEYS[390]);
                HashSet<String> testRig = new HashSet<>(rawRig);
                // The test rig key joins the universe and the param name around a dot, and whether
                // the set contains it picks the add or remove label.
                String key = StringUtils.join(config.universe, ".", config.paramName);
                String toggleLabel = testRig.contains(key) ? "Remove from Launcher Test Rig" : "Add to Launcher Test Rig";
                LauncherTestRigToggle toggle = new LauncherTestRigToggle(view, key, testRig);
                menuItems.add(new MenuItem2(null, toggle, null, toggleLabel));
                popupMenu.setItems(menuItems);
                // Returning true after the menu is shown marks the long click as handled.
                popupMenu.showAsDropDown(view, 0, 0);
                return true;
            }
            case 1:
                // Builds the same menu as kind 0, but here second is the session and first is a
                // ConfigSource that is passed to ConfigEditorA.
                if (view == null) return true;
                Context context = ViewUtils.getContext(view);
                UserSession session = (UserSession) second;
                StickerPopupMenu popupMenu = new StickerPopupMenu(context, session, false);
                ExperimentParam2 config = (ExperimentParam2) param;
                QuickExperimentStore store = (QuickExperimentStore) experimentStore;
                ConfigHandle handle = (ConfigHandle) this.handle;
                ConfigSource source = (ConfigSource) first;
                ConfigEditorA editor = new ConfigEditorA(session, store, config, source);
                ArrayList<MenuItem2> menuItems = CollectionUtils4.newEmptyList();
                if (store.hasOverride(config)) {
                    CameraClickListener onClick = new CameraClickListener(0, store, config, editor, view, handle);
                    menuItems.add(new MenuItem2(null, onClick, null, "Remove Override"));
                }
                if (PinnedConfigs.isPinned(config)) {
                    ArchiveActionHandler onClick = new ArchiveActionHandler(view, config, 4);
                    menuItems.add(new MenuItem2(null, onClick, null, "Unpin Config"));
                } else if (PinnedConfigs.getPinned().size() < 5) {
                    ArchiveActionHandler onClick = new ArchiveActionHandler(view, config, 5);
                    menuItems.add(new MenuItem2(null, onClick, null, "Pin Config"));
                }
                ArchiveActionHandler copyUniverse = new ArchiveActionHandler(view, config, 6);
                menuItems.add(new MenuItem2(null, copyUniverse, null, "Copy Universe Name"));
                ArchiveActionHandler copyParam = new ArchiveActionHandler(view, config, 7);
                menuItems.add(new MenuItem2(null, copyParam, null, "Copy Param Name"));
                CopyValueHandler copyValue = new CopyValueHandler(0, config, view, session);
                menuItems.add(new MenuItem2(null, copyValue, null, "Copy Value"));
                ExplainValuesHandler explain = new ExplainValuesHandler(0, view, session, store, config);
                menuItems.add(new MenuItem2(null, explain, null, "Why am I getting these values?"));
                SessionFlags sessionFlags = SessionFlags.Companion.getInstance();
                Collection<String> rawRig = (Collection<String>) sessionFlags.flagStore.getValue(sessionFlags, SessionFlags.FLAG_KEYS[390]);
                HashSet<String> testRig = new HashSet<>(rawRig);
                String key = StringUtils.join(config.universe, ".", config.paramName);
                String toggleLabel = testRig.contains(key) ? "Remove from Launcher Test Rig" : "Add to Launcher Test Rig";
                LauncherTestRigToggle toggle = new LauncherTestRigToggle(view, key, testRig);
                menuItems.add(new MenuItem2(null, toggle, null, toggleLabel));
                popupMenu.setItems(menuItems);
                popupMenu.showAsDropDown(view, 0, 0);
                return true;
            // Unknown kinds return false, so the long click is not consumed.
            default:
                return false;
        }
    }
}

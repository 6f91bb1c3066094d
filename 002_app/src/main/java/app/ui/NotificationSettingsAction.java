/*
 * A no-argument callback covering six kinds, handled in pairs or alone. Kinds 0 and 1 flip the
 * threads notification setting and kinds 2 and 3 flip replies, each logging the change and sending
 * all three flags to the view model; kind 4 toggles push through the push settings handler; kind 5
 * records an account entry in block store. Any other kind returns null and the rest return Unit.
 * Fields are reinterpreted per branch, for instance context is a SettingsSurface in the settings
 * branches.
 */
package app.ui;

import android.content.Context;

import com.dalnera.common.session.UserSession;
import com.dalnera.service.onetaphelper.BlockStoreHelper;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NotificationSettingsAction extends LambdaBase implements Function0 {
    public final int kind;
    public final Object owner;
    public final Object userSession;
    public final Object context;
    public final String targetId;
    public final String source;
    public final String targetType;
    public final Object module;
    public final Object stateHolder;
    public final Object variant;

    public NotificationSettingsAction(Object context, Object userSession, Object stateHolder, Object owner,
            Object variant, Object module, String targetId, String source, String targetType, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.userSession = userSession;
        this.context = context;
        this.targetId = targetId;
        this.source = source;
        this.targetType = targetType;
        this.module = module;
        this.stateHolder = stateHolder;
        this.variant = variant;
        super(0);
    }

    @Override
    public final Object invoke() {
        int i = kind;
        // The nested checks route kind 5, then 4, then 2 or 3, with 0 or 1 landing in the outer
        // else.
        if (i != 0 && i != 1) {
            if (i != 2 && i != 3) {
                if (i != 4) {
                    if (i != 5) {
                        return null;
                    }
                    BlockStoreHelper helper = (BlockStoreHelper) owner;
                    UserSession session = (UserSession) userSession;
                    Context ctx = (Context) context;
                    String s = targetId;
                    String s1 = source;
                    String s2 = targetType;
                    List list = (List) module;
                    BlockStoreCallback callback = (BlockStoreCallback) stateHolder;
                    Integer integer = (Integer) variant;
                    // An empty list means no account is stored yet; this is only logged and the
                    // entry is still added below.
                    if (list.isEmpty()) {
                        helper.logger.log(session, "login_block_store_add_first_account", EntryPoints.name(integer));
                    }
                    Iterator iterator = list.iterator();
                    // i1 ends as the list index (found with indexOf) of the last entry matching
                    // targetId, or -1 when nothing matched.
                    int i1 = -1;
                    while (iterator.hasNext()) {
                        String entry = ComposerUtils.nextString(iterator);
                        if (StringUtils3.matches(entry, s)) {
                            i1 = list.indexOf(entry);
                        }
                    }
                    // A matching account is removed so re-adding it below moves it to the end
                    // instead of duplicating it; at most one entry is removed.
                    if (i1 != -1) {
                        list.remove(i1);
                        helper.logger.log(session, "login_block_store_account_available_in_block_store",
                                EntryPoints.name(integer));
                    }
                    // Each entry is stored as three "|"-separated values; entries are joined with "||".
                    list.add(StringUtils.join5(s, "|", s1, "|", s2));
                    // Example: entries a|b|c and d|e|f join to a|b|c||d|e|f.
                    String s3 = ListJoiner.join("||", list);
                    // The value is saved only if its encoded size is at most 4000 bytes; above
                    // that nothing is written and only a storage-full event is logged, while the
                    // list passed in keeps the change made above.
                    if (s3.getBytes(TextCharsets.DEFAULT_CHARSET).length <= 4000) {
                        BlockStoreHelper.save(ctx, session, callback, helper, integer, s3, false);
                    } else {
                        helper.logger.log(session, "login_block_store_key_value_storage_full",
                                EntryPoints.name(integer));
                    }
                } else {
                    UserSession session = (UserSession) userSession;
                    ModuleInfo moduleInfo = (ModuleInfo) module;
                    String s = targetId;
                    String s1 = targetType;
                    SettingsType type = (SettingsType) variant;
                    SettingsSurface surface = (SettingsSurface) context;
                    String s2 = source;
                    NotificationSettingsViewModel viewModel = (NotificationSettingsViewModel) owner;
                    StateHolder5 holder = (StateHolder5) stateHolder;
                    // The new push value is the inverse of the one read now, so each call toggles
                    // it; threads and replies are left as they are.
                    PushSettingsHandler.toggle(holder, surface, type, viewModel, moduleInfo, session, s, s1, s2,
                            !NotificationSettingsReader.read(holder).pushEnabled);
                }
            } else {
                UserSession session = (UserSession) userSession;
                ModuleInfo moduleInfo = (ModuleInfo) module;
                String s = targetId;
                String s1 = targetType;
                SettingsType type = (SettingsType) variant;
                SettingsSurface surface = (SettingsSurface) context;
                String s2 = source;
                NotificationSettingsViewModel viewModel = (NotificationSettingsViewModel) owner;
                StateHolder5 holder = (StateHolder5) stateHolder;
                // z is the new replies value, the opposite of the current one, and it also selects
                // the logged action name.
                boolean z = !NotificationSettingsReader.read(holder).repliesEnabled;
                NotificationSettingsUtils.logSubscriptionAction(surface, type, moduleInfo, session, s, s1,
                        z ? "turn_on_reply_notification" : "turn_off_reply_notification", s2);
                boolean z1 = NotificationSettingsReader.read(holder).threadsEnabled;
                boolean z2 = NotificationSettingsReader.read(holder).threadsEnabled;
                // Push stays on only if it already was and threads or the new replies value is on;
                // e.g. push on, threads off, replies turned off gives false.
                viewModel.update(z1, z, NotificationSettingsReader.read(holder).pushEnabled && (z2 || z));
            }
        } else {
            UserSession session = (UserSession) userSession;
            ModuleInfo moduleInfo = (ModuleInfo) module;
            String s = targetId;
            String s1 = targetType;
            SettingsType type = (SettingsType) variant;
            SettingsSurface surface = (SettingsSurface) context;
            String s2 = source;
            NotificationSettingsViewModel viewModel = (NotificationSettingsViewModel) owner;
            StateHolder5 holder = (StateHolder5) stateHolder;
            // z is the new threads value; the logged action name follows it.
            boolean z = !NotificationSettingsReader.read(holder).threadsEnabled;
            NotificationSettingsUtils.logSubscriptionAction(surface, type, moduleInfo, session, s, s1,
                    z ? "turn_on_threads_notification" : "turn_off_threads_notification", s2);
            boolean z1 = NotificationSettingsReader.read(holder).repliesEnabled;
            boolean z2 = NotificationSettingsReader.read(holder).repliesEnabled;
            // Same rule as the replies branch: push stays enabled only when it was enabled and the
            // new threads value or replies is on.
            viewModel.update(z, z1, NotificationSettingsReader.read(holder).pushEnabled && (z || z2));
        }
        return Unit.INSTANCE;
    }
}

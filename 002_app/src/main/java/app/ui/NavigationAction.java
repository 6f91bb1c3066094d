/*
 * Runs one of three actions chosen by kind, using the string in value. Kind 0 opens a chat route
 * for it, and kind 1 dispatches an edit-post navigation key built from it. Any other kind posts a
 * log task carrying the hash of value.
 */
package app.ui;

import com.dalnera.barcelona.creation.navigation.key.EditPostKey;

import dalvik.annotation.optimization.NeverInline;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class NavigationAction extends LambdaBase implements Function1 {
    public final int kind;
    public final String value;

    @NeverInline
    public NavigationAction(String str, int i) {
        super(1);
        this.kind = i;
        this.value = str;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0: {
                AccountSwitcher2 host = (AccountSwitcher2) obj;
                Preconditions.requireNonNull(host);
                // Kind 0 hands value to the launcher with the default draft source and a null
                // second argument.
                ChatRouteLauncher.launch(host, null, DraftSaveParams.DEFAULT_SOURCE, value);
                break;
            }
            case 1: {
                AccountSwitcher2 host = (AccountSwitcher2) obj;
                Preconditions.requireNonNull(host);
                String pageOrGroupID = value;
                Preconditions.requireNonNull(pageOrGroupID);
                EditPostKey navKey = new EditPostKey();
                navKey.postId = pageOrGroupID;
                // The volatile write comes between filling the key and dispatching it, so the
                // postId store cannot be reordered past it.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                ContextActions.dispatch(host, navKey);
                break;
            }
            default: {
                // In the default kind the argument is read as a boolean, not as a host.
                boolean inList = CollectionUtils4.asBoolean(obj);
                Logger logger = LoggerRegistry.getInstance();
                String fieldName = value;
                Preconditions.requireNonNull(fieldName);
                // Nothing is posted when logging is disabled. The field name is still null-checked
                // first. Only its hash travels in the task.
                if (Logger.isEnabled(logger)) {
                    int hash = fieldName.hashCode();
                    logger.dispatcher.post(new LogTask(logger, hash, inList));
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}

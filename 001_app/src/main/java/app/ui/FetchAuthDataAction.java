/*
 * Fetches auth account data for one app on behalf of an access library debug fragment. It blocks
 * until the result arrives, stores it on the fragment, then adds an account section and a
 * completion log line. The request's account set carries an account_manager marker only for
 * certain pairs of initiator and target app. Checked exceptions from the blocking get are rethrown
 * unchecked.
 */
package app.ui;

import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Future;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FetchAuthDataAction extends LambdaBase implements Function0 {
    public final AccessLibraryDebugBase host;
    public final AppKind app;
    public final Set scopes;
    public final int index;
    public final boolean flag;
    public final String name;

    public FetchAuthDataAction(String name, Set scopes, AppKind app, AccessLibraryDebugBase host, int index, boolean flag) {
        super(0);
        this.host = host;
        this.app = app;
        this.scopes = scopes;
        this.index = index;
        this.flag = flag;
        this.name = name;
    }

    @Override
    public final Object invoke() {
        try {
            AccessLibraryDebugBase base = this.host;
            AppKind app = this.app;
            Set scopes = this.scopes;
            LinearLayout.LayoutParams params = Counter.DEFAULT_PARAMS;
            AppKind initiatorApp = base.providerType;
            // A null provider type fails here, before any request is made.
            if (initiatorApp == null) {
                Preconditions.failWithMessage("initiatorApp");
                throw ExceptionFactory.createAndThrow();
            }
            AppKind self = AppKind.HOST_APP;
            // account_manager is chosen when the host app initiates toward a peer or linked app,
            // or a peer app initiates toward the host app or its variant. For example, initiator
            // HOST_APP with app LINKED_APP gives account_manager, while initiator PEER_APP with
            // app LINKED_APP gives null.
            Set accounts = AccountSetBuilder.build(initiatorApp == self && (app == AppKind.PEER_APP || app == AppKind.PEER_APP_VARIANT || app == AppKind.LINKED_APP || app == AppKind.LINKED_APP_VARIANT)
                    || (app == self || app == AppKind.HOST_APP_VARIANT) && (initiatorApp == AppKind.PEER_APP || initiatorApp == AppKind.PEER_APP_VARIANT) ? "account_manager" : null,
                    Collections.singleton(app), scopes);
            ((Fragment) base).requireContext().getPackageName();
            // get() blocks the calling thread until the future completes; its InterruptedException
            // or ExecutionException reaches the catch below.
            Object result = ((Future) ExtensionTypeChecks.fetchAsync(((Fragment) base).requireContext(), base.prefsHolder, "default",
                    "fx_android_access_library_internal_settings", ((AccessLibraryDebugFragment) base).originalName, null, accounts)).get();
            // The result must be non-null before it replaces the fragment's account items.
            Preconditions.requireNotNullValue(result);
            base.accountItems = (List) result;
            int index = this.index;
            boolean flag = this.flag;
            ((Counter) base).addItem(AccessLibraryDebugBase.buildAccountSection(this.name, scopes, app, base, index, flag));
            ((Counter) base).log(CollectionUtils4.concat(" auth data completed", CollectionUtils4.buildPrefixedLabel(app, "Fetch ")));
            return Unit.INSTANCE;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

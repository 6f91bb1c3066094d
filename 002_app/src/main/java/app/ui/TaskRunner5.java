/*
 * Runs one of five deferred tasks, picked by kind, on three untyped captured objects. The tasks
 * are: calling a globally set default invoker, forwarding view creation and restoring content
 * insets from a saved bundle, combining two checks, pruning a directory of stale temporary files
 * and surplus files, or navigating and then removing the tagged fragment of the current screen's
 * activity. Return values differ by branch: the invoker's result or null, Unit or null, a Boolean,
 * or Unit.
 */
package app.ui;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Comparator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class TaskRunner5 extends LambdaBase implements Function0 {

    public final Object target;
    public final Object payload;
    public final Object extra;
    /**
     * 0 to 3 have their own cases; any other value goes to the default invoker branch.
     */
    public final int kind;

    public TaskRunner5(final int kind, final Object target, final Object payload, final Object extra) {
        super(0);
        this.kind = kind;
        this.payload = payload;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // When no default invoker is set, the result is null; otherwise the invoker receives
            // the user session from extra together with target and payload.
            default: {
                final Function3 function3 = DefaultHandlers.defaultInvoker;
                Object objectHelpers;
                if (function3 != null) {
                    objectHelpers = function3.invoke(((SessionLevelSignalPayloadGenerator) this.extra).userSession, this.target, this.payload);
                }
                else {
                    objectHelpers = null;
                }
                return objectHelpers;
            }
            // View creation is forwarded before the insets are read. The result is Unit only when
            // the bundle holds contentInsets; it is null when the bundle or the insets are absent,
            // and the fragment's insets are then left as they were.
            case 3: {
                final IgFragment h = (IgFragment) this.extra;
                h.lifecycleDispatcher.onViewCreated((View) this.target, (Bundle) this.payload);
                final Bundle bundle = (Bundle) this.payload;
                if (bundle != null) {
                    final Rect contentInsets = (Rect) bundle.getParcelable("contentInsets");
                    if (contentInsets == null) {
                        return null;
                    }
                    h.contentInsets = contentInsets;
                    return Unit.INSTANCE;
                }
                return null;
            }
            case 2: {
                final Object payload = this.payload;
                final Object target = this.target;
                final Object extra = this.extra;
                final ActionRunnable4 firstCheck = new ActionRunnable4(9, payload, target, extra);
                final ThreadLambda secondCheck = new ThreadLambda(31, payload, extra);
                // True only when the first check is false and the second is true; the second check
                // runs only after the first returns false, since && stops early.
                return !CollectionUtils4.asBoolean(firstCheck.invoke()) && CollectionUtils4.asBoolean(secondCheck.invoke());
            }
            // payload is the directory to prune, and target is the reference file whose
            // modification time anchors the age cutoff.
            case 1: {
                final File file = (File)this.payload;
                final File file2 = (File)this.target;

                final Comparator newestFirst = FileCleanupConfig.newestFirst;

                // listFiles returns null when payload is not a directory or cannot be read, and
                // then nothing is deleted.
                final File[] listFiles = file.listFiles();
                if (listFiles != null) {
                    // Temporary files older than the reference file by more than the allowed age are removed
                    final long n = file2.lastModified() - FileCleanupConfig.tmpMaxAge;
                    final int length = listFiles.length;
                    final ArrayList<File> list = ImageUrlFactory.newArrayList(length);
                    for (int i = 0; i < length; ++i) {
                        final File file3 = listFiles[i];
                        Preconditions.checkNotNull(file3.getName());
                        // Files not ending in .tmp are never deleted in this loop but are
                        // collected for the count limit; delete results are not checked anywhere.
                        if (file3.getName().endsWith(".tmp")) {
                            if (file3.lastModified() >= n) {
                                continue;
                            }
                            file3.delete();
                        }
                        else {
                            list.add(file3);
                        }
                    }
                    // Keep only the first five files in sort order
                    if (list.size() > 5) {
                        // Sorting happens only when more than five files were collected.
                        AbstractCollectionUtils.sortWith(list, FileCleanupConfig.newestFirst);
                        // Deletes every entry after the first five in sorted order. With 8 files,
                        // indices 0 to 4 remain and 5 to 7 go.
                        for (int j = 5, n2 = list.size(); j < n2; ++j) {
                            list.get(j).delete();
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            // extra is not read here; payload is used as the dispatcher only when target holds an
            // expression.
            case 0: {
                final Expression expression = (Expression)this.target;
                Dispatcher3 dispatcher = null;
                Expression expression2 = null;
                final boolean b = expression != null;
                if (b) {
                    dispatcher = (Dispatcher3)this.payload;
                    expression2 = expression;
                }
                final ActivityRegistry instance = ActivityRegistry.INSTANCE;
                final String s = (String) RegistryHolder4.currentScreen.get();
                FragmentActivity fragmentActivity;
                // Both a current screen name and a registered activity for it are required;
                // otherwise an exception is thrown before any navigation.
                if (s == null || (fragmentActivity = (FragmentActivity)instance.getActivity(s)) == null) {
                    throw CollectionUtils4.createException(StringLookup4.lookupString(51));
                }
                final FragmentManagerCompat fragmentStore = ObjectHelpers.getFragmentStore(fragmentActivity);
                final Fragment fragmentByTag = fragmentStore.findFragmentByTag(StringLookup4.lookupString(456));
                // All lookups finish before navigating, so a missing screen or fragment leaves
                // navigation untouched.
                if (fragmentByTag == null) {
                    throw CollectionUtils4.createException("No active screen is opened!");
                }
                if (b) {
                    Navigator2.navigate(dispatcher, ArrayCursor.DEFAULT, expression2);
                }
                // The fragment is removed only after the navigation call, in its own transaction
                // that is then committed.
                final ScreenTransaction beginTransaction = ExperimentReader.beginTransaction(fragmentStore);
                beginTransaction.remove(fragmentByTag);
                beginTransaction.commit();
                return Unit.INSTANCE;
            }
        }
    }
}

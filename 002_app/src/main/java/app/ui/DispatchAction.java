/*
 * Packs many small, unrelated deferred actions into one Function0. The int given to the
 * constructor chooses the action, and each action reads the two Object fields as whatever types it
 * needs. Some actions run side effects and return Unit: setting an AtomicBoolean, launching scoped
 * tasks, removing a view, forwarding onCreate to a fragment, reporting an error, executing a
 * function on an executor, or registering a function. Others return a value, such as a log string,
 * a SharedPreferences instance or an experiment parameter read. An index paired with fields of the
 * wrong types fails with a ClassCastException when invoke() runs.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.dalnera.bugreporter.model.BugReport;
import com.dalnera.common.session.UserSession;

import dalvik.annotation.optimization.NeverInline;

import java.io.File;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DispatchAction extends LambdaBase implements Function0 {
    // Selects which of the merged actions invoke() runs.
    public final int getSuspendCount;
    public final Object nextSpecs;
    public final Object offsetProvider;

    @NeverInline
    public DispatchAction(int i, Object obj, Object obj2) {
        super(0);
        this.getSuspendCount = i;
        this.nextSpecs = obj2;
        this.offsetProvider = obj;
    }

    /**
     * Resolves the mobile config for the session context in offsetProvider and reads the
     * experiment parameter in nextSpecs. Cases 13 to 16 all return this value.
     */
    public static Boolean measure(DispatchAction dispatchAction) {
        return MobileConfigProvider.resolve((SessionContext6) dispatchAction.offsetProvider).read((ExperimentParam) dispatchAction.nextSpecs);
    }

    @Override
    public final Object invoke() {
        switch (this.getSuspendCount) {
            case 0:
                ((AtomicBoolean) this.offsetProvider).compareAndSet(false, true);
                return Unit.INSTANCE;
            case 1:
                // Cases 1 and 4 differ only in the number passed to ScopedTask, 25 here versus 65.
                CollectionUtils4.launch(new ScopedTask(this.nextSpecs, null, 25), (CoroutineScopeHolder) this.offsetProvider);
                return Unit.INSTANCE;
            case 2: {
                int size = ((List) this.offsetProvider).size();
                Throwable e = (Throwable) this.nextSpecs;
                // Builds a failure log line from the size of the chunk list. A null throwable
                // passes null as the error part.
                return StringUtils.joinCount(size, "[HOT_START_BG_PREFETCH] action=FAIL, chunks=", ", error=", e != null ? e.getMessage() : null);
            }
            case 3: {
                SelectionState selectionState = (SelectionState) this.offsetProvider;
                SelectionItem previous = (SelectionItem) selectionState.current.getValue();
                SelectionItem selectionItem = (SelectionItem) this.nextSpecs;
                // The new selection is always stored in current, even when it is null or equal to
                // the previous one.
                selectionState.current.setValue(selectionItem);
                // latest, pending and version change only for a non-null selection that
                // ItemComparator finds different from the previous one. For example, a new item
                // moves version from 3 to 4, while reselecting the same item leaves it at 3.
                if (selectionItem != null && (previous == null || !ItemComparator.isSame(previous, selectionItem))) {
                    selectionState.latest.setValue(selectionItem);
                    selectionState.pending.setValue(null);
                    int version = selectionState.version.getIntValue() + 1;
                    selectionState.version.setIntValue(version);
                }
                return Unit.INSTANCE;
            }
            case 4:
                CollectionUtils4.launch(new ScopedTask(this.nextSpecs, null, 65), (CoroutineScopeHolder) this.offsetProvider);
                return Unit.INSTANCE;
            case 5:
                ((ViewGroup) this.offsetProvider).removeView((View) this.nextSpecs);
                return Unit.INSTANCE;
            case 6: {
                FactoryBinding factoryBinding = (FactoryBinding) this.nextSpecs;
                // Applies the binding's factory to its argument, then renders the result into the
                // target with false as the second argument, and returns whatever render returns.
                return ((ContextFunctions) factoryBinding.factory.invoke(factoryBinding.argument)).render((RenderTarget) this.offsetProvider, false);
            }
            case 7:
                IgFragment.invokeSuperOnCreate((Bundle) this.offsetProvider, (IgFragment) this.nextSpecs);
                return Unit.INSTANCE;
            case 8: {
                BugReport bugReport = (BugReport) this.offsetProvider;
                String str = bugReport.reportId;
                String str2 = bugReport.description;
                // Holds the description's length, or null when there is no description, so the
                // text reads descLen=null instead of failing.
                Integer valueOf = str2 != null ? Integer.valueOf(str2.length()) : null;
                return CollectionUtils4.describeSave(((File) this.nextSpecs).getPath(),
                        CollectionUtils4.builderOf("SAVE reportId=", str).append(" descLen=").append(valueOf).append(StringPool.get(59)));
            }
            case 9: {
                BaseCallback baseCallback = (BaseCallback) this.offsetProvider;
                Throwable e = (Throwable) this.nextSpecs;
                // The error is reported before finish() is called on the same callback.
                baseCallback.onError(new ErrorWrapper2(e));
                baseCallback.finish();
                return Unit.INSTANCE;
            }
            case 10: {
                // Derives a per-session preferences name, then opens that file in mode 0, which is
                // Context.MODE_PRIVATE.
                String forSession = PersonalizationKey.IG_SIGNALS_CASPER.forSession((UserSession) this.nextSpecs);
                return ((Context) this.offsetProvider).getSharedPreferences(forSession, 0);
            }
            case 13:
                return measure(this);
            case 14:
                return measure(this);
            case 15:
                return measure(this);
            case 16:
                return measure(this);
            case 17:
                TaskExecutors.INSTANCE.execute((Executor) this.offsetProvider, (Function1) this.nextSpecs);
                return Unit.INSTANCE;
            case 18:
                ((BlockingHelper) this.nextSpecs).register((Function0) this.offsetProvider);
                return Unit.INSTANCE;
            default:
                // Indexes 11, 12 and any other unlisted value end here. The field roles are
                // swapped from measure(): nextSpecs is the session context, offsetProvider is the
                // parameter, and the lookup goes through CollectionUtils4.resolveFor.
                return CollectionUtils4.resolveFor((SessionContext6) this.nextSpecs).read((ExperimentParam) this.offsetProvider);
        }
    }
}

/*
 * Task runner that does nothing while ModuleRegistry is empty and fails otherwise. createRunnable
 * returns null when there are no modules and throws the onGarvoriaDataModuleSetup unsupported
 * exception once any entry exists. currentValue returns parentList.
 */
package app.ui;

import java.util.Iterator;
import java.util.List;

public final class EmptyGarvoriaHandler implements TaskRunner8 {
    public Object parentList;
    public java.util.Map emptyParseRequests;

    @Override
    public final Runnable createRunnable(BinderContext binderContext, Tracker2 tracker, String str) {
        NullChecks.requireNonNullValue(str);
        List asList = MapUtils.asList(ModuleRegistry.INSTANCE);
        NullChecks.requireNonNull(asList);
        Iterator it = asList.iterator();
        if (!it.hasNext()) {
            return null;
        }
        it.next();
        throw LayoutInflaterUtils.createUnsupportedException("onGarvoriaDataModuleSetup");
    }

    @Override
    public final Object currentValue() {
        return this.parentList;
    }
}

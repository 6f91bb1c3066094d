/*
 * Resolves a NewInstanceFactory for the given owner through a bound reader lookup, then fetches
 * the entry registered for that class.
 */
package app.ui;

public abstract class ScopedServiceLookup {
    public static final NewInstanceFactory getFactory(_0oq owner) {
        return (NewInstanceFactory) _0op.A00(SharedHelpers2.bindAndBuild(PaintFactory.reader(), NewInstanceFactory.class, new SwitchFunction5(93)), owner, _0qp.A00).A04(BundleUtils2.newClassHolder(NewInstanceFactory.class));
    }
}

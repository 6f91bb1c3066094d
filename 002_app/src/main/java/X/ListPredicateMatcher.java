/*
 * Ignores s and reports whether predicate(values, obj) returns a value ComposerUtils.isTruthy
 * accepts.
 */
package X;

import java.util.List;

public final class ListPredicateMatcher implements Matcher5 {
    public List values;
    public SuspendFunction2 predicate;

    @Override
    public final boolean matches(String s, Object obj) {
        return ComposerUtils.isTruthy(this.predicate.invoke(this.values, obj));
    }
}

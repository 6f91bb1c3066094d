/*
 * Logs a perf event on each check, then matches when "current session differs from the configured
 * value" equals expected.
 */
package app.ui;

public final class SessionMismatchFilter implements MatchFilter {

    public boolean expected;

    @Override
    public boolean matches(FilterInput input) {
        PerfLogger.logEvent(ConfigScope2.scope);
        boolean same = SessionHolder2.current.equals(ConfigLookup.get(IntConstants.key));
        return (!same) == expected;
    }
}

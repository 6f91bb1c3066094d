/*
 * Parses a status string into a filter whose matches result never changes. PASS yields a filter
 * that always matches, and FAIL yields one that never matches. ERROR throws FilterParseException,
 * and any other value, including null, makes parse return null instead of a filter.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class PassFailFilter implements MatchFilter {

    public boolean pass;

    public static PassFailFilter parse(String value) {
        try {
            if ("ERROR".equals(value)) {
                throw new FilterParseException(0);
            }

            boolean isPass = "PASS".equals(value);
            if (!(isPass || "FAIL".equals(value))) {
                return null;
            }

            NullChecks.requireNonNull(value);
            PassFailFilter filter = new PassFailFilter();
            filter.pass = isPass;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return filter;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public boolean matches(FilterInput input) {
        // The input is ignored; the answer depends only on the parsed value.
        return this.pass;
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

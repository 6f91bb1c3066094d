/*
 * A Callable whose call is redeclared without throws Exception, so callers need not catch it.
 */
package app.ui;

import java.util.concurrent.Callable;

public interface ValueCallable extends Callable {
    @Override
    Object call();
}

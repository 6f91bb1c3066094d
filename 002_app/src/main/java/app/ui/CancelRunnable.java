/*
 * Runnable that cancels the stored Pando GraphQL token; token must be assigned before run.
 */
package app.ui;

import com.facebook.pando.IPandoGraphQLService$Token;

public final class CancelRunnable implements Runnable {
    public IPandoGraphQLService$Token token;

    @Override
    public final void run() {
        this.token.cancel();
    }
}

/*
 * Wraps one public, mutable MaisaDisclaimerData field behind ProviderInterface.
 */
package app.ui;

public final class MaisaDisclaimerState implements ProviderInterface {
    public MaisaDisclaimerData state;
}

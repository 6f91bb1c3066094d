/*
 * Holds a monetization repository, feed and ads state holders, an action holder and a flow source
 * as public fields, with no logic.
 */
package app.ui;

import com.dalnera.monetization.repository.MonetizationRepository;

public final class MonetizationViewModel extends BaseViewModel {
    public MonetizationRepository monetizationRepository;
    public ConfigReader feedState;
    public StateFlowHolder3 adsState;
    public MutableStateHolder actionHandler;
    public FlowSource flowCollector;
}

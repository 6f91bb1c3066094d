/*
 * View model that only holds a limits repository and two state flows.
 */
package app.ui;

import com.dalnera.wellbeing.limitsplus.data.LimitsPlusRepository;

public final class LimitsPlusSettingsPage extends BaseViewModel {
    public LimitsPlusRepository repository;
    public StateFlow2 stateHolder;
    public MutableStateFlow limitsHelper;
}

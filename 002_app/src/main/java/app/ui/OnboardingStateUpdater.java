/*
 * Writes a new flag into the shared onboarding state held by the static stateFlow of
 * LoggedOutOnboardingRepository, not this instance's onboardingState field, using a
 * compare-and-set loop. It then passes the sync record's isRead value and the user-flow enabled
 * value to OnboardingUtils, along with the route and analytics logger.
 */
package app.ui;

import com.dalnera.barcelona.login.data.LoggedOutOnboardingRepository;

public final class OnboardingStateUpdater extends ViewModelBase {
  public AnalyticsLogger10 navRoute;
  public StateFlow2 userFlowState;
  public AnalyticsLogger9 analytics;
  public OnboardingConfig2 config;
  public MutableStateHolder onboardingState;

  public final void updateOnboardingState(boolean flag) {
    Object current;
    String firstField;
    String secondField;
    boolean thirdFlag;
    MutableStateHolder stateHolder = LoggedOutOnboardingRepository.stateFlow;
    // Retry until the shared state is swapped without a concurrent change.
    do {
      Object value = stateHolder.getValue();
      OnboardingState state = (OnboardingState)value;
      firstField = state.firstField;
      secondField = state.secondField;
      thirdFlag = state.thirdFlag;
      current = value;
    } while (!stateHolder.accept(current, new OnboardingState(firstField, secondField, thirdFlag, flag)));
    OnboardingUtils onboardingUtils = OnboardingUtils.instance;
    AnalyticsLogger9 analyticsLogger = this.analytics;
    AnalyticsLogger10 route = this.navRoute;
    OnboardingConfig2 onboardingConfig = this.config;
    // flag is reused here: it was already written into the state above, so reassigning it earlier
    // would store the isRead value instead. A missing config or sync record yields false.
    if (onboardingConfig != null) {
      InboxSyncRecord inboxSyncRecord = onboardingConfig.syncRecord;
      if (inboxSyncRecord != null) {
        flag = inboxSyncRecord.isRead;
      } else {
        flag = false;
      }
    } else {
      flag = false;
    } 
    boolean userFlowEnabled = ((UserFlowState)this.userFlowState.getValue()).enabled;
    onboardingUtils.applyState(route, analyticsLogger, flag, userFlowEnabled);
  }
}

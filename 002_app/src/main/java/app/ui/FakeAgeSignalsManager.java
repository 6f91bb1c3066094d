/*
 * Answers both age-signal requests from preset response fields without contacting any service.
 * Each call returns a new ServiceResult that is already finished. It holds the preset response,
 * or, when that field is null, a failure from CollectionUtils4.illegalState whose message names
 * what is missing.
 */
package app.ui;

import com.google.android.play.agesignals.AgeSignalsManager;

public final class FakeAgeSignalsManager implements AgeSignalsManager {
    /**
     * Read on every EYA call, so changing it affects only later calls.
     */
    public SignalsAccessResponse accessResponse;
    /**
     * Consulted by ALn only; EYA ignores it.
     */
    public SignalsResponse response;

    public FakeAgeSignalsManager() {
    }

    @Override
    public ServiceResult ALn(SignalsRequest request) {
        ServiceResult serviceResult = new ServiceResult();
        SignalsResponse signalsResponse = this.response;
        if (signalsResponse != null) {
            serviceResult.setResult(signalsResponse);
            return serviceResult;
        }
        serviceResult.setException(CollectionUtils4.illegalState("FakeAgeSignalsManager not configured with a response or exception."));
        return serviceResult;
    }

    @Override
    public ServiceResult EYA(SignalsAccessRequest request) {
        ServiceResult serviceResult = new ServiceResult();
        SignalsAccessResponse signalsAccessResponse = this.accessResponse;
        if (signalsAccessResponse != null) {
            serviceResult.setResult(signalsAccessResponse);
            return serviceResult;
        }
        serviceResult.setException(CollectionUtils4.illegalState("FakeAgeSignalsManager not configured with an age signals access response or exception."));
        return serviceResult;
    }

    public FakeAgeSignalsManager(int i) {
    }
}

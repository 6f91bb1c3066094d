/*
 * Serves both age-signal request kinds by routing them through the host PlayStoreChecker. Each
 * method needs the host's connection to be present and isPlayStoreVersionSufficient to pass. When
 * both hold, it wraps the request in a task, posts a RequestDispatch to the connection's handler
 * and hands back the task's pending result. When a check fails, it logs the code and returns a
 * ServiceResult that has already failed with a SignalsFailure of that code: -2 when there is no
 * connection, -6 when the version check fails.
 */
package app.ui;

import com.google.android.play.agesignals.AgeSignalsManager;

public final class AgeSignalsClient implements AgeSignalsManager {
    /**
     * Supplies the connection, the version check and the logger context. It must be set before
     * either method runs, because both read it without a null check.
     */
    public PlayStoreChecker host;

    @Override
    public ServiceResult EYA(SignalsAccessRequest request) {
        PlayStoreChecker playStoreChecker = this.host;
        PlayServiceConnection listener = playStoreChecker.listener;
        if (listener != null) {
            if (PlayStoreChecker.isPlayStoreVersionSufficient(playStoreChecker)) {
                ResultSource source = new ResultSource();
                ServiceRequest task = new SignalsAccessTask(source, source, request, playStoreChecker);
                // The dispatch is posted rather than run here, so the method returns source.result
                // without waiting for the task to finish.
                listener.getHandler().post(new RequestDispatch(task, listener, task.source, source));
                return source.result;
            }
            PlayStoreChecker.logger.log(ArrayHelpers.args(-6));
            SignalsFailure failure = new SignalsFailure(-6);
            ServiceResult serviceResult = new ServiceResult();
            serviceResult.setException(failure);
            return serviceResult;
        }
        PlayStoreChecker.logger.log(ArrayHelpers.args(-2));
        SignalsFailure failure2 = new SignalsFailure(-2);
        ServiceResult serviceResult2 = new ServiceResult();
        serviceResult2.setException(failure2);
        return serviceResult2;
    }

    /**
     * Uses the same checks and failure codes as EYA; only the request type and the task type
     * differ.
     */
    @Override
    public ServiceResult ALn(SignalsRequest request) {
        PlayStoreChecker playStoreChecker = this.host;
        PlayServiceConnection listener = playStoreChecker.listener;
        if (listener != null) {
            if (PlayStoreChecker.isPlayStoreVersionSufficient(playStoreChecker)) {
                ResultSource source = new ResultSource();
                ServiceRequest task = new SignalsRequestTask(source, source, request, playStoreChecker);
                listener.getHandler().post(new RequestDispatch(task, listener, task.source, source));
                return source.result;
            }
            PlayStoreChecker.logger.log(ArrayHelpers.args(-6));
            SignalsFailure failure = new SignalsFailure(-6);
            ServiceResult serviceResult = new ServiceResult();
            serviceResult.setException(failure);
            return serviceResult;
        }
        PlayStoreChecker.logger.log(ArrayHelpers.args(-2));
        SignalsFailure failure2 = new SignalsFailure(-2);
        ServiceResult serviceResult2 = new ServiceResult();
        serviceResult2.setException(failure2);
        return serviceResult2;
    }
}

/*
 * Callbacks for a setup screen: updates to the current step and step limit, accept, decline, skip,
 * continue, retry and back actions, event logging, result codes, and access to its arguments and
 * view state.
 */
package app.ui;

import android.os.Bundle;

public interface SetupCallbacks {
   void setCurrentStep(Integer step);

   void onAccept();

   void logEvent(String name, String desc);

   void setResultCode(int code);

   void setAgreed(boolean agreed);

   void onSkip();

   void onDecline();

   void setMaxSteps(Integer value);

   void onBackPressed();

   void onContinue();

   void onRetry();

   Bundle getArguments();

   ResultPayload3 getViewState();
}

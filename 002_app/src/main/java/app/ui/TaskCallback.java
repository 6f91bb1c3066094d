/*
 * One callback class whose behaviour is picked by callbackType. It covers five unrelated uses:
 * navigation, autofill suggestions, session-flag futures, resuming an ActionHost2, and latch
 * counting. target and argument are cast to whatever that type expects, so each constructor call
 * must pair them to match. Each branch handles both the success and the failure of the same
 * future.
 */
package app.ui;

import android.view.View;

import com.facebook.android.instantexperiences.autofill.RequestAutofillJSBridgeCall;
import com.dalnera.barcelona.R;
import com.dalnera.common.session.UserSession;

import java.util.List;
import java.util.concurrent.CountDownLatch;

import kotlin.jvm.functions.Function1;

public final class TaskCallback implements Callback6 {
    /**
     * Picks the branch in both methods; any value other than 0 to 3 goes to the latch case.
     */
    public final int callbackType;
    public final Object argument;
    public final Object target;

    public TaskCallback(int i, Object target, Object argument) {
        this.callbackType = i;
        this.argument = argument;
        this.target = target;
    }

    @Override
    public final void onFailure(Throwable t) {
        int i = this.callbackType;
        Object obj = this.target;
        switch (i) {
            case 0:
                // On failure, navigation still takes place, using an item built with default
                // arguments instead of the result.
                Dispatcher3 navigationEventListener = (Dispatcher3) obj;
                Expression expression = (Expression) this.argument;
                Builder builder = new Builder();
                builder.setArguments(DefaultArguments.INSTANCE);
                NavigationItem fallbackNavigationItem = builder.build();
                Navigator2.navigate(navigationEventListener, fallbackNavigationItem, expression);
                return;
            // A failed autofill lookup is ignored.
            case 1:
                return;
            case 2:
                // Failure completes the future with default flags, 1.0 and false, the same values
                // onSuccess uses when no data is present.
                ResultFuture resultFuture = (ResultFuture) obj;
                resultFuture.set(SessionFlags.create((UserSession) this.argument, 1.0d, false));
                return;
            case 3:
                // The host is resumed with an error result only while it is active; an inactive
                // host receives nothing.
                Preconditions.requireNonNull(t);
                ActionHost2 intrinsicHelper = (ActionHost2) obj;
                if (intrinsicHelper.isActive()) {
                    Object failure = CommonUtils.createErrorResult(t);
                    intrinsicHelper.resumeWith(failure);
                    return;
                }
                return;
            default:
                ((CountDownLatch) obj).countDown();
                return;
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        int i = this.callbackType;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                Dispatcher3 dispatcher3 = (Dispatcher3) obj2;
                Expression expression = (Expression) this.argument;
                // On success, the navigation item is built from the result itself.
                NavigationItem navigationItem = ViewUtils.newBuilder(obj).build();
                Navigator2.navigate(dispatcher3, navigationItem, expression);
                return;
            case 1:
                List list = (List) obj;
                // A null or empty suggestion list shows nothing.
                if (list == null || list.isEmpty()) {
                    return;
                }
                AutofillState autofillState = (AutofillState) this.argument;
                AutofillFragment autofillFragment = autofillState.fragment;
                RequestAutofillJSBridgeCall requestAutofillJSBridgeCall = (RequestAutofillJSBridgeCall) obj2;
                AutofillCallback autofillCallback = new AutofillCallback(requestAutofillJSBridgeCall, autofillState);
                // The bar view is looked up now, but the controller work is posted to the anchor
                // view's message queue.
                View findViewById = autofillFragment.requireView().requireViewById(R.id.instant_experiences_autofill_bar);
                AutofillController autofillController = autofillFragment.controller;
                if (autofillController != null) {
                    autofillController.anchorView.post(new AutofillRunnable(findViewById, autofillController, autofillCallback, list));
                    return;
                } else {
                    // A missing controller is reported and then causes a throw.
                    Preconditions.reportNullField("autofillController");
                    throw ExceptionFactory.createAndThrow();
                }
            case 2:
                BindingResult bindingResult = (BindingResult) obj;
                CachedDataWrapper2 wrapper;
                PluginDataWrapper cachedModel;
                double d;
                // The double defaults to 1.0 when the result, its payload or the cached model is
                // absent.
                if (bindingResult != null && (wrapper = (CachedDataWrapper2) bindingResult.getPayload()) != null && (cachedModel = wrapper.getCachedModel()) != null) {
                    d = cachedModel.innerData.getDoubleField(625024919);
                } else {
                    d = 1.0d;
                }
                // The flag stays false unless the cached model has the field; the field's presence
                // is checked before it is read.
                boolean flag = false;
                if (bindingResult != null) {
                    CachedDataWrapper2 payload = (CachedDataWrapper2) bindingResult.getPayload();
                    if (payload != null) {
                        PluginDataWrapper model = payload.getCachedModel();
                        if (model != null && model.innerData.hasFieldValue(2068637486)) {
                            PluginDataWrapper flagModel = payload.getCachedModel();
                            if (flagModel != null) {
                                flag = flagModel.innerData.getBooleanField(2068637486);
                            }
                        }
                    }
                }
                ((ResultFuture) obj2).set(SessionFlags.create((UserSession) this.argument, d, flag));
                return;
            case 3:
                ActionResult2 actionResult = (ActionResult2) obj;
                Preconditions.requireNonNull(actionResult);
                ActionHost2 intrinsicHelper = (ActionHost2) obj2;
                if (intrinsicHelper.isActive()) {
                    // argument maps the action's value to the value the host is resumed with.
                    Object value = ((Function1) this.argument).invoke(actionResult.value);
                    intrinsicHelper.resumeWith(new Result4(value));
                    return;
                }
                return;
            default:
                PluginDataWrapper resultModel = ResultModels.extractModel((BindingResult) obj);
                // The holder's flag is only ever set to true here, never cleared, and the latch is
                // counted down whatever the result.
                if (resultModel != null && resultModel.innerData.hasFieldValue(1701889907) && resultModel.innerData.getBooleanField(1701889907)) {
                    ((FlagHolder) this.argument).flag = true;
                }
                ((CountDownLatch) obj2).countDown();
                return;
        }
    }
}

/*
 * One observer class with two behaviours chosen by the constructor, which records the choice in $t
 * and stores its arguments in the shared A00 to A05 fields under different meanings. In mode 0,
 * success stores the result of CardTokenizer.createVirtualCardForExistingPhysical in a value
 * holder, and failure logs "ptt_generation_failed" and records a screen. In mode 1, failure goes
 * to an error listener before completing, and success goes to an animated-content callback. A
 * result that is neither success nor failure is ignored in both modes.
 */
package app.ui;

import com.bratetor.w3c.CardDetails;

public final class PttGenerationListener implements Observer3 {
    public final int $t;
    public final Object A00;
    public final Object A01;
    public final Object A02;
    public final Object A03;
    public final Object A04;
    public final String A05;

    /**
     * Mode 0 layout: A00 number, A01 result holder, A02 card details, A03 form context, A04
     * inspector state, A05 string.
     */
    public PttGenerationListener(FormContext formContext, InspectorState inspectorState, CardDetails cardDetails, Integer num, String str, ValueHolder30 valueHolder30) {
        this.$t = 0;
        this.A01 = valueHolder30;
        this.A04 = inspectorState;
        this.A05 = str;
        this.A02 = cardDetails;
        this.A03 = formContext;
        this.A00 = num;
    }

    /**
     * Mode 1 layout: A00 throwable helper, A01 completer, A02 error listener, A03 callback, A04
     * connector id, A05 string.
     */
    public PttGenerationListener(ErrorListener errorListener, Completer completer, ConnectorId connectorId, ThrowableHelper throwableHelper, String str, AnimatedContent2 animatedContent2) {
        this.$t = 1;
        this.A02 = errorListener;
        this.A00 = throwableHelper;
        this.A01 = completer;
        this.A03 = animatedContent2;
        this.A04 = connectorId;
        this.A05 = str;
    }

    @Override
    public void onChanged(Object obj) {
        switch (this.$t) {
            case 0:
                FetchResult fetchResult = (FetchResult) obj;
                // Only mode 0 rejects a null result up front.
                Preconditions.requireNonNull(fetchResult);
                if (FetchResult.isSuccess(fetchResult)) {
                    Object obj2 = fetchResult.value;
                    // getClass makes a success that carries null throw before anything is stored.
                    obj2.getClass();
                    FormContext formContext = (FormContext) this.A03;
                    InspectorState inspectorState = (InspectorState) this.A04;
                    CardDetails cardDetails = (CardDetails) this.A02;
                    Integer num = (Integer) this.A00;
                    String str = this.A05;
                    ((ValueHolder30) this.A01).value = CardTokenizer.createVirtualCardForExistingPhysical(formContext, inspectorState, cardDetails, Constants2.DEFAULT_VALUE, num, str, (String) obj2);
                    return;
                }
                if (FetchResult.isFailure(fetchResult)) {
                    CardDetails cardDetails2 = (CardDetails) this.A02;
                    String str2 = cardDetails2.A0C;
                    Boolean bool = cardDetails2.A06;
                    Boolean bool2 = cardDetails2.A03;
                    InspectorState inspectorState2 = (InspectorState) this.A04;
                    Integer num2 = (Integer) this.A00;
                    Integer num3 = Constants2.DEFAULT_VALUE;
                    // The card's A0C string is both logged and used to pick the screen recorded
                    // next.
                    BindingRequestFactory.logFailure(inspectorState2, bool, bool2, num2, num3, str2, "ptt_generation_failed", null);
                    SecureScreens.INSTANCE.record((FormContext) this.A03, SecureScreens.resolveScreen(str2), inspectorState2, cardDetails2);
                    return;
                }
                return;
            default:
                FetchResult fetchResult2 = (FetchResult) obj;
                if (FetchResult.isFailure(fetchResult2)) {
                    ErrorListener errorListener = (ErrorListener) this.A02;
                    ThrowableHelper throwableHelper = (ThrowableHelper) this.A00;
                    // The error is delivered before the completer completes, so completion always
                    // follows the report.
                    errorListener.onError(ErrorMapper2.map(new ErrorDetails(throwableHelper)));
                    ((Completer) this.A01).complete();
                    return;
                }
                if (FetchResult.isSuccess(fetchResult2)) {
                    AnimatedContent2 animatedContent2 = (AnimatedContent2) this.A03;
                    Object obj3 = this.A02;
                    Object obj4 = this.A01;
                    Object obj5 = this.A04;
                    String str3 = this.A05;
                    Object value = fetchResult2.value;
                    value.getClass();
                    // Passes the error listener, completer, connector id, string and fetched
                    // value, in that order.
                    animatedContent2.invoke(obj3, obj4, obj5, str3, value);
                    return;
                }
                return;
        }
    }
}

/*
 * Adapts an untyped six-argument callback, which ForwardingPostComposer hands to its
 * PostNavigationHandler, into a call to that composer's delegate.openCustomPost. Each argument is
 * cast to its expected type and reordered to match the target's parameters, and Kotlin's Unit is
 * returned as the result.
 */
package app.ui;

import kotlin.Unit;

public final class ForwardingCallback extends LambdaBase implements GarvoriaHost {
    
    public final ForwardingPostComposer host;
    
    public ForwardingCallback(ForwardingPostComposer host) {
        super(6);
        this.host = host;
    }
    
    @Override
    public Object invoke(Object messageInfo, Object uri, Object extra, Object source, Object windowId, Object originalUri) {
        String currentMessageInfo = (String) messageInfo;
        String currentUri = (String) uri;
        AiTermsType currentExtra = (AiTermsType) extra;
        String currentIconName = (String) source;
        String currentColor = (String) windowId;
        Long currentGroup = (Long) originalUri;
        
        // An argument of the wrong type throws ClassCastException at the casts above, while null
        // passes through.
        this.host.delegate.openCustomPost(
            currentExtra,
            currentGroup,
            currentMessageInfo,
            currentUri,
            currentIconName,
            currentColor
        );
        
        return Unit.INSTANCE;
    }
}

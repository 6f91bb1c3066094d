/*
 * Two-argument callback that reads its second argument as a boolean, then either shows the
 * captured navigator with the stored bundle reader or dismisses it, and returns Unit.
 */
package app.ui;

import kotlin.Unit;

public final class ConditionalDispatchLambda extends LambdaBase implements TwoArgFunction {
    public final Store2 second;
    public final BundleReader first;

    public ConditionalDispatchLambda(BundleReader bundleReader, Store2 store) {
        super(2);
        this.second = store;
        this.first = bundleReader;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean asBoolean = ComposerUtils.asBoolean(obj2);
        CloseThreadsEditorNavigator closeThreadsEditorNavigator = this.second.navigator;
        // True passes the first argument to the show call's callback built with tag 11; false
        // passes it to the dismiss call's callback built with tag 12.
        if (asBoolean) {
            closeThreadsEditorNavigator.show(this.first, new MessageCallbackLambda(obj, 11));
        } else {
            closeThreadsEditorNavigator.dismiss(new MessageCallbackLambda(obj, 12));
        }
        return Unit.INSTANCE;
    }
}

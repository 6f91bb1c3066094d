/*
 * Holds one int mode and two objects, and on invoke picks one of five composable calls by
 * switchId. Each call receives the composer, the two objects cast to that case's types, and the
 * mode passed through BitSpreader.spreadOddBits. Case 0 draws an effect on a modifier, and case 1
 * renders styled text with a list. Cases 2 and 3 compose content with a single provided binding or
 * an array of them. Any other id binds dialogs. Invoke ignores its mask and always returns Unit.
 */
package app.ui;

import dalvik.annotation.optimization.NeverInline;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TypedInvocation implements BinaryInvoker, SuspendFunction2 {
    public final int mode;
    public final Object first;
    public final Object second;
    public final int switchId;

    @NeverInline
    public TypedInvocation(int mode, int switchId, Object first, Object second) {
        this.switchId = switchId;
        this.first = first;
        this.second = second;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object composer, Object mask) {
        // A switchId outside 0 to 3, negatives included, falls to the dialog case, which needs a
        // List first and a Collection second.
        switch (this.switchId) {
            case 0:
                Modifier3 modifier3 = (Modifier3) this.first;
                Function1 function1 = (Function1) this.second;
                int scaledValue = BitSpreader.spreadOddBits(this.mode);
                DrawEffect.draw((ComposeContext) composer, modifier3, function1, scaledValue);
                break;
            case 1:
                StyledText styledText = (StyledText) this.first;
                List list = (List) this.second;
                int scaledValue2 = BitSpreader.spreadOddBits(this.mode);
                AnnotatedTextComposer.render((ComposeContext) composer, styledText, list, scaledValue2);
                break;
            case 2:
                ProvidedBinding providedValue = (ProvidedBinding) this.first;
                SuspendFunction2 function2WithReceiver = (SuspendFunction2) this.second;
                int scaledValue3 = BitSpreader.spreadOddBits(this.mode);
                ComposeContentHost.composeProvider((ComposeContext) composer, providedValue, function2WithReceiver, scaledValue3);
                break;
            case 3:
                ProvidedBinding[] providedArray = (ProvidedBinding[]) this.first;
                SuspendFunction2 function2WithReceiver2 = (SuspendFunction2) this.second;
                int scaledValue4 = BitSpreader.spreadOddBits(this.mode);
                // Here the content lambda is passed before the provided array, the reverse of
                // storage order.
                ComposeContentHost.composeProvided((ComposeContext) composer, function2WithReceiver2, providedArray, scaledValue4);
                break;
            default:
                List list1 = (List) this.first;
                Collection collection = (Collection) this.second;
                int scaledValue5 = BitSpreader.spreadOddBits(this.mode);
                // The collection is passed before the list, the reverse of how the two are stored.
                DialogNavHost.bindDialogs((ComposeContext) composer, collection, list1, scaledValue5);
                break;
        }
        return Unit.INSTANCE;
    }
}

/*
 * Acts on the fragment manager of the context passed as second argument: with a tag it calls A0z
 * with the tag and the flag as 1 or 0, and without one it hands activity and manager to
 * FragmentPopper.pop. A null context does nothing, and the result is always Unit.
 */
package app.ui;

import X._0gs;
import X._6jZ;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class TextSetLambda extends _6jZ implements Function3 {
    public final String tag;
    public final boolean flag;

    public TextSetLambda(String str, boolean z) {
        super(3);
        this.tag = str;
        this.flag = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BinderContext binderContext = (BinderContext) obj2;
        if (binderContext != null) {
            String str = this.tag;
            int flags = this.flag ? 1 : 0;
            if (str != null) {
                SessionProvider3.getFragmentManager(binderContext).A0z(str, flags);
            } else {
                _0gs supportFragmentManager2 = SessionProvider3.getFragmentManager(binderContext);
                FragmentPopper.pop(SessionProvider3.getActivity(binderContext), supportFragmentManager2);
            }
        }
        return Unit.INSTANCE;
    }
}

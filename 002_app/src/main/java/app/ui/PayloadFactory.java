/*
 * Builds a StringPairHolder from two non-null strings, and presents itself to the
 * function-reference base as that class's two-string constructor. The shared instance serves every
 * caller.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class PayloadFactory extends FunctionReferenceBase implements kpk {
    public static final PayloadFactory instance = new PayloadFactory();

    public PayloadFactory() {
        super(2, StringPairHolder.class, "<init>", "<init>(Ljava/lang/String;Ljava/lang/String;)V", 0);
    }

    @Override
    public final Object invoke(Object first, Object second) {
        String p1;
        String p2;
        p1 = (String) first;
        p2 = (String) second;
        C4S.requireNonNull(p1);
        C4S.requireNonNullValue(p2);
        StringPairHolder holder = new StringPairHolder();
        holder.first = p1;
        holder.second = p2;
        // The volatile write follows both field stores and comes before the holder is returned.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return holder;
    }
}

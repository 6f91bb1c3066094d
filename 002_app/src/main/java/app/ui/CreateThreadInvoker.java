/*
 * Adapts a thirteen-argument callback into a single createThread call on the chat scope's
 * navigator. It reorders the arguments and fills the remaining parameters with nulls, empty lists
 * and true.
 */
package app.ui;

import kotlin.Unit;

public final class CreateThreadInvoker extends LambdaBase implements Navigator {
    public final ChatNavigationScope chatHost;

    public CreateThreadInvoker(ChatNavigationScope chatNavigationScope) {
        super(13);
        this.chatHost = chatNavigationScope;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, Object obj8, Object obj9, Object obj10, Object obj11, Object obj12, Object obj13) {
        String str = (String) obj;
        Long l = (Long) obj2;
        Long l2 = (Long) obj3;
        String str2 = (String) obj4;
        boolean flag = CollectionUtils4.toBoolean(obj5);
        boolean flag2 = CollectionUtils4.toBoolean(obj6);
        boolean flag3 = CollectionUtils4.toBoolean(obj7);
        String str3 = (String) obj8;
        String str4 = (String) obj9;
        String str5 = (String) obj10;
        String str6 = (String) obj11;
        String str7 = (String) obj12;
        String str8 = (String) obj13;
        Preconditions.requireNonNull(str);
        Preconditions.checkNotNull4(str3);
        EmptyList2 emptyList = EmptyList2.INSTANCE;
        // Five nulls and the same empty list twice fill the parameters this callback has no values
        // for, and true comes just before the three flags.
        this.chatHost.navigator.createThread(l, l2, str6, str7, str8, str, str2, str3, str4, str5, null, null, null, null, null, emptyList, emptyList, true, flag, flag2, flag3);
        return Unit.INSTANCE;
    }
}

/*
 * Reads a linked account's tree data under a fixed id and tag and pairs it with a component
 * context built from the same id and tag.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

import dalvik.annotation.optimization.NeverInline;

public abstract class ItasConfigProvider {
    @NeverInline
    public static final ItasConfigHolder createItasConfig(LinkedAccount linkedAccount) {
        NullChecks.checkParameter(linkedAccount, 0);
        // Only the account is checked; the data read here goes into the holder exactly as
        // returned.
        GraphQLData data = linkedAccount.readTreeData(-345705882, "itas-android");
        EmptyList2 v = EmptyList2.INSTANCE;
        ComponentContext3 componentContext = new ComponentContext3(v, -345705882, "itas-android");
        return new ItasConfigHolder(componentContext, data);
    }
}

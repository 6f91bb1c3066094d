/*
 * Reports whether a style source's mapped style type differs from DEFAULT.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

import dalvik.annotation.optimization.NeverInline;

public abstract class DefaultStyleChecker {

    @NeverInline
    public static final boolean isNotDefaultStyle(StyleSource source) {
        GraphQLData data = source.innerData.prop(364417962);
        // The inner data field must be present; a null fails here before the style type is mapped.
        Preconditions.requireNonNullValue(data);

        StyleType styleType = MiscUtils.getMappedDefault(data);
        return styleType != StyleType.DEFAULT;
    }
}

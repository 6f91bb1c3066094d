/*
 * Reads one Boolean flag from an ItasModelWrapper's child data. It tries the cursor's first node,
 * then its next item, and returns null when neither holds the flag. Missing child data throws.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public abstract class FlagReader {
    public static final Boolean readFlag(ItasModelWrapper wrapper) {
        GraphQLData fieldValue = wrapper.innerData.getChildData(1888805202);
        if (fieldValue == null) {
            // This branch runs only when the child data is absent, and the throw statement
            // guarantees it ends in an exception.
            Checks.checkNotNull(fieldValue);
            throw ExceptionFactory.createAndThrow();
        }
        ModelScope scope = ModelScope.instance;
        ComponentContext3 componentContext3 = new ComponentContext3(scope, 1888805202, "itas-android");
        ModelCursor modelCursor = new ModelCursor(componentContext3, fieldValue);
        Boolean bValueOf = modelCursor.node.getBooleanValue(1185812334);
        if (bValueOf != null) {
            return bValueOf;
        }
        // Only one further item is examined; a flag present only on later items is not seen.
        ModelBase4 nextItem = modelCursor.getNextItem();
        if (nextItem == null) {
            return null;
        }
        return nextItem.node.getBooleanValue(1185812334);
    }
}

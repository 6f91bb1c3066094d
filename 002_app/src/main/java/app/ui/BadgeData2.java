/*
 * Wraps a tree node as a ModelBase4 with a fixed component context. getLabel reads a string from
 * that tree through NullSentinel.readValue. FACTORY builds instances from a TypeModel parent.
 */
package app.ui;

import dalvik.annotation.optimization.NeverInline;

public final class BadgeData2 extends ModelBase4 {
    public static final BadgeDataFactoryImpl FACTORY = new BadgeDataFactoryImpl(0);

    public BadgeData2(TreeNode4 innerData) {
        Preconditions.checkIndex(innerData, 0);
        super(new ComponentContext3(EmptyList2.INSTANCE, -1814126925, "itas-android"), innerData);
    }

    @NeverInline
    public final String getLabel() {
        // The tree field comes from ModelBase4, filled by the constructor's innerData.
        return (String) NullSentinel.readValue(tree, new FieldReader(23), -103145465);
    }
}

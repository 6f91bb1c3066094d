/*
 * Builds two text color tokens at class load. Both share the base view factory and the same 3 and
 * false arguments, and they differ only in their second factory.
 */
package app.ui;

public abstract class ListSortConfigs {
    public static final TextColorToken primaryConfig;
    public static final TextColorToken secondaryConfig;

    static {
        FlexViewFactory flexViewFactory = FlexViewFactory.INSTANCE;
        BaseViewFactory baseViewFactory = BaseViewFactory.INSTANCE;
        primaryConfig = new TextColorToken(baseViewFactory, flexViewFactory, 3, false);
        secondaryConfig = new TextColorToken(baseViewFactory, SecondViewFactory.INSTANCE, 3, false);
    }
}

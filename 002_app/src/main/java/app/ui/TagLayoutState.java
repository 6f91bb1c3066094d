/*
 * Plain mutable holder for a size spec and ten LazyValue3 style slots, one per text role such as
 * title, caption or footer.
 */
package app.ui;

public final class TagLayoutState {
    public SizeSpec sizeSpec;

    public LazyValue3 primaryStyle;
    public LazyValue3 secondaryStyle;

    public LazyValue3 titleStyle;
    public LazyValue3 subtitleStyle;
    public LazyValue3 captionStyle;
    public LazyValue3 badgeStyle;
    public LazyValue3 iconStyle;
    public LazyValue3 linkStyle;
    public LazyValue3 hintStyle;
    public LazyValue3 footerStyle;
}

/*
 * Tree model giving a content item's loading, visibility and selection flags, its layout, its
 * style and two actions.
 */
package app.ui;

public interface ContentState3 extends TreeModel {
    boolean isLoading();
    DealTermsModel getPrimaryAction();
    boolean isVisible();
    LayoutKind getLayout();
    DealTermsModel getSecondaryAction();
    StringFactory getStyle();
    boolean isSelected();
}

/*
 * Tree model grouping a layout's header, body, footer and sidebar sections.
 */
package app.ui;

public interface LayoutState2 extends TreeModel {
    HeaderSection getHeader();

    BodySection getBody();

    FooterSection getFooter();

    SidebarSection getSidebar();
}

/*
 * Supplies a list of children through a single getter method.
 */
package app.ui;

import java.util.List;

public interface ChildrenProvider {
    List getChildren();
}

/*
 * A plain mutable holder for a ComponentTree and two lists, with no logic.
 */
package app.ui;

import com.facebook.litho.ComponentTree;

import java.util.List;

public final class TreeState {
    public List items;
    public ComponentTree tree;
    public List children;
}

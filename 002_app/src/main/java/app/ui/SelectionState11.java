/*
 * Mutable selection state: an item list that starts empty, start and end styled texts, and an
 * active flag.
 */
package app.ui;

import com.google.common.collect.ImmutableList;

import java.util.List;

public final class SelectionState11 {
    public List items = ImmutableList.of();
    public StyledText2 start;
    public StyledText2 end;
    public boolean active;
}

/*
 * Plain pair of a target state and a content list, with no behaviour.
 */
package app.ui;

import java.util.List;

public final class TargetListPair {
    public StateBase target;
    public List contentArray;
}

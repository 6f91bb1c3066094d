/*
 * Frame input holding two ints and a list, with no behavior.
 */
package X;

import java.util.List;

public final class ListFrameInput implements FrameInput {
    public int first;
    public int second;
    public List items;
}

/*
 * Plain mutable holder for a result source, a name, items and extras.
 */
package app.ui;

import java.util.List;

public final class ResultHolder5 {
    public ResultSource source;
    public String name;
    public List items;
    public java.util.Map extras;
}

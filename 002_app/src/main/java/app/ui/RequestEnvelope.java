/*
 * Plain mutable holder for an entry, a name and an untyped list.
 */
package app.ui;

import java.util.List;

public final class RequestEnvelope {
    public ComponentDeps entry;
    public String name;
    public List items;
}

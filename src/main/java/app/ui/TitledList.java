/*
 * Mutable titled list with an untyped item list and a nullable id.
 */
package app.ui;

import java.util.List;

/** Titled list record. */
public final class TitledList {
    public List items;
    public String title;
    public Integer id;
}

/*
 * Holds three untyped Lists named first, second and third.
 */
package app.ui;

import java.util.List;

public final class TripleList {
    public List first;
    public List second;
    public List third;
}

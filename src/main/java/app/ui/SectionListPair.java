/*
 * Mutable holder for two untyped lists, rows and headers.
 */
package app.ui;

import java.util.List;

public final class SectionListPair {
    public List rows;
    public List headers;
    public SectionListPair() {
    }
}

/*
 * Mutable holder for a single public string label, tagged as MarkerE3.
 */
package app.ui;

public final class LabelHolder4 implements MarkerE3 {
    public String label;
}

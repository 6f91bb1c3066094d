/*
 * Serializable holder for one mutable text string field.
 */
package app.ui;

import java.io.Serializable;

public final class SerializedText implements Serializable {
    public String text;
}

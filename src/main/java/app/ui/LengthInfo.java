/*
 * Model exposing a start position, length text, two flags and an int length.
 */
package app.ui;

public interface LengthInfo extends GraphQLModelInterface {
    int startPosition();

    String lengthText();

    boolean isLong();

    boolean isComplete();

    int getLength();
}

/*
 * Declares four int-to-int offset mappings: a forward one, its inverse, and mappings to a start
 * and an end.
 */
package app.ui;

public interface IntTransform
 {

    int apply(int offset);


    int applyInverse(int offset);


    int toStart(int offset);


    int toEnd(int offset);
}

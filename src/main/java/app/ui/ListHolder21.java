/*
 * Plain holder for four lists, none of which has a type argument.
 */
package app.ui;

import java.util.List;

public final class ListHolder21 {
    public List listA;
    public List listD;
    public List listB;
    public List listC;
}

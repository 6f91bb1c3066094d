/*
 * Declares an empty app.ui interface containing no methods or fields.
 */
package app.ui;

public interface ViewBinder5 {


}

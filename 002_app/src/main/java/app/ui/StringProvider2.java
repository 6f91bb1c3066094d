/*
 * Interface pairing a ProfileHolder header with a title string.
 */
package app.ui;

public interface StringProvider2 extends BaseValueSource, ChecklistItem {
    ProfileHolder getHeader();

    String getTitle();
}

/*
 * Developer-options row with constant key and title. INSTANCE is its shared object, created
 * through the constructor that ignores its int argument, and the getters return the static fields.
 */
package app.ui;

public final class ThreadsComponentsShowcaseRow implements DeveloperOptionRow {

    public static final ThreadsComponentsShowcaseRow INSTANCE = new ThreadsComponentsShowcaseRow(0);
    public static final Object KEY = "tds_showcase";
    private static final String TITLE = "Threads Components Showcase";

    public ThreadsComponentsShowcaseRow() {
    }

    public ThreadsComponentsShowcaseRow(int unused) {
    }

    @Override
    public Object getKey() {
        return KEY;
    }

    @Override
    public String getTitle() {
        return TITLE;
    }
}

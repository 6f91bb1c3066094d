package app.ui;

/**
 * Start and end are strings; no ordering between them is enforced.
 */
public interface RangeSource extends BaseValueSource {

    String getStart();

    String getEnd();
}

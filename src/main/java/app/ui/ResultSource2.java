package app.ui;

/**
 * Hands out a result object and releases it afterwards.
 */
public interface ResultSource2 {
    Object getResult();
    void release();
}

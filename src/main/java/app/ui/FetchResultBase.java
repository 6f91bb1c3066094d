/*
 * Abstract base that stores the FetchState summary given to its constructor.
 */
package app.ui;

public abstract class FetchResultBase {
    public final FetchState summary;

    public FetchResultBase(FetchState summary) {
        this.summary = summary;
    }
}

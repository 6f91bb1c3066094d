/*
 * A final UserTagBuilder that hands its UserSummarySource straight to the superclass constructor.
 */
package app.ui;

public final class BaseComponentWrapperB extends UserTagBuilder {
    public BaseComponentWrapperB(UserSummarySource userSummarySource) {
        super(userSummarySource);
    }
}

/*
 * Label with required text and subtitle, both null-checked, plus a search user model that is
 * stored without a check.
 */
package app.ui;

public final class ReelLabelWithState implements StringSource {
    public final SearchUserModel state;
    public final String subtitle;
    public final String text;

    public ReelLabelWithState(SearchUserModel searchUserModel, String str, String str2) {
        Preconditions.requireNonNull(str);
        Preconditions.requireNonNullValue(str2);
        this.text = str;
        this.subtitle = str2;
        this.state = searchUserModel;
    }
}

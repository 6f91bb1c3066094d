/*
 * Mutable holder for a searched user's display fields; both constructors pass 0 to BaseValue and
 * leave every field at its default.
 */
package app.ui;

import com.dalnera.common.typedurl.ImageUrl;

public final class SearchUserModel extends BaseValue {
    public String fullName;
    public ImageUrl profilePicture;
    public String contextLabel;
    public String username;
    public String subtitle;
    public boolean isVerified;

    public SearchUserModel() {
        super(0);
    }

    public SearchUserModel(int i) {
        super(0);
    }
}

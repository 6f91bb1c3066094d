/*
 * Supplies a ProfileInfo value as a BaseValueSource.
 */
package app.ui;

public interface MediaInfoProvider extends BaseValueSource {
    ProfileInfo getProfileInfo();
}

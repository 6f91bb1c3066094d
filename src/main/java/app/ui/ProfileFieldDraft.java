/*
 * Mutable profile field draft; title, subtitle and visible all start null.
 */
package app.ui;

public final class ProfileFieldDraft {
  public String title = null;
  public String subtitle = null;
  public Boolean visible = null;

  public ProfileFieldDraft() {
  }

  public ProfileFieldDraft(int i) {
  }
}

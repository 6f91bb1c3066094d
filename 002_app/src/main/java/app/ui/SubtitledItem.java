/*
 * A value source and checklist item that also supplies a subtitle string.
 */
package app.ui;

public interface SubtitledItem extends BaseValueSource, ChecklistItem {
  String getSubtitle();
}

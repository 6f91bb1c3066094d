/*
 * Mutable DataProvider with a PendingMedia model and two strings, all public and unset until
 * assigned.
 */
package app.ui;

public final class ModelHolder6 implements DataProvider {
   public PendingMedia model;
   public String displayName;
   public String sourceKey;
}

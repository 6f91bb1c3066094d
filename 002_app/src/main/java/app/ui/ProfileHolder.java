/*
 * Mutable holder for a profile string provider and a label; the class is open to subclassing.
 */
package app.ui;

public class ProfileHolder {
   public StringProvider2 profile;
   public String label;
}

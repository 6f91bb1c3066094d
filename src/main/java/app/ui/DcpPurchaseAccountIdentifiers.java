/*
 * Holds an account identifier and a profile identifier; toString prints the profile one first, and
 * a null field appears as "null".
 */
package app.ui;

public final class DcpPurchaseAccountIdentifiers {
  public String obfuscatedAccountId;
  public String obfuscatedProfileId;

  @Override
  public final String toString() {
    return "DcpPurchaseAccountIdentifiers(obfuscatedProfileId=" + this.obfuscatedProfileId + ", obfuscatedAccountId=" + this.obfuscatedAccountId + ")";
  }
}

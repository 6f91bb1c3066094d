/*
 * Matches text like "20% off" or "15 % OFF", ignoring case.
 */
package app.ui;

public abstract class DiscountPatterns {

   public static final RegexPattern discountPattern = new RegexPattern("\\d+\\s*%\\s*off", RegexFlag.IGNORE_CASE);
}

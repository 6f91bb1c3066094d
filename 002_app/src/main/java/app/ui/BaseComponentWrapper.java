/*
 * A final subclass of FundraiserSourceData that adds no fields or behavior.
 */
package app.ui;

public final class BaseComponentWrapper extends FundraiserSourceData {
}

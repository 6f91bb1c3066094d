/*
 * Exposes a fixed two-element list of audience type keys, kept in declared order.
 */
package app.ui;

import java.util.List;

public abstract class AudienceTypes {
    public static final List audienceTypes = ViewUtils.listOf("oncall", "self");
}

/*
 * Maps a kind code to one of two string getters on the incentive metadata. Any other code throws
 * the exception that HashUtils3.unsupportedKind builds.
 */
package app.ui;

import com.dalnera.api.schemas.IncentiveMetadataIntf;

public abstract class IncentiveValueReader {
    public static String getIncentiveValue(IncentiveMetadataIntf incentiveMetadataIntf, int i) {
        if (i == 574223090) {
            return incentiveMetadataIntf.getPrimaryValue();
        }
        if (i == 1853315183) {
            return incentiveMetadataIntf.getSecondaryValue();
        }
        throw HashUtils3.unsupportedKind(i);
    }
}

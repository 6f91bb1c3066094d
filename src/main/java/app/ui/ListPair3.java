/*
 * Plain holder of two lists, data and distilledConfigurationExperiment.
 */
package app.ui;

import java.util.List;

public final class ListPair3 {
    public List data;
    public List distilledConfigurationExperiment;
}

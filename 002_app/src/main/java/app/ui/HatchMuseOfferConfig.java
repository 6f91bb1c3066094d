/*
 * Creates the log name for the hatch_muse_offer experiment and the shared parameter object that
 * goes with it.
 */
package app.ui;

public abstract class HatchMuseOfferConfig {
   public static final SearchLogName hatchMuseOfferExperiment = SearchLogNames.create("hatch_muse_offer");
   public static final DiffCallback hatchMuseOfferParams = new DiffCallback(7);
}

/*
 * Defines one experiment parameter once, from a fixed numeric identifier, for shared use.
 */
package app.ui;

public abstract class ExperimentConstants {
  public static final ExperimentParam experimentFlag = Experiments.define(36323015163659197L);
}

/*
 * Exposes two shared experiment parameters, each built by ParamFactory.newLongWrapper around a
 * fixed long value.
 */
package app.ui;

public abstract class ConfigKeys2 {
   public static final ExperimentParam primaryKey = ParamFactory.newLongWrapper(2342155488823150292L);
   public static final ExperimentParam secondaryKey = ParamFactory.newLongWrapper(36312479609521877L);
}

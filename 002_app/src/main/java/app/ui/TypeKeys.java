/*
 * Holds two shared ConfigKey3 constants built from fixed long values.
 */
package app.ui;

public abstract class TypeKeys {

  public static final ConfigKey3 keyA = new ConfigKey3(2342160363610448302L);
  public static final ConfigKey3 keyB = new ConfigKey3(2342160363610513839L);

}

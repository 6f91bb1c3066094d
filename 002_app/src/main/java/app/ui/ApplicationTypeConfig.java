/*
 * Binds a config id to the APPLICATION type and renders that id in toString.
 */
package app.ui;

public final class ApplicationTypeConfig extends TypeConfig {
  public ApplicationTypeConfig(int configId) {
    super(ApplicationType.APPLICATION, configId);
  }

  @Override
  public final String toString() {
    return StringUtils.concatWithInt("ApplicationTypeConfig{configId=", "}", this.configId);
  }
}

/*
 * Size configuration whose constructor sets the inherited size to 32.
 */
package app.ui;

public final class DefaultSizeConfig extends SizeConfigBase {
    public DefaultSizeConfig() {
        super();
        this.size = 32;
    }
}

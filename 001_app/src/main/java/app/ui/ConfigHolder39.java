/*
 * Combines chat interaction and display contracts with access to a linked account configuration.
 */
package app.ui;

public interface ConfigHolder39 extends ChatInteractive, Displayable {
    LinkedAccount getConfig();
}

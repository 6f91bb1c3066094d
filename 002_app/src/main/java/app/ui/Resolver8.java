/*
 * Adds a resolve step, taking a ResumeHandle, to the ConfigSource contract.
 */
package app.ui;

public interface Resolver8 extends ConfigSource {

    Object resolve(ResumeHandle continuation);
}

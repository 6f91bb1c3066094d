/*
 * Abstract subclass of SizeConfig that declares no members of its own.
 */
package app.ui;

public abstract class AbstractSampler extends SizeConfig {
}

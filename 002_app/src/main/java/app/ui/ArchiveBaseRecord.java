/*
 * Abstract subclass of BaseViewModel that declares no members of its own.
 */
package app.ui;

public abstract class ArchiveBaseRecord extends BaseViewModel {
}

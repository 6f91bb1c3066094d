/*
 * Abstract view-model base with no members of its own; subclasses supply every behaviour.
 */
package app.ui;

public abstract class JournalStoreBase extends BaseViewModel {}

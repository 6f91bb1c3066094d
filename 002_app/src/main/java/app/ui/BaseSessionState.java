/*
 * Empty abstract subtype of StateBase that adds no members.
 */
package app.ui;

public abstract class BaseSessionState extends StateBase {}

/*
 * Declares no members, and being abstract it cannot be instantiated.
 */
package app.ui;

public abstract class VacantHolder {}

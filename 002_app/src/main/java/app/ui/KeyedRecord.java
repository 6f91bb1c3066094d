/*
 * Abstract KeyedRecordBase subtype that adds no members of its own.
 */
package app.ui;

public abstract class KeyedRecord extends KeyedRecordBase {
}

/*
 * Plain mutable holder of one ServiceContext2 reference, with no behaviour of its own.
 */
package app.ui;

public final class ItemHolder4 {
    public ServiceContext2 target;
}

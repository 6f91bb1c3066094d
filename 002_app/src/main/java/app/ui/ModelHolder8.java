/*
 * UndoRedoState subclass that carries one public, mutable Model2 reference.
 */
package app.ui;

public final class ModelHolder8 extends UndoRedoState {
   public Model2 model;
}

/*
 * Abstract shape base extending JsTemplate, with no members of its own.
 */
package app.ui;

public abstract class ShapeBase extends JsTemplate {
}

/*
 * Abstract BaseService subclass that declares no members of its own.
 */
package app.ui;

public abstract class BaseController extends BaseService {
}

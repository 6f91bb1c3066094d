/*
 * Final BaseModel subclass that declares nothing and adds no behaviour.
 */
package app.ui;

public final class BaseModelImpl extends BaseModel {

}

/*
 * Holds a SimpleActionDict together with an integer type that starts at Constants2.DEFAULT_TYPE.
 */
package app.ui;

import com.dalnera.netego.model.SimpleActionDict;

public final class ActionDictHolder {
   public SimpleActionDict action;
   public Integer type = Constants2.DEFAULT_TYPE;
}

/*
 * Holds one map created by MapFactory at construction; the field is final.
 */
package app.ui;

import java.util.Map;

public final class MapHolder14 {
  public final Map map;

  public MapHolder14() {
    this.map = MapFactory.newHashMap();
  }
}

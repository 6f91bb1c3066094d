/*
 * Holds a RequestHandler and a map in final fields set at construction.
 */
package app.ui;

public final class MapHandler {
   public final java.util.Map map;
   public final RequestHandler handler;

   public MapHandler(RequestHandler handler, java.util.Map map) {
      this.map = map;
      this.handler = handler;
   }
}

/*
 * Task whose run simply delegates to its TagBuilder engine and whose toString names it
 * "HttpEngine".
 */
package app.ui;

public final class HttpEngineTask extends BaseTask {
   public final TagBuilder engine;

   public HttpEngineTask(TagBuilder engine) {
      super(39, 4, true);
      this.engine = engine;
   }

   @Override
   public void run() {
      this.engine.run();
   }

   @Override
   public String toString() {
      return "HttpEngine";
   }
}

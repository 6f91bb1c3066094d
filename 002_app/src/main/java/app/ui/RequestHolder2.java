/*
 * Mutable pair of a response model and its request id.
 */
package app.ui;

final public class RequestHolder2 {
   public ResponseModel response;
   public String requestId;

   public RequestHolder2(){
   }
}

/*
 * Three static values, each built once at class load by composableLambda from a _3MH instance and
 * a number.
 */
package app.ui;

public abstract class CachedValueHolder {
   public static kpk firstValue = ComposableLambdaFactory.composableLambda(new _3MH(44), 468255371);
   public static kpk secondValue = ComposableLambdaFactory.composableLambda(new _3MH(45), 697423295);
   public static kpk thirdValue = ComposableLambdaFactory.composableLambda(new _3MH(46), 865115673);
}

/*
 * Holds three static values, each created once at class load by ComposableLambdaFactory.create
 * from a factory instance and an int constant.
 */
package app.ui;

public abstract class ConfigHolder29 {

    public static ShareAction4 firstConfig = ComposableLambdaFactory.create(new ShareActionFactory(2), -2087694859);


    public static GarvoriaHost secondConfig = ComposableLambdaFactory.create(new CrosspostSheetFactory(2), -1097555147);


    public static ShareActionAlt thirdConfig = ComposableLambdaFactory.create(new GarvoriaHostFactory(12), 2090503762);

}

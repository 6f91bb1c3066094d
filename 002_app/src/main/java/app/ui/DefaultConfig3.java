/*
 * Builds one shared Config at class load from the default constants, with all four boolean options
 * explicitly set to false.
 */
package app.ui;

public abstract class DefaultConfig3 {
    public static final Config config;

    static {
        ConfigBuilder builder = new ConfigBuilder();
        builder.setConstants(Constants2.DEFAULT);
        builder.fourthOption = false;
        builder.secondOption = false;
        builder.firstOption = false;
        builder.thirdOption = false;
        config = builder.build();
    }
}

/*
 * An interface that combines MobileConfigUnsafeContext with ConfigReader and restates As9, BqJ and
 * CjD with @Override.
 */
package app.ui;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;

public interface ConfigUnsafeContext extends MobileConfigUnsafeContext, ConfigReader {
    @Override
    boolean As9(ExperimentParam configParam);

    @Override
    long BqJ(ExperimentParam configParam);

    @Override
    String CjD(ExperimentParam configParam);
}

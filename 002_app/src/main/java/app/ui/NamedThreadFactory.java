/*
 * Names each new thread by formatting namePrefix with the next counter value.
 */
package app.ui;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {
    public String namePrefix;
    public AtomicInteger threadCounter;

    @Override
    public final Thread newThread(Runnable runnable) {
        // getAndIncrement gives each concurrent call its own number; both fields must be set
        // before the first thread is made.
        String formattedPrefix = StringUtils.format(namePrefix, threadCounter.getAndIncrement());
        return new Thread(runnable, formattedPrefix);
    }
}

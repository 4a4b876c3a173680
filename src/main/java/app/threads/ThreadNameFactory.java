/*
 * Lets the base factory create each thread, then renames it with the prefix and a shared counter.
 */
package app.threads;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/** Names the threads of a factory: prefix-1, prefix-2... */
public final class ThreadNameFactory implements ThreadFactory {
    public final ThreadFactory base;
    public final String prefix;
    private final AtomicInteger count = new AtomicInteger();

    public ThreadNameFactory(ThreadFactory base, String prefix) {
        this.base = base;
        this.prefix = prefix;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = base.newThread(runnable);
        // incrementAndGet numbers threads from 1 and stays unique across concurrent calls, so the
        // first thread is "prefix-1". This replaces any name the base factory gave.
        thread.setName(prefix + "-" + count.incrementAndGet());
        return thread;
    }
}

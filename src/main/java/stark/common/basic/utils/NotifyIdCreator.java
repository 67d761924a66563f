/*
 * Keeps an atomic counter that starts at 1000, so the first id is 1001 and concurrent callers get
 * different ids.
 */
package stark.common.basic.utils;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Hands out notification ids, a new one on each call.
 */
public class NotifyIdCreator {
    private static final AtomicInteger sNextId = new AtomicInteger(1000);

    public static int createNotifyId() {
        return sNextId.incrementAndGet();
    }
}

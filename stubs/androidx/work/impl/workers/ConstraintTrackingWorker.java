package androidx.work.impl.workers;

import com.google.common.util.concurrent.AbstractFuture;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Stand-in for WorkManager's ConstraintTrackingWorker with only the minified members the app uses:
 * the lock f, the unmet-constraints flag g, the result future h_3 and the retry request b().
 */
public class ConstraintTrackingWorker {
    public static final String RETRY = "retry";

    public final Object f = new Object();
    public volatile boolean g;
    public final Result h_3 = new Result();

    public void b() {
        h_3.set(RETRY);
    }

    /** The worker's result: a retry after b(), else the outcome of the future given to l. */
    public static final class Result extends AbstractFuture<Object> {
        @Override
        public boolean set(Object value) {
            return super.set(value);
        }

        public boolean l(ListenableFuture<?> future) {
            return setFuture(future);
        }
    }
}

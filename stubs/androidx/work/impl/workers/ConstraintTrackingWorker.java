package androidx.work.impl.workers;

import com.google.common.util.concurrent.SettableFuture;

/**
 * Stand-in for WorkManager's ConstraintTrackingWorker with only the members the app uses: the lock,
 * the unmet-constraints flag, the result future and the retry request.
 */
public class ConstraintTrackingWorker {
    /**
     * A plain string here, where WorkManager's worker sets Result.retry().
     */
    public static final String RETRY = "retry";

    public final Object mLock = new Object();
    public volatile boolean mAreConstraintsUnmet;
    public final SettableFuture<Object> mFuture = SettableFuture.create();

    public void setFutureRetry() {
        mFuture.set(RETRY);
    }
}

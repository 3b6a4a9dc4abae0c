package app.constraints;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.google.common.util.concurrent.ListenableFuture;

public class ConstraintMetRunnable implements Runnable {
    public final ConstraintTrackingWorker worker;
    public final ListenableFuture<?> future;

    public ConstraintMetRunnable(ConstraintTrackingWorker constraintTrackingWorker, ListenableFuture<?> future) {
        this.worker = constraintTrackingWorker;
        this.future = future;
    }

    @Override // java.lang.Runnable
    public void run() {
        // Reads the flag and acts on it under the worker's lock, so the check and the call that
        // follows cannot interleave with other code synchronized on mLock.
        synchronized (this.worker.mLock) {
            if (this.worker.mAreConstraintsUnmet) {
                this.worker.setFutureRetry();
            } else {
                this.worker.mFuture.setFuture(this.future);
            }
        }
    }
}

package app.constraints;

import androidx.work.impl.workers.ConstraintTrackingWorker;

public class ConstraintMetRunnable implements Runnable {
    public final ConstraintTrackingWorker worker;
    public final d.c.c.a.a.a callback;

    public ConstraintMetRunnable(ConstraintTrackingWorker constraintTrackingWorker, d.c.c.a.a.a callback) {
        this.worker = constraintTrackingWorker;
        this.callback = callback;
    }

    @Override // java.lang.Runnable
    public void run() {
        // Reads g and acts on it while holding the lock on f, so the check and the call that
        // follows cannot interleave with other code synchronized on f.
        synchronized (this.worker.f) {
            if (this.worker.g) {
                this.worker.b();
            } else {
                ConstraintTrackingWorker constraintTrackingWorker = this.worker;
                constraintTrackingWorker.h_3.l(this.callback);
            }
        }
    }
}

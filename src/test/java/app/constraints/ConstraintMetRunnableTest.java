/*
 * Runs ConstraintMetRunnable against a ConstraintTrackingWorker. When the unmet flag is set,
 * running it must put RETRY into the worker's future. Otherwise the worker's future must stay
 * pending and then carry whatever value the given future later receives.
 */
package app.constraints;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.google.common.util.concurrent.SettableFuture;

import org.junit.Test;

public class ConstraintMetRunnableTest {
    @Test
    public void unmetConstraintsAskForARetry() throws Exception {
        ConstraintTrackingWorker worker = new ConstraintTrackingWorker();
        worker.mAreConstraintsUnmet = true;
        new ConstraintMetRunnable(worker, SettableFuture.create()).run();
        assertEquals(ConstraintTrackingWorker.RETRY, worker.mFuture.get());
    }

    @Test
    public void metConstraintsTakeOnTheGivenFuture() throws Exception {
        ConstraintTrackingWorker worker = new ConstraintTrackingWorker();
        SettableFuture<Object> given = SettableFuture.create();
        new ConstraintMetRunnable(worker, given).run();
        assertFalse(worker.mFuture.isDone());
        // The value is set only after the isDone check, which shows the result is passed on when
        // it arrives rather than read when run is called.
        given.set("work done");
        assertEquals("work done", worker.mFuture.get());
    }
}

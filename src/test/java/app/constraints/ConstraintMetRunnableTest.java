package app.constraints;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.google.common.util.concurrent.AbstractFuture;

import org.junit.Test;

public class ConstraintMetRunnableTest {
    static class Given extends AbstractFuture<Object> implements d.c.c.a.a.a<Object> {
        @Override
        public boolean set(Object value) {
            return super.set(value);
        }
    }

    @Test
    public void unmetConstraintsAskForARetry() throws Exception {
        ConstraintTrackingWorker worker = new ConstraintTrackingWorker();
        worker.g = true;
        new ConstraintMetRunnable(worker, new Given()).run();
        assertEquals(ConstraintTrackingWorker.RETRY, worker.h_3.get());
    }

    @Test
    public void metConstraintsTakeOnTheGivenFuture() throws Exception {
        ConstraintTrackingWorker worker = new ConstraintTrackingWorker();
        Given given = new Given();
        new ConstraintMetRunnable(worker, given).run();
        assertFalse(worker.h_3.isDone());
        given.set("work done");
        assertEquals("work done", worker.h_3.get());
    }
}

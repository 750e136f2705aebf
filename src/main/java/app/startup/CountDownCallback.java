/*
 * Counts successes on a latch sized by count. The success that brings the latch to zero sets the
 * owner's ready flag and reports the owner to its listener, while each error is passed on at once
 * without counting.
 */
package app.startup;

import java.util.concurrent.CountDownLatch;

public class CountDownCallback implements Listener{

    public final int count;
    public final CountDownLatch latch;
    public final StartupGate owner;

    public CountDownCallback(StartupGate startupGate, int count){
        owner = startupGate;
        this.count = count;
        latch = new CountDownLatch(this.count);
    }

    @Override
    public void onSuccess(Object entity) {
        latch.countDown();
        // A CountDownLatch stays at zero once it gets there, so every later success, or the first
        // success when count is 0, reports again.
        if(latch.getCount() == 0){
            StartupGate.getReadyFlag(owner).set(true);
            StartupGate.getListener(owner).onSuccess(owner);
        }
    }

    @Override
    public void onError(Exception error) {
        StartupGate.getListener(owner).onError(error);
    }

}

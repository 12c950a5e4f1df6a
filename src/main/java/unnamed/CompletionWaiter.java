/*
 * Blocks a caller until either a Task completes or release is called, using a latch of count one;
 * count-downs after the first have no effect, and await returns false if the timeout elapses
 * first.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class CompletionWaiter implements OnCompleteListener<Void> {

    public final CountDownLatch latch;

    public CompletionWaiter() {
        this.latch = new CountDownLatch(1);
    }

    public boolean await(long timeout, @NonNull TimeUnit unit) throws InterruptedException {
        return latch.await(timeout, unit);
    }

    public void release() {
        latch.countDown();
    }

    @Override
    public void onComplete(@NonNull Task<Void> task) {
        latch.countDown();
    }
}

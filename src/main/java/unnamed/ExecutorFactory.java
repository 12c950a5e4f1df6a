/*
 * Creates fixed-size thread pools whose threads all expire after sixty idle seconds, and wraps
 * each pool so callers cannot reconfigure it. zaa asks zac for one thread on the caller's thread
 * factory, and zab asks it for four threads on the default factory.
 */
package unnamed;

import com.google.android.gms.internal.base.zaq;
import com.google.android.gms.internal.base.zar;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ExecutorFactory implements zaq {
  public ExecutorFactory(zar marker) {}

  public ExecutorFactory() {}

  @Override
  public final ExecutorService zaa(ThreadFactory threadFactory, int unusedInt) {
    return zac(1, threadFactory, 1);
  }

  @Override
  public final ExecutorService zab(int unusedFirst, int unusedSecond) {
    return zac(4, Executors.defaultThreadFactory(), 2);
  }

  @Override
  public final ExecutorService zac(int poolSize, ThreadFactory threadFactory, int unusedInt) {
    ThreadPoolExecutor threadPoolExecutor =
        new ThreadPoolExecutor(
            poolSize,
            poolSize,
            60L,
            TimeUnit.SECONDS,
            new LinkedBlockingQueue<Runnable>(),
            threadFactory);
    // Core threads may also time out, so an idle pool drops to zero threads. Core size equals
    // maximum size and the queue is unbounded, so during busy periods tasks wait in the queue
    // instead of adding threads.
    threadPoolExecutor.allowCoreThreadTimeOut(true);
    return Executors.unconfigurableExecutorService(threadPoolExecutor);
  }
}

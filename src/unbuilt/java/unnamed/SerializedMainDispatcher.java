package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * Routes every dispatched block through one shared task queue.
 */
public final class SerializedMainDispatcher extends BaseCoroutineDispatcher {
    
    public final TaskQueue queue = new TaskQueue();
    
    // Dispatch is needed when the immediate main dispatcher needs it or the queue cannot run now
    @java.lang.Override
    public boolean isDispatchNeeded(
    CoroutineContext context) {
        if (MainDispatchers.getMain().getImmediate().isDispatchNeeded(context)) {
            return true;
        }
        return !queue.canRun();
    }
    
    @java.lang.Override
    public void dispatch(
    CoroutineContext context,
    java.lang.Runnable block) {
        // Never runs the block directly here; it is always queued.
        queue.enqueue(context, block);
    }
    
    public SerializedMainDispatcher() {
        super();
    }
}

/*
 * Wraps a WebView renderer process in one of two forms: around a framework WebViewRenderProcess
 * held weakly, or around a support-library boundary object reached through an invocation handler.
 * forProcess keeps one wrapper per framework process in a static weak map. forInvocationHandler
 * asks the boundary object for its peer and supplies a factory that creates one. terminate uses
 * the framework call where the feature is supported there, falls back to the boundary, and throws
 * when neither supports it.
 */
package unnamed;

import android.webkit.WebViewRenderProcess;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationHandler;
import java.util.WeakHashMap;
import java.util.concurrent.Callable;

import org.chromium.support_lib_boundary.WebViewRendererBoundaryInterface;

public class RenderProcessCompat
        extends RenderProcessHandle
{
    /**
     * Weak keys let an entry drop out once its process is no longer reachable elsewhere; the map
     * is static and shared by every caller.
     */
    public static final WeakHashMap<WebViewRenderProcess, RenderProcessCompat> renderProcessPeers = new WeakHashMap();
    /**
     * Set only by the framework-process constructor; the weak reference does not keep the process
     * alive.
     */
    public WeakReference<WebViewRenderProcess> processRef;
    /**
     * Set only by the boundary constructor, and left null for wrappers made by forProcess.
     */
    public WebViewRendererBoundaryInterface boundary;

    public RenderProcessCompat(@NonNull WebViewRendererBoundaryInterface paramWebViewRendererBoundaryInterface)
    {
        this.boundary = paramWebViewRendererBoundaryInterface;
    }

    public RenderProcessCompat(@NonNull WebViewRenderProcess paramWebViewRenderProcess)
    {
        this.processRef = new WeakReference(paramWebViewRenderProcess);
    }

    @NonNull
    public static RenderProcessCompat forProcess(@NonNull WebViewRenderProcess paramWebViewRenderProcess)
    {
        WeakHashMap localWeakHashMap = renderProcessPeers;
        // A lookup followed by a put means repeated calls for the same process return the same
        // wrapper.
        RenderProcessCompat localRenderProcessCompat1 = (RenderProcessCompat) localWeakHashMap.get(paramWebViewRenderProcess);
        if (localRenderProcessCompat1 != null) {
            return localRenderProcessCompat1;
        }
        RenderProcessCompat localRenderProcessCompat2 = new RenderProcessCompat(paramWebViewRenderProcess);
        localWeakHashMap.put(paramWebViewRenderProcess, localRenderProcessCompat2);
        return localRenderProcessCompat2;
    }

    @NonNull
    public static RenderProcessCompat forInvocationHandler(@NonNull InvocationHandler paramInvocationHandler)
    {
        WebViewRendererBoundaryInterface localBoundary = (WebViewRendererBoundaryInterface) BoundaryReflection.castTo(WebViewRendererBoundaryInterface.class, paramInvocationHandler);
        // The boundary returns either its stored peer or the wrapper this Callable creates, and
        // the result is cast back to this type.
        return (RenderProcessCompat) localBoundary.getOrCreatePeer(new Callable() {
            @Override
            public Object call()
            {
                return new RenderProcessCompat(localBoundary);
            }
        });
    }

    @Override
    public boolean terminate()
    {
        if (WebViewFeatures.RENDERER_TERMINATE.isSupportedByFramework())
        {
            WebViewRenderProcess localWebViewRenderProcess = (WebViewRenderProcess) this.processRef.get();
            // Returns false when the weak reference has been cleared, since no process is left to
            // terminate.
            return (localWebViewRenderProcess != null) && (ApiQHelper.terminate(localWebViewRenderProcess));
        }
        if (!WebViewFeatures.RENDERER_TERMINATE.isSupportedByWebView())
        {
            // Reached only when neither the framework nor the WebView supports renderer
            // termination.
            throw WebViewFeatures.unsupportedOperation();
        }
        return this.boundary.terminate();
    }
}

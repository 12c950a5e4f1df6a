/*
 * Receives web messages through the boundary callback interface and forwards them to a q1q.a_2
 * listener. The incoming handler goes to k32.a with WebMessageBoundaryInterface.class, the result
 * is converted by l1q.c, and the source handler is wrapped in r1q before the listener is called.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.lang.reflect.InvocationHandler;

import org.chromium.support_lib_boundary.WebMessageBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageCallbackBoundaryInterface;

/**
 * Adapts a {@link q1q.a_2} callback to the {@link WebMessageCallbackBoundaryInterface}.
 */
public class WebMessageCallbackAdapter implements WebMessageCallbackBoundaryInterface  {

    public final q1q.a_2 listener;

    public WebMessageCallbackAdapter(@NonNull q1q.a_2 listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public String[] getSupportedFeatures() {
        // Advertises exactly one feature: the message callback that onMessage implements.
        return new String[]{ "WEB_MESSAGE_CALLBACK_ON_MESSAGE" };
    }

    @Override
    public void onMessage(@NonNull InvocationHandler sourceHandler, @NonNull InvocationHandler webMessageBoundaryInterfaceInvocationHandler) {
        WebMessageBoundaryInterface webMessageBoundaryInterface =
                k32.a(WebMessageBoundaryInterface.class, webMessageBoundaryInterfaceInvocationHandler);
        n1q webMessage = l1q.c(webMessageBoundaryInterface);
        // A null result from l1q.c drops the message, and the listener is not called.
        if (webMessage != null) {
            listener.a(new r1q(sourceHandler), webMessage);
        }
    }
}

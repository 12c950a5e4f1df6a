/*
 * One-method contract that takes a transport SendRequest together with a TransportScheduleCallback
 * for that request.
 */
package unnamed;

import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.SendRequest;

public abstract interface RequestSender
{
    void send(SendRequest request, TransportScheduleCallback transportScheduleCallback);
}

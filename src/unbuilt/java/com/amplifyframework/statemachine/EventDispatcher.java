package com.amplifyframework.statemachine;

import unnamed.Metadata;
import androidx.annotation.NonNull;

/**
 * An interface for receiving events from execution of effects, to trigger state transitions.
 */
@Metadata(d1 = "\0\u0016\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\b`\u0018\u00002\u00020\u0001J\u0010\u0010\u0002\u001a\u00020\u00032\u0006\u0010\u0004\u001a\u00020\u0005H&\u00a8\u0006\u0006", d2 = {"Lcom/amplifyframework/statemachine/EventDispatcher;",
        "", "send", "", "event", "Lcom/amplifyframework/statemachine/StateMachineEvent;", "aws-auth-cognito_release"}, k = 1, mv = {1,
        9, 0}, xi = 48)
public interface EventDispatcher {
    /**
     * Sends a {@link StateMachineEvent} to the state machine.
     *
     * @param event the event to send.
     */
    void send(@NonNull StateMachineEvent event);
}

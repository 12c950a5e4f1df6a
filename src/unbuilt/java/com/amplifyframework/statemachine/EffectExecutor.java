package com.amplifyframework.statemachine;

import java.util.List;

import unnamed.Metadata;
import androidx.annotation.NonNull;

@Metadata(d1 = "\0&\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010 \n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\b`\u0018\u00002\u00020\u0001J&\u0010\u0002\u001a\u00020\u00032\f\u0010\u0004\u001a\b\u0012\u0004\u0012\u00020\u00060\u00052\u0006\u0010\u0007\u001a\u00020\b2\u0006\u0010\t\u001a\u00020\nH&\u00a8\u0006\u000b", d2 = {"Lcom/amplifyframework/statemachine/EffectExecutor;",
        "", "execute", "", "actions", "", "Lcom/amplifyframework/statemachine/Action;", "eventDispatcher",
        "Lcom/amplifyframework/statemachine/EventDispatcher;", "environment",
        "Lcom/amplifyframework/statemachine/Environment;", "aws-auth-cognito_release"}, k = 1, mv = {1, 9, 0}, xi = 48)
public interface EffectExecutor {
    void execute(
        @NonNull List<? extends Action> actions,
        @NonNull EventDispatcher eventDispatcher,
        @NonNull Environment environment
    );
}

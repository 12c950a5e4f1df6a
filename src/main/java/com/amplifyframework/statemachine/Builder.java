package com.amplifyframework.statemachine;

import kotlin.Metadata;

/** Builder produces a value of type {@code T}. */
@Metadata(d1 = "\0\u000e\n\u0002\u0018\u0002\n\0\n\u0002\u0010\0\n\u0002\b\u0003\b`\u0018\0*\u0004\b\0\u0010\u00012\u00020\u0002J\r\u0010\u0003\u001a\u00028\0H&\u00a2\u0006\u0002\u0010\u0004\u00a8\u0006\u0005", d2 = {"Lcom/amplifyframework/statemachine/Builder;",
        "T", "", "build", "()Ljava/lang/Object;", "aws-auth-cognito_release"}, k = 1, mv = {1, 9, 0}, xi = 48)
public interface Builder<T> {
    T build();
}

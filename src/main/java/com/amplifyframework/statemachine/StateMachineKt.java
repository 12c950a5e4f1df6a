package com.amplifyframework.statemachine;

import kotlin.Metadata;

/**
 * Carries the OnSubscribedCallback type alias, a callback taking no arguments and returning nothing.
 */
@Metadata(d1 = "\0\f\n\0\n\u0002\u0018\u0002\n\u0002\u0010\u0002\n\0*\u0018\b\0\u0010\0\"\b\u0012\u0004\u0012\u00020\u00020\u00012\b\u0012\u0004\u0012\u00020\u00020\u0001\u00a8\u0006\u0003", d2 = {"OnSubscribedCallback",
        "Lkotlin/Function0;", "", "aws-auth-cognito_release"}, k = 2, mv = {1, 9, 0}, xi = 48)
public final class StateMachineKt {}

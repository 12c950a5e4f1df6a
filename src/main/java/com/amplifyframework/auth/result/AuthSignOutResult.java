package com.amplifyframework.auth.result;

/**
 * The actual result type of a sign-out operation.
 */
public class AuthSignOutResult {}

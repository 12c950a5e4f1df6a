/*
 * Declares the one method through which the component fills the @Inject members of a
 * WebRefundActivity instance.
 */
package com.brabelio.material.activity;

/**
 * The entry point through which Hilt_WebRefundActivity has its members injected; the graph's
 * component implements it (unnamed.WebRefundActivityInjector records it for the ActivityComponent).
 */
public interface WebRefundActivity_GeneratedInjector {
    void injectWebRefundActivity(WebRefundActivity instance);
}

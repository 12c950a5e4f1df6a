/*
 * One void method takes the MyTicketsActivity object itself, so its dependencies are set in place.
 */
package unnamed;

import com.brabelio.material.activity.MyTicketsActivity;

/**
 * The entry point through which Hilt_MyTicketsActivity has its members injected; the graph's component
 * implements it.
 */
public interface MyTicketsActivity_GeneratedInjector {
    void injectMyTicketsActivity(MyTicketsActivity instance);
}

/*
 * Its single method fills a FanAlertButton instance's injected fields.
 */
package unnamed;

import com.brabelio.material.customview.FanAlertButton;

/**
 * The entry point through which Hilt_FanAlertButton has its members injected; the graph's component
 * implements it.
 */
public interface FanAlertButton_GeneratedInjector {
    void injectFanAlertButton(FanAlertButton instance);
}

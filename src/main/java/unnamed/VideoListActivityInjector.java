/*
 * A single injection method: called with the activity, it fills that activity's injected members
 * from the component.
 */
package unnamed;

import com.brabelio.material.activity.VideoListActivity;

/**
 * The entry point through which Hilt_VideoListActivity has its members injected; the graph's
 * component implements it.
 */
public interface VideoListActivityInjector {
    void injectVideoListActivity(VideoListActivity instance);
}

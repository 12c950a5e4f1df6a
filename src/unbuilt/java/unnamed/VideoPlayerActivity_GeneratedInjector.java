/*
 * One void method takes the VideoPlayerActivity object itself, so its dependencies are set in
 * place.
 */
package unnamed;

import com.brabelio.material.activity.VideoPlayerActivity;

/**
 * The entry point through which Hilt_VideoPlayerActivity has its members injected; the graph's component
 * implements it.
 */
public interface VideoPlayerActivity_GeneratedInjector {
    void injectVideoPlayerActivity(VideoPlayerActivity instance);
}

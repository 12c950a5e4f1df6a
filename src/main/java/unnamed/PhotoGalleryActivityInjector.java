/*
 * Declares the single call that injects a PhotoGalleryActivity's fields.
 */
package unnamed;

import com.brabelio.material.activity.PhotoGalleryActivity;

/**
 * The entry point through which Hilt_PhotoGalleryActivity has its members injected; the graph's
 * component implements it.
 */
public interface PhotoGalleryActivityInjector {
    void injectPhotoGalleryActivity(PhotoGalleryActivity instance);
}

/*
 * Declares ten void callbacks: five take no arguments, onError takes one non-null string, three
 * more pair strings with boolean flags, and onComplete passes five non-null strings plus a long.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface StatusListener
{
	void onStart();

	void onStop();

	void onError(@NotNull String message);

	void onProgress(@NotNull String message, boolean update);

	void onComplete(@NotNull String visualsFile, @NotNull String musicFile,
					@NotNull String imageListUrl, @NotNull String modelUrl, @NotNull String dbQueryUrl,
					long recordStart);

	void onCancel();

	void onRetry();

	void onResult(@NotNull String result, boolean isAnimated, boolean isLong);

	void onPause();

	void onUpdate(@NotNull String title, @NotNull String message, boolean isIndeterminate);
}

package unnamed;

public interface StatusListener
{
	void onStart();

	void onStop();

	void onError(@bsf String message);

	void onProgress(@bsf String message, boolean update);

	/**
	 * All result locations arrive together in one call, with recordStart as a long.
	 */
	void onComplete(@bsf String visualsFile, @bsf String musicFile,
					@bsf String imageListUrl, @bsf String modelUrl, @bsf String dbQueryUrl,
					long recordStart);

	void onCancel();

	void onRetry();

	void onResult(@bsf String result, boolean isAnimated, boolean isLong);

	void onPause();

	void onUpdate(@bsf String title, @bsf String message, boolean isIndeterminate);
}

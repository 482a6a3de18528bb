package helpers

/**
 * A screen that API calls report back to, such as a fragment showing a loader.
 */
interface ApiFragmentHost {
    fun loaderDismiss()

    /**
     * Tells the user the device is offline; retry runs the failed call again.
     */
    fun showNoInternet(message: String?, retry: () -> Unit)
}

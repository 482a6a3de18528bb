package helpers

/**
 * A screen that API calls report back to, such as a fragment showing a loader.
 */
interface ApiFragmentHost {
    fun loaderDismiss()
}

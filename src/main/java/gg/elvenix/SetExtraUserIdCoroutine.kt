/*
 * Registers an extra user id with the server, skipping null or empty ids.
 */
package gg.elvenix

suspend fun setExtraUserId(viewModel: ElveNixViewModel, userId: String?) {
    if (!userId.isNullOrEmpty()) {
        viewModel.apiRepository.setExtraUserId(userId)
    }
}

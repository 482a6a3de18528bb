/*
 * Holds the checkpoint screen's offer detail. The caller sets selectedId and selectedTitle and
 * then calls getGameDetail. The request runs in an IO scope, and the result is written to
 * gameDetail on the main thread. getVisibleCheckpoints then reads gameDetail to build the rows to
 * show.
 */
package checkpoint

import androidx.lifecycle.MutableLiveData
import app.fragments.BaseViewModel
import gg.elvenix.data.model.response.CheckPoint
import gg.elvenix.data.model.response.GameDetail
import gg.elvenix.ui.fragments.gameDetail.BlockageType
import api.ApiRepository
import gg.elvenix.utils.getIOScopeForAPICall
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CheckpointViewModel(
    val apiRepository: ApiRepository
) : BaseViewModel() {

    val gameDetail = MutableLiveData<GameDetail?>(null)
    val status = MutableLiveData<Any?>(null)
    val result = MutableLiveData<GameDetail?>(null)
    var selectedId: String? = null
    var selectedTitle: String? = null

    /**
     * Loads the detail of the selected offer; a failed or empty response keeps the current value.
     * The callback runs on the main thread after the response is handled.
     */
    fun getGameDetail(callback: () -> Unit) {
        getIOScopeForAPICall {
            // A null id or title is sent as an empty string.
            val response = apiRepository.apiService.getOfferDetails(selectedId.orEmpty(), selectedTitle.orEmpty())
            withContext(Dispatchers.Main) {
                if (response.isSuccessful && response.body() != null) {
                    gameDetail.value = response.body()?.gameDetailData
                }
                callback()
            }
        }
    }

    fun getVisibleCheckpoints(): ArrayList<CheckPoint> {
        val gameDetail = gameDetail.value
        val checkpoints = gameDetail?.checkpoints

        // Completed checkpoints are dropped, and so are blocked ones whose blockage type is
        // HIDDEN. For example, three checkpoints with one completed and one hidden-blocked give a
        // list of one. With no detail loaded, the result is empty.
        return ArrayList(if (gameDetail != null && checkpoints != null) {
            checkpoints.filter { !it.isCompleted }.flatMap {
                if (it.isBlocked == true && it.blockageType == BlockageType.HIDDEN.toString())
                    emptyList() else listOf(it)
            }
        } else emptyList())
    }

}

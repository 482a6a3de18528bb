package checkpoint

import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import gg.elvenix.data.model.response.CheckPoint
import gg.elvenix.data.model.response.GameDetail
import gg.elvenix.ui.fragments.gameDetail.BlockageType
import repository.ApiRepository

class CheckpointViewModel(
    val apiRepository: ApiRepository
) : BaseViewModel() {

    val gameDetail = MutableLiveData<GameDetail?>(null)
    val status = MutableLiveData<Any?>(null)
    val result = MutableLiveData<GameDetail?>(null)
    var selectedId: String? = null
    var selectedTitle: String? = null

    /**
     * Completed checkpoints are dropped, and blocked ones are dropped only when their blockage
     * type is HIDDEN; other blocked ones stay visible as locked rows. A null game detail or null
     * checkpoint list gives an empty list.
     */
    fun getVisibleCheckpoints(): ArrayList<CheckPoint> {
        val gameDetail = gameDetail.value
        val checkpoints = gameDetail?.checkpoints

        return ArrayList(if (gameDetail != null && checkpoints != null) {
            checkpoints.filter { !it.isCompleted }.flatMap {
                if (it.isBlocked == true && it.blockageType == BlockageType.HIDDEN.toString())
                    emptyList() else listOf(it)
            }
        } else emptyList())
    }

}

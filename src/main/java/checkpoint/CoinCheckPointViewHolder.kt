/*
 * Renders a checkpoint's coin reward state onto a profile header: the amount text and its colour,
 * the coin icon's visibility and the progress bar tint, all switching on whether the checkpoint is
 * completed.
 */
package checkpoint

import android.content.Context
import android.content.res.ColorStateList
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import app.binding.ProfileHeaderBinding
import app.util.CompactNumber

import gg.elvenix.R
import gg.elvenix.data.model.response.CheckPoint

/**
 * Holds a host adapter for its shared count and lock bindings; the profile header binding's root
 * is the item view.
 */
class CoinCheckPointViewHolder(
    val host: CheckpointAdapter,
    val binding: ProfileHeaderBinding) :
    RecyclerView.ViewHolder(binding.rootLayout) {
    fun bindCoinText(
        checkPoint: CheckPoint,
        context: Context
    ) {
        val coinBalance = checkPoint.coinRewardAmount
        // Completion wins over any amount; otherwise a reward of 0 or null falls through to the
        // up-to text, e.g. coinRewardAmount 0 with coinUpToAmount 500 shows the up-to string
        // filled with the compact form of 500.
        val targetText = if (checkPoint.isCompleted) {
            context.getString(R.string.game_detail_checkpoint_completed)
        } else if (coinBalance != null && coinBalance != 0L) {
            CompactNumber.format(coinBalance)
        } else {
            context.getString(R.string.coin_up_to, CompactNumber.format(checkPoint.coinUpToAmount))
        }
        binding.coinAmountText.text = targetText
        binding.coinAmountText.setTextColor(context.getColor(if (checkPoint.isCompleted) R.color.green_primary else R.color.purple_dark))
        binding.coinImage.isVisible = !checkPoint.isCompleted
        binding.progressBar.progressTintList = ColorStateList.valueOf(context.getColor(if (checkPoint.isCompleted) R.color.green_primary else R.color.yellow_primary))
    }
}

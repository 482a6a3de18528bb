/*
 * Binds a time-based checkpoint row: permission overlay, progress and lock state, title, icon,
 * coin reward, divider and a help tooltip. bind is the entry point; it calls on the host adapter
 * for count progress and lock state, then applies its own progress styling, text, image and coin
 * text. Click handlers live in the companion and take the host or binding as arguments.
 */
package checkpoint

import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.BalloonSizeSpec

import app.binding.ProfileCardBinding
import app.util.CompactNumber
import io.selronix.zbdsdk.UsageStatsHelper
import app.util.ImageTransformation

import gg.elvenix.R
import gg.elvenix.data.model.response.CheckPoint

class TimeCheckPointViewHolder(
    val host: CheckpointAdapter,
    val binding: ProfileCardBinding
) : RecyclerView.ViewHolder(binding.rootLayout) {

    fun bind(checkPoint: CheckPoint, context: Context, isLast: Boolean) {
        try {
            // The overlay shows whenever usage-stats access is missing, and is rechecked on every
            // bind, so access granted elsewhere shows up on the next rebind.
            val isNotGranted = UsageStatsHelper.hasUsageStatsPermission(context).not()

            binding.permissionOverlay.visibility = if (isNotGranted) VISIBLE else GONE
            // The overlay's listener does nothing, but it makes the overlay clickable, so taps on
            // it are consumed instead of reaching the row beneath.
            binding.permissionOverlay.setOnClickListener { onEmptyClick(it) }
            binding.permissionLayout.setOnClickListener { onPermissionClicked(host, it) }
            binding.questionImage.setOnClickListener { showTimeTooltip(context, binding, it) }

            host.bindCountProgress(
                checkPoint,
                binding.progressBar,
                binding.contentLayout,
                binding.countText
            )
            // Runs after bindCountProgress on the same progress bar and content layout, so
            // whatever it sets on those shared views is applied after count progress; the block
            // below may still override them.
            host.bindLockState(
                checkPoint, binding.lottieView,
                binding.progressBar,
                binding.contentLayout,
                binding.permissionOverlay
            )
            // Only plain time-based checkpoints show the progress bar on a white background
            var isProgress = true
            if (checkPoint.isBlocked == true || checkPoint.isCountBased == true) {
                isProgress = false
            }

            // This branch only sets VISIBLE and white; for blocked or count-based checkpoints this
            // method leaves the bar's visibility and background as the host calls set them.
            if (isProgress) {
                binding.progressBar.visibility = VISIBLE
                binding.contentLayout.setBackgroundColor(
                    ContextCompat.getColor(
                        host.context,
                        R.color.white
                    )
                )
            }
            binding.titleText.text = checkPoint.title
            binding.subtitleText.text = checkPoint.subtitle

            Glide.with(context).load(checkPoint.iconUrl)
                .transform(CircleCrop(), ImageTransformation())
                .into(binding.iconImage)

            // Coin text also sets the progress tint, green when completed and yellow otherwise,
            // before the progress value is applied.
            bindCoinText(checkPoint, context)

            // The last row in the list hides its divider.
            binding.dividerView.isVisible = !isLast
            binding.progressBar.progress = checkPoint.viewProgress
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun bindCoinText(checkPoint: CheckPoint, context: Context) {
        val coinBalance = checkPoint.coinRewardAmount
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

    companion object {

        private fun onEmptyClick(view: View) {}

        private fun onPermissionClicked(host: CheckpointAdapter, v: View) {
            // The listener call is skipped when the listener is null, but onPermitAndEarnClicked
            // is invoked either way.
            host.listener?.requestPermissions()
            host.onPermitAndEarnClicked.invoke()
        }

        private fun showTimeTooltip(
            context: Context,
            binding: ProfileCardBinding,
            v: View
        ) {


            // A new balloon is built on each tap; the lifecycle owner is null when the context is
            // not a LifecycleOwner.
            val balloon = Balloon.Builder(context)
                .setArrowSize(10)
                .setArrowOrientation(ArrowOrientation.TOP)
                .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
                .setArrowPosition(0.5f)
                .setWidth(BalloonSizeSpec.WRAP)
                .setHeight(BalloonSizeSpec.WRAP)
                .setTextSize(11f)
                .setCornerRadius(4f)
                .setPadding(8)
                .setText(context.getString(R.string.time_based_checkpoint_tooltip_text))
                .setTextColor(ContextCompat.getColor(context, R.color.grayscale400))
                .setTextIsHtml(true)
                .setBackgroundColor(ContextCompat.getColor(context, R.color.grayscale200))
                .setBalloonAnimation(BalloonAnimation.FADE)
                .setLifecycleOwner(context as? LifecycleOwner)
                .build()

            balloon.setOnBalloonClickListener { dismissBalloon(balloon, it) }
            // Shown below the question icon with the arrow centred on it; tapping the balloon
            // dismisses it.
            balloon.showAlignBottom(binding.questionImage)

        }

        private fun dismissBalloon(balloon: Balloon, view: View) {
            balloon.dismiss()
        }
    }
}

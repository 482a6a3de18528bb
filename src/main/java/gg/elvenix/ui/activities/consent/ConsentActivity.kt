/*
 * Shows the consent screen. Tapping agree records consent in prefManager, then replaces this
 * screen with OfferwallActivity. Tapping disagree opens a full-screen "please note" dialog whose
 * button only dismisses it, which leaves the user back on the consent screen. At most one dialog
 * is held in pleaseNoteDialog: each new showing dismisses and replaces the previous one.
 */
package gg.elvenix.ui.activities.consent

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import app.binding.ButtonPairBinding
import app.util.SecureViewHelper
import gg.elvenix.R
import gg.elvenix.ui.activities.offerwallActivity.OfferwallActivity
import gg.elvenix.ui.base.BaseActivity

internal class ConsentActivity : BaseActivity<ButtonPairBinding>() {

    /**
     * Kept so that onUnderstandClicked and the next showPleaseNoteDialog call can dismiss the
     * dialog currently on screen.
     */
    private var pleaseNoteDialog: AlertDialog? = null

    override val bindingInflater: (LayoutInflater) -> ButtonPairBinding
        get() = ButtonPairBinding::inflate

    override fun setupViews() {
        // LinkMovementMethod makes the links inside these texts clickable; without it they would
        // render but not respond to taps.
        binding.termsLinksText.movementMethod = LinkMovementMethod.getInstance()
        binding.disagreeButton.setOnClickListener(::onDisagreeClicked)
        binding.agreeButton.setOnClickListener(::onAgreeClicked)
        binding.policyText.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun onAgreeClicked(view: View?) {
        // Consent is stored before navigating, so it stays recorded even if starting the offerwall
        // fails.
        prefManager.setConsentAccepted()

        val offerwallIntent = Intent(this, OfferwallActivity::class.java)
        // CLEAR_TOP removes any activities above an existing OfferwallActivity in the task, and
        // finish() takes this screen off the back stack.
        offerwallIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(offerwallIntent)
        finish()
    }

    private fun onUnderstandClicked(view: View) {
        if (!isFinishing) pleaseNoteDialog?.dismiss()
    }

    private fun onDisagreeClicked(view: View) {
        showPleaseNoteDialog()
    }

    private fun showPleaseNoteDialog() {
        if (isFinishing) return

        // Dismissing first stops repeated disagree taps from stacking several dialogs.
        pleaseNoteDialog?.dismiss()
        pleaseNoteDialog = null

        val layoutInflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // The view is inflated without a parent, because the dialog attaches it later through
        // setView.
        val dialogView = layoutInflater.inflate(R.layout.dialog_consent_please_note, null)

        val contentView = dialogView.findViewById<View>(R.id.cv_container)
        SecureViewHelper.applySecureFlag(contentView, this)

        AlertDialog
            .Builder(
                this,
                R.style.FullScreenAlertDialog
            )
            .apply {

                // app_name is passed twice to fill two placeholders in the description string.
                dialogView.findViewById<TextView>(R.id.tv_desc).text =
                    getString(
                        R.string.dialog_please_note_desc,
                        getString(R.string.app_name),
                        getString(R.string.app_name)
                    )

                dialogView.findViewById<AppCompatButton>(R.id.btn_i_understand)
                    .setOnClickListener(::onUnderstandClicked)

                setView(dialogView)

                pleaseNoteDialog = create()
                pleaseNoteDialog?.show()
            }
    }


}

/*
 * Binds the footer's three text links. Terms and privacy open their URLs with a view intent, and
 * the support text opens an e-mail chooser. The link strings are read from resources once per bind
 * and captured by the click lambdas.
 */
package offers.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.recyclerview.widget.RecyclerView
import app.binding.TripleTextBinding
import gg.elvenix.R
import gg.elvenix.data.model.response.OfferGroup

class FooterViewHolder(val binding: TripleTextBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bindFooter(model: OfferGroup, context: Context) {
        try {
            val termsOfUseLink = context.getString(R.string.footer_terms_of_link)
            val policyLink = context.getString(R.string.footer_policy_link)
            val supportMail = context.getString(R.string.footer_support_mail)

            // The try covers only setting the listeners; startActivity runs later, on click,
            // outside it.
            binding.termsText.setOnClickListener {
                context.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(termsOfUseLink)
                    )
                )
            }

            binding.privacyPolicyText.setOnClickListener {
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(policyLink)))
            }
            binding.supportMailText.setOnClickListener {
                val intent = Intent()
                intent.action = Intent.ACTION_SEND
                // The message/rfc822 type marks this as an e-mail, and EXTRA_EMAIL takes the
                // recipients as an array, here holding just the support address.
                intent.type = "message/rfc822"
                intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(supportMail))
                intent.putExtra(Intent.EXTRA_SUBJECT, "Support Mail")
                // Assigning flags replaces any flags set before rather than adding to them.
                intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                context.startActivity(Intent.createChooser(intent, "Send E-mail"))
            }
        } catch (e: java.lang.Exception) {

        }
    }
}

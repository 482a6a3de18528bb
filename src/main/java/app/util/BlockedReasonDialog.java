/*
 * Builds and shows a dialog that says why a checkpoint is blocked. The constructor only stores the
 * five values. show() inflates locked_checkpoint_dialog, fills it and displays it. Each call to
 * show() creates a new dialog.
 */
package app.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.bumptech.glide.Glide;

import gg.elvenix.R;

/**
 * Tells the user why a checkpoint is locked: the checkpoint's icon, title and subtitle above the
 * block reason. The close button dismisses it.
 */
public final class BlockedReasonDialog {
    private final Context context;
    private final String iconUrl;
    private final String title;
    private final String subtitle;
    private final String reason;

    public BlockedReasonDialog(Context context, String iconUrl, String title, String subtitle, String reason) {
        this.context = context;
        this.iconUrl = iconUrl;
        this.title = title;
        this.subtitle = subtitle;
        this.reason = reason;
    }

    public void show() {
        AlertDialog dialog = new AlertDialog.Builder(context, R.style.AlertDialogTransparentBackground90Width).create();
        // Inflated with no parent because the dialog provides the window; setView attaches the
        // view.
        View dialogView = LayoutInflater.from(context).inflate(R.layout.locked_checkpoint_dialog, null);
        dialog.setView(dialogView);

        // The icon loads asynchronously and is cropped to a circle, so it may appear after the
        // dialog is already showing.
        Glide.with(context).load(iconUrl).circleCrop().into((ImageView) dialogView.findViewById(R.id.iv_icon));
        ((TextView) dialogView.findViewById(R.id.tv_title)).setText(title);
        ((TextView) dialogView.findViewById(R.id.tv_subtitle)).setText(subtitle);
        ((TextView) dialogView.findViewById(R.id.tv_reason_text)).setText(reason);
        // The lambda captures the dialog created above, so the button closes exactly this
        // instance.
        dialogView.findViewById(R.id.btn_close).setOnClickListener(v -> dialog.dismiss());

        dialog.show();
    }
}

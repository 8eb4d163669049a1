/*
 * Handles a dialog button press by choosing on the integer type given at construction. Type 0
 * starts the FAQ activity from the owning about page. Type 1 composes a feedback e-mail whose
 * subject is built from the app name and the pro flag. Both cases cast owner to FragmentAbout, so
 * any other owner fails with a ClassCastException when pressed.
 */
package it.Bratatix.calcolielettrici.activityvarie;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import app.core.FeedbackEmailSender;

import it.Bratatix.calcolielettrici.activity.ActivityFaq;

import it.Bratatix.calcolielettrici.R;

public final class DialogButtonListener implements DialogInterface.OnClickListener {
    public final int type;
    public final Object owner;

    public DialogButtonListener(int type, Object owner) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The pressed button (which) is ignored and only type decides, so each listener instance
        // serves one button.
        switch (type) {
            case 0:
                ((FragmentAbout) owner).startActivity(
                        new Intent(((FragmentAbout) owner).getActivity(), ActivityFaq.class));
                break;
            case 1:
                Context context = ((FragmentAbout) owner).getContext();
                assert context != null;
                FeedbackEmailSender emailComposer = new FeedbackEmailSender(context,
                        "info@exampledev.example",
                        context.getString(R.string.contatta)
                );
                emailComposer.buildSubject(context.getString(R.string.app_name), ((FragmentAbout) owner).isPro());
                emailComposer.sendEmail();
                break;
            default:
                // Any type other than 0 or 1 ends here, and throw null raises a
                // NullPointerException.
                throw null;
        }
    }
}

/*
 * Builds the about page. onCreateView inflates the layout and sends every button and social icon
 * to this fragment's onClick, which switches on the view id: it shows the changelog, opens the
 * store page, offers a contact dialog, starts the update check, opens a social page or starts the
 * translator. The updateTask field holds the last update check, so a new press or onDestroy can
 * cancel it. onResume sets the logo's seventh-touch action and the shown name, adding the pro
 * label when isPro holds. The icon cases use the pageOpener made in onCreateView, so they rely on
 * the view having been created.
 */
package it.Bratatix.calcolielettrici.activityvarie;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import it.Bratatix.androidutils.HtmlUtils;
import app.release.Changelog;
import d.a.c.PageOpener;
import d.a.c.y0.UpdateTask;
import app.ProviderAdapter;
import app.callbacks.AboutDialogClickListener;

import it.Bratatix.androidutilsx.TopAboutView;
import it.Bratatix.calcolielettrici.R;
import it.Bratatix.translatortoolx.activity.ActivityTranslatorMain;

import org.jetbrains.annotations.NotNull;

public final class FragmentAbout extends GeneralFragment
        implements View.OnClickListener {
    /**
     * Found in onCreateView and used in onResume, which therefore needs the view to exist.
     */
    public TopAboutView topAboutView;
    /**
     * The update check started last, or null when none was started and after onDestroy; it is kept
     * so it can be cancelled.
     */
    @Nullable
    public UpdateTask updateTask;
    /**
     * Opens URLs with the context it was built from; the Facebook case also reads that context's
     * PackageManager.
     */
    public PageOpener pageOpener;

    @Override
    public View onCreateView(@NotNull LayoutInflater i, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View v = i.inflate(R.layout.fragment_about, container, false);

        // One variable is reused for each button, and each gets this fragment as listener, so
        // onClick must handle every id registered here.
        Button b = (Button) v.findViewById(R.id.changelogButton);
        b.setOnClickListener(this);

        b = (Button) v.findViewById(R.id.votaButton);
        b.setOnClickListener(this);

        b = (Button) v.findViewById(R.id.contattaButton);
        b.setOnClickListener(this);

        b = (Button) v.findViewById(R.id.traduciButton);
        b.setOnClickListener(this);

        b = (Button) v.findViewById(R.id.verificaButton);
        b.setOnClickListener(this);

        ImageView iv = (ImageView) v.findViewById(R.id.facebookImageView);
        iv.setOnClickListener(this);

        iv = (ImageView) v.findViewById(R.id.twitterImageView);
        iv.setOnClickListener(this);

        iv = (ImageView) v.findViewById(R.id.linkedinImageView);
        iv.setOnClickListener(this);

        iv = (ImageView) v.findViewById(R.id.pinterestImageView);
        iv.setOnClickListener(this);

        iv = (ImageView) v.findViewById(R.id.youtubeImageView);
        iv.setOnClickListener(this);

        topAboutView = v.findViewById(R.id.top_about_view);

        pageOpener = new PageOpener(getContext());

        TextView privacyPolicyTextView = (TextView) v.findViewById(R.id.privacyPolicyTextView);
        // LinkMovementMethod makes the anchor in the HTML text open when tapped; without it the
        // link only shows.
        privacyPolicyTextView.setMovementMethod(LinkMovementMethod.getInstance());
        privacyPolicyTextView.setText(HtmlUtils.fromHtml(
                "<a href=\"https://www.exampledev.example/privacy-policy/\">Privacy Policy</a>"));

        // flavor check: this build is the "google" flavor
        if ("google".equals("huawei")) {
            // Reached only when the two literals match; as written they differ, so the update row
            // stays visible.
            View checkUpdateTableRow = v.findViewById(R.id.check_update_tablerow);
            checkUpdateTableRow.setVisibility(View.GONE);
        }

        return v;
    }

    @Override
    public void onDestroy() {
        // A check still running is cancelled with cancel(true), and the field is then cleared so
        // nothing refers to it after destruction.
        if (updateTask != null)
            updateTask.cancel(true);
        updateTask = null;
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();

        // A new listener is set on each resume; the seventh touch on the logo opens the
        // calculation-list export activity.
        topAboutView.setOn7thTouchLogoListener(new Runnable() {
            @Override
            public void run() {
                startActivity(new Intent(getContext(), ActivityEsportaListaCalcoli.class));
            }
        });

        // Example: with isPro true the name is formatted as the app name, a space, then the pro
        // label; otherwise the bare app name is shown. isPro is false while detached.
        String nomeApp = getString(R.string.app_name);
        if (isPro())
            nomeApp = String.format("%s %s", nomeApp, getString(R.string.pro));
        topAboutView.setAppName(nomeApp);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.changelogButton: {
                Context context = getContext();
                Dialog dialog = new Changelog(context)
                        .buildDialog(true);
                // buildDialog may return null, and then nothing is shown.
                if (dialog != null)
                    dialog.show();
                break;
            }
            case R.id.votaButton: {

                Context context = getContext();
                assert context != null;
                // Opens the store page for this app's own package name.
                new ProviderAdapter(context, null, 0).openStore(context.getPackageName());

                break;
            }
            case R.id.contattaButton: {

                Context context = getContext();
                assert context != null;

                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setMessage(R.string.contatta_dialog);
                // Mode 0 opens the assistant chat (the drawer opens the FAQ); type 1 writes the e-mail.
                builder.setPositiveButton(R.string.chatbot_chiedi, new AboutDialogClickListener(this, 0));
                builder.setNeutralButton(R.string.contatta, new DialogButtonListener(1, this));
                // The negative button has no listener, so it only dismisses the dialog.
                builder.setNegativeButton(android.R.string.cancel, null);
                builder.create().show();

                break;
            }
            case R.id.verificaButton: {
                // The update file URL; the alternate one replaces it only when the flavor literals
                // match, which they do not here.
                String url = "https://www.exampledev.example/_dataserver/update_calcoli_elettrici_android.txt";
                if ("google".equals("huawei"))
                    url = "https://www.exampledev.example/_dataserver/update_calcoli_elettrici_android_huawei.txt";

                // Only one check runs at a time: any previous task is cancelled before a new one
                // starts.
                if (updateTask != null)
                    updateTask.cancel(true);
                FragmentActivity fragmentActivity = getActivity();
                // Without an attached activity no task starts, and updateTask keeps the old,
                // already cancelled task.
                if (fragmentActivity != null) {
                    ProviderAdapter marketLinkOpener = new ProviderAdapter(fragmentActivity, null, 0);
                    UpdateTask task = new UpdateTask(fragmentActivity, marketLinkOpener, url);
                    task.execute();
                    // Stored after execute so that onDestroy and the next press can cancel it.
                    updateTask = task;
                }

                break;
            }
            case R.id.facebookImageView: {
                // The web page is the default and stays the target when the package lookup throws,
                // since the catch leaves url unchanged.
                String url = "https://www.facebook.com/ExampleDev";
                try {
                    PackageInfo packageInfo = pageOpener.context.getPackageManager()
                            .getPackageInfo("com.faceb@@k.k@tana", 0);
                    // From API 28 the long version code is read; older releases only have the int
                    // versionCode field.
                    long versionCode = Build.VERSION.SDK_INT >= 28
                            ? packageInfo.getLongVersionCode()
                            : packageInfo.versionCode;
                    // The code is narrowed to int and compared with 3002850: at or above it the
                    // facewebmodal link wrapping the web page is used, and below it the page link.
                    url = (int) versionCode >= 3002850
                            ? "fb://facewebmodal/f?href=https://www.facebook.com/ExampleDev"
                            : "fb://page/ExampleDev";
                } catch (PackageManager.NameNotFoundException ignored) {
                    // app not installed: the web page is opened
                }
                pageOpener.openUrl(url);
                break;
            }
            case R.id.linkedinImageView: {
                pageOpener.openUrl("https://www.linkedin.com/company/exampledev/");
                break;
            }
            case R.id.twitterImageView: {
                pageOpener.openUrl("https://twitter.com/example_dev");
                break;
            }
            case R.id.pinterestImageView: {
                pageOpener.openUrl("https://www.pinterest.com/exampledev/");
                break;
            }
            case R.id.youtubeImageView: {
                pageOpener.openUrl("https://youtu.be/exampledev");
                break;
            }
            case R.id.traduciButton: {
                Context context = getContext();
                // Starts the translator activity from the translatortoolx package.
                startActivity(new Intent(context, ActivityTranslatorMain.class));
                break;
            }
        }
    }

    /**
     * Left empty, so topAboutView and pageOpener stay set after GeneralFragment's onDestroyView
     * calls this.
     */
    @Override
    public void clearViews() {

    }
}

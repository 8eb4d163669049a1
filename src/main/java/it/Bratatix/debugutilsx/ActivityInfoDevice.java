/*
 * Screen that shows device and app reports built from a Preferences object passed by the launching
 * intent, and lets the user email both reports through a chooser. The reports are kept in fields
 * because the send button reads them again when it is pressed.
 */
package it.Bratatix.debugutilsx;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import it.Bratatix.calcolielettrici.R;

import app.report.AppInfoReport;
import app.report.DeviceInfoReport;
import app.report.Labeled;
import app.report.Preferences;
import app.ui.layout.BaseActivity;

public class ActivityInfoDevice extends BaseActivity {
	public DeviceInfoReport generalInfo;
	public AppInfoReport appInfo;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.info_device);

		TextView generalInfoTextView = (TextView) findViewById(R.id.generalInfoTextView);
		TextView appInfoTextView = (TextView) findViewById(R.id.appInfoTextView);
		Button closeButton = (Button) findViewById(R.id.closeButton);
		Button sendButton = (Button) findViewById(R.id.sendButton);
		TextView privacyPolicyTextView = (TextView) findViewById(R.id.privacyPolicyTextView);

		// The launching intent must carry a serializable Preferences under this key, and both
		// reports are built from it.
		Preferences applicationData = (Preferences)getIntent().getExtras()
				.getSerializable("bundle_dati_applicazione");

		generalInfo = new DeviceInfoReport(this, applicationData);
		generalInfoTextView.setText(generalInfo.getSubtitle());
		appInfo = new AppInfoReport(this, applicationData);
		appInfoTextView.setText(appInfo.getSubtitle());

		// Action della close
		closeButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		// Action dell'invio al dev
		sendButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Labeled[] infos = new Labeled[]{generalInfo, appInfo};

				// The body is each report's title, a blank line and its subtitle, then two blank
				// lines before the next report, all with CRLF line breaks.
				StringBuilder sb = new StringBuilder();
				for(Labeled info : infos){
					sb.append(info.getTitle());
					sb.append("\r\n\r\n");
					sb.append(info.getSubtitle());
					sb.append("\r\n\r\n\r\n");
				}
				String generalAndAppInfoString = sb.toString();

				Intent sendEmailIntent = new Intent(android.content.Intent.ACTION_SEND);
				// The message/rfc822 type limits the chooser to apps that handle email messages.
				sendEmailIntent.setType("message/rfc822");
				sendEmailIntent.putExtra(Intent.EXTRA_EMAIL  , new String[]{"support@developer.example"});
				sendEmailIntent.putExtra(Intent.EXTRA_SUBJECT, "Device info");
				sendEmailIntent.putExtra(Intent.EXTRA_TEXT   , generalAndAppInfoString);

				// createChooser makes the user pick the mail app each time instead of going
				// straight to a saved default.
				startActivity(Intent.createChooser(sendEmailIntent, "Send mail to developer"));
			}
		});

		// The movement method is what makes the HTML anchor clickable; without it the link shows
		// as plain text.
		privacyPolicyTextView.setMovementMethod(LinkMovementMethod.getInstance());
		privacyPolicyTextView.setText(Html.fromHtml("<a href=\"https://www.developer.example/privacy-policy/\">Privacy Policy</a>"));
	}




}

/*
 * Shows the credits page. It fills a LibraryList with two third-party libraries, then inflates one
 * row per entry into the libraries layout. Each row shows the name, a clickable link to the
 * library's site and, when a license resource is set, an underlined label whose
 * LicenseClickListener gets both the list and the entry.
 */
package it.Bratatix.calcolielettrici.activityvarie;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import it.Bratatix.androidutils.HtmlUtils;
import d.a.c.LibraryInfo;
import d.a.c.LibraryList;
import d.a.c.LicenseClickListener;

import it.Bratatix.calcolielettrici.R;

public class FragmentCrediti extends GeneralFragment {
    @Override
    public View onCreateView(LayoutInflater i, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View v = i.inflate(R.layout.fragment_crediti, container, false);

        LinearLayout layoutLibrerie = (LinearLayout) v.findViewById(R.id.layout_librerie);

        LibraryList libraryList = new LibraryList(getContext());

        LibraryInfo commonsNet = new LibraryInfo(
                "Commons Net",
                "http://commons.apache.org",
                R.raw.apache_license_v2
        );
        libraryList.libraries.add(commonsNet);

        LibraryInfo appirater = new LibraryInfo(
                "Appirater-Android",
                "https://github.com/drewjw81/appirater-android",
                R.raw.appirater_license
        );
        libraryList.libraries.add(appirater);

        // The inflater comes from the list's own context, the one passed in from getContext().
        LayoutInflater inflater = (LayoutInflater)
                libraryList.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        for (LibraryInfo libraryInfo : libraryList.libraries) {
            // The container is given as parent for layout params but the row is not attached here;
            // addView at the end of the loop attaches it once.
            View rowView = inflater.inflate(R.layout.riga_libreria, layoutLibrerie, false);

            TextView nomeTextView = (TextView) rowView.findViewById(R.id.nomeTextView);
            nomeTextView.setText(String.format("%s:", libraryInfo.name));

            TextView urlTextView = (TextView) rowView.findViewById(R.id.urlTextView);
            urlTextView.setMovementMethod(LinkMovementMethod.getInstance());
            String url = libraryInfo.url;
            // The same URL is both the href and the visible text; the LinkMovementMethod set above
            // makes it open on tap.
            urlTextView.setText(HtmlUtils.fromHtml(String.format("<a href=\"%s\">%s</a>", url, url)));

            TextView licenzaTextView = (TextView) rowView.findViewById(R.id.licenzaTextView);
            // Android never gives a resource the id 0, so 0 means no license file and the label is
            // hidden. Both entries added above have a license resource.
            boolean hasLicense = libraryInfo.licenseRes != 0;
            if (hasLicense) {
                SpannableString licenseLabel = new SpannableString("License");
                // The span runs from index 0 to 7, exactly the seven characters of "License"; a
                // different label needs a matching end index.
                licenseLabel.setSpan(new UnderlineSpan(), 0, 7, 0);
                licenzaTextView.setText(licenseLabel);
                licenzaTextView.setOnClickListener(new LicenseClickListener(libraryList, libraryInfo));
            } else {
                licenzaTextView.setVisibility(View.GONE);
            }


            layoutLibrerie.addView(rowView);
        }

        return v;
    }
}

/*
 * A numbered group of entries. position is fixed at construction, entries starts empty and
 * addEntry appends in call order. title, subtitle, image and provider stay null until assigned
 * directly.
 */
package app;

import java.util.ArrayList;

import app.core.FeedbackEmailSender;
import app.entry.SectionEntry;

public final class Section {
    public FeedbackEmailSender image;
    public final ArrayList entries;
    public String subtitle;
    public final int position;
    public String title;
    public ProviderAdapter provider;

    public Section(int position) {
        this.position = position;
        this.entries = new ArrayList();
    }

    public final void addEntry(SectionEntry entry) {
        this.entries.add(entry);
    }
}

package it.Bratatix.androidutils.faq;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;

import app.release.StoreLinker;
import it.Bratatix.androidutils.ContactHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The questions of the FAQ in one language. The setters give what the answers link to (the store
 * page of the app, the translation page, the contact mail); load() then builds the items, which
 * getItems() returns.
 */
public abstract class FaqList {
    public StoreLinker appLauncher;
    public String appName;
    public String translationUrl;
    public ContactHelper contactHelper;
    public final List<FaqItem> items = new ArrayList<>();

    public void setAppLauncher(StoreLinker appLauncher) {
        this.appLauncher = appLauncher;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setTranslationUrl(String translationUrl) {
        this.translationUrl = translationUrl;
    }

    public void setContactHelper(ContactHelper contactHelper) {
        this.contactHelper = contactHelper;
    }

    /** Builds the items (again, from the current settings). */
    public void load() {
        items.clear();
        addItems();
    }

    public List<FaqItem> getItems() {
        return items;
    }

    /** Adds the questions of this language with add(...). */
    public abstract void addItems();

    public final void add(String question, CharSequence answer) {
        items.add(new FaqItem(question, new SpannableStringBuilder(answer)));
    }

    /** An answer followed by a link that runs the action. */
    public final void add(String question, String answer, String link, final Runnable action) {
        SpannableStringBuilder text = new SpannableStringBuilder(answer).append(" ");
        int start = text.length();
        text.append(link);
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                action.run();
            }
        }, start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        items.add(new FaqItem(question, text));
    }

    /** Opens the store page of the app named by setAppName. */
    public final void openAppPage() {
        if (appLauncher != null && appName != null) appLauncher.openStore(appName);
    }

    /** Opens the translation page given by setTranslationUrl. */
    public final void openTranslationPage() {
        if (contactHelper != null && translationUrl != null) contactHelper.openUrl(translationUrl);
    }

    /** Writes to the developer (setContactHelper). */
    public final void contact() {
        if (contactHelper != null) contactHelper.sendMail();
    }
}

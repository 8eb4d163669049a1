/*
 * Fills the English FAQ: addItems adds four question-and-answer entries through FaqList's add.
 * Three of them also pass a label and a method reference to this list's own openAppPage,
 * openTranslationPage or contact.
 */
package it.Bratatix.calcolielettrici;

import it.Bratatix.androidutils.faq.FaqList;

/**
 * The FAQ in English (every language but Italian).
 */
public class EnglishFaqList extends FaqList {
    @Override
    public void addItems() {
        add("How do I get the Pro version?",
                "Buy it from the app's menu, or install the Pro key from the store.",
                "Open the store", this::openAppPage);
        // This entry alone has no label or action, so add gets only the question and the answer.
        add("I bought the Pro version, but the app still shows the free version.",
                "Make sure the store account is the one used for the purchase, then restore the purchases from the settings.");
        add("Can I help translate the app?",
                "Yes: every translation is welcome.",
                "Translate the app", this::openTranslationPage);
        add("I found a mistake, or I would like a new calculation.",
                "Write to us and tell us about it.",
                "Contact us", this::contact);
    }
}

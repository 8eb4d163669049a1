/*
 * Fills the Italian FAQ with the same four entries as EnglishFaqList, translated and in the same
 * sequence. The same three entries carry a label and a method reference to openAppPage,
 * openTranslationPage or contact.
 */
package it.Bratatix.calcolielettrici;

import it.Bratatix.androidutils.faq.FaqList;

/**
 * The FAQ in Italian.
 */
public class ItalianFaqList extends FaqList {
    @Override
    public void addItems() {
        add("Come ottengo la versione Pro?",
                "Acquistala dal menu dell'app, oppure installa la Pro key dallo store.",
                "Apri lo store", this::openAppPage);
        // As in the English list, this entry alone passes just a question and an answer.
        add("Ho acquistato la versione Pro, ma l'app mostra ancora la versione gratuita.",
                "Verifica che l'account dello store sia quello usato per l'acquisto, poi ripristina gli acquisti dalle impostazioni.");
        add("Posso aiutare a tradurre l'app?",
                "Sì: ogni traduzione è benvenuta.",
                "Traduci l'app", this::openTranslationPage);
        add("Ho trovato un errore, oppure vorrei un nuovo calcolo.",
                "Scrivici e raccontacelo.",
                "Contattaci", this::contact);
    }
}

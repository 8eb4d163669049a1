package app.tabs;

import app.calculator.ElementoScheda;

import it.Bratatix.calcolielettrici.R;

/**
 * An item of the formula tab: a title, the name of its formula page and the fragment that shows
 * it. The name is also the item's key. Formula items belong to the full version and are left out
 * of the calculator lists (CalculatorCatalog.visible, the chatbot's list).
 */
public class ChatbotItem extends ElementoScheda {

    public ChatbotItem(int titleRes, String name, Class<?> formulaClass) {
        super(titleRes, formulaClass, R.drawable.tab_formulario, true, name, null,
                name.endsWith(".html") ? name : null);
    }

    /** An item whose name is not its page: FragmentFormule shows htmlFileName. */
    public ChatbotItem(int titleRes, String name, Class<?> formulaClass, String htmlFileName) {
        super(titleRes, formulaClass, R.drawable.tab_formulario, true, name, null, htmlFileName);
    }
}

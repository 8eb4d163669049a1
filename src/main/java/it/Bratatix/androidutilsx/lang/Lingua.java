package it.Bratatix.androidutilsx.lang;

/**
 * A language the app is offered in: the name shown for it, its locale code ("it", "pt_BR") and
 * the people who translated it. Languages sort by their shown name.
 */
public final class Lingua implements Comparable<Lingua> {
    public final String language;
    public final String code;
    /** The translators' names, joined by ", ". */
    public final String translator;

    public Lingua(String language, String code, String... translators) {
        this.language = language;
        this.code = code;
        this.translator = String.join(", ", translators);
    }

    public String getCode() {
        return code;
    }

    @Override
    public int compareTo(Lingua other) {
        return language.compareTo(other.language);
    }
}

/*
 * A fixed table of the app's languages, built once in a static initializer as a Kotlin read-only
 * list. Each Lingua gets a display name, a code and one or more further strings. getValues and
 * values return that same list object, and byCode finds an entry by exact code. The ITALIANO
 * constant is resolved with byCode, so its initializer depends on the list being filled first.
 */
package it.Bratatix.calcolielettrici;

import it.Bratatix.androidutilsx.lang.Lingua;
import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class Lingue {
	/**
	 * Has only a private constructor and no members.
	 */
	public static final LingueCompanion Companion = new LingueCompanion();
	/**
	 * This is set only in the static block below, and every accessor hands out this same instance.
	 */
	public static final List<Lingua> languages;

	public static final List<Lingua> getValues() {
		return languages;
	}

  public static final class LingueCompanion {
    private LingueCompanion() {
    }
  }

	static {
		// Callers iterate in this order. byCode returns the first match, so if a code were
		// repeated, the later entry could never be found by code. Codes are stored in the exact
		// form that must be passed in, including underscore regions such as pt_BR and the codes iw
		// and in.
		languages = CollectionsKt.listOf(new Lingua[]{
      new Lingua("English", "en", "Traduttore 1"),
      new Lingua("Italian", "it", "Mario Rossi"),
      new Lingua("French", "fr", "Traduttore 2", "Mario Rossi"),
      new Lingua("Spanish", "es", "Traduttore 3", "Traduttore 1", "Traduttore 4", "Traduttore 5",
      "Traduttore 6", "Traduttore 7", "Traduttore 8", "Traduttore 9"),
      new Lingua("Portuguese (Brazil)", "pt_BR", "Traduttore 10", "Traduttore 11",
      "Traduttore 12", "Traduttore 13", "Traduttore 14", "Traduttore 15",
      "Traduttore 16", "Traduttore 17", "Traduttore 18", "Traduttore 19",
      "Traduttore 20", "Traduttore 21", "Traduttore 22", "Traduttore 23", "Traduttore 24"),
      new Lingua("Arabic", "ar", "Traduttore 25", "Traduttore 26", "Traduttore 27", "Traduttore 28",
      "Traduttore 29", "Traduttore 30", "Traduttore 31", "Traduttore 32", "Traduttore 33",
      "Traduttore 34"),
      new Lingua("Polish", "pl", "Traduttore 35", "Traduttore 36", "Traduttore 37", "Traduttore 38", "Traduttore 39",
      "Traduttore 40", "Traduttore 41", "Traduttore 42"),
      new Lingua("German", "de", "Traduttore 43", "Traduttore 44", "Traduttore 45", "Traduttore 46",
      "Traduttore 47", "Traduttore 48", "Traduttore 49"),
      new Lingua("Greek", "el", "Traduttore 50", "Traduttore 51", "Traduttore 52",
      "Traduttore 53", "Traduttore 54"),
      new Lingua("Latvian", "lv", "Traduttore 55", "Traduttore 56"),
      new Lingua("Romanian", "ro", "Traduttore 57", "Traduttore 58", "Traduttore 59", "Traduttore 60",
      "Traduttore 61", "Traduttore 62", "Traduttore 63", "Traduttore 64", "Traduttore 65",
      "Traduttore 66", "Traduttore 67"),
      new Lingua("Turkish", "tr", "Traduttore 68", "Traduttore 69", "Traduttore 70"),
      new Lingua("Russian", "ru", "Traduttore 71", "Traduttore 72", "Traduttore 73",
      "Traduttore 74", "Traduttore 75", "Traduttore 76"),
      new Lingua("Dutch", "nl", "Traduttore 27", "Traduttore 77", "Traduttore 78", "Traduttore 79"),
      new Lingua("Hungarian", "hu", "Traduttore 80", "Traduttore 81", "Traduttore 82", "Traduttore 83"),
      new Lingua("Croatian", "hr", "Traduttore 84", "Traduttore 85"),
      new Lingua("Malay", "ms", "Traduttore 86"),
      new Lingua("Persian", "fa", "Traduttore 87", "Traduttore 88", "Traduttore 89", "Traduttore 90",
      "Traduttore 91", "Traduttore 92", "Traduttore 93", "Traduttore 94",
      "Traduttore 95", "Traduttore 96", "Traduttore 97", "Traduttore 98", "Traduttore 99",
      "Traduttore 100", "Traduttore 101", "Traduttore 102", "Traduttore 103", "Traduttore 104", "Traduttore 105", "Traduttore 106",
      "Traduttore 107"),
      new Lingua("Lithuanian", "lt", "Traduttore 108", "Traduttore 109"),
      new Lingua("Chinese (Simplified)", "zh_CN", "Traduttore 110", "Traduttore 111", "Traduttore 112",
      "Traduttore 113", "Traduttore 114", "Traduttore 115", "Traduttore 116", "Traduttore 117", "Traduttore 118", "Traduttore 119"),
      new Lingua("Serbian (Latin)", "sr", "Traduttore 120", "Traduttore 121", "Traduttore 122",
      "Traduttore 123", "Traduttore 124"),
      new Lingua("Portuguese (Portugal)", "pt_PT", "Traduttore 125", "Traduttore 126", "Traduttore 127"),
      new Lingua("Czech", "cs", "Traduttore 128", "Traduttore 129", "Traduttore 130", "Traduttore 131"),
      new Lingua("Vietnamese", "vi", "Traduttore 132", "Traduttore 133", "Traduttore 134", "Traduttore 135",
      "Traduttore 136", "Traduttore 137", "Traduttore 138"),
      new Lingua("Catalan", "ca", "Traduttore 139", "Traduttore 140", "Traduttore 141", "Traduttore 142",
      "Traduttore 143"),
      new Lingua("Norwegian", "nb", "Traduttore 144", "Traduttore 145"),
      new Lingua("Bulgarian", "bg", "Traduttore 146", "Traduttore 147", "Traduttore 148", "Traduttore 149"),
      new Lingua("Swedish", "sv", "Traduttore 150"),
      new Lingua("Chinese (Traditional)", "zh_TW", "Traduttore 151", "Traduttore 152", "Traduttore 153",
      "Traduttore 154"),
      new Lingua("Slovenian", "sl", "Traduttore 155", "Traduttore 156", "Traduttore 157"),
      new Lingua("Ukrainian", "uk", "Traduttore 158", "Traduttore 159", "Traduttore 160", "Traduttore 161", "Traduttore 162", "Traduttore 163"),
      new Lingua("Hebrew", "iw", "Traduttore 164"),
      new Lingua("Danish", "da", "-"),
      new Lingua("Nepali", "ne", "Traduttore 165"),
          new Lingua("Mongolian", "mn", "Traduttore 166"),
          new Lingua("Indonesian", "in", "Traduttore 167", "Traduttore 168","Traduttore 169",
                  "Traduttore 170", "Traduttore 171", "Traduttore 172", "Traduttore 173"),
          new Lingua("Macedonian", "mk", "Traduttore 174"),
          new Lingua("Burmese", "my", "Traduttore 175"),
          new Lingua("Bengali", "bn", "Traduttore 176"),
          new Lingua("Bosnian", "bs", "Traduttore 177", "Traduttore 178"),
          new Lingua("Korean", "ko", "Traduttore 179"),
          new Lingua("Albanian", "sq", "Traduttore 180", "Traduttore 181"),
          new Lingua("Africaans", "af", "Traduttore 182"),
          new Lingua("Azerbaijani", "az", "Traduttore 183", "Traduttore 184"),
          new Lingua("Tamil", "ta", "Traduttore 185"),
          new Lingua("Hindi", "hi", "Traduttore 186", "Traduttore 187")
    });
	}

	/** Italian, the language the FAQ compares the selected code with. */
	public static final Lingua ITALIANO = byCode("it");

	/** The languages (the same list as getValues), under the name the FAQ reads them by. */
	public static List<Lingua> values() {
		// Returns the same list as getValues.
		return languages;
	}

	/** The language of this code, null if the app has none. */
	public static Lingua byCode(String code) {
		// A linear scan comparing with equals, so matching is case-sensitive and exact: "pt-BR"
		// does not match "pt_BR". A null argument matches nothing and returns null, because each
		// stored code is a non-null literal.
		for (Lingua lingua : languages) {
			if (lingua.code.equals(code)) return lingua;
		}
		return null;
	}
}

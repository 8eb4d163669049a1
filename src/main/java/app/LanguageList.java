/*
 * Supplies the app's fixed table of translation languages and the names credited for each. The
 * constructor only hands the Context to LanguageCatalog. getLanguages builds one LanguageItem per
 * language from literals and a few constants held in other classes; each item takes a display
 * name, an array of credited names and a language code. It then returns all 53 items in a set
 * order. Nothing is cached: every call makes fresh items and a fresh list.
 */
package app;

import android.content.Context;

import app.marker.LanguageCatalog;
import app.marker.LanguageItem;

import androidx.core.widget.kFie.CoQcY;
import androidx.datastore.core.handlers.iiW.yozFcXHg;
import androidx.privacysandbox.ads.adservices.internal.SB.gWMurCfCDhQqmi;

import com.google.firebase.crashlytics.ktx.FV.rWwo;
import com.revenuecat.purchases.common.networking.Xi.gRwG;

import e3.qJt.spnWAfjxfKts;

import app.constants.VCgEBpzNAlvp;

import h5.NN.bVqbWXr;

import java.util.List;

import okhttp3.internal.http2.DSPg.rAMZthPxAVnR;

import y7.aGCG.rzLXTHg;

public final class LanguageList extends LanguageCatalog {
    /**
     * Keeps no fields of its own; the Context goes straight to the superclass.
     */
    public LanguageList(Context context) {
        super(context);
    }

    /**
     * Returns a raw List whose elements are all LanguageItem, in the order of the array at the end
     * of this method: not alphabetical and not grouped by code, so English comes first and Khmer
     * last. To add a language, build its item here and also put it in that array, or it won't
     * appear.
     */
    @Override
    public final List getLanguages() {
        // Argument order is display name, credits, code; a single credited name still goes in an
        // array, here of length 1.
        LanguageItem enItem = new LanguageItem("English", new String[]{"Translator 1"}, "en");
        LanguageItem itItem = new LanguageItem("Italian", new String[]{"Translator 2"}, "it");
        // Credits may repeat across languages: the second name here is also Italian's only credit,
        // and nothing removes such duplicates.
        LanguageItem frItem = new LanguageItem("French", new String[]{"Translator 3", "Translator 2"}, "fr");
        // Nine names; the second is also English's only credit.
        LanguageItem esItem = new LanguageItem("Spanish", new String[]{"Translator 4", "Translator 1", "Translator 5", "Translator 6", "Translator 7", "Translator 8", "Translator 9", "Translator 10", "Translator 11"}, "es");
        // Mixes literals with a constant from another class whose value isn't set here, so this
        // entry depends on that class. The array has 24 names, 23 literals plus that constant in
        // third place.
        LanguageItem ptBrItem = new LanguageItem("Portuguese (Brazil)", new String[]{"Translator 12", "Translator 13", rAMZthPxAVnR.VNA, "Translator 14", "Translator 15", "Translator 16", "Translator 17", "Translator 18", "Translator 19", "Translator 20", "Translator 21", "Translator 22", "Translator 23", "Translator 24", "Translator 25", "Translator 26", "Translator 27", "Translator 28", "Translator 29", "Translator 30", "Translator 31", "Translator 32", "Translator 33", "Translator 34"}, "pt-BR");
        LanguageItem arItem = new LanguageItem("Arabic", new String[]{"Translator 35", "Translator 36", "Translator 37", "Translator 38", "Translator 39", "Translator 40", "Translator 41", "Translator 42", "Translator 43", "Translator 44", "Translator 45", "Translator 46", "Translator 47", "Translator 48"}, "ar");
        // Eleven names, the last being a constant from another class.
        LanguageItem plItem = new LanguageItem("Polish", new String[]{"Translator 49", "Translator 50", "Translator 51", "Translator 52", "Translator 53", "Translator 54", "Translator 55", "Translator 56", "Translator 57", "Translator 58", gWMurCfCDhQqmi.cULvYacqBwKXMd}, "pl");
        LanguageItem deItem = new LanguageItem("German", new String[]{"Translator 59", "Translator 60", "Translator 61", "Translator 62", "Translator 63", "Translator 64", "Translator 65", "Translator 66", "Translator 67"}, "de");
        // Here the constant from another class comes first, before four literals.
        LanguageItem elItem = new LanguageItem("Greek", new String[]{yozFcXHg.MKvuW, "Translator 68", "Translator 69", "Translator 70", "Translator 71"}, "el");
        LanguageItem lvItem = new LanguageItem("Latvian", new String[]{"Translator 72", "Translator 73"}, "lv");
        LanguageItem roItem = new LanguageItem("Romanian", new String[]{"Translator 74", "Translator 75", "Translator 76", "Translator 77", "Translator 78", "Translator 79", "Translator 80", "Translator 81", "Translator 82", "Translator 83", "Translator 84"}, "ro");
        LanguageItem trItem = new LanguageItem("Turkish", new String[]{"Translator 85", "Translator 86", "Translator 87", "Translator 88", "Translator 89", "Translator 90", "Translator 91"}, "tr");
        LanguageItem ruItem = new LanguageItem("Russian", new String[]{"Translator 92", "Translator 93", rWwo.ShuwsqQZV, "Translator 94", "Translator 95", "Translator 96", "Translator 97"}, "ru");
        // The first credit here is also the third Arabic credit.
        LanguageItem nlItem = new LanguageItem("Dutch", new String[]{"Translator 37", "Translator 98", "Translator 99", "Translator 100"}, "nl");
        LanguageItem huItem = new LanguageItem("Hungarian", new String[]{"Translator 101", "Translator 102", "Translator 103", "Translator 104", "Translator 105", "Translator 106"}, "hu");
        LanguageItem hrItem = new LanguageItem("Croatian", new String[]{"Translator 107", "Translator 108"}, "hr");
        LanguageItem msItem = new LanguageItem("Malay", new String[]{"Translator 109"}, "ms");
        // Twenty-one names, with a constant from another class in twelfth place.
        LanguageItem faItem = new LanguageItem("Persian", new String[]{"Translator 110", "Translator 111", "Translator 112", "Translator 113", "Translator 114", "Translator 115", "Translator 116", "Translator 117", "Translator 118", "Translator 119", "Translator 120", gRwG.wuYYuVjptJXwc, "Translator 121", "Translator 122", "Translator 123", "Translator 124", "Translator 125", "Translator 126", "Translator 127", "Translator 128", "Translator 129"}, "fa");
        LanguageItem ltItem = new LanguageItem("Lithuanian", new String[]{"Translator 130", "Translator 131"}, "lt");
        // Regional variants use the hyphenated language-region form, so zh-CN and zh-TW are
        // separate entries told apart only by region.
        LanguageItem zhCnItem = new LanguageItem("Chinese (Simplified)", new String[]{"Translator 132", "Translator 133", "Translator 134", "Translator 135", "Translator 136", "Translator 137", "Translator 138", "Translator 139", "Translator 140", "Translator 141", "Translator 142", "Translator 143", "Translator 144", "Translator 145", "Translator 146", "Translator 147"}, "zh-CN");
        // The display name says Latin, but the code is a bare "sr" with no script part, so the
        // code alone can't tell scripts apart.
        LanguageItem srItem = new LanguageItem("Serbian (Latin)", new String[]{"Translator 148", "Translator 149", "Translator 150", "Translator 151", "Translator 152"}, "sr");
        // pt-PT and pt-BR are two separate entries; each has its own credits and a constant from
        // another class in third place.
        LanguageItem ptPtItem = new LanguageItem("Portuguese (Portugal)", new String[]{"Translator 153", "Translator 154", bVqbWXr.vzZ, "Translator 155", "Translator 156"}, "pt-PT");
        LanguageItem csItem = new LanguageItem("Czech", new String[]{"Translator 157", "Translator 158", "Translator 159", "Translator 160", "Translator 161"}, "cs");
        LanguageItem viItem = new LanguageItem("Vietnamese", new String[]{"Translator 162", "Translator 163", "Translator 164", "Translator 165", "Translator 166", "Translator 167", "Translator 168", "Translator 169", "Translator 170"}, "vi");
        LanguageItem caItem = new LanguageItem("Catalan", new String[]{"Translator 171", "Translator 172", "Translator 173", "Translator 174", "Translator 175"}, "ca");
        // The code is "nb", not "no"; a match on "no" finds no entry in this list.
        LanguageItem nbItem = new LanguageItem("Norwegian", new String[]{"Translator 176", "Translator 177"}, "nb");
        LanguageItem bgItem = new LanguageItem("Bulgarian", new String[]{"Translator 178", "Translator 179", "Translator 180", "Translator 181"}, "bg");
        LanguageItem svItem = new LanguageItem("Swedish", new String[]{"Translator 182"}, "sv");
        LanguageItem zhTwItem = new LanguageItem("Chinese (Traditional)", new String[]{"Translator 183", "Translator 184", "Translator 185", "Translator 186", "Translator 187", "Translator 188", "Translator 189"}, "zh-TW");
        LanguageItem slItem = new LanguageItem("Slovenian", new String[]{"Translator 190", "Translator 191", "Translator 192"}, "sl");
        LanguageItem ukItem = new LanguageItem("Ukrainian", new String[]{"Translator 193", "Translator 194", "Translator 195", "Translator 196", "Translator 197", "Translator 198"}, "uk");
        // Uses "iw", the older code that java.util.Locale has long reported for Hebrew, rather
        // than "he"; matching on "he" finds nothing here.
        LanguageItem iwItem = new LanguageItem("Hebrew", new String[]{"Translator 199", "Translator 200"}, "iw");
        // The display name comes from a constant in another class. The credits are a lone "-", so
        // the array still has length 1.
        LanguageItem daItem = new LanguageItem(rzLXTHg.ScPtWpCXtA, new String[]{"-"}, "da");
        LanguageItem neItem = new LanguageItem("Nepali", new String[]{"Translator 201"}, "ne");
        LanguageItem mnItem = new LanguageItem("Mongolian", new String[]{"Translator 202"}, "mn");
        // Uses "in" rather than "id" for Indonesian, in the same older form as Hebrew's "iw"
        // above.
        LanguageItem inItem = new LanguageItem("Indonesian", new String[]{"Translator 203", "Translator 204", "Translator 205", "Translator 206", "Translator 207", "Translator 208", "Translator 209", "Translator 210"}, "in");
        LanguageItem mkItem = new LanguageItem("Macedonian", new String[]{"Translator 211"}, "mk");
        // The only entry whose language code is not a literal here; it comes from a constant in
        // another class.
        LanguageItem burmeseItem = new LanguageItem("Burmese", new String[]{"Translator 212"}, CoQcY.ukNRjA);
        // The display name comes from a constant in another class. This is one of two such
        // entries, with Danish above.
        LanguageItem bnItem = new LanguageItem(spnWAfjxfKts.gbOCDpblKTJJqYE, new String[]{"Translator 213"}, "bn");
        LanguageItem bsItem = new LanguageItem("Bosnian", new String[]{"Translator 214", "Translator 215"}, "bs");
        LanguageItem koItem = new LanguageItem("Korean", new String[]{"Translator 216"}, "ko");
        LanguageItem sqItem = new LanguageItem("Albanian", new String[]{"Translator 217", "Translator 218"}, "sq");
        LanguageItem afItem = new LanguageItem("Africaans", new String[]{"Translator 219"}, "af");
        // Three names, the last a constant from another class.
        LanguageItem azItem = new LanguageItem("Azerbaijani", new String[]{"Translator 220", "Translator 221", VCgEBpzNAlvp.WHtSm}, "az");
        LanguageItem taItem = new LanguageItem("Tamil", new String[]{"Translator 222", "Translator 223"}, "ta");
        LanguageItem hiItem = new LanguageItem("Hindi", new String[]{"Translator 224", "Translator 225"}, "hi");
        LanguageItem jaItem = new LanguageItem("Japanese", new String[]{"\u30e6\u30fc\u30b6\u30fc"}, "ja");
        LanguageItem fiItem = new LanguageItem("Finnish", new String[]{"Tomedes Translations"}, "fi");
        LanguageItem uzItem = new LanguageItem("Uzbek", new String[]{"Translator 226"}, "uz");
        LanguageItem isItem = new LanguageItem("Icelandic", new String[]{"Translator 227", "Translator 228"}, "is");
        LanguageItem skItem = new LanguageItem("Slovak", new String[]{"Translator 229"}, "sk");
        LanguageItem thItem = new LanguageItem("Thai", new String[]{"Translator 230"}, "th");
        // As with Danish, the credits are a lone "-" string rather than an empty array.
        LanguageItem kmItem = new LanguageItem("Khmer", new String[]{"-"}, "km");
        // Kotlin's listOf over a non-empty array gives a fixed-size list backed by that array; add
        // or remove throws UnsupportedOperationException. The array holds 53 items.
        return kotlin.collections.CollectionsKt.listOf(new LanguageItem[]{enItem, itItem, frItem, esItem, ptBrItem, arItem, plItem, deItem, elItem, lvItem, roItem, trItem, ruItem, nlItem, huItem, hrItem, msItem, faItem, ltItem, zhCnItem, srItem, ptPtItem, csItem, viItem, caItem, nbItem, bgItem, svItem, zhTwItem, slItem, ukItem, iwItem, daItem, neItem, mnItem, inItem, mkItem, burmeseItem, bnItem, bsItem, koItem, sqItem, afItem, azItem, taItem, hiItem, jaItem, fiItem, uzItem, isItem, skItem, thItem, kmItem});
    }
}

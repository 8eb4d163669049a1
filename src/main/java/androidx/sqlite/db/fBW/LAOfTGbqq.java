/*
 * Holds a table of string constants in public static fields. The static block fills them once,
 * when the JVM first initializes the class, so any field read runs that block before the value is
 * seen. The fields are not final, so the compiler does not inline them into callers. Any code can
 * reassign them at run time, and every later reader then sees the new value. No method is
 * declared, and the class keeps no other state.
 */
package androidx.sqlite.db.fBW;

public class LAOfTGbqq {

   
    ///////////////////////// variables /////////////////////////
    public static String ALXd;
    public static String AomJvBUEuTFpl;
    public static String Bkxi;
    public static String CsAjzrOsUXFVWEz;
    public static String DWcgSYOzhdbr;
    public static String EnngFGnnNTzIQh;
    public static String EoVFvoCkvhldy;
    public static String FZc;
    public static String FaxyojgJUFO;
    public static String HCuBpirJNlKEQJs;
    public static String HJRaZmcCZW;
    public static String ICOWkBWwIuEGBOE;
    public static String IJvSiLPCzQU;
    public static String IbaZ;
    public static String Jmvm;
    public static String JrYJWkK;
    public static String MKHBDLHXW;
    public static String QjERHlirDo;
    public static String QmzCYVYPWcIRcUv;
    public static String VpuLiRf;
    public static String WUtrHHzZKMP;
    public static String WmlXYBoeluCj;
    public static String WxWNFwnBMmY;
    public static String YhdrhCjqhx;
    public static String ZCekUqLiMXRN;
    public static String asyZDoya;
    public static String bdZh;
    public static String bkQdZbEm;
    public static String hGxFUf;
    public static String icN;
    public static String jPFfxDI;
    public static String kyUCjMnuisXDA;
    public static String lmHJhTZGOVmXBnw;
    public static String lml;
    public static String nTzpmqGdYF;
    public static String nzEdYZUSxzr;
    public static String olDjGydXzHo;
    public static String poQTlTllTF;
    public static String siC;
    public static String siob;
    public static String uCOG;
    public static String wLroBlSn;
    public static String wNvwqJXkwPJNuQQ;
    public static String wZlMLvkcFKCv;
    public static String wbqXzjBhboeiPwZ;
    public static String xMgOGRN;
    public static String xaq;
    public static String yIyasp;
    public static String zFkf;
    public static String zgmIQ;
    


    // Initialize values
    static {
        // The number is stored as text, so it must be parsed before arithmetic; for example,
        // Integer.parseInt gives 66.
        ALXd = "66";
        // Starts with a comma and space and ends with "=", so it fits between two key=value parts
        // of a concatenated listing, as in "a=1, prettyPrint=true".
        AomJvBUEuTFpl = ", prettyPrint=";
        Bkxi = "getObject";
        CsAjzrOsUXFVWEz = "(not set)";
        DWcgSYOzhdbr = "X-Platform-Flavor-Version";
        EnngFGnnNTzIQh = "unmatched_first_open_without_ad_id";
        EoVFvoCkvhldy = "minIngressoEdittext";
        FZc = "audio/vnd.dts.uhd;profile=p2";
        FaxyojgJUFO = "com.android.vending";
        HCuBpirJNlKEQJs = "it.example.arducontroller.huawei";
        HJRaZmcCZW = "Jane Doe";
        ICOWkBWwIuEGBOE = "android.widget.Button";
        IJvSiLPCzQU = "shaderSource";
        // Has the same comma-led, "="-ended shape as AomJvBUEuTFpl, so a value appended right
        // after it completes the pair.
        IbaZ = ", timezoneOffsetSeconds=";
        Jmvm = "PUT";
        JrYJWkK = ">50V";
        // The escapes leave one double quote and one backslash in the runtime value, so the string
        // holds 17 separator characters in all; editing the escapes changes that set.
        MKHBDLHXW = "\"(),/:;<=>?@[\\]{}";
        QjERHlirDo = "Failed to initialize placeholder surface";
        QmzCYVYPWcIRcUv = "customerInfoHelper";
        VpuLiRf = "FIXED64";
        WUtrHHzZKMP = "MUTE_AUDIO";
        WmlXYBoeluCj = "DATA";
        // Ends with "=" after an opening brace, so a closing brace has to be appended after the
        // token value to balance the text.
        WxWNFwnBMmY = "OverlayDisplayDismissRequest{sessionToken=";
        YhdrhCjqhx = "Invalid response to one way request";
        ZCekUqLiMXRN = ")";
        asyZDoya = "-";
        bdZh = " size=";
        // Two closing braces, each followed by a newline, so this text ends two blocks that were
        // opened elsewhere and leaves the next output on a fresh line.
        bkQdZbEm = "}\n}\n";
        hGxFUf = "oncreate";
        icN = "inflater";
        jPFfxDI = "SHP";
        kyUCjMnuisXDA = "error";
        lmHJhTZGOVmXBnw = "expires";
        // Ends with a colon and a space, so appended request text is separated from the prefix
        // without another concatenation step.
        lml = "AdRequestServiceImpl: Sending request: ";
        nTzpmqGdYF = "provider";
        nzEdYZUSxzr = "cosphiEdittext";
        olDjGydXzHo = "I";
        poQTlTllTF = "findViewById(...)";
        siC = "Item at position ";
        siob = "zzA";
        // A SQLite schema change that ends in a semicolon; running it a second time on the same
        // table fails because the column already exists.
        uCOG = "ALTER TABLE apps ADD COLUMN measurement_enabled INTEGER;";
        wLroBlSn = "input";
        wNvwqJXkwPJNuQQ = "faseCEdittext";
        wZlMLvkcFKCv = "$activity";
        // Numeric text like ALXd; Integer.parseInt turns it into 124 before any comparison by
        // size.
        wbqXzjBhboeiPwZ = "124";
        xMgOGRN = "organic";
        xaq = "WfvM4SeNDVyFarUKUVpVTE2MRQkjnaN4GpgwC5lMrmyQkCennlTSSkgCAZvzOVXK";
        yIyasp = "V_MPEG4/ISO/AVC";
        // A full message sentence with no trailing separator, so it can be passed to an exception
        // as it stands.
        zFkf = "Moving more than 1 item is not supported yet";
        zgmIQ = "response";
        
    }

}

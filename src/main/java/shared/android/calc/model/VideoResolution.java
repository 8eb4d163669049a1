package shared.android.calc.model;

/**
 * Video resolutions of security cameras, from the smallest: the name, the columns and the rows in
 * the PAL and in the NTSC standard (the same for the high-definition formats).
 * The resources table of CCTV resolutions reads the same entries as sezione (the name),
 * getDiametroConduttore (PAL) and getDiametroEsterno (NTSC).
 */
public enum VideoResolution {
    QQVGA("QQVGA", 160, 120, 120),
    QCIF("QCIF", 176, 144, 120),
    QVGA("QVGA", 320, 240, 240),
    CIF("CIF", 352, 288, 240),
    VGA("VGA", 640, 480, 480),
    CIF2("2CIF", 704, 288, 240),
    CIF4("4CIF", 704, 576, 480),
    D1("D1", 720, 576, 480),
    WVGA("WVGA", 800, 480, 480),
    SVGA("SVGA", 800, 600, 600),
    H960("960H", 960, 576, 480),
    XGA("XGA", 1024, 768, 768),
    HD720("720p", 1280, 720, 720),
    WXGA("WXGA", 1280, 800, 800),
    MP1_3("1.3MP", 1280, 960, 960),
    SXGA("SXGA", 1280, 1024, 1024),
    HD_PLUS("HD+", 1600, 900, 900),
    UXGA("UXGA", 1600, 1200, 1200),
    HD1080("1080p", 1920, 1080, 1080),
    WUXGA("WUXGA", 1920, 1200, 1200),
    MP3("3MP", 2048, 1536, 1536),
    MP4("4MP", 2560, 1440, 1440),
    WQXGA("WQXGA", 2560, 1600, 1600),
    MP5("5MP", 2592, 1944, 1944),
    MP6("6MP", 3072, 2048, 2048),
    MP7("7MP", 3072, 2304, 2304),
    MP8("8MP", 3264, 2448, 2448),
    UHD4K("4K UHD", 3840, 2160, 2160),
    DCI4K("4K DCI", 4096, 2160, 2160),
    MP12("12MP", 4000, 3000, 3000);

    public final String label;
    public final String sezione;
    public final int columns;
    public final int palRows;
    public final int ntscRows;

    VideoResolution(String label, int columns, int palRows, int ntscRows) {
        this.label = label;
        this.sezione = label;
        this.columns = columns;
        this.palRows = palRows;
        this.ntscRows = ntscRows;
    }

    /** "columns x PAL rows". */
    public String getPalDescription() {
        return columns + "x" + palRows;
    }

    /** "columns x NTSC rows". */
    public String getNtscDescription() {
        return columns + "x" + ntscRows;
    }

    public String getDiametroConduttore() {
        return getPalDescription();
    }

    public String getDiametroEsterno() {
        return getNtscDescription();
    }
}

/*
 * Static reference lists of cable sizes, one per cable type and core count. Each row is a
 * CableData whose conductors equals the list's core count, and the rows are sorted by rising
 * section. The FG16R16 and FG7R lists hold the same rows for each core count. The FROR lists run
 * from 1 to 25 mm², and the FS17 and N07VK lists from 1 to 240 mm². Arrays.asList gives fixed-size
 * lists, so adding or removing a row throws UnsupportedOperationException.
 */
package library.core.app.data;

import java.util.Arrays;
import java.util.List;

/**
 * Size and weight of IEC cables, one list per cable type: sections in mm², typical outer
 * diameter in mm and weight in kg/km.
 */
public final class IecCables {

    /**
     * The constructor is private so the class is never instantiated, since all its data is static.
     */
    private IecCables() {
    }

    /** FS17, 1 core: typical outer diameter (mm) and weight (kg/km). */
    public static final List<CableData> singleCoreFs17 = Arrays.asList(
            new CableData(1, 1f, 2.7f, 16),
            new CableData(1, 1.5f, 3.0f, 22),
            new CableData(1, 2.5f, 3.4f, 32),
            new CableData(1, 4f, 4.0f, 49),
            new CableData(1, 6f, 4.8f, 73),
            new CableData(1, 10f, 6.0f, 118),
            new CableData(1, 16f, 7.3f, 184),
            new CableData(1, 25f, 8.9f, 283),
            new CableData(1, 35f, 10.1f, 386),
            new CableData(1, 50f, 12.2f, 555),
            new CableData(1, 70f, 14.0f, 763),
            new CableData(1, 95f, 15.7f, 1014),
            new CableData(1, 120f, 17.9f, 1291),
            new CableData(1, 150f, 19.6f, 1595),
            new CableData(1, 185f, 21.4f, 1949),
            new CableData(1, 240f, 24.6f, 2541));

    /** N07VK, 1 core: typical outer diameter (mm) and weight (kg/km). */
    public static final List<CableData> singleCoreN07vk = Arrays.asList(
            new CableData(1, 1f, 2.9f, 17),
            new CableData(1, 1.5f, 3.2f, 23),
            new CableData(1, 2.5f, 3.6f, 34),
            new CableData(1, 4f, 4.2f, 51),
            new CableData(1, 6f, 5.0f, 75),
            new CableData(1, 10f, 6.2f, 121),
            new CableData(1, 16f, 7.5f, 188),
            new CableData(1, 25f, 9.1f, 287),
            new CableData(1, 35f, 10.3f, 391),
            new CableData(1, 50f, 12.4f, 561),
            new CableData(1, 70f, 14.2f, 770),
            new CableData(1, 95f, 15.9f, 1021),
            new CableData(1, 120f, 18.1f, 1299),
            new CableData(1, 150f, 19.8f, 1604),
            new CableData(1, 185f, 21.6f, 1959),
            new CableData(1, 240f, 24.8f, 2553));

    /** FG16R16, 1 core: typical outer diameter (mm) and weight (kg/km). */
    public static final List<CableData> singleCoreFg16r16 = Arrays.asList(
            new CableData(1, 1.5f, 5.8f, 50),
            new CableData(1, 2.5f, 6.2f, 63),
            new CableData(1, 4f, 6.8f, 84),
            new CableData(1, 6f, 7.6f, 112),
            new CableData(1, 10f, 8.6f, 161),
            new CableData(1, 16f, 9.9f, 235),
            new CableData(1, 25f, 11.5f, 344),
            new CableData(1, 35f, 12.7f, 454),
            new CableData(1, 50f, 14.8f, 635),
            new CableData(1, 70f, 16.6f, 854),
            new CableData(1, 95f, 18.7f, 1131),
            new CableData(1, 120f, 21.1f, 1433),
            new CableData(1, 150f, 22.8f, 1750),
            new CableData(1, 185f, 24.6f, 2117),
            new CableData(1, 240f, 28.0f, 2745),
            new CableData(1, 300f, 31.1f, 3417));

    /** FG7R, 1 core: typical outer diameter (mm) and weight (kg/km). */
    public static final List<CableData> singleCoreFg7r = Arrays.asList(
            new CableData(1, 1.5f, 5.8f, 50),
            new CableData(1, 2.5f, 6.2f, 63),
            new CableData(1, 4f, 6.8f, 84),
            new CableData(1, 6f, 7.6f, 112),
            new CableData(1, 10f, 8.6f, 161),
            new CableData(1, 16f, 9.9f, 235),
            new CableData(1, 25f, 11.5f, 344),
            new CableData(1, 35f, 12.7f, 454),
            new CableData(1, 50f, 14.8f, 635),
            new CableData(1, 70f, 16.6f, 854),
            new CableData(1, 95f, 18.7f, 1131),
            new CableData(1, 120f, 21.1f, 1433),
            new CableData(1, 150f, 22.8f, 1750),
            new CableData(1, 185f, 24.6f, 2117),
            new CableData(1, 240f, 28.0f, 2745),
            new CableData(1, 300f, 31.1f, 3417));

    /** FG16R16, 2 cores: typical outer diameter (mm) and weight (kg/km). */
    public static final List<CableData> twoCoreFg16r16 = Arrays.asList(
            new CableData(2, 1.5f, 9.2f, 106),
            new CableData(2, 2.5f, 10.0f, 136),
            new CableData(2, 4f, 11.2f, 185),
            new CableData(2, 6f, 12.8f, 254),
            new CableData(2, 10f, 14.8f, 371),
            new CableData(2, 16f, 17.4f, 547),
            new CableData(2, 25f, 21.0f, 824),
            new CableData(2, 35f, 23.4f, 1085),
            new CableData(2, 50f, 27.6f, 1531),
            new CableData(2, 70f, 31.8f, 2090));

    /** FG7R, 2 cores: typical outer diameter (mm) and weight (kg/km). */
    public static final List<CableData> twoCoreFg7r = Arrays.asList(
            new CableData(2, 1.5f, 9.2f, 106),
            new CableData(2, 2.5f, 10.0f, 136),
            new CableData(2, 4f, 11.2f, 185),
            new CableData(2, 6f, 12.8f, 254),
            new CableData(2, 10f, 14.8f, 371),
            new CableData(2, 16f, 17.4f, 547),
            new CableData(2, 25f, 21.0f, 824),
            new CableData(2, 35f, 23.4f, 1085),
            new CableData(2, 50f, 27.6f, 1531),
            new CableData(2, 70f, 31.8f, 2090));

    /** FROR, 2 cores: typical outer diameter (mm) and weight (kg/km). */
    public static final List<CableData> twoCoreFror = Arrays.asList(
            new CableData(2, 1f, 7.2f, 66),
            new CableData(2, 1.5f, 7.8f, 83),
            new CableData(2, 2.5f, 8.6f, 111),
            new CableData(2, 4f, 9.8f, 156),
            new CableData(2, 6f, 11.4f, 221),
            new CableData(2, 10f, 14.4f, 359),
            new CableData(2, 16f, 17.0f, 534),
            new CableData(2, 25f, 20.2f, 792));

    /** FG16R16, 3 cores: typical outer diameter (mm) and weight (kg/km). */
    public static final List<CableData> threeCoreFg16r16 = Arrays.asList(
            new CableData(3, 1.5f, 9.7f, 126),
            new CableData(3, 2.5f, 10.5f, 167),
            new CableData(3, 4f, 11.8f, 231),
            new CableData(3, 6f, 13.6f, 321),
            new CableData(3, 10f, 15.7f, 477),
            new CableData(3, 16f, 18.9f, 728),
            new CableData(3, 25f, 22.4f, 1080),
            new CableData(3, 35f, 25.0f, 1437),
            new CableData(3, 50f, 30.1f, 2068),
            new CableData(3, 70f, 34.0f, 2786),
            new CableData(3, 95f, 37.7f, 3636),
            new CableData(3, 120f, 42.9f, 4635),
            new CableData(3, 150f, 46.5f, 5667),
            new CableData(3, 185f, 50.4f, 6865),
            new CableData(3, 240f, 57.8f, 8943));

    /** FG7R, 3 cores: typical outer diameter (mm) and weight (kg/km). */
    public static final List<CableData> threeCoreFg7r = Arrays.asList(
            new CableData(3, 1.5f, 9.7f, 126),
            new CableData(3, 2.5f, 10.5f, 167),
            new CableData(3, 4f, 11.8f, 231),
            new CableData(3, 6f, 13.6f, 321),
            new CableData(3, 10f, 15.7f, 477),
            new CableData(3, 16f, 18.9f, 728),
            new CableData(3, 25f, 22.4f, 1080),
            new CableData(3, 35f, 25.0f, 1437),
            new CableData(3, 50f, 30.1f, 2068),
            new CableData(3, 70f, 34.0f, 2786),
            new CableData(3, 95f, 37.7f, 3636),
            new CableData(3, 120f, 42.9f, 4635),
            new CableData(3, 150f, 46.5f, 5667),
            new CableData(3, 185f, 50.4f, 6865),
            new CableData(3, 240f, 57.8f, 8943));

    /** FROR, 3 cores: typical outer diameter (mm) and weight (kg/km). */
    public static final List<CableData> threeCoreFror = Arrays.asList(
            new CableData(3, 1f, 7.6f, 80),
            new CableData(3, 1.5f, 8.3f, 102),
            new CableData(3, 2.5f, 9.1f, 140),
            new CableData(3, 4f, 10.4f, 201),
            new CableData(3, 6f, 12.8f, 301),
            new CableData(3, 10f, 15.4f, 466),
            new CableData(3, 16f, 18.2f, 700),
            new CableData(3, 25f, 21.6f, 1048));

    /** FG16R16, 4 cores: typical outer diameter (mm) and weight (kg/km). */
    public static final List<CableData> fourCoreFg16r16 = Arrays.asList(
            new CableData(4, 1.5f, 10.5f, 154),
            new CableData(4, 2.5f, 11.4f, 206),
            new CableData(4, 4f, 12.9f, 288),
            new CableData(4, 6f, 14.8f, 403),
            new CableData(4, 10f, 17.2f, 605),
            new CableData(4, 16f, 20.8f, 926),
            new CableData(4, 25f, 24.7f, 1382),
            new CableData(4, 35f, 27.6f, 1846),
            new CableData(4, 50f, 33.2f, 2656),
            new CableData(4, 70f, 37.6f, 3590),
            new CableData(4, 95f, 41.7f, 4699),
            new CableData(4, 120f, 47.5f, 5994),
            new CableData(4, 150f, 51.6f, 7341),
            new CableData(4, 185f, 56.0f, 8906),
            new CableData(4, 240f, 64.2f, 11609));

    /** FG7R, 4 cores: typical outer diameter (mm) and weight (kg/km). */
    public static final List<CableData> fourCoreFg7r = Arrays.asList(
            new CableData(4, 1.5f, 10.5f, 154),
            new CableData(4, 2.5f, 11.4f, 206),
            new CableData(4, 4f, 12.9f, 288),
            new CableData(4, 6f, 14.8f, 403),
            new CableData(4, 10f, 17.2f, 605),
            new CableData(4, 16f, 20.8f, 926),
            new CableData(4, 25f, 24.7f, 1382),
            new CableData(4, 35f, 27.6f, 1846),
            new CableData(4, 50f, 33.2f, 2656),
            new CableData(4, 70f, 37.6f, 3590),
            new CableData(4, 95f, 41.7f, 4699),
            new CableData(4, 120f, 47.5f, 5994),
            new CableData(4, 150f, 51.6f, 7341),
            new CableData(4, 185f, 56.0f, 8906),
            new CableData(4, 240f, 64.2f, 11609));

    /** FROR, 4 cores: typical outer diameter (mm) and weight (kg/km). */
    public static final List<CableData> fourCoreFror = Arrays.asList(
            new CableData(4, 1f, 8.3f, 99),
            new CableData(4, 1.5f, 9.1f, 127),
            new CableData(4, 2.5f, 10.0f, 177),
            new CableData(4, 4f, 11.5f, 255),
            new CableData(4, 6f, 14.0f, 381),
            new CableData(4, 10f, 16.9f, 595),
            new CableData(4, 16f, 20.1f, 898),
            new CableData(4, 25f, 23.9f, 1348));

    /** FG16R16, 5 cores: typical outer diameter (mm) and weight (kg/km). */
    public static final List<CableData> fiveCoreFg16r16 = Arrays.asList(
            new CableData(5, 1.5f, 11.3f, 183),
            new CableData(5, 2.5f, 12.4f, 248),
            new CableData(5, 4f, 14.0f, 348),
            new CableData(5, 6f, 16.2f, 491),
            new CableData(5, 10f, 19.3f, 756),
            new CableData(5, 16f, 22.8f, 1137),
            new CableData(5, 25f, 27.1f, 1702),
            new CableData(5, 35f, 30.9f, 2315),
            new CableData(5, 50f, 36.6f, 3280),
            new CableData(5, 70f, 41.5f, 4441),
            new CableData(5, 95f, 46.0f, 5822));

    /** FG7R, 5 cores: typical outer diameter (mm) and weight (kg/km). */
    public static final List<CableData> fiveCoreFg7r = Arrays.asList(
            new CableData(5, 1.5f, 11.3f, 183),
            new CableData(5, 2.5f, 12.4f, 248),
            new CableData(5, 4f, 14.0f, 348),
            new CableData(5, 6f, 16.2f, 491),
            new CableData(5, 10f, 19.3f, 756),
            new CableData(5, 16f, 22.8f, 1137),
            new CableData(5, 25f, 27.1f, 1702),
            new CableData(5, 35f, 30.9f, 2315),
            new CableData(5, 50f, 36.6f, 3280),
            new CableData(5, 70f, 41.5f, 4441),
            new CableData(5, 95f, 46.0f, 5822));

    /** FROR, 5 cores: typical outer diameter (mm) and weight (kg/km). */
    public static final List<CableData> fiveCoreFror = Arrays.asList(
            new CableData(5, 1f, 9.1f, 120),
            new CableData(5, 1.5f, 9.9f, 154),
            new CableData(5, 2.5f, 11.0f, 216),
            new CableData(5, 4f, 13.2f, 327),
            new CableData(5, 6f, 15.4f, 466),
            new CableData(5, 10f, 18.6f, 732),
            new CableData(5, 16f, 22.1f, 1108),
            new CableData(5, 25f, 26.4f, 1668));
}

package app.electrical;

import java.util.ArrayList;
import java.util.List;

import it.Bratatix.calcolielettrici.calcoli.Posa;
import shared.core.elettrici.activity.PortataCavo;

/**
 * The current-carrying capacity of a cable after IEC 60364-5-52 (the IEC section and protection
 * pages, and CableSectionCalculator for its variant 1): the tabulated value of the reference
 * method of the laying (tables B.52.2 to B.52.5 for A1 to D2, B.52.10 and B.52.12 for E, F and G),
 * for the insulation (0 PVC 70 °C, 1 XLPE/EPR 90 °C), the number of loaded conductors and the
 * section, times the corrections for the ambient or ground temperature, the soil thermal
 * resistivity (buried layings), the grouping of circuits, the third-harmonic content and the
 * conductors in parallel.
 *
 * Written in Java so that its callers can use both the property and the setter forms.
 */
public final class CableAmpacityCalculator {

    /**
     * The sections, in mm²: 0.5, 0.75 and 1 (signalling and control circuits, which the tables do
     * not hold), then those of the tables from 1.5 on; the pages offer them from
     * TABLE_START (1.5 mm²) on.
     */
    public static final double[] SECTIONS = {0.5, 0.75, 1, 1.5, 2.5, 4, 6, 10, 16, 25, 35, 50, 70, 95, 120, 150, 185, 240, 300};

    /**
     * Copper, [insulation][loaded conductors: 0 two, 1 three][method A1, A2, B1, B2, C, D1, D2, E,
     * F, G][section, from 1.5 mm²]. F and G are tabulated from 25 mm²; below it they hold the values of E.
     */
    private static final double[][][][] COPPER = {
        { // PVC
            { // two loaded conductors (B.52.2, B.52.10)
                {14.5, 19.5, 26, 34, 46, 61, 80, 99, 119, 151, 182, 210, 240, 273, 321, 367},
                {14, 18.5, 25, 32, 43, 57, 75, 92, 110, 139, 167, 192, 219, 248, 291, 334},
                {17.5, 24, 32, 41, 57, 76, 101, 125, 151, 192, 232, 269, 300, 341, 400, 458},
                {16.5, 23, 30, 38, 52, 69, 90, 111, 133, 168, 201, 232, 258, 294, 344, 394},
                {19.5, 27, 36, 46, 63, 85, 112, 138, 168, 213, 258, 299, 344, 392, 461, 530},
                {22, 29, 37, 46, 60, 78, 99, 119, 140, 173, 204, 231, 261, 292, 336, 379},
                {22, 28, 38, 48, 64, 83, 110, 132, 156, 192, 230, 261, 293, 331, 382, 427},
                {22, 30, 40, 51, 70, 94, 119, 148, 180, 232, 282, 328, 379, 434, 514, 593},
                {22, 30, 40, 51, 70, 94, 131, 162, 196, 251, 304, 352, 406, 463, 546, 629},
                {22, 30, 40, 51, 70, 94, 146, 181, 219, 281, 341, 396, 456, 521, 615, 709},
            },
            { // three loaded conductors (B.52.4, B.52.10)
                {13.5, 18, 24, 31, 42, 56, 73, 89, 108, 136, 164, 188, 216, 245, 286, 328},
                {13, 17.5, 23, 29, 39, 52, 68, 83, 99, 125, 150, 172, 196, 223, 261, 298},
                {15.5, 21, 28, 36, 50, 68, 89, 110, 134, 171, 207, 239, 262, 296, 346, 394},
                {15, 20, 27, 34, 46, 62, 80, 99, 118, 149, 179, 206, 225, 255, 297, 339},
                {17.5, 24, 32, 41, 57, 76, 96, 119, 144, 184, 223, 259, 299, 341, 403, 464},
                {18, 24, 30, 38, 50, 64, 82, 98, 116, 143, 169, 192, 217, 243, 280, 316},
                {19, 24, 33, 41, 54, 70, 92, 110, 130, 162, 193, 220, 246, 278, 320, 359},
                {18.5, 25, 34, 43, 60, 80, 101, 126, 153, 196, 238, 276, 319, 364, 430, 497},
                {18.5, 25, 34, 43, 60, 80, 110, 137, 167, 216, 264, 308, 356, 409, 485, 561},
                {18.5, 25, 34, 43, 60, 80, 146, 181, 219, 281, 341, 396, 456, 521, 615, 709},
            },
        },
        { // XLPE / EPR
            { // two loaded conductors (B.52.3, B.52.12)
                {19, 26, 35, 45, 61, 81, 106, 131, 158, 200, 241, 278, 318, 362, 424, 486},
                {18.5, 25, 33, 42, 57, 76, 99, 121, 145, 183, 220, 253, 290, 329, 386, 442},
                {23, 31, 42, 54, 75, 100, 133, 164, 198, 253, 306, 354, 393, 449, 528, 603},
                {22, 30, 40, 51, 69, 91, 119, 146, 175, 221, 265, 305, 334, 384, 459, 532},
                {24, 33, 45, 58, 80, 107, 138, 171, 209, 269, 328, 382, 441, 506, 599, 693},
                {25, 33, 43, 53, 71, 91, 116, 139, 164, 203, 239, 271, 306, 343, 395, 446},
                {27, 35, 46, 58, 77, 100, 129, 155, 183, 225, 270, 306, 343, 387, 448, 502},
                {26, 36, 49, 63, 86, 115, 149, 185, 225, 289, 352, 410, 473, 542, 641, 741},
                {26, 36, 49, 63, 86, 115, 161, 200, 242, 310, 377, 437, 504, 575, 679, 783},
                {26, 36, 49, 63, 86, 115, 182, 226, 275, 353, 430, 500, 577, 661, 781, 902},
            },
            { // three loaded conductors (B.52.5, B.52.12)
                {17, 23, 31, 40, 54, 73, 95, 117, 141, 179, 216, 249, 285, 324, 380, 435},
                {16.5, 22, 30, 38, 51, 68, 89, 109, 130, 164, 197, 227, 259, 295, 346, 396},
                {20, 28, 37, 48, 66, 88, 117, 144, 175, 222, 269, 312, 342, 384, 450, 514},
                {19.5, 26, 35, 44, 60, 80, 105, 128, 154, 194, 233, 268, 300, 340, 398, 455},
                {22, 30, 40, 52, 71, 96, 119, 147, 179, 229, 278, 322, 371, 424, 500, 576},
                {21, 28, 36, 44, 58, 75, 96, 115, 135, 167, 197, 223, 251, 281, 324, 365},
                {23, 30, 39, 49, 65, 84, 107, 129, 153, 188, 226, 257, 287, 324, 375, 419},
                {23, 32, 42, 54, 75, 100, 127, 158, 192, 246, 298, 346, 399, 456, 538, 621},
                {23, 32, 42, 54, 75, 100, 135, 169, 207, 268, 328, 383, 444, 510, 607, 703},
                {23, 32, 42, 54, 75, 100, 182, 226, 275, 353, 430, 500, 577, 661, 781, 902},
            },
        },
    };

    /** Aluminium carries about 0.78 times the current of copper of the same section. */
    private static final double ALUMINIUM_RATIO = 0.78;

    /** The ambient temperatures of the temperature index, in °C. */
    public static final int[] AMBIENT_TEMPERATURES = {10, 15, 20, 25, 30, 35, 40, 45, 50, 55, 60, 65, 70, 75, 80};

    /** The soil thermal resistivities of the soil index, in K·m/W (2.5 is the reference). */
    public static final double[] SOIL_RESISTIVITIES = {0.5, 0.7, 1.0, 1.5, 2.0, 2.5, 3.0};
    private static final double[] SOIL_FACTORS_DUCT = {1.28, 1.20, 1.18, 1.10, 1.05, 1.00, 0.96};
    private static final double[] SOIL_FACTORS_DIRECT = {1.88, 1.62, 1.50, 1.28, 1.12, 1.00, 0.90};

    /** The numbers of circuits of the circuit index, and the grouping factors of B.52.17 / B.52.18. */
    public static final int[] CIRCUIT_COUNTS = {1, 2, 3, 4, 5, 6, 7, 8, 9, 12, 16, 20};
    private static final double[] GROUPING_BUNCHED = {1.00, 0.80, 0.70, 0.65, 0.60, 0.57, 0.54, 0.52, 0.50, 0.45, 0.41, 0.38};
    private static final double[] GROUPING_SINGLE_LAYER_WALL = {1.00, 0.85, 0.79, 0.75, 0.73, 0.72, 0.72, 0.71, 0.70, 0.70, 0.70, 0.70};
    private static final double[] GROUPING_TRAY = {1.00, 0.88, 0.82, 0.77, 0.75, 0.73, 0.73, 0.72, 0.72, 0.72, 0.72, 0.72};
    private static final double[] GROUPING_SPACED = {1.00, 0.91, 0.89, 0.88, 0.87, 0.87, 0.87, 0.87, 0.87, 0.87, 0.87, 0.87};
    private static final double[] GROUPING_BURIED = {1.00, 0.75, 0.65, 0.60, 0.55, 0.50, 0.45, 0.43, 0.41, 0.36, 0.32, 0.29};

    /** The position in SECTIONS of the tables' first section, 1.5 mm². */
    private static final int TABLE_START = 3;

    private int sectionStart = TABLE_START;
    private int positionIndex = 0;
    /** Laying 20 (clipped direct, method C) until one is set, as on the pages. */
    private InstallationMethod installation = defaultInstallation();
    private ConductorMaterial material = ConductorMaterial.RAME;
    private int insulation = 0;
    private int temperatureIndex = 4;
    private int soilResistivity = 5;
    private int parallelConductors = 1;
    private int circuitCountIndex = 0;
    private int thdIndex = 0;
    private boolean spacedLayout = false;
    private boolean useParallel = true;
    private int conductorsPerCircuit = 0;

    private static InstallationMethod defaultInstallation() {
        for (InstallationMethod method : InstallationMethod.Companion.getInstallationMethods()) {
            if (method.getNumber() == 20) return method;
        }
        return InstallationMethod.Companion.getInstallationMethods().get(0);
    }

    // ---- Settings ----

    /** The first section offered (a position in SECTIONS, 3 for 1.5 mm²): positionIndex counts from it. */
    public void setSectionStart(int sectionStart) {
        if (sectionStart < TABLE_START || sectionStart >= SECTIONS.length) {
            throw new IllegalArgumentException("Indice sezione iniziale non valido: " + sectionStart);
        }
        this.sectionStart = sectionStart;
    }

    /** The sections offered, from the first one on (mm²). */
    public List<Double> getAvailableSections() {
        ArrayList<Double> sections = new ArrayList<>();
        for (int i = sectionStart; i < SECTIONS.length; i++) sections.add(SECTIONS[i]);
        return sections;
    }

    public int getPositionIndex() { return positionIndex; }

    public void setPositionIndex(int positionIndex) { this.positionIndex = positionIndex; }

    /** The section of positionIndex, in mm². */
    public double getSectionMm2() { return SECTIONS[sectionStart + positionIndex]; }

    public InstallationMethod getInstallation() { return installation; }

    public void setInstallation(InstallationMethod installation) { this.installation = installation; }

    public ConductorMaterial getMaterial() { return material; }

    public void setMaterial(ConductorMaterial material) { this.material = material; }

    /** 0 PVC (70 °C), 1 XLPE or EPR (90 °C). */
    public int getInsulation() { return insulation; }

    public void setInsulation(int insulation) {
        if (insulation != 0 && insulation != 1) throw new IllegalArgumentException("Indice isolamento non valido: " + insulation);
        this.insulation = insulation;
    }

    /** insulation under the name CableSectionCalculator reads it by. */
    public int getInsulationIndex() { return insulation; }

    public int getTemperatureIndex() { return temperatureIndex; }

    public void setTemperatureIndex(int temperatureIndex) { this.temperatureIndex = temperatureIndex; }

    public int getSoilResistivity() { return soilResistivity; }

    public void setSoilResistivity(int soilResistivity) { this.soilResistivity = soilResistivity; }

    public int getParallelConductors() { return parallelConductors; }

    public void setParallelConductors(int parallelConductors) {
        if (parallelConductors < 1) throw new IllegalArgumentException("Numero di conduttori in parallelo non valido: " + parallelConductors);
        this.parallelConductors = parallelConductors;
    }

    /** The number of circuits grouped together, as an index of CIRCUIT_COUNTS. */
    public int getCircuitCountIndex() { return circuitCountIndex; }

    public void setCircuitCountIndex(int circuitCountIndex) { this.circuitCountIndex = circuitCountIndex; }

    /** circuitCountIndex under the name the protection page sets it by. */
    public int getConductorSectionIndex() { return circuitCountIndex; }

    public void setConductorSectionIndex(int index) { this.circuitCountIndex = index; }

    /** The third-harmonic content, as an index of CableCurrentCalculator2.harmonicCurrentSteps (0 to 50 %). */
    public int getThdIndex() { return thdIndex; }

    public void setThdIndex(int thdIndex) { this.thdIndex = thdIndex; }

    /** Single-core cables spaced apart (method G) rather than touching (method F). */
    public boolean getSpacedLayout() { return spacedLayout; }

    public void setSpacedLayout(boolean spacedLayout) { this.spacedLayout = spacedLayout; }

    /** Whether the conductors in parallel lie in the same group, and so count as circuits. */
    public boolean getUseParallel() { return useParallel; }

    public void setUseParallel(boolean useParallel) { this.useParallel = useParallel; }

    /** 0 two loaded conductors, 1 three, 2 three phases and a neutral loaded by harmonics. */
    public int getConductorsPerCircuit() { return conductorsPerCircuit; }

    public void setConductorsPerCircuit(int conductorsPerCircuit) {
        if (conductorsPerCircuit < 0 || conductorsPerCircuit > 2) throw new IllegalArgumentException("Conduttori per circuito non validi: " + conductorsPerCircuit);
        this.conductorsPerCircuit = conductorsPerCircuit;
    }

    /** conductorsPerCircuit under the name CableSectionCalculator reads it by. */
    public int getCircuitConductors() { return conductorsPerCircuit; }

    // ---- The names of the IEC protection screen (PortataCavo) ----

    /** The calculation asked by the screen (3: the capacity of the chosen section); kept as set. */
    private int modalitaCalcolo = 3;

    public void setModalitaCalcolo(int modalitaCalcolo) { this.modalitaCalcolo = modalitaCalcolo; }

    public void setPosa(Posa posa) { setInstallation(posa.metodo); }

    public void setIsolamento(int isolamento) { setInsulation(isolamento); }

    public void setConduttore(ConductorMaterial conduttore) { setMaterial(conduttore); }

    public void setConduttoriInParallelo(int conduttori) { setParallelConductors(conduttori); }

    /** 0 two loaded conductors, 1 three. */
    public void setConduttoriCaricati(int indice) { setConductorsPerCircuit(indice); }

    public int getIndiceSezione() { return positionIndex; }

    public void setIndiceSezione(int indice) { this.positionIndex = indice; }

    public int getIndiceNumeroCircuiti() { return circuitCountIndex; }

    public void setIndiceNumeroCircuiti(int indice) { this.circuitCountIndex = indice; }

    /** The sections offered, in mm². */
    public double[] sezioni() {
        double[] sezioni = new double[SECTIONS.length - sectionStart];
        System.arraycopy(SECTIONS, sectionStart, sezioni, 0, sezioni.length);
        return sezioni;
    }

    /** The numbers of circuits of the circuit index, as texts. */
    public String[] getNumeroCircuiti() {
        String[] numeri = new String[CIRCUIT_COUNTS.length];
        for (int i = 0; i < numeri.length; i++) numeri[i] = String.valueOf(CIRCUIT_COUNTS[i]);
        return numeri;
    }

    public double calcolaPortata() { return calculateCapacity(); }
    // ---- The same settings under the names the IEC section page sets them by ----

    /** The standard of the tables; these are the IEC 60364-5-52 ones, which the page asks for (3). */
    private int normativa = 3;

    public int getNormativa() { return normativa; }

    public void setNormativa(int normativa) { this.normativa = normativa; }

    public void setPosa(InstallationMethod posa) { setInstallation(posa); }



    public int getIndiceTemperatura() { return temperatureIndex; }

    public void setIndiceTemperatura(int indice) { setTemperatureIndex(indice); }

    public void setResistivitaSuolo(int indice) { setSoilResistivity(indice); }

    public void setNumeroCircuiti(int indice) { setCircuitCountIndex(indice); }

    public boolean getCaviInParalleloStessoCondotto() { return useParallel; }

    public void setCaviInParalleloStessoCondotto(boolean value) { setUseParallel(value); }

    /** 0 two loaded conductors (direct current, single phase), 1 three (three-phase). */
    public void setTipoSistema(int tipo) { setConductorsPerCircuit(tipo); }

    public List<Double> sezioniDisponibili() { return getAvailableSections(); }

    // ---- The cable temperature page (CalcoloTemperaturaCavoIec) ----

    public void setIndice(int indice) { setPositionIndex(indice); }

    public double[] getSezioni() { return sezioni(); }

    /** The ambient (or ground) temperatures of the correction tables, as texts in °C. */
    public List<String> getTemperature() {
        List<String> temperature = new ArrayList<>();
        for (int t : AMBIENT_TEMPERATURES) temperature.add(t + " °C");
        return temperature;
    }

    /** The reference temperature of the laying: 20 °C in the ground, 30 °C in air. */
    public int getTemperaturaDefaultIndex() { return isBuried() ? 2 : 4; }

    /**
     * The capacity of the cable of [sezione] mm² and [tipoCavo] at the ambient [temperatura] °C,
     * with that temperature and the maximum of the insulation.
     */
    public PortataCavo getPortataCavo(double sezione, double temperatura, ConductorMaterial tipoCavo) {
        for (int i = sectionStart; i < SECTIONS.length; i++) {
            if (SECTIONS[i] == sezione) positionIndex = i - sectionStart;
        }
        for (int i = 0; i < AMBIENT_TEMPERATURES.length; i++) {
            if (AMBIENT_TEMPERATURES[i] == temperatura) temperatureIndex = i;
        }
        setMaterial(tipoCavo);
        return new PortataCavo(calculateCapacity(), AMBIENT_TEMPERATURES[temperatureIndex], maxOperatingTemp());
    }

    // ---- Results ----

    /** The highest temperature of the insulation in service, in °C. */
    public double maxOperatingTemp() {
        return insulation == 0 ? 70.0 : 90.0;
    }

    private boolean isBuried() {
        InstallationLayout layout = installation.getLayout();
        return layout == InstallationLayout.D1 || layout == InstallationLayout.D2;
    }

    /** The column of the tables: A1, A2, B1, B2, C, D1, D2, E, F, G. */
    private int methodColumn() {
        switch (installation.getLayout()) {
            case A1: return 0;
            case A2: return 1;
            case B1: return 2;
            case B2: return 3;
            case C: return 4;
            case D1: return 5;
            case D2: return 6;
            case E: return 7;
            case F_TOUCHING:
            case F_TREFOIL: return spacedLayout ? 9 : 8;
            default: return 9;
        }
    }

    /** The tabulated capacity of one conductor at the reference temperature (30 °C air, 20 °C ground). */
    public double tabulatedCurrent() {
        double copper = COPPER[insulation][conductorsPerCircuit == 0 ? 0 : 1][methodColumn()][sectionStart + positionIndex - TABLE_START];
        return material == ConductorMaterial.ALLUMINIO ? copper * ALUMINIUM_RATIO : copper;
    }

    /** sqrt((θmax − θa) / (θmax − θref)), the rule of tables B.52.14 and B.52.15; 0 when θa reaches θmax. */
    public double temperatureFactor() {
        double max = maxOperatingTemp();
        double reference = isBuried() ? 20.0 : 30.0;
        double ambient = AMBIENT_TEMPERATURES[temperatureIndex];
        if (ambient >= max) return 0.0;
        return Math.sqrt((max - ambient) / (max - reference));
    }

    /** Table B.52.16: in ducts (D1) or direct in the ground (D2); 1 for the other layings. */
    public double soilFactor() {
        if (!isBuried()) return 1.0;
        return installation.getLayout() == InstallationLayout.D1 ? SOIL_FACTORS_DUCT[soilResistivity] : SOIL_FACTORS_DIRECT[soilResistivity];
    }

    /**
     * Tables B.52.17 and B.52.18 for the number of circuits (the conductors in parallel counted as
     * circuits when they lie together), the first row not below that number.
     */
    public double groupingFactor() {
        int circuits = CIRCUIT_COUNTS[circuitCountIndex];
        if (useParallel && parallelConductors > 1) circuits *= parallelConductors;
        int row = CIRCUIT_COUNTS.length - 1;
        for (int i = 0; i < CIRCUIT_COUNTS.length; i++) {
            if (CIRCUIT_COUNTS[i] >= circuits) {
                row = i;
                break;
            }
        }
        switch (installation.getLayout()) {
            case D1:
            case D2: return GROUPING_BURIED[row];
            case C: return GROUPING_SINGLE_LAYER_WALL[row];
            case E:
            case F_TOUCHING:
            case F_TREFOIL: return GROUPING_TRAY[row];
            case G_HORIZONTAL:
            case G_VERTICAL: return GROUPING_SPACED[row];
            default: return GROUPING_BUNCHED[row];
        }
    }

    /**
     * Table E.52.1: with the neutral loaded by the third harmonic, 0.86 from 15 % to 45 % of third
     * harmonic; 1 below (the neutral does not count) and above (the cable is sized on the neutral).
     */
    public double harmonicFactor() {
        if (conductorsPerCircuit != 2) return 1.0;
        int thd = CableCurrentCalculator2.CableCalculatorCompanion2.getHarmonicCurrentSteps()[thdIndex];
        return thd > 15 && thd <= 45 ? 0.86 : 1.0;
    }

    /** The capacity of the line: tabulated current × corrections × conductors in parallel, in A. */
    public double calculateCapacity() {
        return tabulatedCurrent() * temperatureFactor() * soilFactor() * groupingFactor() * harmonicFactor() * parallelConductors;
    }
}

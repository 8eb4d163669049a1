package core.shared.app.data;

/** The UL/CSA fuse classes: name, voltage rating, current range and interrupting rating. */
public enum NecFuseClass {
    CC("Class CC", "600 V", "0 - 30 A", "200 kA"),
    G("Class G", "480 V", "0 - 60 A", "100 kA"),
    H("Class H", "250 V / 600 V", "0 - 600 A", "10 kA"),
    J("Class J", "600 V", "0 - 600 A", "200 kA"),
    K("Class K", "250 V / 600 V", "0 - 600 A", "50 - 200 kA"),
    L("Class L", "600 V", "601 - 6000 A", "200 kA"),
    R("Class R", "250 V / 600 V", "0 - 600 A", "200 kA"),
    T("Class T", "300 V / 600 V", "0 - 1200 A", "200 kA");

    public final String name;
    public final String voltageRange;
    public final String loadRange;
    public final String breakingPower;

    NecFuseClass(String name, String voltageRange, String loadRange, String breakingPower) {
        this.name = name;
        this.voltageRange = voltageRange;
        this.loadRange = loadRange;
        this.breakingPower = breakingPower;
    }

    /** Same as {@link #voltageRange}. */
    public String getVoltageResult() {
        return voltageRange;
    }

    /** Same as {@link #loadRange}. */
    public String getLoad() {
        return loadRange;
    }

    /** Same as {@link #breakingPower}. */
    public String getBreakingCapacity() {
        return breakingPower;
    }
}

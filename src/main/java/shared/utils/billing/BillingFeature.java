package shared.utils.billing;

/**
 * One row of the plans screen's comparison: what it is, and whether the free and the pro version
 * have it.
 */
public final class BillingFeature {
    public final String name;
    public final boolean free;
    public final boolean pro;

    public BillingFeature(String name, boolean free, boolean pro) {
        this.name = name;
        this.free = free;
        this.pro = pro;
    }
}

package app.model;

/**
 * One conductor of a colour code: its name ("L1", "PE"), the drawable of its colour and the
 * drawable of its stripe, 0 when it has none.
 */
public final class ConductorGroup {
    public final String name;
    public final int imageResId;
    public final int stripeResId;

    public ConductorGroup(String name, int imageResId, int stripeResId) {
        this.name = name;
        this.imageResId = imageResId;
        this.stripeResId = stripeResId;
    }
}

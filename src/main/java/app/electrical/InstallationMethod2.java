/*
 * Defines eight cable installation layouts as a fixed array of Serializable values. Each one pairs
 * a picture resource, a name resource and a short numbered label. The array is filled in the
 * static block and read by position.
 */
package app.electrical;

import it.Bratatix.calcolielettrici.R;

import java.io.Serializable;

public final class InstallationMethod2 implements Serializable {

    public static final InstallationMethod2Companion Companion = new InstallationMethod2Companion();

    /**
     * Index i holds the entry whose label starts with i + 1, so methods[0] is "1 - C" and
     * methods[7] is "8 - G".
     */
    public static final InstallationMethod2[] methods;

    public final int drawableResId;

    public final String label;

    public final int nameResId;

    static {
        InstallationMethod2[] installationMethodArr = new InstallationMethod2[8];
        installationMethodArr[0] = new InstallationMethod2(R.drawable.posa_mineral_c_twin, R.string.installation_method_mineral_c_twin, "1 - C");
        installationMethodArr[1] = new InstallationMethod2(R.drawable.posa_mineral_c_trefoil, R.string.installation_method_mineral_c_trefoil, "2 - C");
        installationMethodArr[2] = new InstallationMethod2(R.drawable.posa_mineral_c_flat, R.string.installation_method_mineral_c_flat, "3 - C");
        installationMethodArr[3] = new InstallationMethod2(R.drawable.posa_mineral_ef_twin, R.string.installation_method_mineral_ef_twin, "4 - E/F");
        installationMethodArr[4] = new InstallationMethod2(R.drawable.posa_mineral_ef_trefoil, R.string.installation_method_mineral_ef_trefoil, "5 - E/F");
        installationMethodArr[5] = new InstallationMethod2(R.drawable.posa_mineral_f_flat, R.string.installation_method_mineral_f_touching, "6 - F");
        installationMethodArr[6] = new InstallationMethod2(R.drawable.posa_mineral_g_vert, R.string.installation_method_mineral_g_vertical, "7 - G");
        installationMethodArr[7] = new InstallationMethod2(R.drawable.posa_mineral_g_horiz, R.string.installation_method_mineral_g_horizontal, "8 - G");

        methods = installationMethodArr;
    }

    /**
     * The parameter order (picture, name, label) differs from the field declaration order, and the
     * calls in the static block follow the parameter order.
     */
    public InstallationMethod2(int drawableResId, int nameResId, String label) {
        this.drawableResId = drawableResId;
        this.label = label;
        this.nameResId = nameResId;
    }
}

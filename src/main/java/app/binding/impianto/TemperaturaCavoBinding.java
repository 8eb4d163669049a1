/*
 * Binds one layout's views to typed fields, so a screen reads its inputs, spinners, buttons and
 * result view without looking them up again. The three inflate overloads all end in the full one,
 * which inflates the layout and hands its root to bind. bind looks up each child by id in a fixed
 * order and throws as soon as one is absent; otherwise it builds the binding through the
 * constructor. After bind, rootView and scrollView hold the same object and every field is
 * non-null, while the public constructor stores whatever it is given.
 */
package app.binding.impianto;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import it.Bratatix.calcolielettrici.R;
import it.Bratatix.calcolielettrici.view.ConduttoreSpinner;
import it.Bratatix.calcolielettrici.view.TipoCorrenteView;
import it.Bratatix.calcolielettrici.view.TypedSpinner;

/**
 * View binding of the layout fragment_temperatura_cavo_cei.xml, written by hand in the form the build's view
 * binding generator gives: a field for each view with an id, getRoot, inflate and bind.
 */
public final class TemperaturaCavoBinding {
    /**
     * Returned by getRoot. bind sets it to the view it was given, cast to ScrollView.
     */
    @NonNull
    private final ScrollView rootView;

    /**
     * bind passes the same root object here as it does for rootView. The two fields differ only
     * when the public constructor is called with two separate views.
     */
    @NonNull
    public final ScrollView scrollView;

    /**
     * tipoCorrenteView is the first lookup in bind, so a layout that lacks it is reported before
     * any other absent view.
     */
    @NonNull
    public final TipoCorrenteView tipoCorrenteView;

    @NonNull
    public final TextView voltageTextView;

    @NonNull
    public final EditText voltageEditText;

    @NonNull
    public final TextView voltageUnitTextView;

    @NonNull
    public final TextView loadTextView;

    @NonNull
    public final EditText loadEditText;

    @NonNull
    public final TypedSpinner loadUnitSpinner;

    @NonNull
    public final TextView powerFactorTextView;

    @NonNull
    public final EditText powerFactorEditText;

    @NonNull
    public final TextView installationTextView;

    @NonNull
    public final EditText installationEditText;

    @NonNull
    public final Button installationButton;

    @NonNull
    public final TextView conductorTextView;

    @NonNull
    public final ConduttoreSpinner conductorSpinner;

    @NonNull
    public final TextView insulationTextView;

    @NonNull
    public final Spinner insulationSpinner;

    @NonNull
    public final TextView sectionTextView;

    @NonNull
    public final Spinner sectionSpinner;

    @NonNull
    public final TextView circuitsTextView;

    @NonNull
    public final Spinner circuitsSpinner;

    @NonNull
    public final TextView temperatureTextView;

    @NonNull
    public final Spinner temperatureSpinner;

    @NonNull
    public final Button ambientTemperatureButton;

    @NonNull
    public final Button calculateButton;

    @NonNull
    public final TextView resultView;

    public TemperaturaCavoBinding(@NonNull ScrollView rootView,
                                  @NonNull ScrollView scrollView,
                                  @NonNull TipoCorrenteView tipoCorrenteView,
                                  @NonNull TextView voltageTextView,
                                  @NonNull EditText voltageEditText,
                                  @NonNull TextView voltageUnitTextView,
                                  @NonNull TextView loadTextView,
                                  @NonNull EditText loadEditText,
                                  @NonNull TypedSpinner loadUnitSpinner,
                                  @NonNull TextView powerFactorTextView,
                                  @NonNull EditText powerFactorEditText,
                                  @NonNull TextView installationTextView,
                                  @NonNull EditText installationEditText,
                                  @NonNull Button installationButton,
                                  @NonNull TextView conductorTextView,
                                  @NonNull ConduttoreSpinner conductorSpinner,
                                  @NonNull TextView insulationTextView,
                                  @NonNull Spinner insulationSpinner,
                                  @NonNull TextView sectionTextView,
                                  @NonNull Spinner sectionSpinner,
                                  @NonNull TextView circuitsTextView,
                                  @NonNull Spinner circuitsSpinner,
                                  @NonNull TextView temperatureTextView,
                                  @NonNull Spinner temperatureSpinner,
                                  @NonNull Button ambientTemperatureButton,
                                  @NonNull Button calculateButton,
                                  @NonNull TextView resultView) {
        this.rootView = rootView;
        this.scrollView = scrollView;
        this.tipoCorrenteView = tipoCorrenteView;
        this.voltageTextView = voltageTextView;
        this.voltageEditText = voltageEditText;
        this.voltageUnitTextView = voltageUnitTextView;
        this.loadTextView = loadTextView;
        this.loadEditText = loadEditText;
        this.loadUnitSpinner = loadUnitSpinner;
        this.powerFactorTextView = powerFactorTextView;
        this.powerFactorEditText = powerFactorEditText;
        this.installationTextView = installationTextView;
        this.installationEditText = installationEditText;
        this.installationButton = installationButton;
        this.conductorTextView = conductorTextView;
        this.conductorSpinner = conductorSpinner;
        this.insulationTextView = insulationTextView;
        this.insulationSpinner = insulationSpinner;
        this.sectionTextView = sectionTextView;
        this.sectionSpinner = sectionSpinner;
        this.circuitsTextView = circuitsTextView;
        this.circuitsSpinner = circuitsSpinner;
        this.temperatureTextView = temperatureTextView;
        this.temperatureSpinner = temperatureSpinner;
        this.ambientTemperatureButton = ambientTemperatureButton;
        this.calculateButton = calculateButton;
        this.resultView = resultView;
    }

    /**
     * Returns the root stored at construction. After bind, this is the same ScrollView as the
     * scrollView field.
     */
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Uses no parent and no attaching, so the addView branch of the full overload is never
     * reached.
     */
    @NonNull
    public static TemperaturaCavoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes the parent on with attachToParent false. LayoutInflater uses the parent to build the
     * root's layout parameters, but the root is not added to it.
     */
    @NonNull
    public static TemperaturaCavoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static TemperaturaCavoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach always false keeps the return value the layout's own root, which
        // bind needs; attaching happens on the next line instead. With attachToParent true, parent
        // must be non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_temperatura_cavo_cei, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws NullPointerException naming the first view of the layout that rootView lacks. */
    @NonNull
    public static TemperaturaCavoBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block replaces nested ifs. Each failed lookup breaks out of the block to the
        // throw below, while passing every check returns from inside it. The statements after the
        // block therefore run only for a missing view.
        missingId: {
            // id is set before each lookup and is kept through a break, so at the throw it holds
            // the id whose lookup returned null. Views later in this order are never searched.
            id = R.id.tipo_corrente_view;
            // Each result is assigned to its declared type, so a view of another class under the
            // same id ends in ClassCastException rather than the missing-view message.
            TipoCorrenteView tipoCorrenteView = ViewBindings.findChildViewById(rootView, id);
            if (tipoCorrenteView == null) {
                break missingId;
            }

            id = R.id.voltage_text_view;
            TextView voltageTextView = ViewBindings.findChildViewById(rootView, id);
            if (voltageTextView == null) {
                break missingId;
            }

            id = R.id.voltage_edit_text;
            EditText voltageEditText = ViewBindings.findChildViewById(rootView, id);
            if (voltageEditText == null) {
                break missingId;
            }

            id = R.id.voltage_unit_text_view;
            TextView voltageUnitTextView = ViewBindings.findChildViewById(rootView, id);
            if (voltageUnitTextView == null) {
                break missingId;
            }

            id = R.id.load_text_view;
            TextView loadTextView = ViewBindings.findChildViewById(rootView, id);
            if (loadTextView == null) {
                break missingId;
            }

            id = R.id.load_edit_text;
            EditText loadEditText = ViewBindings.findChildViewById(rootView, id);
            if (loadEditText == null) {
                break missingId;
            }

            id = R.id.load_unit_spinner;
            TypedSpinner loadUnitSpinner = ViewBindings.findChildViewById(rootView, id);
            if (loadUnitSpinner == null) {
                break missingId;
            }

            id = R.id.power_factor_text_view;
            TextView powerFactorTextView = ViewBindings.findChildViewById(rootView, id);
            if (powerFactorTextView == null) {
                break missingId;
            }

            id = R.id.power_factor_edit_text;
            EditText powerFactorEditText = ViewBindings.findChildViewById(rootView, id);
            if (powerFactorEditText == null) {
                break missingId;
            }

            id = R.id.installation_text_view;
            TextView installationTextView = ViewBindings.findChildViewById(rootView, id);
            if (installationTextView == null) {
                break missingId;
            }

            id = R.id.installation_edit_text;
            EditText installationEditText = ViewBindings.findChildViewById(rootView, id);
            if (installationEditText == null) {
                break missingId;
            }

            id = R.id.installation_button;
            Button installationButton = ViewBindings.findChildViewById(rootView, id);
            if (installationButton == null) {
                break missingId;
            }

            id = R.id.conductor_text_view;
            TextView conductorTextView = ViewBindings.findChildViewById(rootView, id);
            if (conductorTextView == null) {
                break missingId;
            }

            // The conductorSpinner field is looked up under the id conduttore_spinner, unlike the
            // English ids around it. A rename on either side must keep the field and the id
            // matched.
            id = R.id.conduttore_spinner;
            ConduttoreSpinner conductorSpinner = ViewBindings.findChildViewById(rootView, id);
            if (conductorSpinner == null) {
                break missingId;
            }

            id = R.id.insulation_text_view;
            TextView insulationTextView = ViewBindings.findChildViewById(rootView, id);
            if (insulationTextView == null) {
                break missingId;
            }

            id = R.id.insulation_spinner;
            Spinner insulationSpinner = ViewBindings.findChildViewById(rootView, id);
            if (insulationSpinner == null) {
                break missingId;
            }

            id = R.id.section_text_view;
            TextView sectionTextView = ViewBindings.findChildViewById(rootView, id);
            if (sectionTextView == null) {
                break missingId;
            }

            id = R.id.section_spinner;
            Spinner sectionSpinner = ViewBindings.findChildViewById(rootView, id);
            if (sectionSpinner == null) {
                break missingId;
            }

            id = R.id.circuits_text_view;
            TextView circuitsTextView = ViewBindings.findChildViewById(rootView, id);
            if (circuitsTextView == null) {
                break missingId;
            }

            id = R.id.circuits_spinner;
            Spinner circuitsSpinner = ViewBindings.findChildViewById(rootView, id);
            if (circuitsSpinner == null) {
                break missingId;
            }

            id = R.id.temperature_text_view;
            TextView temperatureTextView = ViewBindings.findChildViewById(rootView, id);
            if (temperatureTextView == null) {
                break missingId;
            }

            id = R.id.temperature_spinner;
            Spinner temperatureSpinner = ViewBindings.findChildViewById(rootView, id);
            if (temperatureSpinner == null) {
                break missingId;
            }

            id = R.id.ambient_temperature_button;
            Button ambientTemperatureButton = ViewBindings.findChildViewById(rootView, id);
            if (ambientTemperatureButton == null) {
                break missingId;
            }

            id = R.id.calculate_button;
            Button calculateButton = ViewBindings.findChildViewById(rootView, id);
            if (calculateButton == null) {
                break missingId;
            }

            id = R.id.result_view;
            TextView resultView = ViewBindings.findChildViewById(rootView, id);
            if (resultView == null) {
                break missingId;
            }

            // rootView is passed twice, filling both rootView and scrollView. The cast throws
            // ClassCastException if the given root is not a ScrollView.
            return new TemperaturaCavoBinding((ScrollView) rootView, (ScrollView) rootView, tipoCorrenteView, voltageTextView, voltageEditText, voltageUnitTextView, loadTextView, loadEditText, loadUnitSpinner, powerFactorTextView, powerFactorEditText, installationTextView, installationEditText, installationButton, conductorTextView, conductorSpinner, insulationTextView, insulationSpinner, sectionTextView, sectionSpinner, circuitsTextView, circuitsSpinner, temperatureTextView, temperatureSpinner, ambientTemperatureButton, calculateButton, resultView);
        }
        // This line is reached only through a break above, so id is always the one whose lookup
        // returned null. getResourceName gives its full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

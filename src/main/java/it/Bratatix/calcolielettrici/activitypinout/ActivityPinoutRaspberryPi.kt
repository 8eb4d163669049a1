/*
 * Shows Raspberry Pi pinouts for the 40-pin, 26-pin and Pico boards as three sections. It then
 * appends an inflated view whose button opens a store page for a companion app. The package name
 * it opens depends on the build flavor.
 */
package it.Bratatix.calcolielettrici.activitypinout

import android.os.Bundle
import android.widget.Button
import app.ProviderAdapter
import d.a.e.r.a
import it.Bratatix.calcolielettrici.BuildConfig
import it.Bratatix.calcolielettrici.R

class ActivityPinoutRaspberryPi : a() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setTitleRes(R.string.pinout_raspberry)

        val raspberry40Pin = a_2(R.string.raspberry_40pin, R.drawable.raspberry_40pin,
                R.array.raspberry_40pin)
        val raspberry26Pin = a_2(R.string.raspberry_26pin, R.drawable.raspberry_26pin,
                R.array.raspberry_26pin)
        val raspberryPico = a_2(R.string.raspberry_pico, R.drawable.raspberry_pico,
                R.array.raspberry_pico).apply {
            // The Pico labels are 1 through 40 followed by D1, D2, D3 and LED, 44 entries in all.
            // This assignment replaces the labels the section was given when it was built.
            labels = (1..40).map { it.toString() }
                    .toMutableList()
                    .apply {
                        addAll(listOf("D1", "D2", "D3",
                            "LED"))
                    }
                    .toTypedArray()
        }

        setSections(raspberry40Pin, raspberry26Pin, raspberryPico)

        val linkRaspControllerView = inflater.inflate(R.layout.raspcontroller, null)
        aggiungiView(linkRaspControllerView)
        linkRaspControllerView.findViewById<Button>(R.id.install_raspcontroller_button)!!.apply {
            setText(R.string.installa)
            setOnClickListener {
                // The "huawei" flavor gets its own package name, and every other flavor uses the
                // plain one.
                val packageName = if (BuildConfig.FLAVOR == "huawei") {
                    "com.example.raspcontroller.huawei"
                } else {
                    "com.example.raspcontroller"
                }
                ProviderAdapter(this@ActivityPinoutRaspberryPi, null, 0).openStore(packageName)
            }
        }
    }

}

package it.lannono.firebaseutils

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.callbacks.DispatchRunnable
import databinding.ActivityInternalInterstitialBinding

/**
 * The app's own full-screen interstitial: its close button is enabled once [countdown] has run
 * down (DispatchRunnable, one step a second, the label showing the seconds left), and closes it.
 */
class ActivityInternalInterstitial : AppCompatActivity() {

    lateinit var binding: ActivityInternalInterstitialBinding

    /** Seconds left before the page may be closed. */
    var countdown = 2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityInternalInterstitialBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.closeButton.setOnClickListener { finish() }
        // The layout holds the button disabled; one DispatchRunnable step a second, the last enables it.
        for (step in 0..countdown) binding.closeButton.postDelayed(DispatchRunnable(this, 26), step * 1000L)
    }
}

/*
 * Builds a plain-text report of the device: build and system properties, locale, screen metrics,
 * whether a given store app and Google Play services are present, and one system setting.
 * Everything goes into an insertion-ordered map, which is then written as one "key: value" line
 * per entry, joined by CRLF.
 */
package app.report

import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import android.util.DisplayMetrics
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.material.color.md.BWGreiOXgfgV
import it.Bratatix.debugutilsx.ActivityInfoDevice
import java.util.Locale

internal class DeviceInfoReport(
    val activity: ActivityInfoDevice,
    settings: Preferences,
) : Labeled {
    override fun getTitle(): String =
        "Device info:"

    override fun getSubtitle(): String {
        val sb = StringBuilder()
        val context = activity

        val info = mutableMapOf<String, String?>()

        info["Fingerprint"] = Build.FINGERPRINT
        info["Brand"] = Build.BRAND
        info["Manufacturer"] = Build.MANUFACTURER
        info["Model"] = Build.MODEL
        info["Device"] = Build.DEVICE
        info["Hardware"] = Build.HARDWARE
        // Takes the first supported ABI that maps to a short name, in the device's preference
        // order; for example, ["arm64-v8a", "armeabi-v7a"] gives arm64, and a list of only unknown
        // ABIs gives an empty string.
        info["Arch"] = Build.SUPPORTED_ABIS.firstNotNullOfOrNull { abi ->
            when (abi) {
                "arm64-v8a" -> "arm64"
                "armeabi-v7a" -> "arm"
                "x86_64" -> "x86_64"
                "x86" -> "x86"
                else -> null
            }
        } ?: ""
        // Any exception while reading the id yields the text null rather than failing the report.
        info["Android Id"] = try {
            Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        } catch (e: Exception) {
            "null"
        }
        info["Os"] = System.getProperty("os.name") ?: ""
        info["Kernel"] = System.getProperty("os.version") ?: ""
        info["Java Virtual Machine"] = System.getProperty("java.vm.name") ?: ""
        info["Runtime name"] = System.getProperty("java.runtime.name") ?: ""
        info["Android version"] = Build.VERSION.RELEASE
        val sdkInt = Build.VERSION.SDK_INT
        info["Api level"] = "$sdkInt"
        // Joined as language-country, for example en-US; an empty country leaves a trailing
        // hyphen, as in en-.
        info["Locale"] =
            "${Locale.getDefault().language}-${Locale.getDefault().country}"

        context.resources.displayMetrics.also {
            info["Screen resolution"] = "${it.widthPixels} x ${it.heightPixels} px"
            // Exact standard densities get a bucket name; any other value, for example 420, prints
            // as "420 dpi".
            info["Density DPI"] = when (val densityDpi = it.densityDpi) {
                DisplayMetrics.DENSITY_LOW -> "LDPI"
                DisplayMetrics.DENSITY_MEDIUM -> "MDPI"
                DisplayMetrics.DENSITY_HIGH -> "HDPI"
                DisplayMetrics.DENSITY_TV -> "TV"
                DisplayMetrics.DENSITY_XHIGH -> "XHDPI"
                DisplayMetrics.DENSITY_XXHIGH -> "XXHDPI"
                DisplayMetrics.DENSITY_XXXHIGH -> "XXXHDPI"
                else -> "$densityDpi dpi"
            }
            info["Density"] = "${it.density}"
        }

        // Running on the package manager lets getPackageInfo below resolve against it.
        context.packageManager.run {
            val huaweiStorePackageName = "com.huawei.appmarket"

            // Is the Huawei Store app installed?
            @Suppress("deprecation")
            val isHuaweiStoreInstalled = try {
                // Presence is decided by whether the lookup throws: not found means no, and any
                // other exception is printed and also counts as no.
                getPackageInfo(huaweiStorePackageName, PackageManager.GET_ACTIVITIES)
                true
            } catch (e: PackageManager.NameNotFoundException) {
                false
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
            info["Huawei Store"] = if (isHuaweiStoreInstalled) "yes" else "no"

            if (isHuaweiStoreInstalled) {
                // The installer line is only added when the store app is present; API 30 and above
                // read it from the install source info.
                info["Huawei Store Installer"] = if (sdkInt >= Build.VERSION_CODES.R) {
                    val installer = context.packageManager.getInstallSourceInfo(huaweiStorePackageName)
                    installer.installingPackageName ?: "Null"
                } else {
                    @Suppress("deprecation")
                    context.packageManager.getInstallerPackageName(huaweiStorePackageName)
                    "com.android.vending"
                }
            }

            // Only a SUCCESS result counts as available; any other status code reports no.
            val googleAPIAvailability = GoogleApiAvailability.getInstance().run {
                isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS
            }
            info[BWGreiOXgfgV.PCWjbuHz] = if (googleAPIAvailability) "yes" else "no"
        }

        // The setting is read as an int that defaults to 0, so only the value 1 reports it as
        // enabled.
        info["Always Finish Activities Enabled"] =
            if (Settings.System.getInt(
                    /* resolver = */ context.applicationContext.contentResolver,
                    /* name = */ Settings.Global.ALWAYS_FINISH_ACTIVITIES,
                    /* default = */ 0
                ) == 1) "yes!!"
            else "no"

        // A null value, such as an unset property, prints as the text null through %s.
        for ((key, value) in info.entries) {
            sb.append(String.format("%s: %s", key, value))
            sb.append("\r\n")
        }

        return sb.toString()
    }

    companion object {
    }
}

package app.report

import android.content.Context
import android.content.pm.PackageManager

/**
 * Version names of installed packages, for [AppInfoReport]: `versions[packageName]` is that
 * package's versionName; a package that is not installed throws
 * [PackageManager.NameNotFoundException], which the report catches.
 */
class PackageVersions(context: Context) {

    val packageManager: PackageManager = context.packageManager

    operator fun get(packageName: String): String? =
        packageManager.getPackageInfo(packageName, 0).versionName
}

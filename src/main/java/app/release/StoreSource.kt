package app.release

/**
 * The stores the app can be opened in: appUrl is the store app's link prefix, webUrl the web page
 * prefix (StoreLinker appends the package name, or for AppGallery the app id), storePackage the
 * store app's package.
 */
enum class StoreSource(val appUrl: String, val webUrl: String, val storePackage: String) {
    GOOGLE("market://details?id=", "https://play.google.com/store/apps/details?id=", "com.android.vending"),
    HUAWEI("appmarket://details?id=", "https://appgallery.huawei.com/app/", "com.huawei.appmarket"),
    AMAZON("amzn://apps/android?p=", "https://www.amazon.com/gp/mas/dl/android?p=", "com.amazon.venezia"),
}

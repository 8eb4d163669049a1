package app.files

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File

/** A content URI for [file] (under the cache directory) that other apps may open, through the app's FileProvider. */
fun Context.getFileUri(file: File): Uri = FileProvider.getUriForFile(this, "$packageName.fileprovider", file)

/*
 * Helpers for slf4j level checks, bracket characters, PDF report assembly, protobuf field tagging,
 * string joining and resource release. The two PDF functions share one order: add content to the
 * builder, call the static header step, then build, so the document comes out only after both
 * steps have run. recordAndReturn simply forwards to toPdfWithList. The concat helpers differ only
 * in argument count and types, and each returns a new String except newBuilderFive, which returns
 * the builder itself.
 */
package app.pdf.util

import android.content.ContentProviderClient
import android.content.res.TypedArray
import android.drm.DrmManagerClient
import android.graphics.pdf.PdfDocument
import android.media.MediaDrm
import android.media.MediaMetadataRetriever
import androidx.fragment.app.Fragment
import app.pdf.PdfReportBuilder
import org.slf4j.Logger
import com.google.firebase.encoders.FieldDescriptor
import com.google.firebase.encoders.proto.AtProtobuf
import java.util.ArrayList
import java.util.concurrent.ExecutorService
import pdf.layout.PdfTableBuilder

object Util {

// level: 1 = ERROR, 2 = WARN, 3 = INFO, 4 = DEBUG, 5 = TRACE
fun logAtLevel(b: Logger, level: Int): Boolean {
    // Levels 1 to 5 map to 40, 30, 20, 10 and 0, and the second when picks the matching Logger
    // check; for example, level 3 gives 20, which gives isInfoEnabled(). Any level outside 1 to 5
    // throws NullPointerException here, before the logger is asked anything.
    val levelInt = when (level) {
        1 -> 40
        2 -> 30
        3 -> 20
        4 -> 10
        5 -> 0
        else -> throw NullPointerException()
    }
    return when (levelInt) {
        0 -> b.isTraceEnabled()
        10 -> b.isDebugEnabled()
        20 -> b.isInfoEnabled()
        30 -> b.isWarnEnabled()
        40 -> b.isErrorEnabled()
        else -> throw IllegalArgumentException(
            "Level [" + when (level) {
                1 -> "ERROR"
                2 -> "WARN"
                3 -> "INFO"
                4 -> "DEBUG"
                5 -> "TRACE"
                else -> "null"
            } + "] not recognized."
        )
    }
}

fun Int.openBracket(): Char {
    // Odd codes give a curly brace and even codes give a square one, so 1 and 3 match, and 2 and 4
    // match. Any other value throws.
    return when ((this)) {
        1 -> '{'
        2 -> '['
        3 -> '{'
        4 -> '['
        else -> throw NullPointerException()
    }
}

fun Int.closeBracket(): Char {
    // This mirrors openBracket code for code, so a pair opened with code n is closed with the same
    // n.
    return when ((this)) {
        1 -> '}'
        2 -> ']'
        3 -> '}'
        4 -> ']'
        else -> throw NullPointerException()
    }
}

fun toPdf(
    builder: PdfReportBuilder,
    tableData: PdfTableBuilder,
    mainActivity: PdfReportBuilder
): PdfDocument {
    // The table goes in before the header call, and build() is called last.
    builder.addResultsTable(tableData)
    PdfReportBuilder.addAppHeader(mainActivity)
    return builder.build()
}

fun toPdfWithList(
    builder: PdfReportBuilder,
    body: ArrayList<Any>,
    pageHeightPoints: Int,
    mainActivity: PdfReportBuilder
): PdfDocument {
    // The page height in points is passed on together with the body elements.
    builder.addElements(pageHeightPoints, body)
    PdfReportBuilder.addAppHeader(mainActivity)
    return builder.build()
}

fun withTag(tagNumber: Int, builder: FieldDescriptor.Builder): FieldDescriptor {
    // This attaches a protobuf tag number as a property of the descriptor; for example, tag 3
    // gives a descriptor carrying AtProtobuf tag 3.
    return builder.withProperty(
        AtProtobuf.builder().tag(tagNumber).build()
    ).build()
}

fun castFailure(iterator: Iterator<*>): ClassCastException {
    // throws if the element is null
    iterator.next()!!
    // The exception is returned rather than thrown, so the caller chooses whether to throw it.
    return ClassCastException()
}

fun recordAndReturn(
    builder: PdfReportBuilder,
    body: ArrayList<Any>,
    pageHeightPoints: Int,
    mainActivity: PdfReportBuilder
): PdfDocument = toPdfWithList(builder, body, pageHeightPoints, mainActivity)

fun concatWithInt(i: Int, s1: String, i1: String): String{
    // For example, (5, "a", "b") gives "a5b": the Int is placed between the two strings.
    val sb = StringBuilder(s1).append(i).append(i1)
    return sb.toString()
}

fun concatWithFragment(s1: String, value: Fragment, s2: String): String {
    // The Fragment is appended through its toString().
    val sb = StringBuilder(s1).append(value).append(s2)
    return sb.toString()
}

fun concatTwo(a: String, b: String): String =
    StringBuilder(a).append(b).toString()

fun concatWithChar(a: String, b: String, c: Char): String =
    StringBuilder(a).append(b).append(c).toString()

fun concatThree(a: String, b: String, c: String): String =
    StringBuilder(a).append(b).append(c).toString()

fun concatFour(a: String, b: String, c: String, d: String): String{
    // Plain string concatenation gives the same result as the builder-based variants.
    val sb = a + b + c + d
    return sb
}

fun concatFive(a: String, b: String, c: String, d: String, e: String): String =
    StringBuilder(a).append(b).append(c).append(d).append(e).toString()

fun appendTwo(sb: StringBuilder, a: String, b: String): String {
    // The passed builder is changed in place and the return value includes any text it already
    // held; for example, sb "x" with "y" and "z" returns "xyz" and sb keeps "xyz".
    sb.append(a)
    sb.append(b)
    return sb.toString()
}

/**
 * This returns the builder, not a String, so callers can keep appending.
 */
fun newBuilderFive(a: String, b: String, c: String, d: String, e: String): StringBuilder =
    StringBuilder(a).append(b).append(c).append(d).append(e)

inline fun closeQuietly(ac: AutoCloseable?) {
    // A null argument matches no type branch and falls to else, which throws
    // IllegalArgumentException.
    when (ac) {
        is AutoCloseable -> ac.close()
        is ExecutorService -> ac.shutdown()
        is TypedArray -> ac.recycle()
        is MediaMetadataRetriever -> ac.release()
        is MediaDrm -> ac.release()
        is DrmManagerClient -> ac.release()
        is ContentProviderClient -> {
            @Suppress("DEPRECATION")
            ac.release()
        }
        else -> throw IllegalArgumentException()
    }
}

fun concatFourWithBuilder(a: String, b: String, c: String, d: String): String =
    StringBuilder(a).append(b).append(c).append(d).toString()
}

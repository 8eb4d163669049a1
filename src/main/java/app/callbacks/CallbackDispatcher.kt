/*
 * Routes callbacks from Android, AndroidX, Play services, Firebase and Material components to one
 * body, with the receiving object cast from target. Most interface methods branch on caseId, and
 * their else branch takes every unmatched code, so a code meant for another method ends in that
 * branch's cast rather than being skipped. The largest path handles fragment results: a picker
 * returns an installation method, load or cable group in a Bundle, and the matching fragment
 * stores it, updates its text field, then refreshes dependent spinners, tables or results in a
 * fixed order. Other paths save a PDF to a chosen URI, build tab titles and pass window insets to
 * RecyclerView children. Instances hold only target and caseId, so one instance can serve repeated
 * callbacks.
 */
package app.callbacks

import android.app.Activity
import android.content.Context
import android.graphics.pdf.PdfDocument
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.FragmentResultListener
import androidx.recyclerview.widget.RecyclerView
import app.electrical.CableLoad
import calcoli.GruppoCaviInCanale
import calcoli.InstallationType
import calcoli.PosaCEI
import calcoli.PosaIEC
import calcoli.PosaMineralCei
import calcoli.PosaMineralIec
import app.calculator.TabConfig
import app.marker.LanguageInstaller
import app.marker.UiCallback
import app.pdf.PurchaseInfoHandler
import utils.moveCursorToEnd
import app.util.showColoredToast
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.play.core.integrity.IntegrityTokenResponse
import com.google.firebase.appcheck.AppCheckToken
import com.google.firebase.appcheck.debug.internal.DebugAppCheckProvider
import com.google.firebase.appcheck.internal.DefaultFirebaseAppCheck
import com.google.firebase.appcheck.internal.DefaultTokenRefresher
import com.google.firebase.appcheck.playintegrity.internal.PlayIntegrityAppCheckProvider
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener
import com.google.firebase.crashlytics.internal.RemoteConfigDeferredProxy
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator
import com.google.firebase.crashlytics.internal.common.Utils
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import it.Bratatix.calcolielettrici.R
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentCalcoloSezioneAvanzataBaseCei
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentCalcoloSezioneAvanzataBaseIec
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentCorrenteImpiego
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentDimensionamentoCanaliBase
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentPortataConduttoriIsolatiCei
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentPortataConduttoriIsolatiIec
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentPortataConduttoriNudiCEI
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentPortataConduttoriNudiIEC
import it.Bratatix.calcolielettrici.ui.main.FragmentResistenzaLed
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentTemperaturaCavoCEI
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentTemperaturaCavoIEC
import kotlin.jvm.internal.Ref
import java.io.FileNotFoundException
import java.util.concurrent.CountDownLatch

/**
 * Shared implementation of several callback interfaces; [caseId] selects which body runs
 * and [target] is the object that body works on.
 */
class CallbackDispatcher(
  val target: Any,
  val caseId: Int,
) :
  SynchronizationGuard.CriticalSection<Any?>,
  ActivityResultCallback<ActivityResult>,
  OnSuccessListener<Any?>,
  TabLayoutMediator.TabConfigurationStrategy,
  Deferred.DeferredHandler<Any>,
  Continuation<Any?, Any?>,
  SuccessContinuation<Any?, Any?>,
  OnApplyWindowInsetsListener,
  OnFailureListener,
  FragmentResultListener {
  /**
   * Codes 0, 1 and 2 each cast target to a different receiver type; any other code casts it to
   * WorkInitializer.
   */
  override fun execute(): Any? = when (caseId) {
    0 -> Uploader.c(target as Uploader)
    1 -> (target as ClientHealthMetricsStore).loadClientMetrics()
    2 -> (target as EventStore).cleanUp()
    else -> WorkInitializer.a(target as WorkInitializer)
  }

  /**
   * Receives the Provider of a deferred dependency; code 7 casts target to
   * CrashlyticsNativeComponentDeferredProxy, and every other code casts it to
   * CrashlyticsRemoteConfigListener.
   */
  override fun handle(provider: Provider<Any>) {
    when (caseId) {
      7 ->
        CrashlyticsNativeComponentDeferredProxy.b(
          target as CrashlyticsNativeComponentDeferredProxy,
          provider,
        )
      else -> RemoteConfigDeferredProxy.a(target as CrashlyticsRemoteConfigListener, provider)
    }
  }

  override fun onActivityResult(result: ActivityResult) {
    when (caseId) {
      // Code 4 reacts only to RESULT_CANCELED; any other result code passes through without
      // effect.
      4 -> {
        val listener = target as LanguageInstaller
        if (result.resultCode == Activity.RESULT_CANCELED) {
          listener.stopListening()
          // The callback is nullable, and it is called with false and null only after listening
          // has stopped.
          listener.callback?.let { it(false, null) }
        }
      }
      else -> {
        val handler = target as PurchaseInfoHandler
        // The handler's owner must be a Context, or this cast throws before the result code is
        // read.
        val context = handler.owner as Context
        // Any result other than RESULT_OK, such as the user backing out of the picker, ends here
        // without a toast.
        if (result.resultCode == Activity.RESULT_OK) {
          val uri = result.data?.data
          // A result with no URI shows the error toast and returns before any stream is opened.
          if (uri == null) {
            context.showColoredToast(
              context.getString(R.string.errore_salvataggio_file),
              Toast.LENGTH_LONG,
            ).show()
            return
          }
          try {
            // Opening the stream can throw FileNotFoundException, which the catch below turns into
            // the error toast.
            val outputStream = context.contentResolver.openOutputStream(uri)
            // use closes the stream after writeTo, and the document is closed afterwards, so it
            // can't be written a second time.
            val doc = handler.callback as PdfDocument?
            outputStream.use { doc?.writeTo(it) }
            (handler.callback as PdfDocument?)?.close()
            context.showColoredToast(
              context.getString(R.string.file_salvato_correttamente),
              Toast.LENGTH_LONG,
            ).show()
          } catch (_: FileNotFoundException) {
            // Only FileNotFoundException is caught here; other exceptions from writing pass to the
            // caller.
            context.showColoredToast(
              context.getString(R.string.errore_salvataggio_file),
              Toast.LENGTH_LONG,
            ).show()
          }
        }
      }
    }
  }

  /**
   * Records the latest insets in the shared ObjectRef, so code holding that ref can read them
   * later, and hands the same insets to every child; returning CONSUMED marks them as fully
   * handled.
   */
  override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
    // Throws IllegalArgumentException if this listener is set on any view other than a
    // RecyclerView.
    require(view is RecyclerView)
    (target as Ref.ObjectRef<WindowInsetsCompat>).element = insets
    // Only children attached when the insets arrive are reached; a child added later gets insets
    // only on a later dispatch.
    for (i in 0..<(view as ViewGroup).childCount) {
      ViewCompat.dispatchApplyWindowInsets(view.getChildAt(i), insets)
    }
    return WindowInsetsCompat.CONSUMED
  }

  /**
   * Called for each tab position, so schede needs an entry for every page the mediator creates.
   */
  override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
    val config = target as TabConfig
    val schede = config.schede
    val ctx = config.context
    val title = buildString {
      ctx.getString(schede[position].nameRes).let { name ->
        append(
          if (name.length > 12) {
            val end = (12).coerceAtMost(name.length)
            "${name.substring(0, end)}…"
          } else name,
        )
      }
    }
    tab.text = title
    tab.setIcon(schede[position].iconRes)
  }

  /**
   * Every failure is forwarded with its exception, whatever caseId holds.
   */
  override fun onFailure(exception: Exception) {
    DefaultTokenRefresher.a(target as DefaultTokenRefresher, exception)
  }

  /**
   * requestKey is not read; caseId alone decides which fragment receives the bundle.
   */
  override fun onFragmentResult(requestKey: String, bundle: Bundle) {
    when (caseId) {
      19 -> {
        val frag = target as FragmentCalcoloSezioneAvanzataBaseCei
        // The previous method is kept so its single-core flag can be compared, and
        // updateSingleCore gets true only when that flag changed.
        val oldPosa = frag.posa
        // A missing or differently typed POSA value makes this non-null cast throw.
        frag.posa = bundle.getSerializable("POSA") as PosaCEI
        frag.posaEditText.setText(frag.posa.name)
        frag.updateSingleCore(oldPosa.isSingleCore != frag.posa.isSingleCore)
        frag.refreshCircuits()
        frag.updateRiduzione()
        // The parallel-cable and circuit-count controls are disabled only for one cable per buried
        // pipe; every other method enables them.
        val parallel = frag.posa.method != InstallationType.UNI_TUBO_INTERRATO_UN_CAVO_PER_TUBO
        frag.riduzioneCaviParalleloTextView.isEnabled = parallel
        frag.riduzioneCaviParalleloSwitch.isEnabled = parallel
        frag.numCircuitiTextView.isEnabled = parallel
        frag.numCircuitiSpinner.isEnabled = parallel
      }
      20 -> {
        val frag = target as FragmentCalcoloSezioneAvanzataBaseIec
        val oldPosa = frag.posa
        frag.posa = bundle.getSerializable("POSA") as PosaIEC
        frag.posaEditText.setText(frag.posa.name)
        // The IEC variant compares the buried flag instead of the single-core flag.
        frag.updateSingleCore(oldPosa.buried != frag.posa.buried)
        frag.refreshCircuits()
        // The buried-installation row is shown only while the chosen method is buried.
        frag.buriedRow.visibility = if (frag.posa.buried) View.VISIBLE else View.GONE
      }
      21 -> {
        val frag = target as FragmentCorrenteImpiego
        // A missing or unknown ACTION leaves the load list and table untouched.
        when (bundle.getString("ACTION")) {
          "ACTION_ADD" -> {
            // The safe cast skips the add when the parcel is missing or is not a CableLoad.
            val load = bundle.getParcelable<Parcelable>("DATI_CARICO") as? CableLoad
            if (load != null) {
              frag.loads.add(load)
              frag.refreshTable()
              frag.calculate()
            }
          }
          "ACTION_EDIT" -> {
            val load = bundle.getParcelable<Parcelable>("DATI_CARICO") as? CableLoad
            if (load != null) {
              // Bundle.getInt returns 0 for a missing key, so an edit without an index replaces
              // the first load.
              val idx = bundle.getInt("INDICE_CARICO")
              // An out-of-range index is only logged, and the table and result are still
              // refreshed.
              try {
                frag.loads[idx] = load
              } catch (e: IndexOutOfBoundsException) {
                e.printStackTrace()
              }
              frag.refreshTable()
              frag.calculate()
            }
          }
          "ACTION_DELETE" -> {
            val idx = bundle.getInt("INDICE_CARICO")
            // Unlike the edit branch, an out-of-range index here throws IndexOutOfBoundsException.
            frag.loads.removeAt(idx)
            frag.refreshTable()
            frag.calculate()
          }
        }
      }
      22 -> {
        val frag = target as FragmentDimensionamentoCanaliBase
        when (bundle.getString("ACTION")) {
          "ACTION_ADD" -> {
            // Group data is cast with as, so a missing DATI_GRUPPO throws instead of being
            // skipped.
            val selection =
              bundle.getSerializable("DATI_GRUPPO") as GruppoCaviInCanale
            frag.groupsCable.groups.add(selection)
            frag.refreshGroups()
          }
          "ACTION_EDIT" -> {
            val selection =
              bundle.getSerializable("DATI_GRUPPO") as GruppoCaviInCanale
            val idx = bundle.getInt("INDICE_GRUPPO")
            val list = frag.groupsCable.groups
            // An index at or past the end is ignored: with 3 groups, index 3 changes nothing,
            // though the list is still redrawn.
            if (idx < list.size) list[idx] = selection
            frag.refreshGroups()
          }
          "ACTION_DELETE" -> {
            val idx = bundle.getInt("INDICE_GRUPPO")
            // This removal has no bounds check, unlike the edit branch.
            frag.groupsCable.groups.removeAt(idx)
            frag.refreshGroups()
          }
        }
      }
      23 -> {
        val frag = target as FragmentPortataConduttoriIsolatiCei
        // The section spinner is rebuilt before the temperature spinner, which gets true only when
        // the single-core flag changed.
        val oldPosa = frag.parametersCei
        frag.parametersCei = bundle.getSerializable("POSA") as PosaCEI
        frag.binding.posaSpinner.setText(frag.parametersCei.name)
        frag.updateSectionSpinner()
        frag.updateTempSpinner(oldPosa.isSingleCore != frag.parametersCei.isSingleCore)
        frag.updateViewsVisibility()
        frag.updateUiInputs()
      }
      24 -> {
        val frag = target as FragmentPortataConduttoriIsolatiIec
        val oldPosa = frag.posa
        frag.posa = bundle.getSerializable("POSA") as PosaIEC
        frag.binding.posaSpinner.setText(frag.posa.name)
        frag.updateSectionSpinner()
        // Here the temperature spinner is told to change only when the buried flag differs between
        // old and new method.
        frag.updateTempSpinner(oldPosa.buried != frag.posa.buried)
        frag.binding.buriedRow.visibility = if (frag.posa.buried) View.VISIBLE else View.GONE
      }
      25 -> {
        val frag = target as FragmentPortataConduttoriNudiCEI
        frag.posa = bundle.getSerializable("POSA") as PosaMineralCei
        frag.binding.posaSpinner.setText(frag.posa.name)
        frag.updateSectionSpinner()
        // No previous method is kept for bare conductors, so the temperature spinner always
        // receives false.
        frag.updateTempSpinner(false)
        frag.updateSectionTypeSpinner()
      }
      26 -> {
        val frag = target as FragmentPortataConduttoriNudiIEC
        frag.posa = bundle.getSerializable("POSA") as PosaMineralIec
        // This branch shows the method's label and refreshes no other control.
        frag.binding.posaSpinner.setText(frag.posa.label)
      }
      27 -> {
        val frag = target as FragmentResistenzaLed
        // getFloat returns 0.0 for a missing key; a value of 3.2 appears as "3.2".
        val result = bundle.getFloat("TENSIONE")
        frag.binding.tensioneLedEdittext.setText(result.toString())
        // The cursor goes to the end and the field takes focus, so typing continues after the
        // returned value.
        frag.binding.tensioneLedEdittext.moveCursorToEnd()
        frag.binding.tensioneLedEdittext.requestFocus()
      }
      28 -> {
        val frag = target as FragmentTemperaturaCavoCEI
        val oldInstallation = frag.installation
        frag.installation = bundle.getSerializable("POSA") as PosaCEI
        frag.binding.posaField.setText(frag.installation.name)
        frag.populateSections()
        // The temperature UI gets true only when the single-core flag differs from the method
        // chosen before.
        frag.updateTemperatureUi(oldInstallation.isSingleCore != frag.installation.isSingleCore)
        frag.updateFieldsEnabled()
      }
      else -> {
        val frag = target as FragmentTemperaturaCavoIEC
        val oldInstallation = frag.installation
        frag.installation = bundle.getSerializable("POSA") as PosaIEC
        frag.binding.posaField.setText(frag.installation.name)
        frag.populateSections()
        // The IEC variant compares the buried flag and skips updateFieldsEnabled.
        frag.updateTemperatureUi(oldInstallation.buried != frag.installation.buried)
      }
    }
  }

  /**
   * Every success value goes to the UiCallback unchanged, whatever caseId holds.
   */
  override fun onSuccess(value: Any?) {
    (target as UiCallback).invoke(value)
  }

  /**
   * Code 14 needs a String token, 16 an AppCheckToken and any other code an
   * IntegrityTokenResponse; the result's cast to Task is unchecked, because generic types are
   * erased.
   */
  @Suppress("UNCHECKED_CAST")
  override fun then(token: Any?): Task<Any?> = when (caseId) {
    14 -> DebugAppCheckProvider.a(target as DebugAppCheckProvider, token as String)
    16 -> DefaultFirebaseAppCheck.c(target as DefaultFirebaseAppCheck, token as AppCheckToken)
    else -> PlayIntegrityAppCheckProvider.d(target as PlayIntegrityAppCheckProvider, token as IntegrityTokenResponse)
  } as Task<Any?>

  /**
   * Code 10 expects a CountDownLatch as target and code 11 a Runnable; every other unmatched code
   * expects a SuccessContinuation.
   */
  override fun then(task: Task<Any?>): Any? = when (caseId) {
    9 -> SessionReportingCoordinator.b(target as SessionReportingCoordinator, task)
    10 -> Utils.a(target as CountDownLatch, task)
    11 -> CrashlyticsWorker.d(target as Runnable, task)
    else -> CrashlyticsWorker.e(target as SuccessContinuation<Any, Any>, task)
  }
}

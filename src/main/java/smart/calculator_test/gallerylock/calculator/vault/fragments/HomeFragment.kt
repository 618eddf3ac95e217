/*
 * Serves as the home dashboard: it inflates the welcome layout, shows a banner ad, asks once for
 * privacy acceptance, creates two hidden storage directories and wires tiles that open feature
 * screens. Most tiles go through showAdIfAvailable. It stores the chosen target in
 * currentSelectedButton, may show a loading dialog and then an interstitial, and ends in
 * processMessage, which starts the matching activity. Storage-guarded tiles check
 * isStoragePermissionsGranted first and otherwise call RequestPermission_Dialog, whose legacy
 * runtime request is answered in onRequestPermissionsResult. Ad timing and navigation flags are
 * shared with AdmobUtils and AppOpenManager.
 */
package smart.calculator_test.gallerylock.calculator.vault.fragments

import android.Manifest
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

import java.io.File

import kotlin.system.exitProcess

import smart.calculator_test.gallerylock.calculator.vault.Browser.BrowserMainActivity
import smart.calculator_test.gallerylock.calculator.vault.CameraPhotos.CameraPhotosActivity
import smart.calculator_test.gallerylock.calculator.vault.R
import smart.calculator_test.gallerylock.calculator.vault.activities.HiddenImagesActivity
import smart.calculator_test.gallerylock.calculator.vault.activities.HiddenVideosActivity
import smart.calculator_test.gallerylock.calculator.vault.activities.SettingsActivity
import smart.calculator_test.gallerylock.calculator.vault.allfiles.FileManagerActivity
import smart.calculator_test.gallerylock.calculator.vault.helpers.AdLoadingDialog
import smart.calculator_test.gallerylock.calculator.vault.intruder.IntruderAlertsActivity
import smart.calculator_test.gallerylock.calculator.vault.notepad.NotePadMainActivity
import smart.calculator_test.gallerylock.calculator.vault.recyclerbin.RecycleBinActivity
import smart.calculator_test.gallerylock.calculator.vault.utils.AdmobCallbacks
import smart.calculator_test.gallerylock.calculator.vault.utils.AdmobUtils
import smart.calculator_test.gallerylock.calculator.vault.utils.AppOpenManager
import smart.calculator_test.gallerylock.calculator.vault.utils.AppUtils
import smart.calculator_test.gallerylock.calculator.vault.utils.DashboardEnums
import smart.calculator_test.gallerylock.calculator.vault.utils.PreferenceClass

class HomeFragment : Fragment() {

    /**
     * These three are assigned in onViewCreated (adLoadingDialog through initAdLoadingDialog), so
     * any use before that throws UninitializedPropertyAccessException.
     */
    lateinit var mContext: Context
    lateinit var mActivity: AppCompatActivity
    lateinit var adLoadingDialog: AdLoadingDialog
    /**
     * Assigned in onViewCreated before Privacy() runs, which the !! in the accept handler relies
     * on.
     */
    var preferenceClass: PreferenceClass? =null
    /**
     * Set at the end of setClickListeners; onPause dereferences it with !!, so it must be set
     * before the first pause.
     */
    private var mPendulum: View? = null

    /**
     * attachToRoot is false because the fragment manager attaches the returned view to the
     * container itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return  inflater.inflate(R.layout.activity_welcome, container,false)
    }

    /**
     * Directory handles live in the companion so other classes can read them without this fragment
     * instance; both stay null until onViewCreated has run once.
     */
    companion object {
        const val TAG = "HomeFragment"
        var imagesdir: File? = null
        var recylcerbin: File? = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Clears the shared splash flag once the dashboard is showing.
        AppOpenManager.userIsOnSplashScreen = false
        mContext = requireContext()
        mActivity = requireActivity() as AppCompatActivity
        initAdLoadingDialog()
        // A new interstitial load starts only when none is cached, so returning to this screen
        // does not start a second load.
        if (!AdmobUtils.isInterstitialAvailable()) {
            loadHomeInterstitial()
        }
        loadBannerAd(view)
        preferenceClass = PreferenceClass(mContext)
        // isPrivacyAccepted becomes true only after the privacy dialog is accepted, so the dialog
        // appears until the user accepts it.
        if (!preferenceClass!!.isPrivacyAccepted()) {
            Privacy()
        }
        createPicturesDirectory()
        createRecycleBinDirectory()
        setClickListeners(view)
        // Tying the callback to viewLifecycleOwner removes it when the view is destroyed; while
        // enabled it replaces the default back action with the exit dialog.
        mActivity.onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                backPressDialog()
            }
        })
    }

    /**
     * Offline, the whole ad area is hidden at once; online, a loaded ad hides only the loading
     * placeholder and a failed load hides the whole area.
     */
    private fun loadBannerAd(view: View) {
        val bannerFrameLayout: FrameLayout = view.findViewById(R.id.adContainer)
        val adLoadingTV = view.findViewById<View>(R.id.loadingBanner)
        val adLayout: ConstraintLayout = view.findViewById(R.id.adLayout)
        if (AppUtils.isInternetConnected(mContext))
            AdmobUtils.loadBanner(mActivity, bannerFrameLayout, object : AdListener() {
                override fun onAdLoaded() {
                    adLoadingTV.visibility = View.GONE
                }

                override fun onAdFailedToLoad(p0: LoadAdError) {
                    adLayout.visibility = View.GONE
                }
            })
        else adLayout.visibility = View.GONE
    }

    /**
     * Not cancelable, so back presses and outside touches cannot close it while the delayed ad is
     * pending; only the ad callbacks and onStop dismiss it.
     */
    private fun initAdLoadingDialog() {
        adLoadingDialog = AdLoadingDialog(mContext, R.style.AdDialogTheme)
        adLoadingDialog.setCancelable(false)
    }

    /**
     * Holds the tapped target across the asynchronous ad flow: showAdIfAvailable writes it and the
     * interstitial callbacks read it to open the right screen after the ad.
     */
    var currentSelectedButton = DashboardEnums.CAMERA_ACTIVITY

    /**
     * Both callbacks close the loading dialog and open currentSelectedButton, so the user reaches
     * the chosen screen whether or not the ad appears.
     */
    private fun showInterAd() {
        AdmobUtils.showInterstitialAd(mActivity, object : AdmobCallbacks() {
            override fun adDismissed() {
                if (adLoadingDialog.isShowing) adLoadingDialog.dismiss()
                processMessage(currentSelectedButton)
                // The stored value is a moment 20000 ms in the future, and showAdIfAvailable only
                // shows ads once the clock passes it. Dismissed at t=100000, it stores 120000; a
                // tap at 115000 opens the screen directly.
                AdmobUtils.lastInterstitialShownTime = System.currentTimeMillis() + 20000
                AppOpenManager.isInterstitialShowing = false
                // Preloads the next interstitial right after this one is used.
                loadHomeInterstitial()
            }

            // If the ad cannot show, the flag is reset, the loading dialog closes and the chosen
            // screen opens without the ad.
            override fun failedToShow() {
                AppOpenManager.isInterstitialShowing = false
                if (adLoadingDialog.isShowing) adLoadingDialog.dismiss()
                processMessage(currentSelectedButton)
            }
        })
    }

    /**
     * The ad unit id comes from string resources; the null argument passes no load callback.
     */
    fun loadHomeInterstitial() {
        val adId = getString(R.string.interstitial_ad)
        AdmobUtils.loadInterstitialAd(mContext, adId, null)
    }

    /**
     * Three paths: inside the cooldown the screen opens at once; past it with an ad ready, the
     * loading dialog and delayed ad run; past it with none ready, the screen opens and a load
     * starts.
     */
    private fun showAdIfAvailable(message: DashboardEnums) {
        currentSelectedButton = message
        if (System.currentTimeMillis() > AdmobUtils.lastInterstitialShownTime)
            if (AdmobUtils.isInterstitialAvailable()) {
                // Raised before the delay starts; it is lowered in both ad callbacks and in
                // onStop.
                AppOpenManager.isInterstitialShowing = true
                adLoadingDialog.show()
                // The loading dialog stays up for adShowDelay ms before the interstitial is
                // shown. The runnable is a stored field so onStop can cancel this exact callback.
                fakeDelayHandler.postDelayed(fakeDelayRunnable, AdmobUtils.adShowDelay)
            } else {
                processMessage(message)
                loadHomeInterstitial()
            }
        else processMessage(message)
    }

    /**
     * Bound to the main looper so showInterAd runs on the UI thread.
     */
    private val fakeDelayHandler = Handler(Looper.getMainLooper())
    private val fakeDelayRunnable = Runnable { showInterAd() }

    /**
     * Cancelling the pending runnable keeps showInterAd from firing after the fragment is stopped.
     * Dismissing the dialog here also means the chosen screen is not opened for that tap.
     */
    override fun onStop() {
        super.onStop()
        fakeDelayHandler.removeCallbacks(fakeDelayRunnable)
        if (adLoadingDialog.isShowing) {
            AppOpenManager.isInterstitialShowing = false
            adLoadingDialog.dismiss()
        }
    }

    /**
     * Maps each listed dashboard value to its activity; values not listed fall into the empty else
     * branch and do nothing.
     */
    fun processMessage(message: DashboardEnums) {
        // A fragment no longer added (detached or removed) cannot start activities, so the
        // request is dropped.
        if (!isAdded) return
        when (message) {
            DashboardEnums.HIDE_IMAGES_ACTIVITY -> startActivity(Intent(mContext, HiddenImagesActivity::class.java))
            DashboardEnums.HIDE_VIDEOS_ACTIVITY -> startActivity(Intent(mContext, HiddenVideosActivity::class.java))
            DashboardEnums.NOTE_PAD_ACTIVITY -> startActivity(Intent(mContext, NotePadMainActivity::class.java))
            DashboardEnums.WEB_BROWSER_ACTIVITY -> startActivity(Intent(mContext, BrowserMainActivity::class.java))
            DashboardEnums.SETTINGS_ACTIVITY -> startActivity(Intent(mContext, SettingsActivity::class.java))
            DashboardEnums.CAMERA_ACTIVITY -> startActivity(Intent(mContext, CameraPhotosActivity::class.java))
            DashboardEnums.INTRUDER_ALERTS_ACTIVITY -> startActivity(Intent(mContext, IntruderAlertsActivity::class.java))
            DashboardEnums.RECYCLE_BIN_ACTIVITY -> startActivity(Intent(mContext, RecycleBinActivity::class.java))
            DashboardEnums.FILE_MANAGER_ACTIVITY -> startActivity(Intent(mContext, FileManagerActivity::class.java))
            else -> {}
        }
    }

    private fun setClickListeners(view: View) {
        // Tries the store app's market URI first; if no activity handles it,
        // ActivityNotFoundException triggers the web URL instead. NO_HISTORY keeps the store page
        // off the back stack, and NEW_DOCUMENT opens it as a separate task entry.
        view.findViewById<ImageView>(R.id.rateus).setOnClickListener {
            val uri: Uri = Uri.parse("market://details?id=" + mContext.packageName)
            val goToMarket = Intent(Intent.ACTION_VIEW, uri)
            goToMarket.addFlags(
                Intent.FLAG_ACTIVITY_NO_HISTORY
                        or Intent.FLAG_ACTIVITY_MULTIPLE_TASK
                        or Intent.FLAG_ACTIVITY_NEW_DOCUMENT
            )
            try {
                startActivity(goToMarket)
            } catch (e: ActivityNotFoundException) {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("http://play.google.com/store/apps/details?id=" + mContext.packageName)
                    )
                )
            }
            // The same shared flag is set before sending the user to the all-files access screen
            // in RequestPermission_Dialog.
            AppOpenManager.userWentToDeviceSettings = true
        }
        view.findViewById<CardView>(R.id.photohide).setOnClickListener {
            if (isStoragePermissionsGranted()){
                showAdIfAvailable(DashboardEnums.HIDE_IMAGES_ACTIVITY)
            }else{
                RequestPermission_Dialog()
            }

        }
        view.findViewById<CardView>(R.id.videohide).setOnClickListener {
            if (isStoragePermissionsGranted()) {
                showAdIfAvailable(DashboardEnums.HIDE_VIDEOS_ACTIVITY)
            }else{
                RequestPermission_Dialog()
            }

        }
        // Notepad, settings and recycle bin start directly, with no ad step.
        view.findViewById<CardView>(R.id.notepad).setOnClickListener {
            startActivity(Intent(mContext, NotePadMainActivity::class.java))
        }
        view.findViewById<CardView>(R.id.explorer).setOnClickListener {
            showAdIfAvailable(DashboardEnums.WEB_BROWSER_ACTIVITY)
        }
        view.findViewById<CardView>(R.id.settings).setOnClickListener {
            startActivity(Intent(mContext, SettingsActivity::class.java))
        }
        view.findViewById<CardView>(R.id.allfiles).setOnClickListener {
            if (isStoragePermissionsGranted()) {
                showAdIfAvailable(DashboardEnums.FILE_MANAGER_ACTIVITY)
            }else{
                RequestPermission_Dialog()
            }

        }
        // This request code, like 103 below, is not handled in onRequestPermissionsResult, so
        // after granting the user taps the tile again to open the screen.
        view.findViewById<CardView>(R.id.camera).setOnClickListener {
                if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(arrayOf(Manifest.permission.CAMERA), 102)
                } else {
                    showAdIfAvailable(DashboardEnums.CAMERA_ACTIVITY)
                }
        }
        // Intruder alerts need both storage access and the camera; storage is checked first, so a
        // user without either is asked for storage first.
        view.findViewById<CardView>(R.id.intruder).setOnClickListener {
            if (isStoragePermissionsGranted()) {
                if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED)
                    requestPermissions(arrayOf(Manifest.permission.CAMERA), 103)
                else
                    showAdIfAvailable(DashboardEnums.INTRUDER_ALERTS_ACTIVITY)
            }else{
                RequestPermission_Dialog()
            }

        }
        view.findViewById<CardView>(R.id.recyclebin).setOnClickListener {

            if (isStoragePermissionsGranted()) {
                startActivity(Intent(mContext, RecycleBinActivity::class.java))
            }else{
                RequestPermission_Dialog()
            }
        }
        mPendulum = view.findViewById(R.id.iv_ads)
    }

    /**
     * Exit finishes this activity and every activity below it in the same task; postpone only
     * closes the dialog.
     */
    fun backPressDialog() {
        val dialog = Dialog(mContext)
        dialog.setContentView(R.layout.exit_dialog)
        val exit = dialog.findViewById<Button>(R.id.button2)
        val postpone = dialog.findViewById<Button>(R.id.button1)

        exit.setOnClickListener {
            dialog.dismiss()
            mActivity.finishAffinity()
        }
        postpone.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    /**
     * The directory sits directly under the external storage root; exists and mkdirs decide
     * between creating and logging. The File is stored in the companion even when mkdirs returns
     * false.
     */
    private fun createPicturesDirectory() {
        imagesdir = File(
            Environment.getExternalStorageDirectory()
                .absolutePath + "/.sms/amp/ajk/new/system/cs/lms/obbb/file/pics/"
        )
        // mkdirs creates the missing parents too.
        val doesExist = imagesdir!!.exists()
        if (!doesExist) {
            imagesdir!!.mkdirs()
            Log.d("hangcheck", imagesdir.toString())
        } else {
            Log.d("hangcheck", " bna hai")
        }
    }

    /**
     * Unlike the pictures directory, this path is built under the standard Pictures directory of
     * external storage.
     */
    private fun createRecycleBinDirectory() {
        recylcerbin = File(
            Environment.getExternalStorageDirectory().toString() + File.separator
                    + Environment.DIRECTORY_PICTURES + "/.sms/amp/ajk/new/system/cs/lms/obbb/recyclerbin"
        )
        if (!recylcerbin!!.exists()) {
            recylcerbin!!.mkdirs()
            Log.d("hangcheck", recylcerbin.toString())
        } else {
            Log.d("hangcheck", " bna hai")
        }
    }

    /**
     * Used only by the pre-Android 11 branch of RequestPermission_Dialog, so only results for that
     * request are handled below.
     */
    private val PERMISSIONS_REQUEST_CODE: Int = 3
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == PERMISSIONS_REQUEST_CODE) {
            // permissions and grantResults are parallel arrays; only denied entries are copied,
            // keyed by permission name.
            val perms = HashMap<String, Int>()
            var deniedCount = 0
            for (i in grantResults.indices) {
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    perms[permissions[i]] = grantResults[i]
                    deniedCount++
                }
            }
            if (deniedCount != 0) {
                // If a rationale can be shown, the user is offered a retry that calls
                // RequestPermission_Dialog again. Otherwise the code sends them to app settings
                // and returns after that one dialog. With read and write both denied and rationale
                // allowed for each, the loop shows two dialogs, one per key.
                for (key: String in perms.keys) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(
                            mActivity, key
                        )
                    ) {
                        showDialog(
                            "",
                            "This app needs Storage permissions to work wihout any issues and problems.",
                            "Yes, Grant permissions",
                            { dialog, which ->
                                dialog.dismiss()
                                RequestPermission_Dialog()
                            },
                            "No, Exit app",
                            { dialog, which ->
                                dialog.dismiss()
                                mActivity.finish()
                            }, false
                        )

                    } else {
                        showDialog(
                            "", "You have denied some permissions to the app. Please allow all permissions at [Setting] > [Permissions] screen",
                            "Go to SettingsActivity", { dialog, which ->
                                dialog.dismiss()

                                // The package URI opens this app's own details page rather than
                                // the general settings list; the activity is then finished.
                                val intent = Intent()
                                val uri = Uri.fromParts("package", mContext.packageName, null)
                                intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                                intent.data = uri
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                startActivity(intent)
                                mActivity.finish()
                            }, "No, Exit app", { dialog, which ->
                                dialog.dismiss()

                                mActivity.finish()
                            },
                            false
                        )
                        return
                    }
                }
            }
        }
    }


    /**
     * Builds, shows and returns the dialog in one call; both callers pass false for isCancelAble,
     * so the user must pick a button.
     */
    private fun showDialog(
        title: String, msg: String, positiveLabel: String,
        positiveOnClick: DialogInterface.OnClickListener, negativeLabel: String,
        negativeOnClick: DialogInterface.OnClickListener, isCancelAble: Boolean
    ): AlertDialog {
        val builder = AlertDialog.Builder(mContext)
        builder.setTitle(title)
        builder.setCancelable(isCancelAble)
        builder.setMessage(msg)
        builder.setPositiveButton(positiveLabel, positiveOnClick)
        builder.setNegativeButton(negativeLabel, negativeOnClick)
        val alertDialog = builder.create()
        alertDialog.show()
        return alertDialog
    }


    /**
     * Request code 2000 comes from RequestPermission_Dialog. No state is stored from it;
     * isStoragePermissionsGranted reads the access state again on the next tile tap.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 2000) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                Environment.isExternalStorageManager()
            }
        }
    }
    /**
     * The dialog is built on every version but shown only on Android 11+, where all-files access
     * must be granted on a system screen; older versions instead get the runtime READ/WRITE
     * request, answered in onRequestPermissionsResult.
     */
    fun RequestPermission_Dialog() {
        val builder =
            AlertDialog.Builder(mContext)
        builder.setTitle("Required manage storage permission")
        builder.setMessage("Please first allow manage storage permission")
        builder.setPositiveButton(
            "Yes"
        ) { dialog, which ->
            try {
                // The package URI opens this app's own toggle; if that intent fails, the catch
                // opens the general all-files access list instead.
                val intent =
                    Intent(
                        Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION
                    )
                intent.addCategory(Intent.CATEGORY_DEFAULT)
                intent.data =
                    Uri.parse("package:" + mContext.packageName)
                startActivityForResult(intent, 2000)
            } catch (e: Exception) {
                val intent = Intent()
                intent.action =
                    Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION
                startActivityForResult(intent, 2000)
            }
            AppOpenManager.userWentToDeviceSettings = true
        }.setNegativeButton(
            "No"
        ) { dialog, which ->
            dialog.dismiss()
        }
        val dialog =  builder.create()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {  //Android 11+
            dialog.show()
        } else {
            requestPermissions(
                arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ), PERMISSIONS_REQUEST_CODE
            )
        }
    }

    fun isStoragePermissionsGranted(): Boolean {
        // check the condition for Android 11 (R) or above
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) Environment.isExternalStorageManager()
        //condition for lower android versions
        else {
            // Both read and write must be granted; one alone returns false.
            val write = ContextCompat.checkSelfPermission(
                mContext.applicationContext, Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            val read = ContextCompat.checkSelfPermission(
                mContext.applicationContext, Manifest.permission.READ_EXTERNAL_STORAGE
            )
            if (write == PackageManager.PERMISSION_GRANTED && read == PackageManager.PERMISSION_GRANTED) true
            else false
        }
    }
    /**
     * The dialog cannot be cancelled, so the user must choose. Accept stores the flag that keeps
     * it from appearing again, while decline finishes every activity in the task and then ends the
     * process with exitProcess(0).
     */
    fun Privacy() {
        val dialog = Dialog(mContext)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.privacyandpolicy)
        dialog.setCancelable(false)

        val accept = dialog.findViewById<Button>(R.id.accept)
        val decline = dialog.findViewById<Button>(R.id.Decline)
        accept.setOnClickListener {

            preferenceClass!!.setPrivacyAccepted(true)
            dialog.dismiss()
        }
        decline.setOnClickListener {

            dialog.dismiss()
            mActivity.finishAffinity()
            exitProcess(0)
        }
        dialog.show()
        // Layout is set after show so the dialog window spans the full width with height fitting
        // its content.
        val window = dialog.window
        window!!.setLayout(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * Stops any animation on the view found in setClickListeners when the fragment pauses.
     */
    override fun onPause() {
        mPendulum!!.clearAnimation()
        super.onPause()
    }
}

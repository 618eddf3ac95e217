/*
 * Declares plain enum constants, with no fields or methods, that name dashboard screens and, in
 * the last five entries, file-manager categories.
 */
package smart.calculator_test.gallerylock.calculator.vault.utils

enum class DashboardEnums {

    HIDE_IMAGES_ACTIVITY,
    HIDE_VIDEOS_ACTIVITY,

    NOTE_PAD_ACTIVITY,
    WEB_BROWSER_ACTIVITY,
    SETTINGS_ACTIVITY,
    CAMERA_ACTIVITY,
    RECORD_ACTIVITY,
    INTRUDER_ALERTS_ACTIVITY,

    RECYCLE_BIN_ACTIVITY,
    FILE_MANAGER_ACTIVITY,

    //File manager enums
    IMAGES_ACTIVITY,
    VIDEOS_ACTIVITY,
    AUDIOS_ACTIVITY,
    DOCUMENTS_ACTIVITY,
    OTHERS_ACTIVITY

}

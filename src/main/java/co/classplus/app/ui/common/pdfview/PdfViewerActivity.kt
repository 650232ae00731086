// Stand-in for the in-app PDF viewer, a renderer not rebuilt here: a blank Activity.
package co.classplus.app.ui.common.pdfview

/**
 * It declares no members, so all of its behaviour comes from the base Activity.
 */
class PdfViewerActivity : android.app.Activity()

/*
 * Handles the outcome of a PDF download for one content item. Errors show a toast and open the
 * viewer on the attachment's remote URL. Success updates the model's status, has the presenter's
 * view save the local path under its selected id, and then opens the file.
 */
package app.pdf.download

import android.content.Context
import android.content.Intent
import android.widget.Toast

import co.classplus.app.data.model.notices.history.Attachment
import co.classplus.app.data.model.videostore.content.ContentBaseModel
import co.classplus.app.ui.common.pdfview.PdfViewerActivity
import co.martin.ciom.R

import app.common.BoolUtils
import app.common.download.DownloadListener
import app.util.FileOpener

import java.io.File

internal class PdfDownloadCallback(
    private val context: Context?, private val model: ContentBaseModel,
    private var presenter: DocumentPresenter, private val attachment: Attachment
) : DownloadListener {

    /**
     * Routes to onFailure, so both error callbacks show the same toast and remote-URL fallback.
     */
    override fun onError(errorMessage: String) {
        onFailure(errorMessage)
    }

    // A failed download falls back to viewing the document from its remote URL
    override fun onFailure(errorMessage: String) {
        // The !! requires a non-null context and throws otherwise; the smart cast it gives lets
        // startActivity below use context directly.
        Toast.makeText(context, context!!.getString(R.string.downloading_failed_try_again), Toast.LENGTH_SHORT).show()
        context.startActivity(
            Intent(context, PdfViewerActivity::class.java)
                .putExtra("PARAM_DOC_URL", attachment.url)
        )
    }


    override fun onDownloadComplete(downloadFilePath: String) {
        Toast.makeText(context, context!!.getString(R.string.file_successfully_downloaded_msg), Toast.LENGTH_SHORT).show()
        // The status is set before saving, so the model passed to saveDownloadedFile carries the
        // new value.
        model.status = 3
        // The path is stored before any viewer opens, so the record exists whichever branch runs
        // next.
        presenter.documentView.saveDownloadedFile(model, presenter.selectedId, downloadFilePath)
        // Kept in the app, the in-app viewer gets the local path; otherwise FileOpener opens the file.
        if (!BoolUtils.isTrue(model.isAllowOutSideAppPdfDownload)) {
            context.startActivity(
                Intent(context, PdfViewerActivity::class.java)
                    .putExtra("PARAM_DOC_NAME", model.getName())
                    .putExtra("PARAM_DOC_DESCRIPTION", model.getDescription())
                    .putExtra("PARAM_DOC_FILE", downloadFilePath)
            )
        } else {
            FileOpener.openFile(context, File(downloadFilePath))
        }
    }
}

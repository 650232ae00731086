/*
 * Downloads the document at the launching intent's data URI into the app cache on a background
 * thread. The outcome is then reported on the UI thread to a PdfDownloadCallback, which is built
 * from a ContentBaseModel, a DocumentPresenter and an Attachment. The activity also serves as the
 * DocumentView and stores each saved path in its private preferences under the model's name.
 */
package app.pdf.download

import android.app.Activity
import android.os.Bundle
import co.classplus.app.data.model.notices.history.Attachment
import co.classplus.app.data.model.videostore.content.ContentBaseModel
import java.io.File
import java.net.URL

class DocumentActivity : Activity(), DocumentView {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both this and the next line throw if the intent has no data URI.
        val url = intent.dataString!!
        val model = ContentBaseModel(intent.data!!.lastPathSegment!!, intent.getIntExtra("isAllowOutSideAppPdfDownload", 0))
        val callback = PdfDownloadCallback(this, model, DocumentPresenter(this, 0), Attachment(url))
        Thread {
            // The file is named after the URI's last path segment, so ".../docs/a.pdf" is saved as
            // cacheDir/a.pdf and overwrites any earlier file with that name.
            val file = File(cacheDir, model.getName())
            // runCatching turns any download or write exception into a value, so the failure is
            // reported instead of ending the thread.
            val error = runCatching { file.writeBytes(URL(url).readBytes()) }.exceptionOrNull()
            runOnUiThread { if (error == null) callback.onDownloadComplete(file.path) else callback.onError(error.toString()) }
        }.start()
    }

    override fun saveDownloadedFile(model: ContentBaseModel, selectedId: Int, filePath: String) =
        getPreferences(MODE_PRIVATE).edit().putString(model.getName(), filePath).apply()
}

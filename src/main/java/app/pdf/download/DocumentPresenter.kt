/*
 * Defines the view contract for saving a downloaded file's path, and a presenter that holds that
 * view together with a selected id.
 */
package app.pdf.download

import co.classplus.app.data.model.videostore.content.ContentBaseModel

interface DocumentView {
    fun saveDownloadedFile(model: ContentBaseModel, selectedId: Int, filePath: String)
}

class DocumentPresenter(val documentView: DocumentView, val selectedId: Int)

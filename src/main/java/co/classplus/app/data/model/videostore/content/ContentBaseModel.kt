/*
 * A content item with a fixed name, an optional description, a mutable download-permission flag
 * and a status that starts at 0.
 */
package co.classplus.app.data.model.videostore.content

class ContentBaseModel(private val name: String, var isAllowOutSideAppPdfDownload: Int, private val description: String? = null) {
    var status = 0
    fun getName() = name
    fun getDescription() = description
}

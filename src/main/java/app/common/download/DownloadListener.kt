/*
 * Callbacks that report a download's error, its failure or the finished file path.
 */
package app.common.download

interface DownloadListener {
    fun onError(errorMessage: String)
    fun onFailure(errorMessage: String)
    fun onDownloadComplete(downloadFilePath: String)
}

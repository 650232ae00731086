/*
 * Maps a nullable integer flag to a Boolean that is true only for 1.
 */
package app.common

object BoolUtils {
    fun isTrue(flag: Int?) = flag == 1
}

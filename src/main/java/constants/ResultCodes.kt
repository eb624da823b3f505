/*
 * Holds three integer constants, one, two and three, used as result codes.
 */
package constants

object ResultCodes {

    const val ONE = 1
    const val TWO = 2
    const val THREE = 3
}

/*
 * Declares one conversion of any non-null value into a display string.
 */
package app.format

/**
 * @description: LabelFormatter
 */
interface LabelFormatter {
    fun format(value:Any):String
}

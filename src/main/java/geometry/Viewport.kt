/*
 * Joins Sized with Range and adds five Int properties, stride through offset2.
 */
package geometry

import app.theme2.Range

interface Viewport : Sized, Range {
    val stride: Int

    val depth: Int

    val bitDepth: Int

    val count: Int

    val offset2: Int
}

/*
 * Appends fixed runs of straight-line path commands (absolute and relative horizontal, vertical
 * and diagonal lines, close and move) to a Compose vector PathBuilder. Most helpers change a
 * builder the caller passes in and return nothing; two return the builder's node list, and two
 * create a new builder that starts with moveTo. Relative commands are measured from wherever the
 * previous command left the current point, so the same arguments draw different shapes depending
 * on what was appended before. A few small arithmetic, array and map helpers sit alongside and do
 * not touch paths.
 */
package app.graphics.paths

import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode

object PathShapes {

    /**
     * The vertical line keeps the current x, then the two relative steps follow; from (4,0) with
     * y=10, dx=3, dx2=-2, dy2=5 the point moves (4,10), (7,10), then ends at (5,15).
     */
    @JvmStatic
    fun appendVerticalAndRelLines(
        builder: PathBuilder,
        y: Float,
        dx: Float,
        dx2: Float,
        dy2: Float
    ) {
        builder.run {
            verticalLineTo(y)
            horizontalLineToRelative(dx)
            lineToRelative(dx2, dy2)
        }
    }

    /**
     * From (1,1) with dx=2, dy=3, y=9, horizontalLineToX=0 the point goes (3,4), (3,9), (0,9); the
     * subpath is left open for the caller.
     */
    @JvmStatic
    fun appendRelLineAndVertical(
        builder: PathBuilder,
        dx: Float,
        dy: Float,
        y: Float,
        horizontalLineToX: Float
    ) {
        builder.run {
            lineToRelative(dx, dy)
            verticalLineTo(y)
            horizontalLineTo(horizontalLineToX)
        }
    }

    /**
     * Finishes the current subpath, then starts a new one at (moveToX, moveToY) with one vertical
     * segment, which stays open.
     */
    @JvmStatic
    fun closeAndMoveVertical(
        builder: PathBuilder,
        closeY: Float,
        moveToX: Float,
        moveToY: Float,
        verticalY: Float
    ) {
        builder.run {
            verticalLineTo(closeY)
            close()
            moveTo(moveToX, moveToY)
            verticalLineTo(verticalY)
        }
    }

    /**
     * close() draws the last edge back to the start of the current subpath, so only the three
     * segments before it need explicit coordinates.
     */
    @JvmStatic
    fun appendRelVerticalThenClose(
        builder: PathBuilder,
        dy: Float,
        dx: Float,
        dy2: Float,
        verticalY: Float
    ) {
        builder.run {
            verticalLineToRelative(dy)
            lineToRelative(dx, dy2)
            verticalLineTo(verticalY)
            close()
        }
    }

    /**
     * Uses only the range's last value, even for an empty range: 3 with 5..1 gives 4; Int overflow
     * wraps.
     */
    @JvmStatic
    fun addRangeEndToInt(value: Int, range: IntRange): Int = value + range.endInclusive

    /**
     * A negative addend converts to a large UInt and the sum wraps modulo 2^32, so 5u with -1
     * gives 4u.
     */
    @JvmStatic
    fun addUIntValue(value: UInt, addend: Int): UInt = value + addend.toUInt()

    /**
     * Middle step is relative: createHorizontalPath(0, 3, 10, 5, 2) visits (0,3), (10,3), (10,8),
     * (2,8).
     */
    @JvmStatic
    fun createHorizontalPath(
        moveX: Float,
        moveY: Float,
        horizontalX: Float,
        verticalDy: Float,
        finalHorizontal: Float
    ): PathBuilder {
        return PathBuilder().apply {
            moveTo(moveX, moveY)
            horizontalLineTo(horizontalX)
            verticalLineToRelative(verticalDy)
            horizontalLineTo(finalHorizontal)
        }
    }

    /**
     * The element is read before block runs, so an index outside 0 until values.size throws and
     * block is never called; block's result is returned unchanged.
     */
    @JvmStatic
    fun invokeWithULongElement(values: ULongArray, index: Int, block: (ULong) -> Any?): Any? =
        block(values[index])

    @JvmStatic
    fun invokeWithUShortElement(values: UShortArray, index: Int, block: (UShort) -> Any?): Any? =
        block(values[index])

    /**
     * Any list already stored under key is replaced; a LinkedHashMap keeps the key's first
     * insertion position. The map and the caller share the returned list, so later adds show up in
     * the map.
     */
    @JvmStatic
    fun putNewListInMap(
        result: LinkedHashMap<Any?, Any?>,
        key: Any?
    ): ArrayList<Any?> {
        return ArrayList<Any?>().also { result.put(key, it) }
    }

    @JvmStatic
    fun checkedIteratorOf(
        elements: Iterable<Any?>,
        iterableName: String,
        transform: (Any?) -> Any?,
        transformName: String
    ): Iterator<Any?> {
        return elements.iterator()
    }

    /**
     * The returned list holds every node in the builder, including ones appended before this call,
     * not only the four added here.
     */
    @JvmStatic
    fun closedPathNodes(
        builder: PathBuilder,
        dx: Float,
        verticalDy: Float,
        horizontalX: Float
    ): List<PathNode> {
        builder.horizontalLineToRelative(dx)
        builder.verticalLineToRelative(verticalDy)
        builder.horizontalLineTo(horizontalX)
        builder.close()
        return builder.nodes
    }

    /**
     * Same return as closedPathNodes: the whole node list, ending with this closed run.
     */
    @JvmStatic
    fun relVerticalPathNodes(
        builder: PathBuilder,
        verticalDy: Float,
        dx: Float,
        dyLine: Float,
        verticalY: Float
    ): List<PathNode> {
        builder.verticalLineToRelative(verticalDy)
        builder.lineToRelative(dx, dyLine)
        builder.verticalLineTo(verticalY)
        builder.close()
        return builder.nodes
    }

    @JvmStatic
    fun lineVerticalAndClose(
        builder: PathBuilder,
        x: Float,
        y: Float,
        verticalY: Float
    ): Unit {
        builder.lineTo(x, y)
        builder.verticalLineTo(verticalY)
        builder.close()
    }

    /**
     * The diagonal lineTo uses absolute coordinates, while the first horizontal step is relative
     * to the current point.
     */
    @JvmStatic
    fun horizontalRelVerticalLineClose(
        builder: PathBuilder,
        dx: Float,
        verticalY: Float,
        lineX: Float,
        lineY: Float
    ): Unit {
        builder.horizontalLineToRelative(dx)
        builder.verticalLineTo(verticalY)
        builder.lineTo(lineX, lineY)
        builder.close()
    }

    /**
     * Unlike createHorizontalPath the vertical target is absolute: (0, 3, 10, 5, 2) visits (0,3),
     * (10,3), (10,5), (2,5).
     */
    @JvmStatic
    fun createStepPath(
        moveX: Float,
        moveY: Float,
        horizontalX: Float,
        verticalY: Float,
        finalHorizontal: Float
    ): PathBuilder {
        return PathBuilder().apply {
            moveTo(moveX, moveY)
            horizontalLineTo(horizontalX)
            verticalLineTo(verticalY)
            horizontalLineTo(finalHorizontal)
        }
    }

    @JvmStatic
    fun horizontalVerticalRelLine(
        builder: PathBuilder,
        horizontalX: Float,
        verticalY: Float,
        dx: Float
    ): Unit {
        builder.horizontalLineTo(horizontalX)
        builder.verticalLineTo(verticalY)
        builder.horizontalLineToRelative(dx)
    }

    /**
     * From (2,2) with dy=4, dx=3, verticalY=2, horizontalX=2 this traces a 3 by 4 rectangle back
     * to its start before closing.
     */
    @JvmStatic
    fun relVerticalHorizontalClose(
        builder: PathBuilder,
        dy: Float,
        dx: Float,
        verticalY: Float,
        horizontalX: Float
    ): Unit {
        builder.verticalLineToRelative(dy)
        builder.horizontalLineToRelative(dx)
        builder.verticalLineTo(verticalY)
        builder.horizontalLineTo(horizontalX)
        builder.close()
    }

    @JvmStatic
    fun verticalHorizontalVerticalRel(
        builder: PathBuilder,
        verticalY: Float,
        horizontalX: Float,
        secondVerticalY: Float,
        horizontalDx: Float
    ): Unit {
        builder.verticalLineTo(verticalY)
        builder.horizontalLineTo(horizontalX)
        builder.verticalLineTo(secondVerticalY)
        builder.horizontalLineToRelative(horizontalDx)
    }

    @JvmStatic
    fun horizontalLineAndLine(
        builder: PathBuilder,
        horizontalX: Float,
        lineX: Float,
        lineY: Float,
        finalHorizontalX: Float
    ): Unit {
        builder.horizontalLineTo(horizontalX)
        builder.lineTo(lineX, lineY)
        builder.horizontalLineTo(finalHorizontalX)
    }

    @JvmStatic
    fun relHorizontalVerticalClose(
        builder: PathBuilder,
        dx: Float,
        dy: Float,
        dx2: Float,
        dy2: Float
    ): Unit {
        builder.horizontalLineToRelative(dx)
        builder.verticalLineToRelative(dy)
        builder.lineToRelative(dx2, dy2)
        builder.close()
    }

    @JvmStatic
    fun lineVerticalHorizontalClose(
        builder: PathBuilder,
        lineX: Float,
        lineY: Float,
        verticalY: Float,
        horizontalX: Float
    ): Unit {
        builder.lineTo(lineX, lineY)
        builder.verticalLineTo(verticalY)
        builder.horizontalLineTo(horizontalX)
        builder.close()
    }

    /**
     * From (0,0) with dx=4, verticalY=3, horizontalX=0, verticalY2=0 the segments outline a 4 by 3
     * rectangle, and close adds no visible edge.
     */
    @JvmStatic
    fun horizontalVerticalSquareClose(
        builder: PathBuilder,
        dx: Float,
        verticalY: Float,
        horizontalX: Float,
        verticalY2: Float
    ): Unit {
        builder.horizontalLineToRelative(dx)
        builder.verticalLineTo(verticalY)
        builder.horizontalLineTo(horizontalX)
        builder.verticalLineTo(verticalY2)
        builder.close()
    }

    @JvmStatic
    fun relVerticalLineHorizontal(
        builder: PathBuilder,
        dy: Float,
        lineX: Float,
        lineY: Float,
        horizontalX: Float
    ): Unit {
        builder.verticalLineToRelative(dy)
        builder.lineTo(lineX, lineY)
        builder.horizontalLineTo(horizontalX)
    }

    @JvmStatic
    fun relHorizontalVerticalHorizontal(
        builder: PathBuilder,
        dx: Float,
        verticalY: Float,
        horizontalX: Float
    ): Unit {
        builder.horizontalLineToRelative(dx)
        builder.verticalLineTo(verticalY)
        builder.horizontalLineTo(horizontalX)
    }

    @JvmStatic
    fun relHorizontalLineHorizontalClose(
        builder: PathBuilder,
        dx: Float,
        lineDx: Float,
        lineDy: Float,
        horizontalX: Float
    ): Unit {
        builder.horizontalLineToRelative(dx)
        builder.lineToRelative(lineDx, lineDy)
        builder.horizontalLineTo(horizontalX)
        builder.close()
    }

    @JvmStatic
    fun verticalHorizontalVertical(
        builder: PathBuilder,
        verticalY: Float,
        horizontalX: Float,
        secondVerticalY: Float
    ): Unit {
        builder.verticalLineTo(verticalY)
        builder.horizontalLineTo(horizontalX)
        builder.verticalLineTo(secondVerticalY)
    }

    /**
     * Mixes absolute x targets with one relative vertical step, so the second vertical lands at
     * verticalY no matter where the first one ended.
     */
    @JvmStatic
    fun horizontalRelVerticalHorizontalVertical(
        builder: PathBuilder,
        horizontalX: Float,
        verticalDy: Float,
        secondHorizontalX: Float,
        verticalY: Float
    ): Unit {
        builder.horizontalLineTo(horizontalX)
        builder.verticalLineToRelative(verticalDy)
        builder.horizontalLineTo(secondHorizontalX)
        builder.verticalLineTo(verticalY)
    }

    @JvmStatic
    fun horizontalLineRelHorizontalRel(
        builder: PathBuilder,
        horizontalX: Float,
        dx: Float,
        dy: Float,
        horizontalDx2: Float
    ): Unit {
        builder.horizontalLineTo(horizontalX)
        builder.lineToRelative(dx, dy)
        builder.horizontalLineToRelative(horizontalDx2)
    }

    /**
     * The diagonal goes to an absolute point, and the last horizontal step is measured from that
     * point.
     */
    @JvmStatic
    fun relVerticalLineRelHorizontal(
        builder: PathBuilder,
        verticalDy: Float,
        lineX: Float,
        lineY: Float,
        horizontalDx: Float
    ): Unit {
        builder.verticalLineToRelative(verticalDy)
        builder.lineTo(lineX, lineY)
        builder.horizontalLineToRelative(horizontalDx)
    }
}

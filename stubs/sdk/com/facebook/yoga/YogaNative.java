/*
 * Stand-in for Yoga's native layout engine. The served com.facebook.yoga.YogaNative declares these
 * methods native and loads libyoga through SoLoader, which ships for Android devices only, so it
 * can't run on a desktop JVM (under Robolectric). This class shadows it (the app's classes come
 * first on the class path) with the same static methods written in Java and loads no library.
 * Nodes and configs live in maps keyed by the "native pointer" that YogaNodeJNIBase and
 * YogaConfigJNIBase hold. jni_YGNodeCalculateLayoutJNI computes a plain flexbox layout: column and
 * row (and their reverses), fixed, percent and min/max sizes, aspect ratio, padding, margin (auto
 * too) and border, measure and baseline functions, flex grow, shrink and basis, wrap into lines,
 * justify and align, display none, relative and absolute position; it rounds to the pixel grid and
 * writes each node's result into the layout array that YogaNodeJNIBase reads back.
 */
package com.facebook.yoga;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public class YogaNative {

    // Numbers as YogaUnit, YogaEdge, YogaMeasureMode, YogaDirection, ... give them.
    private static final int UNIT_UNDEFINED = 0, POINT = 1, PERCENT = 2, AUTO = 3;
    private static final int LEFT = 0, TOP = 1, RIGHT = 2, BOTTOM = 3, START = 4, END = 5,
            HORIZONTAL = 6, VERTICAL = 7, ALL = 8;
    private static final int MODE_UNDEFINED = 0, EXACTLY = 1, AT_MOST = 2;
    private static final int INHERIT = 0, LTR = 1, RTL = 2;
    private static final int COLUMN = 0, COLUMN_REVERSE = 1, ROW = 2, ROW_REVERSE = 3;
    private static final int JUSTIFY_CENTER = 1, JUSTIFY_FLEX_END = 2, SPACE_BETWEEN = 3,
            SPACE_AROUND = 4, SPACE_EVENLY = 5;
    private static final int ALIGN_AUTO = 0, ALIGN_FLEX_START = 1, ALIGN_CENTER = 2,
            ALIGN_FLEX_END = 3, STRETCH = 4, BASELINE = 5;
    private static final int ABSOLUTE = 2;
    private static final int NO_WRAP = 0, WRAP_REVERSE = 2;
    private static final int OVERFLOW_SCROLL = 2;
    private static final int DISPLAY_NONE = 1;

    // What YogaNodeJNIBase reads from its layout array: arr[0] holds these flags, then width,
    // height, left, top, direction, and the four margins, paddings and borders (left, top,
    // right, bottom).
    private static final int HAS_MARGIN = 1, HAS_PADDING = 2, HAS_BORDER = 4, HAS_NEW_LAYOUT = 16;

    private static final long VALUE_UNDEFINED = pack(UNIT_UNDEFINED, Float.NaN);
    private static final long VALUE_AUTO = pack(AUTO, Float.NaN);

    private static final AtomicLong sNextPointer = new AtomicLong(1);
    private static final Map<Long, Config> sConfigs = new ConcurrentHashMap<>();
    private static final Map<Long, Node> sNodes = new ConcurrentHashMap<>();
    private static final Config sDefaultConfig = new Config();
    private static volatile Field sLayoutArray;

    private static final class Config {
        boolean useWebDefaults;
        float pointScaleFactor = 1f;
        boolean printTree;
        YogaLogger logger;
    }

    private static final class Style implements Cloneable {
        int direction = INHERIT, flexDirection, justifyContent, alignItems = STRETCH,
                alignSelf = ALIGN_AUTO, alignContent, positionType = 1, flexWrap, overflow, display;
        float flex = Float.NaN, flexGrow = Float.NaN, flexShrink = Float.NaN, aspectRatio = Float.NaN;
        long flexBasis = VALUE_AUTO, width = VALUE_AUTO, height = VALUE_AUTO,
                minWidth = VALUE_UNDEFINED, minHeight = VALUE_UNDEFINED,
                maxWidth = VALUE_UNDEFINED, maxHeight = VALUE_UNDEFINED;
        long[] margin = edges(), padding = edges(), position = edges();
        float[] border = new float[9];

        Style(Config config) {
            Arrays.fill(border, Float.NaN);
            flexDirection = config.useWebDefaults ? ROW : COLUMN;
            alignContent = config.useWebDefaults ? STRETCH : ALIGN_FLEX_START;
        }

        private static long[] edges() {
            long[] values = new long[9];
            Arrays.fill(values, VALUE_UNDEFINED);
            return values;
        }

        Style copy() {
            try {
                Style copy = (Style) super.clone();
                copy.margin = margin.clone();
                copy.padding = padding.clone();
                copy.position = position.clone();
                copy.border = border.clone();
                return copy;
            } catch (CloneNotSupportedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private static final class Node implements Cloneable {
        Config config;
        Style style;
        Node owner;
        List<Node> children = new ArrayList<>();
        boolean hasMeasure, hasBaseline, referenceBaseline, dirty = true;
        YogaNodeJNIBase java;
        // Results: the border box, its place in the owner, the resolved edges (left, top,
        // right, bottom) and the resolved direction.
        float left, top, width, height;
        float[] margin = new float[4], padding = new float[4], border = new float[4];
        int direction = LTR;
        // Sizes measured during one layout pass, keyed by the constraints.
        int cachePass;
        List<float[]> cache = new ArrayList<>();

        Node(Config config) {
            this.config = config;
            this.style = new Style(config);
        }

        Node copy() {
            try {
                Node copy = (Node) super.clone();
                copy.style = style.copy();
                copy.children = new ArrayList<>(children);
                copy.margin = margin.clone();
                copy.padding = padding.clone();
                copy.border = border.clone();
                copy.cache = new ArrayList<>();
                return copy;
            } catch (CloneNotSupportedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private static long pack(int unit, float value) {
        // A NaN POINT value keeps the POINT unit here, so it is neither reported nor treated as
        // undefined: a START margin set to NaN still hides the LEFT one in edgeValue, and the
        // getter returns POINT. Yoga stores a NaN or infinite point value as undefined.
        return ((long) unit << 32) | (Float.floatToRawIntBits(value) & 0xffffffffL);
    }

    private static int unit(long value) {
        return (int) (value >> 32);
    }

    private static float resolve(long value, float ownerSize) {
        switch (unit(value)) {
            case POINT:
                return Float.intBitsToFloat((int) value);
            case PERCENT:
                return Float.intBitsToFloat((int) value) * ownerSize / 100f;
            default:
                return Float.NaN;
        }
    }

    private static float orZero(float value) {
        return Float.isNaN(value) ? 0 : value;
    }

    private static long newPointer() {
        return sNextPointer.getAndIncrement();
    }

    private static Node node(long pointer) {
        return sNodes.get(pointer);
    }

    private static Config config(long pointer) {
        return sConfigs.get(pointer);
    }

    private static void markDirty(Node node) {
        for (Node n = node; n != null && !n.dirty; n = n.owner) {
            n.dirty = true;
        }
    }

    private static Style style(long pointer) {
        return node(pointer).style;
    }

    /**
     * Every style setter marks the node and its clean owners dirty even when the new value equals
     * the old one; Yoga marks a node dirty only when the value changes.
     */
    private static Style changeStyle(long pointer) {
        Node node = node(pointer);
        markDirty(node);
        return node.style;
    }

    // Config.

    static long jni_YGConfigNewJNI() {
        long pointer = newPointer();
        sConfigs.put(pointer, new Config());
        return pointer;
    }

    static void jni_YGConfigFreeJNI(long pointer) {
        sConfigs.remove(pointer);
    }

    static void jni_YGConfigSetExperimentalFeatureEnabledJNI(long pointer, int feature, boolean enabled) {
        // No experimental feature changes this layout.
    }

    static void jni_YGConfigSetUseWebDefaultsJNI(long pointer, boolean useWebDefaults) {
        config(pointer).useWebDefaults = useWebDefaults;
    }

    static void jni_YGConfigSetPrintTreeFlagJNI(long pointer, boolean enabled) {
        config(pointer).printTree = enabled;
    }

    static void jni_YGConfigSetPointScaleFactorJNI(long pointer, float pixelsInPoint) {
        // A negative factor is stored unchecked here, whereas Yoga asserts that the factor is not
        // below zero; a factor of 0 turns rounding off in jni_YGNodeCalculateLayoutJNI.
        config(pointer).pointScaleFactor = pixelsInPoint;
    }

    static void jni_YGConfigSetUseLegacyStretchBehaviourJNI(long pointer, boolean useLegacyStretchBehaviour) {
        // One stretch behaviour only.
    }

    static void jni_YGConfigSetShouldDiffLayoutWithoutLegacyStretchBehaviourJNI(long pointer, boolean shouldDiffLayout) {
        // One stretch behaviour only.
    }

    static void jni_YGConfigSetLoggerJNI(long pointer, YogaLogger logger) {
        config(pointer).logger = logger;
    }

    // Tree.

    static long jni_YGNodeNewJNI() {
        return jni_YGNodeNewWithConfigJNI(0);
    }

    static long jni_YGNodeNewWithConfigJNI(long configPointer) {
        Config config = configPointer == 0 ? sDefaultConfig : config(configPointer);
        long pointer = newPointer();
        sNodes.put(pointer, new Node(config));
        return pointer;
    }

    static void jni_YGNodeFreeJNI(long pointer) {
        // Freeing only drops the node from the map: its owner keeps it in its children list and
        // its children keep it as their owner. Yoga's YGNodeFree first detaches the node from its
        // owner and its children from it.
        sNodes.remove(pointer);
    }

    static void jni_YGNodeResetJNI(long pointer) {
        Node node = node(pointer);
        // Children are dropped here even when present, where Yoga asserts that a reset node has no
        // children and no owner. The margin, padding and border results and the measure cache also
        // stay as they were, while Yoga resets the whole node apart from its config.
        Node fresh = new Node(node.config);
        node.style = fresh.style;
        node.children.clear();
        node.owner = null;
        node.hasMeasure = node.hasBaseline = node.referenceBaseline = false;
        node.java = null;
        node.left = node.top = node.width = node.height = 0;
        node.direction = LTR;
        node.dirty = true;
    }

    /**
     * No check here that the child has no owner or that the node has no measure function; Yoga
     * asserts both before inserting. A child still listed under an old owner ends up in two
     * children lists.
     */
    static void jni_YGNodeInsertChildJNI(long pointer, long childPointer, int index) {
        Node node = node(pointer);
        Node child = node(childPointer);
        node.children.add(index, child);
        child.owner = node;
        markDirty(node);
    }

    static void jni_YGNodeSwapChildJNI(long pointer, long childPointer, int index) {
        Node node = node(pointer);
        Node child = node(childPointer);
        node.children.set(index, child);
        child.owner = node;
    }

    static void jni_YGNodeSetIsReferenceBaselineJNI(long pointer, boolean isReferenceBaseline) {
        node(pointer).referenceBaseline = isReferenceBaseline;
        markDirty(node(pointer));
    }

    static boolean jni_YGNodeIsReferenceBaselineJNI(long pointer) {
        return node(pointer).referenceBaseline;
    }

    /**
     * The removed children keep this node as their owner, so marking one of them dirty later still
     * dirties this node; Yoga clears the owner of the children it detaches.
     */
    static void jni_YGNodeClearChildrenJNI(long pointer) {
        Node node = node(pointer);
        node.children.clear();
        markDirty(node);
    }

    /**
     * The removed child keeps its last layout results here, whereas Yoga clears the layout of a
     * child it detaches from its owner.
     */
    static void jni_YGNodeRemoveChildJNI(long pointer, long childPointer) {
        Node node = node(pointer);
        Node child = node(childPointer);
        if (node.children.remove(child)) {
            child.owner = null;
            markDirty(node);
        }
    }

    /**
     * Any node can be marked dirty here; Yoga asserts that only a node with a measure function is
     * marked dirty by hand.
     */
    static void jni_YGNodeMarkDirtyJNI(long pointer) {
        markDirty(node(pointer));
    }

    /**
     * This also dirties the node's ancestors through markDirty, while Yoga's downward marking sets
     * only the node and its descendants.
     */
    static void jni_YGNodeMarkDirtyAndPropogateToDescendantsJNI(long pointer) {
        markDirtyWithDescendants(node(pointer));
    }

    private static void markDirtyWithDescendants(Node node) {
        markDirty(node);
        for (Node child : node.children) {
            markDirtyWithDescendants(child);
        }
    }

    static boolean jni_YGNodeIsDirtyJNI(long pointer) {
        return node(pointer).dirty;
    }

    /**
     * The destination is marked dirty even when the two styles are equal; Yoga copies the style
     * and marks the node dirty only when they differ.
     */
    static void jni_YGNodeCopyStyleJNI(long dstPointer, long srcPointer) {
        changeStyle(dstPointer);
        node(dstPointer).style = style(srcPointer).copy();
    }

    /**
     * The clone keeps the original's owner here, whereas Yoga's clone starts with no owner; in
     * both the clone lists the original's children.
     */
    static long jni_YGNodeCloneJNI(long pointer) {
        long clonePointer = newPointer();
        sNodes.put(clonePointer, node(pointer).copy());
        return clonePointer;
    }

    /**
     * No check that the node has no children; Yoga asserts that a node with a measure function has
     * none. Here a node with children simply ignores its measure function, since layout measures
     * only childless nodes.
     */
    static void jni_YGNodeSetHasMeasureFuncJNI(long pointer, boolean hasMeasureFunc) {
        node(pointer).hasMeasure = hasMeasureFunc;
        markDirty(node(pointer));
    }

    static void jni_YGNodeSetHasBaselineFuncJNI(long pointer, boolean hasBaselineFunc) {
        node(pointer).hasBaseline = hasBaselineFunc;
    }

    /**
     * Only each box's width, height, top and left are printed, with no style; Yoga's printing of a
     * node also includes its style.
     */
    static void jni_YGNodePrintJNI(long pointer) {
        Node node = node(pointer);
        String text = print(node, "");
        if (node.config.logger != null) {
            node.config.logger.log(YogaLogLevel.DEBUG, text);
        } else {
            System.out.print(text);
        }
    }

    private static String print(Node node, String indent) {
        StringBuilder text = new StringBuilder(indent).append("<div layout=\"width: ").append(node.width)
                .append("; height: ").append(node.height).append("; top: ").append(node.top)
                .append("; left: ").append(node.left).append(";\">\n");
        for (Node child : node.children) {
            text.append(print(child, indent + "  "));
        }
        return text.append(indent).append("</div>\n").toString();
    }

    // Style.

    static int jni_YGNodeStyleGetDirectionJNI(long pointer) {
        return style(pointer).direction;
    }

    static void jni_YGNodeStyleSetDirectionJNI(long pointer, int direction) {
        changeStyle(pointer).direction = direction;
    }

    static int jni_YGNodeStyleGetFlexDirectionJNI(long pointer) {
        return style(pointer).flexDirection;
    }

    static void jni_YGNodeStyleSetFlexDirectionJNI(long pointer, int flexDirection) {
        changeStyle(pointer).flexDirection = flexDirection;
    }

    static int jni_YGNodeStyleGetJustifyContentJNI(long pointer) {
        return style(pointer).justifyContent;
    }

    static void jni_YGNodeStyleSetJustifyContentJNI(long pointer, int justifyContent) {
        changeStyle(pointer).justifyContent = justifyContent;
    }

    static int jni_YGNodeStyleGetAlignItemsJNI(long pointer) {
        return style(pointer).alignItems;
    }

    static void jni_YGNodeStyleSetAlignItemsJNI(long pointer, int alignItems) {
        changeStyle(pointer).alignItems = alignItems;
    }

    static int jni_YGNodeStyleGetAlignSelfJNI(long pointer) {
        return style(pointer).alignSelf;
    }

    static void jni_YGNodeStyleSetAlignSelfJNI(long pointer, int alignSelf) {
        changeStyle(pointer).alignSelf = alignSelf;
    }

    static int jni_YGNodeStyleGetAlignContentJNI(long pointer) {
        return style(pointer).alignContent;
    }

    static void jni_YGNodeStyleSetAlignContentJNI(long pointer, int alignContent) {
        changeStyle(pointer).alignContent = alignContent;
    }

    static int jni_YGNodeStyleGetPositionTypeJNI(long pointer) {
        return style(pointer).positionType;
    }

    static void jni_YGNodeStyleSetPositionTypeJNI(long pointer, int positionType) {
        changeStyle(pointer).positionType = positionType;
    }

    static int jni_YGNodeStyleGetFlexWrapJNI(long pointer) {
        return style(pointer).flexWrap;
    }

    static void jni_YGNodeStyleSetFlexWrapJNI(long pointer, int wrapType) {
        changeStyle(pointer).flexWrap = wrapType;
    }

    static int jni_YGNodeStyleGetOverflowJNI(long pointer) {
        return style(pointer).overflow;
    }

    static void jni_YGNodeStyleSetOverflowJNI(long pointer, int overflow) {
        changeStyle(pointer).overflow = overflow;
    }

    static int jni_YGNodeStyleGetDisplayJNI(long pointer) {
        return style(pointer).display;
    }

    static void jni_YGNodeStyleSetDisplayJNI(long pointer, int display) {
        changeStyle(pointer).display = display;
    }

    static float jni_YGNodeStyleGetFlexJNI(long pointer) {
        return style(pointer).flex;
    }

    static void jni_YGNodeStyleSetFlexJNI(long pointer, float flex) {
        changeStyle(pointer).flex = flex;
    }

    static float jni_YGNodeStyleGetFlexGrowJNI(long pointer) {
        return orZero(style(pointer).flexGrow);
    }

    static void jni_YGNodeStyleSetFlexGrowJNI(long pointer, float flexGrow) {
        changeStyle(pointer).flexGrow = flexGrow;
    }

    static float jni_YGNodeStyleGetFlexShrinkJNI(long pointer) {
        float flexShrink = style(pointer).flexShrink;
        return Float.isNaN(flexShrink) ? (node(pointer).config.useWebDefaults ? 1 : 0) : flexShrink;
    }

    static void jni_YGNodeStyleSetFlexShrinkJNI(long pointer, float flexShrink) {
        changeStyle(pointer).flexShrink = flexShrink;
    }

    static long jni_YGNodeStyleGetFlexBasisJNI(long pointer) {
        return style(pointer).flexBasis;
    }

    static void jni_YGNodeStyleSetFlexBasisJNI(long pointer, float flexBasis) {
        changeStyle(pointer).flexBasis = pack(POINT, flexBasis);
    }

    static void jni_YGNodeStyleSetFlexBasisPercentJNI(long pointer, float percent) {
        changeStyle(pointer).flexBasis = pack(PERCENT, percent);
    }

    static void jni_YGNodeStyleSetFlexBasisAutoJNI(long pointer) {
        changeStyle(pointer).flexBasis = VALUE_AUTO;
    }

    static long jni_YGNodeStyleGetMarginJNI(long pointer, int edge) {
        return style(pointer).margin[edge];
    }

    static void jni_YGNodeStyleSetMarginJNI(long pointer, int edge, float margin) {
        changeStyle(pointer).margin[edge] = pack(POINT, margin);
    }

    static void jni_YGNodeStyleSetMarginPercentJNI(long pointer, int edge, float percent) {
        changeStyle(pointer).margin[edge] = pack(PERCENT, percent);
    }

    static void jni_YGNodeStyleSetMarginAutoJNI(long pointer, int edge) {
        changeStyle(pointer).margin[edge] = VALUE_AUTO;
    }

    static long jni_YGNodeStyleGetPaddingJNI(long pointer, int edge) {
        return style(pointer).padding[edge];
    }

    static void jni_YGNodeStyleSetPaddingJNI(long pointer, int edge, float padding) {
        changeStyle(pointer).padding[edge] = pack(POINT, padding);
    }

    static void jni_YGNodeStyleSetPaddingPercentJNI(long pointer, int edge, float percent) {
        changeStyle(pointer).padding[edge] = pack(PERCENT, percent);
    }

    static float jni_YGNodeStyleGetBorderJNI(long pointer, int edge) {
        return style(pointer).border[edge];
    }

    static void jni_YGNodeStyleSetBorderJNI(long pointer, int edge, float border) {
        changeStyle(pointer).border[edge] = border;
    }

    static long jni_YGNodeStyleGetPositionJNI(long pointer, int edge) {
        return style(pointer).position[edge];
    }

    static void jni_YGNodeStyleSetPositionJNI(long pointer, int edge, float position) {
        changeStyle(pointer).position[edge] = pack(POINT, position);
    }

    static void jni_YGNodeStyleSetPositionPercentJNI(long pointer, int edge, float percent) {
        changeStyle(pointer).position[edge] = pack(PERCENT, percent);
    }

    static long jni_YGNodeStyleGetWidthJNI(long pointer) {
        return style(pointer).width;
    }

    static void jni_YGNodeStyleSetWidthJNI(long pointer, float width) {
        changeStyle(pointer).width = pack(POINT, width);
    }

    static void jni_YGNodeStyleSetWidthPercentJNI(long pointer, float percent) {
        changeStyle(pointer).width = pack(PERCENT, percent);
    }

    static void jni_YGNodeStyleSetWidthAutoJNI(long pointer) {
        changeStyle(pointer).width = VALUE_AUTO;
    }

    static long jni_YGNodeStyleGetHeightJNI(long pointer) {
        return style(pointer).height;
    }

    static void jni_YGNodeStyleSetHeightJNI(long pointer, float height) {
        changeStyle(pointer).height = pack(POINT, height);
    }

    static void jni_YGNodeStyleSetHeightPercentJNI(long pointer, float percent) {
        changeStyle(pointer).height = pack(PERCENT, percent);
    }

    static void jni_YGNodeStyleSetHeightAutoJNI(long pointer) {
        changeStyle(pointer).height = VALUE_AUTO;
    }

    static long jni_YGNodeStyleGetMinWidthJNI(long pointer) {
        return style(pointer).minWidth;
    }

    static void jni_YGNodeStyleSetMinWidthJNI(long pointer, float minWidth) {
        changeStyle(pointer).minWidth = pack(POINT, minWidth);
    }

    static void jni_YGNodeStyleSetMinWidthPercentJNI(long pointer, float percent) {
        changeStyle(pointer).minWidth = pack(PERCENT, percent);
    }

    static long jni_YGNodeStyleGetMinHeightJNI(long pointer) {
        return style(pointer).minHeight;
    }

    static void jni_YGNodeStyleSetMinHeightJNI(long pointer, float minHeight) {
        changeStyle(pointer).minHeight = pack(POINT, minHeight);
    }

    static void jni_YGNodeStyleSetMinHeightPercentJNI(long pointer, float percent) {
        changeStyle(pointer).minHeight = pack(PERCENT, percent);
    }

    static long jni_YGNodeStyleGetMaxWidthJNI(long pointer) {
        return style(pointer).maxWidth;
    }

    static void jni_YGNodeStyleSetMaxWidthJNI(long pointer, float maxWidth) {
        changeStyle(pointer).maxWidth = pack(POINT, maxWidth);
    }

    static void jni_YGNodeStyleSetMaxWidthPercentJNI(long pointer, float percent) {
        changeStyle(pointer).maxWidth = pack(PERCENT, percent);
    }

    static long jni_YGNodeStyleGetMaxHeightJNI(long pointer) {
        return style(pointer).maxHeight;
    }

    static void jni_YGNodeStyleSetMaxHeightJNI(long pointer, float maxHeight) {
        changeStyle(pointer).maxHeight = pack(POINT, maxHeight);
    }

    static void jni_YGNodeStyleSetMaxHeightPercentJNI(long pointer, float percent) {
        changeStyle(pointer).maxHeight = pack(PERCENT, percent);
    }

    static float jni_YGNodeStyleGetAspectRatioJNI(long pointer) {
        return style(pointer).aspectRatio;
    }

    static void jni_YGNodeStyleSetAspectRatioJNI(long pointer, float aspectRatio) {
        changeStyle(pointer).aspectRatio = aspectRatio;
    }

    // Layout.

    static void jni_YGNodeCalculateLayoutJNI(long pointer, float width, float height, long[] nativePointers,
                                             YogaNodeJNIBase[] javaNodes) {
        for (int i = 0; i < nativePointers.length; i++) {
            node(nativePointers[i]).java = javaNodes[i];
        }
        Node root = node(pointer);
        Pass pass = new Pass();
        Style style = root.style;
        float[] margin = edges(style.margin, width, root.style.direction == RTL);
        float rootWidth = resolve(style.width, width);
        int widthMode = EXACTLY;
        if (Float.isNaN(rootWidth)) {
            rootWidth = resolve(style.maxWidth, width);
            widthMode = AT_MOST;
        }
        if (Float.isNaN(rootWidth)) {
            rootWidth = width - margin[LEFT] - margin[RIGHT];
            widthMode = Float.isNaN(width) ? MODE_UNDEFINED : EXACTLY;
        }
        float rootHeight = resolve(style.height, height);
        int heightMode = EXACTLY;
        if (Float.isNaN(rootHeight)) {
            rootHeight = resolve(style.maxHeight, height);
            heightMode = AT_MOST;
        }
        if (Float.isNaN(rootHeight)) {
            rootHeight = height - margin[TOP] - margin[BOTTOM];
            heightMode = Float.isNaN(height) ? MODE_UNDEFINED : EXACTLY;
        }
        layout(root, rootWidth, widthMode, rootHeight, heightMode, width, height, LTR, true, pass);
        root.left = root.margin[LEFT] + relativeOffset(root, LEFT, RIGHT, width);
        root.top = root.margin[TOP] + relativeOffset(root, TOP, BOTTOM, height);
        float scale = root.config.pointScaleFactor;
        if (scale != 0) {
            round(root, 0, 0, scale);
        }
        for (int i = 0; i < nativePointers.length; i++) {
            Node node = node(nativePointers[i]);
            writeBack(node, javaNodes[i]);
            node.dirty = false;
            node.java = null;
        }
        if (root.config.printTree) {
            jni_YGNodePrintJNI(pointer);
        }
    }

    /** Counts the layout passes so that sizes measured in an earlier pass aren't reused. */
    private static final class Pass {
        private static final AtomicLong sCount = new AtomicLong();
        final int id = (int) sCount.incrementAndGet();
    }

    /**
     * Every node passed in gets a new array flagged as a new layout on each pass, with margins,
     * paddings and borders always included; Yoga's binding writes only nodes that have a new
     * layout, and only the edge groups the node's style sets.
     */
    private static void writeBack(Node node, YogaNodeJNIBase javaNode) {
        float[] arr = new float[18];
        arr[0] = HAS_MARGIN | HAS_PADDING | HAS_BORDER | HAS_NEW_LAYOUT;
        arr[1] = node.width;
        arr[2] = node.height;
        arr[3] = node.left;
        arr[4] = node.top;
        arr[5] = node.direction;
        System.arraycopy(node.margin, 0, arr, 6, 4);
        System.arraycopy(node.padding, 0, arr, 10, 4);
        System.arraycopy(node.border, 0, arr, 14, 4);
        try {
            Field field = sLayoutArray;
            if (field == null) {
                field = YogaNodeJNIBase.class.getDeclaredField("arr");
                field.setAccessible(true);
                sLayoutArray = field;
            }
            field.set(javaNode, arr);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The value of each physical edge (left, top, right, bottom), resolved against ownerWidth. */
    private static float[] edges(long[] values, float ownerWidth, boolean rtl) {
        float[] result = new float[4];
        for (int edge = LEFT; edge <= BOTTOM; edge++) {
            result[edge] = orZero(resolve(edgeValue(values, edge, rtl), ownerWidth));
        }
        return result;
    }

    private static long edgeValue(long[] values, int edge, boolean rtl) {
        if (edge == LEFT || edge == RIGHT) {
            int relative = (edge == LEFT) != rtl ? START : END;
            if (unit(values[relative]) != UNIT_UNDEFINED) {
                return values[relative];
            }
        }
        if (unit(values[edge]) != UNIT_UNDEFINED) {
            return values[edge];
        }
        int axis = edge == LEFT || edge == RIGHT ? HORIZONTAL : VERTICAL;
        return unit(values[axis]) != UNIT_UNDEFINED ? values[axis] : values[ALL];
    }

    private static float[] borders(Style style, boolean rtl) {
        float[] result = new float[4];
        for (int edge = LEFT; edge <= BOTTOM; edge++) {
            float value = Float.NaN;
            if (edge == LEFT || edge == RIGHT) {
                value = style.border[(edge == LEFT) != rtl ? START : END];
            }
            if (Float.isNaN(value)) {
                value = style.border[edge];
            }
            if (Float.isNaN(value)) {
                value = style.border[edge == LEFT || edge == RIGHT ? HORIZONTAL : VERTICAL];
            }
            if (Float.isNaN(value)) {
                value = style.border[ALL];
            }
            result[edge] = Math.max(0, orZero(value));
        }
        return result;
    }

    private static boolean isAutoMargin(Node node, int edge, boolean rtl) {
        return unit(edgeValue(node.style.margin, edge, rtl)) == AUTO;
    }

    private static float relativeOffset(Node node, int leading, int trailing, float ownerSize) {
        boolean rtl = node.direction == RTL;
        float lead = resolve(edgeValue(node.style.position, leading, rtl), ownerSize);
        if (!Float.isNaN(lead)) {
            return lead;
        }
        return -orZero(resolve(edgeValue(node.style.position, trailing, rtl), ownerSize));
    }

    private static boolean isRow(int flexDirection) {
        return flexDirection == ROW || flexDirection == ROW_REVERSE;
    }

    private static float flexGrow(Node node) {
        Style style = node.style;
        if (!Float.isNaN(style.flexGrow)) {
            return style.flexGrow;
        }
        return !Float.isNaN(style.flex) && style.flex > 0 ? style.flex : 0;
    }

    private static float flexShrink(Node node) {
        Style style = node.style;
        if (!Float.isNaN(style.flexShrink)) {
            return style.flexShrink;
        }
        if (!Float.isNaN(style.flex) && style.flex < 0) {
            return -style.flex;
        }
        return node.config.useWebDefaults ? 1 : 0;
    }

    private static long flexBasis(Node node) {
        Style style = node.style;
        if (unit(style.flexBasis) == POINT || unit(style.flexBasis) == PERCENT) {
            return style.flexBasis;
        }
        if (!Float.isNaN(style.flex) && style.flex > 0) {
            return node.config.useWebDefaults ? VALUE_AUTO : pack(POINT, 0);
        }
        return VALUE_AUTO;
    }

    private static int alignOf(Node child, Node owner) {
        return child.style.alignSelf == ALIGN_AUTO ? owner.style.alignItems : child.style.alignSelf;
    }

    /** Keeps size within the node's min and max in that axis, and no smaller than its padding and border. */
    private static float bound(Node node, boolean row, float size, float ownerSize, float paddingAndBorder) {
        float min = resolve(row ? node.style.minWidth : node.style.minHeight, ownerSize);
        float max = resolve(row ? node.style.maxWidth : node.style.maxHeight, ownerSize);
        if (!Float.isNaN(max) && size > max) {
            size = max;
        }
        if (!Float.isNaN(min) && size < min) {
            size = min;
        }
        return Math.max(size, paddingAndBorder);
    }

    private static void hide(Node node) {
        node.left = node.top = node.width = node.height = 0;
        Arrays.fill(node.margin, 0);
        Arrays.fill(node.padding, 0);
        Arrays.fill(node.border, 0);
        for (Node child : node.children) {
            hide(child);
        }
    }

    /**
     * Sizes the node's border box within width and height (NaN when undefined) under their measure
     * modes; with perform it also places its children. The owner sizes resolve percentages.
     */
    private static void layout(Node node, float width, int widthMode, float height, int heightMode,
                               float ownerWidth, float ownerHeight, int ownerDirection, boolean perform, Pass pass) {
        // The size cache lives for one pass only, so a clean node is measured again, and its
        // measure function called again, on each layout; Yoga keeps a clean node's cached
        // measurements from earlier passes.
        if (node.cachePass != pass.id) {
            node.cachePass = pass.id;
            node.cache.clear();
        }
        float[] key = {width, widthMode, height, heightMode, ownerWidth, ownerHeight, ownerDirection};
        if (!perform) {
            for (float[] entry : node.cache) {
                if (Arrays.equals(Arrays.copyOf(entry, key.length), key)) {
                    node.width = entry[key.length];
                    node.height = entry[key.length + 1];
                    return;
                }
            }
        }
        Style style = node.style;
        int direction = style.direction == INHERIT ? ownerDirection : style.direction;
        boolean rtl = direction == RTL;
        node.direction = direction;
        node.margin = edges(style.margin, ownerWidth, rtl);
        node.padding = edges(style.padding, ownerWidth, rtl);
        for (int edge = LEFT; edge <= BOTTOM; edge++) {
            node.padding[edge] = Math.max(0, node.padding[edge]);
        }
        node.border = borders(style, rtl);
        float paddingBorderWidth = node.padding[LEFT] + node.padding[RIGHT] + node.border[LEFT] + node.border[RIGHT];
        float paddingBorderHeight = node.padding[TOP] + node.padding[BOTTOM] + node.border[TOP] + node.border[BOTTOM];

        if (node.hasMeasure && node.children.isEmpty() && node.java != null) {
            float innerWidth = Float.isNaN(width) ? width : Math.max(0, width - paddingBorderWidth);
            float innerHeight = Float.isNaN(height) ? height : Math.max(0, height - paddingBorderHeight);
            float measuredWidth = 0;
            float measuredHeight = 0;
            if (widthMode != EXACTLY || heightMode != EXACTLY) {
                long measured = node.java.measure(innerWidth, widthMode, innerHeight, heightMode);
                measuredWidth = YogaMeasureOutput.getWidth(measured);
                measuredHeight = YogaMeasureOutput.getHeight(measured);
            }
            node.width = bound(node, true, widthMode == EXACTLY ? width : measuredWidth + paddingBorderWidth,
                    ownerWidth, paddingBorderWidth);
            node.height = bound(node, false, heightMode == EXACTLY ? height : measuredHeight + paddingBorderHeight,
                    ownerHeight, paddingBorderHeight);
        } else if (node.children.isEmpty()) {
            node.width = bound(node, true, widthMode == EXACTLY ? width : paddingBorderWidth, ownerWidth,
                    paddingBorderWidth);
            node.height = bound(node, false, heightMode == EXACTLY ? height : paddingBorderHeight, ownerHeight,
                    paddingBorderHeight);
        } else {
            layoutChildren(node, width, widthMode, height, heightMode, ownerWidth, ownerHeight, perform, pass);
        }
        float[] entry = Arrays.copyOf(key, key.length + 2);
        entry[key.length] = node.width;
        entry[key.length + 1] = node.height;
        node.cache.add(entry);
    }

    private static void layoutChildren(Node node, float width, int widthMode, float height, int heightMode,
                                       float ownerWidth, float ownerHeight, boolean perform, Pass pass) {
        Style style = node.style;
        boolean rtl = node.direction == RTL;
        boolean row = isRow(style.flexDirection);
        boolean reversed = (style.flexDirection == ROW_REVERSE || style.flexDirection == COLUMN_REVERSE)
                != (row && rtl);
        boolean crossReversed = (!row && rtl) != (style.flexWrap == WRAP_REVERSE);
        // Physical edges of the main and cross axes, leading first in the flow.
        int mainLead = row ? LEFT : TOP;
        int mainTrail = row ? RIGHT : BOTTOM;
        int crossLead = row ? TOP : LEFT;
        int crossTrail = row ? BOTTOM : RIGHT;
        if (reversed) {
            int swap = mainLead;
            mainLead = mainTrail;
            mainTrail = swap;
        }
        if (crossReversed) {
            int swap = crossLead;
            crossLead = crossTrail;
            crossTrail = swap;
        }
        float[] paddingBorder = new float[4];
        for (int edge = LEFT; edge <= BOTTOM; edge++) {
            paddingBorder[edge] = node.padding[edge] + node.border[edge];
        }
        float paddingBorderWidth = paddingBorder[LEFT] + paddingBorder[RIGHT];
        float paddingBorderHeight = paddingBorder[TOP] + paddingBorder[BOTTOM];
        float innerWidth = Float.isNaN(width) ? Float.NaN
                : Math.max(0, bound(node, true, width, ownerWidth, 0) - paddingBorderWidth);
        float innerHeight = Float.isNaN(height) ? Float.NaN
                : Math.max(0, bound(node, false, height, ownerHeight, 0) - paddingBorderHeight);
        float innerMain = row ? innerWidth : innerHeight;
        float innerCross = row ? innerHeight : innerWidth;
        int mainMode = row ? widthMode : heightMode;
        int crossMode = row ? heightMode : widthMode;
        float paddingBorderMain = row ? paddingBorderWidth : paddingBorderHeight;
        float paddingBorderCross = row ? paddingBorderHeight : paddingBorderWidth;

        // The flex basis of each child in the flow.
        List<Node> flow = new ArrayList<>();
        List<Node> absolute = new ArrayList<>();
        for (Node child : node.children) {
            if (child.style.display == DISPLAY_NONE) {
                hide(child);
            } else if (child.style.positionType == ABSOLUTE) {
                absolute.add(child);
            } else {
                flow.add(child);
            }
        }
        int count = flow.size();
        float[] basis = new float[count];
        float[] mainMargin = new float[count];
        float[] crossMargin = new float[count];
        for (int i = 0; i < count; i++) {
            Node child = flow.get(i);
            boolean childRtl = (child.style.direction == INHERIT ? node.direction : child.style.direction) == RTL;
            float[] margin = edges(child.style.margin, innerWidth, childRtl);
            mainMargin[i] = row ? margin[LEFT] + margin[RIGHT] : margin[TOP] + margin[BOTTOM];
            crossMargin[i] = row ? margin[TOP] + margin[BOTTOM] : margin[LEFT] + margin[RIGHT];
            float childPaddingBorderMain = childPaddingBorder(child, row, innerWidth, childRtl);
            float fixedBasis = resolve(flexBasis(child), innerMain);
            float styleMain = resolve(row ? child.style.width : child.style.height, innerMain);
            if (!Float.isNaN(fixedBasis)) {
                basis[i] = Math.max(fixedBasis, childPaddingBorderMain);
            } else if (!Float.isNaN(styleMain)) {
                basis[i] = Math.max(styleMain, childPaddingBorderMain);
            } else {
                float[] size = childConstraints(node, child, row, Float.NaN, innerWidth, innerHeight,
                        widthMode, heightMode, margin);
                layout(child, size[0], (int) size[1], size[2], (int) size[3], innerWidth, innerHeight,
                        node.direction, false, pass);
                basis[i] = row ? child.width : child.height;
            }
            basis[i] = bound(child, row, basis[i], innerMain, childPaddingBorderMain);
        }

        // Lines: one unless the node wraps and its main size is known.
        List<int[]> lines = new ArrayList<>();
        int lineStart = 0;
        float lineSum = 0;
        for (int i = 0; i < count; i++) {
            float outer = basis[i] + mainMargin[i];
            if (style.flexWrap != NO_WRAP && !Float.isNaN(innerMain) && i > lineStart
                    && lineSum + outer > innerMain) {
                lines.add(new int[] {lineStart, i});
                lineStart = i;
                lineSum = 0;
            }
            lineSum += outer;
        }
        lines.add(new int[] {lineStart, count});

        float[] mainSize = new float[count];
        float[] lineRemaining = new float[lines.size()];
        float[] lineCross = new float[lines.size()];
        float maxLineMain = 0;
        float totalCross = 0;
        for (int l = 0; l < lines.size(); l++) {
            int from = lines.get(l)[0];
            int to = lines.get(l)[1];
            // Flex: grow into free space, or shrink when the line overflows.
            float used = 0;
            float totalGrow = 0;
            float totalShrink = 0;
            for (int i = from; i < to; i++) {
                used += basis[i] + mainMargin[i];
                totalGrow += flexGrow(flow.get(i));
                totalShrink += flexShrink(flow.get(i)) * basis[i];
            }
            float free = Float.isNaN(innerMain) ? 0 : innerMain - used;
            float newUsed = 0;
            for (int i = from; i < to; i++) {
                Node child = flow.get(i);
                float size = basis[i];
                if (free > 0 && totalGrow > 0) {
                    size += free * flexGrow(child) / totalGrow;
                } else if (free < 0 && totalShrink > 0) {
                    size += free * flexShrink(child) * basis[i] / totalShrink;
                }
                mainSize[i] = bound(child, row, size, innerMain,
                        childPaddingBorder(child, row, innerWidth, child.direction == RTL));
                newUsed += mainSize[i] + mainMargin[i];
            }
            float remaining = Float.isNaN(innerMain) ? 0 : innerMain - newUsed;
            if (mainMode != EXACTLY && remaining > 0) {
                float min = resolve(row ? style.minWidth : style.minHeight, row ? ownerWidth : ownerHeight);
                remaining = Float.isNaN(min) ? 0 : Math.max(0, min - paddingBorderMain - newUsed);
            }
            lineRemaining[l] = remaining;
            maxLineMain = Math.max(maxLineMain, newUsed);

            // Each child at its flexed main size; its cross size from its style, a stretch, or its content.
            float crossForChildren = lines.size() == 1 && crossMode == EXACTLY ? innerCross : Float.NaN;
            for (int i = from; i < to; i++) {
                Node child = flow.get(i);
                boolean childRtl = (child.style.direction == INHERIT ? node.direction : child.style.direction) == RTL;
                float[] margin = edges(child.style.margin, innerWidth, childRtl);
                float[] size = childConstraints(node, child, row, mainSize[i], innerWidth, innerHeight,
                        widthMode, heightMode, margin);
                layout(child, size[0], (int) size[1], size[2], (int) size[3], innerWidth, innerHeight,
                        node.direction, perform, pass);
                lineCross[l] = Math.max(lineCross[l], (row ? child.height : child.width) + crossMargin[i]);
            }
            if (!Float.isNaN(crossForChildren)) {
                lineCross[l] = crossForChildren;
            }
            totalCross += lineCross[l];
        }

        // The node's own size.
        float mainTotal;
        if (mainMode == EXACTLY) {
            mainTotal = row ? width : height;
        } else {
            mainTotal = bound(node, row, maxLineMain + paddingBorderMain, row ? ownerWidth : ownerHeight,
                    paddingBorderMain);
            if (mainMode == AT_MOST) {
                mainTotal = Math.max(Math.min(mainTotal, (row ? width : height)), paddingBorderMain);
            }
        }
        float crossTotal;
        if (crossMode == EXACTLY) {
            crossTotal = row ? height : width;
        } else {
            crossTotal = bound(node, !row, totalCross + paddingBorderCross, row ? ownerHeight : ownerWidth,
                    paddingBorderCross);
            if (crossMode == AT_MOST) {
                crossTotal = Math.max(Math.min(crossTotal, (row ? height : width)), paddingBorderCross);
            }
        }
        node.width = row ? mainTotal : crossTotal;
        node.height = row ? crossTotal : mainTotal;
        if (lines.size() == 1) {
            lineCross[0] = crossTotal - paddingBorderCross;
        }

        // Stretch children to their line, now that its cross size is known.
        for (int l = 0; l < lines.size(); l++) {
            for (int i = lines.get(l)[0]; i < lines.get(l)[1]; i++) {
                Node child = flow.get(i);
                boolean childRtl = child.direction == RTL;
                float stretched = lineCross[l] - crossMargin[i];
                if (alignOf(child, node) == STRETCH && !hasAutoCrossMargin(child, row, childRtl)
                        && Float.isNaN(resolve(row ? child.style.height : child.style.width,
                        row ? innerHeight : innerWidth))
                        && (row ? child.height : child.width) != stretched) {
                    stretched = bound(child, !row, stretched, row ? innerHeight : innerWidth, 0);
                    layout(child, row ? mainSize[i] : stretched, EXACTLY, row ? stretched : mainSize[i], EXACTLY,
                            innerWidth, innerHeight, node.direction, perform, pass);
                }
            }
        }
        if (!perform) {
            return;
        }

        // Place the children in the flow.
        float innerMainFinal = mainTotal - paddingBorderMain;
        float crossOffset = paddingBorder[crossLead];
        for (int l = 0; l < lines.size(); l++) {
            int from = lines.get(l)[0];
            int to = lines.get(l)[1];
            float remaining = lines.size() == 1 && mainMode != EXACTLY ? lineRemaining[l]
                    : innerMainFinal - sumOuter(mainSize, mainMargin, from, to);
            if (mainMode != EXACTLY && remaining > 0) {
                remaining = lineRemaining[l];
            }
            int autoMargins = 0;
            for (int i = from; i < to; i++) {
                Node child = flow.get(i);
                autoMargins += (isAutoMargin(child, mainLead, child.direction == RTL) ? 1 : 0)
                        + (isAutoMargin(child, mainTrail, child.direction == RTL) ? 1 : 0);
            }
            float leading = 0;
            float between = 0;
            float autoMargin = 0;
            int items = to - from;
            if (autoMargins > 0) {
                autoMargin = Math.max(0, remaining) / autoMargins;
            } else {
                switch (style.justifyContent) {
                    case JUSTIFY_CENTER:
                        leading = remaining / 2;
                        break;
                    case JUSTIFY_FLEX_END:
                        leading = remaining;
                        break;
                    case SPACE_BETWEEN:
                        between = items > 1 ? Math.max(0, remaining) / (items - 1) : 0;
                        break;
                    case SPACE_AROUND:
                        between = Math.max(0, remaining) / items;
                        leading = between / 2;
                        break;
                    case SPACE_EVENLY:
                        between = Math.max(0, remaining) / (items + 1);
                        leading = between;
                        break;
                    default:
                        break;
                }
            }
            float maxBaseline = 0;
            if (row) {
                for (int i = from; i < to; i++) {
                    Node child = flow.get(i);
                    if (alignOf(child, node) == BASELINE) {
                        maxBaseline = Math.max(maxBaseline, child.margin[TOP] + baseline(child));
                    }
                }
            }
            float position = paddingBorder[mainLead] + leading;
            for (int i = from; i < to; i++) {
                Node child = flow.get(i);
                boolean childRtl = child.direction == RTL;
                float childMain = row ? child.width : child.height;
                float childCross = row ? child.height : child.width;
                position += child.margin[mainLead] + (isAutoMargin(child, mainLead, childRtl) ? autoMargin : 0);
                float main = reversed ? mainTotal - position - childMain : position;
                position += childMain + child.margin[mainTrail]
                        + (isAutoMargin(child, mainTrail, childRtl) ? autoMargin : 0) + between;

                float crossFree = lineCross[l] - childCross - crossMargin[i];
                float cross = crossOffset + child.margin[crossLead];
                boolean autoLead = isAutoMargin(child, crossLead, childRtl);
                boolean autoTrail = isAutoMargin(child, crossTrail, childRtl);
                if (autoLead || autoTrail) {
                    cross += autoLead && autoTrail ? crossFree / 2 : autoLead ? crossFree : 0;
                } else {
                    switch (alignOf(child, node)) {
                        case ALIGN_CENTER:
                            cross += crossFree / 2;
                            break;
                        case ALIGN_FLEX_END:
                            cross += crossFree;
                            break;
                        case BASELINE:
                            if (row) {
                                cross += maxBaseline - child.margin[TOP] - baseline(child);
                            }
                            break;
                        default:
                            break;
                    }
                }
                if (crossReversed) {
                    cross = crossTotal - cross - childCross;
                }
                child.left = (row ? main : cross) + relativeOffset(child, LEFT, RIGHT, innerWidth);
                child.top = (row ? cross : main) + relativeOffset(child, TOP, BOTTOM, innerHeight);
            }
            crossOffset += lineCross[l];
        }

        // Absolute children, against the node's padding box.
        for (Node child : absolute) {
            layoutAbsolute(node, child, row, reversed, pass);
        }
    }

    private static float sumOuter(float[] mainSize, float[] mainMargin, int from, int to) {
        float sum = 0;
        for (int i = from; i < to; i++) {
            sum += mainSize[i] + mainMargin[i];
        }
        return sum;
    }

    private static boolean hasAutoCrossMargin(Node child, boolean row, boolean rtl) {
        return row ? isAutoMargin(child, TOP, rtl) || isAutoMargin(child, BOTTOM, rtl)
                : isAutoMargin(child, LEFT, rtl) || isAutoMargin(child, RIGHT, rtl);
    }

    private static float childPaddingBorder(Node child, boolean row, float ownerWidth, boolean rtl) {
        float[] padding = edges(child.style.padding, ownerWidth, rtl);
        float[] border = borders(child.style, rtl);
        return row ? Math.max(0, padding[LEFT]) + Math.max(0, padding[RIGHT]) + border[LEFT] + border[RIGHT]
                : Math.max(0, padding[TOP]) + Math.max(0, padding[BOTTOM]) + border[TOP] + border[BOTTOM];
    }

    /**
     * Width, width mode, height and height mode for a child's border box: its main size when
     * given (exactly), else its style sizes, a stretch across the owner, or at most the owner's
     * inner size.
     */
    private static float[] childConstraints(Node node, Node child, boolean row, float mainSize, float innerWidth,
                                            float innerHeight, int widthMode, int heightMode, float[] margin) {
        float availableWidth = Float.isNaN(innerWidth) ? innerWidth
                : Math.max(0, innerWidth - margin[LEFT] - margin[RIGHT]);
        float availableHeight = Float.isNaN(innerHeight) ? innerHeight
                : Math.max(0, innerHeight - margin[TOP] - margin[BOTTOM]);
        float childWidth = resolve(child.style.width, innerWidth);
        float childHeight = resolve(child.style.height, innerHeight);
        if (!Float.isNaN(mainSize)) {
            if (row) {
                childWidth = mainSize;
            } else {
                childHeight = mainSize;
            }
        }
        int childWidthMode = Float.isNaN(childWidth) ? MODE_UNDEFINED : EXACTLY;
        int childHeightMode = Float.isNaN(childHeight) ? MODE_UNDEFINED : EXACTLY;
        boolean rtl = child.direction == RTL;
        boolean stretch = alignOf(child, node) == STRETCH && !hasAutoCrossMargin(child, row, rtl);
        float aspectRatio = child.style.aspectRatio;
        if (!Float.isNaN(aspectRatio) && aspectRatio > 0) {
            if (childWidthMode == EXACTLY && childHeightMode != EXACTLY) {
                childHeight = childWidth / aspectRatio;
                childHeightMode = EXACTLY;
            } else if (childHeightMode == EXACTLY && childWidthMode != EXACTLY) {
                childWidth = childHeight * aspectRatio;
                childWidthMode = EXACTLY;
            }
        }
        if (childWidthMode != EXACTLY && !Float.isNaN(availableWidth)) {
            if (!row && stretch && widthMode == EXACTLY) {
                childWidth = availableWidth;
                childWidthMode = EXACTLY;
            } else if (!(row && node.style.overflow == OVERFLOW_SCROLL)) {
                childWidth = availableWidth;
                childWidthMode = AT_MOST;
            }
        }
        if (childHeightMode != EXACTLY && !Float.isNaN(availableHeight)) {
            if (row && stretch && heightMode == EXACTLY) {
                childHeight = availableHeight;
                childHeightMode = EXACTLY;
            } else if (!(!row && node.style.overflow == OVERFLOW_SCROLL)) {
                childHeight = availableHeight;
                childHeightMode = AT_MOST;
            }
        }
        if (childWidthMode == EXACTLY) {
            childWidth = bound(child, true, childWidth, innerWidth, 0);
        }
        if (childHeightMode == EXACTLY) {
            childHeight = bound(child, false, childHeight, innerHeight, 0);
        }
        return new float[] {childWidth, childWidthMode, childHeight, childHeightMode};
    }

    private static void layoutAbsolute(Node node, Node child, boolean row, boolean reversed, Pass pass) {
        boolean rtl = (child.style.direction == INHERIT ? node.direction : child.style.direction) == RTL;
        float boxWidth = node.width - node.border[LEFT] - node.border[RIGHT];
        float boxHeight = node.height - node.border[TOP] - node.border[BOTTOM];
        float[] margin = edges(child.style.margin, boxWidth, rtl);
        float left = resolve(edgeValue(child.style.position, LEFT, rtl), boxWidth);
        float right = resolve(edgeValue(child.style.position, RIGHT, rtl), boxWidth);
        float top = resolve(edgeValue(child.style.position, TOP, rtl), boxHeight);
        float bottom = resolve(edgeValue(child.style.position, BOTTOM, rtl), boxHeight);
        float childWidth = resolve(child.style.width, boxWidth);
        float childHeight = resolve(child.style.height, boxHeight);
        if (Float.isNaN(childWidth) && !Float.isNaN(left) && !Float.isNaN(right)) {
            childWidth = Math.max(0, boxWidth - left - right - margin[LEFT] - margin[RIGHT]);
        }
        if (Float.isNaN(childHeight) && !Float.isNaN(top) && !Float.isNaN(bottom)) {
            childHeight = Math.max(0, boxHeight - top - bottom - margin[TOP] - margin[BOTTOM]);
        }
        float aspectRatio = child.style.aspectRatio;
        if (!Float.isNaN(aspectRatio) && aspectRatio > 0) {
            if (!Float.isNaN(childWidth) && Float.isNaN(childHeight)) {
                childHeight = childWidth / aspectRatio;
            } else if (!Float.isNaN(childHeight) && Float.isNaN(childWidth)) {
                childWidth = childHeight * aspectRatio;
            }
        }
        int widthMode = EXACTLY;
        if (Float.isNaN(childWidth)) {
            childWidth = Math.max(0, boxWidth - margin[LEFT] - margin[RIGHT]);
            widthMode = AT_MOST;
        }
        int heightMode = Float.isNaN(childHeight) ? MODE_UNDEFINED : EXACTLY;
        layout(child, childWidth, widthMode, childHeight, heightMode, boxWidth, boxHeight, node.direction, true, pass);

        float x;
        if (!Float.isNaN(left)) {
            x = node.border[LEFT] + left + margin[LEFT];
        } else if (!Float.isNaN(right)) {
            x = node.width - node.border[RIGHT] - right - margin[RIGHT] - child.width;
        } else {
            x = place(node, child, true, row ? node.style.justifyContent : alignMode(child, node),
                    row ? reversed : node.direction == RTL, margin);
        }
        float y;
        if (!Float.isNaN(top)) {
            y = node.border[TOP] + top + margin[TOP];
        } else if (!Float.isNaN(bottom)) {
            y = node.height - node.border[BOTTOM] - bottom - margin[BOTTOM] - child.height;
        } else {
            y = place(node, child, false, row ? alignMode(child, node) : node.style.justifyContent,
                    !row && reversed, margin);
        }
        child.left = x;
        child.top = y;
    }

    /** An alignment in justify terms: 0 at the start, 1 centred, 2 at the end. */
    private static int alignMode(Node child, Node node) {
        int align = alignOf(child, node);
        return align == ALIGN_CENTER ? JUSTIFY_CENTER : align == ALIGN_FLEX_END ? JUSTIFY_FLEX_END : 0;
    }

    private static float place(Node node, Node child, boolean horizontal, int mode, boolean fromEnd, float[] margin) {
        int lead = horizontal ? LEFT : TOP;
        int trail = horizontal ? RIGHT : BOTTOM;
        float size = horizontal ? node.width : node.height;
        float childSize = horizontal ? child.width : child.height;
        float start = node.padding[lead] + node.border[lead] + margin[lead];
        float end = size - node.padding[trail] - node.border[trail] - margin[trail] - childSize;
        if (mode == JUSTIFY_CENTER) {
            return (start + end) / 2;
        }
        return (mode == JUSTIFY_FLEX_END) != fromEnd ? end : start;
    }

    private static float baseline(Node node) {
        if (node.hasBaseline && node.java != null) {
            return node.java.baseline(node.width, node.height);
        }
        // The first child in the flow always gives the baseline here, and the reference-baseline
        // flag is never read; Yoga prefers a child aligned by baseline or marked as the reference
        // baseline.
        for (Node child : node.children) {
            if (child.style.positionType != ABSOLUTE && child.style.display != DISPLAY_NONE) {
                return baseline(child) + child.top;
            }
        }
        return node.height;
    }

    /** Rounds each box to the pixel grid, from its absolute position, as Yoga does. */
    private static void round(Node node, float absoluteLeft, float absoluteTop, float scale) {
        float left = absoluteLeft + node.left;
        float top = absoluteTop + node.top;
        boolean text = node.hasMeasure && node.children.isEmpty();
        node.width = roundEdge(left + node.width, scale, text) - roundEdge(left, scale, false);
        node.height = roundEdge(top + node.height, scale, text) - roundEdge(top, scale, false);
        node.left = Math.round(node.left * scale) / scale;
        node.top = Math.round(node.top * scale) / scale;
        for (Node child : node.children) {
            round(child, left, top, scale);
        }
    }

    private static float roundEdge(float value, float scale, boolean ceil) {
        double scaled = value * (double) scale;
        // Measured content is never rounded down, so that text isn't cut.
        double rounded = ceil && Math.abs(scaled - Math.rint(scaled)) > 0.0001 ? Math.ceil(scaled) : Math.rint(scaled);
        return (float) (rounded / scale);
    }
}

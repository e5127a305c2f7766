/*
 * Holds nine int resource ids for one run of text, all set once by the constructor and only read
 * back through getters. Nothing here resolves an id to a real size, colour or font; whoever reads
 * a TextStyle does that with its own Resources. Because every field is final, changing any value
 * means building a new TextStyle.
 */
package style;

/**
 * The resource ids that style one run of text: size, colour, typeface, letter spacing, line
 * height and the four paddings (dimension resources).
 */
public class TextStyle {
    private final int textSizeRes;
    private final int textColorRes;
    private final int typefaceRes;
    private final int letterSpacingRes;
    private final int lineHeightRes;
    private final int paddingLeft;
    private final int paddingTop;
    private final int paddingRight;
    private final int paddingBottom;

    /**
     * All nine arguments are ints, so swapping two of them still compiles and styles the text
     * wrongly. The order is size, colour, typeface, letter spacing, line height, then left, top,
     * right and bottom padding.
     */
    public TextStyle(int textSizeRes, int textColorRes, int typefaceRes, int letterSpacingRes, int lineHeightRes,
                     int paddingLeft, int paddingTop, int paddingRight, int paddingBottom) {
        this.textSizeRes = textSizeRes;
        this.textColorRes = textColorRes;
        this.typefaceRes = typefaceRes;
        this.letterSpacingRes = letterSpacingRes;
        this.lineHeightRes = lineHeightRes;
        this.paddingLeft = paddingLeft;
        this.paddingTop = paddingTop;
        this.paddingRight = paddingRight;
        this.paddingBottom = paddingBottom;
    }

    public int getTextSizeRes() { return textSizeRes; }

    public int getTextColorRes() { return textColorRes; }

    public int getTypefaceRes() { return typefaceRes; }

    public int getLetterSpacingRes() { return letterSpacingRes; }

    public int getLineHeightRes() { return lineHeightRes; }

    public int getPaddingLeft() { return paddingLeft; }

    public int getPaddingTop() { return paddingTop; }

    public int getPaddingRight() { return paddingRight; }

    public int getPaddingBottom() { return paddingBottom; }
}

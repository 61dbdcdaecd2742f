package app.ui.arrows;

/**
 * Maps the ordinals of {@link ArrowIndicator.Style} to the branch numbers of a switch on it.
 */
public class ArrowKindMap {
    /**
     * Indexed by ordinal; any style not set below keeps 0, which matches no branch.
     */
    public static final int[] $SwitchMap$app$ui$arrows$ArrowIndicator$Style = new int[ArrowIndicator.Style.values().length];

    static {
        // Each entry has its own try, so a style missing at run time skips only its own entry.
        try {
            $SwitchMap$app$ui$arrows$ArrowIndicator$Style[ArrowIndicator.Style.ARROWS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$ui$arrows$ArrowIndicator$Style[ArrowIndicator.Style.DOWN_ARROW.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$ui$arrows$ArrowIndicator$Style[ArrowIndicator.Style.CROSS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
